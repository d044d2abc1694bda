/*
 * Connects a WebAgreementActivity to its back button and the container that holds the web page.
 * bind looks up both views by id and stores them on the target. It also makes a click on ivBack
 * call target.onViewClicked. unbind clears both fields again.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class WebAgreementActivity$$ViewBinder<T extends com.syradex.app.activity.WebAgreementActivity> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When a redirect reports bind as supported, neither field is assigned and no listener is
    // attached.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3326, new Class[]{ButterKnife.Finder.class, WebAgreementActivity.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    View view;
    view = (View) finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
    // Clicks are debounced, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 3327, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked();
      }
    });
    target.llWeb = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llWeb, "field 'llWeb'"), R.id.llWeb, "field 'llWeb'");
  }

  @Override
  public void unbind(T target) {
    // These are the same two fields that bind assigns, so the target no longer holds the views.
    target.ivBack = null;
    target.llWeb = null;
  }
}
