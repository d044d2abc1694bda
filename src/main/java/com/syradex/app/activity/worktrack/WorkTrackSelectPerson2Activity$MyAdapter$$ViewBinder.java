/*
 * Attaches one list row's views to the five view fields of MyAdapter in
 * WorkTrackSelectPerson2Activity. bind finds each required view by id inside source, which
 * onBindViewHolder passes as the row's root view, and stores it on the adapter object rather than
 * on a holder. unbind sets the same fields back to null. Because the fields live on the adapter,
 * each bind replaces the views left by the row bound before it.
 */
package com.syradex.app.activity.worktrack;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorkTrackSelectPerson2Activity$MyAdapter$$ViewBinder<T extends WorkTrackSelectPerson2Activity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T adapter, Object source) {
        // When PatchProxy reports the call as supported, no field is touched, and the fields keep
        // the views from the previous bind.
        if (!PatchProxy.proxy(new Object[]{finder, adapter, source}, this, changeQuickRedirect, false, 5297, new Class[]{ButterKnife.Finder.class, WorkTrackSelectPerson2Activity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            adapter.roundedImageView = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
            adapter.tvPersonName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'"), R.id.tv_person_name, "field 'tvPersonName'");
            adapter.tvPosition = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'"), R.id.tv_position, "field 'tvPosition'");
            adapter.tvDepartment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'"), R.id.tv_department, "field 'tvDepartment'");
            adapter.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
        }
    }

    @Override
    public void unbind(T adapter) {
        // Only the adapter's references are dropped, and the row views and their contents stay as
        // they were.
        adapter.roundedImageView = null;
        adapter.tvPersonName = null;
        adapter.tvPosition = null;
        adapter.tvDepartment = null;
        adapter.llItem = null;
    }
}
