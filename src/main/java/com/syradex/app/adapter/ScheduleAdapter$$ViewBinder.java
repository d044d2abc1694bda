/*
 * Looks up eight required views in a schedule row and assigns them to package-visible fields of a
 * ScheduleAdapter, then clears those same fields on unbind. ButterKnife runs bind when the adapter
 * calls ButterKnife.bind with itself as the target, so bind must run before the adapter reads any
 * of these fields. Each lookup passes the view id together with a field description that the
 * finder uses in its error if the view is missing or has the wrong type.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ScheduleAdapter$$ViewBinder<T extends ScheduleAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook passed to every PatchProxy call in this class; bind only does its lookups when
     * the proxy reports the call as not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The check is negated: when PatchProxy reports the call as supported, the whole block is
        // skipped and no field is assigned.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6529, new Class[]{ButterKnife.Finder.class, ScheduleAdapter.class, Object.class}, Void.TYPE).isSupported) {
            // findRequiredView throws on a missing id instead of returning null, so every field is
            // non-null after a completed bind; castView then checks the found view against the
            // field's declared type.
            target.tvScheduleBeginTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_schedule_begin_time, "field 'tvScheduleBeginTime'"), R.id.tv_schedule_begin_time, "field 'tvScheduleBeginTime'");
            target.tvScheduleEndTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_schedule_end_time, "field 'tvScheduleEndTime'"), R.id.tv_schedule_end_time, "field 'tvScheduleEndTime'");
            target.tvScheduleTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_schedule_title, "field 'tvScheduleTitle'"), R.id.tv_schedule_title, "field 'tvScheduleTitle'");
            target.tvScheduleContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_schedule_content, "field 'tvScheduleContent'"), R.id.tv_schedule_content, "field 'tvScheduleContent'");
            target.tvSchedulePerson = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_schedule_person, "field 'tvSchedulePerson'"), R.id.tv_schedule_person, "field 'tvSchedulePerson'");
            target.mLlDay = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_day, "field 'mLlDay'"), R.id.ll_day, "field 'mLlDay'");
            target.mIvScheduleTitle = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_schedule_title, "field 'mIvScheduleTitle'"), R.id.iv_schedule_title, "field 'mIvScheduleTitle'");
            target.mLlScheduleMeet = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_schedule_meet, "field 'mLlScheduleMeet'"), R.id.ll_schedule_meet, "field 'mLlScheduleMeet'");
        }
    }

    /**
     * Nulls the same eight fields that bind set, so the adapter stops holding this row's views;
     * unlike bind, no proxy check guards this method.
     */
    public void unbind(T target) {
        target.tvScheduleBeginTime = null;
        target.tvScheduleEndTime = null;
        target.tvScheduleTitle = null;
        target.tvScheduleContent = null;
        target.tvSchedulePerson = null;
        target.mLlDay = null;
        target.mIvScheduleTitle = null;
        target.mLlScheduleMeet = null;
    }
}
