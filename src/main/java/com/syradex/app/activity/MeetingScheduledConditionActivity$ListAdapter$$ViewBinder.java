/*
 * Points the list adapter's row fields at the views of one inflated booking row, and clears them
 * again. bind resolves each id from source, casts it to the field type and stores it on the
 * adapter object itself. The fields therefore always reflect whichever row was bound last. unbind
 * nulls the same nine fields. A Robust patch can take over bind through PatchProxy before any
 * lookup runs.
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

public class MeetingScheduledConditionActivity$ListAdapter$$ViewBinder<T extends MeetingScheduledConditionActivity.ListAdapter> implements butterknife.ButterKnife.ViewBinder<T> {
   public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // A supported patch replaces the whole method, and no field is assigned in that case.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1544, new Class[]{ButterKnife.Finder.class, MeetingScheduledConditionActivity.ListAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // tvMeetingName is cast to the app's ImageTextView, so the row layout must use that widget
        // for this id or castView raises an error.
        target.tvMeetingName = (ImageTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_meetingName, "field 'tvMeetingName'"), R.id.tv_meetingName, "field 'tvMeetingName'");
        target.tvMeetingTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_meetingTime, "field 'tvMeetingTime'"), R.id.tv_meetingTime, "field 'tvMeetingTime'");
        target.tvMeetingAddress = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_meetingAddress, "field 'tvMeetingAddress'"), R.id.tv_meetingAddress, "field 'tvMeetingAddress'");
        target.imgMeetingStatus = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_meetingStatus, "field 'imgMeetingStatus'"), R.id.img_meetingStatus, "field 'imgMeetingStatus'");
        target.tvMeetingStatus = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_meetingStatus, "field 'tvMeetingStatus'"), R.id.tv_meetingStatus, "field 'tvMeetingStatus'");
        target.imgOperation = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_operation, "field 'imgOperation'"), R.id.img_operation, "field 'imgOperation'");
        target.tvMeetingInitiator = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_meetingInitiator, "field 'tvMeetingInitiator'"), R.id.tv_meetingInitiator, "field 'tvMeetingInitiator'");
        target.llOperation = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_operation, "field 'llOperation'"), R.id.ll_operation, "field 'llOperation'");
        // No listener is attached here. The adapter sets the row's click handler itself right
        // after binding.
        target.llItem = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
    }

    /**
     * Only the fields are cleared. Views already on screen keep any listeners the adapter attached
     * to them.
     */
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
