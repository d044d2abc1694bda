/*
 * Fills a PlanRpAdapter's view fields from one inflated row and clears them again. bind looks up
 * each view by its resource id in the given source and casts it to the field's type, so the row
 * layout must contain every listed id with a matching widget type. unbind sets the same fields
 * back to null. Both methods first offer the call to PatchProxy from the Robust library and skip
 * their own body when it reports the call as handled.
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
 * The type parameter lets the binder serve PlanRpAdapter or any subclass, writing straight into
 * its package-visible fields.
 */
public class PlanRpAdapter$$ViewBinder<T extends PlanRpAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Redirect hook read by PatchProxy; it is static, so one value covers every instance of this
     * binder.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The number and the Class array identify this method to PatchProxy; when the result is
        // marked supported, no field is assigned here.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6490, new Class[]{ButterKnife.Finder.class, PlanRpAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with the quoted field description if the id is absent from
        // source, and castView fails if the view is not a TextView, so a layout change shows up at
        // bind time rather than as a null later.
        target.tvDisclaimer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_disclaimer, "field 'tvDisclaimer'"), R.id.tv_disclaimer, "field 'tvDisclaimer'");
        target.tvPerformancePlan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_performance_plan, "field 'tvPerformancePlan'"), R.id.tv_performance_plan, "field 'tvPerformancePlan'");
        target.progress = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
        target.tvProgress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'"), R.id.tv_progress, "field 'tvProgress'");
        target.llRight = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvDepartment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'"), R.id.tv_department, "field 'tvDepartment'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.llPlanRecord = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_plan_record, "field 'llPlanRecord'"), R.id.ll_plan_record, "field 'llPlanRecord'");
        target.llTitleName = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_name, "field 'llTitleName'"), R.id.ll_title_name, "field 'llTitleName'");
        target.tvPlanName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_plan_name, "field 'tvPlanName'"), R.id.tv_plan_name, "field 'tvPlanName'");
        target.tvRegular = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_regular, "field 'tvRegular'"), R.id.tv_regular, "field 'tvRegular'");
        target.tvPlanType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_plan_type, "field 'tvPlanType'"), R.id.tv_plan_type, "field 'tvPlanType'");
        target.tvCheckCycle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_cycle, "field 'tvCheckCycle'"), R.id.tv_check_cycle, "field 'tvCheckCycle'");
        // Same lookup pattern as above; the quoted text only feeds the error message and must name
        // the field for that message to be useful.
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
        // The avatar must be the custom RoundedImageView, not a plain ImageView, or the cast
        // fails.
        target.ivAvatarMonitor = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar_monitor, "field 'ivAvatarMonitor'"), R.id.iv_avatar_monitor, "field 'ivAvatarMonitor'");
    }

    /**
     * Releases the views bound into target; it is not routed through PatchProxy, unlike bind.
     */
    @Override
    public void unbind(T target) {
        // Nulling the fields drops the adapter's references to the row's views, so code touching
        // them after this must expect null.
        target.tvDisclaimer = null;
        target.tvPerformancePlan = null;
        target.progress = null;
        target.tvProgress = null;
        target.llRight = null;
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
        target.ivAvatarMonitor = null;
    }
}
