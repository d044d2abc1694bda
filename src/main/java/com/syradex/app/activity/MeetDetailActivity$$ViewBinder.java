/*
 * Connects the meeting-detail activity to its layout. bind looks up each view by resource ID in
 * the given source and casts it into the matching activity field. Six of those views also get a
 * click listener that forwards to the activity's single onViewClicked handler. unbind clears every
 * field that bind set. The activity calls bind right after setContentView, so the layout must
 * already be inflated when bind runs. The activity's fields are package-private, which is why this
 * class, in the same package, can assign them directly.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

/**
 * The type bound lets bind and unbind reach the activity's fields and call onViewClicked on the
 * target without a cast.
 */
public class MeetDetailActivity$$ViewBinder<T extends com.syradex.app.activity.MeetDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required: findRequiredView throws if the ID is absent from source, and
     * castView throws if the view is not of the field's type. The quoted description only names
     * the field (and the method, for clickable views) in that error message. Adding or renaming a
     * field here without a matching ID in the layout therefore makes bind fail as soon as the
     * screen is created.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds the looked-up view for the six clickable entries, because the same View must be
        // both cast into a field and given a listener; plain fields find and cast in one
        // expression.
        View view;
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
        target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
        // The debouncing listener drops further clicks until the current one has been processed,
        // so a quick double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            // The clicked view is passed through unchanged, and onViewClicked picks the action by
            // its ID, so all six listeners can share one handler.
            target.onViewClicked(p0);
          }
        });
        // Fields without a click action are found and cast in one step; these include the text
        // views and layouts that setData later fills or hides.
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
        target.mIvTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
        // The right title button gets a listener here; what a click does depends on the meeting
        // status that the activity stores after loading.
        view = finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton' and method 'onViewClicked'");
        target.mRlNextButton = finder.castView(view, R.id.rl_next_button, "field 'mRlNextButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        target.mRlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
        // The round avatar icon is clickable too; onViewClicked opens the booker's profile for it.
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon' and method 'onViewClicked'");
        target.mIvIcon = finder.castView(view, R.id.iv_icon, "field 'mIvIcon'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        target.mTvPersonname = finder.castView(finder.findRequiredView(source, R.id.tv_personname, "field 'mTvPersonname'"), R.id.tv_personname, "field 'mTvPersonname'");
        target.mTvDotime = finder.castView(finder.findRequiredView(source, R.id.tv_dotime, "field 'mTvDotime'"), R.id.tv_dotime, "field 'mTvDotime'");
        target.mLlTitleName = finder.castView(finder.findRequiredView(source, R.id.ll_title_name, "field 'mLlTitleName'"), R.id.ll_title_name, "field 'mLlTitleName'");
        target.mTvMeetType = finder.castView(finder.findRequiredView(source, R.id.tv_meetType, "field 'mTvMeetType'"), R.id.tv_meetType, "field 'mTvMeetType'");
        target.mTvProjectName = finder.castView(finder.findRequiredView(source, R.id.tv_project_name, "field 'mTvProjectName'"), R.id.tv_project_name, "field 'mTvProjectName'");
        target.mTvProjectNameDetail = finder.castView(finder.findRequiredView(source, R.id.tv_project_name_detail, "field 'mTvProjectNameDetail'"), R.id.tv_project_name_detail, "field 'mTvProjectNameDetail'");
        target.mTvMeetTime = finder.castView(finder.findRequiredView(source, R.id.tv_meet_time, "field 'mTvMeetTime'"), R.id.tv_meet_time, "field 'mTvMeetTime'");
        target.mLlMeetTime = finder.castView(finder.findRequiredView(source, R.id.ll_meet_time, "field 'mLlMeetTime'"), R.id.ll_meet_time, "field 'mLlMeetTime'");
        target.mTvMeetMeetroomname = finder.castView(finder.findRequiredView(source, R.id.tv_meet_meetroomname, "field 'mTvMeetMeetroomname'"), R.id.tv_meet_meetroomname, "field 'mTvMeetMeetroomname'");
        target.mLlMeetMeetroomname = finder.castView(finder.findRequiredView(source, R.id.ll_meet_meetroomname, "field 'mLlMeetMeetroomname'"), R.id.ll_meet_meetroomname, "field 'mLlMeetMeetroomname'");
        target.mTvMeetPersoncount = finder.castView(finder.findRequiredView(source, R.id.tv_meet_personcount, "field 'mTvMeetPersoncount'"), R.id.tv_meet_personcount, "field 'mTvMeetPersoncount'");
        target.mLlMeetPersoncount = finder.castView(finder.findRequiredView(source, R.id.ll_meet_personcount, "field 'mLlMeetPersoncount'"), R.id.ll_meet_personcount, "field 'mLlMeetPersoncount'");
        target.mTvMeetMeetroomname1 = finder.castView(finder.findRequiredView(source, R.id.tv_meet_meetroomname1, "field 'mTvMeetMeetroomname1'"), R.id.tv_meet_meetroomname1, "field 'mTvMeetMeetroomname1'");
        target.mLlMeetMeetroomname1 = finder.castView(finder.findRequiredView(source, R.id.ll_meet_meetroomname1, "field 'mLlMeetMeetroomname1'"), R.id.ll_meet_meetroomname1, "field 'mLlMeetMeetroomname1'");
        target.mTvMeetTitle = finder.castView(finder.findRequiredView(source, R.id.tv_meet_title, "field 'mTvMeetTitle'"), R.id.tv_meet_title, "field 'mTvMeetTitle'");
        target.mExpandListView = finder.castView(finder.findRequiredView(source, R.id.expand_listView, "field 'mExpandListView'"), R.id.expand_listView, "field 'mExpandListView'");
        target.mLlMeetTitle = finder.castView(finder.findRequiredView(source, R.id.ll_meet_title, "field 'mLlMeetTitle'"), R.id.ll_meet_title, "field 'mLlMeetTitle'");
        target.mTvJoinPersonname = finder.castView(finder.findRequiredView(source, R.id.tv_join_personname, "field 'mTvJoinPersonname'"), R.id.tv_join_personname, "field 'mTvJoinPersonname'");
        target.mTvCheckReply = finder.castView(finder.findRequiredView(source, R.id.tv_check_reply, "field 'mTvCheckReply'"), R.id.tv_check_reply, "field 'mTvCheckReply'");
        // The join-person row forwards to onViewClicked, which opens the attendee notice screen
        // for this booking.
        view = finder.findRequiredView(source, R.id.ll_join_personname, "field 'mLlJoinPersonname' and method 'onViewClicked'");
        target.mLlJoinPersonname = finder.castView(view, R.id.ll_join_personname, "field 'mLlJoinPersonname'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        // The two MeetGridView fields receive their adapters only after the detail request
        // returns.
        target.mMeetGridView = finder.castView(finder.findRequiredView(source, R.id.meet_gridView, "field 'mMeetGridView'"), R.id.meet_gridView, "field 'mMeetGridView'");
        target.mLlJoinPerson = finder.castView(finder.findRequiredView(source, R.id.ll_join_person, "field 'mLlJoinPerson'"), R.id.ll_join_person, "field 'mLlJoinPerson'");
        target.mTvExplain = finder.castView(finder.findRequiredView(source, R.id.tv_explain, "field 'mTvExplain'"), R.id.tv_explain, "field 'mTvExplain'");
        target.mTvExplainDetail = finder.castView(finder.findRequiredView(source, R.id.tv_explain_detail, "field 'mTvExplainDetail'"), R.id.tv_explain_detail, "field 'mTvExplainDetail'");
        target.mLlExplain = finder.castView(finder.findRequiredView(source, R.id.ll_explain, "field 'mLlExplain'"), R.id.ll_explain, "field 'mLlExplain'");
        target.mTvInformation = finder.castView(finder.findRequiredView(source, R.id.tv_information, "field 'mTvInformation'"), R.id.tv_information, "field 'mTvInformation'");
        target.mMeetGridViewInformation = finder.castView(finder.findRequiredView(source, R.id.meet_gridView_information, "field 'mMeetGridViewInformation'"), R.id.meet_gridView_information, "field 'mMeetGridViewInformation'");
        target.mLlInformation = finder.castView(finder.findRequiredView(source, R.id.ll_information, "field 'mLlInformation'"), R.id.ll_information, "field 'mLlInformation'");
        // The sign button and the minutes button below share onViewClicked like the rest; their
        // visibility is decided later in setData, not by binding.
        view = finder.findRequiredView(source, R.id.sign_btn, "field 'mSignBtn' and method 'onViewClicked'");
        target.mSignBtn = finder.castView(view, R.id.sign_btn, "field 'mSignBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.sign_btn_jiyao, "field 'mSignBtnJiyao' and method 'onViewClicked'");
        target.mSignBtnJiyao = finder.castView(view, R.id.sign_btn_jiyao, "field 'mSignBtnJiyao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onViewClicked(p0);
          }
        });
        // The root layout of the screen is bound last and has no listener.
        target.mActivityMeetDetail = finder.castView(finder.findRequiredView(source, R.id.activity_meet_detail, "field 'mActivityMeetDetail'"), R.id.activity_meet_detail, "field 'mActivityMeetDetail'");
      }

      /**
       * Sets each field to null in the same order bind assigned them, so the activity holds no
       * view references afterwards. The click listeners stay on the views, and any activity code
       * that reads a field after this gets null.
       */
      @Override public void unbind(T target) {
        target.mRlBackButton = null;
        target.mTvTitle = null;
        target.mTvTitleRight = null;
        target.mIvTitleRight = null;
        target.mRlNextButton = null;
        target.mRlTitleBg = null;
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
        target.mLlMeetPersoncount = null;
        target.mTvMeetMeetroomname1 = null;
        target.mLlMeetMeetroomname1 = null;
        target.mTvMeetTitle = null;
        target.mExpandListView = null;
        target.mLlMeetTitle = null;
        target.mTvJoinPersonname = null;
        target.mTvCheckReply = null;
        target.mLlJoinPersonname = null;
        target.mMeetGridView = null;
        target.mLlJoinPerson = null;
        target.mTvExplain = null;
        target.mTvExplainDetail = null;
        target.mLlExplain = null;
        target.mTvInformation = null;
        target.mMeetGridViewInformation = null;
        target.mLlInformation = null;
        target.mSignBtn = null;
        target.mSignBtnJiyao = null;
        target.mActivityMeetDetail = null;
      }
    }
