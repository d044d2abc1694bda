/*
 * Looks up the seven views of one list row by resource id and stores them in MyAdapter's fields;
 * unbind nulls them again. The adapter runs this against each row's root view when that row is
 * bound, so these fields point at the row bound most recently and are overwritten on the next
 * bind.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class InnovateMyActivity$MyAdapter$$ViewBinder<T extends InnovateMyActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a row layout without one of these ids makes bind fail, naming the
    // quoted field.
    view = finder.findRequiredView(source, R.id.img_level, "field 'imgLevel'");
    target.imgLevel = finder.castView(view, R.id.img_level, "field 'imgLevel'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_shejibumen, "field 'tvShejibumen'");
    target.tvShejibumen = finder.castView(view, R.id.tv_shejibumen, "field 'tvShejibumen'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
  }

  @Override
  public void unbind(T target) {
    target.imgLevel = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvType = null;
    target.tvShejibumen = null;
    target.tvTime = null;
    target.llItem = null;
  }
}
