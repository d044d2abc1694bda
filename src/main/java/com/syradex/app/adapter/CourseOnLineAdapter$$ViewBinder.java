/*
 * Connects the four row views that CourseOnLineAdapter declares as fields, and clears them again.
 * ButterKnife.bind on an adapter instance reaches bind here. bind looks each view up by its
 * resource id in the given source and casts it to the field's type, and unbind sets the same four
 * fields back to null. Both methods change only the target's fields.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class CourseOnLineAdapter$$ViewBinder<T extends com.syradex.app.adapter.CourseOnLineAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Passed to PatchProxy.proxy at the start of bind; when the proxy result reports isSupported,
     * bind returns before assigning any field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6188, new Class[]{ButterKnife.Finder.class, com.syradex.app.adapter.CourseOnLineAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.tvClassTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_class_title, "field 'tvClassTitle'"), R.id.tv_class_title, "field 'tvClassTitle'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvTypeName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_TypeName, "field 'tvTypeName'"), R.id.tv_TypeName, "field 'tvTypeName'");
        target.llTime = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_time, "field 'llTime'"), R.id.ll_time, "field 'llTime'");
    }

    @Override
    public void unbind(T target) {
        target.tvClassTitle = null;
        target.tvTime = null;
        target.tvTypeName = null;
        target.llTime = null;
    }
}
