/*
 * Binds the three views of the fragment's layout to its fields by resource id, and clears those
 * fields again on unbind; ButterKnife.bind and ButterKnife.unbind in PagingReceivedListFragment
 * lead to these two methods. Only bind starts with a PatchProxy check.
 */
package com.syradex.app.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class PagingReceivedListFragment$$ViewBinder<T extends PagingReceivedListFragment> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When PatchProxy reports the call as supported, no field is assigned at all, so the
        // fragment's views stay null.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5808, new Class[]{ButterKnife.Finder.class, PagingReceivedListFragment.class, Object.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // findRequiredView fails on a missing id instead of returning null, and castView
            // checks the view type; the field name is passed only for the error text.
            target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
            target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
            target.llRecycleViewContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
        }
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the fragment's response handler see xRecyclerview == null and
        // skip work on a view that is gone.
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
    }
}
