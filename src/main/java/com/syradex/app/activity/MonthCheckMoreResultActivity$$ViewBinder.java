/*
 * Looks up each view of the month check result screen in the given source by resource id, stores
 * it in the matching field of the target activity, and attaches click listeners that all forward
 * to the target's single onClick method. bind must run after the layout is inflated, because every
 * lookup is required and fails when its id is absent. unbind later clears the field references but
 * leaves the listeners on the views.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

/**
 * Typed to the activity so the assignments below can reach its package-visible fields; any
 * subclass of the activity can be bound the same way.
 */
public class MonthCheckMoreResultActivity$$ViewBinder<T extends com.syradex.app.activity.MonthCheckMoreResultActivity> implements ButterKnife.ViewBinder<T> {
@Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The one variable is reused for every lookup, so each listener must be attached right after
    // its own findRequiredView, before the next lookup replaces the reference.
    View view;
    // findRequiredView throws if the id is missing from the source, and the description string,
    // which names the field and the onClick method it feeds, goes into that error message.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onClick'");
    // castView casts to the field's declared type, so a view of another class under this id fails
    // here with the same description.
    target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // DebouncingOnClickListener drops clicks that arrive before the current one has been handled,
    // so a rapid double tap on back or submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          // p0 is the clicked view, and onClick tells the controls apart by its id, which is why
          // every listener here forwards to the same method.
          target.onClick(p0);
      }
    });
    // The title views and other plain fields get no listener; the activity only fills them with
    // text or hides them.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mTvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");
    view = finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'");
    target.mIvTitleRight = finder.castView(view, R.id.iv_title_right, "field 'mIvTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'");
    target.mRlNextButton = finder.castView(view, R.id.rl_next_button, "field 'mRlNextButton'");
    view = finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'");
    target.mRlTitleBg = finder.castView(view, R.id.rl_title_bg, "field 'mRlTitleBg'");
    view = finder.findRequiredView(source, R.id.tv_check_object_name, "field 'mTvCheckObjectName'");
    target.mTvCheckObjectName = finder.castView(view, R.id.tv_check_object_name, "field 'mTvCheckObjectName'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName'");
    target.mTvStoreName = finder.castView(view, R.id.tv_store_name, "field 'mTvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_check_result, "field 'mTvCheckResult'");
    target.mTvCheckResult = finder.castView(view, R.id.tv_check_result, "field 'mTvCheckResult'");
    // The result row opens the pass/fail chooser in the activity.
    view = finder.findRequiredView(source, R.id.rl_check_result, "field 'mRlCheckResult' and method 'onClick'");
    target.mRlCheckResult = finder.castView(view, R.id.rl_check_result, "field 'mRlCheckResult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    // The trace and not-trace views form a two-way choice that the activity keeps in isTracking.
    view = finder.findRequiredView(source, R.id.tv_check_result_not_trace, "field 'mTvCheckResultNotTrace' and method 'onClick'");
    target.mTvCheckResultNotTrace = finder.castView(view, R.id.tv_check_result_not_trace, "field 'mTvCheckResultNotTrace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_result_trace, "field 'mTvCheckResultTrace' and method 'onClick'");
    target.mTvCheckResultTrace = finder.castView(view, R.id.tv_check_result_trace, "field 'mTvCheckResultTrace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    // The joint and not-joint views form a second two-way choice, kept in isJoint.
    view = finder.findRequiredView(source, R.id.tv_check_result_not_joint, "field 'mTvCheckResultNotJoint' and method 'onClick'");
    target.mTvCheckResultNotJoint = finder.castView(view, R.id.tv_check_result_not_joint, "field 'mTvCheckResultNotJoint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_result_joint, "field 'mTvCheckResultJoint' and method 'onClick'");
    target.mTvCheckResultJoint = finder.castView(view, R.id.tv_check_result_joint, "field 'mTvCheckResultJoint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_check_result_trace, "field 'mLlCheckResultTrace'");
    target.mLlCheckResultTrace = finder.castView(view, R.id.ll_check_result_trace, "field 'mLlCheckResultTrace'");
    view = finder.findRequiredView(source, R.id.tv_check_result_data, "field 'mTvCheckResultData'");
    target.mTvCheckResultData = finder.castView(view, R.id.tv_check_result_data, "field 'mTvCheckResultData'");
    // The time row opens the time picker popup.
    view = finder.findRequiredView(source, R.id.rl_check_result_data, "field 'mRlCheckResultData' and method 'onClick'");
    target.mRlCheckResultData = finder.castView(view, R.id.rl_check_result_data, "field 'mRlCheckResultData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_result_title, "field 'mTvCheckResultTitle'");
    target.mTvCheckResultTitle = finder.castView(view, R.id.tv_check_result_title, "field 'mTvCheckResultTitle'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'mEtDescription'");
    target.mEtDescription = finder.castView(view, R.id.et_description, "field 'mEtDescription'");
    // Submit is bound in every mode; the activity picks which request to send from its btnId.
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onClick'");
    target.mSubmitBtn = finder.castView(view, R.id.submit_btn, "field 'mSubmitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    // The root container is looked up by the id activity_recheck_detail_result rather than an id
    // derived from the field name.
    view = finder.findRequiredView(source, R.id.activity_recheck_detail_result, "field 'mActivityMonthCheckMoreResult'");
    target.mActivityMonthCheckMoreResult = finder.castView(view, R.id.activity_recheck_detail_result, "field 'mActivityMonthCheckMoreResult'");
  }
@Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay on the views, and any field
    // read after unbind is null.
    target.mRlBackButton = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;
    target.mRlNextButton = null;
    target.mRlTitleBg = null;
    target.mTvCheckObjectName = null;
    target.mTvStoreName = null;
    target.mTvCheckResult = null;
    target.mRlCheckResult = null;
    target.mTvCheckResultNotTrace = null;
    target.mTvCheckResultTrace = null;
    target.mTvCheckResultNotJoint = null;
    target.mTvCheckResultJoint = null;
    target.mLlCheckResultTrace = null;
    target.mTvCheckResultData = null;
    target.mRlCheckResultData = null;
    target.mTvCheckResultTitle = null;
    target.mEtDescription = null;
    target.mSubmitBtn = null;
    target.mActivityMonthCheckMoreResult = null;
  }
}
