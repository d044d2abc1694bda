/*
 * Gives MyAdapter its tvName field from a row view: bind finds tv_name in source, casts it and
 * stores it, and unbind sets the field back to null. Each bind call overwrites that single field
 * with the newest row's view.
 */
package com.syradex.app.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.R;

public class CooperationSelectStoreActivity$MyAdapter$$ViewBinder<T extends com.syradex.app.activity.CooperationSelectStoreActivity.MyAdapter> implements butterknife.ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    if (com.meituan.robust.PatchProxy.proxy(new java.lang.Object[]{finder,target,source}, this, changeQuickRedirect, false, 548, new java.lang.Class[]{butterknife.ButterKnife.Finder.class,com.syradex.app.activity.CooperationSelectStoreActivity.MyAdapter.class,java.lang.Object.class}, java.lang.Void.TYPE).isSupported) {
      return;
    }
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
  }
}
