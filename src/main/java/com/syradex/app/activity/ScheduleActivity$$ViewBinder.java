/*
 * Binds the four views of the schedule screen into the activity's fields and releases them again.
 * bind looks each view up by its resource id in the given source and casts it to the field's type.
 * unbind sets the same four fields to null, so the activity no longer holds those views.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ScheduleActivity$$ViewBinder<T extends ScheduleActivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When a patch redirect is installed and reports this call as supported, bind returns at
        // once and none of the fields below are set here.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2645, new Class[]{ButterKnife.Finder.class, ScheduleActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.imgBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.imgAddSchedule = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_addSchedule, "field 'imgAddSchedule'"), R.id.img_addSchedule, "field 'imgAddSchedule'");
    }

    @Override
    public void unbind(T target) {
        target.xRecyclerview = null;
        target.imgBack = null;
        target.tvTitle = null;
        target.imgAddSchedule = null;
    }
}
