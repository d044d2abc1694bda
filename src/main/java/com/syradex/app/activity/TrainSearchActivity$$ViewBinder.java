/*
 * Connects the fields of TrainSearchActivity to the views of its inflated layout, and later
 * releases them. bind looks up each required id in source through the finder, casts the view to
 * the field's type and stores it on the target. It also gives the back and submit views debounced
 * click listeners that forward to target.onClick. unbind clears the same ten fields, and bind must
 * run before the activity reads any of them.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class TrainSearchActivity$$ViewBinder<T extends TrainSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field and method when source has no
    // view with this id, so a layout missing any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onClick'");
    target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mTvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");
    view = finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'");
    target.mIvTitleRight = finder.castView(view, R.id.iv_title_right, "field 'mIvTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'");
    target.mRlNextButton = finder.castView(view, R.id.rl_next_button, "field 'mRlNextButton'");
    view = finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'");
    target.mRlTitleBg = finder.castView(view, R.id.rl_title_bg, "field 'mRlTitleBg'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.tv_dept_name, "field 'mTvDeptName'");
    target.mTvDeptName = finder.castView(view, R.id.tv_dept_name, "field 'mTvDeptName'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    // Submit shares the single onClick with back, and the target tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onClick'");
    target.mSubmitBtn = finder.castView(view, R.id.submit_btn, "field 'mSubmitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the fields are nulled here; the click listeners attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mRlBackButton = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;
    target.mRlNextButton = null;
    target.mRlTitleBg = null;
    target.mEtSearch = null;
    target.mTvDeptName = null;
    target.mListView = null;
    target.mSubmitBtn = null;
  }
}
