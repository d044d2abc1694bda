/*
 * Fills the nine row-view fields of the activity's MyAdapter from one inflated list item. Each
 * view is required and cast to its field's type, and no listeners are attached. Because the target
 * is the adapter, each bind overwrites the fields with the views of the row being bound. unbind
 * nulls all nine fields.
 */
package com.syradex.app.activity.inventory2;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class Inventory2SelectActivity$MyAdapter$$ViewBinder<T extends com.syradex.app.activity.inventory2.Inventory2SelectActivity.MyAdapter>
        implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Inventory2SelectActivity$MyAdapter$$ViewBinder() {
    }

    /**
     * Called from MyAdapter.onBindViewHolder with the row's root view as source, once for every
     * row bound.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A supported PatchProxy result means a patch has handled the call, and the lookups are
        // skipped.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4712, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.inventory2.Inventory2SelectActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.tvItemTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvItemTitle, "field 'tvItemTitle'"), R.id.tvItemTitle, "field 'tvItemTitle'");
        target.tvItemId = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvItemId, "field 'tvItemId'"), R.id.tvItemId, "field 'tvItemId'");
        target.tvItemFormat = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvItemFormat, "field 'tvItemFormat'"), R.id.tvItemFormat, "field 'tvItemFormat'");
        target.tvItemAddress = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvItemAddress, "field 'tvItemAddress'"), R.id.tvItemAddress, "field 'tvItemAddress'");
        target.tvItemBtn = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvItemBtn, "field 'tvItemBtn'"), R.id.tvItemBtn, "field 'tvItemBtn'");
        // vItem is a plain View, so it is stored without a castView check.
        target.vItem = (View) finder.findRequiredView(source, R.id.vItem, "field 'vItem'");
        target.tvItemNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvItemNum, "field 'tvItemNum'"), R.id.tvItemNum, "field 'tvItemNum'");
        target.rvItemNum = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rvItemNum, "field 'rvItemNum'"), R.id.rvItemNum, "field 'rvItemNum'");
        target.cvItem = (CardView) finder.castView(finder.findRequiredView(source, R.id.cvItem, "field 'cvItem'"), R.id.cvItem, "field 'cvItem'");
    }

    /**
     * Nulls the same nine fields that bind sets; nothing else is released.
     */
    public void unbind(T target) {
        target.tvItemTitle = null;
        target.tvItemId = null;
        target.tvItemFormat = null;
        target.tvItemAddress = null;
        target.tvItemBtn = null;
        target.vItem = null;
        target.tvItemNum = null;
        target.rvItemNum = null;
        target.cvItem = null;
    }
}
