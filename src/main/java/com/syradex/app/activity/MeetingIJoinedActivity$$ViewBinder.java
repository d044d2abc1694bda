/*
 * Connects a MeetingIJoinedActivity to the views of its content layout: bind looks up seven ids
 * through the finder and stores each view in the matching field, and unbind sets those seven
 * fields back to null.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MeetingIJoinedActivity$$ViewBinder<T extends com.syradex.app.activity.MeetingIJoinedActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Hook for an installed patch; while it stays null, bind runs its own lookups.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If an installed patch reports that it handled this call, bind returns early and leaves every
    // field as it was.
    if(PatchProxy.proxy(new Object[]{finder,target,source},this,changeQuickRedirect,false,1349,new Class[]{ButterKnife.Finder.class,MeetingIJoinedActivity.class,Object.class},Void.TYPE).isSupported) {
      return ;
    }
    // Each lookup throws, with the quoted field name in its message, if the id is absent under
    // source or its view cannot be cast to the field's type, so a layout missing any of these ids
    // fails here rather than later.
    target.imgBack = finder.castView((View) finder.findRequiredView(source, com.syradex.app.R.id.img_back, "field 'imgBack'"), com.syradex.app.R.id.img_back, "field 'imgBack'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, com.syradex.app.R.id.tv_title, "field 'tvTitle'"), com.syradex.app.R.id.tv_title, "field 'tvTitle'");
    target.etContent = finder.castView((View) finder.findRequiredView(source, com.syradex.app.R.id.et_content, "field 'etContent'"), com.syradex.app.R.id.et_content, "field 'etContent'");
    target.imgDelete = finder.castView((View) finder.findRequiredView(source, com.syradex.app.R.id.img_delete, "field 'imgDelete'"), com.syradex.app.R.id.img_delete, "field 'imgDelete'");
    target.xRecyclerview = finder.castView((View) finder.findRequiredView(source, com.syradex.app.R.id.x_recyclerview, "field 'xRecyclerview'"), com.syradex.app.R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView((View) finder.findRequiredView(source, com.syradex.app.R.id.empty_view, "field 'emptyView'"), com.syradex.app.R.id.empty_view, "field 'emptyView'");
    target.llRecycleViewContent = finder.castView((View) finder.findRequiredView(source, com.syradex.app.R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), com.syradex.app.R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
  }

  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.etContent = null;
    target.imgDelete = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
  }
}
