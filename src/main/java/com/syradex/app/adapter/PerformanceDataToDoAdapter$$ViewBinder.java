/*
 * Copies the six views of a data to-do row into PerformanceDataToDoAdapter's fields on bind, and
 * sets them back to null on unbind. Each lookup finds the view by id under source and casts it to
 * the field's type. It fails with an error naming the field when the id is missing or the type
 * differs. A loaded Robust patch can take over bind before any lookup runs.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class PerformanceDataToDoAdapter$$ViewBinder<T extends PerformanceDataToDoAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T adapter, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, adapter, source}, this, changeQuickRedirect, false, 6461, new Class[]{ButterKnife.Finder.class, PerformanceDataToDoAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        adapter.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        adapter.tvDeptName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dept_name, "field 'tvDeptName'"), R.id.tv_dept_name, "field 'tvDeptName'");
        adapter.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        adapter.tvWight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_wight, "field 'tvWight'"), R.id.tv_wight, "field 'tvWight'");
        adapter.tvDataContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_data_content, "field 'tvDataContent'"), R.id.tv_data_content, "field 'tvDataContent'");
        // btn_data is held as a TextView, so the layout may put a Button or any other TextView
        // subclass there.
        adapter.btnData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_data, "field 'btnData'"), R.id.btn_data, "field 'btnData'");
    }

    @Override
    public void unbind(T adapter) {
        // Clears exactly the six fields bind set.
        adapter.tvName = null;
        adapter.tvDeptName = null;
        adapter.tvDate = null;
        adapter.tvWight = null;
        adapter.tvDataContent = null;
        adapter.btnData = null;
    }

}
