/*
 * Fills the row fields of the item list adapter from one row view. Here the source is the row's
 * view and the target is the adapter, so each call to bind overwrites the fields with the views of
 * whichever row is being bound. unbind nulls the same eight fields. Both methods are guarded by a
 * Robust PatchProxy check that skips the body when a patch handles the call.
 */
package com.syradex.app.activity.checkManagement;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class CheckDetailsActivity$MyAdapter$$ViewBinder<T extends com.syradex.app.activity.checkManagement.CheckDetailsActivity.MyAdapter> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // A supported patch replaces this body entirely.
    if (PatchProxy.proxy(new Object[]{finder,target,source},this,changeQuickRedirect,false,3398,new Class[]{butterknife.ButterKnife.Finder.class,com.syradex.app.activity.checkManagement.CheckDetailsActivity.MyAdapter.class,Object.class},void.class).isSupported)    return;
    View view;
    // Every id must be present in the row layout, or the lookup fails with the quoted field
    // description.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_specifications, "field 'tvSpecifications'");
    target.tvSpecifications = finder.castView(view, R.id.tv_specifications, "field 'tvSpecifications'");
    view = finder.findRequiredView(source, R.id.tv_lotno, "field 'tv_lotno'");
    target.tv_lotno = finder.castView(view, R.id.tv_lotno, "field 'tv_lotno'");
    view = finder.findRequiredView(source, R.id.tv_manufactor, "field 'tvManufactor'");
    target.tvManufactor = finder.castView(view, R.id.tv_manufactor, "field 'tvManufactor'");
    view = finder.findRequiredView(source, R.id.tv_stock, "field 'tvStock'");
    target.tvStock = finder.castView(view, R.id.tv_stock, "field 'tvStock'");
    view = finder.findRequiredView(source, R.id.tv_real_stock, "field 'tvRealStock'");
    target.tvRealStock = finder.castView(view, R.id.tv_real_stock, "field 'tvRealStock'");
    view = finder.findRequiredView(source, R.id.item, "field 'item'");
    target.item = finder.castView(view, R.id.item, "field 'item'");
    view = finder.findRequiredView(source, R.id.ll_stock, "field 'llStock'");
    target.llStock = finder.castView(view, R.id.ll_stock, "field 'llStock'");
  }

  /**
   * Clears the row references only; it does not touch the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvSpecifications = null;
    target.tv_lotno = null;
    target.tvManufactor = null;
    target.tvStock = null;
    target.tvRealStock = null;
    target.item = null;
    target.llStock = null;
  }
  static public ChangeQuickRedirect changeQuickRedirect;
}
