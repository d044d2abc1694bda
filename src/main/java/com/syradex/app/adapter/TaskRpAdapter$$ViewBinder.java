/*
 * Binds the views of one task reward-and-punishment row to the fields of a TaskRpAdapter, and
 * clears them again. bind looks up each view id in the given source, casts it to the field's type
 * and stores it on the target. unbind sets the same 27 fields back to null. ButterKnife runs bind
 * each time the adapter binds a row, so after each call the adapter's fields point at the views of
 * the row bound last. Any field bind sets should also be cleared in unbind, or views of a dropped
 * row stay reachable through the adapter.
 */
package com.syradex.app.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * Generic over T so the same binder serves the adapter or a subclass of it; ButterKnife finds it
 * by the target's class name with the $$ViewBinder suffix.
 */
public class TaskRpAdapter$$ViewBinder<T extends com.syradex.app.adapter.TaskRpAdapter> implements ButterKnife.ViewBinder<T> {

    /**
     * Static, so one value is shared by every binder instance; PatchProxy consults it to decide
     * whether a call is taken over.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // If PatchProxy reports it handles this call, bind returns before any lookup, and none of
        // the target's fields are set by the body below.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6611, new Class[]{ButterKnife.Finder.class, TaskRpAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }

        // One local reused for each lookup; it holds a found view only until castView stores it on
        // the target.
        View view;
        // findRequiredView throws an exception naming the quoted field if the id is not in the
        // source's layout, so every id here must exist in the inflated row layout. castView then
        // converts the view to the field's declared type, e.g. TextView for tvName, and fails the
        // same way on a mismatch.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'");
        target.tvDepartment = finder.castView(view, R.id.tv_department, "field 'tvDepartment'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");

        view = finder.findRequiredView(source, R.id.ll_plan_record, "field 'llPlanRecord'");
        target.llPlanRecord = finder.castView(view, R.id.ll_plan_record, "field 'llPlanRecord'");
        view = finder.findRequiredView(source, R.id.ll_title_name, "field 'llTitleName'");
        target.llTitleName = finder.castView(view, R.id.ll_title_name, "field 'llTitleName'");

        view = finder.findRequiredView(source, R.id.tv_task_state, "field 'tvTaskState'");
        target.tvTaskState = finder.castView(view, R.id.tv_task_state, "field 'tvTaskState'");
        view = finder.findRequiredView(source, R.id.ll_task_taskState, "field 'llTaskTaskState'");
        target.llTaskTaskState = finder.castView(view, R.id.ll_task_taskState, "field 'llTaskTaskState'");
        view = finder.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName'");
        target.tvProjectName = finder.castView(view, R.id.tv_project_name, "field 'tvProjectName'");
        view = finder.findRequiredView(source, R.id.tv_task_priority, "field 'tvTaskPriority'");
        target.tvTaskPriority = finder.castView(view, R.id.tv_task_priority, "field 'tvTaskPriority'");
        view = finder.findRequiredView(source, R.id.ll_task_priority, "field 'llTaskPriority'");
        target.llTaskPriority = finder.castView(view, R.id.ll_task_priority, "field 'llTaskPriority'");
        view = finder.findRequiredView(source, R.id.tv_charge_man_detail, "field 'tvChargeManDetail'");
        target.tvChargeManDetail = finder.castView(view, R.id.tv_charge_man_detail, "field 'tvChargeManDetail'");
        view = finder.findRequiredView(source, R.id.tv_charge_man, "field 'tvChargeMan'");
        target.tvChargeMan = finder.castView(view, R.id.tv_charge_man, "field 'tvChargeMan'");
        view = finder.findRequiredView(source, R.id.tv_star_date_detail, "field 'tvStarDateDetail'");
        target.tvStarDateDetail = finder.castView(view, R.id.tv_star_date_detail, "field 'tvStarDateDetail'");
        view = finder.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate'");
        target.tvStartDate = finder.castView(view, R.id.tv_start_date, "field 'tvStartDate'");
        view = finder.findRequiredView(source, R.id.tv_end_time_detail, "field 'tvEndTimeDetail'");
        target.tvEndTimeDetail = finder.castView(view, R.id.tv_end_time_detail, "field 'tvEndTimeDetail'");
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
        target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");


        view = finder.findRequiredView(source, R.id.ll_fu_jian_view, "field 'llFuJianView'");
        target.llFuJianView = finder.castView(view, R.id.ll_fu_jian_view, "field 'llFuJianView'");
        view = finder.findRequiredView(source, R.id.tv_stop_date_detail, "field 'tvStopDateDetail'");
        target.tvStopDateDetail = finder.castView(view, R.id.tv_stop_date_detail, "field 'tvStopDateDetail'");
        view = finder.findRequiredView(source, R.id.tv_stop_date, "field 'tvStopDate'");
        target.tvStopDate = finder.castView(view, R.id.tv_stop_date, "field 'tvStopDate'");
        view = finder.findRequiredView(source, R.id.ll_stop_date, "field 'llStopDate'");
        target.llStopDate = finder.castView(view, R.id.ll_stop_date, "field 'llStopDate'");
        // ivTimeIcon is declared as an ImageView on the adapter, so the view at iv_time_icon must
        // be an ImageView or a subclass for this cast to pass.
        view = finder.findRequiredView(source, R.id.iv_time_icon, "field 'ivTimeIcon'");
        target.ivTimeIcon = finder.castView(view, R.id.iv_time_icon, "field 'ivTimeIcon'");
        view = finder.findRequiredView(source, R.id.tv_admin, "field 'tvAdmin'");
        target.tvAdmin = finder.castView(view, R.id.tv_admin, "field 'tvAdmin'");
        view = finder.findRequiredView(source, R.id.tv_score_detail, "field 'tvScoreDetail'");
        target.tvScoreDetail = finder.castView(view, R.id.tv_score_detail, "field 'tvScoreDetail'");
        view = finder.findRequiredView(source, R.id.tv_is_reward, "field 'tvIsReward'");
        target.tvIsReward = finder.castView(view, R.id.tv_is_reward, "field 'tvIsReward'");
        view = finder.findRequiredView(source, R.id.tv_approval_date, "field 'tvApprovalDate'");
        target.tvApprovalDate = finder.castView(view, R.id.tv_approval_date, "field 'tvApprovalDate'");

        view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'");
        target.llDetail = finder.castView(view, R.id.ll_detail, "field 'llDetail'");

        // ivIcon is declared as RoundedImageView on the adapter, so the view at iv_icon must be
        // that widget or the cast fails.
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    }

    /**
     * Clears the same 27 fields bind sets, in the same order. Unlike bind, it has no PatchProxy
     * check, so it always clears them.
     */
    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.tvDepartment = null;
        target.tvDate = null;
        target.llPlanRecord = null;
        target.llTitleName = null;
        target.tvTaskState = null;
        target.llTaskTaskState = null;
        target.tvProjectName = null;
        target.tvTaskPriority = null;
        target.llTaskPriority = null;
        target.tvChargeManDetail = null;
        target.tvChargeMan = null;
        target.tvStarDateDetail = null;
        target.tvStartDate = null;
        target.tvEndTimeDetail = null;
        target.tvEndTime = null;
        target.llFuJianView = null;
        target.tvStopDateDetail = null;
        target.tvStopDate = null;
        target.llStopDate = null;
        target.ivTimeIcon = null;
        target.tvAdmin = null;
        target.tvScoreDetail = null;
        target.tvIsReward = null;
        target.tvApprovalDate = null;
        target.llDetail = null;
        target.ivIcon = null;
    }
}
