/*
 * Binds the fifteen child views of one list row to the matching fields of MyAdapter, with no
 * listeners. MyAdapter.onBindViewHolder calls ButterKnife.bind(this, holder.getView()) for every
 * row it fills, so bind runs each time a row is bound and leaves all fifteen fields pointing at
 * that row until the next call. unbind nulls the same fifteen fields.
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

public class ExpiringGroupRemindActivity$MyAdapter$$ViewBinder<T extends ExpiringGroupRemindActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Passed to the PatchProxy.proxy call at the top of bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A supported PatchProxy result skips every lookup, so the fields keep whichever row they
        // were last bound to.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4249, new Class[]{ButterKnife.Finder.class, ExpiringGroupRemindActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every lookup is required, so the row layout must contain all fifteen ids; a missing one
        // fails the whole bind, and adding a field means adding its line here and in unbind.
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
        // The cast target must match the class the row layout declares for this id, here the
        // support ConstraintLayout, and likewise CardView for cvCard next.
        target.clGoodsState = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.clGoodsState, "field 'clGoodsState'"), R.id.clGoodsState, "field 'clGoodsState'");
        // onBindViewHolder casts cvCard's layout params to LinearLayout.LayoutParams, so in the
        // row layout the card must sit directly inside a LinearLayout.
        target.cvCard = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cvCard, "field 'cvCard'"), R.id.cvCard, "field 'cvCard'");
    }

    @Override
    public void unbind(T target) {
        // Clears only the field references bind set; nothing here resets the views' own text,
        // visibility or selection.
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
