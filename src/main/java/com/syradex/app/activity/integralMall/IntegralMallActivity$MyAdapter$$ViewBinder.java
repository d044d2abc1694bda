/*
 * Binds the six views of one goods cell into fields of the grid adapter itself rather than of a
 * holder, so each bind call points those fields at the cell being bound. No click listeners are
 * set here, and unbind sets all six fields back to null.
 */
package com.syradex.app.activity.integralMall;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class IntegralMallActivity$MyAdapter$$ViewBinder<T extends IntegralMallActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.ivItem, "field 'ivItem'");
		target.ivItem = finder.castView(view, R.id.ivItem, "field 'ivItem'");
		view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.tvIntegral, "field 'tvIntegral'");
		target.tvIntegral = finder.castView(view, R.id.tvIntegral, "field 'tvIntegral'");
		view = finder.findRequiredView(source, R.id.tvHint, "field 'tvHint'");
		target.tvHint = finder.castView(view, R.id.tvHint, "field 'tvHint'");
		view = finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn'");
		target.tvBtn = finder.castView(view, R.id.tvBtn, "field 'tvBtn'");
		// cl is the view that gets the click handler the adapter sets on every bind.
		view = finder.findRequiredView(source, R.id.cl, "field 'cl'");
		target.cl = finder.castView(view, R.id.cl, "field 'cl'");
	}

	@Override
	public void unbind(T target) {
		target.ivItem = null;
		target.tvTitle = null;
		target.tvIntegral = null;
		target.tvHint = null;
		target.tvBtn = null;
		target.cl = null;
	}
}
