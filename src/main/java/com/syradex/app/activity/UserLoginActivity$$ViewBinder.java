/*
 * Connects a UserLoginActivity to the views of its inflated layout and routes clicks on three of
 * them back into the activity. bind looks up each view by id in source, casts it to the type of
 * the matching field and stores it on the target. The username field, password field and login
 * image also get a click listener that forwards to target.onViewClicked. unbind clears the same
 * nine fields, so bind must run before the activity reads any of them.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class UserLoginActivity$$ViewBinder<T extends com.syradex.app.activity.UserLoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * When a redirect is installed here and the proxy call reports the method as supported, each
   * method of this class returns early without running its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The proxy check runs first, so a supported redirect replaces the whole binding and none of
    // the fields below are assigned.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3312, new Class[]{ButterKnife.Finder.class, UserLoginActivity.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    // One local is reused so that a single lookup serves both the field assignment and the click
    // listener attached to the same view.
    View view;
    // The description string names the field and method that need this id, and findRequiredView
    // uses it in the error raised when the id is absent from the layout.
    view = (View) finder.findRequiredView(source, R.id.et_use_name, "field 'mEtUseName' and method 'onViewClicked'");
    target.mEtUseName = (EditText) finder.castView(view, R.id.et_use_name, "field 'mEtUseName'");
    // A debouncing listener drops further clicks that arrive before the first one has been
    // handled, so a quick double tap on the login image leads to only one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 3313, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword' and method 'onViewClicked'");
    target.mEtPassword = (EditText) finder.castView(view, R.id.et_password, "field 'mEtPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 3314, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = (ImageView) finder.castView(view, R.id.tv_login, "field 'mTvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 3315, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(clickedView);
      }
    });
    // Views that have no click handler are only looked up and cast, and line1 and line2 are stored
    // as plain View, so they need no cast.
    target.mActivityUserLogin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_user_login, "field 'mActivityUserLogin'"), R.id.activity_user_login, "field 'mActivityUserLogin'");
    target.img1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img1, "field 'img1'"), R.id.img1, "field 'img1'");
    target.line1 = (View) finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.img2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img2, "field 'img2'"), R.id.img2, "field 'img2'");
    target.line2 = (View) finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.cbSee = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_see, "field 'cbSee'"), R.id.cb_see, "field 'cbSee'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here, and any field added to bind must also be added
    // here; the click listeners stay on the views themselves.
    target.mEtUseName = null;
    target.mEtPassword = null;
    target.mTvLogin = null;
    target.mActivityUserLogin = null;
    target.img1 = null;
    target.line1 = null;
    target.img2 = null;
    target.line2 = null;
    target.cbSee = null;
  }
}
