/*
 * Connects the annotated view fields and the click handler of TrainInformActivity to the inflated
 * layout. bind looks up each required view by resource ID in the given source, casts it to the
 * field's declared type and stores it on the target. Four of those views also get a debouncing
 * click listener that forwards to onViewClicked. unbind clears the same seventeen fields, so it
 * pairs with an earlier bind.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class TrainInformActivity$$ViewBinder<T extends TrainInformActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever was handed to ButterKnife.bind, the activity here. The quoted text in each
   * lookup names the field or method and goes into the error raised when an ID is absent from the
   * layout, so a missing view fails here rather than as a later null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Kept in a local for the four clickable views, because the same View must be both cast into
    // its field and given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
    target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mIvTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton' and method 'onViewClicked'");
    target.mRlNextButton = finder.castView(view, R.id.rl_next_button, "field 'mRlNextButton'");
    // Every listener calls the one onViewClicked, which tells the views apart by getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
    target.mEtSearchPerson = finder.castView(finder.findRequiredView(source, R.id.et_search_person, "field 'mEtSearchPerson'"), R.id.et_search_person, "field 'mEtSearchPerson'");
    target.mRlInputSearch = finder.castView(finder.findRequiredView(source, R.id.rl_input_search, "field 'mRlInputSearch'"), R.id.rl_input_search, "field 'mRlInputSearch'");
    target.mTvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'"), R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.rl_data, "field 'mRlData' and method 'onViewClicked'");
    target.mRlData = finder.castView(view, R.id.rl_data, "field 'mRlData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMeet = finder.castView(finder.findRequiredView(source, R.id.tv_meet, "field 'mTvMeet'"), R.id.tv_meet, "field 'mTvMeet'");
    view = finder.findRequiredView(source, R.id.rl_meet, "field 'mRlMeet' and method 'onViewClicked'");
    target.mRlMeet = finder.castView(view, R.id.rl_meet, "field 'mRlMeet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups only fill fields; none of these views gets a listener here.
    target.mRlCompanyTitleView = finder.castView(finder.findRequiredView(source, R.id.rl_company_title_view, "field 'mRlCompanyTitleView'"), R.id.rl_company_title_view, "field 'mRlCompanyTitleView'");
    target.mRlZiDingYiGroupBtn = finder.castView(finder.findRequiredView(source, R.id.rl_zi_ding_yi_group_btn, "field 'mRlZiDingYiGroupBtn'"), R.id.rl_zi_ding_yi_group_btn, "field 'mRlZiDingYiGroupBtn'");
    target.mActivityTrainInform = finder.castView(finder.findRequiredView(source, R.id.activity_train_inform, "field 'mActivityTrainInform'"), R.id.activity_train_inform, "field 'mActivityTrainInform'");
    target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
  }

  /**
   * Nulls each field so the activity stops referencing the views; the listeners set in bind stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mRlBackButton = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;
    target.mRlNextButton = null;
    target.mRlTitleBg = null;
    target.mEtSearchPerson = null;
    target.mRlInputSearch = null;
    target.mTvDate = null;
    target.mRlData = null;
    target.mTvMeet = null;
    target.mRlMeet = null;
    target.mRlCompanyTitleView = null;
    target.mRlZiDingYiGroupBtn = null;
    target.mActivityTrainInform = null;
    target.xRecyclerview = null;
    target.emptyView = null;
  }
}
