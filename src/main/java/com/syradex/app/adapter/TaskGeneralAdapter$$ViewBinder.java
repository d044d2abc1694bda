/*
 * Copies five views from a task row into the matching package-visible fields of a
 * TaskGeneralAdapter, and clears those fields again on unbind. ButterKnife calls bind with a
 * finder and the root object to search, so the adapter's own bind call decides which row the
 * fields refer to.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.roundImage.RoundedImageView;

public class TaskGeneralAdapter$$ViewBinder<T extends TaskGeneralAdapter> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object obj) {
    // When the Robust redirect reports the call as supported, the patch has handled the binding
    // and the lookups below are skipped.
    if (PatchProxy.proxy(new Object[]{finder, target, obj}, this, changeQuickRedirect, false, 6591, new Class[]{ButterKnife.Finder.class, TaskGeneralAdapter.class, Object.class}, void.class).isSupported) {
      return;
    }
    // Each lookup is required: if the id is absent, ButterKnife raises an error carrying the
    // quoted field description rather than leaving the field null.
    target.ivicon = (RoundedImageView) finder.castView((View) finder.findRequiredView(obj, R.id.iv_icon, "field 'ivicon'"), R.id.iv_icon, "field 'ivicon'");
    target.tvTaskName = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_task_name, "field 'tvTaskName'"), R.id.tv_task_name, "field 'tvTaskName'");
    target.tvWorkRecord = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_work_record, "field 'tvWorkRecord'"), R.id.tv_work_record, "field 'tvWorkRecord'");
    target.llTitleName = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_title_name, "field 'llTitleName'"), R.id.ll_title_name, "field 'llTitleName'");
    target.tvTaskNameDetail = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_task_name_detail, "field 'tvTaskNameDetail'"), R.id.tv_task_name_detail, "field 'tvTaskNameDetail'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references stops the adapter from holding on to the views of the last bound
    // row.
    target.ivicon = null;
    target.tvTaskName = null;
    target.tvWorkRecord = null;
    target.llTitleName = null;
    target.tvTaskNameDetail = null;
  }
}
