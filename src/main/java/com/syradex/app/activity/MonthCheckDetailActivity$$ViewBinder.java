/*
 * Binds the views of MonthCheckDetailActivity's layout into its fields and wires its two buttons
 * to its click handler. bind looks up each id in source through the Finder, which fails when a
 * required view is absent. It then casts each view to the field's type and stores it on target,
 * and unbind later clears the same eight fields. Both clicks go through ButterKnife's debouncing
 * listener, which filters rapid repeat clicks, and land in target.onViewClicked, which tells them
 * apart by view id.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MonthCheckDetailActivity$$ViewBinder<T extends com.syradex.app.activity.MonthCheckDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Robust's hotfix hook: when a patch is loaded for this class, PatchProxy can route bind and the
   * click callbacks below to it instead.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If a patch reports that it handled bind, no view is looked up and the target's fields stay
    // as they were.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2364, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.MonthCheckDetailActivity.class, Object.class}, void.class).isSupported) {
      return;
    }
    View view;
    // One lookup serves both the field and the listener, and the description string names both so
    // an error for a missing view points at each use.
    view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
    target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // For this id, onViewClicked finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2365, new Class[]{View.class}, void.class).isSupported) {
          return;
      }
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.mEmptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'");
    target.mTvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mIvTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
    // The next button follows the same pattern, and onViewClicked opens the type selection screen
    // for it.
    view = (View) finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton' and method 'onViewClicked'");
    target.mRlNextButton = (RelativeLayout) finder.castView(view, R.id.rl_next_button, "field 'mRlNextButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2366, new Class[]{View.class}, void.class).isSupported) {
          return;
      }
        target.onViewClicked(p0);
      }
    });
    target.mRlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
  }

  /**
   * Only the fields set in bind are cleared; the listeners attached to the views are left on them.
   */
  public void unbind(T target) {
    target.rlBackButton = null;
    target.tvTitle = null;
    target.xRecyclerview = null;
    target.mEmptyView = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;
    target.mRlNextButton = null;
    target.mRlTitleBg = null;
  }
}
