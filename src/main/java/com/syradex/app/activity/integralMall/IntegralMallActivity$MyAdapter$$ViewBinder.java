package com.syradex.app.activity.integralMall;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

/**
 * Binds MyAdapter's row fields. It runs on every onBindViewHolder, so each call overwrites the
 * fields with the current row's views.
 */
public class IntegralMallActivity$MyAdapter$$ViewBinder<T extends IntegralMallActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.ViewId.ivItem, "field 'ivItem'");
		target.ivItem = finder.castView(view, R.ViewId.ivItem, "field 'ivItem'");
		view = finder.findRequiredView(source, R.ViewId.tvTitle, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.ViewId.tvTitle, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.ViewId.tvIntegral, "field 'tvIntegral'");
		target.tvIntegral = finder.castView(view, R.ViewId.tvIntegral, "field 'tvIntegral'");
		view = finder.findRequiredView(source, R.ViewId.tvHint, "field 'tvHint'");
		target.tvHint = finder.castView(view, R.ViewId.tvHint, "field 'tvHint'");
		view = finder.findRequiredView(source, R.ViewId.tvBtn, "field 'tvBtn'");
		target.tvBtn = finder.castView(view, R.ViewId.tvBtn, "field 'tvBtn'");
		view = finder.findRequiredView(source, R.ViewId.cl, "field 'cl'");
		target.cl = finder.castView(view, R.ViewId.cl, "field 'cl'");
	}

	@Override
	public void unbind(T target) {
		// After this, the adapter fields stay null until the next bind.
		target.ivItem = null;
		target.tvTitle = null;
		target.tvIntegral = null;
		target.tvHint = null;
		target.tvBtn = null;
		target.cl = null;
	}
}
