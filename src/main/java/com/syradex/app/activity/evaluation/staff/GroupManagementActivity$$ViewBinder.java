/*
 * Connects GroupManagementActivity's annotated fields to views in the inflated layout and sends
 * clicks on the back image and the add button to its onViewClicked. bind looks up each id in
 * source, casts the view to the field's type and stores it on target. unbind clears the same seven
 * fields so the activity no longer holds the views.
 */
package com.syradex.app.activity.evaluation.staff;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class GroupManagementActivity$$ViewBinder<T extends GroupManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the description
    // string names the field and method that expected the view.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // Both click-bound views share one handler, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvUngrouped = finder.castView(finder.findRequiredView(source, R.id.rv_ungrouped, "field 'rvUngrouped'"), R.id.rv_ungrouped, "field 'rvUngrouped'");
    target.llUngrouped = finder.castView(finder.findRequiredView(source, R.id.ll_ungrouped, "field 'llUngrouped'"), R.id.ll_ungrouped, "field 'llUngrouped'");
    target.rvGroups = finder.castView(finder.findRequiredView(source, R.id.rv_groups, "field 'rvGroups'"), R.id.rv_groups, "field 'rvGroups'");
    target.llGroups = finder.castView(finder.findRequiredView(source, R.id.ll_groups, "field 'llGroups'"), R.id.ll_groups, "field 'llGroups'");
  }

  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.btnAdd = null;
    target.rvUngrouped = null;
    target.llUngrouped = null;
    target.rvGroups = null;
    target.llGroups = null;
  }
}
