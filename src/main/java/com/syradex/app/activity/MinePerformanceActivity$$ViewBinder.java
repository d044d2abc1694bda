/*
 * Attaches the performance screen's views to the activity's fields and detaches them again. bind
 * looks up each view by id in source through the ButterKnife finder, casts it to the field's type
 * and assigns it. unbind nulls the same twelve fields. bind has to run after the layout is set,
 * because every lookup is required and one missing id fails the whole bind.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MinePerformanceActivity$$ViewBinder<T extends MinePerformanceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Robust patch hook for this binder. When the patch reports a call as supported, the method's
   * own body is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // If a patch takes over this call, none of the fields below are bound here.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1704, new Class[]{ButterKnife.Finder.class, MinePerformanceActivity.class, Object.class}, Void.TYPE).isSupported) return;
    // The text after the id names the field in the error raised when the view is missing or has
    // the wrong type.
    target.imgBack = finder.castView((View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvDabiaolv = finder.castView((View) finder.findRequiredView(source, R.id.tv_dabiaolv, "field 'tvDabiaolv'"), R.id.tv_dabiaolv, "field 'tvDabiaolv'");
    target.tvJixiaoyue = finder.castView((View) finder.findRequiredView(source, R.id.tv_jixiaoyue, "field 'tvJixiaoyue'"), R.id.tv_jixiaoyue, "field 'tvJixiaoyue'");
    target.tvPingjunfen = finder.castView((View) finder.findRequiredView(source, R.id.tv_pingjunfen, "field 'tvPingjunfen'"), R.id.tv_pingjunfen, "field 'tvPingjunfen'");
    target.tvZuigaofen = finder.castView((View) finder.findRequiredView(source, R.id.tv_zuigaofen, "field 'tvZuigaofen'"), R.id.tv_zuigaofen, "field 'tvZuigaofen'");
    target.tvZuidifen = finder.castView((View) finder.findRequiredView(source, R.id.tv_zuidifen, "field 'tvZuidifen'"), R.id.tv_zuidifen, "field 'tvZuidifen'");
    target.llInfo = finder.castView((View) finder.findRequiredView(source, R.id.ll_info, "field 'llInfo'"), R.id.ll_info, "field 'llInfo'");
    target.xRecyclerview = finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.activityMinePerformance = finder.castView((View) finder.findRequiredView(source, R.id.activity_mine_performance, "field 'activityMinePerformance'"), R.id.activity_mine_performance, "field 'activityMinePerformance'");
    target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.llRecycleViewContent = finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, so the activity no longer refers to the views; a
    // later bind can assign them again.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvDabiaolv = null;
    target.tvJixiaoyue = null;
    target.tvPingjunfen = null;
    target.tvZuigaofen = null;
    target.tvZuidifen = null;
    target.llInfo = null;
    target.xRecyclerview = null;
    target.activityMinePerformance = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
  }
}
