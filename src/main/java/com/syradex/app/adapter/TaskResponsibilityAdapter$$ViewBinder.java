/*
 * Attaches a TaskResponsibilityAdapter's view fields to the views of one inflated row, and sends
 * clicks on the pass, reject and delete buttons to the adapter's onViewClicked. bind looks up each
 * required id in source through the ButterKnife finder, casts the view to the field's declared
 * type and stores it on the target. unbind nulls the same seventeen fields. The fields live on the
 * target itself, so each bind call overwrites the views stored by the previous one.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

/**
 * The bound type T may be TaskResponsibilityAdapter or any subclass, since only its
 * package-visible fields and onViewClicked are used.
 */
public class TaskResponsibilityAdapter$$ViewBinder<T extends com.syradex.app.adapter.TaskResponsibilityAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Holds no state, so one instance can bind any number of targets.
     */
    public TaskResponsibilityAdapter$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from source, and the quoted description
        // names the field in that error; castView then checks that the view can be cast to
        // TextView.
        target.tvFinishTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_finish_time, "field 'tvFinishTime'"), R.id.tv_finish_time, "field 'tvFinishTime'");
        target.tvStatus = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
        target.tvProjectContent = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_project_content, "field 'tvProjectContent'"), R.id.tv_project_content, "field 'tvProjectContent'");
        target.tvReason = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'");
        target.tvProjectContentTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_project_content_time, "field 'tvProjectContentTime'"), R.id.tv_project_content_time, "field 'tvProjectContentTime'");
        target.ivTimeIcon = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_time_icon, "field 'ivTimeIcon'"), R.id.iv_time_icon, "field 'ivTimeIcon'");
        target.tvApprovalPerson = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_approval_person, "field 'tvApprovalPerson'"), R.id.tv_approval_person, "field 'tvApprovalPerson'");
        target.tvApprovalStatus = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_approval_status, "field 'tvApprovalStatus'"), R.id.tv_approval_status, "field 'tvApprovalStatus'");
        target.tvReply = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply'"), R.id.tv_reply, "field 'tvReply'");
        target.tvApprovalTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_approval_time, "field 'tvApprovalTime'"), R.id.tv_approval_time, "field 'tvApprovalTime'");
        target.llButton = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_button, "field 'llButton'"), R.id.ll_button, "field 'llButton'");
        target.btnAddResult = (Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_add_result, "field 'btnAddResult'"), R.id.btn_add_result, "field 'btnAddResult'");
        // The view is kept in a local because it is both stored in btnPass and given a click
        // listener; the description names both the field and the method for that reason.
        View passView = (View)finder.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onViewClicked'");
        target.btnPass = (Button)finder.castView(passView, R.id.btn_pass, "field 'btnPass'");
        // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
        passView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so onViewClicked can switch on its id; target is
                // declared final so this anonymous class can capture it.
                target.onViewClicked(v);
            }
        });
        // The reject button follows the same pattern as pass: one lookup, a cast into the field,
        // then the shared click handler.
        View rejectView = (View)finder.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onViewClicked'");
        target.btnReject = (Button)finder.castView(rejectView, R.id.btn_reject, "field 'btnReject'");
        rejectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBtnPassReject = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_btn_pass_reject, "field 'rlBtnPassReject'"), R.id.rl_btn_pass_reject, "field 'rlBtnPassReject'");
        // The delete button is bound the same way and also calls onViewClicked, which tells it
        // apart by id.
        View deleteView = (View)finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = (Button)finder.castView(deleteView, R.id.btn_delete, "field 'btnDelete'");
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llResponsibilityMessage = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_responsibility_message, "field 'llResponsibilityMessage'"), R.id.ll_responsibility_message, "field 'llResponsibilityMessage'");
    }

    /**
     * Releases the row views held by the target; the click listeners set in bind stay attached to
     * the views.
     */
    @Override
    public void unbind(T target) {
        target.tvFinishTime = null;
        target.tvStatus = null;
        target.tvProjectContent = null;
        target.tvReason = null;
        target.tvProjectContentTime = null;
        target.ivTimeIcon = null;
        target.tvApprovalPerson = null;
        target.tvApprovalStatus = null;
        target.tvReply = null;
        target.tvApprovalTime = null;
        target.llButton = null;
        target.btnAddResult = null;
        // These three fields are nulled, but their views keep listeners that still call
        // target.onViewClicked.
        target.btnPass = null;
        target.btnReject = null;
        target.rlBtnPassReject = null;
        target.btnDelete = null;
        target.llResponsibilityMessage = null;
    }
}
