/*
 * Connects the approval screen's views to the fields of an AppealApprovalActivity. bind looks up
 * six views by id in source, casts each one to its field's type and stores it on the target, and
 * gives tv_tijiao a click handler that calls onViewClicked. unbind clears the same six fields.
 * bind needs a source that already holds the inflated layout, so it must run after the content
 * view is set.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class AppealApprovalActivity$$ViewBinder<T extends com.syradex.app.activity.examin.deprecated.AppealApprovalActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust patch hook. When a proxy check reports a patch as supported, the method returns
     * without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3751, new Class[]{ButterKnife.Finder.class, AppealApprovalActivity.class, Object.class}, void.class).isSupported) {
            return;
        }
    View view;
        // findRequiredView fails with the quoted description if an id is absent, so every id here
        // must exist in the bound layout.
        view = finder.findRequiredView(source, R.id.rb_tongguo, "field 'rbTongguo'");
        target.rbTongguo = finder.castView(view, R.id.rb_tongguo, "field 'rbTongguo'");
    view = finder.findRequiredView(source, R.id.rb_bohui, "field 'rbBohui'");
        target.rbBohui = finder.castView(view, R.id.rb_bohui, "field 'rbBohui'");
    view = finder.findRequiredView(source, R.id.rg_, "field 'rg'");
        target.rg = finder.castView(view, R.id.rg_, "field 'rg'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
        target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
        target.tvTijiao = finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'");
        // The debouncing listener ignores clicks that come too close together, which limits
        // duplicate submits from rapid taps.
        view.setOnClickListener(    new butterknife.internal.DebouncingOnClickListener() {
    public static ChangeQuickRedirect changeQuickRedirect;
      @Override public void doClick(View clickedView) {
          if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 3752, new Class[]{View.class}, void.class).isSupported) {
            return;
          }
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.rbTongguo = null;
    target.rbBohui = null;
    target.rg = null;
    target.tvReason = null;
    target.etContent = null;
    target.tvTijiao = null;
  }
}
