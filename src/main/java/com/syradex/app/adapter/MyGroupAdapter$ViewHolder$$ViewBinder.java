/*
 * Copies the one row TextView of a MyGroupAdapter.ViewHolder into the holder's field, and clears
 * that field again on unbind.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MyGroupAdapter$ViewHolder$$ViewBinder<T extends MyGroupAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports the call as supported, a patch has already run in its place and
        // the lookup below is skipped.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6426, new Class[]{ButterKnife.Finder.class, MyGroupAdapter.ViewHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // findRequiredView throws if the id is absent, and the quoted field name appears in the
        // message.
        view = finder.findRequiredView(source, R.id.tv_date_result, "field 'tvDateResult'");
        target.tvDateResult = finder.castView(view, R.id.tv_date_result, "field 'tvDateResult'");
    }

    @Override
    public void unbind(T target) {
        target.tvDateResult = null;
    }
}
