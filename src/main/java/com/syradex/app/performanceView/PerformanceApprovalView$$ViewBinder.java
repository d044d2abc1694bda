/*
 * Binds the seven view fields of PerformanceApprovalView and wires its reject, add-score and pass
 * controls to its onViewClicked. Each field is found by id with findRequiredView, cast to its
 * declared type and stored on the target. The three clickable views also get a
 * DebouncingOnClickListener, which filters rapid repeat clicks before forwarding the view. bind,
 * and each doClick, first asks the Robust PatchProxy whether a patch takes over the call. unbind
 * nulls every field.
 */
package com.syradex.app.performanceView;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.views.ExpandListView;

public class PerformanceApprovalView$$ViewBinder<T extends com.syradex.app.performanceView.PerformanceApprovalView>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Static and shared by bind and by all three click listeners, which read it through the
   * enclosing class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * target is final because the anonymous listeners below capture it in order to forward clicks.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // If a patch reports that it handled bind, nothing is bound and no click listener is attached.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 7419, new Class[]{ButterKnife.Finder.class, com.syradex.app.performanceView.PerformanceApprovalView.class, Object.class}, void.class).isSupported) {
      return;
    }
    View view;
    // The ids and field names cross over: expand_listView goes into expandListView2, and
    // expand_listView1 goes into expandListView.
    view = (View) finder.findRequiredView(source, R.id.expand_listView, "field 'expandListView2'");
    target.expandListView2 = finder.castView(view, R.id.expand_listView, "field 'expandListView2'");
    // The quoted text names both the field and the method, so a missing btn_reject produces an
    // error that mentions both.
    view = (View) finder.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = finder.castView(view, R.id.btn_reject, "field 'btnReject'");
    // The listener goes on the found view itself, not on the cast field, so clicks reach
    // onViewClicked with that view, whose id selects the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener has its own patch check; when a patch handles the click, onViewClicked is
        // not called.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 7420, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(p0);
      }

    });
    // tv_add_score is wired like the reject button and forwards to the same onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.tv_add_score, "field 'tvAddScore' and method 'onViewClicked'");
    target.tvAddScore = finder.castView(view, R.id.tv_add_score, "field 'tvAddScore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 7421, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(p0);
      }

    });
    // btn_pass is the third and last view sent to onViewClicked; the views bound after it take no
    // clicks.
    view = (View) finder.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onViewClicked'");
    target.btnPass = finder.castView(view, R.id.btn_pass, "field 'btnPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 7422, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked(p0);
      }

    });
    // The views from here on are only found and cast, with no listener attached.
    view = (View) finder.findRequiredView(source, R.id.ll_pass_reject, "field 'llPassReject'");
    target.llPassReject = finder.castView(view, R.id.ll_pass_reject, "field 'llPassReject'");
    view = (View) finder.findRequiredView(source, R.id.expand_listView1, "field 'expandListView'");
    target.expandListView = finder.castView(view, R.id.expand_listView1, "field 'expandListView'");
    view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * unbind only nulls the fields; the click listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.expandListView2 = null;
    target.btnReject = null;
    target.tvAddScore = null;
    target.btnPass = null;
    target.llPassReject = null;
    target.expandListView = null;
    target.scrollView = null;
  }
}
