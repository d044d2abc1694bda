/*
 * Binds the detail screen's back button and goods list to an ExpiringChildDetailActivity through
 * ButterKnife, and clears both fields again on unbind. The back button gets a debounced click
 * listener that calls onViewClicked. bind has to run after the activity's content view is set,
 * because both views are required.
 */
package com.syradex.app.activity.expiring;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ExpiringChildDetailActivity$$ViewBinder<T extends ExpiringChildDetailActivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ExpiringChildDetailActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The body runs only when PatchProxy reports that no redirect in changeQuickRedirect
        // handled the call. findRequiredView throws if the id is absent under source, and castView
        // throws if the view has a different type.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4151, new Class[]{ButterKnife.Finder.class, ExpiringChildDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
            View view = (View) finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
            target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
            // DebouncingOnClickListener ignores further clicks until it resets on the next frame,
            // so a quick double tap calls onViewClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View v) {
                    if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4152, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                        target.onViewClicked();
                    }
                }
            });
            target.rvGoods = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvGoods, "field 'rvGoods'"), R.id.rvGoods, "field 'rvGoods'");
        }
    }

    public void unbind(T target) {
        target.ivBack = null;
        target.rvGoods = null;
    }
}
