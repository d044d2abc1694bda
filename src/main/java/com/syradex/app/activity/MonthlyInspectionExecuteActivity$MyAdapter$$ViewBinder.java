/*
 * Binds the ten views of one list row onto fields of the adapter object itself, not onto a view
 * holder. The source is the row's item view, so each id is searched only under that row. Because
 * the fields live on the adapter, every call overwrites the views bound for the previous row.
 * unbind sets all ten fields back to null.
 */
package com.syradex.app.activity;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class MonthlyInspectionExecuteActivity$MyAdapter$$ViewBinder<T extends MonthlyInspectionExecuteActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
	@Override 
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Each lookup fails with its description if the row layout lacks the id, so every row
		// layout must contain all ten views.
		target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
		target.tvType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
		target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
		target.tvWeiwanchegn = finder.castView(finder.findRequiredView(source, R.id.tv_weiwanchegn, "field 'tvWeiwanchegn'"), R.id.tv_weiwanchegn, "field 'tvWeiwanchegn'");
		target.tvXiangmu = finder.castView(finder.findRequiredView(source, R.id.tv_xiangmu, "field 'tvXiangmu'"), R.id.tv_xiangmu, "field 'tvXiangmu'");
		target.tvMianzetongguo = finder.castView(finder.findRequiredView(source, R.id.tv_mianzetongguo, "field 'tvMianzetongguo'"), R.id.tv_mianzetongguo, "field 'tvMianzetongguo'");
		target.tvMianzedaishen = finder.castView(finder.findRequiredView(source, R.id.tv_mianzedaishen, "field 'tvMianzedaishen'"), R.id.tv_mianzedaishen, "field 'tvMianzedaishen'");
		// castView takes its type from the field being assigned, so the view under this id must be
		// a DonutProgress or binding fails with a cast error.
		target.donutProgress = finder.castView(finder.findRequiredView(source, R.id.donut_progress, "field 'donutProgress'"), R.id.donut_progress, "field 'donutProgress'");
		// The field behind this id is declared as an ImageView, so the layout's view must be one
		// even though the id names a layout.
		target.llJiancha = finder.castView(finder.findRequiredView(source, R.id.ll_jiancha, "field 'llJiancha'"), R.id.ll_jiancha, "field 'llJiancha'");
		target.llItem = finder.castView(finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
	}

	/**
	 * Clearing these fields leaves the adapter pointing at no row until the next bind call sets
	 * them again.
	 */
	@Override public void unbind(T target) {
		target.tvName = null;
		target.tvType = null;
		target.tvDate = null;
		target.tvWeiwanchegn = null;
		target.tvXiangmu = null;
		target.tvMianzetongguo = null;
		target.tvMianzedaishen = null;
		target.donutProgress = null;
		target.llJiancha = null;
		target.llItem = null;
	}
}
