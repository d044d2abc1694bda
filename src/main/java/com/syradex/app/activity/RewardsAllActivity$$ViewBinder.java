/*
 * Attaches the views of the rewards list screen to the matching fields of a RewardsAllActivity as
 * a ButterKnife view binder, and detaches them again. bind looks up each view id in the given
 * source, casts it to the field's type and stores it. unbind sets the same seven fields back to
 * null, so it pairs with an earlier bind on the same target.
 */
package com.syradex.app.activity;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class RewardsAllActivity$$ViewBinder<T extends com.syradex.app.activity.RewardsAllActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so binding fails if the layout lacks any of the
   * seven ids, and the quoted field name appears in the error text. castView then checks the found
   * view against the field's declared type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.imgBack = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
    target.tvTitle = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSearch = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'"), R.id.tv_search, "field 'tvSearch'");
    target.rlInputSearch = (android.widget.RelativeLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_input_search, "field 'rlInputSearch'"), R.id.rl_input_search, "field 'rlInputSearch'");
    target.xRecyclerview = (com.jcodecraeer.xrecyclerview.XRecyclerView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.llRecycleViewContent = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
  }

  /**
   * Clears exactly the fields bind set, so the activity no longer holds the screen's views.
   */
  @Override public void unbind(final T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.tvSearch = null;
    target.rlInputSearch = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
  }
}
