/*
 * Copies the three row views of an EnclosureAdapter.ViewHolder out of an inflated row into the
 * holder's fields, and clears them again on unbind. ButterKnife.bind in the holder's constructor
 * reaches this class, so the lookups happen once per created row, not on every getView.
 */
package com.syradex.app.activity.worktrack.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class EnclosureAdapter$ViewHolder$$ViewBinder<T extends EnclosureAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    // Robust hot-patch redirect
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports the call as supported, binding is left to it and none of the
        // fields below is set.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5437,
                new Class[]{ButterKnife.Finder.class, EnclosureAdapter.ViewHolder.class, Object.class}, void.class).isSupported) {
            return;
        }
        // A missing id fails here with the quoted field description, and castView reports a wrong
        // view type the same way.
        View view = finder.findRequiredView(source, R.id.tv_index1, "field 'tvIndex1'");
        target.tvIndex1 = (TextView) finder.castView(view, R.id.tv_index1, "field 'tvIndex1'");

        view = finder.findRequiredView(source, R.id.tv_fujian_name, "field 'tvFujianName'");
        target.tvFujianName = (TextView) finder.castView(view, R.id.tv_fujian_name, "field 'tvFujianName'");

        view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
        target.llItem = (LinearLayout) finder.castView(view, R.id.ll_item, "field 'llItem'");
    }

    @Override
    public void unbind(T target) {
        target.tvIndex1 = null;
        target.tvFujianName = null;
        target.llItem = null;
    }
}
