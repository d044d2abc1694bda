/*
 * Binds and unbinds PhotoListActivity's vpPhoto field. bind requires a view with id vpPhoto in the
 * source and casts it to ViewPager; unbind sets the field back to null.
 */
package com.syradex.app.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class PhotoListActivity$$ViewBinder<T extends PhotoListActivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2419, new Class[]{ButterKnife.Finder.class, PhotoListActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        view = finder.findRequiredView(source, R.id.vpPhoto, "field 'vpPhoto'");
        // The field must be assigned before the activity touches vpPhoto, which happens right
        // after ButterKnife.bind returns.
        target.vpPhoto = (ViewPager) finder.castView(view, R.id.vpPhoto, "field 'vpPhoto'");
    }

    @Override public void unbind(T target) {
        target.vpPhoto = null;
    }
}
