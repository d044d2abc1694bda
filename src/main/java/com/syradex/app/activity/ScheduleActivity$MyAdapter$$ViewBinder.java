/*
 * Fills the adapter's row-view fields from one inflated row, and clears them again. The adapter
 * calls ButterKnife.bind with itself as the target each time it binds a row. Each call therefore
 * overwrites the same eight fields with that row's views, so the fields point at the row bound
 * last. The adapter must read them before the next row is bound.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ScheduleActivity$MyAdapter$$ViewBinder<T extends ScheduleActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // If an installed patch redirect reports the call as supported, bind returns here and
        // leaves every field as it was.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2658, new Class[]{ButterKnife.Finder.class, ScheduleActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.ll1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll1, "field 'll1'"), R.id.ll1, "field 'll1'");
        target.tvTime1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time1, "field 'tvTime1'"), R.id.tv_time1, "field 'tvTime1'");
        target.tvTime2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time2, "field 'tvTime2'"), R.id.tv_time2, "field 'tvTime2'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        // These two fields are declared as plain View, so only the lookup is done and no cast is
        // needed.
        target.v1 = (View) finder.findRequiredView(source, R.id.v1, "field 'v1'");
        target.v2 = (View) finder.findRequiredView(source, R.id.v2, "field 'v2'");
        target.item = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.item, "field 'item'"), R.id.item, "field 'item'");
    }

    @Override
    public void unbind(T target) {
        target.ll1 = null;
        target.tvTime1 = null;
        target.tvTime2 = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.v1 = null;
        target.v2 = null;
        target.item = null;
    }
}
