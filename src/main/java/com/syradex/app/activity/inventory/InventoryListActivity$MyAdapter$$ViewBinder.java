/*
 * Binds the views of one inventory row onto the list adapter's own fields, with source being the
 * row's root view. The target is the adapter, not a per-row holder, so each bind call repoints the
 * same eleven fields at another row. The fields therefore describe only the row bound most
 * recently. unbind nulls all eleven.
 */
package com.syradex.app.activity.inventory;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class InventoryListActivity$MyAdapter$$ViewBinder<T extends InventoryListActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // vLine is kept as a plain View and needs no cast; every other field goes through castView,
    // which fails with the given description if the view has another type.
    target.vLine = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.tvLabel = finder.castView(finder.findRequiredView(source, R.id.tvLabel, "field 'tvLabel'"), R.id.tvLabel, "field 'tvLabel'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.ivSoldOut = finder.castView(finder.findRequiredView(source, R.id.ivSoldOut, "field 'ivSoldOut'"), R.id.ivSoldOut, "field 'ivSoldOut'");
    target.tvFormat = finder.castView(finder.findRequiredView(source, R.id.tvFormat, "field 'tvFormat'"), R.id.tvFormat, "field 'tvFormat'");
    target.tvFactory = finder.castView(finder.findRequiredView(source, R.id.tvFactory, "field 'tvFactory'"), R.id.tvFactory, "field 'tvFactory'");
    target.tvStock = finder.castView(finder.findRequiredView(source, R.id.tvStock, "field 'tvStock'"), R.id.tvStock, "field 'tvStock'");
    target.tvBtn = finder.castView(finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn'"), R.id.tvBtn, "field 'tvBtn'");
    target.tvRetail = finder.castView(finder.findRequiredView(source, R.id.tvRetail, "field 'tvRetail'"), R.id.tvRetail, "field 'tvRetail'");
    target.tvVip = finder.castView(finder.findRequiredView(source, R.id.tvVip, "field 'tvVip'"), R.id.tvVip, "field 'tvVip'");
    target.clRoot = finder.castView(finder.findRequiredView(source, R.id.clRoot, "field 'clRoot'"), R.id.clRoot, "field 'clRoot'");
  }

  @Override
  public void unbind(T target) {
    // After this the adapter holds no row views until bind runs again.
    target.vLine = null;
    target.tvLabel = null;
    target.tvTitle = null;
    target.ivSoldOut = null;
    target.tvFormat = null;
    target.tvFactory = null;
    target.tvStock = null;
    target.tvBtn = null;
    target.tvRetail = null;
    target.tvVip = null;
    target.clRoot = null;
  }
}
