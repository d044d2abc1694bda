/*
 * Binds eight views of SelectDeptActivity's layout to its fields by resource id and sends
 * back-button clicks to the activity's onClick. unbind clears all eight fields. The bind method
 * and the click callback each give a PatchProxy hook the first chance to handle the call.
 */
package com.syradex.app.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class SelectDeptActivity$$ViewBinder<T extends com.syradex.app.activity.SelectDeptActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // If changeQuickRedirect holds a patch that handles bind, the patch runs instead and no
        // field below is set; otherwise binding proceeds in order.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3739, new Class[]{butterknife.ButterKnife.Finder.class, com.syradex.app.activity.SelectDeptActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // Every lookup here is required: if an id is absent from the layout, binding fails with
        // the quoted description, and the fields after it stay unset.
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // finishes the screen once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3740, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The target's onClick takes no view, so the clicked view p0 is not passed on.
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'");
        target.ivTitleRight = finder.castView(view, R.id.iv_title_right, "field 'ivTitleRight'");
        view = finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'");
        target.rlNextButton = finder.castView(view, R.id.rl_next_button, "field 'rlNextButton'");
        view = finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'");
        target.rlTitleBg = finder.castView(view, R.id.rl_title_bg, "field 'rlTitleBg'");
        view = finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson'");
        target.etSearchPerson = finder.castView(view, R.id.et_search_person, "field 'etSearchPerson'");
        // The tree list comes from id_tree and is stored in the capitalised field ListViewTree, as
        // declared on the activity.
        view = finder.findRequiredView(source, R.id.id_tree, "field 'ListViewTree'");
        target.ListViewTree = finder.castView(view, R.id.id_tree, "field 'ListViewTree'");
    }

    /**
     * Only fields are nulled; the listener on the back button remains attached to its view.
     */
    public void unbind(T target) {
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.etSearchPerson = null;
        target.ListViewTree = null;
    }

    /**
     * Consulted by both PatchProxy.proxy calls; while it is null, the original binding and click
     * code run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
