/*
 * Binds the views of ResourceNoticeNewActivity's layout to its fields by resource id and sends the
 * back button's clicks to onViewClicked. unbind then clears those same fields. Both the bind
 * method and the click callback first offer the call to a PatchProxy hook.
 */
package com.syradex.app.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ResourceNoticeNewActivity$$ViewBinder<T extends com.syradex.app.activity.ResourceNoticeNewActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // When changeQuickRedirect holds a patch that handles this method, the patch runs and none
        // of the bindings below happen. Otherwise normal binding follows.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3587, new Class[]{butterknife.ButterKnife.Finder.class, com.syradex.app.activity.ResourceNoticeNewActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // findRequiredView fails with the quoted description when the id is absent, so all five
        // views must exist in the layout.
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
        target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
        // ButterKnife's debouncing listener drops a click that arrives right after another, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3588, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_search_person, "field 'mEtSearchPerson'");
        target.mEtSearchPerson = finder.castView(view, R.id.et_search_person, "field 'mEtSearchPerson'");
        view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
        target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    }

    /**
     * Only the fields are nulled; the click listener set in bind stays on the view.
     */
    public void unbind(T target) {
        target.mRlBackButton = null;
        target.mEtSearchPerson = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.tvTitle = null;
    }

    /**
     * Read by every PatchProxy.proxy call in this class. While it is null, the original code runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
