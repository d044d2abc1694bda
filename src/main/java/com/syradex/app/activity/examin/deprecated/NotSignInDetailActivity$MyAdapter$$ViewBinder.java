/*
 * Fills the row fields of NotSignInDetailActivity.MyAdapter from one inflated row, as
 * ButterKnife's ViewBinder for it. bind looks up seven required views by id in source and stores
 * them on the adapter, and unbind nulls the same seven. The fields live on the adapter rather than
 * on a holder, so each bind overwrites the references from the previous row.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.MyListView;

public class NotSignInDetailActivity$MyAdapter$$ViewBinder<T extends NotSignInDetailActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // When a patch reports isSupported, it takes over the call and none of the fields below
        // are bound.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3969, new Class[]{butterknife.ButterKnife.Finder.class, NotSignInDetailActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.tvWeek = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek'"), R.id.tv_week, "field 'tvWeek'");
        target.imgShensu = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_shensu, "field 'imgShensu'"), R.id.img_shensu, "field 'imgShensu'");
        target.llChuli = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_chuli, "field 'llChuli'"), R.id.ll_chuli, "field 'llChuli'");
        target.tvYingqian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yingqian, "field 'tvYingqian'"), R.id.tv_yingqian, "field 'tvYingqian'");
        target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
        // This list receives the attachment adapter when the activity binds a row.
        target.myListView = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.myListView, "field 'myListView'"), R.id.myListView, "field 'myListView'");
    }

    @Override
    public void unbind(T target) {
        // Afterwards every row field is null, so a row bound later needs bind to run again before
        // its setters are used.
        target.tvDate = null;
        target.tvWeek = null;
        target.imgShensu = null;
        target.llChuli = null;
        target.tvYingqian = null;
        target.tvState = null;
        target.myListView = null;
    }
}
