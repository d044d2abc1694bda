/*
 * Fills WorkTrackCheckObjectAdapter's own tvClassName field from a row view and clears it on
 * unbind. The adapter calls ButterKnife.bind on itself for each row it binds, so this runs once
 * per bound row and the field ends up pointing at the latest one.
 */
package com.syradex.app.activity.worktrack.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class WorkTrackCheckObjectAdapter$$ViewBinder<T extends WorkTrackCheckObjectAdapter> implements ButterKnife.ViewBinder<T> {
    // Robust hot-patch redirect
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5442,
                new Class[]{ButterKnife.Finder.class, WorkTrackCheckObjectAdapter.class, Object.class}, void.class).isSupported) {
            return;
        }
        // Fails with the quoted description when the row has no tv_class_name view.
        View view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'");
        target.tvClassName = (TextView) finder.castView(view, R.id.tv_class_name, "field 'tvClassName'");
    }

    @Override
    public void unbind(T target) {
        target.tvClassName = null;
    }
}
