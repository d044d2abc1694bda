/*
 * Wires the detail screen's layout views into the activity's fields and later releases them. bind
 * looks up each of nineteen ids in the source, checks that the view is present, casts it to the
 * field's declared type and assigns it to the target. unbind sets the same nineteen fields back to
 * null. The activity calls ButterKnife.bind(this) after setContentView, and ButterKnife runs this
 * binder from that call, so the layout must already be set or the lookups fail.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syradex.app.R;
import com.syradex.app.widget.ImageTextView;
import com.syradex.app.widget.MyGridView;
import com.syradex.app.widget.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over T, so the same binder serves the activity or any subclass of it. It writes the
 * activity's fields directly, which works because those fields have no access modifier and the
 * binder sits in the same package.
 */
public class MeetingIJoinedDetailsActivity$$ViewBinder<T extends MeetingIJoinedDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup passes the field's name text so that a failure message names the field. A
     * missing id throws rather than leaving the field null, and a view of another class fails at
     * castView. When bound from the activity, source is the activity itself, so the ids are
     * searched in its content view.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.imgBack = finder.castView((View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvOperation = finder.castView((View) finder.findRequiredView(source, R.id.tv_operation, "field 'tvOperation'"), R.id.tv_operation, "field 'tvOperation'");
        target.llBottom = finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
        target.tvPingjiaren = finder.castView((View) finder.findRequiredView(source, R.id.tv_pingjiaren, "field 'tvPingjiaren'"), R.id.tv_pingjiaren, "field 'tvPingjiaren'");
        target.tvMeetingName = finder.castView((View) finder.findRequiredView(source, R.id.tv_meetingName, "field 'tvMeetingName'"), R.id.tv_meetingName, "field 'tvMeetingName'");
        target.tvYudingTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_yudingTime, "field 'tvYudingTime'"), R.id.tv_yudingTime, "field 'tvYudingTime'");
        target.tvMeetingTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_meetingTime, "field 'tvMeetingTime'"), R.id.tv_meetingTime, "field 'tvMeetingTime'");
        target.tvMeetingAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_meetingAddress, "field 'tvMeetingAddress'"), R.id.tv_meetingAddress, "field 'tvMeetingAddress'");
        target.imgMeetingStatus = finder.castView((View) finder.findRequiredView(source, R.id.img_meetingStatus, "field 'imgMeetingStatus'"), R.id.img_meetingStatus, "field 'imgMeetingStatus'");
        target.myListView = finder.castView((View) finder.findRequiredView(source, R.id.myListView, "field 'myListView'"), R.id.myListView, "field 'myListView'");
        target.tvRemark = finder.castView((View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
        target.tvNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        target.myGridView = finder.castView((View) finder.findRequiredView(source, R.id.myGridView, "field 'myGridView'"), R.id.myGridView, "field 'myGridView'");
        target.llPersons = finder.castView((View) finder.findRequiredView(source, R.id.ll_persons, "field 'llPersons'"), R.id.ll_persons, "field 'llPersons'");
        target.roundedImageView = finder.castView((View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
        target.tvMeetingInitiator = finder.castView((View) finder.findRequiredView(source, R.id.tv_meetingInitiator, "field 'tvMeetingInitiator'"), R.id.tv_meetingInitiator, "field 'tvMeetingInitiator'");
        target.tvPersonNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_personNum, "field 'tvPersonNum'"), R.id.tv_personNum, "field 'tvPersonNum'");
        target.tvMeetingDepartment = finder.castView((View) finder.findRequiredView(source, R.id.tv_meetingDepartment, "field 'tvMeetingDepartment'"), R.id.tv_meetingDepartment, "field 'tvMeetingDepartment'");
    }

    /**
     * Clears every field that bind set, so the activity no longer holds references to its views.
     * After this call any use of those fields meets null, so nothing may touch them once unbind
     * has run.
     */
    @Override public void unbind(T target) {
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
