/*
 * Binds the recheck result screen's views into the activity's fields and routes taps on the month
 * and submit views to the activity's single click handler. bind looks up each view by resource id
 * in source and casts it to the field's type, failing if an id is absent, and the description
 * string names the field in that failure. unbind clears the same ten fields.
 */
package com.syradex.app.activity.recheck;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ReCheckNewDetailResultActivity$$ViewBinder <T extends com.syradex.app.activity.recheck.ReCheckNewDetailResultActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Set only when a Robust patch is installed; while it stays null, bind runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When a patch redirect exists and supports this method, the call goes to the patch and every
    // local binding below is skipped.
    if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4874, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.recheck.ReCheckNewDetailResultActivity.class, Object.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4874, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.recheck.ReCheckNewDetailResultActivity.class, Object.class}, Void.TYPE);
      return;
    }
    // One local is reused for each lookup, because each view is needed only long enough to cast it
    // and, for two of them, to attach a listener.
    View view;
    view = finder.findRequiredView(source, R.id.rb_result_yes, "field 'rbResultYes'");
    target.rbResultYes = finder.castView(view, R.id.rb_result_yes, "field 'rbResultYes'");
    view = finder.findRequiredView(source, R.id.rb_result_no, "field 'rbResultNo'");
    target.rbResultNo = finder.castView(view, R.id.rb_result_no, "field 'rbResultNo'");
    view = finder.findRequiredView(source, R.id.rg_result, "field 'rgResult'");
    target.rgResult = finder.castView(view, R.id.rg_result, "field 'rgResult'");
    view = finder.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.llResult = finder.castView(view, R.id.ll_result, "field 'llResult'");
    view = finder.findRequiredView(source, R.id.tv_check_key, "field 'tvCheckKey'");
    target.tvCheckKey = finder.castView(view, R.id.tv_check_key, "field 'tvCheckKey'");
    // The month text view gets both a field and a click listener, so it is looked up with a
    // description that names both.
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap opens the date picker
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override public void doClick(View p0) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 4875, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 4875, new Class[]{View.class}, Void.TYPE);
          return;
        }
        // Both listeners call the same onViewClicked, which tells the month and submit views apart
        // by their ids.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_key, "field 'tvKey'");
    target.tvKey = finder.castView(view, R.id.tv_key, "field 'tvKey'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
    target.tvTijiao = finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'");
    // Debouncing here keeps a quick double tap on submit from sending the remark twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override public void doClick(View p0) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 4876, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 4876, new Class[]{View.class}, Void.TYPE);
          return;
        }
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup; any of the ten required views missing from the layout stops bind
    // before the activity can use the fields.
    view = finder.findRequiredView(source, R.id.ll_approval, "field 'llApproval'");
    target.llApproval = finder.castView(view, R.id.ll_approval, "field 'llApproval'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay on the views themselves.
    target.rbResultYes = null;
    target.rbResultNo = null;
    target.rgResult = null;
    target.llResult = null;
    target.tvCheckKey = null;
    target.tvMonth = null;
    target.tvKey = null;
    target.etContent = null;
    target.tvTijiao = null;
    target.llApproval = null;
  }
}
