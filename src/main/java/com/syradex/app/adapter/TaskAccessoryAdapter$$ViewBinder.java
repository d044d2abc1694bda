/*
 * Wires an adapter's six view fields to the views of one inflated row. bind looks up each view by
 * resource id in the given source and casts it to the field's type, and unbind sets all six fields
 * back to null. TaskAccessoryAdapter runs bind through ButterKnife.bind each time it binds a row,
 * so after each call the fields point at that row's views.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.roundImage.RoundedImageView;

public class TaskAccessoryAdapter$$ViewBinder<T extends TaskAccessoryAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(ButterKnife.Finder finder, T adapter, Object source) {
        // When PatchProxy reports the call as supported through changeQuickRedirect, every lookup
        // is skipped and the fields keep their earlier values.
        if (PatchProxy.proxy(new Object[]{finder, adapter, source}, this, changeQuickRedirect, false, 6573, new Class[]{ButterKnife.Finder.class, TaskAccessoryAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails instead of returning null when the id is absent from the row, and
        // the quoted field name labels that error.
        adapter.tvTaskName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_task_name, "field 'tvTaskName'"), R.id.tv_task_name, "field 'tvTaskName'");
        adapter.tvData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_data, "field 'tvData'"), R.id.tv_data, "field 'tvData'");
        adapter.llTitleName = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_name, "field 'llTitleName'"), R.id.ll_title_name, "field 'llTitleName'");
        adapter.tvTaskNameDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_task_name_detail, "field 'tvTaskNameDetail'"), R.id.tv_task_name_detail, "field 'tvTaskNameDetail'");
        adapter.ivIcon = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
        adapter.tvDelete = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'"), R.id.tv_delete, "field 'tvDelete'");
    }

    public void unbind(T adapter) {
        adapter.tvTaskName = null;
        adapter.tvData = null;
        adapter.llTitleName = null;
        adapter.tvTaskNameDetail = null;
        adapter.ivIcon = null;
        adapter.tvDelete = null;
    }
}
