/*
 * Connects DisclaimerListActivity to its views. bind looks up each of seven ids in the given
 * source, casts the result into the matching activity field, and gives the back, menu and search
 * views a debouncing click listener. unbind nulls the same seven fields, so they hold views only
 * between the two calls.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class DisclaimerListActivity$$ViewBinder<T extends DisclaimerListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for the three clickable views, because each needs both a field assignment and
    // a listener.
    View view;
    // The description string is passed into the lookup and names the field and method that need
    // this id.
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // All three listeners forward to the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.img_menu, "field 'imgMenu' and method 'onViewClicked'");
    target.imgMenu = finder.castView(view, R.id.img_menu, "field 'imgMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xRecyclerview = finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.llRecycleViewContent = finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, every bound field is null, so no view may be touched until bind runs again.
    target.imgBack = null;
    target.tvTitle = null;
    target.imgMenu = null;
    target.tvSearch = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
  }
}
