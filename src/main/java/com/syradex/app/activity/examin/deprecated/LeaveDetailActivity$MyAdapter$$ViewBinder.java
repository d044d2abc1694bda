/*
 * Binds the row widgets of a LeaveDetailActivity.MyAdapter from a source view and clears them
 * again. bind is skipped entirely when the PatchProxy check reports it handled. Otherwise each of
 * the nine ids is found as a required view in source, cast to its field type and assigned onto the
 * adapter itself, not onto a view holder. Because the target is the adapter, every bind overwrites
 * the fields left by the previous row, so callers must bind against the row they are about to
 * fill. unbind sets all nine fields back to null.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.MyListView;

public class LeaveDetailActivity$MyAdapter$$ViewBinder<T extends LeaveDetailActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3883, new Class[]{ButterKnife.Finder.class, LeaveDetailActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every id must exist in the inflated row layout; a missing view or a view of the wrong
        // type makes findRequiredView or castView fail rather than leave the field null.
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.tvWeek = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek'"), R.id.tv_week, "field 'tvWeek'");
        target.imgType = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_type, "field 'imgType'"), R.id.img_type, "field 'imgType'");
        target.imgShensu = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_shensu, "field 'imgShensu'"), R.id.img_shensu, "field 'imgShensu'");
        target.tvIsAllDay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_is_all_day, "field 'tvIsAllDay'"), R.id.tv_is_all_day, "field 'tvIsAllDay'");
        target.imgShu = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_shu, "field 'imgShu'"), R.id.img_shu, "field 'imgShu'");
        target.tvQingjiaType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_qingjia_type, "field 'tvQingjiaType'"), R.id.tv_qingjia_type, "field 'tvQingjiaType'");
        target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
        // The cast is to the app's own MyListView class, so the row layout must declare that class
        // for this id, not a plain ListView.
        target.myListView = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.myListView, "field 'myListView'"), R.id.myListView, "field 'myListView'");
    }

    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T target) {
        target.tvDate = null;
        target.tvWeek = null;
        target.imgType = null;
        target.imgShensu = null;
        target.tvIsAllDay = null;
        target.imgShu = null;
        target.tvQingjiaType = null;
        target.tvState = null;
        target.myListView = null;
    }
}
