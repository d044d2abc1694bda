/*
 * Binds the ten row views of MeetingPersonsActivity.MyAdapter by id and releases them. The fields
 * belong to the adapter itself, not to a view holder. The adapter calls bind with a row view in
 * onBindViewHolder, so each call replaces the previous row's references. unbind nulls all ten.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MeetingPersonsActivity$MyAdapter$$ViewBinder<T extends MeetingPersonsActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Patch redirect read by PatchProxy.proxy; a supported result makes bind return before any field
   * is assigned.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1446, new java.lang.Class[]{ButterKnife.Finder.class, MeetingPersonsActivity.MyAdapter.class, Object.class}, void.class).isSupported) {
        return;
    }
    View view;
    // Each lookup searches only within source, the row view passed in, and a missing id ends
    // binding with an error naming the quoted field.
    view = finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'");
    target.roundedImageView = finder.castView(view, R.id.roundedImageView, "field 'roundedImageView'");
    view = finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'");
    target.tvPersonName = finder.castView(view, R.id.tv_person_name, "field 'tvPersonName'");
    view = finder.findRequiredView(source, R.id.img_isJoin, "field 'imgIsJoin'");
    target.imgIsJoin = finder.castView(view, R.id.img_isJoin, "field 'imgIsJoin'");
    view = finder.findRequiredView(source, R.id.img_isLook, "field 'imgIsLook'");
    target.imgIsLook = finder.castView(view, R.id.img_isLook, "field 'imgIsLook'");
    view = finder.findRequiredView(source, R.id.tv_isLook, "field 'tvIsLook'");
    target.tvIsLook = finder.castView(view, R.id.tv_isLook, "field 'tvIsLook'");
    view = finder.findRequiredView(source, R.id.tv_recoveryTime, "field 'tvRecoveryTime'");
    target.tvRecoveryTime = finder.castView(view, R.id.tv_recoveryTime, "field 'tvRecoveryTime'");
    view = finder.findRequiredView(source, R.id.tv_response, "field 'tvResponse'");
    target.tvResponse = finder.castView(view, R.id.tv_response, "field 'tvResponse'");
    view = finder.findRequiredView(source, R.id.tv_isJoin, "field 'tvIsJoin'");
    target.tvIsJoin = finder.castView(view, R.id.tv_isJoin, "field 'tvIsJoin'");
    // R.id.img_ and field img are paired here exactly as the adapter's @Bind annotation declares
    // them.
    view = finder.findRequiredView(source, R.id.img_, "field 'img'");
    target.img = finder.castView(view, R.id.img_, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_zhiwei, "field 'tvZhiwei'");
    target.tvZhiwei = finder.castView(view, R.id.tv_zhiwei, "field 'tvZhiwei'");
  }

  /**
   * Clears the same ten fields bind sets; afterwards the adapter's view fields stay null until
   * bind runs again for a row.
   */
  @Override public void unbind(T target) {
    target.roundedImageView = null;
    target.tvPersonName = null;
    target.imgIsJoin = null;
    target.imgIsLook = null;
    target.tvIsLook = null;
    target.tvRecoveryTime = null;
    target.tvResponse = null;
    target.tvIsJoin = null;
    target.img = null;
    target.tvZhiwei = null;
  }
}
