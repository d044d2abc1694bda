/*
 * Binds H5Activity's back image, title and web view by id, and routes clicks on the back image to
 * onViewClicked. bind casts each found view to its field's type and assigns it. unbind nulls all
 * three fields. The click listener captures the target, so it always calls back into the activity
 * it was bound for.
 */
package com.syradex.app.activity.morning_meeting;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class H5Activity$$ViewBinder<T extends H5Activity> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4750, new Class[]{ButterKnife.Finder.class, H5Activity.class, Object.class}, void.class).isSupported) {
      View view;
      // One lookup serves both the field and the click listener, so a missing img_back makes both
      // bindings named in the text fail together.
      view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
      target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
      // DebouncingOnClickListener drops repeat clicks that arrive before the first has been
      // processed on the main thread, so a quick double tap steps back only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;@Override
        public void doClick(View clickedView) {
          if (!PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 4751, new Class[]{View.class}, void.class).isSupported) {
            target.onViewClicked();
          }
        }
      });
      target.tvTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
      // A missing id raises an error that quotes the field text.
      target.customNestedScrollWebView = finder.castView(finder.<View>findRequiredView(source, R.id.customNestedScrollWebView, "field 'customNestedScrollWebView'"), R.id.customNestedScrollWebView, "field 'customNestedScrollWebView'");
    }
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The click listener stays attached to the view.
    target.imgBack = null;
    target.tvTitle = null;
    target.customNestedScrollWebView = null;
  }
}
