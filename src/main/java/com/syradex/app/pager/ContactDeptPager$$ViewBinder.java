/*
 * Binds ContactDeptPager's recycler view, empty view and search field to views found by id, and
 * nulls them again on unbind. Each lookup uses findRequiredView, which fails naming the field if
 * the id is absent, and castView then checks the view's type. When an active patch supports bind,
 * the patch check can replace the whole method.
 */
package com.syradex.app.pager;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ContactDeptPager$$ViewBinder<T extends ContactDeptPager> implements ButterKnife.ViewBinder<T> {
	public static ChangeQuickRedirect changeQuickRedirect;

	public void bind(ButterKnife.Finder finder, T pager, Object source) {
		if (PatchProxy.proxy(new Object[] { finder, pager, source }, this, changeQuickRedirect, false, 7248, new Class[] { ButterKnife.Finder.class, ContactDeptPager.class, Object.class }, Void.TYPE).isSupported) {
			return;
		}
		pager.xRecyclerview = ((XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'"));
		pager.emptyView = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'"));
		pager.etSearchPerson = ((EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson'"), R.id.et_search_person, "field 'etSearchPerson'"));
	}

	public void unbind(T pager) {
		pager.xRecyclerview = null;
		pager.emptyView = null;
		pager.etSearchPerson = null;
	}
}
