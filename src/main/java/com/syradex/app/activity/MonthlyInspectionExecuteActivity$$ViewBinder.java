/*
 * Looks up each view the activity's layout must contain and stores it on the matching field of the
 * activity. Clicks on the back and clear icons go through debounced listeners to the activity's
 * onViewClicked. unbind sets the same seven fields back to null.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class MonthlyInspectionExecuteActivity$$ViewBinder<T extends MonthlyInspectionExecuteActivity> implements ButterKnife.ViewBinder<T> {
	@Override 
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with this description if the id is absent from the layout, so a
		// layout missing the back icon stops binding at this point.
		view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
		target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
		// A debouncing listener drops a second click that arrives before the first has been
		// dispatched, so a double tap on back calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
		target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
		// The view variable is reused here, so the clear icon gets its own listener rather than
		// sharing the back icon's.
		view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
		target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
		target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
		target.llRecycleViewContent = finder.castView(finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
	}

	/**
	 * Only the fields are cleared; the click listeners set in bind stay attached to the views.
	 */
	@Override public void unbind(T target) {
		target.imgBack = null;
		target.tvTitle = null;
		target.etContent = null;
		target.imgDelete = null;
		target.xRecyclerview = null;
		target.emptyView = null;
		target.llRecycleViewContent = null;
	}
}
