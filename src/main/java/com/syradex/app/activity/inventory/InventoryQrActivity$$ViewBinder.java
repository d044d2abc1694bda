/*
 * Binds the views of an InventoryQrActivity from the given source object. bind looks up three
 * required views by resource id and casts them into the activity's fields. It also attaches click
 * listeners to the back and image views, and both listeners forward to onViewClicked. unbind
 * clears the same three fields, so every view reference that bind stored is dropped. Each entry
 * point first asks PatchProxy whether a replacement is registered through changeQuickRedirect; if
 * one is, that replacement runs and the method's own body is skipped.
 */
package com.syradex.app.activity.inventory;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class InventoryQrActivity$$ViewBinder<T extends InventoryQrActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Static, so it is shared by every binder instance and by the anonymous listeners below, which
   * pass it to PatchProxy together with their own this.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Meituan<<
    if(PatchProxy.isSupport(new Object[]{finder, target, source},this,changeQuickRedirect,false,4525, new Class[]{ButterKnife.Finder.class, InventoryQrActivity.class,Object.class}, Void.TYPE )){
      // The numeric key and the Class array given here must match the isSupport call just above,
      // so the same replacement is found and dispatched.
      PatchProxy.accessDispatch(new Object[]{finder, target, source},this,changeQuickRedirect,false,4525, new Class[]{ButterKnife.Finder.class, InventoryQrActivity.class,Object.class}, Void.TYPE);
      return;
    }
    // Meituan>>
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so the layout ids and the activity field names must be kept in step.
    view = finder.findRequiredView(source, R.id.fl_zxing_container, "field 'flZxingContainer'");
    target.flZxingContainer = finder.castView(view, R.id.fl_zxing_container, "field 'flZxingContainer'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops clicks that come in rapid succession, so one tap on back or
    // image reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Meituan<<
      if(PatchProxy.isSupport(new Object[]{v},this,changeQuickRedirect,false,4526, new Class[]{View.class}, Void.TYPE )){
      PatchProxy.accessDispatch(new Object[]{v},this,changeQuickRedirect,false,4526, new Class[]{View.class}, Void.TYPE );
      return;
    }
      // Meituan>>
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Meituan<<
      if(PatchProxy.isSupport(new Object[]{v},this,changeQuickRedirect,false,4527, new Class[]{View.class}, Void.TYPE )){
      PatchProxy.accessDispatch(new Object[]{v},this,changeQuickRedirect,false,4527, new Class[]{View.class}, Void.TYPE );
      return;
    }
      // Meituan>>
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Does not remove the click listeners; it only nulls the three fields that bind filled.
   */
  @Override
  public void unbind(T target) {
    target.flZxingContainer = null;
    target.ivBack = null;
    target.ivImage = null;
  }
}
