/*
 * Connects TrainApplyCommonDetailActivity's view fields to views found in source, and sends
 * back-button clicks to onViewClicked. bind fills nine fields and unbind sets the same nine back
 * to null. bind must therefore run before the activity reads any of these fields, and unbind lets
 * the views be released afterwards.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class TrainApplyCommonDetailActivity$$ViewBinder<T extends TrainApplyCommonDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back button is looked up once and used for both the field and the click listener, so the
    // description string names both uses for the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
    target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been reset, so a quick double tap does not call onViewClicked, and thus finish, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredView throws when the id is not in the layout, and castView then converts the
    // view to the field's declared type.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mIvTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
    target.mRlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'"), R.id.rl_next_button, "field 'mRlNextButton'");
    target.mRlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
    target.mActivityTrainApplyCommonDetail = finder.castView(finder.findRequiredView(source, R.id.activity_train_apply_common_detail, "field 'mActivityTrainApplyCommonDetail'"), R.id.activity_train_apply_common_detail, "field 'mActivityTrainApplyCommonDetail'");
    target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the click listener set in bind stays on the back-button view
    // itself.
    target.mRlBackButton = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;
    target.mRlNextButton = null;
    target.mRlTitleBg = null;
    target.mActivityTrainApplyCommonDetail = null;
    target.xRecyclerview = null;
    target.emptyView = null;
  }
}
