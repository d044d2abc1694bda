/*
 * Fills the row fields of the record dialog's adapter from one record row view: the avatar, the
 * person name, the quantity, the time and the new marker. bind overwrites the fields for each row
 * that is bound, and unbind nulls them again. Both are guarded by a Robust PatchProxy check.
 */
package com.syradex.app.activity.checkManagement;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class CheckDetailsActivity$checkRecordAdapter$$ViewBinder<T extends com.syradex.app.activity.checkManagement.CheckDetailsActivity.checkRecordAdapter> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // When a patch claims the call, the lookups below are skipped.
    if (PatchProxy.proxy(new Object[]{finder,target,source},this,changeQuickRedirect,false,3405,new Class[]{butterknife.ButterKnife.Finder.class,com.syradex.app.activity.checkManagement.CheckDetailsActivity.checkRecordAdapter.class,Object.class},void.class).isSupported)    return;
    View view;
    // Each id must exist in the record row layout, or binding fails with the quoted description.
    view = finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'");
    target.roundedImageView = finder.castView(view, R.id.roundedImageView, "field 'roundedImageView'");
    view = finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'");
    target.tvPersonName = finder.castView(view, R.id.tv_person_name, "field 'tvPersonName'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_new, "field 'ivNew'");
    target.ivNew = finder.castView(view, R.id.iv_new, "field 'ivNew'");
  }

  /**
   * Nulls the five row references.
   */
  @Override public void unbind(T target) {
    target.roundedImageView = null;
    target.tvPersonName = null;
    target.tvNum = null;
    target.tvTime = null;
    target.ivNew = null;
  }
  static public ChangeQuickRedirect changeQuickRedirect;
}
