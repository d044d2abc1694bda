/*
 * Binds FunctionsActivity's single grid field from the layout by id and nulls it again in unbind;
 * bind returns early when PatchProxy reports a patch for it.
 */
package com.syradex.app.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class FunctionsActivity$$ViewBinder<T extends com.syradex.app.activity.FunctionsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1147, new Class[]{butterknife.ButterKnife.Finder.class, com.syradex.app.activity.FunctionsActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // findRequiredView fails if the layout lacks m_gridView, and castView checks that the view
        // fits the MyGridView field.
        view = finder.findRequiredView(source, R.id.m_gridView, "field 'mGridView'");
        target.mGridView = finder.castView(view, R.id.m_gridView, "field 'mGridView'");
    }

    public void unbind(T target) {
        target.mGridView = null;
    }
}
