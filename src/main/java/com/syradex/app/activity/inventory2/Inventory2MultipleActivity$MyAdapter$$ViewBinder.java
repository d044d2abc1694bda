/*
 * Fills the row fields of the list adapter from one inflated row view. Each of nine views is found
 * by id in source, cast to its field type and stored on the adapter; vItem is kept as a plain View
 * and so needs no cast. unbind sets the same nine fields back to null.
 */
package com.syradex.app.activity.inventory2;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class Inventory2MultipleActivity$MyAdapter$$ViewBinder<T extends Inventory2MultipleActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {

    /**
     * Here source is a row's root view, passed in from onBindViewHolder, so the fields point at
     * the views of the row bound most recently. A missing id in the row layout makes
     * findRequiredView fail instead of leaving a field null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvItemTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvItemTitle, "field 'tvItemTitle'"), R.id.tvItemTitle, "field 'tvItemTitle'");
        target.tvItemId = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvItemId, "field 'tvItemId'"), R.id.tvItemId, "field 'tvItemId'");
        target.tvItemFormat = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvItemFormat, "field 'tvItemFormat'"), R.id.tvItemFormat, "field 'tvItemFormat'");
        target.tvItemAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvItemAddress, "field 'tvItemAddress'"), R.id.tvItemAddress, "field 'tvItemAddress'");
        target.tvItemBtn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvItemBtn, "field 'tvItemBtn'"), R.id.tvItemBtn, "field 'tvItemBtn'");
        target.vItem = (View) finder.findRequiredView(source, R.id.vItem, "field 'vItem'");
        target.tvItemNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvItemNum, "field 'tvItemNum'"), R.id.tvItemNum, "field 'tvItemNum'");
        target.rvItemNum = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvItemNum, "field 'rvItemNum'"), R.id.rvItemNum, "field 'rvItemNum'");
        target.cvItem = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cvItem, "field 'cvItem'"), R.id.cvItem, "field 'cvItem'");
    }

    @Override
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
