/*
 * Binds one inspection-item row to the adapter that shows it. bind finds the row's selection
 * image, name text and clickable container in source and stores them on the adapter's fields, and
 * unbind clears them. When a Robust patch applies, it replaces bind entirely.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * The target is the adapter rather than a view holder, so each bind overwrites the fields that
 * were set for the previous row.
 */
public class MonthlyInspectionDetailsAddActivity$MyAdapter$$ViewBinder<T extends MonthlyInspectionDetailsAddActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.isSupport(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1811, new Class[]{ButterKnife.Finder.class, MonthlyInspectionDetailsAddActivity.MyAdapter.class, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1811, new Class[]{ButterKnife.Finder.class, MonthlyInspectionDetailsAddActivity.MyAdapter.class, Object.class}, Void.TYPE);
            return;
        }
        // If a row layout lacks any of these three ids, findRequiredView throws, so the adapter is
        // never left with a partly bound row.
        target.rbYes = finder.castView(finder.findRequiredView(source, R.id.rb_yes, "field 'rbYes'"), R.id.rb_yes, "field 'rbYes'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.llItem = finder.castView(finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
    }
    /**
     * Nulls the three row fields so the adapter keeps no views from the last bound row.
     */
    public void unbind(T target) {
        target.rbYes = null;
        target.tvName = null;
        target.llItem = null;
    }
}
