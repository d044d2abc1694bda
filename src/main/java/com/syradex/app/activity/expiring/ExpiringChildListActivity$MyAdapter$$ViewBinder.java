package com.syradex.app.activity.expiring;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * Binds the row views onto the adapter object itself. This is called again for every row bound, so
 * the fields always point at the last row's views.
 */
public class ExpiringChildListActivity$MyAdapter$$ViewBinder<T extends ExpiringChildListActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When a patch is supported, the fields are left as they were and keep pointing at the
    // previous row's views.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4185, new Class[]{ButterKnife.Finder.class, ExpiringChildListActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    // Every row view is required; a row layout missing any of these ids makes binding throw.
    target.ivItemBox = (ImageView) finder.castView((View) finder.findRequiredView(source, R.ViewId.ivItemBox, "field 'ivItemBox'"), R.ViewId.ivItemBox, "field 'ivItemBox'");
    target.tvGoodsTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.ViewId.tvGoodsTitle, "field 'tvGoodsTitle'"), R.ViewId.tvGoodsTitle, "field 'tvGoodsTitle'");
    target.tvGoodsId = (TextView) finder.castView((View) finder.findRequiredView(source, R.ViewId.tvGoodsId, "field 'tvGoodsId'"), R.ViewId.tvGoodsId, "field 'tvGoodsId'");
    target.tvGoodsFormat = (TextView) finder.castView((View) finder.findRequiredView(source, R.ViewId.tvGoodsFormat, "field 'tvGoodsFormat'"), R.ViewId.tvGoodsFormat, "field 'tvGoodsFormat'");
    target.tvGoodsCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.ViewId.tvGoodsCode, "field 'tvGoodsCode'"), R.ViewId.tvGoodsCode, "field 'tvGoodsCode'");
    target.tvGoodsAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.ViewId.tvGoodsAddress, "field 'tvGoodsAddress'"), R.ViewId.tvGoodsAddress, "field 'tvGoodsAddress'");
    target.tvGoodsExpiration = (TextView) finder.castView((View) finder.findRequiredView(source, R.ViewId.tvGoodsExpiration, "field 'tvGoodsExpiration'"), R.ViewId.tvGoodsExpiration, "field 'tvGoodsExpiration'");
    target.tvGoodsLock = (TextView) finder.castView((View) finder.findRequiredView(source, R.ViewId.tvGoodsLock, "field 'tvGoodsLock'"), R.ViewId.tvGoodsLock, "field 'tvGoodsLock'");
    target.tvGoodsTake = (TextView) finder.castView((View) finder.findRequiredView(source, R.ViewId.tvGoodsTake, "field 'tvGoodsTake'"), R.ViewId.tvGoodsTake, "field 'tvGoodsTake'");
    target.tvGoodsNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.ViewId.tvGoodsNum, "field 'tvGoodsNum'"), R.ViewId.tvGoodsNum, "field 'tvGoodsNum'");
    target.tvGoodsDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.ViewId.tvGoodsDate, "field 'tvGoodsDate'"), R.ViewId.tvGoodsDate, "field 'tvGoodsDate'");
    target.tvGoodsSold = (TextView) finder.castView((View) finder.findRequiredView(source, R.ViewId.tvGoodsSold, "field 'tvGoodsSold'"), R.ViewId.tvGoodsSold, "field 'tvGoodsSold'");
    target.tvGoodsState = (TextView) finder.castView((View) finder.findRequiredView(source, R.ViewId.tvGoodsState, "field 'tvGoodsState'"), R.ViewId.tvGoodsState, "field 'tvGoodsState'");
    target.clGoodsState = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.ViewId.clGoodsState, "field 'clGoodsState'"), R.ViewId.clGoodsState, "field 'clGoodsState'");
    target.cvCard = (CardView) finder.castView((View) finder.findRequiredView(source, R.ViewId.cvCard, "field 'cvCard'"), R.ViewId.cvCard, "field 'cvCard'");
  }

  /**
   * Clears the row view fields; the adapter must be bound again before it can render.
   */
  @Override
  public void unbind(T target) {
    target.ivItemBox = null;
    target.tvGoodsTitle = null;
    target.tvGoodsId = null;
    target.tvGoodsFormat = null;
    target.tvGoodsCode = null;
    target.tvGoodsAddress = null;
    target.tvGoodsExpiration = null;
    target.tvGoodsLock = null;
    target.tvGoodsTake = null;
    target.tvGoodsNum = null;
    target.tvGoodsDate = null;
    target.tvGoodsSold = null;
    target.tvGoodsState = null;
    target.clGoodsState = null;
    target.cvCard = null;
  }
}
