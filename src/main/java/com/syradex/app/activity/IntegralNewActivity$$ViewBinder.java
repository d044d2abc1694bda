/*
 * Copies eight views out of a layout source into the matching fields of an IntegralNewActivity,
 * and clears them again on unbind. bind looks up each id with findRequiredView and then checks its
 * type with castView. A missing id or a view of the wrong type therefore fails during bind, and
 * the error names the quoted field. IntegralNewActivity.onCreate reaches bind through
 * ButterKnife.bind(this) after setContentView, so every id must already be in the inflated layout.
 * unbind sets the same eight fields to null.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class IntegralNewActivity$$ViewBinder<T extends IntegralNewActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust hook: while it is null, or does not handle a method, PatchProxy.proxy reports
     * isSupported as false and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public IntegralNewActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
    	// If a patch handles this call, none of the lookups below run and no field is assigned.
    	if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1162, new Class[]{ButterKnife.Finder.class, IntegralNewActivity.class, Object.class}, Void.TYPE).isSupported) {
    	   return;
    	} else {
	        target.imgBack = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
	        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
	        target.etContent = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
	        target.imgDelete = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'");
	        target.xRecyclerview = (XRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
	        target.emptyView = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
	        target.imgChange = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_change, "field 'imgChange'"), R.id.img_change, "field 'imgChange'");
	        target.llRecycleViewContent = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    	}
    }

    @Override
    public void unbind(T target) {
	        // Nulling the fields drops the activity's references to the views of the old layout.
	        target.imgBack = null;
	        target.tvTitle = null;
	        target.etContent = null;
	        target.imgDelete = null;
	        target.xRecyclerview = null;
	        target.emptyView = null;
	        target.imgChange = null;
	        target.llRecycleViewContent = null;
    }
}
