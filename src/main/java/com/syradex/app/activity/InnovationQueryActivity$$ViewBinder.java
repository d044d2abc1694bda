/*
 * Connects InnovationQueryActivity's view fields to the views of a given source and routes their
 * clicks back to the activity. bind looks up each required id through the Finder, casts the view
 * to the field's type and stores it on the target. For the five clickable containers (back, next,
 * search, time and department) it also installs a debouncing listener that forwards to the
 * target's onViewClicked. unbind clears the same fourteen fields, so the target stops holding the
 * views.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

/**
 * Typed to the activity so bind and unbind can assign its package-visible fields directly.
 */
public class InnovationQueryActivity$$ViewBinder<T extends com.syradex.app.activity.InnovationQueryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable view, because the same found view is both cast into its field and
    // given a listener.
    View view;
    // findRequiredView fails with this description if the id is absent, so every id listed here
    // must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The debouncing listener filters rapid repeat clicks before doClick runs; all five listeners
    // pass the clicked view, so onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display or hold data are found and cast in one expression, with no listener.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
    target.ivTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton' and method 'onViewClicked'");
    target.rlNextButton = finder.castView(view, R.id.rl_next_button, "field 'rlNextButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchPerson = finder.castView(finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson'"), R.id.et_search_person, "field 'etSearchPerson'");
    view = finder.findRequiredView(source, R.id.rl_search_view, "field 'rlSearchView' and method 'onViewClicked'");
    target.rlSearchView = finder.castView(view, R.id.rl_search_view, "field 'rlSearchView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.rl_time_btn, "field 'rlTimeBtn' and method 'onViewClicked'");
    target.rlTimeBtn = finder.castView(view, R.id.rl_time_btn, "field 'rlTimeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuMen = finder.castView(finder.findRequiredView(source, R.id.tv_bu_men, "field 'tvBuMen'"), R.id.tv_bu_men, "field 'tvBuMen'");
    view = finder.findRequiredView(source, R.id.rl_bu_men_Btn, "field 'rlBuMenBtn' and method 'onViewClicked'");
    target.rlBuMenBtn = finder.castView(view, R.id.rl_bu_men_Btn, "field 'rlBuMenBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
    target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
  }

  /**
   * Nulls every field set in bind; listeners already set on the views are left in place.
   */
  @Override
  public void unbind(T target) {
    target.rlBackButton = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.rlNextButton = null;
    target.etSearchPerson = null;
    target.rlSearchView = null;
    target.tvTime = null;
    target.rlTimeBtn = null;
    target.tvBuMen = null;
    target.rlBuMenBtn = null;
    target.rlTitleBg = null;
    target.xRecyclerview = null;
    target.emptyView = null;
  }
}
