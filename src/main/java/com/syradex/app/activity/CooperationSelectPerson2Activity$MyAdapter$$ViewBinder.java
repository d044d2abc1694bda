/*
 * Binds the five views of one person row into fields on the activity's list adapter. The adapter
 * itself is the target, not a view holder, so each bind overwrites the same five fields with the
 * views of the row being bound. unbind nulls those fields again. As in the activity binder, a
 * Robust patch can take over bind before any lookup runs.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CooperationSelectPerson2Activity$MyAdapter$$ViewBinder<T extends CooperationSelectPerson2Activity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CooperationSelectPerson2Activity$MyAdapter$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When a Robust patch takes this call, the patch binds the row and this body returns at
        // once.
        if(PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 495, new Class[]{ButterKnife.Finder.class, CooperationSelectPerson2Activity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every lookup is required: a row layout that lacks any of these ids makes bind throw
        // rather than leave a field null.
        target.roundedImageView = (CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.roundedImageView, "field \'roundedImageView\'"), R.id.roundedImageView, "field \'roundedImageView\'");
        target.tvPersonName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_person_name, "field \'tvPersonName\'"), R.id.tv_person_name, "field \'tvPersonName\'");
        target.tvPosition = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_position, "field \'tvPosition\'"), R.id.tv_position, "field \'tvPosition\'");
        target.tvDepartment = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_department, "field \'tvDepartment\'"), R.id.tv_department, "field \'tvDepartment\'");
        target.llItem = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_item, "field \'llItem\'"), R.id.ll_item, "field \'llItem\'");
    }

    /**
     * Nulls only the adapter's view fields; the row views themselves keep whatever listeners
     * onBindViewHolder set.
     */
    public void unbind(T target) {
        target.roundedImageView = null;
        target.tvPersonName = null;
        target.tvPosition = null;
        target.tvDepartment = null;
        target.llItem = null;
    }
}
