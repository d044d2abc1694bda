/*
 * Wires the twelve row-view fields of an InnovationQueryAdapter to views looked up by id inside a
 * source view, and clears them again. bind fetches each id with findRequiredView, which throws
 * with the quoted field description if the id is missing. It then passes the view through
 * castView, which checks that the view has the field's type. unbind sets the same twelve fields
 * back to null, so the adapter stops holding the row views.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syradex.app.R;
import com.syradex.app.widget.roundImage.RoundedImageView;

public class InnovationQueryAdapter$$ViewBinder<T extends InnovationQueryAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object given to ButterKnife.bind; in InnovationQueryAdapter that is the
     * holder's row view. Each call overwrites all twelve fields, so they always point at the row
     * bound most recently.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvProposalType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_proposal_type, "field 'tvProposalType'"), R.id.tv_proposal_type, "field 'tvProposalType'");
        target.tvBumenReply = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bumen_reply, "field 'tvBumenReply'"), R.id.tv_bumen_reply, "field 'tvBumenReply'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvDepartment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'"), R.id.tv_department, "field 'tvDepartment'");
        target.tvDay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'"), R.id.tv_day, "field 'tvDay'");
        target.tvCheckReason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_reason, "field 'tvCheckReason'"), R.id.tv_check_reason, "field 'tvCheckReason'");
        target.tvCheckDepartment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_department, "field 'tvCheckDepartment'"), R.id.tv_check_department, "field 'tvCheckDepartment'");
        target.tvDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'"), R.id.tv_detail, "field 'tvDetail'");
        target.ivTimeIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_time_icon, "field 'ivTimeIcon'"), R.id.iv_time_icon, "field 'ivTimeIcon'");
        target.tvDepartmentReply = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_department_reply, "field 'tvDepartmentReply'"), R.id.tv_department_reply, "field 'tvDepartmentReply'");
        target.tvReplyState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reply_state, "field 'tvReplyState'"), R.id.tv_reply_state, "field 'tvReplyState'");
        // The layout must hold a RoundedImageView at iv_icon, otherwise castView fails because a
        // plain ImageView cannot be assigned to this field.
        target.ivIcon = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
    }

    /**
     * After this the adapter fields are null until the next bind, so any use of them in between
     * throws a NullPointerException.
     */
    public void unbind(T target) {
        target.tvProposalType = null;
        target.tvBumenReply = null;
        target.tvName = null;
        target.tvDepartment = null;
        target.tvDay = null;
        target.tvCheckReason = null;
        target.tvCheckDepartment = null;
        target.tvDetail = null;
        target.ivTimeIcon = null;
        target.tvDepartmentReply = null;
        target.tvReplyState = null;
        target.ivIcon = null;
    }
}
