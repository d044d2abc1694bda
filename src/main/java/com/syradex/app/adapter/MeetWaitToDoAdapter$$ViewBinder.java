/*
 * Copies views out of an inflated meet row into the matching fields of a MeetWaitToDoAdapter, and
 * nulls them again in unbind. ButterKnife.bind(this, view) in the adapter reaches bind here with
 * source set to that row view. Each id is looked up under source, cast to the field's declared
 * type and stored on the target. Because the target is the adapter itself, the fields describe
 * only the row bound most recently, and the next bind overwrites them.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.roundImage.RoundedImageView;

public class MeetWaitToDoAdapter$$ViewBinder<T extends  MeetWaitToDoAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Static, so it is shared by all instances; it is passed into the PatchProxy.proxy check at
     * the start of bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When the proxy result reports isSupported, bind returns before any field is assigned, so
        // the target keeps whatever views it held before.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6379, new Class[]{ButterKnife.Finder.class, MeetWaitToDoAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // If the id is not found under source, findRequiredView throws and names the quoted field.
        // castView does the same when the view is not of the expected type. A layout missing one
        // of these 19 ids therefore fails at that line: fields assigned above it stay set, and
        // those below it are left untouched.
        target.mIvIcon = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'"), R.id.iv_icon, "field 'mIvIcon'");
        target.mTvPersonname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_personname, "field 'mTvPersonname'"), R.id.tv_personname, "field 'mTvPersonname'");
        target.mTvDotime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dotime, "field 'mTvDotime'"), R.id.tv_dotime, "field 'mTvDotime'");
        target.mLlTitleName = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_name, "field 'mLlTitleName'"), R.id.ll_title_name, "field 'mLlTitleName'");
        target.mTvMeetType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_meetType, "field 'mTvMeetType'"), R.id.tv_meetType, "field 'mTvMeetType'");
        target.mTvProjectName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_project_name, "field 'mTvProjectName'"), R.id.tv_project_name, "field 'mTvProjectName'");
        target.mTvProjectNameDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_project_name_detail, "field 'mTvProjectNameDetail'"), R.id.tv_project_name_detail, "field 'mTvProjectNameDetail'");
        target.mTvMeetTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_meet_time, "field 'mTvMeetTime'"), R.id.tv_meet_time, "field 'mTvMeetTime'");
        target.mLlMeetTime = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_meet_time, "field 'mLlMeetTime'"), R.id.ll_meet_time, "field 'mLlMeetTime'");
        target.mTvMeetMeetroomname = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_meet_meetroomname, "field 'mTvMeetMeetroomname'"), R.id.tv_meet_meetroomname, "field 'mTvMeetMeetroomname'");
        target.mLlMeetMeetroomname = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_meet_meetroomname, "field 'mLlMeetMeetroomname'"), R.id.ll_meet_meetroomname, "field 'mLlMeetMeetroomname'");
        target.mTvMeetPersoncount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_meet_personcount, "field 'mTvMeetPersoncount'"), R.id.tv_meet_personcount, "field 'mTvMeetPersoncount'");
        target.mTvMeetcheckPerson = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_meetcheck_person, "field 'mTvMeetcheckPerson'"), R.id.tv_meetcheck_person, "field 'mTvMeetcheckPerson'");
        target.mTvMeetcheckComment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_meetcheck_comment, "field 'mTvMeetcheckComment'"), R.id.tv_meetcheck_comment, "field 'mTvMeetcheckComment'");
        target.mLlMeetComment = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_meet_comment, "field 'mLlMeetComment'"), R.id.ll_meet_comment, "field 'mLlMeetComment'");
        target.mLlMeetPersoncount = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_meet_personcount, "field 'mLlMeetPersoncount'"), R.id.ll_meet_personcount, "field 'mLlMeetPersoncount'");
        target.mTvInvitePerson = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_invite_person, "field 'mTvInvitePerson'"), R.id.tv_invite_person, "field 'mTvInvitePerson'");
        target.mTvReplyState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reply_state, "field 'mTvReplyState'"), R.id.tv_reply_state, "field 'mTvReplyState'");
        // No step depends on another, so the order is free. The set of fields here matches the set
        // cleared in unbind, one for one; adding a view means adding it in both places.
        target.mLlMeetButton = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_meet_button, "field 'mLlMeetButton'"), R.id.ll_meet_button, "field 'mLlMeetButton'");
    }

    /**
     * Sets each of the 19 fields that bind assigned back to null, dropping the adapter's
     * references to the last bound row. Unlike bind, it has no PatchProxy check, so its body
     * always runs.
     */
    @Override
    public void unbind(T target) {
        target.mIvIcon = null;
        target.mTvPersonname = null;
        target.mTvDotime = null;
        target.mLlTitleName = null;
        target.mTvMeetType = null;
        target.mTvProjectName = null;
        target.mTvProjectNameDetail = null;
        target.mTvMeetTime = null;
        target.mLlMeetTime = null;
        target.mTvMeetMeetroomname = null;
        target.mLlMeetMeetroomname = null;
        target.mTvMeetPersoncount = null;
        target.mTvMeetcheckPerson = null;
        target.mTvMeetcheckComment = null;
        target.mLlMeetComment = null;
        target.mLlMeetPersoncount = null;
        target.mTvInvitePerson = null;
        target.mTvReplyState = null;
        target.mLlMeetButton = null;
    }
}
