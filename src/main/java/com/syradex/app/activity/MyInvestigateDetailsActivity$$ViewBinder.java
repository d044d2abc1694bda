/*
 * Wires the detail screen's views into the activity's fields by resource ID and sends back-button
 * clicks to the activity's onViewClicked handler. bind must run after the layout is set so the IDs
 * resolve, and unbind clears the same five fields that bind filled.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.RunTextView;

public class MyInvestigateDetailsActivity$$ViewBinder<T extends MyInvestigateDetailsActivity> implements ButterKnife.ViewBinder<T> {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {

		// When the static redirect reports the call as supported, the patched handler has done the
		// work and none of the lookups below run.
		if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1946, new Class[]{ButterKnife.Finder.class, MyInvestigateDetailsActivity.class, Object.class}, Void.TYPE).isSupported) {
			return;
		}

		View view;
		// findRequiredView fails with the quoted description if the ID is missing; the same view
		// is then cast to the field type and also receives the click listener.
		view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
		target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
		// The debouncing listener drops clicks that arrive too soon after an earlier one before
		// forwarding them to onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void doClick(View p0) {
				if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1947, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}

				target.onViewClicked(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");

		view = (View) finder.findRequiredView(source, R.id.tv_yellow, "field 'tvYellow'");
		target.tvYellow = (RunTextView) finder.castView(view, R.id.tv_yellow, "field 'tvYellow'");

		view = (View) finder.findRequiredView(source, R.id.ll_yellow, "field 'llYellow'");
		target.llYellow = (LinearLayout) finder.castView(view, R.id.ll_yellow, "field 'llYellow'");

		view = (View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
		target.xRecyclerview = (XRecyclerView) finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
	}

	@Override
	public void unbind(T target) {

		// Clearing the fields releases the activity's references to the inflated views.
		target.imgBack = null;
		target.tvTitle = null;
		target.tvYellow = null;
		target.llYellow = null;
		target.xRecyclerview = null;
	}
}
