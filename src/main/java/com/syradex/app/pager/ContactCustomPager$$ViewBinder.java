/*
 * Wires the five view fields of ContactCustomPager to views found by id in a layout, and clears
 * them again. bind looks up each id with findRequiredView, which fails with the quoted field name
 * when the view is absent. castView then checks that the view's type matches the field's type.
 * unbind nulls the same fields so the pager stops holding on to the views.
 */
package com.syradex.app.pager;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ContactCustomPager$$ViewBinder<T extends ContactCustomPager> implements ButterKnife.ViewBinder<T> {
	public static ChangeQuickRedirect changeQuickRedirect;

	public void bind(ButterKnife.Finder finder, T pager, Object source) {
		// When a hot patch is installed and supports this method, the patched version runs instead
		// and all the lookups below are skipped.
		if (PatchProxy.proxy(new Object[] { finder, pager, source }, this, changeQuickRedirect, false, 7243, new Class[] { ButterKnife.Finder.class, ContactCustomPager.class, Object.class }, Void.TYPE).isSupported) {
			return;
		}
		pager.xRecyclerview = ((XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'"));
		pager.emptyView = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'"));
		pager.etSearchPerson = ((EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson'"), R.id.et_search_person, "field 'etSearchPerson'"));
		pager.lvListView = ((ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_list_view, "field 'lvListView'"), R.id.lv_list_view, "field 'lvListView'"));
		pager.rlSearchView = ((RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_search_view, "field 'rlSearchView'"), R.id.rl_search_view, "field 'rlSearchView'"));
	}

	/**
	 * Clears exactly the fields that bind set, so the views can be released; the pager must be
	 * bound again before any of these fields are read.
	 */
	public void unbind(T pager) {
		pager.xRecyclerview = null;
		pager.emptyView = null;
		pager.etSearchPerson = null;
		pager.lvListView = null;
		pager.rlSearchView = null;
	}
}
