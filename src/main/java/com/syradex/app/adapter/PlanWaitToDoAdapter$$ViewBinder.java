/*
 * Binds the row views of one inflated list item onto the package-private view fields of
 * PlanWaitToDoAdapter, and clears them again. ButterKnife finds this class by its name when the
 * adapter calls ButterKnife.bind(this, view). It then hands bind a Finder and the row view as
 * source. Each lookup writes straight into the adapter instance, so the adapter's fields point at
 * the views of whichever row was bound last. unbind is the reverse and must list the same fields
 * so the adapter drops every view reference.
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
 * The type parameter lets the same binder serve PlanWaitToDoAdapter or a subclass, but only fields
 * declared on PlanWaitToDoAdapter are touched.
 */
public class PlanWaitToDoAdapter$$ViewBinder<T extends PlanWaitToDoAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * This is the Robust patch hook. While it holds no patch, the PatchProxy.proxy call in bind
     * reports unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Every view is required. If the layout passed as source lacks any of these ids, or has one of
     * a different view class, ButterKnife throws, and the quoted field text names the field in the
     * message. Fields assigned before the failing one stay assigned.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When an installed patch takes over bind, none of the assignments below run and the
        // adapter keeps its previous views.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6496, new Class[]{ButterKnife.Finder.class, PlanWaitToDoAdapter.class, Object.class}, Void.TYPE).isSupported) {
            // Each line follows the same pattern: findRequiredView locates the id under source,
            // castView checks it against the field's declared type, and the result replaces
            // whatever view the adapter field held.
            target.tvDisclaimer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_disclaimer, "field 'tvDisclaimer'"), R.id.tv_disclaimer, "field 'tvDisclaimer'");
            target.tvPerformancePlan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_performance_plan, "field 'tvPerformancePlan'"), R.id.tv_performance_plan, "field 'tvPerformancePlan'");
            target.progress = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
            target.tvProgress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'"), R.id.tv_progress, "field 'tvProgress'");
            target.llRight = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
            // The cast only passes if the view with this id in the layout is a RoundedImageView or
            // a subclass of it.
            target.ivAvatarMonitor = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar_monitor, "field 'ivAvatarMonitor'"), R.id.iv_avatar_monitor, "field 'ivAvatarMonitor'");
            target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
            target.tvDepartment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'"), R.id.tv_department, "field 'tvDepartment'");
            target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
            target.llPlanRecord = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_plan_record, "field 'llPlanRecord'"), R.id.ll_plan_record, "field 'llPlanRecord'");
            target.llTitleName = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_name, "field 'llTitleName'"), R.id.ll_title_name, "field 'llTitleName'");
            target.tvPlanName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_plan_name, "field 'tvPlanName'"), R.id.tv_plan_name, "field 'tvPlanName'");
            target.tvRegular = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_regular, "field 'tvRegular'"), R.id.tv_regular, "field 'tvRegular'");
            target.tvPlanType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_plan_type, "field 'tvPlanType'"), R.id.tv_plan_type, "field 'tvPlanType'");
            target.tvCheckCycle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_cycle, "field 'tvCheckCycle'"), R.id.tv_check_cycle, "field 'tvCheckCycle'");
            target.llFuJianView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_fu_jian_view, "field 'llFuJianView'"), R.id.ll_fu_jian_view, "field 'llFuJianView'");
            target.tvWorkRecord = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_work_record, "field 'tvWorkRecord'"), R.id.tv_work_record, "field 'tvWorkRecord'");
            target.tvEndDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate'"), R.id.tv_end_date, "field 'tvEndDate'");
            target.llStopDate = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_stop_date, "field 'llStopDate'"), R.id.ll_stop_date, "field 'llStopDate'");
            target.ivTimeIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_time_icon, "field 'ivTimeIcon'"), R.id.iv_time_icon, "field 'ivTimeIcon'");
            target.tvAdmin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_admin, "field 'tvAdmin'"), R.id.tv_admin, "field 'tvAdmin'");
            target.tvScoreDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_score_detail, "field 'tvScoreDetail'"), R.id.tv_score_detail, "field 'tvScoreDetail'");
            target.tvIsReward = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_is_reward, "field 'tvIsReward'"), R.id.tv_is_reward, "field 'tvIsReward'");
            target.tvApprovalDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_approval_date, "field 'tvApprovalDate'"), R.id.tv_approval_date, "field 'tvApprovalDate'");
            target.llDetail = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'"), R.id.ll_detail, "field 'llDetail'");
        }
    }

    /**
     * Not routed through PatchProxy, so it always runs. Nulling the fields lets the adapter
     * release the last row's views, and onBindViewHolder must bind again before any of them is
     * used.
     */
    public void unbind(T target) {
        target.tvDisclaimer = null;
        target.tvPerformancePlan = null;
        target.progress = null;
        target.tvProgress = null;
        target.llRight = null;
        target.ivAvatarMonitor = null;
        target.tvName = null;
        target.tvDepartment = null;
        target.tvDate = null;
        target.llPlanRecord = null;
        target.llTitleName = null;
        target.tvPlanName = null;
        target.tvRegular = null;
        target.tvPlanType = null;
        target.tvCheckCycle = null;
        target.llFuJianView = null;
        target.tvWorkRecord = null;
        target.tvEndDate = null;
        target.llStopDate = null;
        target.ivTimeIcon = null;
        target.tvAdmin = null;
        target.tvScoreDetail = null;
        target.tvIsReward = null;
        target.tvApprovalDate = null;
        target.llDetail = null;
    }
}
