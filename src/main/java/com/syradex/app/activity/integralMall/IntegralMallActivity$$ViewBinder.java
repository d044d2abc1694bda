/*
 * Binds the points mall activity's views to its fields: bind looks up seven views by id through
 * the finder and casts each one to its field's type. It also attaches debounced click listeners to
 * the back and clear icons, and both listeners call onViewClicked. unbind sets those fields back
 * to null.
 */
package com.syradex.app.activity.integralMall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class IntegralMallActivity$$ViewBinder<T extends IntegralMallActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
		target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
		// ButterKnife's debouncing listener drops a click that arrives while an earlier one is
		// still being handled, so a quick double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = finder.findRequiredView(source, R.id.tvIntegral, "field 'tvIntegral'");
		target.tvIntegral = finder.castView(view, R.id.tvIntegral, "field 'tvIntegral'");
		view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
		target.banner = finder.castView(view, R.id.banner, "field 'banner'");
		view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
		target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
		view = finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
		target.ivClear = finder.castView(view, R.id.ivClear, "field 'ivClear'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = finder.findRequiredView(source, R.id.rvList, "field 'rvList'");
		target.rvList = finder.castView(view, R.id.rvList, "field 'rvList'");
		view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
		target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
	}

	@Override
	public void unbind(T target) {
		// Only the fields are cleared here; the click listeners set in bind stay on the views.
		target.ivBack = null;
		target.tvIntegral = null;
		target.banner = null;
		target.etSearch = null;
		target.ivClear = null;
		target.rvList = null;
		target.emptyView = null;
	}
}
