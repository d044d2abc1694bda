/*
 * Binds WorklogMyListActivity's six view fields to its inflated layout and routes clicks on three
 * of those views to the activity's onViewClicked. bind looks up each id through the Finder, casts
 * the view to the field's type and stores it. unbind clears the same six fields so the activity
 * stops holding the views. bind and each click listener first offer the call to PatchProxy and
 * return early when an installed patch reports it as handled.
 */
package com.syradex.app.activity.worklog;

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

/**
 * ButterKnife ViewBinder
 */
public class WorklogMyListActivity$$ViewBinder<T extends WorklogMyListActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Patch hook passed to PatchProxy.proxy; the normal body runs unless a patch installed here
	 * claims the call.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5182,  new Class[]{ButterKnife.Finder.class, WorklogMyListActivity.class, Object.class}, void.class).isSupported)
		{  return;}
		View view;
		// findRequiredView throws when source has no view with this id, and the description string
		// names the field and method in that error.
		view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
		target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
		// DebouncingOnClickListener ignores further clicks until the current one has been handled,
		// so a quick double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void doClick(View p0) {
				if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5183,  new Class[]{View.class}, void.class).isSupported)
				{  return;}
				target.onViewClicked(p0);
			}
		});
		target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
		// The same lookup serves both the field and the listener, which in the activity opens the
		// month picker.
		view = finder.findRequiredView(source, R.id.tv_zhixingyue, "field 'tvZhixingyue' and method 'onViewClicked'");
		target.tvZhixingyue = finder.castView(view, R.id.tv_zhixingyue, "field 'tvZhixingyue'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void doClick(View p0) {
				if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5184,  new Class[]{View.class}, void.class).isSupported)
				{  return;}
				target.onViewClicked(p0);
			}
		});
		target.xRecyclerview = finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
		target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
		view = finder.findRequiredView(source, R.id.img_jinriribao, "field 'imgJinriribao' and method 'onViewClicked'");
		target.imgJinriribao = finder.castView(view, R.id.img_jinriribao, "field 'imgJinriribao'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void doClick(View p0) {
				if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5185,  new Class[]{View.class}, void.class).isSupported)
				{  return;}
				target.onViewClicked(p0);
			}
		});
	}

	/**
	 * Nulling each field drops the activity's references to the views; the listeners set in bind
	 * stay on the views themselves.
	 */
	@Override
	public void unbind(T target) {
		target.imgBack = null;
		target.tvTitle = null;
		target.tvZhixingyue = null;
		target.xRecyclerview = null;
		target.emptyView = null;
		target.imgJinriribao = null;
	}
}
