/*
 * Connects the about-us activity's back button, title, recycler view and root layout to its fields
 * by resource id. It also sends back-button clicks to the activity's onViewClicked. Unbind clears
 * the same four fields.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class MineAboutUsActivity$$ViewBinder<T extends MineAboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for each lookup. findRequiredView fails with the quoted
    // description when the id is absent from the layout, naming the affected field and method.
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The ButterKnife debouncing listener passes the click on to onViewClicked, which finishes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    view = finder.findRequiredView(source, R.id.activity_mine_about_us, "field 'activityMineAboutUs'");
    target.activityMineAboutUs = finder.castView(view, R.id.activity_mine_about_us, "field 'activityMineAboutUs'");
  }

  /**
   * Nulls exactly the four fields that bind set. The click listener attached in bind stays on the
   * view.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.xRecyclerview = null;
    target.activityMineAboutUs = null;
  }
}
