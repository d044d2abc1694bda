/*
 * Binds nine view fields of CooperationOperation to views looked up by resource id, and routes
 * clicks on the submit view to the activity's onViewClicked. unbind clears the same fields. bind
 * has to run before the activity reads any of these fields, and after unbind they are null again.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.RunTextView;

public class CooperationOperation$$ViewBinder<T extends com.syradex.app.activity.CooperationOperation> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When PatchProxy reports the call as supported, bind returns at once and none of the fields
    // are assigned.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 464, new Class[]{ButterKnife.Finder.class, CooperationOperation.class, Object.class}, void.class).isSupported) {
      return;
    }
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted text names the field
    // in that failure. castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.ll_yellow, "field 'llYellow'");
    target.llYellow = finder.castView(view, R.id.ll_yellow, "field 'llYellow'");
    view = finder.findRequiredView(source, R.id.rb_yes, "field 'rbYes'");
    target.rbYes = finder.castView(view, R.id.rb_yes, "field 'rbYes'");
    view = finder.findRequiredView(source, R.id.rb_no, "field 'rbNo'");
    target.rbNo = finder.castView(view, R.id.rb_no, "field 'rbNo'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    // This view is both a field and a click target, so its lookup message names the field and the
    // method.
    view = finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
    target.tvTijiao = finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one. A rapid double tap on submit therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clicked) {
        if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 465, new Class[]{View.class}, void.class).isSupported) {
          return;
        }
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.ll_chuli, "field 'llChuli'");
    target.llChuli = finder.castView(view, R.id.ll_chuli, "field 'llChuli'");
    view = finder.findRequiredView(source, R.id.tv_key, "field 'tvKey'");
    target.tvKey = finder.castView(view, R.id.tv_key, "field 'tvKey'");
  }

  @Override
  public void unbind(T target) {
    // Exactly the nine fields assigned in bind are reset, so the activity keeps no view references
    // after unbinding.
    target.llYellow = null;
    target.rbYes = null;
    target.rbNo = null;
    target.radioGroup = null;
    target.etContent = null;
    target.tvTijiao = null;
    target.tvNum = null;
    target.llChuli = null;
    target.tvKey = null;
  }
}
