/*
 * Points the adapter's nine row fields at the views inside one inflated list item, and unbind sets
 * them back to null. The fields live on the adapter rather than on a view holder, so each bind
 * call moves all nine to the newest row and they describe only the row bound last. Every lookup is
 * required, so the row layout must hold all nine ids or bind throws. When PatchProxy reports the
 * call as supported, bind returns before touching any field.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * ButterKnife ViewBinder
 */
public class MonthlyInspectionInquireActivity$MyAdapter$$ViewBinder<T extends MonthlyInspectionInquireActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {

  /**
   * Consulted by the PatchProxy check in bind; static, so it is shared by all instances of this
   * binder.
   */
  public static ChangeQuickRedirect changeQuickRedirect; 

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

	if (PatchProxy.proxy(new Object[]{finder,target,source}, this, changeQuickRedirect, false, 1877, new Class[]{ButterKnife.Finder.class,MonthlyInspectionInquireActivity.MyAdapter.class,Object.class}, Void.TYPE).isSupported) {
	    return;
	}
	target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
	target.tvType = finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
	target.tvZerenren = finder.castView((View) finder.findRequiredView(source, R.id.tv_zerenren, "field 'tvZerenren'"), R.id.tv_zerenren, "field 'tvZerenren'");
	target.tvXiangmu = finder.castView((View) finder.findRequiredView(source, R.id.tv_xiangmu, "field 'tvXiangmu'"), R.id.tv_xiangmu, "field 'tvXiangmu'");
	target.tvWeiwanchegn = finder.castView((View) finder.findRequiredView(source, R.id.tv_weiwanchegn, "field 'tvWeiwanchegn'"), R.id.tv_weiwanchegn, "field 'tvWeiwanchegn'");
	target.tvZhuizong = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhuizong, "field 'tvZhuizong'"), R.id.tv_zhuizong, "field 'tvZhuizong'");
	target.tvJianchayue = finder.castView((View) finder.findRequiredView(source, R.id.tv_jianchayue, "field 'tvJianchayue'"), R.id.tv_jianchayue, "field 'tvJianchayue'");
	// castView returns each view as its field's declared type: DonutProgress here, LinearLayout
	// for llItem, TextView for the rest.
	target.donutProgress = finder.castView((View) finder.findRequiredView(source, R.id.donut_progress, "field 'donutProgress'"), R.id.donut_progress, "field 'donutProgress'");
	target.llItem = finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
  }

  /**
   * Leaves the row views untouched; only the adapter's references are dropped.
   */
  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvType = null;
    target.tvZerenren = null;
    target.tvXiangmu = null;
    target.tvWeiwanchegn = null;
    target.tvZhuizong = null;
    target.tvJianchayue = null;
    target.donutProgress = null;
    target.llItem = null;
  }
}
