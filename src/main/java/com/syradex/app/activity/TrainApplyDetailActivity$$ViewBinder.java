/*
 * Binds the activity's view fields to views found by id in the given source and wires click
 * handling for ButterKnife.bind(this). bind looks up each required view, casts it to its field's
 * type and stores it on the target. Four of those views also forward debounced clicks to the
 * target's single onViewClicked handler, which tells them apart by view id. unbind sets every
 * field assigned in bind back to null, so bind must run before the fields are read and unbind only
 * once they are no longer needed.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

/**
 * Lives in the same package as the activity so it can assign the activity's package-private fields
 * directly, and the type parameter T lets the same binder serve any subclass of the activity.
 */
public class TrainApplyDetailActivity$$ViewBinder<T extends TrainApplyDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field when an id is absent from the inflated
   * layout, and castView fails when the found view's class does not match the field type, so
   * layout ids and field types must agree.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this view is used twice: it is
    // stored in mRlBackButton and it gets the click handler below.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
    target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // The debouncing listener drops a click that arrives too soon after another, so a rapid double
    // tap calls onViewClicked once; the clicked view p0 is passed on so the handler can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are looked up and cast in one expression, since no listener needs the
    // local view afterwards.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mIvTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
    target.mRlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'"), R.id.rl_next_button, "field 'mRlNextButton'");
    target.mRlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
    target.mTvDepartment = finder.castView(finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment'"), R.id.tv_department, "field 'mTvDepartment'");
    target.mIvDepartment = finder.castView(finder.findRequiredView(source, R.id.iv_department, "field 'mIvDepartment'"), R.id.iv_department, "field 'mIvDepartment'");
    // The local view is reused for each clickable view, so the listener has to be attached before
    // view is reassigned by the next lookup.
    view = finder.findRequiredView(source, R.id.ll_department, "field 'mLlDepartment' and method 'onViewClicked'");
    target.mLlDepartment = finder.castView(view, R.id.ll_department, "field 'mLlDepartment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStore = finder.castView(finder.findRequiredView(source, R.id.tv_store, "field 'mTvStore'"), R.id.tv_store, "field 'mTvStore'");
    target.mIvStore = finder.castView(finder.findRequiredView(source, R.id.iv_store, "field 'mIvStore'"), R.id.iv_store, "field 'mIvStore'");
    view = finder.findRequiredView(source, R.id.ll_store, "field 'mLlStore' and method 'onViewClicked'");
    target.mLlStore = finder.castView(view, R.id.ll_store, "field 'mLlStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAppoint = finder.castView(finder.findRequiredView(source, R.id.tv_appoint, "field 'mTvAppoint'"), R.id.tv_appoint, "field 'mTvAppoint'");
    target.mIvAppoint = finder.castView(finder.findRequiredView(source, R.id.iv_appoint, "field 'mIvAppoint'"), R.id.iv_appoint, "field 'mIvAppoint'");
    view = finder.findRequiredView(source, R.id.ll_appoint, "field 'mLlAppoint' and method 'onViewClicked'");
    target.mLlAppoint = finder.castView(view, R.id.ll_appoint, "field 'mLlAppoint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both lists are bound unconditionally; the activity switches which one is visible per tab.
    target.xRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'xRecyclerView'"), R.id.recyclerView, "field 'xRecyclerView'");
    target.xRecyclerViewOther = finder.castView(finder.findRequiredView(source, R.id.recyclerViewOther, "field 'xRecyclerViewOther'"), R.id.recyclerViewOther, "field 'xRecyclerViewOther'");
    target.mActivityTrainApplyDetail = finder.castView(finder.findRequiredView(source, R.id.activity_train_apply_detail, "field 'mActivityTrainApplyDetail'"), R.id.activity_train_apply_detail, "field 'mActivityTrainApplyDetail'");
  }

  /**
   * Clears all 18 fields assigned in bind, in the same order, but leaves the click listeners
   * attached to the views.
   */
  @Override public void unbind(T target) {
    target.mRlBackButton = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;
    target.mRlNextButton = null;
    target.mRlTitleBg = null;
    target.mTvDepartment = null;
    target.mIvDepartment = null;
    target.mLlDepartment = null;
    target.mTvStore = null;
    target.mIvStore = null;
    target.mLlStore = null;
    target.mTvAppoint = null;
    target.mIvAppoint = null;
    target.mLlAppoint = null;
    target.xRecyclerView = null;
    target.xRecyclerViewOther = null;
    target.mActivityTrainApplyDetail = null;
  }
}
