/*
 * Looks up the seven views of a RewardsMyActivity by resource id in the given source and stores
 * each one in the matching field. unbind later sets the same seven fields back to null.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class RewardsMyActivity$$ViewBinder<T extends RewardsMyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * If an id is absent from source, the lookup fails with an error naming the quoted field.
   * castView converts the found view to the field's declared type, so a layout without one of
   * these ids stops the binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.imgBack = finder.castView((View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSearch = finder.castView((View) finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'"), R.id.tv_search, "field 'tvSearch'");
    target.rlInputSearch = finder.castView((View) finder.findRequiredView(source, R.id.rl_input_search, "field 'rlInputSearch'"), R.id.rl_input_search, "field 'rlInputSearch'");
    target.xRecyclerview = finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.llRecycleViewContent = finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
  }

  /**
   * Drops the view references so the target no longer holds onto them.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.tvSearch = null;
    target.rlInputSearch = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
  }
}
