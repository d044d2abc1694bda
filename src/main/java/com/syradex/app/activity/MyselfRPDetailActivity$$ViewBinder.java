/*
 * Binds the detail activity's views for ButterKnife. bind looks up each required view in source by
 * resource id, casts it to the type of the matching field and stores it on target. It also gives
 * the back button a debounced click listener that calls onViewClicked. unbind sets the same twenty
 * fields back to null. bind has to run, through ButterKnife.bind, before the activity reads any of
 * these fields.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class MyselfRPDetailActivity$$ViewBinder<T extends MyselfRPDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused only for the back button, because that view is needed twice: once
    // for the field and once for the listener.
    View view;
    // The description names both the field and the click method because a failed lookup serves
    // both. ButterKnife puts this text in the error it throws when the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap on back calls onViewClicked, and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        // target is final so the anonymous listener can capture it. The listener keeps a reference
        // to the activity for as long as the view holds the listener.
        target.onViewClicked();
      }
    });
    // Each remaining binding does the lookup and the cast in one expression. If a layout view's
    // class does not match the declared field type, castView fails here rather than later in the
    // activity.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
    target.ivTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
    target.rlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
    target.rlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
    target.ivIcon = finder.castView(finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvScore = finder.castView(finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'");
    target.tvFaDate = finder.castView(finder.findRequiredView(source, R.id.tv_fa_date, "field 'tvFaDate'"), R.id.tv_fa_date, "field 'tvFaDate'");
    target.llPlanRecord = finder.castView(finder.findRequiredView(source, R.id.ll_plan_record, "field 'llPlanRecord'"), R.id.ll_plan_record, "field 'llPlanRecord'");
    target.llTitleName = finder.castView(finder.findRequiredView(source, R.id.ll_title_name, "field 'llTitleName'"), R.id.ll_title_name, "field 'llTitleName'");
    target.tvDeptDetail = finder.castView(finder.findRequiredView(source, R.id.tv_dept_detail, "field 'tvDeptDetail'"), R.id.tv_dept_detail, "field 'tvDeptDetail'");
    target.tvProjectName = finder.castView(finder.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName'"), R.id.tv_project_name, "field 'tvProjectName'");
    target.tvDetail = finder.castView(finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'"), R.id.tv_detail, "field 'tvDetail'");
    target.tvAdmin = finder.castView(finder.findRequiredView(source, R.id.tv_admin, "field 'tvAdmin'"), R.id.tv_admin, "field 'tvAdmin'");
    target.tvScoreDetail = finder.castView(finder.findRequiredView(source, R.id.tv_score_detail, "field 'tvScoreDetail'"), R.id.tv_score_detail, "field 'tvScoreDetail'");
    target.tvIsReward = finder.castView(finder.findRequiredView(source, R.id.tv_is_reward, "field 'tvIsReward'"), R.id.tv_is_reward, "field 'tvIsReward'");
    target.tvApprovalDate = finder.castView(finder.findRequiredView(source, R.id.tv_approval_date, "field 'tvApprovalDate'"), R.id.tv_approval_date, "field 'tvApprovalDate'");
    target.llDetail = finder.castView(finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'"), R.id.ll_detail, "field 'llDetail'");
  }

  /**
   * Only the field references are cleared. The click listener set in bind stays on the back button
   * view.
   */
  @Override
  public void unbind(T target) {
    target.rlBackButton = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.rlNextButton = null;
    target.rlTitleBg = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvFaDate = null;
    target.llPlanRecord = null;
    target.llTitleName = null;
    target.tvDeptDetail = null;
    target.tvProjectName = null;
    target.tvDetail = null;
    target.tvAdmin = null;
    target.tvScoreDetail = null;
    target.tvIsReward = null;
    target.tvApprovalDate = null;
    target.llDetail = null;
  }
}
