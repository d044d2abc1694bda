/*
 * Connects each view field of MeetingRecordDetailsActivity to its view in the inflated layout, and
 * later releases those fields. bind looks up each id through the ButterKnife Finder against the
 * given source, casts the view to the field's declared type and stores it on the target. unbind
 * sets the same nineteen fields back to null. Both methods cover one field set, so a field added
 * to one belongs in the other too.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MeetingRecordDetailsActivity$$ViewBinder<T extends com.syradex.app.activity.MeetingRecordDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust patch hook shared by all instances. When a loaded patch supports bind, the check at
     * the top of bind returns early and the patch runs instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The argument values, their types and the void return type go to the Robust dispatcher.
        // If it reports the call as supported, none of the lookups below happen, so every field
        // keeps its earlier value.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1468, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.MeetingRecordDetailsActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // One local is reused: each found view is held only until it is cast and stored.
        View view;
        // findRequiredView throws when the id is not found under source, and the quoted field name
        // appears in the message. A layout lacking any of these ids therefore fails here instead
        // of leaving a null field.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
        // castView casts to the declared type of the target field; a view of a different type
        // fails with the same description.
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_operation, "field 'tvOperation'");
        target.tvOperation = finder.castView(view, R.id.tv_operation, "field 'tvOperation'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        view = finder.findRequiredView(source, R.id.tv_pingjiaren, "field 'tvPingjiaren'");
        target.tvPingjiaren = finder.castView(view, R.id.tv_pingjiaren, "field 'tvPingjiaren'");
        view = finder.findRequiredView(source, R.id.tv_meetingName, "field 'tvMeetingName'");
        target.tvMeetingName = finder.castView(view, R.id.tv_meetingName, "field 'tvMeetingName'");
        view = finder.findRequiredView(source, R.id.tv_yudingTime, "field 'tvYudingTime'");
        target.tvYudingTime = finder.castView(view, R.id.tv_yudingTime, "field 'tvYudingTime'");
        view = finder.findRequiredView(source, R.id.tv_meetingTime, "field 'tvMeetingTime'");
        target.tvMeetingTime = finder.castView(view, R.id.tv_meetingTime, "field 'tvMeetingTime'");
        view = finder.findRequiredView(source, R.id.tv_meetingAddress, "field 'tvMeetingAddress'");
        target.tvMeetingAddress = finder.castView(view, R.id.tv_meetingAddress, "field 'tvMeetingAddress'");
        view = finder.findRequiredView(source, R.id.img_meetingStatus, "field 'imgMeetingStatus'");
        target.imgMeetingStatus = finder.castView(view, R.id.img_meetingStatus, "field 'imgMeetingStatus'");
        // The list and grid use the activity's own widget types, so the layout must use those
        // classes for the cast to succeed.
        view = finder.findRequiredView(source, R.id.myListView, "field 'myListView'");
        target.myListView = finder.castView(view, R.id.myListView, "field 'myListView'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.myGridView, "field 'myGridView'");
        target.myGridView = finder.castView(view, R.id.myGridView, "field 'myGridView'");
        view = finder.findRequiredView(source, R.id.ll_persons, "field 'llPersons'");
        target.llPersons = finder.castView(view, R.id.ll_persons, "field 'llPersons'");
        view = finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'");
        target.roundedImageView = finder.castView(view, R.id.roundedImageView, "field 'roundedImageView'");
        view = finder.findRequiredView(source, R.id.tv_meetingInitiator, "field 'tvMeetingInitiator'");
        target.tvMeetingInitiator = finder.castView(view, R.id.tv_meetingInitiator, "field 'tvMeetingInitiator'");
        view = finder.findRequiredView(source, R.id.tv_personNum, "field 'tvPersonNum'");
        target.tvPersonNum = finder.castView(view, R.id.tv_personNum, "field 'tvPersonNum'");
        view = finder.findRequiredView(source, R.id.tv_meetingDepartment, "field 'tvMeetingDepartment'");
        target.tvMeetingDepartment = finder.castView(view, R.id.tv_meetingDepartment, "field 'tvMeetingDepartment'");
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in the order bind set them. No lookup is done, so no Finder is
        // needed, and unlike bind there is no Robust check.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvOperation = null;
        target.llBottom = null;
        target.tvPingjiaren = null;
        target.tvMeetingName = null;
        target.tvYudingTime = null;
        target.tvMeetingTime = null;
        target.tvMeetingAddress = null;
        target.imgMeetingStatus = null;
        target.myListView = null;
        target.tvRemark = null;
        target.tvNum = null;
        target.myGridView = null;
        target.llPersons = null;
        target.roundedImageView = null;
        target.tvMeetingInitiator = null;
        target.tvPersonNum = null;
        target.tvMeetingDepartment = null;
    }
}
