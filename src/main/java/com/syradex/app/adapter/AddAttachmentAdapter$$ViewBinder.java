/*
 * Binds the adapter's two view fields to views found by id in a row's layout, and clears them
 * again. bind looks up each view as a required view and casts it to the field's type. unbind sets
 * both fields back to null.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class AddAttachmentAdapter$$ViewBinder<T extends AddAttachmentAdapter> implements ButterKnife.ViewBinder<T> {
/**
 * PatchProxy reads this static slot; when it holds a redirect that supports bind, the lookups are
 * skipped.
 */
public static ChangeQuickRedirect changeQuickRedirect;

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6124, new Class[]{ButterKnife.Finder.class, AddAttachmentAdapter.class, Object.class}, void.class).isSupported) {
            return;
        }
        View view;
        // findRequiredView throws rather than returning null when the id is missing from source;
        // the quoted text names the field in that error.
        view = finder.findRequiredView(source, R.id.tv_innovate_accessory, "field 'tvInnovateAccessory'");
        target.tvInnovateAccessory = finder.castView(view, R.id.tv_innovate_accessory, "field 'tvInnovateAccessory'");
        view = finder.findRequiredView(source, R.id.iv_innovate_accessory, "field 'ivInnovateAccessory'");
        target.ivInnovateAccessory = finder.castView(view, R.id.iv_innovate_accessory, "field 'ivInnovateAccessory'");
    }

    @Override public void unbind(T target) {
        target.tvInnovateAccessory = null;
        target.ivInnovateAccessory = null;
    }
}
