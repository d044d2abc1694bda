/*
 * Fills MyAdapter's eight row-view fields from one inflated row. bind finds each id in source,
 * casts it to the field's type and assigns it, and unbind sets the same eight fields back to null.
 * The adapter calls bind for every row it binds, so after each call the fields point at the row
 * just bound. Before its body, bind offers the call to PatchProxy and returns if an installed
 * patch handles it.
 */
package com.syradex.app.activity.worklog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class WorklogMyListActivity$MyAdapter$$ViewBinder<T extends WorklogMyListActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5195,  new Class[]{ButterKnife.Finder.class, WorklogMyListActivity.MyAdapter.class, Object.class}, void.class).isSupported)
		{  return;}
		// No listeners are attached here; the row click is set on llItem by onBindViewHolder after
		// this bind.
		target.tvDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
		target.tvKongbaishijian = finder.castView((View) finder.findRequiredView(source, R.id.tv_kongbaishijian, "field 'tvKongbaishijian'"), R.id.tv_kongbaishijian, "field 'tvKongbaishijian'");
		target.imgIstijiao = finder.castView((View) finder.findRequiredView(source, R.id.img_istijiao, "field 'imgIstijiao'"), R.id.img_istijiao, "field 'imgIstijiao'");
		target.tvIstijiao = finder.castView((View) finder.findRequiredView(source, R.id.tv_istijiao, "field 'tvIstijiao'"), R.id.tv_istijiao, "field 'tvIstijiao'");
		target.tvGao = finder.castView((View) finder.findRequiredView(source, R.id.tv_gao, "field 'tvGao'"), R.id.tv_gao, "field 'tvGao'");
		target.tvZhong = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhong, "field 'tvZhong'"), R.id.tv_zhong, "field 'tvZhong'");
		target.tvDi = finder.castView((View) finder.findRequiredView(source, R.id.tv_di, "field 'tvDi'"), R.id.tv_di, "field 'tvDi'");
		target.llItem = finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
	}

	/**
	 * Clears every field set by bind, so the adapter keeps no reference to the last bound row's
	 * views.
	 */
	@Override
	public void unbind(T target) {
		target.tvDate = null;
		target.tvKongbaishijian = null;
		target.imgIstijiao = null;
		target.tvIstijiao = null;
		target.tvGao = null;
		target.tvZhong = null;
		target.tvDi = null;
		target.llItem = null;
	}
}
