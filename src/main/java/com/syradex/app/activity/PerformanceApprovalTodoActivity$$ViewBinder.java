/*
 * Connects the views of PerformanceApprovalTodoActivity's layout to the activity's fields, wires
 * their click handling, and clears those fields again. bind finds each view by id in source
 * through the Finder, casts it to the field's type and stores it on target. The back button and
 * the date row also get debounced listeners that call target.onViewClicked. unbind nulls the same
 * fields, so it belongs after bind for the same target. Each method and each click handler first
 * offers the call to the Robust PatchProxy and returns early if a patch takes it.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * Generic over T, so the same binder serves the activity or a subclass; it writes the activity's
 * fields directly, so every field name used here must match a declaration in the activity.
 */
public class PerformanceApprovalTodoActivity$$ViewBinder<T extends com.syradex.app.activity.PerformanceApprovalTodoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Static and shared by every instance of this binder; each PatchProxy check below reads it to
   * decide whether to redirect the call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If PatchProxy reports a redirect for this method, the whole call goes to accessDispatchVoid
    // with the same arguments and nothing below runs, so no field is bound by this body.
    if(PatchProxy.isSupport(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3180, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.PerformanceApprovalTodoActivity.class, Object.class}, void.class)){
        PatchProxy.accessDispatchVoid(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3180, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.PerformanceApprovalTodoActivity.class, Object.class}, void.class);
        return;
    }
    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // field and method in that error; castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same redirect check as in bind, but made on every click rather than once at bind time.
        if(PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 3181, new Class[]{View.class}, void.class)){
            PatchProxy.accessDispatchVoid(new Object[]{p0}, this, changeQuickRedirect, false, 3181, new Class[]{View.class}, void.class);
            return;
        }
        target.onViewClicked(p0);
      }
    });
    // Plain bindings with no listener follow; the first missing view stops bind with an exception,
    // so every field after it stays unset.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'");
    target.ivTitleRight = finder.castView(view, R.id.iv_title_right, "field 'ivTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'");
    target.rlNextButton = finder.castView(view, R.id.rl_next_button, "field 'rlNextButton'");
    view = finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'");
    target.rlTitleBg = finder.castView(view, R.id.rl_title_bg, "field 'rlTitleBg'");
    view = finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson'");
    target.etSearchPerson = finder.castView(view, R.id.et_search_person, "field 'etSearchPerson'");
    view = finder.findRequiredView(source, R.id.rl_input_search, "field 'rlInputSearch'");
    target.rlInputSearch = finder.castView(view, R.id.rl_input_search, "field 'rlInputSearch'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    // The date row is the second view routed to onViewClicked, and the activity's switch decides
    // what a click on it does.
    view = finder.findRequiredView(source, R.id.rl_date, "field 'rlDate' and method 'onViewClicked'");
    target.rlDate = finder.castView(view, R.id.rl_date, "field 'rlDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if(PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 3182, new Class[]{View.class}, void.class)){
            PatchProxy.accessDispatchVoid(new Object[]{p0}, this, changeQuickRedirect, false, 3182, new Class[]{View.class}, void.class);
            return;
        }
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_select_bar, "field 'rlSelectBar'");
    target.rlSelectBar = finder.castView(view, R.id.rl_select_bar, "field 'rlSelectBar'");
    view = finder.findRequiredView(source, R.id.tv_plan, "field 'tvPlan'");
    target.tvPlan = finder.castView(view, R.id.tv_plan, "field 'tvPlan'");
    view = finder.findRequiredView(source, R.id.rl_plan, "field 'rlPlan'");
    target.rlPlan = finder.castView(view, R.id.rl_plan, "field 'rlPlan'");
    view = finder.findRequiredView(source, R.id.tv_pinyin, "field 'tvPinyin'");
    target.tvPinyin = finder.castView(view, R.id.tv_pinyin, "field 'tvPinyin'");
    view = finder.findRequiredView(source, R.id.rl_pinyin_btn, "field 'rlPinyinBtn'");
    target.rlPinyinBtn = finder.castView(view, R.id.rl_pinyin_btn, "field 'rlPinyinBtn'");
    view = finder.findRequiredView(source, R.id.rl_company_title_view, "field 'rlCompanyTitleView'");
    target.rlCompanyTitleView = finder.castView(view, R.id.rl_company_title_view, "field 'rlCompanyTitleView'");
    view = finder.findRequiredView(source, R.id.rl_zi_ding_yi_group_btn, "field 'rlZiDingYiGroupBtn'");
    target.rlZiDingYiGroupBtn = finder.castView(view, R.id.rl_zi_ding_yi_group_btn, "field 'rlZiDingYiGroupBtn'");
    // Cast to XRecyclerView here, so a view of another type at this id fails during binding rather
    // than on first use.
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
  }

  /**
   * Nulls each field that bind set, so the activity stops holding the views; the click listeners
   * remain attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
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
    target.rlSelectBar = null;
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
