/*
 * Wires the class-name text and the tag image of an IntegralReasonAdapter row into the adapter's
 * fields on bind, and clears both on unbind.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class IntegralReasonAdapter$$ViewBinder<T extends IntegralReasonAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // If the Robust proxy reports the call as supported, neither field is assigned.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6324, new Class[]{ButterKnife.Finder.class, IntegralReasonAdapter.class, Object.class}, void.class).isSupported) {
            return;
        }
        // findRequiredView fails when the row layout lacks either id, so the item layout must keep
        // both views.
        target.tvClassName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'"), R.id.tv_class_name, "field 'tvClassName'");
        target.ivTag = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_tag, "field 'ivTag'"), R.id.iv_tag, "field 'ivTag'");
    }

    @Override
    public void unbind(T target) {
        target.tvClassName = null;
        target.ivTag = null;
    }
}
