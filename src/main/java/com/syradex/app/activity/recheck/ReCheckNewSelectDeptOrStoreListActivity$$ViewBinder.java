/*
 * Generated ButterKnife binder. When bind is called, it finds each annotated view of the activity
 * by resource id, casts it to the field's type and stores it on the target. It also routes clicks
 * on the back image and the confirm text to the activity's single click handler. unbind clears the
 * same fields, so the activity no longer references those views through them.
 */
package com.syradex.app.activity.recheck;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class ReCheckNewSelectDeptOrStoreListActivity$$ViewBinder<T extends ReCheckNewSelectDeptOrStoreListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so a
    // missing view stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener ignores repeated clicks until it re-enables itself on the main
    // thread, so a fast double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rb1 = finder.castView(finder.findRequiredView(source, R.id.rb_1, "field 'rb1'"), R.id.rb_1, "field 'rb1'");
    target.rb2 = finder.castView(finder.findRequiredView(source, R.id.rb_2, "field 'rb2'"), R.id.rb_2, "field 'rb2'");
    target.radioGroup = finder.castView(finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
    // view1 and view2 are declared as plain View, so no cast step is needed.
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.llMain = finder.castView(finder.findRequiredView(source, R.id.ll_main, "field 'llMain'"), R.id.ll_main, "field 'llMain'");
    target.content = finder.castView(finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    target.tvSelectCount = finder.castView(finder.findRequiredView(source, R.id.tv_select_count, "field 'tvSelectCount'"), R.id.tv_select_count, "field 'tvSelectCount'");
    target.llSelect = finder.castView(finder.findRequiredView(source, R.id.ll_select, "field 'llSelect'"), R.id.ll_select, "field 'llSelect'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.imgBack = null;
    target.rb1 = null;
    target.rb2 = null;
    target.radioGroup = null;
    target.view1 = null;
    target.view2 = null;
    target.llMain = null;
    target.content = null;
    target.tvSelectCount = null;
    target.llSelect = null;
    target.tvSure = null;
  }
}
