/*
 * Binds the paging collection screen's views into the activity's fields. bind looks up each of
 * nine required ids and casts most of them to the field's type; the two indicator views are stored
 * as plain View. Debouncing click listeners go only on the back and delete icons, and both forward
 * to onViewClicked. unbind nulls all nine fields afterwards.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

// Generated code from Butter Knife. Do not modify!
public class PagingCollectionActivity$$ViewBinder<T extends com.syradex.app.activity.PagingCollectionActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the description string in its message, so the
    // layout must contain every view bound here.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops clicks arriving in quick succession before passing the view to
    // onViewClicked, which decides by id what to do.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb_1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb_2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // No cast is needed because the field's declared type is View.
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
  }

  @Override public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.etContent = null;
    target.imgDelete = null;
    target.rb1 = null;
    target.rb2 = null;
    target.radioGroup = null;
    target.view1 = null;
    target.view2 = null;
  }
}
