/*
 * Connects CooperationListActivity's view fields to the views in its inflated layout, and detaches
 * them again. bind looks up each id in source, casts the view to the field's type and stores it.
 * The back and delete images also get a click listener that forwards to target.onViewClicked.
 * unbind nulls every field that bind set, so it belongs after a bind.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class CooperationListActivity$$ViewBinder<T extends com.syradex.app.activity.CooperationListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with the quoted field text in its message, if source has no view
    // with this id. A layout that lacks any id bound here therefore fails at bind time instead of
    // giving a null field later.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap reaches
    // onViewClicked once. The same method also serves img_delete below, so it has to branch on the
    // clicked view's id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    target.llRecycleViewContent = finder.castView(view, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
  }

  /**
   * Clears the same seven fields that bind assigned. Until bind runs again, any activity code that
   * reads them gets null.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.etContent = null;
    target.imgDelete = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
  }
}
