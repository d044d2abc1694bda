/*
 * Points the nine row-view fields of a MeetingIJoinedActivity.MyAdapter at views inside source,
 * and clears them again. The adapter calls bind with each row's view as source, so the fields hold
 * the views of the last bound row; unbind nulls the same nine fields.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MeetingIJoinedActivity$MyAdapter$$ViewBinder<T extends com.syradex.app.activity.MeetingIJoinedActivity.MyAdapter> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Hook for an installed patch; while it stays null, bind runs its own lookups.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When an installed patch reports that it handled this call, bind returns without touching any
    // field.
    if(PatchProxy.proxy(new Object[]{finder,target,source},this,changeQuickRedirect,false,1364,new Class[]{ButterKnife.Finder.class,MeetingIJoinedActivity.MyAdapter.class,Object.class},Void.TYPE).isSupported) {
      return ;
    }
    // Lookups search only inside source, the row view, so every one of these ids must occur in the
    // row layout; a missing id or a view of the wrong type makes the lookup throw with the quoted
    // field name in its message.
    target.tvMeetingName = finder.castView((View) finder.findRequiredView(source, com.syradex.app.R.id.tv_meetingName, "field 'tvMeetingName'"), com.syradex.app.R.id.tv_meetingName, "field 'tvMeetingName'");
    target.tvMeetingTime = finder.castView((View) finder.findRequiredView(source, com.syradex.app.R.id.tv_meetingTime, "field 'tvMeetingTime'"), com.syradex.app.R.id.tv_meetingTime, "field 'tvMeetingTime'");
    target.tvMeetingAddress = finder.castView((View) finder.findRequiredView(source, com.syradex.app.R.id.tv_meetingAddress, "field 'tvMeetingAddress'"), com.syradex.app.R.id.tv_meetingAddress, "field 'tvMeetingAddress'");
    target.imgMeetingStatus = finder.castView((View) finder.findRequiredView(source, com.syradex.app.R.id.img_meetingStatus, "field 'imgMeetingStatus'"), com.syradex.app.R.id.img_meetingStatus, "field 'imgMeetingStatus'");
    target.tvMeetingStatus = finder.castView((View) finder.findRequiredView(source, com.syradex.app.R.id.tv_meetingStatus, "field 'tvMeetingStatus'"), com.syradex.app.R.id.tv_meetingStatus, "field 'tvMeetingStatus'");
    target.imgOperation = finder.castView((View) finder.findRequiredView(source, com.syradex.app.R.id.img_operation, "field 'imgOperation'"), com.syradex.app.R.id.img_operation, "field 'imgOperation'");
    target.tvMeetingInitiator = finder.castView((View) finder.findRequiredView(source, com.syradex.app.R.id.tv_meetingInitiator, "field 'tvMeetingInitiator'"), com.syradex.app.R.id.tv_meetingInitiator, "field 'tvMeetingInitiator'");
    target.llOperation = finder.castView((View) finder.findRequiredView(source, com.syradex.app.R.id.ll_operation, "field 'llOperation'"), com.syradex.app.R.id.ll_operation, "field 'llOperation'");
    target.llItem = finder.castView((View) finder.findRequiredView(source, com.syradex.app.R.id.ll_item, "field 'llItem'"), com.syradex.app.R.id.ll_item, "field 'llItem'");
  }

  @Override
  public void unbind(T target) {
    target.tvMeetingName = null;
    target.tvMeetingTime = null;
    target.tvMeetingAddress = null;
    target.imgMeetingStatus = null;
    target.tvMeetingStatus = null;
    target.imgOperation = null;
    target.tvMeetingInitiator = null;
    target.llOperation = null;
    target.llItem = null;
  }
}
