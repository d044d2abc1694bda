/*
 * Binds seven view fields of CooperationSelectDepartmentActivity by resource id. Clicks on the
 * back and delete images both go to the activity's single onViewClicked(View), which tells them
 * apart by view id. unbind nulls the same seven fields, so bind must come first for the fields to
 * be usable.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class CooperationSelectDepartmentActivity$$ViewBinder<T extends com.syradex.app.activity.CooperationSelectDepartmentActivity> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When PatchProxy reports the call as supported, bind returns before any lookup and every
    // field stays unset.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 474, new Class[]{ButterKnife.Finder.class, CooperationSelectDepartmentActivity.class, Object.class}, void.class).isSupported) {
      return;
    }
    View view;
    // Lookup fails when the id is missing from source. The message names both the field and the
    // method because this view also receives clicks.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // Each listener passes the clicked view on, so the shared handler can switch on its id.
    // Debouncing ignores repeat clicks until the main thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 475, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    // The second click target is routed to the same handler method as the back image.
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 476, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    // emptyView is bound only as a field, and nothing in this binder attaches it to the list.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    target.llRecycleViewContent = finder.castView(view, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
  }

  @Override
  public void unbind(T target) {
    // All seven fields assigned in bind are released here.
    target.imgBack = null;
    target.tvTitle = null;
    target.etContent = null;
    target.imgDelete = null;
    target.listView = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
  }
}
