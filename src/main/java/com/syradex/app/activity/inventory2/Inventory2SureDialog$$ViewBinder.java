/*
 * Wires the confirmation dialog's three text views into its fields and routes clicks on the cancel
 * and confirm views to its onViewClicked handler. bind looks up each view by id in source, casts
 * it to TextView and stores it on the target, attaching a click listener only where the target
 * handles clicks. unbind clears the same three fields.
 */
package com.syradex.app.activity.inventory2;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class Inventory2SureDialog$$ViewBinder<T extends Inventory2SureDialog> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // When the Robust redirect reports this call as handled, none of the views are bound and no
    // listeners are attached.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4717, new Class[]{ButterKnife.Finder.class, Inventory2SureDialog.class, Object.class}, Void.TYPE).isSupported) {
    } else {
      View view;
      // findRequiredView throws when the id is absent from source, quoting the description string,
      // so a layout without any of these views fails at bind time.
      view = (View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
      target.tvContent = (TextView) finder.castView(view, R.id.tvContent, "field 'tvContent'");
      view = (View) finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
      target.tvCancel = (TextView) finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
      // DebouncingOnClickListener ignores further clicks until its re-enable step has been posted
      // and run, so a fast double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4718, new Class[]{View.class}, Void.TYPE).isSupported) {
          } else {
            target.onViewClicked(v);
          }
        }
      });
      view = (View) finder.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
      target.tvSure = (TextView) finder.castView(view, R.id.tvSure, "field 'tvSure'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4719, new Class[]{View.class}, Void.TYPE).isSupported) {
          } else {
            target.onViewClicked(v);
          }
        }
      });
    }
  }

  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on the views.
    target.tvContent = null;
    target.tvCancel = null;
    target.tvSure = null;
  }
}
