/*
 * Wires ExaminActivity's annotated fields to the views of its inflated layout, attaches the two
 * button click handlers, and clears those fields again in unbind. bind looks up each id in source
 * through the ButterKnife finder, and castView converts the found View to the field's declared
 * type. A missing id or a wrong type stops binding with an IllegalStateException whose message
 * quotes the description string. tv_no and tv_yes are the only views that also get a listener, and
 * both route to the same onViewClicked, which tells them apart by id. unbind is meant to follow
 * bind and nulls the same thirty fields that bind assigns.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class ExaminActivity$$ViewBinder<T extends ExaminActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every line follows one pattern, and the description string is used only in the error
    // message. Binding runs top to bottom, so if a later id is missing, the fields assigned before
    // it stay set when the exception leaves bind.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.m_imgQd = finder.castView((View) finder.findRequiredView(source, R.id.img_qd, "field 'm_imgQd'"), R.id.img_qd, "field 'm_imgQd'");
    target.m_imgHead = finder.castView((View) finder.findRequiredView(source, R.id.img_head, "field 'm_imgHead'"), R.id.img_head, "field 'm_imgHead'");
    target.m_tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'm_tvName'"), R.id.tv_name, "field 'm_tvName'");
    target.m_tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'm_tvTime'"), R.id.tv_time, "field 'm_tvTime'");
    target.m_tvType = finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'm_tvType'"), R.id.tv_type, "field 'm_tvType'");
    target.m_tvTime1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_time1, "field 'm_tvTime1'"), R.id.tv_time1, "field 'm_tvTime1'");
    target.m_tvKq = finder.castView((View) finder.findRequiredView(source, R.id.tv_kq, "field 'm_tvKq'"), R.id.tv_kq, "field 'm_tvKq'");
    target.m_tvTime2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_time2, "field 'm_tvTime2'"), R.id.tv_time2, "field 'm_tvTime2'");
    target.m_tvYing = finder.castView((View) finder.findRequiredView(source, R.id.tv_ying, "field 'm_tvYing'"), R.id.tv_ying, "field 'm_tvYing'");
    target.m_tvTime3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_time3, "field 'm_tvTime3'"), R.id.tv_time3, "field 'm_tvTime3'");
    target.m_tvDetile = finder.castView((View) finder.findRequiredView(source, R.id.tv_detile, "field 'm_tvDetile'"), R.id.tv_detile, "field 'm_tvDetile'");
    target.m_etYijian = finder.castView((View) finder.findRequiredView(source, R.id.et_yijian, "field 'm_etYijian'"), R.id.et_yijian, "field 'm_etYijian'");
    // view is reused for the two clickable ids because each needs both a field and a listener from
    // a single lookup.
    View view;
    // The description names both the field and the method, so a missing tv_no reports that the
    // click handler could not be attached either.
    view = (View) finder.findRequiredView(source, R.id.tv_no, "field 'm_tvNo' and method 'onViewClicked'");
    target.m_tvNo = finder.castView(view, R.id.tv_no, "field 'm_tvNo'");
    // DebouncingOnClickListener keeps one enabled flag shared by every instance and re-enables it
    // from a runnable posted to the view. A rapid tap on tv_no and then tv_yes therefore delivers
    // only the first tap to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked switches on its id to choose status 3 or 2.
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_yes, "field 'm_tvYes' and method 'onViewClicked'");
    target.m_tvYes = finder.castView(view, R.id.tv_yes, "field 'm_tvYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.m_rlShiqian = finder.castView((View) finder.findRequiredView(source, R.id.rl_shiqian, "field 'm_rlShiqian'"), R.id.rl_shiqian, "field 'm_rlShiqian'");
    target.rlBackButton = finder.castView((View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'"), R.id.rl_back_button, "field 'rlBackButton'");
    target.tvTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
    target.ivTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
    target.rlNextButton = finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
    target.rlTitleBg = finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
    // lin2 and lin3 are declared as plain View, so the found view is assigned without castView.
    target.lin2 = (View) finder.findRequiredView(source, R.id.lin2, "field 'lin2'");
    target.lin3 = (View) finder.findRequiredView(source, R.id.lin3, "field 'lin3'");
    target.tvLeader = finder.castView((View) finder.findRequiredView(source, R.id.tv_leader, "field 'tvLeader'"), R.id.tv_leader, "field 'tvLeader'");
    target.tvPassOrReject = finder.castView((View) finder.findRequiredView(source, R.id.tv_pass_or_reject, "field 'tvPassOrReject'"), R.id.tv_pass_or_reject, "field 'tvPassOrReject'");
    target.tvReply = finder.castView((View) finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply'"), R.id.tv_reply, "field 'tvReply'");
    target.tvApprovalTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_approval_time, "field 'tvApprovalTime'"), R.id.tv_approval_time, "field 'tvApprovalTime'");
    target.llApprovalPart = finder.castView((View) finder.findRequiredView(source, R.id.ll_approval_part, "field 'llApprovalPart'"), R.id.ll_approval_part, "field 'llApprovalPart'");
    target.llApproval = finder.castView((View) finder.findRequiredView(source, R.id.ll_approval, "field 'llApproval'"), R.id.ll_approval, "field 'llApproval'");
    target.submitBtn = finder.castView((View) finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn'"), R.id.submit_btn, "field 'submitBtn'");
  }

  @Override
  public void unbind(T target) {
    // Only the activity's references are dropped here. The click listeners set in bind stay on the
    // tv_no and tv_yes views.
    target.tvTitle = null;
    target.m_imgQd = null;
    target.m_imgHead = null;
    target.m_tvName = null;
    target.m_tvTime = null;
    target.m_tvType = null;
    target.m_tvTime1 = null;
    target.m_tvKq = null;
    target.m_tvTime2 = null;
    target.m_tvYing = null;
    target.m_tvTime3 = null;
    target.m_tvDetile = null;
    target.m_etYijian = null;
    target.m_tvNo = null;
    target.m_tvYes = null;
    target.m_rlShiqian = null;
    target.rlBackButton = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.rlNextButton = null;
    target.rlTitleBg = null;
    target.lin2 = null;
    target.lin3 = null;
    target.tvLeader = null;
    target.tvPassOrReject = null;
    target.tvReply = null;
    target.tvApprovalTime = null;
    target.llApprovalPart = null;
    target.llApproval = null;
    target.submitBtn = null;
  }
}
