/*
 * Connects the user-info activity's fields and click handling to the views in its layout. bind
 * looks up each required view by resource id, casts it to the field's type and stores it on the
 * target; five of those views also get a click listener that forwards to the target's single
 * onViewClicked method. Each method and listener first asks PatchProxy whether to run, and returns
 * early when that call reports isSupported. unbind sets every field that bind filled back to null,
 * so it should only follow a completed bind.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * The type bound ensures every field and the onViewClicked method written below exist on the
 * target.
 */
public class UserInfoActivity$$ViewBinder<T extends com.syradex.app.activity.UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Passed to every PatchProxy.proxy call in bind; nothing here assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When the proxy reports isSupported, bind returns before touching any view, so none of the
    // target's fields are filled.
    if (PatchProxy.proxy(new Object[]{finder,target,source}, this, changeQuickRedirect, false, 3294, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.UserInfoActivity.class, Object.class}, void.class).isSupported) {
    return;
    }
    View view;
    // findRequiredView fails when the id is missing from source, and the description string,
    // naming both the field and the click method, goes into that failure message.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
    // castView converts the found view to the field's declared type, here a RelativeLayout, and
    // uses the same description if the type does not match.
    target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // The debouncing listener drops a click that comes right after another one, which keeps a
    // double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Each anonymous listener class has its own static field, which is then handed to its own
      // PatchProxy check.
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View clickedView) {
        // Same early-return guard as in bind, with a different numeric argument per listener.
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 3295, new Class[]{View.class}, void.class).isSupported) {
        return;
        }
        // All five listeners call the same target method with the clicked view, and the target
        // tells them apart by view id.
        target.onViewClicked(clickedView);
      }
    });
    // Views that have no click handler are looked up and cast in a single expression, without
    // keeping the local view.
    target.mIvIcon = finder.castView(finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'"), R.id.iv_icon, "field 'mIvIcon'");
    target.mTvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
    target.mTvDepartment = finder.castView(finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment'"), R.id.tv_department, "field 'mTvDepartment'");
    target.mTvUserInfoCompany = finder.castView(finder.findRequiredView(source, R.id.tv_user_info_company, "field 'mTvUserInfoCompany'"), R.id.tv_user_info_company, "field 'mTvUserInfoCompany'");
    target.mTvUserInfoLeader = finder.castView(finder.findRequiredView(source, R.id.tv_user_info_leader, "field 'mTvUserInfoLeader'"), R.id.tv_user_info_leader, "field 'mTvUserInfoLeader'");
    target.mTvDeptCall = finder.castView(finder.findRequiredView(source, R.id.tv_dept_call, "field 'mTvDeptCall'"), R.id.tv_dept_call, "field 'mTvDeptCall'");
    // The local view is reused here because this id needs both a field and a click listener.
    view = finder.findRequiredView(source, R.id.iv_dept_call, "field 'mIvDeptCall' and method 'onViewClicked'");
    target.mIvDeptCall = finder.castView(view, R.id.iv_dept_call, "field 'mIvDeptCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 3296, new Class[]{View.class}, void.class).isSupported) {
        return;
        }
        target.onViewClicked(clickedView);
      }
    });
    target.mTvCall = finder.castView(finder.findRequiredView(source, R.id.tv_call, "field 'mTvCall'"), R.id.tv_call, "field 'mTvCall'");
    view = finder.findRequiredView(source, R.id.iv_call, "field 'mIvCall' and method 'onViewClicked'");
    target.mIvCall = finder.castView(view, R.id.iv_call, "field 'mIvCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 3297, new Class[]{View.class}, void.class).isSupported) {
        return;
        }
        target.onViewClicked(clickedView);
      }
    });
    target.mTvEmail = finder.castView(finder.findRequiredView(source, R.id.tv_email, "field 'mTvEmail'"), R.id.tv_email, "field 'mTvEmail'");
    view = finder.findRequiredView(source, R.id.btn_user_info_pag, "field 'mBtnUserInfoPag' and method 'onViewClicked'");
    target.mBtnUserInfoPag = finder.castView(view, R.id.btn_user_info_pag, "field 'mBtnUserInfoPag'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 3298, new Class[]{View.class}, void.class).isSupported) {
        return;
        }
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_user_info_linkman, "field 'mBtnUserInfoLinkman' and method 'onViewClicked'");
    target.mBtnUserInfoLinkman = finder.castView(view, R.id.btn_user_info_linkman, "field 'mBtnUserInfoLinkman'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 3299, new Class[]{View.class}, void.class).isSupported) {
        return;
        }
        target.onViewClicked(clickedView);
      }
    });
    // The layout's root container is bound last, like any other field.
    target.mActivityUserInfo = finder.castView(finder.findRequiredView(source, R.id.activity_user_info, "field 'mActivityUserInfo'"), R.id.activity_user_info, "field 'mActivityUserInfo'");
  }

  @Override
  public void unbind(T target) {
    // Resets each of the fourteen fields that bind assigned, in the same order.
    target.mRlBackButton = null;
    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvDepartment = null;
    target.mTvUserInfoCompany = null;
    target.mTvUserInfoLeader = null;
    target.mTvDeptCall = null;
    target.mIvDeptCall = null;
    target.mTvCall = null;
    target.mIvCall = null;
    target.mTvEmail = null;
    target.mBtnUserInfoPag = null;
    target.mBtnUserInfoLinkman = null;
    target.mActivityUserInfo = null;
  }
}
