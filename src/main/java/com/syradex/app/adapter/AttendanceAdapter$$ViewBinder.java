/*
 * Wires the seven row views of an attendance list item into the matching fields of an
 * AttendanceAdapter, and clears them again on unbind. ButterKnife calls bind with a Finder that
 * looks up each id in the source view and casts the view to the field's type. unbind sets the same
 * fields to null so the adapter stops holding those views.
 */
package com.syradex.app.adapter;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class AttendanceAdapter$$ViewBinder<T extends com.syradex.app.adapter.AttendanceAdapter> implements butterknife.ButterKnife.ViewBinder<T> { public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * When changeQuickRedirect is set and PatchProxy reports the call as supported, the method
   * returns early and no field is assigned. Otherwise each findRequiredView throws an exception
   * naming the field if its id is missing from the source view.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) { if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6139, new Class[]{ButterKnife.Finder.class, com.syradex.app.adapter.AttendanceAdapter.class, Object.class},void.class).isSupported) { return;}
    target.ivStatus = finder.castView(finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'"), R.id.iv_status, "field 'ivStatus'");
    target.tvAttendanceDate = finder.castView(finder.findRequiredView(source, R.id.tv_attendance_date, "field 'tvAttendanceDate'"), R.id.tv_attendance_date, "field 'tvAttendanceDate'");
    target.tvShouldSignTime = finder.castView(finder.findRequiredView(source, R.id.tv_should_sign_time, "field 'tvShouldSignTime'"), R.id.tv_should_sign_time, "field 'tvShouldSignTime'");
    target.tvRealSignTime = finder.castView(finder.findRequiredView(source, R.id.tv_real_sign_time, "field 'tvRealSignTime'"), R.id.tv_real_sign_time, "field 'tvRealSignTime'");
    target.btnGoAppeal = finder.castView(finder.findRequiredView(source, R.id.btn_go_appeal, "field 'btnGoAppeal'"), R.id.btn_go_appeal, "field 'btnGoAppeal'");
    target.tvAppealStatus = finder.castView(finder.findRequiredView(source, R.id.tv_appeal_status, "field 'tvAppealStatus'"), R.id.tv_appeal_status, "field 'tvAppealStatus'");
    target.ivAttendanceSubmitted = finder.castView(finder.findRequiredView(source, R.id.iv_attendance_submitted, "field 'ivAttendanceSubmitted'"), R.id.iv_attendance_submitted, "field 'ivAttendanceSubmitted'");
  }

  /**
   * Nulls exactly the fields assigned in bind, so a binding added there needs its reset here too.
   */
  @Override public void unbind(T target) {
    target.ivStatus = null;
    target.tvAttendanceDate = null;
    target.tvShouldSignTime = null;
    target.tvRealSignTime = null;
    target.btnGoAppeal = null;
    target.tvAppealStatus = null;
    target.ivAttendanceSubmitted = null;
  }
}
