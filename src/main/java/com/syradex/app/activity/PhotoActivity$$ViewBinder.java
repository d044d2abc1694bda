/*
 * Binds and unbinds PhotoActivity's photoview field. bind looks up the view with id photoview,
 * requiring it to exist, and casts it to PhotoView; unbind clears the reference.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoActivity$$ViewBinder<T extends PhotoActivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2416, new Class[]{ButterKnife.Finder.class, PhotoActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        view = finder.findRequiredView(source, R.id.photoview, "field 'photoview'");
        target.photoview = (PhotoView) finder.castView(view, R.id.photoview, "field 'photoview'");
    }

    @Override public void unbind(T target) {
        // Clearing the field releases the activity's reference to the view once unbinding happens.
        target.photoview = null;
    }
}
