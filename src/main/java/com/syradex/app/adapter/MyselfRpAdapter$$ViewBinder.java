/*
 * Copies fifteen views from a reward-or-punishment row into the fields of the MyselfRpAdapter
 * instance itself, not into a per-row holder, and clears the same fields on unbind. Each bind call
 * points every field at the row passed as source, replacing whatever row was bound before. Every
 * view is required: if an id is absent or its view has another type, ButterKnife throws and names
 * the field in the message.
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
import com.syradex.app.widget.roundImage.RoundedImageView;

public class MyselfRpAdapter$$ViewBinder<T extends MyselfRpAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports the call as supported, a patch has run in its place and none of
        // the fields are assigned.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6431, new Class[]{ButterKnife.Finder.class, MyselfRpAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // findRequiredView locates the view under the id within source, and castView turns it into
        // the field's declared type, here a TextView.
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
        view = finder.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName'");
        target.tvProjectName = finder.castView(view, R.id.tv_project_name, "field 'tvProjectName'");
        view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
        target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
        view = finder.findRequiredView(source, R.id.ll_task_priority, "field 'llTaskPriority'");
        target.llTaskPriority = finder.castView(view, R.id.ll_task_priority, "field 'llTaskPriority'");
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
        // ivIcon is found last although the adapter declares it first. The order of lookups does
        // not matter, since each field is assigned on its own.
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    }

    @Override
    public void unbind(T target) {
        // Unbinding nulls each field that bind set, so the adapter stops pointing at the last
        // bound row's views.
        target.tvName = null;
        target.tvDepartment = null;
        target.tvDate = null;
        target.llPlanRecord = null;
        target.llTitleName = null;
        target.tvProjectName = null;
        target.tvDetail = null;
        target.llTaskPriority = null;
        target.ivTimeIcon = null;
        target.tvAdmin = null;
        target.tvScoreDetail = null;
        target.tvIsReward = null;
        target.tvApprovalDate = null;
        target.llDetail = null;
        target.ivIcon = null;
    }
}
