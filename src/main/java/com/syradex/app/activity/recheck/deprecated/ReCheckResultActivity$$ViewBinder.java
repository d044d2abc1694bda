/*
 * Connects an inflated ReCheckResultActivity layout to the activity's fifteen view fields and
 * sends clicks on seven of those views to its two onClick methods. bind finds each id under source
 * through the Finder, casts it to the field's type and assigns it. The message string names the
 * field, and the method where one is bound, so a missing view fails binding with a message naming
 * them. The submit button goes to the no-argument onClick, and the other six clickable views go to
 * onClick(View), which branches on the view's id. unbind clears the same fifteen fields, so they
 * can't be used again until bind runs.
 */
package com.syradex.app.activity.recheck.deprecated;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class ReCheckResultActivity$$ViewBinder<T extends ReCheckResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView turns the found View into the field's declared type, here a LinearLayout, so a
    // layout whose view under this id has another type fails at this point rather than later.
    target.llCheckResultTrace = finder.castView((View) finder.findRequiredView(source, R.id.ll_check_result_trace, "field 'llCheckResultTrace'"), R.id.ll_check_result_trace, "field 'llCheckResultTrace'");
    target.tvCheckResultTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_check_result_title, "field 'tvCheckResultTitle'"), R.id.tv_check_result_title, "field 'tvCheckResultTitle'");
    // The found view is kept in a local because it is needed twice: once for the field and once to
    // attach the click listener.
    View view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double
    // tap on submit does not start two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Only the submit button calls the no-argument overload, which runs the form validation
        // and submission.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_result_not_trace, "field 'tvCheckResultNotTrace' and method 'onClick'");
    target.tvCheckResultNotTrace = finder.castView(view, R.id.tv_check_result_not_trace, "field 'tvCheckResultNotTrace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The six other clickable views share onClick(View), which switches on getId(), so the
        // clicked view is passed along instead of a fixed action.
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_result_trace, "field 'tvCheckResultTrace' and method 'onClick'");
    target.tvCheckResultTrace = finder.castView(view, R.id.tv_check_result_trace, "field 'tvCheckResultTrace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_result_not_joint, "field 'tvCheckResultNotJoint' and method 'onClick'");
    target.tvCheckResultNotJoint = finder.castView(view, R.id.tv_check_result_not_joint, "field 'tvCheckResultNotJoint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_result_joint, "field 'tvCheckResultJoint' and method 'onClick'");
    target.tvCheckResultJoint = finder.castView(view, R.id.tv_check_result_joint, "field 'tvCheckResultJoint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvCheckResultData = finder.castView((View) finder.findRequiredView(source, R.id.tv_check_result_data, "field 'tvCheckResultData'"), R.id.tv_check_result_data, "field 'tvCheckResultData'");
    // The field name and the id differ here (tvCheckResult is bound to tv_check_result_employer),
    // so a rename must change this line and the activity's @Bind together.
    target.tvCheckResult = finder.castView((View) finder.findRequiredView(source, R.id.tv_check_result_employer, "field 'tvCheckResult'"), R.id.tv_check_result_employer, "field 'tvCheckResult'");
    // This is another field whose name does not match its id: tvCheckResultDataFen is bound to
    // tv_mouth_check_more_score.
    target.tvCheckResultDataFen = finder.castView((View) finder.findRequiredView(source, R.id.tv_mouth_check_more_score, "field 'tvCheckResultDataFen'"), R.id.tv_mouth_check_more_score, "field 'tvCheckResultDataFen'");
    target.llJoint = finder.castView((View) finder.findRequiredView(source, R.id.ll_joint, "field 'llJoint'"), R.id.ll_joint, "field 'llJoint'");
    target.etDescription = finder.castView((View) finder.findRequiredView(source, R.id.et_description, "field 'etDescription'"), R.id.et_description, "field 'etDescription'");
    view = finder.findRequiredView(source, R.id.rl_check_result_data, "field 'rlCheckResultData' and method 'onClick'");
    target.rlCheckResultData = finder.castView(view, R.id.rl_check_result_data, "field 'rlCheckResultData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in the same set that bind assigned, so the activity keeps no
    // references to views after unbinding.
    target.llCheckResultTrace = null;
    target.tvCheckResultTitle = null;
    target.submitBtn = null;
    target.tvCheckResultNotTrace = null;
    target.tvCheckResultTrace = null;
    target.tvCheckResultNotJoint = null;
    target.tvCheckResultJoint = null;
    target.tvCheckResultData = null;
    target.tvCheckResult = null;
    target.tvCheckResultDataFen = null;
    target.llJoint = null;
    target.etDescription = null;
    target.rlCheckResultData = null;
    target.rlBackButton = null;
    target.tvTitle = null;
  }
}
