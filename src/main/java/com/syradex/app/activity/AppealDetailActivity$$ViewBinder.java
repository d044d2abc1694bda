/*
 * Connects AppealDetailActivity's annotated fields to the views of its inflated layout and sends
 * two clicks to its onViewClicked. bind looks up each id in source through the finder, casts the
 * view to the field's declared type and stores it on the target, and unbind clears the same 23
 * fields. ButterKnife.bind(this) in the activity's onCreate leads to bind, so it has to run after
 * setContentView or the required lookups fail.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;
import com.syradex.app.widget.roundImage.RoundedImageView;

/**
 * T is bounded by AppealDetailActivity, so bind writes the activity's package-private fields
 * directly, and those fields cannot be made private without breaking this class.
 */
public class AppealDetailActivity$$ViewBinder<T extends AppealDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, here the activity itself. Each findRequiredView
   * throws with the given description when the id is absent, so a layout missing any of these ids
   * fails here rather than later through a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view is kept in a local because this id needs both a field and a click listener, so one
    // lookup serves both.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The debouncing listener drops a click that comes before an earlier debounced click has been
    // released, so a quick double tap on back does not call finish twice. It forwards the raw
    // view, and onViewClicked tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // castView checks the found view against the field's declared type. The description string is
    // used only in the error raised when the layout uses a different widget class for this id.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
    target.ivTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
    target.rlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
    target.rlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
    target.ivStatus = finder.castView(finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'"), R.id.iv_status, "field 'ivStatus'");
    target.ivIcon = finder.castView(finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
    target.tvAppealName = finder.castView(finder.findRequiredView(source, R.id.tv_appeal_name, "field 'tvAppealName'"), R.id.tv_appeal_name, "field 'tvAppealName'");
    target.tvAppealTime = finder.castView(finder.findRequiredView(source, R.id.tv_appeal_time, "field 'tvAppealTime'"), R.id.tv_appeal_time, "field 'tvAppealTime'");
    target.tvAppealType = finder.castView(finder.findRequiredView(source, R.id.tv_appeal_type, "field 'tvAppealType'"), R.id.tv_appeal_type, "field 'tvAppealType'");
    target.tvAttendanceDate = finder.castView(finder.findRequiredView(source, R.id.tv_attendance_date, "field 'tvAttendanceDate'"), R.id.tv_attendance_date, "field 'tvAttendanceDate'");
    target.tvShouldSignTime = finder.castView(finder.findRequiredView(source, R.id.tv_should_sign_time, "field 'tvShouldSignTime'"), R.id.tv_should_sign_time, "field 'tvShouldSignTime'");
    target.tvAppealDetail = finder.castView(finder.findRequiredView(source, R.id.tv_appeal_detail, "field 'tvAppealDetail'"), R.id.tv_appeal_detail, "field 'tvAppealDetail'");
    target.tvLeader = finder.castView(finder.findRequiredView(source, R.id.tv_leader, "field 'tvLeader'"), R.id.tv_leader, "field 'tvLeader'");
    target.tvPassOrReject = finder.castView(finder.findRequiredView(source, R.id.tv_pass_or_reject, "field 'tvPassOrReject'"), R.id.tv_pass_or_reject, "field 'tvPassOrReject'");
    target.tvReply = finder.castView(finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply'"), R.id.tv_reply, "field 'tvReply'");
    target.tvApprovalTime = finder.castView(finder.findRequiredView(source, R.id.tv_approval_time, "field 'tvApprovalTime'"), R.id.tv_approval_time, "field 'tvApprovalTime'");
    target.llApprovalPart = finder.castView(finder.findRequiredView(source, R.id.ll_approval_part, "field 'llApprovalPart'"), R.id.ll_approval_part, "field 'llApprovalPart'");
    target.tvRealSignTime = finder.castView(finder.findRequiredView(source, R.id.tv_real_sign_time, "field 'tvRealSignTime'"), R.id.tv_real_sign_time, "field 'tvRealSignTime'");
    // ivLine is declared as a plain View, so it is stored without a cast.
    target.ivLine = finder.findRequiredView(source, R.id.iv_line, "field 'ivLine'");
    target.llRealSignTime = finder.castView(finder.findRequiredView(source, R.id.ll_real_sign_time, "field 'llRealSignTime'"), R.id.ll_real_sign_time, "field 'llRealSignTime'");
    // submit_btn gets the same treatment as the back button, and its listener goes to the same
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the same 23 fields that bind set, dropping the activity's references to the views. The
   * click listeners that bind attached stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.rlBackButton = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.rlNextButton = null;
    target.rlTitleBg = null;
    target.ivStatus = null;
    target.ivIcon = null;
    target.tvAppealName = null;
    target.tvAppealTime = null;
    target.tvAppealType = null;
    target.tvAttendanceDate = null;
    target.tvShouldSignTime = null;
    target.tvAppealDetail = null;
    target.tvLeader = null;
    target.tvPassOrReject = null;
    target.tvReply = null;
    target.tvApprovalTime = null;
    target.llApprovalPart = null;
    target.tvRealSignTime = null;
    target.ivLine = null;
    target.llRealSignTime = null;
    target.submitBtn = null;
  }
}
