/*
 * Wires the fragment's recycler, empty-state layout and content container to their layout ids, and
 * clears them again. ButterKnife.bind(fragment, view) reaches bind after the layout is inflated,
 * and ButterKnife.unbind reaches unbind, so the three fields hold views only between those two
 * calls.
 */
package com.syradex.app.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class OnlineStudyListFragment$$ViewBinder<T extends OnlineStudyListFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Redirect handed to PatchProxy.proxy. The binder keeps no other state.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // PatchProxy.proxy runs first. When its result reports isSupported, the patched code has
        // taken over and the lookups below are skipped.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5792, new Class[]{ButterKnife.Finder.class, OnlineStudyListFragment.class, Object.class}, Void.TYPE).isSupported) {
            // findRequiredView fails with the quoted field description when the id is absent, so a
            // layout lacking any of these ids fails at bind time rather than later through a null
            // field.
            target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
            target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
            target.llRecycleViewContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
        }
    }

    /**
     * Nulling the fields lets code that runs after the view is gone detect that with a null check
     * instead of touching stale views.
     */
    @Override
    public void unbind(T target) {
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
    }

}
