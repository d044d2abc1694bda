/*
 * Attaches fifteen views of one list row to a MyAdapter instance. bind casts each required view
 * found in source into the matching adapter field and sets no listeners.
 * MyAdapter.onBindViewHolder calls bind with the row being bound, so the fields are re-pointed on
 * every bind and refer to the row bound most recently. unbind nulls the same fields.
 */
package com.syradex.app.activity.expiring;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ExpiringGroupGoodsActivity$MyAdapter$$ViewBinder<T extends ExpiringGroupGoodsActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook checked by PatchProxy.proxy before bind runs; when it is set and the proxy
     * reports the call as supported, the field assignments are skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * source is the row's root view; an id missing from the item layout makes findRequiredView
     * fail, and the fields after it in this order are not set.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // An early return leaves whatever the previous bind stored in the fields.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4219, new Class[]{ButterKnife.Finder.class, ExpiringGroupGoodsActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.ivItemBox = finder.castView(finder.findRequiredView(source, R.id.ivItemBox, "field 'ivItemBox'"), R.id.ivItemBox, "field 'ivItemBox'");
        target.tvGoodsTitle = finder.castView(finder.findRequiredView(source, R.id.tvGoodsTitle, "field 'tvGoodsTitle'"), R.id.tvGoodsTitle, "field 'tvGoodsTitle'");
        target.tvGoodsId = finder.castView(finder.findRequiredView(source, R.id.tvGoodsId, "field 'tvGoodsId'"), R.id.tvGoodsId, "field 'tvGoodsId'");
        target.tvGoodsFormat = finder.castView(finder.findRequiredView(source, R.id.tvGoodsFormat, "field 'tvGoodsFormat'"), R.id.tvGoodsFormat, "field 'tvGoodsFormat'");
        target.tvGoodsCode = finder.castView(finder.findRequiredView(source, R.id.tvGoodsCode, "field 'tvGoodsCode'"), R.id.tvGoodsCode, "field 'tvGoodsCode'");
        target.tvGoodsAddress = finder.castView(finder.findRequiredView(source, R.id.tvGoodsAddress, "field 'tvGoodsAddress'"), R.id.tvGoodsAddress, "field 'tvGoodsAddress'");
        target.tvGoodsExpiration = finder.castView(finder.findRequiredView(source, R.id.tvGoodsExpiration, "field 'tvGoodsExpiration'"), R.id.tvGoodsExpiration, "field 'tvGoodsExpiration'");
        target.tvGoodsLock = finder.castView(finder.findRequiredView(source, R.id.tvGoodsLock, "field 'tvGoodsLock'"), R.id.tvGoodsLock, "field 'tvGoodsLock'");
        target.tvGoodsTake = finder.castView(finder.findRequiredView(source, R.id.tvGoodsTake, "field 'tvGoodsTake'"), R.id.tvGoodsTake, "field 'tvGoodsTake'");
        target.tvGoodsNum = finder.castView(finder.findRequiredView(source, R.id.tvGoodsNum, "field 'tvGoodsNum'"), R.id.tvGoodsNum, "field 'tvGoodsNum'");
        target.tvGoodsDate = finder.castView(finder.findRequiredView(source, R.id.tvGoodsDate, "field 'tvGoodsDate'"), R.id.tvGoodsDate, "field 'tvGoodsDate'");
        target.tvGoodsSold = finder.castView(finder.findRequiredView(source, R.id.tvGoodsSold, "field 'tvGoodsSold'"), R.id.tvGoodsSold, "field 'tvGoodsSold'");
        target.tvGoodsState = finder.castView(finder.findRequiredView(source, R.id.tvGoodsState, "field 'tvGoodsState'"), R.id.tvGoodsState, "field 'tvGoodsState'");
        // clGoodsState and cvCard are containers that the adapter shows, hides or resizes rather
        // than fills with text.
        target.clGoodsState = finder.castView(finder.findRequiredView(source, R.id.clGoodsState, "field 'clGoodsState'"), R.id.clGoodsState, "field 'clGoodsState'");
        target.cvCard = finder.castView(finder.findRequiredView(source, R.id.cvCard, "field 'cvCard'"), R.id.cvCard, "field 'cvCard'");
    }

    /**
     * Nulls all fifteen fields; onBindViewHolder binds them again before it uses them.
     */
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
