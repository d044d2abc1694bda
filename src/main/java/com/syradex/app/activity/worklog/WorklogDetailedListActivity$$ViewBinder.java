/*
 * Connects the activity's annotated view fields to views found in the given source, and sends
 * back-button clicks to its onViewClicked method. bind looks up each required id, casts the view
 * to the field's declared type and stores it on the target. unbind later clears the same five
 * fields so the activity no longer holds those views. Both methods begin by offering the call to
 * Robust's PatchProxy.
 */
package com.syradex.app.activity.worklog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class WorklogDetailedListActivity$$ViewBinder<T extends com.syradex.app.activity.worklog.WorklogDetailedListActivity> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When PatchProxy reports that an installed redirect handled this call, the method returns
    // before any view is looked up or assigned.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5166, new Class[]{ButterKnife.Finder.class, WorklogDetailedListActivity.class, Object.class}, void.class).isSupported) return;
    View view;
    // The description names both the field and the click method, so a layout without img_back
    // fails with a message pointing at both uses of the view.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5167, new Class[]{View.class}, void.class).isSupported) return;
        target.onViewClicked();
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.tvHint = finder.castView(finder.findRequiredView(source, R.id.tvHint, "field 'tvHint'"), R.id.tvHint, "field 'tvHint'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, in the same set, so none still refers to a view of
    // the unbound layout.
    target.imgBack = null;
    target.tvTitle = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.tvHint = null;
  }
}
