/*
 * Fills the nine row-view fields of the list adapter from an item view, and clears them again. The
 * fields belong to the adapter rather than to a holder, so each bind call replaces the row bound
 * before it, and afterwards the fields point at that one row's views. The adapter calls bind once
 * per row in onBindViewHolder, passing the row's root view as the source.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class MeetingIStartedActivity$MyAdapter$$ViewBinder<T extends com.syradex.app.activity.MeetingIStartedActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up only inside the source view. The row layout must contain all nine ids, or
   * the lookup fails with the quoted field name in its message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_meetingName, "field 'tvMeetingName'");
    target.tvMeetingName = finder.castView(view, R.id.tv_meetingName, "field 'tvMeetingName'");
    view = finder.findRequiredView(source, R.id.tv_meetingTime, "field 'tvMeetingTime'");
    target.tvMeetingTime = finder.castView(view, R.id.tv_meetingTime, "field 'tvMeetingTime'");
    view = finder.findRequiredView(source, R.id.tv_meetingAddress, "field 'tvMeetingAddress'");
    target.tvMeetingAddress = finder.castView(view, R.id.tv_meetingAddress, "field 'tvMeetingAddress'");
    view = finder.findRequiredView(source, R.id.img_meetingStatus, "field 'imgMeetingStatus'");
    target.imgMeetingStatus = finder.castView(view, R.id.img_meetingStatus, "field 'imgMeetingStatus'");
    view = finder.findRequiredView(source, R.id.tv_meetingStatus, "field 'tvMeetingStatus'");
    target.tvMeetingStatus = finder.castView(view, R.id.tv_meetingStatus, "field 'tvMeetingStatus'");
    view = finder.findRequiredView(source, R.id.tv_meetingPersons, "field 'tvMeetingPersons'");
    target.tvMeetingPersons = finder.castView(view, R.id.tv_meetingPersons, "field 'tvMeetingPersons'");
    view = finder.findRequiredView(source, R.id.img_operation, "field 'imgOperation'");
    target.imgOperation = finder.castView(view, R.id.img_operation, "field 'imgOperation'");
    view = finder.findRequiredView(source, R.id.img_more, "field 'imgMore'");
    target.imgMore = finder.castView(view, R.id.img_more, "field 'imgMore'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
  }

  /**
   * Clears the nine fields that bind set, so the adapter holds no row views.
   */
  @Override public void unbind(T target) {
    target.tvMeetingName = null;
    target.tvMeetingTime = null;
    target.tvMeetingAddress = null;
    target.imgMeetingStatus = null;
    target.tvMeetingStatus = null;
    target.tvMeetingPersons = null;
    target.imgOperation = null;
    target.imgMore = null;
    target.llItem = null;
  }
}
