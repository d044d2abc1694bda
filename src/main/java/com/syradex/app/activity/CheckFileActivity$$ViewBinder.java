/*
 * Binds CheckFileActivity's back image, title text and WebView from the source by id, and each of
 * these views is required. Clicks on the back image go to onViewClicked through a debouncing
 * listener, and unbind clears all three fields. Both the binding and each click first ask
 * PatchProxy whether a patch takes over, and the default behavior runs only when it reports the
 * call unsupported.
 */
package com.syradex.app.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class CheckFileActivity$$ViewBinder<T extends CheckFileActivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 364, new Class[]{ButterKnife.Finder.class, CheckFileActivity.class, Object.class}, Void.TYPE).isSupported) {
            // A single lookup serves both the field and the click handler, so the same View is
            // cast into imgBack and then given the listener.
            View view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
            target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
            // The debouncing listener ignores rapid repeated taps, so onViewClicked is not called
            // several times for one burst of clicks.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 365, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onViewClicked();
                    }
                }
            });
            target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
            target.mWebView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.m_web_view, "field 'mWebView'"), R.id.m_web_view, "field 'mWebView'");
        }
    }

    @Override
    public void unbind(T target) {
        // Unbinding clears only the fields; the click listener stays attached to the view.
        target.imgBack = null;
        target.tvTitle = null;
        target.mWebView = null;
    }
}
