/*
 * Points InventoryDetailActivity.MyAdapter's eight row fields at the views of one recommendation
 * row, and clears them again on unbind. The adapter's onBindViewHolder calls bind with the row as
 * source, so each call retargets the fields to the row being filled.
 */
package com.syradex.app.activity.inventory;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class InventoryDetailActivity$MyAdapter$$ViewBinder<T extends InventoryDetailActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Skips all lookups when PatchProxy reports the call as handled through
        // changeQuickRedirect.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4496, new Class[]{ButterKnife.Finder.class, InventoryDetailActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ids are resolved inside the row view, so ids the detail header also uses, such as
        // tvLabel, find the row's own views here.
        target.tvLabel = finder.castView((View) finder.findRequiredView(source, R.id.tvLabel, "field 'tvLabel'"), R.id.tvLabel, "field 'tvLabel'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvFormat = finder.castView((View) finder.findRequiredView(source, R.id.tvFormat, "field 'tvFormat'"), R.id.tvFormat, "field 'tvFormat'");
        target.tvStock = finder.castView((View) finder.findRequiredView(source, R.id.tvStock, "field 'tvStock'"), R.id.tvStock, "field 'tvStock'");
        target.tvFactory = finder.castView((View) finder.findRequiredView(source, R.id.tvFactory, "field 'tvFactory'"), R.id.tvFactory, "field 'tvFactory'");
        target.tvRetail = finder.castView((View) finder.findRequiredView(source, R.id.tvRetail, "field 'tvRetail'"), R.id.tvRetail, "field 'tvRetail'");
        target.tvVip = finder.castView((View) finder.findRequiredView(source, R.id.tvVip, "field 'tvVip'"), R.id.tvVip, "field 'tvVip'");
        target.clRoot = finder.castView((View) finder.findRequiredView(source, R.id.clRoot, "field 'clRoot'"), R.id.clRoot, "field 'clRoot'");
    }
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No redirect check, so all eight fields are always set back to null.
     */
    @Override public void unbind(T target) {
        target.tvLabel = null;
        target.tvTitle = null;
        target.tvFormat = null;
        target.tvStock = null;
        target.tvFactory = null;
        target.tvRetail = null;
        target.tvVip = null;
        target.clRoot = null;
    }
}
