/*
 * Attaches a RemarksFragment to its inflated layout. bind finds the remark input and the save view
 * by id, stores them on the fragment, and sends debounced clicks on the save view to the
 * fragment's onViewClicked. unbind clears both fields again.
 */
package com.syradex.app.activity.morning_meeting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class RemarksFragment$$ViewBinder<T extends RemarksFragment> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If a patch is installed in changeQuickRedirect and supports this method, the patched code
    // has already run, so the normal binding is skipped.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4810, new Class[]{ButterKnife.Finder.class, RemarksFragment.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    // findRequiredView fails with the quoted field description if the layout lacks et_content, so
    // a renamed id shows up as soon as the view is created.
    target.etContent = (android.widget.EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = (android.widget.TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled, so one burst of taps starts one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override public void doClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 4811, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(
        );
      }
    });
  }

  /**
   * unbind is reached through ButterKnife.unbind in onDestroyView. Nulling the fields stops the
   * fragment from holding destroyed views, and the save callback relies on this to detect a
   * torn-down view.
   */
  @Override public void unbind(T target) {
    target.etContent = null;
    target.tvSave = null;
  }
}
