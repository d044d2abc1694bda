/*
 * Wires the check-details screen's views. bind looks up each required view by id in the source,
 * casts it to the type of the matching target field and stores it there. For the back, scan,
 * finish, cancel and confirm controls it also installs a debounced click listener that forwards to
 * the screen's single onViewClicked handler, which branches on the view id. unbind clears the same
 * fields, so the two calls must bracket the screen's use of them. Each method and listener first
 * asks Robust's PatchProxy whether a loaded patch handles the call, and returns early if so.
 */
package com.syradex.app.activity.checkManagement;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class CheckDetailsActivity$$ViewBinder<T extends com.syradex.app.activity.checkManagement.CheckDetailsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // If a patch reports the call as supported, the patch has already run in place of this body,
    // so nothing below executes.
    if (PatchProxy.proxy(new Object[]{finder,target,source},this,changeQuickRedirect,false,3371,new Class[]{butterknife.ButterKnife.Finder.class,com.syradex.app.activity.checkManagement.CheckDetailsActivity.class,Object.class},void.class).isSupported)    return;
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // absent from the source layout, so every listed view must exist.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView converts the found view to the declared field type; a mismatched widget in the
    // layout fails here rather than later.
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debounced listener drops rapid repeat taps, so one tap on back or finish does not run
    // the action twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0},this,changeQuickRedirect,false,3372,new Class[]{View.class},void.class).isSupported)   return;
        // The tapped view is passed on so that onViewClicked can choose its branch by getId.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_keyword, "field 'etKeyword'");
    target.etKeyword = finder.castView(view, R.id.et_keyword, "field 'etKeyword'");
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = finder.castView(view, R.id.iv_scan, "field 'ivScan'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0},this,changeQuickRedirect,false,3373,new Class[]{View.class},void.class).isSupported)   return;
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    target.llRecycleViewContent = finder.castView(view, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0},this,changeQuickRedirect,false,3374,new Class[]{View.class},void.class).isSupported)   return;
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yellow, "field 'tvYellow'");
    target.tvYellow = finder.castView(view, R.id.tv_yellow, "field 'tvYellow'");
    view = finder.findRequiredView(source, R.id.ll_yellow, "field 'llYellow'");
    target.llYellow = finder.castView(view, R.id.ll_yellow, "field 'llYellow'");
    view = finder.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = finder.castView(view, R.id.iv_cancel, "field 'ivCancel'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0},this,changeQuickRedirect,false,3375,new Class[]{View.class},void.class).isSupported)   return;
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ok, "field 'ivOk' and method 'onViewClicked'");
    target.ivOk = finder.castView(view, R.id.iv_ok, "field 'ivOk'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0},this,changeQuickRedirect,false,3376,new Class[]{View.class},void.class).isSupported)   return;
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.etKeyword = null;
    target.ivScan = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
    target.btnOk = null;
    target.tvYellow = null;
    target.llYellow = null;
    target.ivCancel = null;
    target.ivOk = null;
    target.llBottom = null;
    target.llSearch = null;
  }
  /**
   * Redirect slot that PatchProxy consults for this class; while it holds no patch, every guard
   * falls through to the normal body.
   */
  static public ChangeQuickRedirect changeQuickRedirect;
}
