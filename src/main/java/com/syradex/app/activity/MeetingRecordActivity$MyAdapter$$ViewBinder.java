/*
 * Fills the row-view fields of MeetingRecordActivity.MyAdapter from a row layout and clears them
 * again. bind resolves each of nine ids against the given root through the ButterKnife Finder,
 * casts the view to the field's type and stores it on the adapter rather than on a view holder.
 * Each call therefore overwrites the references from the row bound before it. unbind sets the same
 * nine fields to null. PatchProxy is consulted before any lookup and can take over the whole call.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.ImageTextView;

/**
 * Targets the adapter class itself, so one set of fields is shared by all rows.
 */
public class MeetingRecordActivity$MyAdapter$$ViewBinder<T extends MeetingRecordActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        // When PatchProxy reports the call as supported, bind returns early and the adapter's
        // fields keep whatever they held before, which can be another row's views.
        if (PatchProxy.proxy(new Object[]{finder, t, obj}, this, changeQuickRedirect, false, 1462, new Class[]{ButterKnife.Finder.class, MeetingRecordActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // tv_meetingName must be an ImageTextView in the row layout: castView throws with the
        // quoted field name if the view has another type, and findRequiredView throws if the id is
        // missing.
        t.tvMeetingName = (ImageTextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_meetingName, "field 'tvMeetingName'"), R.id.tv_meetingName, "field 'tvMeetingName'");
        t.tvMeetingTime = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_meetingTime, "field 'tvMeetingTime'"), R.id.tv_meetingTime, "field 'tvMeetingTime'");
        t.tvMeetingAddress = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_meetingAddress, "field 'tvMeetingAddress'"), R.id.tv_meetingAddress, "field 'tvMeetingAddress'");
        t.imgMeetingStatus = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.img_meetingStatus, "field 'imgMeetingStatus'"), R.id.img_meetingStatus, "field 'imgMeetingStatus'");
        t.tvMeetingStatus = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_meetingStatus, "field 'tvMeetingStatus'"), R.id.tv_meetingStatus, "field 'tvMeetingStatus'");
        t.imgOperation = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.img_operation, "field 'imgOperation'"), R.id.img_operation, "field 'imgOperation'");
        t.tvMeetingInitiator = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_meetingInitiator, "field 'tvMeetingInitiator'"), R.id.tv_meetingInitiator, "field 'tvMeetingInitiator'");
        t.llOperation = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_operation, "field 'llOperation'"), R.id.ll_operation, "field 'llOperation'");
        t.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
    }

    /**
     * Nulls the nine fields without going through PatchProxy.
     */
    public void unbind(T t) {
        t.tvMeetingName = null;
        t.tvMeetingTime = null;
        t.tvMeetingAddress = null;
        t.imgMeetingStatus = null;
        t.tvMeetingStatus = null;
        t.imgOperation = null;
        t.tvMeetingInitiator = null;
        t.llOperation = null;
        t.llItem = null;
    }
}
