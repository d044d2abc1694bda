/*
 * Binds the notice-detail screen's views into the activity's fields and wires its back button,
 * then clears those fields again on unbind. bind looks up each view by id in the given source,
 * casts it to the field's type and stores it on the target. The back button also gets a click
 * listener that calls the target's onViewClicked. unbind is meant to follow bind and nulls the
 * fields bind set, so the target no longer holds its views.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.views.ExpandListView;

public class ResourceNoticeDetailActivity$$ViewBinder<T extends ResourceNoticeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Hook passed to PatchProxy.proxy at the top of each method here; when the proxy reports
   * isSupported, that method returns at once and its own body is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The call and its argument types go to PatchProxy first, and binding goes ahead only if the
    // proxy does not report the call as handled.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3575, new Class[]{ButterKnife.Finder.class, ResourceNoticeDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    View view;
    // findRequiredView fails when the id is absent from source. Its description names both the
    // field and the click method, so the failure message says what needed this view. The same view
    // is then cast, stored and given the listener.
    view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
    target.mRlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // Same proxy check as in bind; only when it is not handled does the click reach the
        // activity.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3576, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked();
      }
    });
    // Each remaining view is looked up and cast in one expression. A missing id, or a view of
    // another type, stops bind with an error naming the field.
    target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mIvTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
    target.mRlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'"), R.id.rl_next_button, "field 'mRlNextButton'");
    target.mRlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
    target.mTvTypeid = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_typeid, "field 'mTvTypeid'"), R.id.tv_typeid, "field 'mTvTypeid'");
    target.mTvNoticetitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_noticetitle, "field 'mTvNoticetitle'"), R.id.tv_noticetitle, "field 'mTvNoticetitle'");
    target.mTvEdittime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_edittime, "field 'mTvEdittime'"), R.id.tv_edittime, "field 'mTvEdittime'");
    target.mTvNoticecontext = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_noticecontext, "field 'mTvNoticecontext'"), R.id.tv_noticecontext, "field 'mTvNoticecontext'");
    target.mTvSource = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_source, "field 'mTvSource'"), R.id.tv_source, "field 'mTvSource'");
    target.mExlvFileView = (ExpandListView) finder.castView((View) finder.findRequiredView(source, R.id.exlv_file_view, "field 'mExlvFileView'"), R.id.exlv_file_view, "field 'mExlvFileView'");
    target.mActivityResourceNoticeDetail = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_resource_notice_detail, "field 'mActivityResourceNoticeDetail'"), R.id.activity_resource_notice_detail, "field 'mActivityResourceNoticeDetail'");
    target.mLlFujian = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_fujian, "field 'mLlFujian'"), R.id.ll_fujian, "field 'mLlFujian'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fourteen fields bind assigned; the click listener set on the back button
    // is not removed here.
    target.mRlBackButton = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;
    target.mRlNextButton = null;
    target.mRlTitleBg = null;
    target.mTvTypeid = null;
    target.mTvNoticetitle = null;
    target.mTvEdittime = null;
    target.mTvNoticecontext = null;
    target.mTvSource = null;
    target.mExlvFileView = null;
    target.mActivityResourceNoticeDetail = null;
    target.mLlFujian = null;
  }
}
