/*
 * Fills the six row-view fields declared on CooperationSelectPersonSearchActivity.MyAdapter from
 * whatever view source is passed in, and unbind sets them back to null. MyAdapter calls
 * ButterKnife.bind on each row as it is bound, so these fields end up pointing at the most
 * recently bound row, not at any single one.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.MyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CooperationSelectPersonSearchActivity$MyAdapter$$ViewBinder<T extends CooperationSelectPersonSearchActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When PatchProxy reports the call as supported, a patch has taken over and the fields
        // keep the values they already had.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 530, new Class[]{ButterKnife.Finder.class, CooperationSelectPersonSearchActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each lookup is required, so a row layout that lacks one of these ids, or holds a view of
        // a different type, fails here rather than later in onBindViewHolder.
        target.roundedImageView = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
        target.tvPersonName = (MyTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'"), R.id.tv_person_name, "field 'tvPersonName'");
        target.tvPosition = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'"), R.id.tv_position, "field 'tvPosition'");
        target.tvDepartment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'"), R.id.tv_department, "field 'tvDepartment'");
        target.tvDepartment2 = (MyTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_department2, "field 'tvDepartment2'"), R.id.tv_department2, "field 'tvDepartment2'");
        target.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
    }

    /**
     * unbind leaves the adapter's list untouched and only drops its view references.
     */
    @Override
    public void unbind(T target) {
        target.roundedImageView = null;
        target.tvPersonName = null;
        target.tvPosition = null;
        target.tvDepartment = null;
        target.tvDepartment2 = null;
        target.llItem = null;
    }
}
