/*
 * Binds the summary screen's fourteen view fields from a view source and routes clicks on the back
 * button and the submit button to the activity's single onViewClicked handler. The activity's
 * ButterKnife.bind call runs bind before initView or initData touch any of these fields. Each
 * lookup goes through findRequiredView, so a layout missing one of these ids fails during binding
 * rather than later as a null field. unbind sets the same fourteen fields to null.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MeetSummarySubmitActivity$$ViewBinder<T extends com.syradex.app.activity.MeetSummarySubmitActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Static hook shared by every PatchProxy.proxy guard in this class, including the two inside the
   * click listeners.
   */
  public static ChangeQuickRedirect changeQuickRedirect;     @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
// When the guard's result reports isSupported, the call has been handled elsewhere, and bind
// returns before any field is assigned or listener set.
if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1878, new Class[] {ButterKnife.Finder.class, MeetSummarySubmitActivity.class, Object.class}, Void.TYPE).isSupported) {
    return;
}        View view;
    // The found view is kept in a local because it is needed twice: once for the field and once
    // for the click listener.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
    target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // The debouncing base class lets through only one click until the next frame, so a rapid
    // double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          // Same guard as in bind, applied per click; when it reports isSupported, the tap never
          // reaches the activity.
          if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1879, new Class[] {View.class}, Void.TYPE).isSupported) {
              return;
          }
        // The back and submit listeners both call this one method, and the activity tells them
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one expression; the description string
    // names the field in any failure message.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mIvTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
    target.mRlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'"), R.id.rl_next_button, "field 'mRlNextButton'");
    target.mRlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
    target.mTvSummaryHead = finder.castView(finder.findRequiredView(source, R.id.tv_summary_head, "field 'mTvSummaryHead'"), R.id.tv_summary_head, "field 'mTvSummaryHead'");
    target.mRlMeetTitle = finder.castView(finder.findRequiredView(source, R.id.rl_meet_title, "field 'mRlMeetTitle'"), R.id.rl_meet_title, "field 'mRlMeetTitle'");
    target.mEtSummaryDetail = finder.castView(finder.findRequiredView(source, R.id.et_summary_detail, "field 'mEtSummaryDetail'"), R.id.et_summary_detail, "field 'mEtSummaryDetail'");
    target.mLlMeetSummary = finder.castView(finder.findRequiredView(source, R.id.ll_meet_summary, "field 'mLlMeetSummary'"), R.id.ll_meet_summary, "field 'mLlMeetSummary'");
    // Second view that needs both a field and a listener, so the shared local is reused here.
    view = finder.findRequiredView(source, R.id.meet_submit_btn, "field 'mMeetSubmitBtn' and method 'onViewClicked'");
    target.mMeetSubmitBtn = finder.castView(view, R.id.meet_submit_btn, "field 'mMeetSubmitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1880, new Class[] {View.class}, Void.TYPE).isSupported) {
              return;
          }
        target.onViewClicked(p0);
      }
    });
    target.mActivityMeetSummarySubmit = finder.castView(finder.findRequiredView(source, R.id.activity_meet_summary_submit, "field 'mActivityMeetSummarySubmit'"), R.id.activity_meet_summary_submit, "field 'mActivityMeetSummarySubmit'");
    target.mExlvListView = finder.castView(finder.findRequiredView(source, R.id.exlv_list_view, "field 'mExlvListView'"), R.id.exlv_list_view, "field 'mExlvListView'");
    target.mLlContent = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'"), R.id.ll_content, "field 'mLlContent'");
  }

  /**
   * Clears every field bind set, so the activity keeps no view references after unbinding; the
   * listeners set on the views are left in place.
   */
  @Override
  public void unbind(T target) {
    target.mRlBackButton = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;
    target.mRlNextButton = null;
    target.mRlTitleBg = null;
    target.mTvSummaryHead = null;
    target.mRlMeetTitle = null;
    target.mEtSummaryDetail = null;
    target.mLlMeetSummary = null;
    target.mMeetSubmitBtn = null;
    target.mActivityMeetSummarySubmit = null;
    target.mExlvListView = null;
    target.mLlContent = null;
  }
}
