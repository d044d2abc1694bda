/*
 * Fills the @Bind fields of MeetingIStartedDetailsActivity from a view source, and clears them
 * again. bind looks up each id through the ButterKnife Finder, casts the view to the field's
 * declared type and stores it on the target, in the order the fields are declared. unbind sets the
 * same seventeen fields back to null. bind first consults PatchProxy and skips every lookup when
 * that call reports itself as supported.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.ImageTextView;
import com.syradex.app.widget.MyGridView;
import com.syradex.app.widget.MyListView;

public class MeetingIStartedDetailsActivity$$ViewBinder<T extends MeetingIStartedDetailsActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Static hook handed to PatchProxy in bind; it is the only state this binder holds.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports the call as supported, bind returns before any lookup, so no
        // target field is assigned. The Class array lists the parameter types in argument order
        // and must stay in step with the Object array.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1417, new Class[]{ButterKnife.Finder.class, MeetingIStartedDetailsActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
    // One scratch reference is reused for every lookup. Each pair of lines finds the view by id
    // and then casts it to the field's type. The quoted description names the field in the error
    // raised when the view is missing or has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_operation, "field 'tvOperation'");
    target.tvOperation = finder.castView(view, R.id.tv_operation, "field 'tvOperation'");
    // The id img_, with its trailing underscore, feeds the field img; the names differ, so
    // renaming either side must keep this pair in step.
    view = finder.findRequiredView(source, R.id.img_, "field 'img'");
    target.img = finder.castView(view, R.id.img_, "field 'img'");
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
    view = finder.findRequiredView(source, R.id.myListView, "field 'myListView'");
    target.myListView = finder.castView(view, R.id.myListView, "field 'myListView'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.myGridView, "field 'myGridView'");
    target.myGridView = finder.castView(view, R.id.myGridView, "field 'myGridView'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'tvExplain'");
    target.tvExplain = finder.castView(view, R.id.tv_explain, "field 'tvExplain'");
    view = finder.findRequiredView(source, R.id.ll_persons, "field 'llPersons'");
    target.llPersons = finder.castView(view, R.id.ll_persons, "field 'llPersons'");
  }

  /**
   * Clears exactly the seventeen fields that bind sets, so the target holds no view references
   * afterwards; unlike bind, it has no PatchProxy check.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.tvOperation = null;
    target.img = null;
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
    target.tvExplain = null;
    target.llPersons = null;
  }
}
