/*
 * Binds TaskAccessoryPager's submit button and empty view from the source view, wiring the
 * button's clicks to the pager's onViewClicked, and clears both fields again on unbind.
 */
package com.syradex.app.pager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class TaskAccessoryPager$$ViewBinder<T extends TaskAccessoryPager> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
    // The debouncing listener filters rapid repeat clicks before calling doClick, so one tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind(T target) {
    target.submitBtn = null;
    target.emptyView = null;
  }
}
