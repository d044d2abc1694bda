/*
 * Connects the late/early detail screen's annotated fields to views in its layout, wires the back
 * button, and clears those fields again on unbind. bind looks up each view by resource id with
 * findRequiredView and casts it into the screen's field. It also attaches a click listener to the
 * back view that calls onViewClicked. unbind nulls the same five fields. Both methods first offer
 * the call to PatchProxy, which lets a loaded hot patch replace the body.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class LateForDetailActivity$$ViewBinder<T extends com.syradex.app.activity.examin.deprecated.LateForDetailActivity> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When a patch reports the call as supported, it has already run, so the original lookups are
    // skipped.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3832, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.examin.deprecated.LateForDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3833, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    target.llRecycleViewContent = finder.castView(view, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
  }

  /**
   * Nulling every bound field drops the screen's references to its views once it is unbound.
   */
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
  }
}
