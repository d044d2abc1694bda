/*
 * Connects GroupAddActivity's annotated fields to the views of its inflated layout and sets up
 * click handling, so the activity can use those views as soon as binding finishes. bind looks up
 * each required view by id, casts it to the field's type and stores it on the target. Three of the
 * views also get a listener that forwards clicks to the activity's onViewClicked. unbind sets
 * every bound field back to null.
 */
package com.syradex.app.activity.evaluation.staff;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class GroupAddActivity$$ViewBinder<T extends GroupAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The back arrow, the leader avatar and the confirm button all call the same onViewClicked,
    // which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
    });
    // findRequiredView raises an error that names the field when the id is absent from the layout,
    // so a layout that drops one of these views fails here rather than later with a null field.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.etGroupName = finder.castView(finder.findRequiredView(source, R.id.et_group_name, "field 'etGroupName'"), R.id.et_group_name, "field 'etGroupName'");
    view = finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView' and method 'onViewClicked'");
    target.roundedImageView = finder.castView(view, R.id.roundedImageView, "field 'roundedImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
    });
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
    });
    target.myGridView = finder.castView(finder.findRequiredView(source, R.id.myGridView, "field 'myGridView'"), R.id.myGridView, "field 'myGridView'");
  }

  /**
   * Only the view fields are cleared; the activity's lists and other state are left as they are.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.etGroupName = null;
    target.roundedImageView = null;
    target.tvName = null;
    target.tvNum = null;
    target.btnOk = null;
    target.myGridView = null;
  }
}
