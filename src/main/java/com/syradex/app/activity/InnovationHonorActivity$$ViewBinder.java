/*
 * Connects InnovationHonorActivity to the views of its inflated layout. bind looks up each view by
 * id in source, casts it and stores it on the target, and unbind clears the same fields. Two
 * views, the back button and the search box, get click listeners that forward to
 * target.onViewClicked, which tells them apart by view id. bind must run after the layout is set
 * and before any of these fields are read.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class InnovationHonorActivity$$ViewBinder<T extends InnovationHonorActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
      View view;
      // findRequiredView fails with an error naming the quoted field and method when the id is
      // absent, so every view bound here must exist in the layout.
      view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
      target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
      // The debouncing listener drops a repeat click until the main thread has handled the first.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
      });
      target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
      target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
      target.ivTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
      target.rlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
      target.rlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
      // The search box gets the same forwarding listener, so its taps also reach onViewClicked.
      view = finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson' and method 'onViewClicked'");
      target.etSearchPerson = finder.castView(view, R.id.et_search_person, "field 'etSearchPerson'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
      });
      target.rlSearchView = finder.castView(finder.findRequiredView(source, R.id.rl_search_view, "field 'rlSearchView'"), R.id.rl_search_view, "field 'rlSearchView'");
      target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
      target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
  }

  @Override public void unbind(T target) {
    // Nulling each field lets the views be freed once the target is unbound.
    target.rlBackButton = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.rlNextButton = null;
    target.rlTitleBg = null;
    target.etSearchPerson = null;
    target.rlSearchView = null;
    target.xRecyclerview = null;
    target.emptyView = null;
  }
}
