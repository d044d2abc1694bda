/*
 * Wires MeetTopicSubmitActivity's layout to its fields. bind looks up 22 views by resource id,
 * casts each to its field's type and stores it on the target. It also attaches click handlers to
 * six of those views, and every handler forwards to target.onViewClicked. unbind reverses only the
 * field side, setting each of those 22 fields back to null. bind must run after the activity's
 * content view is set, because every lookup searches the source view tree.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.views.MeetGridView;

/**
 * Generic over T, so the same binder serves MeetTopicSubmitActivity and any subclass of it. The
 * fields it writes have no access modifier on the activity, so the binder has to sit in the same
 * package to reach them.
 */
public class MeetTopicSubmitActivity$$ViewBinder<T extends MeetTopicSubmitActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Static hook handed to PatchProxy at the start of bind; what it holds decides whether the
   * normal binding below runs at all.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When PatchProxy reports the call as supported, bind returns before any lookup. All 22 fields
    // then stay unset and no click handler is attached, so onViewClicked is never reached through
    // this binder.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1895, new Class[]{ButterKnife.Finder.class, MeetTopicSubmitActivity.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    View view;
    // Required lookup: a missing id makes ButterKnife throw, and the description names both the
    // field and the method, so the error says what the layout lacks. The found view is kept in a
    // local because it is used twice, once for the field and once for the listener.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
    target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // DebouncingOnClickListener collapses rapid repeated taps into a single doClick call. Each of
    // the six clickable views gets its own instance.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      // Each anonymous listener carries its own static hook, checked on every click independently
      // of the binder's hook.
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1896, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // Passes the clicked view through unchanged. onViewClicked tells the six views apart by
        // getId, so all listeners can share that one method.
        target.onViewClicked(p0);
      }
    });
    // Plain field binding with no listener. castView casts the found view to the declared type of
    // mTvTitle, so a layout element of another type fails here at bind time instead of at first
    // use.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mIvTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
    target.mRlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'"), R.id.rl_next_button, "field 'mRlNextButton'");
    target.mRlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
    target.mEtMeetTitle = finder.castView(finder.findRequiredView(source, R.id.et_meet_title, "field 'mEtMeetTitle'"), R.id.et_meet_title, "field 'mEtMeetTitle'");
    target.mRlMeetTitle = finder.castView(finder.findRequiredView(source, R.id.rl_meet_title, "field 'mRlMeetTitle'"), R.id.rl_meet_title, "field 'mRlMeetTitle'");
    target.mIvSelectIconYes = finder.castView(finder.findRequiredView(source, R.id.iv_select_icon_yes, "field 'mIvSelectIconYes'"), R.id.iv_select_icon_yes, "field 'mIvSelectIconYes'");
    view = finder.findRequiredView(source, R.id.ll_yes, "field 'mLlYes' and method 'onViewClicked'");
    target.mLlYes = finder.castView(view, R.id.ll_yes, "field 'mLlYes'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1897, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(p0);
      }
    });
    target.mIvSelectIconNo = finder.castView(finder.findRequiredView(source, R.id.iv_select_icon_no, "field 'mIvSelectIconNo'"), R.id.iv_select_icon_no, "field 'mIvSelectIconNo'");
    view = finder.findRequiredView(source, R.id.ll_no, "field 'mLlNo' and method 'onViewClicked'");
    target.mLlNo = finder.castView(view, R.id.ll_no, "field 'mLlNo'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1898, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(p0);
      }
    });
    target.mLlIfTask = finder.castView(finder.findRequiredView(source, R.id.ll_if_task, "field 'mLlIfTask'"), R.id.ll_if_task, "field 'mLlIfTask'");
    // Cast to the app's MeetGridView; the activity later sets its adapter and item click listener
    // on this same instance.
    target.mMGridView = finder.castView(finder.findRequiredView(source, R.id.m_gridView, "field 'mMGridView'"), R.id.m_gridView, "field 'mMGridView'");
    target.mLlMeetUserids = finder.castView(finder.findRequiredView(source, R.id.ll_meet_userids, "field 'mLlMeetUserids'"), R.id.ll_meet_userids, "field 'mLlMeetUserids'");
    target.mTvMeetBegintime = finder.castView(finder.findRequiredView(source, R.id.tv_meet_begintime, "field 'mTvMeetBegintime'"), R.id.tv_meet_begintime, "field 'mTvMeetBegintime'");
    view = finder.findRequiredView(source, R.id.rl_meet_begintime, "field 'mRlMeetBegintime' and method 'onViewClicked'");
    target.mRlMeetBegintime = finder.castView(view, R.id.rl_meet_begintime, "field 'mRlMeetBegintime'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1899, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(p0);
      }
    });
    target.mTvMeetEndtime = finder.castView(finder.findRequiredView(source, R.id.tv_meet_endtime, "field 'mTvMeetEndtime'"), R.id.tv_meet_endtime, "field 'mTvMeetEndtime'");
    view = finder.findRequiredView(source, R.id.rl_meet_endtime, "field 'mRlMeetEndtime' and method 'onViewClicked'");
    target.mRlMeetEndtime = finder.castView(view, R.id.rl_meet_endtime, "field 'mRlMeetEndtime'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1900, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(p0);
      }
    });
    target.mEtMeetBz = finder.castView(finder.findRequiredView(source, R.id.et_meet_bz, "field 'mEtMeetBz'"), R.id.et_meet_bz, "field 'mEtMeetBz'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    // The submit button also goes through the debounced listener, so taps that land together start
    // only one pass through the submit branch of onViewClicked.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1901, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(p0);
      }
    });
    // Last lookup. After it, every field that initView and onViewClicked read has been assigned.
    target.mActivityMeetEditorReply = finder.castView(finder.findRequiredView(source, R.id.activity_meet_editor_reply, "field 'mActivityMeetEditorReply'"), R.id.activity_meet_editor_reply, "field 'mActivityMeetEditorReply'");
  }

  /**
   * Clears only the 22 field references on the target. The click listeners attached in bind stay
   * on their views, and no PatchProxy check runs here.
   */
  @Override
  public void unbind(T target) {
    target.mRlBackButton = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;
    target.mRlNextButton = null;
    target.mRlTitleBg = null;
    target.mEtMeetTitle = null;
    target.mRlMeetTitle = null;
    target.mIvSelectIconYes = null;
    target.mLlYes = null;
    target.mIvSelectIconNo = null;
    target.mLlNo = null;
    target.mLlIfTask = null;
    target.mMGridView = null;
    target.mLlMeetUserids = null;
    target.mTvMeetBegintime = null;
    target.mRlMeetBegintime = null;
    target.mTvMeetEndtime = null;
    target.mRlMeetEndtime = null;
    target.mEtMeetBz = null;
    target.mBtnSubmit = null;
    target.mActivityMeetEditorReply = null;
  }
}
