/*
 * Connects WorklogDetailActivity's annotated fields to the views of a layout source, and sends
 * clicks on the back, update and save views to its onViewClicked. bind must run after the content
 * view exists, because every lookup is required; unbind clears the same nine fields afterwards.
 * Each entry point first asks the patch proxy whether to handle the call, and returns at once when
 * the proxy reports it as supported.
 */
package com.syradex.app.activity.worklog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class WorklogDetailActivity$$ViewBinder<T extends WorklogDetailActivity> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When the proxy reports support, no field is bound and no listener is attached, so the
    // target's view fields keep whatever they held before.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5139, new Class[]{ButterKnife.Finder.class, WorklogDetailActivity.class, Object.class}, void.class).isSupported) {
      return;
    }
    View view;
    // findRequiredView fails, quoting the description string, if the id is absent from source; the
    // same view object is then cast to the field type and given a click listener.
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // A debouncing listener ignores rapid repeat clicks, so a quick double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5140, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    // Views without click handling are looked up and cast in one expression; a missing id fails
    // the bind in the same way.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvHint = finder.castView((View) finder.findRequiredView(source, R.id.tvHint, "field 'tvHint'"), R.id.tvHint, "field 'tvHint'");
    target.tvDate = finder.castView((View) finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'");
    target.llDate = finder.castView((View) finder.findRequiredView(source, R.id.llDate, "field 'llDate'"), R.id.llDate, "field 'llDate'");
    target.rv = finder.castView((View) finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
    view = (View) finder.findRequiredView(source, R.id.tvUpdate, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = finder.castView(view, R.id.tvUpdate, "field 'tvUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5141, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5142, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(v);
      }
    });
    target.clUpdate = finder.castView((View) finder.findRequiredView(source, R.id.clUpdate, "field 'clUpdate'"), R.id.clUpdate, "field 'clUpdate'");
  }

  /**
   * Nulls every field that bind set, so the activity keeps no view references once unbound; the
   * listeners already set on the views are left in place.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.tvHint = null;
    target.tvDate = null;
    target.llDate = null;
    target.rv = null;
    target.tvUpdate = null;
    target.tvSave = null;
    target.clUpdate = null;
  }
}
