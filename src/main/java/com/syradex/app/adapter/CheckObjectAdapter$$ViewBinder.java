/*
 * Binds the class-name text and tag image of a check-object row into a CheckObjectAdapter's
 * fields, and nulls them on unbind. bind returns without touching the fields when the proxy
 * reports the call as supported. Otherwise it throws if either id is missing from the source view.
 */
package com.syradex.app.adapter;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class CheckObjectAdapter$$ViewBinder<T extends com.syradex.app.adapter.CheckObjectAdapter> implements butterknife.ButterKnife.ViewBinder<T> { public static ChangeQuickRedirect changeQuickRedirect;
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) { if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6145, new Class[]{ButterKnife.Finder.class, com.syradex.app.adapter.CheckObjectAdapter.class, Object.class},void.class).isSupported) { return;}
    target.tvClassName = finder.castView(finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'"), R.id.tv_class_name, "field 'tvClassName'");
    target.ivTag = finder.castView(finder.findRequiredView(source, R.id.iv_tag, "field 'ivTag'"), R.id.iv_tag, "field 'ivTag'");
  }

  @Override public void unbind(T target) {
    target.tvClassName = null;
    target.ivTag = null;
  }
}
