/*
 * Connects InnovateWaitToDoActivity to the views of its inflated layout. bind looks up each view
 * by id in source, casts it to the field's type and stores it on the target, and unbind clears
 * those fields again. The back button also gets a click listener that forwards to target.onClick,
 * so bind must run after the layout is set and before any of these fields are read.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class InnovateWaitToDoActivity$$ViewBinder<T extends InnovateWaitToDoActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
      View view;
      // findRequiredView fails with an error naming the quoted field when the id is absent, so
      // every view bound here must exist in the layout.
      view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
      target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
      // The debouncing listener drops a repeat click until the main thread has handled the first,
      // so a double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
      });
      target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
      target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
      target.ivTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
      target.rlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
      target.rlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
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
    target.xRecyclerview = null;
    target.emptyView = null;
  }
}
