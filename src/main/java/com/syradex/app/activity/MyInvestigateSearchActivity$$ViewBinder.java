/*
 * Attaches the views of MyInvestigateSearchActivity's layout to the activity's fields and sends
 * their clicks back to it. bind looks up each view by id inside source through the finder, casts
 * it to the field's widget type and stores it on target. Of the seven views, all except the
 * keyword EditText also get a debouncing click listener that forwards to target.onViewClicked.
 * unbind clears the same seven fields. Each method and listener first offers the call to
 * PatchProxy, and skips its own body when an installed patch handles it.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MyInvestigateSearchActivity$$ViewBinder<T extends MyInvestigateSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Patch redirect that every PatchProxy.proxy call in this class checks; when it holds a patch
   * that supports the call, isSupported is true and the original body returns at once.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Must run after the activity's content view is set, since every lookup searches source for an
   * id from the activity_my_investigate_search layout.
   */
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    if(PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1969, new Class[]{ButterKnife.Finder.class, MyInvestigateSearchActivity.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    // The keyword field is only assigned, not given a listener; findRequiredView fails with the
    // quoted description in its message if the id is absent from source.
    target.etContent = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_content, "field \'etContent\'"), R.id.et_content, "field \'etContent\'");
    // One local is reused so that each listener is attached to the same view instance that was
    // just cast into the matching field.
    View view;
    view = (View)finder.findRequiredView(source, R.id.img_delete, "field \'imgDelete\' and method \'onViewClicked\'");
    target.imgDelete = (ImageView)finder.castView(view, R.id.img_delete, "field \'imgDelete\'");
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      public void doClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1970, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // target is captured as final, and all six listeners call the same method, which tells the
        // views apart with v.getId().
        target.onViewClicked(v);
      }
    });
    // Same lookup, cast and listener pattern as above, repeated for each of the remaining
    // clickable views.
    view = (View)finder.findRequiredView(source, R.id.tv_quxiao, "field \'tvQuxiao\' and method \'onViewClicked\'");
    target.tvQuxiao = (TextView)finder.castView(view, R.id.tv_quxiao, "field \'tvQuxiao\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      public void doClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1971, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_type, "field \'tvType\' and method \'onViewClicked\'");
    target.tvType = (TextView)finder.castView(view, R.id.tv_type, "field \'tvType\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      public void doClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1972, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_state, "field \'tvState\' and method \'onViewClicked\'");
    target.tvState = (TextView)finder.castView(view, R.id.tv_state, "field \'tvState\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      public void doClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1973, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_chongzhi, "field \'tvChongzhi\' and method \'onViewClicked\'");
    target.tvChongzhi = (TextView)finder.castView(view, R.id.tv_chongzhi, "field \'tvChongzhi\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      public void doClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1974, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_queding, "field \'tvQueding\' and method \'onViewClicked\'");
    target.tvQueding = (TextView)finder.castView(view, R.id.tv_queding, "field \'tvQueding\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      public void doClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1975, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls the seven fields set in bind so the activity no longer holds the views; the click
   * listeners stay on the views themselves.
   */
  public void unbind(T target) {
    target.etContent = null;
    target.imgDelete = null;
    target.tvQuxiao = null;
    target.tvType = null;
    target.tvState = null;
    target.tvChongzhi = null;
    target.tvQueding = null;
  }
}
