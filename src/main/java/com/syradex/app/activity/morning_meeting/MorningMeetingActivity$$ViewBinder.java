/*
 * Connects MorningMeetingActivity to its layout. bind looks up each required view in source by id
 * and casts it into the matching field on target. For the six clickable views (back image, set-up,
 * matter, prev, next and data) it also attaches a debounced listener that forwards the tap to
 * target.onViewClicked. unbind later clears the same nine fields, so the activity stops holding
 * the views.
 */
package com.syradex.app.activity.morning_meeting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class MorningMeetingActivity$$ViewBinder<T extends MorningMeetingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each clickable lookup, so the listener is attached to the very view
    // that was just cast into the field.
    View view;
    // The quoted description names the field and the click method, and it appears in the error
    // raised when this id is missing from the layout.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops taps that arrive in quick succession, so a double tap cannot,
    // for example, start two management screens or skip two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Title, date and count are display-only, so they are only cast and get no listener.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_set_up, "field 'tvSetUp' and method 'onViewClicked'");
    target.tvSetUp = finder.castView(view, R.id.tv_set_up, "field 'tvSetUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_matter, "field 'tvMatter' and method 'onViewClicked'");
    target.tvMatter = finder.castView(view, R.id.tv_matter, "field 'tvMatter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_prev, "field 'tvPrev' and method 'onViewClicked'");
    target.tvPrev = finder.castView(view, R.id.tv_prev, "field 'tvPrev'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onViewClicked'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field lets the views be collected once the activity no longer needs
    // them.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvSetUp = null;
    target.tvMatter = null;
    target.tvPrev = null;
    target.tvNext = null;
    target.tvData = null;
    target.tvNum = null;
  }
}
