/*
 * Fills the thirteen view fields of a MeetCounterNoticeAdapter from a source object and clears
 * them again. In bind, PatchProxy is asked first whether a redirect installed on
 * changeQuickRedirect handles the call, and binding stops there if it does. Otherwise each field
 * is looked up by its resource id, cast to the field's declared type and stored straight into the
 * adapter. The adapter calls ButterKnife.bind with each row view, so the fields end up pointing at
 * that row's views.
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

public class MeetCounterNoticeAdapter$$ViewBinder<T extends MeetCounterNoticeAdapter>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Static, so one value covers every binder instance; it is handed to PatchProxy on each bind
     * call so a redirect placed here can take over binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public MeetCounterNoticeAdapter$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T adapter, Object source) {
        // When the proxy reports the call as supported, none of the lookups below run and the
        // adapter's fields keep whatever they held before.
        if (PatchProxy.proxy(new Object[]{finder, adapter, source}, this, changeQuickRedirect, false, 6338, new Class[]{ButterKnife.Finder.class, MeetCounterNoticeAdapter.class, Object.class}, void.class).isSupported) {
            return;
        }
        // Each line finds the view with the given id in the source, fails with the quoted field
        // name in the message if that id is absent, and then casts it to TextView, LinearLayout or
        // ImageView to match the field.
        adapter.mTvMeetPersonname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_meet_personname, "field 'mTvMeetPersonname'"), R.id.tv_meet_personname, "field 'mTvMeetPersonname'");
        adapter.mTvMeetDeptnameCompany = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_meet_deptname_company, "field 'mTvMeetDeptnameCompany'"), R.id.tv_meet_deptname_company, "field 'mTvMeetDeptnameCompany'");
        adapter.mTvMeetIfcome = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_meet_ifcome, "field 'mTvMeetIfcome'"), R.id.tv_meet_ifcome, "field 'mTvMeetIfcome'");
        adapter.mTvMeetReplytime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_meet_replytime, "field 'mTvMeetReplytime'"), R.id.tv_meet_replytime, "field 'mTvMeetReplytime'");
        adapter.mTvMeetIslook = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_meet_islook, "field 'mTvMeetIslook'"), R.id.tv_meet_islook, "field 'mTvMeetIslook'");
        adapter.mLlMeetIslook = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_meet_islook, "field 'mLlMeetIslook'"), R.id.ll_meet_islook, "field 'mLlMeetIslook'");
        adapter.mTvMeetReplybz = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_meet_replybz, "field 'mTvMeetReplybz'"), R.id.tv_meet_replybz, "field 'mTvMeetReplybz'");
        adapter.mTvMeetReplytimeDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_meet_replytime_detail, "field 'mTvMeetReplytimeDetail'"), R.id.tv_meet_replytime_detail, "field 'mTvMeetReplytimeDetail'");
        adapter.mTvMeetIsreply = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_meet_isreply, "field 'mTvMeetIsreply'"), R.id.tv_meet_isreply, "field 'mTvMeetIsreply'");
        adapter.mLlMeetIsreply = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_meet_isreply, "field 'mLlMeetIsreply'"), R.id.ll_meet_isreply, "field 'mLlMeetIsreply'");
        adapter.mLlMeetTitle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_meet_title, "field 'mLlMeetTitle'"), R.id.ll_meet_title, "field 'mLlMeetTitle'");
        adapter.mLlReply = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_reply, "field 'mLlReply'"), R.id.ll_reply, "field 'mLlReply'");
        adapter.mPicMeetSeleclet = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_meet_seleclet, "field 'mPicMeetSeleclet'"), R.id.pic_meet_seleclet, "field 'mPicMeetSeleclet'");
    }

    /**
     * Sets every field that bind filled back to null so the adapter no longer references the row's
     * views; unlike bind, there is no PatchProxy check here.
     */
    @Override
    public void unbind(T adapter) {
        adapter.mTvMeetPersonname = null;
        adapter.mTvMeetDeptnameCompany = null;
        adapter.mTvMeetIfcome = null;
        adapter.mTvMeetReplytime = null;
        adapter.mTvMeetIslook = null;
        adapter.mLlMeetIslook = null;
        adapter.mTvMeetReplybz = null;
        adapter.mTvMeetReplytimeDetail = null;
        adapter.mTvMeetIsreply = null;
        adapter.mLlMeetIsreply = null;
        adapter.mLlMeetTitle = null;
        adapter.mLlReply = null;
        adapter.mPicMeetSeleclet = null;
    }
}
