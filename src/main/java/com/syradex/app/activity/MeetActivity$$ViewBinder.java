/*
 * Wires MeetActivity's layout views into the activity's fields and routes clicks to it. bind looks
 * up 16 views by id from the given source, casts each into its matching field, and gives four of
 * them a click listener that calls the target's onViewClicked. unbind clears those same 16 fields,
 * so it should run only after bind has filled them.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

/**
 * The type bound T lets this binder fill the package-visible view fields and call onViewClicked on
 * MeetActivity or any subclass.
 */
public class MeetActivity$$ViewBinder<T extends MeetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id throws at once instead of leaving a null
   * field. The quoted text names the field and method, and appears only in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view stays in the local variable so that one lookup both fills the field and receives
    // the click listener.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
    target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled. Back, next, data and meet all share the single onViewClicked, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are display-only: they are found, cast and stored, with no listener.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mIvTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
    // Next, data and meet below follow the same field-plus-click pattern as the back button above.
    view = finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton' and method 'onViewClicked'");
    target.mRlNextButton = finder.castView(view, R.id.rl_next_button, "field 'mRlNextButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvMeet = finder.castView(finder.findRequiredView(source, R.id.tv_meet, "field 'mTvMeet'"), R.id.tv_meet, "field 'mTvMeet'");
    view = finder.findRequiredView(source, R.id.rl_meet, "field 'mRlMeet' and method 'onViewClicked'");
    target.mRlMeet = finder.castView(view, R.id.rl_meet, "field 'mRlMeet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last four lookups have no click wiring; the recycler view and empty view are later used
    // for the list and its empty state.
    target.mRlCompanyTitleView = finder.castView(finder.findRequiredView(source, R.id.rl_company_title_view, "field 'mRlCompanyTitleView'"), R.id.rl_company_title_view, "field 'mRlCompanyTitleView'");
    target.mRlZiDingYiGroupBtn = finder.castView(finder.findRequiredView(source, R.id.rl_zi_ding_yi_group_btn, "field 'mRlZiDingYiGroupBtn'"), R.id.rl_zi_ding_yi_group_btn, "field 'mRlZiDingYiGroupBtn'");
    target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
  }

  /**
   * Only the activity's references are cleared; the click listeners set in bind stay attached to
   * the views themselves.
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
    target.xRecyclerview = null;
    target.emptyView = null;
  }
}
