/*
 * Connects AttendanceListActivity's view fields to the views in its layout and sends clicks on
 * nine of them to the activity's onViewClicked. bind runs against the activity's content, so the
 * layout must already be set. For each view it finds the view by id, casts it to the field's type
 * and stores it in the activity, and attaches a debouncing click listener where a handler is
 * wanted. unbind sets the same 26 fields back to null so the activity stops holding the views.
 * Both methods must name the same fields, or a field is left set or never filled.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

/**
 * Typed on T extends AttendanceListActivity so the package-access fields it writes resolve for the
 * activity or any subclass; sitting in the activity's package gives it that access.
 */
public class AttendanceListActivity$$ViewBinder<T extends AttendanceListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each view that needs both a field and a click listener, so one lookup
    // serves the cast and setOnClickListener.
    View view;
    // findRequiredView throws, with a message naming the quoted field and method, if the layout
    // has no view with this id, so a renamed or removed id fails at bind time instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
    // castView casts to the declared field type; a layout element of another type fails here with
    // the same description text.
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // DebouncingOnClickListener ignores further clicks that come before it re-enables, so a double
    // tap on back calls onViewClicked once; each listener passes the view so the activity can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler take one nested lookup and cast, with a description that names
    // only the field.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
    target.ivTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton' and method 'onViewClicked'");
    target.rlNextButton = finder.castView(view, R.id.rl_next_button, "field 'rlNextButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
    target.ivLeftLine = finder.castView(finder.findRequiredView(source, R.id.iv_left_line, "field 'ivLeftLine'"), R.id.iv_left_line, "field 'ivLeftLine'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRightLine = finder.castView(finder.findRequiredView(source, R.id.iv_right_line, "field 'ivRightLine'"), R.id.iv_right_line, "field 'ivRightLine'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llClickBar = finder.castView(finder.findRequiredView(source, R.id.ll_click_bar, "field 'llClickBar'"), R.id.ll_click_bar, "field 'llClickBar'");
    target.tvFilterOne = finder.castView(finder.findRequiredView(source, R.id.tv_filter_one, "field 'tvFilterOne'"), R.id.tv_filter_one, "field 'tvFilterOne'");
    view = finder.findRequiredView(source, R.id.rl_filter_one, "field 'rlFilterOne' and method 'onViewClicked'");
    target.rlFilterOne = finder.castView(view, R.id.rl_filter_one, "field 'rlFilterOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFilterTwo = finder.castView(finder.findRequiredView(source, R.id.tv_filter_two, "field 'tvFilterTwo'"), R.id.tv_filter_two, "field 'tvFilterTwo'");
    view = finder.findRequiredView(source, R.id.rl_filter_two, "field 'rlFilterTwo' and method 'onViewClicked'");
    target.rlFilterTwo = finder.castView(view, R.id.rl_filter_two, "field 'rlFilterTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFilterThree = finder.castView(finder.findRequiredView(source, R.id.tv_filter_three, "field 'tvFilterThree'"), R.id.tv_filter_three, "field 'tvFilterThree'");
    view = finder.findRequiredView(source, R.id.rl_filter_three, "field 'rlFilterThree' and method 'onViewClicked'");
    target.rlFilterThree = finder.castView(view, R.id.rl_filter_three, "field 'rlFilterThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout element must be an XRecyclerView for this cast to pass, since the activity calls
    // that class's paging methods on it.
    target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.llRecycleViewContent = finder.castView(finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    target.tvLeft = finder.castView(finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'"), R.id.tv_left, "field 'tvLeft'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.tvFilterHolidayType = finder.castView(finder.findRequiredView(source, R.id.tv_filter_holiday_type, "field 'tvFilterHolidayType'"), R.id.tv_filter_holiday_type, "field 'tvFilterHolidayType'");
    view = finder.findRequiredView(source, R.id.rl_filter_holiday_type, "field 'rlFilterHolidayType' and method 'onViewClicked'");
    target.rlFilterHolidayType = finder.castView(view, R.id.rl_filter_holiday_type, "field 'rlFilterHolidayType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAppealStatus = finder.castView(finder.findRequiredView(source, R.id.tv_appeal_status, "field 'tvAppealStatus'"), R.id.tv_appeal_status, "field 'tvAppealStatus'");
    view = finder.findRequiredView(source, R.id.rl_filter_appeal_status, "field 'rlFilterAppealStatus' and method 'onViewClicked'");
    target.rlFilterAppealStatus = finder.castView(view, R.id.rl_filter_appeal_status, "field 'rlFilterAppealStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every field set in bind, in the same order; the click listeners stay attached to the
   * views themselves.
   */
  @Override
  public void unbind(T target) {
    target.rlBackButton = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.rlNextButton = null;
    target.rlTitleBg = null;
    target.ivLeftLine = null;
    target.llLeft = null;
    target.ivRightLine = null;
    target.llRight = null;
    target.llClickBar = null;
    target.tvFilterOne = null;
    target.rlFilterOne = null;
    target.tvFilterTwo = null;
    target.rlFilterTwo = null;
    target.tvFilterThree = null;
    target.rlFilterThree = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvFilterHolidayType = null;
    target.rlFilterHolidayType = null;
    target.tvAppealStatus = null;
    target.rlFilterAppealStatus = null;
  }
}
