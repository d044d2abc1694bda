/*
 * Binds MeetCounterNoticeActivity's view fields to its layout. bind looks up each required view by
 * resource id in source, casts it to the field's type and stores it on target, and wires the back
 * button to onViewClicked. unbind nulls the same nine fields, so a field added to one method must
 * be added to the other. Both bind and the click handler first offer the call to the Robust
 * PatchProxy.
 */
package com.syradex.app.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MeetCounterNoticeActivity$$ViewBinder<T extends MeetCounterNoticeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Holds the installed patch, if any; PatchProxy checks it with the index passed by each method,
   * 1803 for bind and 1804 for the click.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // When the proxy reports the call as supported, a patch has already done the binding and every
    // lookup below is skipped.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1803, new Class[]{butterknife.ButterKnife.Finder.class, com.syradex.app.activity.MeetCounterNoticeActivity.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    View view;
    // findRequiredView throws instead of returning null when the id is missing. The description
    // names both the field and the click method, so the error says what needed the view.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
    target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still pending,
    // so rapid taps on back reach onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1804, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mTvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");
    view = finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'");
    target.mIvTitleRight = finder.castView(view, R.id.iv_title_right, "field 'mIvTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'");
    target.mRlNextButton = finder.castView(view, R.id.rl_next_button, "field 'mRlNextButton'");
    view = finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'");
    target.mRlTitleBg = finder.castView(view, R.id.rl_title_bg, "field 'mRlTitleBg'");
    view = finder.findRequiredView(source, R.id.activity_meet_counter_notice, "field 'mActivityMeetCounterNotice'");
    target.mActivityMeetCounterNotice = finder.castView(view, R.id.activity_meet_counter_notice, "field 'mActivityMeetCounterNotice'");
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  /**
   * Only references are cleared; the back button keeps its click listener.
   */
  @Override public void unbind(T target) {
    target.mRlBackButton = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;
    target.mRlNextButton = null;
    target.mRlTitleBg = null;
    target.mActivityMeetCounterNotice = null;
    target.xRecyclerview = null;
    target.emptyView = null;
  }
}
