/*
 * Binds ReCheckActivity's views to its fields and routes their clicks. bind finds each required
 * view by resource id in the given source and casts it to the type of the field it fills. On six
 * of the twenty views it also sets a debouncing listener that calls target.onViewClicked, which
 * then branches on the view id. unbind nulls the same twenty fields. ReCheckActivity calls
 * ButterKnife.bind right after setContentView, so every lookup runs against the inflated layout.
 */
package com.syradex.app.activity.recheck.deprecated;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

/**
 * Generic over T so the binder also accepts subclasses of ReCheckActivity; it writes the fields
 * directly, which works because they are package-private and this class shares their package.
 */
public class ReCheckActivity$$ViewBinder<T extends com.syradex.app.activity.recheck.deprecated.ReCheckActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * If an id is missing from the source, findRequiredView throws with the quoted description, so a
   * layout that drops one of these ids fails at bind time instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener, so the listener goes on
    // the same instance that was stored in the field.
    View view;
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
    target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // The debouncing listener ignores taps that follow a handled click until clicks are enabled
    // again, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; all six listeners call this
        // same method and rely on its switch on the view id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one expression; castView fails when
    // the view's class does not match the field type.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mIvTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton' and method 'onViewClicked'");
    target.mRlNextButton = finder.castView(view, R.id.rl_next_button, "field 'mRlNextButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
    view = finder.findRequiredView(source, R.id.rl_input_search, "field 'rlInputSearch' and method 'onViewClicked'");
    target.rlInputSearch = finder.castView(view, R.id.rl_input_search, "field 'rlInputSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTimeView = finder.castView(finder.findRequiredView(source, R.id.rl_time_view, "field 'rlTimeView'"), R.id.rl_time_view, "field 'rlTimeView'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.tvPinyin = finder.castView(finder.findRequiredView(source, R.id.tv_pinyin, "field 'tvPinyin'"), R.id.tv_pinyin, "field 'tvPinyin'");
    view = finder.findRequiredView(source, R.id.rl_date, "field 'rlDate' and method 'onViewClicked'");
    target.rlDate = finder.castView(view, R.id.rl_date, "field 'rlDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchPerson = finder.castView(finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson'"), R.id.et_search_person, "field 'etSearchPerson'");
    view = finder.findRequiredView(source, R.id.rl_pinyin_btn, "field 'rlPinyinBtn' and method 'onViewClicked'");
    target.rlPinyinBtn = finder.castView(view, R.id.rl_pinyin_btn, "field 'rlPinyinBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both list views are bound here, and ReCheckActivity.initView then makes one visible and
    // hides the other.
    target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview2 = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview2, "field 'xRecyclerview2'"), R.id.x_recyclerview2, "field 'xRecyclerview2'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.mRlCompanyTitleView = finder.castView(finder.findRequiredView(source, R.id.rl_company_title_view, "field 'mRlCompanyTitleView'"), R.id.rl_company_title_view, "field 'mRlCompanyTitleView'");
    target.mRlZiDingYiGroupBtn = finder.castView(finder.findRequiredView(source, R.id.rl_zi_ding_yi_group_btn, "field 'mRlZiDingYiGroupBtn'"), R.id.rl_zi_ding_yi_group_btn, "field 'mRlZiDingYiGroupBtn'");
    target.mTvLeaderState = finder.castView(finder.findRequiredView(source, R.id.tv_leader_state, "field 'mTvLeaderState'"), R.id.tv_leader_state, "field 'mTvLeaderState'");
    view = finder.findRequiredView(source, R.id.ll_leader_state, "field 'mLlLeaderState' and method 'onViewClicked'");
    target.mLlLeaderState = finder.castView(view, R.id.ll_leader_state, "field 'mLlLeaderState'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field assigned in bind, so the target stops holding views once it is unbound; the
   * click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mRlBackButton = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;
    target.mRlNextButton = null;
    target.mRlTitleBg = null;
    target.rlInputSearch = null;
    target.rlTimeView = null;
    target.tvDate = null;
    target.tvPinyin = null;
    target.rlDate = null;
    target.etSearchPerson = null;
    target.rlPinyinBtn = null;
    target.xRecyclerview = null;
    target.xRecyclerview2 = null;
    target.emptyView = null;
    target.mRlCompanyTitleView = null;
    target.mRlZiDingYiGroupBtn = null;
    target.mTvLeaderState = null;
    target.mLlLeaderState = null;
  }
}
