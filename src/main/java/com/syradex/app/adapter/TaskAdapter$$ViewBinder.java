/*
 * Copies view references out of an inflated row layout into the matching package-visible fields of
 * a TaskAdapter, and later clears them. bind looks up each of the 29 views by its resource id on
 * the given source, casts it to the field's declared widget type and assigns it. unbind sets the
 * same 29 fields back to null. Only bind first offers the call to the Robust patch hook.
 * TaskAdapter calls ButterKnife.bind with itself as the target from onBindViewHolder, so this
 * binder runs on every row bind and the fields refer to the row most recently bound.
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
import com.syradex.app.widget.roundImage.RoundedImageView;

/**
 * The generic bound lets one binder serve TaskAdapter and any subclass, because the target is used
 * only through the fields that TaskAdapter declares.
 */
public class TaskAdapter$$ViewBinder<T extends TaskAdapter> implements ButterKnife.ViewBinder<T> {

	/**
	 * Patch hook slot shared by every instance; while no patch is installed here, the PatchProxy
	 * check in bind reports unsupported and the normal lookups run.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * finder decides how views are looked up, and source is the root it searches, here the row
	 * view passed in by TaskAdapter. Each lookup uses findRequiredView, so a layout missing any of
	 * these ids makes binding fail with an exception naming the field instead of leaving it null.
	 * castView likewise fails if the view is not of the field's type.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// When an installed patch claims this method it has done the binding itself, so returning
		// here leaves the fields as the patch set them.
		if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6585, new Class[]{ButterKnife.Finder.class, TaskAdapter.class, Object.class}, void.class).isSupported) {
			return;
		}
		// The id and the field description are passed to both the lookup and the cast so that an
		// error message names the failing field; the cast needs the layout to declare a
		// RoundedImageView for this id.
		target.ivIcon = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar_monitor, "field 'ivIcon'"), R.id.iv_avatar_monitor, "field 'ivIcon'");
		target.mTvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
		target.mTvDepartment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment'"), R.id.tv_department, "field 'mTvDepartment'");
		target.mTvWorkRecord = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_work_record, "field 'mTvWorkRecord'"), R.id.tv_work_record, "field 'mTvWorkRecord'");
		target.mTvPercentageComplete = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_percentage_complete, "field 'mTvPercentageComplete'"), R.id.tv_percentage_complete, "field 'mTvPercentageComplete'");
		target.mLlPlanRecord = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_plan_record, "field 'mLlPlanRecord'"), R.id.ll_plan_record, "field 'mLlPlanRecord'");
		target.mTvTaskMonthTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_task_monthTime, "field 'mTvTaskMonthTime'"), R.id.tv_task_monthTime, "field 'mTvTaskMonthTime'");
		target.mLlTitleName = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_name, "field 'mLlTitleName'"), R.id.ll_title_name, "field 'mLlTitleName'");
		target.mProgress = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'mProgress'"), R.id.progress, "field 'mProgress'");
		target.mTvProgress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'"), R.id.tv_progress, "field 'mTvProgress'");
		target.mLlRight = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_right, "field 'mLlRight'"), R.id.ll_right, "field 'mLlRight'");
		target.mTvTaskTaskState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_task_taskState, "field 'mTvTaskTaskState'"), R.id.tv_task_taskState, "field 'mTvTaskTaskState'");
		target.mLlTaskTaskState = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_task_taskState, "field 'mLlTaskTaskState'"), R.id.ll_task_taskState, "field 'mLlTaskTaskState'");
		target.mTvProjectName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_project_name, "field 'mTvProjectName'"), R.id.tv_project_name, "field 'mTvProjectName'");
		target.mTvTaskPriorityLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_task_priority_left, "field 'mTvTaskPriorityLeft'"), R.id.tv_task_priority_left, "field 'mTvTaskPriorityLeft'");
		// The field name must match the declaration in TaskAdapter exactly, since these
		// assignments reference the fields directly; renaming it there means renaming it here.
		target.mTvTaskPriorityFight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_task_priority_fight, "field 'mTvTaskPriorityFight'"), R.id.tv_task_priority_fight, "field 'mTvTaskPriorityFight'");
		target.mLlTaskPriority = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_task_priority, "field 'mLlTaskPriority'"), R.id.ll_task_priority, "field 'mLlTaskPriority'");
		target.mTvConventionDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_convention_detail, "field 'mTvConventionDetail'"), R.id.tv_convention_detail, "field 'mTvConventionDetail'");
		target.mTvConvention = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_convention, "field 'mTvConvention'"), R.id.tv_convention, "field 'mTvConvention'");
		target.mTvMonthDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_month_detail, "field 'mTvMonthDetail'"), R.id.tv_month_detail, "field 'mTvMonthDetail'");
		target.mTvCheckMonth = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_month, "field 'mTvCheckMonth'"), R.id.tv_check_month, "field 'mTvCheckMonth'");
		target.mTvTimeDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time_detail, "field 'mTvTimeDetail'"), R.id.tv_time_detail, "field 'mTvTimeDetail'");
		target.mTvEndTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'"), R.id.tv_end_time, "field 'mTvEndTime'");
		target.mLlFuJianView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_fu_jian_view, "field 'mLlFuJianView'"), R.id.ll_fu_jian_view, "field 'mLlFuJianView'");
		target.mIvTimeIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_time_icon, "field 'mIvTimeIcon'"), R.id.iv_time_icon, "field 'mIvTimeIcon'");
		target.mTvDepartmentReply = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_department_reply, "field 'mTvDepartmentReply'"), R.id.tv_department_reply, "field 'mTvDepartmentReply'");
		target.mTvReplyState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reply_state, "field 'mTvReplyState'"), R.id.tv_reply_state, "field 'mTvReplyState'");
		target.mLlButton = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_button, "field 'mLlButton'"), R.id.ll_button, "field 'mLlButton'");
		// Placing this assignment last has no effect on the result, because each lookup is
		// independent and only reads source.
		target.ivLine = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_line, "field 'ivLine'"), R.id.iv_line, "field 'ivLine'");
	}

	/**
	 * Drops every view reference so the target no longer holds views of a discarded layout; the
	 * fields then stay null until the next bind, and any access in between would throw
	 * NullPointerException.
	 */
	@Override
	public void unbind(T target) {
		target.ivIcon = null;
		target.mTvName = null;
		target.mTvDepartment = null;
		target.mTvWorkRecord = null;
		target.mTvPercentageComplete = null;
		target.mLlPlanRecord = null;
		target.mTvTaskMonthTime = null;
		target.mLlTitleName = null;
		target.mProgress = null;
		target.mTvProgress = null;
		target.mLlRight = null;
		target.mTvTaskTaskState = null;
		target.mLlTaskTaskState = null;
		target.mTvProjectName = null;
		target.mTvTaskPriorityLeft = null;
		target.mTvTaskPriorityFight = null;
		target.mLlTaskPriority = null;
		target.mTvConventionDetail = null;
		target.mTvConvention = null;
		target.mTvMonthDetail = null;
		target.mTvCheckMonth = null;
		target.mTvTimeDetail = null;
		target.mTvEndTime = null;
		target.mLlFuJianView = null;
		target.mIvTimeIcon = null;
		target.mTvDepartmentReply = null;
		target.mTvReplyState = null;
		target.mLlButton = null;
		target.ivLine = null;
	}
}
