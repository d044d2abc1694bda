/*
 * Fills the fifteen row-view fields of an ExpiringChildListActivity.MyAdapter from a row layout:
 * bind finds each required view by id in source and casts it into its field, and unbind nulls the
 * same fifteen fields. No click listeners are set here; the adapter wires the card click itself.
 * The target is the adapter rather than a view holder, so each completed bind call overwrites
 * every field, and the fields then describe that call's source. Like the activity binder, bind
 * first offers its arguments to PatchProxy.proxy and skips all lookups when the result reports
 * isSupported.
 */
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

public class ExpiringChildListActivity$MyAdapter$$ViewBinder<T extends ExpiringChildListActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Read only by bind in this class, where it is passed to PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4185, new Class[]{ButterKnife.Finder.class, ExpiringChildListActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    // Each lookup fails through the finder if the id is missing from source, so the row layout
    // must contain all fifteen ids, including tvGoodsDate and tvGoodsSold, which the adapter only
    // ever hides.
    target.ivItemBox = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivItemBox, "field 'ivItemBox'"), R.id.ivItemBox, "field 'ivItemBox'");
    target.tvGoodsTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsTitle, "field 'tvGoodsTitle'"), R.id.tvGoodsTitle, "field 'tvGoodsTitle'");
    target.tvGoodsId = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsId, "field 'tvGoodsId'"), R.id.tvGoodsId, "field 'tvGoodsId'");
    target.tvGoodsFormat = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsFormat, "field 'tvGoodsFormat'"), R.id.tvGoodsFormat, "field 'tvGoodsFormat'");
    target.tvGoodsCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsCode, "field 'tvGoodsCode'"), R.id.tvGoodsCode, "field 'tvGoodsCode'");
    target.tvGoodsAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsAddress, "field 'tvGoodsAddress'"), R.id.tvGoodsAddress, "field 'tvGoodsAddress'");
    target.tvGoodsExpiration = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsExpiration, "field 'tvGoodsExpiration'"), R.id.tvGoodsExpiration, "field 'tvGoodsExpiration'");
    target.tvGoodsLock = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsLock, "field 'tvGoodsLock'"), R.id.tvGoodsLock, "field 'tvGoodsLock'");
    target.tvGoodsTake = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsTake, "field 'tvGoodsTake'"), R.id.tvGoodsTake, "field 'tvGoodsTake'");
    target.tvGoodsNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsNum, "field 'tvGoodsNum'"), R.id.tvGoodsNum, "field 'tvGoodsNum'");
    target.tvGoodsDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsDate, "field 'tvGoodsDate'"), R.id.tvGoodsDate, "field 'tvGoodsDate'");
    target.tvGoodsSold = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsSold, "field 'tvGoodsSold'"), R.id.tvGoodsSold, "field 'tvGoodsSold'");
    target.tvGoodsState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsState, "field 'tvGoodsState'"), R.id.tvGoodsState, "field 'tvGoodsState'");
    target.clGoodsState = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.clGoodsState, "field 'clGoodsState'"), R.id.clGoodsState, "field 'clGoodsState'");
    // cvCard is the view the adapter later gives a click listener that opens the detail screen for
    // the row's stock_id.
    target.cvCard = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cvCard, "field 'cvCard'"), R.id.cvCard, "field 'cvCard'");
  }

  @Override
  public void unbind(T target) {
    // Fields are nulled in the same order bind sets them; no view listeners are touched because
    // bind added none.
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
