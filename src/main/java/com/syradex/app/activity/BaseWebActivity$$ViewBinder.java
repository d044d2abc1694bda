/*
 * Fills BaseWebActivity's webView field from the required view R.id.webView in the given source,
 * and unbind clears the field so the activity no longer holds the view. Each bind first asks
 * PatchProxy whether a patch takes over the call; the default lookup runs only when it reports the
 * call unsupported.
 */
package com.syradex.app.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class BaseWebActivity$$ViewBinder<T extends BaseWebActivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 354, new Class[]{ButterKnife.Finder.class, BaseWebActivity.class, Object.class}, Void.TYPE).isSupported) {
            target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
        }
    }

    @Override
    public void unbind(T target) {
        target.webView = null;
    }
}
