/*
 * Wires the views of a MeetWaitToDoActivity layout into the activity's fields and sends clicks on
 * the back and next rows to its onViewClicked method. bind looks up each view by resource id
 * through the Finder, casts it to the field's type and stores it on the target. unbind later nulls
 * the same nine fields. bind must run before the activity reads any bound field, because until
 * then every field is null.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MeetWaitToDoActivity$$ViewBinder<T extends MeetWaitToDoActivity> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If the PatchProxy check reports isSupported, bind returns at once, so no field below is set
    // and no listener is attached.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1914, new Class[]{ButterKnife.Finder.class, MeetWaitToDoActivity.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    View view;
    // Every lookup uses findRequiredView, so a missing id makes bind fail with this description
    // naming the field and method. The found view stays in the local view so its click listener
    // can be attached after the cast.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
    target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // DebouncingOnClickListener collapses rapid repeat taps, which is why doClick is overridden
    // rather than onClick. Both listeners forward to the same onViewClicked, which tells the
    // buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        // This is the same early-return check as in bind, but with its own key; when it is
        // supported, the tap is not forwarded to the target.
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1915, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are found and cast in a single nested call, with no local
    // kept.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mIvTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton' and method 'onViewClicked'");
    target.mRlNextButton = finder.castView(view, R.id.rl_next_button, "field 'mRlNextButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1916, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(p0);
      }
    });
    target.mRlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
    target.mActivityMeetToDo = finder.castView(finder.findRequiredView(source, R.id.activity_meet_to_do, "field 'mActivityMeetToDo'"), R.id.activity_meet_to_do, "field 'mActivityMeetToDo'");
    target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
  }

  public void unbind(T target) {
    target.mRlBackButton = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;
    target.mRlNextButton = null;
    target.mRlTitleBg = null;
    target.mActivityMeetToDo = null;
    target.xRecyclerview = null;
    target.emptyView = null;
  }
  /**
   * The outer class's PatchProxy check uses this field. Each anonymous listener declares its own
   * field of the same name, which shadows this one inside doClick.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
