/*
 * Binds the three views of one attachment row to a MyAdapter ViewHolder and clears them again.
 * bind looks up each id under source, which is the inflated row view, and fails if any id is
 * missing or has the wrong view type. unbind nulls the same three fields.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class InnovateMyDetailsActivity$MyAdapter$ViewHolder$$ViewBinder<T extends InnovateMyDetailsActivity.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A loaded patch that reports this call as handled replaces all three lookups.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 990, new Class[]{ButterKnife.Finder.class, InnovateMyDetailsActivity.MyAdapter.ViewHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.tvIndex1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_index1, "field 'tvIndex1'"), R.id.tv_index1, "field 'tvIndex1'");
        target.tvFujianName = finder.castView((View) finder.findRequiredView(source, R.id.tv_fujian_name, "field 'tvFujianName'"), R.id.tv_fujian_name, "field 'tvFujianName'");
        // llItem is the row container that the adapter attaches its click listener to.
        target.llItem = finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
    }

    @Override
    public void unbind(T target) {
        target.tvIndex1 = null;
        target.tvFujianName = null;
        target.llItem = null;
    }
}
