/*
 * Points MyAdapter's five row fields at the views of one inflated inventory_store_item row. The
 * adapter calls ButterKnife.bind for each row it binds, so after each call the fields refer to the
 * row bound last.
 */
package com.syradex.app.activity.inventory;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class InventoryStoreActivity$MyAdapter$$ViewBinder<T extends InventoryStoreActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvStock = finder.castView(finder.findRequiredView(source, R.id.tvStock, "field 'tvStock'"), R.id.tvStock, "field 'tvStock'");
        target.tvAddpress = finder.castView(finder.findRequiredView(source, R.id.tvAddpress, "field 'tvAddpress'"), R.id.tvAddpress, "field 'tvAddpress'");
        target.tvDistance = finder.castView(finder.findRequiredView(source, R.id.tvDistance, "field 'tvDistance'"), R.id.tvDistance, "field 'tvDistance'");
        target.clRoot = finder.castView(finder.findRequiredView(source, R.id.clRoot, "field 'clRoot'"), R.id.clRoot, "field 'clRoot'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the row views keep the tag and click listener set on
        // clRoot.
        target.tvTitle = null;
        target.tvStock = null;
        target.tvAddpress = null;
        target.tvDistance = null;
        target.clRoot = null;
    }
}
