/*
 * Fills the view fields of a TaskWaitToDoAdapter from a row layout and later clears them, as the
 * ButterKnife.ViewBinder for that adapter. bind looks up each of the 29 views by resource id
 * inside the given source, casts it to the field's type and stores it on the adapter. unbind sets
 * the same 29 fields back to null. The adapter's fields therefore hold views only between a bind
 * and the next unbind or bind. Both methods must cover the same set of fields, so a field added to
 * the adapter needs a line in each.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class TaskWaitToDoAdapter$$ViewBinder<T extends TaskWaitToDoAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Read by the PatchProxy.proxy guard at the top of bind; the guard decides whether bind runs
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Because T extends TaskWaitToDoAdapter, these lines can write the adapter's package-private
     * fields directly.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T adapter, Object source) {
        // If the proxy result reports isSupported, bind returns here and none of the fields below
        // are assigned, so they keep whatever they held before.
        if (PatchProxy.proxy(new Object[]{finder, adapter, source}, this, changeQuickRedirect, false, 6617, new Class[]{ButterKnife.Finder.class, TaskWaitToDoAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each line follows the same two steps: findRequiredView looks up the id within source,
        // and castView converts the result to the field's widget type. The quoted field name is
        // only the label ButterKnife uses in its error message when a view is missing or has the
        // wrong type, so it should match the field on the next line.
        adapter.mIvAvatarMonitor = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar_monitor, "field 'mIvAvatarMonitor'"), R.id.iv_avatar_monitor, "field 'mIvAvatarMonitor'"));
        adapter.mTvName = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'"));
        adapter.mTvDepartment = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment'"), R.id.tv_department, "field 'mTvDepartment'"));
        adapter.mTvWorkRecord = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_work_record, "field 'mTvWorkRecord'"), R.id.tv_work_record, "field 'mTvWorkRecord'"));
        adapter.mTvPercentageComplete = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_percentage_complete, "field 'mTvPercentageComplete'"), R.id.tv_percentage_complete, "field 'mTvPercentageComplete'"));
        adapter.mLlPlanRecord = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_plan_record, "field 'mLlPlanRecord'"), R.id.ll_plan_record, "field 'mLlPlanRecord'"));
        adapter.mTvTaskMonthTime = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_task_monthTime, "field 'mTvTaskMonthTime'"), R.id.tv_task_monthTime, "field 'mTvTaskMonthTime'"));
        adapter.mLlTitleName = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_name, "field 'mLlTitleName'"), R.id.ll_title_name, "field 'mLlTitleName'"));
        // This is the only ProgressBar. Its id must name a ProgressBar in the layout, or castView
        // fails when it casts the view.
        adapter.mProgress = ((ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'mProgress'"), R.id.progress, "field 'mProgress'"));
        adapter.mTvProgress = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'"), R.id.tv_progress, "field 'mTvProgress'"));
        adapter.mLlRight = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_right, "field 'mLlRight'"), R.id.ll_right, "field 'mLlRight'"));
        adapter.mTvTaskTaskState = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_task_taskState, "field 'mTvTaskTaskState'"), R.id.tv_task_taskState, "field 'mTvTaskTaskState'"));
        adapter.mLlTaskTaskState = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_task_taskState, "field 'mLlTaskTaskState'"), R.id.ll_task_taskState, "field 'mLlTaskTaskState'"));
        adapter.mTvProjectName = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_project_name, "field 'mTvProjectName'"), R.id.tv_project_name, "field 'mTvProjectName'"));
        adapter.mTvTaskPriorityLeft = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_task_priority_left, "field 'mTvTaskPriorityLeft'"), R.id.tv_task_priority_left, "field 'mTvTaskPriorityLeft'"));
        adapter.mTvTaskPriorityFight = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_task_priority_fight, "field 'mTvTaskPriorityFight'"), R.id.tv_task_priority_fight, "field 'mTvTaskPriorityFight'"));
        adapter.mLlTaskPriority = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_task_priority, "field 'mLlTaskPriority'"), R.id.ll_task_priority, "field 'mLlTaskPriority'"));
        adapter.mTvConventionDetail = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_convention_detail, "field 'mTvConventionDetail'"), R.id.tv_convention_detail, "field 'mTvConventionDetail'"));
        adapter.mTvConvention = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_convention, "field 'mTvConvention'"), R.id.tv_convention, "field 'mTvConvention'"));
        adapter.mTvMonthDetail = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_month_detail, "field 'mTvMonthDetail'"), R.id.tv_month_detail, "field 'mTvMonthDetail'"));
        adapter.mTvCheckMonth = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_month, "field 'mTvCheckMonth'"), R.id.tv_check_month, "field 'mTvCheckMonth'"));
        adapter.mTvTimeDetail = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time_detail, "field 'mTvTimeDetail'"), R.id.tv_time_detail, "field 'mTvTimeDetail'"));
        adapter.mTvEndTime = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'"), R.id.tv_end_time, "field 'mTvEndTime'"));
        adapter.mLlFuJianView = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_fu_jian_view, "field 'mLlFuJianView'"), R.id.ll_fu_jian_view, "field 'mLlFuJianView'"));
        adapter.mIvTimeIcon = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_time_icon, "field 'mIvTimeIcon'"), R.id.iv_time_icon, "field 'mIvTimeIcon'"));
        adapter.mTvDepartmentReply = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_department_reply, "field 'mTvDepartmentReply'"), R.id.tv_department_reply, "field 'mTvDepartmentReply'"));
        adapter.mTvReplyState = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reply_state, "field 'mTvReplyState'"), R.id.tv_reply_state, "field 'mTvReplyState'"));
        adapter.mLlButton = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_button, "field 'mLlButton'"), R.id.ll_button, "field 'mLlButton'"));
        // ivLine is the last view bound, and it breaks the mTv/mLl/mIv naming used by the other
        // fields. A new binding must also be added to unbind below.
        adapter.ivLine = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_line, "field 'ivLine'"), R.id.iv_line, "field 'ivLine'"));
    }

    /**
     * Clears every field that bind set, in the same order, so the adapter no longer holds
     * references to the row's views.
     */
    @Override
    public void unbind(T adapter) {
        // unbind has no PatchProxy guard, unlike bind, so it always runs its body.
        adapter.mIvAvatarMonitor = null;
        adapter.mTvName = null;
        adapter.mTvDepartment = null;
        adapter.mTvWorkRecord = null;
        adapter.mTvPercentageComplete = null;
        adapter.mLlPlanRecord = null;
        adapter.mTvTaskMonthTime = null;
        adapter.mLlTitleName = null;
        adapter.mProgress = null;
        adapter.mTvProgress = null;
        adapter.mLlRight = null;
        adapter.mTvTaskTaskState = null;
        adapter.mLlTaskTaskState = null;
        adapter.mTvProjectName = null;
        adapter.mTvTaskPriorityLeft = null;
        adapter.mTvTaskPriorityFight = null;
        adapter.mLlTaskPriority = null;
        adapter.mTvConventionDetail = null;
        adapter.mTvConvention = null;
        adapter.mTvMonthDetail = null;
        adapter.mTvCheckMonth = null;
        adapter.mTvTimeDetail = null;
        adapter.mTvEndTime = null;
        adapter.mLlFuJianView = null;
        adapter.mIvTimeIcon = null;
        adapter.mTvDepartmentReply = null;
        adapter.mTvReplyState = null;
        adapter.mLlButton = null;
        adapter.ivLine = null;
    }
}
