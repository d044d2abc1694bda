/*
 * Binds the activity's view fields to views found by resource id, attaches click handlers, and
 * clears the fields again on unbind. bind searches the given source through the Finder, casts each
 * required view to its field's type and stores it on the target. The back button and the date text
 * view also get debouncing listeners that send the clicked view to the target's onViewClicked.
 * unbind nulls the same twenty fields. bind and both click listeners first ask PatchProxy whether
 * it handles the call, and they return early if it does.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * Generic over T, so one binder serves the activity class or any subclass of it that keeps the
 * same fields.
 */
public class MineIntegralHistoryActivity$$ViewBinder<T extends com.syradex.app.activity.MineIntegralHistoryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Redirect handle passed to all three PatchProxy.proxy calls in this class; being static, it is
   * one value shared by bind and both click listeners.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When PatchProxy reports the call as supported, bind returns before any lookup and no field
    // is set. The argument array and the Class array describe bind's own signature so the call can
    // be matched.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2298, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.MineIntegralHistoryActivity.class, Object.class}, void.class).isSupported) {
      return;
    }
    View view;
    // The description names both the field and the method, so a failed lookup reports both uses.
    // findRequiredView fails instead of returning null, so every later step can rely on a real
    // view.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
    target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // Repeated rapid taps are debounced before doClick runs, so one burst of taps on back leads to
    // a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same early-return check as in bind, applied to each click.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2299, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        // Passes the clicked view on so onViewClicked can switch on its id; the date view below
        // uses the same method.
        target.onViewClicked(p0);
      }
    });
    // Fields without click handlers only need a lookup and a cast. castView fails with the field
    // description if the view's type does not match the field.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mIvTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
    target.mRlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'"), R.id.rl_next_button, "field 'mRlNextButton'");
    target.mRlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
    target.etSearchPerson = finder.castView(finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson'"), R.id.et_search_person, "field 'etSearchPerson'");
    target.mRlInputSearch = finder.castView(finder.findRequiredView(source, R.id.rl_input_search, "field 'mRlInputSearch'"), R.id.rl_input_search, "field 'mRlInputSearch'");
    target.mTvIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_integral, "field 'mTvIntegral'"), R.id.tv_integral, "field 'mTvIntegral'");
    // The local view is reused because the date view needs both the field assignment and a
    // listener.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2300, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(p0);
      }
    });
    target.mTvPlan = finder.castView(finder.findRequiredView(source, R.id.tv_plan, "field 'mTvPlan'"), R.id.tv_plan, "field 'mTvPlan'");
    target.mRlPlan = finder.castView(finder.findRequiredView(source, R.id.rl_plan, "field 'mRlPlan'"), R.id.rl_plan, "field 'mRlPlan'");
    target.mTvPinyin = finder.castView(finder.findRequiredView(source, R.id.tv_pinyin, "field 'mTvPinyin'"), R.id.tv_pinyin, "field 'mTvPinyin'");
    target.mRlPinyinBtn = finder.castView(finder.findRequiredView(source, R.id.rl_pinyin_btn, "field 'mRlPinyinBtn'"), R.id.rl_pinyin_btn, "field 'mRlPinyinBtn'");
    target.mRlCompanyTitleView = finder.castView(finder.findRequiredView(source, R.id.rl_company_title_view, "field 'mRlCompanyTitleView'"), R.id.rl_company_title_view, "field 'mRlCompanyTitleView'");
    target.mRlZiDingYiGroupBtn = finder.castView(finder.findRequiredView(source, R.id.rl_zi_ding_yi_group_btn, "field 'mRlZiDingYiGroupBtn'"), R.id.rl_zi_ding_yi_group_btn, "field 'mRlZiDingYiGroupBtn'");
    target.mRlSelectBar = finder.castView(finder.findRequiredView(source, R.id.rl_select_bar, "field 'mRlSelectBar'"), R.id.rl_select_bar, "field 'mRlSelectBar'");
    target.mActivityMineIntegralHistory = finder.castView(finder.findRequiredView(source, R.id.activity_mine_integral_history, "field 'mActivityMineIntegralHistory'"), R.id.activity_mine_integral_history, "field 'mActivityMineIntegralHistory'");
    target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling drops the activity's references to its views. The click listeners set in bind are
    // not removed here and stay on the views.
    target.mRlBackButton = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;
    target.mRlNextButton = null;
    target.mRlTitleBg = null;
    target.etSearchPerson = null;
    target.mRlInputSearch = null;
    target.mTvIntegral = null;
    target.mTvDate = null;
    target.mTvPlan = null;
    target.mRlPlan = null;
    target.mTvPinyin = null;
    target.mRlPinyinBtn = null;
    target.mRlCompanyTitleView = null;
    target.mRlZiDingYiGroupBtn = null;
    target.mRlSelectBar = null;
    target.mActivityMineIntegralHistory = null;
    target.xRecyclerview = null;
    target.emptyView = null;
  }
}
