/*
 * Wires the views of MeetListActivity's layout into the activity's fields and routes four of them
 * to its onClick method. bind looks up each id under source through the Butter Knife finder, casts
 * the found view to the field's type and stores it on target. findRequiredView fails with the
 * given description when an id is absent, so any layout bound here must contain all eighteen ids.
 * unbind sets the same eighteen fields back to null, so it belongs after bind, and the fields are
 * not meant to be read once it has run.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class MeetListActivity$$ViewBinder<T extends MeetListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings are only text for the error raised on a missing or wrongly typed view;
   * when a view is both a field and a click target, the lookup names both uses so the message
   * covers each.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Holding the found view in the shared local lets the same instance be cast into the field and
    // given a listener without a second lookup.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // Every listener here forwards to the single target.onClick, which tells the buttons apart by
    // v.getId(); the debouncing base class filters rapid repeated taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
    target.ivTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
    target.rlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
    target.rlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
    target.tvToday = finder.castView(finder.findRequiredView(source, R.id.tv_today, "field 'tvToday'"), R.id.tv_today, "field 'tvToday'");
    target.ivTodayBg = finder.castView(finder.findRequiredView(source, R.id.iv_today_bg, "field 'ivTodayBg'"), R.id.iv_today_bg, "field 'ivTodayBg'");
    // Same pattern as the back button: the view is stored as a field and its clicks are forwarded
    // to onClick.
    view = finder.findRequiredView(source, R.id.rl_today_btn, "field 'rlTodayBtn' and method 'onClick'");
    target.rlTodayBtn = finder.castView(view, R.id.rl_today_btn, "field 'rlTodayBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTomorrow = finder.castView(finder.findRequiredView(source, R.id.tv_tomorrow, "field 'tvTomorrow'"), R.id.tv_tomorrow, "field 'tvTomorrow'");
    target.ivTomorrowBg = finder.castView(finder.findRequiredView(source, R.id.iv_tomorrow_bg, "field 'ivTomorrowBg'"), R.id.iv_tomorrow_bg, "field 'ivTomorrowBg'");
    view = finder.findRequiredView(source, R.id.rl_tomorrow_btn, "field 'rlTomorrowBtn' and method 'onClick'");
    target.rlTomorrowBtn = finder.castView(view, R.id.rl_tomorrow_btn, "field 'rlTomorrowBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectDate = finder.castView(finder.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate'"), R.id.tv_select_date, "field 'tvSelectDate'");
    target.ivSelectBg = finder.castView(finder.findRequiredView(source, R.id.iv_select_bg, "field 'ivSelectBg'"), R.id.iv_select_bg, "field 'ivSelectBg'");
    // rl_select_date_btn is bound only as a field; taps for picking a date reach onClick through
    // ll_title_select_view below.
    target.rlSelectDateBtn = finder.castView(finder.findRequiredView(source, R.id.rl_select_date_btn, "field 'rlSelectDateBtn'"), R.id.rl_select_date_btn, "field 'rlSelectDateBtn'");
    view = finder.findRequiredView(source, R.id.ll_title_select_view, "field 'llTitleSelectView' and method 'onClick'");
    target.llTitleSelectView = finder.castView(view, R.id.ll_title_select_view, "field 'llTitleSelectView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and its empty view are bound without listeners; the activity attaches the adapter
    // and registers the empty view itself.
    target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the activity keeps no view
   * references after unbinding.
   */
  @Override public void unbind(T target) {
    target.rlBackButton = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.rlNextButton = null;
    target.rlTitleBg = null;
    target.tvToday = null;
    target.ivTodayBg = null;
    target.rlTodayBtn = null;
    target.tvTomorrow = null;
    target.ivTomorrowBg = null;
    target.rlTomorrowBtn = null;
    target.tvSelectDate = null;
    target.ivSelectBg = null;
    target.rlSelectDateBtn = null;
    target.llTitleSelectView = null;
    target.xRecyclerview = null;
    target.emptyView = null;
  }
}
