/*
 * Binds the performance screen's views into the activity's fields and wires up its click handling.
 * bind looks up each of eighteen required views by id in source, casts it to the field's type and
 * stores it on target. The back row and the date row also get debounced click listeners, and both
 * send the click to target.onViewClicked. unbind clears the same eighteen fields. Each method
 * first offers its call to PatchProxy and skips its own body when the proxy reports the call as
 * supported.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * The binder sits in the activity's package, so it can write the package-private bound fields
 * directly; T only narrows the target to PerformanceActivity or a subclass.
 */
public class PerformanceActivity$$ViewBinder<T extends PerformanceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * PatchProxy reads this redirect hook. When the hook holds a redirect that supports a call, the
   * redirect handles that call instead of the body below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If the proxy reports the call as supported, the redirect has already done the binding, so
    // the normal lookups must not run a second time.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3151, new Class[]{ButterKnife.Finder.class, PerformanceActivity.class, Object.class}, Void.TYPE).isSupported) {
    return;
  }
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that error. A missing view therefore stops binding instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
    // castView checks that the view has the field's type and reports a mismatch using the same
    // description.
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // The debouncing listener drops repeat clicks that arrive before an earlier click has
    // finished, so a double tap on back does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        // Each anonymous listener has its own redirect hook and its own number passed to the
        // proxy, so a redirect can replace it separately.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3152, new Class[]{View.class}, Void.TYPE).isSupported) {
       return;
     }
        // Both listeners call the same method, which chooses its action by switching on the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handling are looked up and cast in one expression, because the view is
    // not needed again afterwards.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
    target.ivTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
    target.rlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
    target.rlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
    target.etSearchPerson = finder.castView(finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson'"), R.id.et_search_person, "field 'etSearchPerson'");
    target.rlInputSearch = finder.castView(finder.findRequiredView(source, R.id.rl_input_search, "field 'rlInputSearch'"), R.id.rl_input_search, "field 'rlInputSearch'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    // The date row follows the back row's pattern: the view is kept in a local so a listener can
    // be attached after the field is assigned.
    view = finder.findRequiredView(source, R.id.rl_date, "field 'rlDate' and method 'onViewClicked'");
    target.rlDate = finder.castView(view, R.id.rl_date, "field 'rlDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3153, new Class[]{View.class}, Void.TYPE).isSupported) {
       return;
     }
        target.onViewClicked(p0);
      }
    });
    target.tvPlan = finder.castView(finder.findRequiredView(source, R.id.tv_plan, "field 'tvPlan'"), R.id.tv_plan, "field 'tvPlan'");
    target.rlPlan = finder.castView(finder.findRequiredView(source, R.id.rl_plan, "field 'rlPlan'"), R.id.rl_plan, "field 'rlPlan'");
    target.tvPinyin = finder.castView(finder.findRequiredView(source, R.id.tv_pinyin, "field 'tvPinyin'"), R.id.tv_pinyin, "field 'tvPinyin'");
    target.rlPinyinBtn = finder.castView(finder.findRequiredView(source, R.id.rl_pinyin_btn, "field 'rlPinyinBtn'"), R.id.rl_pinyin_btn, "field 'rlPinyinBtn'");
    target.rlCompanyTitleView = finder.castView(finder.findRequiredView(source, R.id.rl_company_title_view, "field 'rlCompanyTitleView'"), R.id.rl_company_title_view, "field 'rlCompanyTitleView'");
    target.rlZiDingYiGroupBtn = finder.castView(finder.findRequiredView(source, R.id.rl_zi_ding_yi_group_btn, "field 'rlZiDingYiGroupBtn'"), R.id.rl_zi_ding_yi_group_btn, "field 'rlZiDingYiGroupBtn'");
    target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.mEmptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. The listeners stay attached to the views, and the
    // views still hold their reference to target.
    target.rlBackButton = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.rlNextButton = null;
    target.rlTitleBg = null;
    target.etSearchPerson = null;
    target.rlInputSearch = null;
    target.tvDate = null;
    target.rlDate = null;
    target.tvPlan = null;
    target.rlPlan = null;
    target.tvPinyin = null;
    target.rlPinyinBtn = null;
    target.rlCompanyTitleView = null;
    target.rlZiDingYiGroupBtn = null;
    target.xRecyclerview = null;
    target.mEmptyView = null;
  }
}
