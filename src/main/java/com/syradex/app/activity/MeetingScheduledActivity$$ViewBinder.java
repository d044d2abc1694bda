/*
 * Binds the meeting-booking screen's view fields to views in an inflated layout and releases them
 * again. bind first asks PatchProxy, through changeQuickRedirect, whether another implementation
 * takes over the call, and returns at once if so. Otherwise it looks up each required view by
 * resource id and stores it, cast, in the matching target field. unbind sets every one of those
 * fields back to null so the target no longer holds the views.
 */
package com.syradex.app.activity;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * The type parameter ties the binder to MeetingScheduledActivity or a subclass, so each
 * target.field assignment below reaches that activity's package-visible view fields.
 */
public class MeetingScheduledActivity$$ViewBinder<T extends com.syradex.app.activity.MeetingScheduledActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Handle that PatchProxy.proxy checks; bind runs its own body only when the proxy result is not
   * supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The arguments, this, the id 1489 and the parameter types go to PatchProxy; when it reports
    // isSupported the body is skipped and no field is bound.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1489, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.MeetingScheduledActivity.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }

    // findRequiredView fails with an error naming "field 'imgBack'" if the id is missing from
    // source; castView then casts the view to the field's declared type, ImageView here.
    target.imgBack = finder.castView(finder.findRequiredView(source, com.syradex.app.R.id.img_back, "field 'imgBack'"), com.syradex.app.R.id.img_back, "field 'imgBack'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, com.syradex.app.R.id.tv_title, "field 'tvTitle'"), com.syradex.app.R.id.tv_title, "field 'tvTitle'");
    target.tvMeetingRoom = finder.castView(finder.findRequiredView(source, com.syradex.app.R.id.tv_meetingRoom, "field 'tvMeetingRoom'"), com.syradex.app.R.id.tv_meetingRoom, "field 'tvMeetingRoom'");
    target.imgComputer = finder.castView(finder.findRequiredView(source, com.syradex.app.R.id.img_computer, "field 'imgComputer'"), com.syradex.app.R.id.img_computer, "field 'imgComputer'");
    target.imgProjection = finder.castView(finder.findRequiredView(source, com.syradex.app.R.id.img_projection, "field 'imgProjection'"), com.syradex.app.R.id.img_projection, "field 'imgProjection'");
    target.tvMeetingDate = finder.castView(finder.findRequiredView(source, com.syradex.app.R.id.tv_meetingDate, "field 'tvMeetingDate'"), com.syradex.app.R.id.tv_meetingDate, "field 'tvMeetingDate'");
    target.etMeetingName = finder.castView(finder.findRequiredView(source, com.syradex.app.R.id.et_meetingName, "field 'etMeetingName'"), com.syradex.app.R.id.et_meetingName, "field 'etMeetingName'");
    // The three radio buttons are bound separately from radioGroup below, so the activity can
    // check rb1 directly as well as listen on the group.
    target.rb1 = finder.castView(finder.findRequiredView(source, com.syradex.app.R.id.rb_1, "field 'rb1'"), com.syradex.app.R.id.rb_1, "field 'rb1'");
    target.rb2 = finder.castView(finder.findRequiredView(source, com.syradex.app.R.id.rb_2, "field 'rb2'"), com.syradex.app.R.id.rb_2, "field 'rb2'");
    target.rb3 = finder.castView(finder.findRequiredView(source, com.syradex.app.R.id.rb_3, "field 'rb3'"), com.syradex.app.R.id.rb_3, "field 'rb3'");
    target.tvMeetingTime = finder.castView(finder.findRequiredView(source, com.syradex.app.R.id.tv_meetingTime, "field 'tvMeetingTime'"), com.syradex.app.R.id.tv_meetingTime, "field 'tvMeetingTime'");
    target.myGridView = finder.castView(finder.findRequiredView(source, com.syradex.app.R.id.myGridView, "field 'myGridView'"), com.syradex.app.R.id.myGridView, "field 'myGridView'");
    target.etMeetingTheme = finder.castView(finder.findRequiredView(source, com.syradex.app.R.id.et_meetingTheme, "field 'etMeetingTheme'"), com.syradex.app.R.id.et_meetingTheme, "field 'etMeetingTheme'");
    target.myListView = finder.castView(finder.findRequiredView(source, com.syradex.app.R.id.myListView, "field 'myListView'"), com.syradex.app.R.id.myListView, "field 'myListView'");
    target.etRemark = finder.castView(finder.findRequiredView(source, com.syradex.app.R.id.et_remark, "field 'etRemark'"), com.syradex.app.R.id.et_remark, "field 'etRemark'");
    target.tvConfirm = finder.castView(finder.findRequiredView(source, com.syradex.app.R.id.tv_confirm, "field 'tvConfirm'"), com.syradex.app.R.id.tv_confirm, "field 'tvConfirm'");
    // radioGroup is bound after its buttons; the activity registers its checked-change listener on
    // it only after bind returns.
    target.radioGroup = finder.castView(finder.findRequiredView(source, com.syradex.app.R.id.radioGroup, "field 'radioGroup'"), com.syradex.app.R.id.radioGroup, "field 'radioGroup'");
    target.tvReserve = finder.castView(finder.findRequiredView(source, com.syradex.app.R.id.tv_reserve, "field 'tvReserve'"), com.syradex.app.R.id.tv_reserve, "field 'tvReserve'");
  }

  /**
   * Clears the same fields that bind set, so a target that is kept after unbind holds no
   * references to the views.
   */
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.tvMeetingRoom = null;
    target.imgComputer = null;
    target.imgProjection = null;
    target.tvMeetingDate = null;
    target.etMeetingName = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.tvMeetingTime = null;
    target.myGridView = null;
    target.etMeetingTheme = null;
    target.myListView = null;
    target.etRemark = null;
    target.tvConfirm = null;
    target.radioGroup = null;
    target.tvReserve = null;
  }
}
