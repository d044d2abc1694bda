/*
 * Binds the views of one meeting-attendee row onto the fields of a MeetSummarySubmitAdapter and
 * clears them again. bind first hands the call to PatchProxy, and if the proxy reports it as
 * supported, nothing is bound. Otherwise each of the fourteen views is looked up by id in source
 * and cast to its field's declared type, so the adapter can then set text, images and visibility
 * on them directly. unbind sets the same fourteen fields back to null.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * 会议人员提交
 */
public class MeetSummarySubmitAdapter$$ViewBinder<T extends MeetSummarySubmitAdapter> implements butterknife.ButterKnife.ViewBinder<T> {
	/**
	 * Static hook passed to PatchProxy.proxy at the start of bind; bind runs its own lookups only
	 * when the proxy result is not supported.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6370, new Class[]{ButterKnife.Finder.class,MeetSummarySubmitAdapter.class,Object.class}, Void.TYPE).isSupported) {
            return;
        }
		// One scratch variable serves every lookup: each found view is cast and stored in its
		// field before the next lookup overwrites it.
		View view;
		// findRequiredView fails with the quoted field description when the id is absent from
		// source, so the inflated row must contain all fourteen ids; castView converts to the
		// field's type (TextView, LinearLayout or ImageView).
		view = finder.findRequiredView(source, R.id.tv_meet_personname, "field 'mTvMeetPersonname'");
		target.mTvMeetPersonname = finder.castView(view, R.id.tv_meet_personname, "field 'mTvMeetPersonname'");
		view = finder.findRequiredView(source, R.id.tv_meet_deptname_company, "field 'mTvMeetDeptnameCompany'");
		target.mTvMeetDeptnameCompany = finder.castView(view, R.id.tv_meet_deptname_company, "field 'mTvMeetDeptnameCompany'");
		view = finder.findRequiredView(source, R.id.tv_meet_ifcome, "field 'mTvMeetIfcome'");
		target.mTvMeetIfcome = finder.castView(view, R.id.tv_meet_ifcome, "field 'mTvMeetIfcome'");
		view = finder.findRequiredView(source, R.id.tv_meet_replytime, "field 'mTvMeetReplytime'");
		target.mTvMeetReplytime = finder.castView(view, R.id.tv_meet_replytime, "field 'mTvMeetReplytime'");
		view = finder.findRequiredView(source, R.id.tv_meet_islook, "field 'mTvMeetIslook'");
		target.mTvMeetIslook = finder.castView(view, R.id.tv_meet_islook, "field 'mTvMeetIslook'");
		view = finder.findRequiredView(source, R.id.ll_meet_islook, "field 'mLlMeetIslook'");
		target.mLlMeetIslook = finder.castView(view, R.id.ll_meet_islook, "field 'mLlMeetIslook'");
		view = finder.findRequiredView(source, R.id.tv_meet_replybz, "field 'mTvMeetReplybz'");
		target.mTvMeetReplybz = finder.castView(view, R.id.tv_meet_replybz, "field 'mTvMeetReplybz'");
		view = finder.findRequiredView(source, R.id.tv_meet_replytime_detail, "field 'mTvMeetReplytimeDetail'");
		target.mTvMeetReplytimeDetail = finder.castView(view, R.id.tv_meet_replytime_detail, "field 'mTvMeetReplytimeDetail'");
		view = finder.findRequiredView(source, R.id.tv_meet_isreply, "field 'mTvMeetIsreply'");
		target.mTvMeetIsreply = finder.castView(view, R.id.tv_meet_isreply, "field 'mTvMeetIsreply'");
		view = finder.findRequiredView(source, R.id.ll_meet_isreply, "field 'mLlMeetIsreply'");
		target.mLlMeetIsreply = finder.castView(view, R.id.ll_meet_isreply, "field 'mLlMeetIsreply'");
		view = finder.findRequiredView(source, R.id.ll_meet_title, "field 'mLlMeetTitle'");
		target.mLlMeetTitle = finder.castView(view, R.id.ll_meet_title, "field 'mLlMeetTitle'");
		view = finder.findRequiredView(source, R.id.ll_reply, "field 'mLlReply'");
		target.mLlReply = finder.castView(view, R.id.ll_reply, "field 'mLlReply'");
		// pic_meet_seleclet is the only ImageView field here; the adapter swaps its image resource
		// according to read and reply state.
		view = finder.findRequiredView(source, R.id.pic_meet_seleclet, "field 'mPicMeetSeleclet'");
		target.mPicMeetSeleclet = finder.castView(view, R.id.pic_meet_seleclet, "field 'mPicMeetSeleclet'");
		view = finder.findRequiredView(source, R.id.ll_is_meet, "field 'mLlIsMeet'");
		target.mLlIsMeet = finder.castView(view, R.id.ll_is_meet, "field 'mLlIsMeet'");
	}

	@Override
	public void unbind(T target) {
		// Clears exactly the fields bind assigns, in the same order, so the target stops holding
		// the row's views; any field added to bind needs a matching line here.
		target.mTvMeetPersonname = null;
		target.mTvMeetDeptnameCompany = null;
		target.mTvMeetIfcome = null;
		target.mTvMeetReplytime = null;
		target.mTvMeetIslook = null;
		target.mLlMeetIslook = null;
		target.mTvMeetReplybz = null;
		target.mTvMeetReplytimeDetail = null;
		target.mTvMeetIsreply = null;
		target.mLlMeetIsreply = null;
		target.mLlMeetTitle = null;
		target.mLlReply = null;
		target.mPicMeetSeleclet = null;
		target.mLlIsMeet = null;
	}
}
