/*
 * Binds the three views of one attachment row to a ViewHolder: the index label, the underlined
 * attachment name and the row container that receives the tap. The ViewHolder constructor runs
 * bind once per inflated row, and unbind clears the same three fields. bind first offers the call
 * to the Robust PatchProxy hook and returns if a patch handles it.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class PagingSendDetailsActivity$MyAdapter$ViewHolder$$ViewBinder<T extends PagingSendDetailsActivity.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2299, new Class[]{ButterKnife.Finder.class, PagingSendDetailsActivity.MyAdapter.ViewHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each lookup fails fast if the row layout lacks the id.
        target.tvIndex1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_index1, "field 'tvIndex1'"), R.id.tv_index1, "field 'tvIndex1'");
        target.tvFujianName = finder.castView((View) finder.findRequiredView(source, R.id.tv_fujian_name, "field 'tvFujianName'"), R.id.tv_fujian_name, "field 'tvFujianName'");
        target.llItem = finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
    }

    @Override
    public void unbind(T target) {
        target.tvIndex1 = null;
        target.tvFujianName = null;
        target.llItem = null;
    }
}
