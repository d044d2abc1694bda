/*
 * Binds one question row's title, answer text, divider and option container into the adapter's own
 * fields, using the item view as the source, and clears them again in unbind. The fields live on
 * the adapter, so each bind replaces the views bound for the previous row.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MyInvestigateDetailsActivity$MyAdapter$$ViewBinder<T extends MyInvestigateDetailsActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {

		// A supported redirect replaces the whole binding and leaves the fields unchanged.
		if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1961, new Class[]{ButterKnife.Finder.class, MyInvestigateDetailsActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
			return;
		}

		View view;
		view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");

		view = (View) finder.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer'");
		target.tvAnswer = (TextView) finder.castView(view, R.id.tv_answer, "field 'tvAnswer'");

		// The divider is kept as a plain View, so no cast is needed.
		view = (View) finder.findRequiredView(source, R.id.line, "field 'line'");
		target.line = view;

		view = (View) finder.findRequiredView(source, R.id.ll_question, "field 'llQuestion'");
		target.llQuestion = (LinearLayout) finder.castView(view, R.id.ll_question, "field 'llQuestion'");
	}

	@Override
	public void unbind(T target) {

		target.tvTitle = null;
		target.tvAnswer = null;
		target.line = null;
		target.llQuestion = null;
	}
}
