/*
 * Connects the view fields of AttenDanceSignInActivity to the views of its layout, and sends
 * clicks on four of those views to onViewClicked. bind looks up each view id through the Finder,
 * casts the view to the field's declared type and stores it on the target. The four clickable
 * views also get a DebouncingOnClickListener that forwards the click to target.onViewClicked.
 * unbind sets the same fourteen fields back to null, so it belongs after bind, once the views are
 * no longer needed.
 */
package com.syradex.app.activity.examin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class AttenDanceSignInActivity$$ViewBinder<T extends com.syradex.app.activity.examin.AttenDanceSignInActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Redirect field read by PatchProxy.proxy in bind. When a patch installs a redirect here, the
   * patched code can take over the method.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If PatchProxy reports the call as supported, the patched version has already handled it, so
    // none of the binding below runs.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3649, new Class[]{ButterKnife.Finder.class, AttenDanceSignInActivity.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }

    // Reused for each lookup. findRequiredView fails when the id is missing, and its description
    // string names the field, and method if any, in the failure message.
    View view;
    // ---------- View ID: R.id.img_back ----------
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView converts the view to the field's declared type, ImageView here. A layout view of
    // another type makes the cast fail with the same description.
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // ButterKnife's DebouncingOnClickListener drops a click that comes before the previous click's
    // reset has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
            // Each anonymous listener has its own redirect field, so each doClick can be patched
            // on its own.
            public static ChangeQuickRedirect changeQuickRedirect;
          @Override
          public void doClick(View view) {
            if(com.meituan.robust.PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect,false, 3650, new Class[]{View.class},Void.TYPE).isSupported) return;

             // Passes the clicked view on, and onViewClicked switches on its id to tell the four
             // buttons apart.
             target.onViewClicked(view);
          }
        });
    // ---------- View ID: R.id.tv_title ----------
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // ---------- View ID: R.id.img_reset ----------
    view = finder.findRequiredView(source, R.id.img_reset, "field 'imgReset' and method 'onViewClicked'");
    target.imgReset = finder.castView(view, R.id.img_reset, "field 'imgReset'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
          @Override
          public void doClick(View view) {
            if(com.meituan.robust.PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect,false, 3651, new Class[]{View.class},Void.TYPE).isSupported) return;

             target.onViewClicked(view);
          }
        });
    // ---------- View ID: R.id.tv_todo ----------
    view = finder.findRequiredView(source, R.id.tv_todo, "field 'tvTodo'");
    target.tvTodo = finder.castView(view, R.id.tv_todo, "field 'tvTodo'");
    // ---------- View ID: R.id.tv_classname ----------
    view = finder.findRequiredView(source, R.id.tv_classname, "field 'tvClassname'");
    target.tvClassname = finder.castView(view, R.id.tv_classname, "field 'tvClassname'");
    // ---------- View ID: R.id.ll_select_class ----------
    view = finder.findRequiredView(source, R.id.ll_select_class, "field 'llSelectClass' and method 'onViewClicked'");
    target.llSelectClass = finder.castView(view, R.id.ll_select_class, "field 'llSelectClass'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
          @Override
          public void doClick(View view) {
            if(com.meituan.robust.PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect,false, 3652, new Class[]{View.class},Void.TYPE).isSupported) return;

             target.onViewClicked(view);
          }
        });
    // ---------- View ID: R.id.iv_status ----------
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
    // ---------- View ID: R.id.tv_status ----------
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    // ---------- View ID: R.id.tv_refresh ----------
    view = finder.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = finder.castView(view, R.id.tv_refresh, "field 'tvRefresh'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
          @Override
          public void doClick(View view) {
            if(com.meituan.robust.PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect,false, 3653, new Class[]{View.class},Void.TYPE).isSupported) return;

             target.onViewClicked(view);
          }
        });
    // ---------- View ID: R.id.content ----------
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    // Container that switchContentFragment uses, through R.id.content, to hold the two fragments.
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // ---------- View ID: R.id.rb_1 ----------
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb_1, "field 'rb1'");
    // ---------- View ID: R.id.rb_2 ----------
    view = finder.findRequiredView(source, R.id.rb_2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb_2, "field 'rb2'");
    // ---------- View ID: R.id.radioGroup ----------
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    // Group holding rb1 and rb2. The activity installs its checked-change listener in initView,
    // not here.
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    // ---------- View ID: R.id.ll_location ----------
    view = finder.findRequiredView(source, R.id.ll_location, "field 'llLocation'");
    target.llLocation = finder.castView(view, R.id.ll_location, "field 'llLocation'");
  }

  @Override
  public void unbind(T target) {
    // Drops every reference set in bind. The click listeners stay attached to the views
    // themselves.
    target.imgBack = null;
    target.tvTitle = null;
    target.imgReset = null;
    target.tvTodo = null;
    target.tvClassname = null;
    target.llSelectClass = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvRefresh = null;
    target.content = null;
    target.rb1 = null;
    target.rb2 = null;
    target.radioGroup = null;
    target.llLocation = null;
  }
}
