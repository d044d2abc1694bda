package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Connects the fields of AccessoryDetailWebActivity to views in its inflated layout and routes the
 * back button's clicks to onViewClicked. bind looks up each id, fails with the quoted field
 * description if a required view is absent, and casts the view to the field's type. unbind nulls
 * the same fields so the activity stops holding views. The activity reaches it through
 * ButterKnife.bind in onCreate and ButterKnife.unbind in onDestroy.
 */
public class AccessoryDetailWebActivity$$ViewBinder<T extends AccessoryDetailWebActivity> implements ButterKnife.ViewBinder<T> {
	public static ChangeQuickRedirect changeQuickRedirect;
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		Class[] argClses = new Class[]{ButterKnife.Finder.class, AccessoryDetailWebActivity.class, Object.class};
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 86, argClses, Void.TYPE);
		if (patchProxyResult.isSupported) {
			return;
		}
		View view;
		// The same view fills the field and receives the click listener. findRequiredView throws
		// with the given description if the id is missing from the layout.
		view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
		target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
		// ButterKnife's debouncing listener drops a second click that arrives before the first is
		// handled, so a quick double tap calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			@Override
			public void doClick(View v) {
				Class[] argClses = new Class[]{View.class};
				PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87, argClses, Void.TYPE);
				if (patchProxyResult.isSupported) {
					return;
				}
				// Uses the final target captured from bind, so the click always reaches the
				// activity that was bound.
				target.onViewClicked();
			}
		});
		target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
		target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
		target.ivTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
		target.rlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
		target.rlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
		target.webView = finder.castView(finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
	}

	@Override
	public void unbind(T target) {
		// After this every bound field is null, so code running after onDestroy must not touch
		// these views.
		target.rlBackButton = null;
		target.tvTitle = null;
		target.tvTitleRight = null;
		target.ivTitleRight = null;
		target.rlNextButton = null;
		target.rlTitleBg = null;
		target.webView = null;
	}
}
