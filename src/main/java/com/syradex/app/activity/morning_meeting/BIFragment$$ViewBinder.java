/*
 * Binds the title view and web view that BIFragment uses from its inflated layout, then releases
 * them. bind looks up each view by id, casts it to the field's type and assigns it. unbind nulls
 * the same two fields once ButterKnife.unbind is called from the fragment's onDestroyView.
 */
package com.syradex.app.activity.morning_meeting;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class BIFragment$$ViewBinder<T extends BIFragment> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // When a patch held in changeQuickRedirect supports this method, no lookups happen. Otherwise
    // both ids must exist under source, and the quoted text names the field in the error raised
    // when one is missing.
    if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4742, new Class[]{ButterKnife.Finder.class, BIFragment.class, Object.class}, void.class).isSupported) {
      target.customNestedScrollWebView = finder.castView(finder.<View>findRequiredView(source, R.id.customNestedScrollWebView, "field 'customNestedScrollWebView'"), R.id.customNestedScrollWebView, "field 'customNestedScrollWebView'");
      target.tvTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    }
  }

  @Override
  public void unbind(T target) {
    target.customNestedScrollWebView = null;
    target.tvTitle = null;
  }
}
