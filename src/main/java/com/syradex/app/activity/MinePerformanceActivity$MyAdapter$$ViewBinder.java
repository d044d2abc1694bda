/*
 * Attaches the views of one performance row to the adapter's own fields and clears them again. Its
 * source is the row view passed in from onBindViewHolder, so each bind replaces the views of the
 * row bound before it.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MinePerformanceActivity$MyAdapter$$ViewBinder<T extends MinePerformanceActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // When a patch handles the call, the fields keep whichever row they last held.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1712, new Class[]{ButterKnife.Finder.class, MinePerformanceActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) return;
    // All six lookups are required, so the row layout must contain each of these ids.
    target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.tvState = finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
    target.tvScore = finder.castView((View) finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'");
    target.tvNums = finder.castView((View) finder.findRequiredView(source, R.id.tv_nums, "field 'tvNums'"), R.id.tv_nums, "field 'tvNums'");
    target.tvGrades = finder.castView((View) finder.findRequiredView(source, R.id.tv_grades, "field 'tvGrades'"), R.id.tv_grades, "field 'tvGrades'");
    target.llItem = finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same six fields that bind assigns.
    target.tvTime = null;
    target.tvState = null;
    target.tvScore = null;
    target.tvNums = null;
    target.tvGrades = null;
    target.llItem = null;
  }
}
