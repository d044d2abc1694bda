/*
 * Puts the views of CheckObjSelectActivity's layout into the activity's fields and sends clicks on
 * the search field, the search row and the back button to the activity's onViewClicked. bind looks
 * up each view by id in the source, casts it to the field's type and assigns it. unbind later
 * clears those fields. bind and each click handler first offer the call to the Robust PatchProxy
 * and skip their own body when the proxy reports it as supported.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class CheckObjSelectActivity$$ViewBinder<T extends CheckObjSelectActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Redirect passed to PatchProxy.proxy by bind; bind runs its own body only when the proxy
     * result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        Object[] args = new Object[]{finder, target, source};
        // The argument types are passed along with the values so the proxy can match the bind
        // signature; a supported result skips all of the view binding below.
        if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 398, new Class[]{ButterKnife.Finder.class, CheckObjSelectActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        // findRequiredView fails with the given description when the id is missing from the
        // source, so each id looked up here must exist in the bound layout.
        View view = (View) finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson' and method 'onViewClicked'");
        target.etSearchPerson = (EditText) finder.castView(view, R.id.et_search_person, "field 'etSearchPerson'");
        // The debouncing listener ignores a click that follows another too closely, then passes
        // the view to the shared onViewClicked, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 399, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        View view2 = (View) finder.findRequiredView(source, R.id.rl_input_search, "field 'rlInputSearch' and method 'onViewClicked'");
        target.rlInputSearch = (RelativeLayout) finder.castView(view2, R.id.rl_input_search, "field 'rlInputSearch'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 400, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        ((View) finder.findRequiredView(source, R.id.rl_back_button, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 401, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the five bound fields are cleared; the click listeners stay on their views, and the
        // back button, which has no field, is not touched.
        target.tvTitle = null;
        target.etSearchPerson = null;
        target.rlInputSearch = null;
        target.xRecyclerview = null;
        target.emptyView = null;
    }
}
