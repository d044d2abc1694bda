/*
 * Binds six views of one adapter row to the adapter's fields by resource id, and unbind sets the
 * same six fields back to null. Each lookup goes through findRequiredView, so ButterKnife fails
 * with a message naming the field when the inflated row lacks that id.
 */
package com.syradex.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MonthlyInspectionManagementFragment$MyAdapter$$ViewBinder<T extends MonthlyInspectionManagementFragment.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // If PatchProxy reports that a patch set on changeQuickRedirect supports this call, bind
        // returns at once and none of the fields below are set.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5682, new Class[]{ButterKnife.Finder.class, MonthlyInspectionManagementFragment.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each view is looked up in source, the row view passed in by the adapter, and cast to the
        // field's type; the field name string appears only in error messages.
        target.rbYes = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.rb_yes, "field 'rbYes'"), R.id.rb_yes, "field 'rbYes'");
        target.tvPlanName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_plan_name, "field 'tvPlanName'"), R.id.tv_plan_name, "field 'tvPlanName'");
        target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
        target.tvNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        target.tvPerson = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'"), R.id.tv_person, "field 'tvPerson'");
        target.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind assigns, so the adapter stops holding references to the
        // row's views.
        target.rbYes = null;
        target.tvPlanName = null;
        target.tvType = null;
        target.tvNum = null;
        target.tvPerson = null;
        target.llItem = null;
    }
}
