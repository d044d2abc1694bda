/*
 * Binds the views of the inflated performance layout into a BasePerformanceView and releases them
 * again. bind finds each required view by id in the source and casts it into the matching target
 * field. For the five buttons it also attaches a click listener that forwards to
 * target.onViewClicked. unbind nulls the same eight fields so the target no longer holds the
 * views.
 */
package com.syradex.app.performanceView;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class BasePerformanceView$$ViewBinder<T extends BasePerformanceView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails if the id is missing from the source, so a layout lacking any of
    // these ids fails here at bind time; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the next main-thread pass, so a double tap calls onViewClicked once; all five buttons share
    // that method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = finder.castView(view, R.id.btn_reject, "field 'btnReject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onViewClicked'");
    target.btnPass = finder.castView(view, R.id.btn_pass, "field 'btnPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two LinearLayout containers get a field but no listener; the view only changes their
    // visibility.
    view = finder.findRequiredView(source, R.id.ll_pass_reject, "field 'llPassReject'");
    target.llPassReject = finder.castView(view, R.id.ll_pass_reject, "field 'llPassReject'");
    view = finder.findRequiredView(source, R.id.btn_temp_save, "field 'btnTempSave' and method 'onViewClicked'");
    target.btnTempSave = finder.castView(view, R.id.btn_temp_save, "field 'btnTempSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_data_submit, "field 'btnDataSubmit' and method 'onViewClicked'");
    target.btnDataSubmit = finder.castView(view, R.id.btn_data_submit, "field 'btnDataSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_data_save, "field 'llDataSave'");
    target.llDataSave = finder.castView(view, R.id.ll_data_save, "field 'llDataSave'");
  }

  /**
   * Nulls exactly the fields that bind set; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.xRecyclerview = null;
    target.submitBtn = null;
    target.btnReject = null;
    target.btnPass = null;
    target.llPassReject = null;
    target.btnTempSave = null;
    target.btnDataSubmit = null;
    target.llDataSave = null;
  }
}
