/*
 * Binds the meeting submit screen's views for Butter Knife. bind looks up each required view by id
 * in the source, casts it to the field's type and stores it on the activity. For six of those
 * views it also attaches a debouncing click listener that forwards to the activity's
 * onViewClicked. unbind later sets all twenty bound fields back to null, so bind must run before
 * the activity reads any of them.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

/**
 * Butter Knife finds this binder by the activity's class name plus the $$ViewBinder suffix, and
 * the type bound lets it write the activity's package-private fields directly.
 */
public class MeetSubmitActivity$$ViewBinder<T extends MeetSubmitActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so if the inflated layout lacks any of these ids, findRequiredView
   * throws and the activity cannot start. castView throws likewise if a view's type does not match
   * its field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener below attaches to whichever view was
    // looked up just before it.
    View view;
    // The message names both the field and the method, so a missing view reports every binding
    // that depended on it.
    view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
    target.mRlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // Butter Knife's debouncing listener drops further clicks until the main thread re-enables it,
    // so a fast double tap calls onViewClicked once. onViewClicked then tells the views apart by
    // getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are only read or restyled, such as this title, get a field but no listener.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mTvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");
    view = (View) finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'");
    target.mIvTitleRight = (ImageView) finder.castView(view, R.id.iv_title_right, "field 'mIvTitleRight'");
    view = (View) finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'");
    target.mRlNextButton = (RelativeLayout) finder.castView(view, R.id.rl_next_button, "field 'mRlNextButton'");
    view = (View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'");
    target.mRlTitleBg = (RelativeLayout) finder.castView(view, R.id.rl_title_bg, "field 'mRlTitleBg'");
    view = (View) finder.findRequiredView(source, R.id.iv_select_icon_yes, "field 'mIvSelectIconYes'");
    target.mIvSelectIconYes = (ImageView) finder.castView(view, R.id.iv_select_icon_yes, "field 'mIvSelectIconYes'");
    // The yes and no rows are the click targets for the attendance choice. Their icons, bound
    // separately, are only restyled by the activity.
    view = (View) finder.findRequiredView(source, R.id.ll_yes, "field 'mLlYes' and method 'onViewClicked'");
    target.mLlYes = (LinearLayout) finder.castView(view, R.id.ll_yes, "field 'mLlYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_select_icon_no, "field 'mIvSelectIconNo'");
    target.mIvSelectIconNo = (ImageView) finder.castView(view, R.id.iv_select_icon_no, "field 'mIvSelectIconNo'");
    view = (View) finder.findRequiredView(source, R.id.ll_no, "field 'mLlNo' and method 'onViewClicked'");
    target.mLlNo = (LinearLayout) finder.castView(view, R.id.ll_no, "field 'mLlNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_is_meet, "field 'mLlIsMeet'");
    target.mLlIsMeet = (LinearLayout) finder.castView(view, R.id.ll_is_meet, "field 'mLlIsMeet'");
    view = (View) finder.findRequiredView(source, R.id.tv_edit_head, "field 'mTvEditHead'");
    target.mTvEditHead = (TextView) finder.castView(view, R.id.tv_edit_head, "field 'mTvEditHead'");
    view = (View) finder.findRequiredView(source, R.id.rl_meet_title, "field 'mRlMeetTitle'");
    target.mRlMeetTitle = (RelativeLayout) finder.castView(view, R.id.rl_meet_title, "field 'mRlMeetTitle'");
    view = (View) finder.findRequiredView(source, R.id.et_reply_detail, "field 'mEtReplyDetail'");
    target.mEtReplyDetail = (EditText) finder.castView(view, R.id.et_reply_detail, "field 'mEtReplyDetail'");
    view = (View) finder.findRequiredView(source, R.id.ll_meet_bz, "field 'mLlMeetBz'");
    target.mLlMeetBz = (LinearLayout) finder.castView(view, R.id.ll_meet_bz, "field 'mLlMeetBz'");
    // The main submit button and the separate btn_submit below share the same onViewClicked entry
    // point; the activity decides by id and mode what each does.
    view = (View) finder.findRequiredView(source, R.id.meet_submit_btn, "field 'mMeetSubmitBtn' and method 'onViewClicked'");
    target.mMeetSubmitBtn = (Button) finder.castView(view, R.id.meet_submit_btn, "field 'mMeetSubmitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = (Button) finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_meet_cancel, "field 'mLlMeetCancel'");
    target.mLlMeetCancel = (LinearLayout) finder.castView(view, R.id.ll_meet_cancel, "field 'mLlMeetCancel'");
    // The root layout is bound last; with this lookup, 20 views are bound and 6 of them get
    // listeners.
    view = (View) finder.findRequiredView(source, R.id.activity_meet_submit, "field 'mActivityMeetSubmit'");
    target.mActivityMeetSubmit = (LinearLayout) finder.castView(view, R.id.activity_meet_submit, "field 'mActivityMeetSubmit'");
  }

  /**
   * Only the fields are cleared. The listeners stay on the views and still refer to the target, so
   * clicks after unbind would reach an activity whose fields are null.
   */
  @Override
  public void unbind(T target) {
    target.mRlBackButton = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;
    target.mRlNextButton = null;
    target.mRlTitleBg = null;
    target.mIvSelectIconYes = null;
    target.mLlYes = null;
    target.mIvSelectIconNo = null;
    target.mLlNo = null;
    target.mLlIsMeet = null;
    target.mTvEditHead = null;
    target.mRlMeetTitle = null;
    target.mEtReplyDetail = null;
    target.mLlMeetBz = null;
    target.mMeetSubmitBtn = null;
    target.mBtnCancel = null;
    target.mBtnSubmit = null;
    target.mLlMeetCancel = null;
    target.mActivityMeetSubmit = null;
  }
}
