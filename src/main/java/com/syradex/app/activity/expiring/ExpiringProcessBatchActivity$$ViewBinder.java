/*
 * Binds the back icon, the list and the bottom button of ExpiringProcessBatchActivity to its
 * fields, and routes clicks on the icon and the button to its single onViewClicked method; unbind
 * clears the same three fields. Each method and each click handler first asks PatchProxy whether
 * changeQuickRedirect supplies a replacement, and if it does, hands the call over and skips its
 * own body.
 */
package com.syradex.app.activity.expiring;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ExpiringProcessBatchActivity$$ViewBinder<T extends com.syradex.app.activity.expiring.ExpiringProcessBatchActivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T t, Object obj) {
        // When PatchProxy reports support, the redirected code runs in place of everything below,
        // so none of the fields are set and no listeners are attached by this method.
        if (PatchProxy.isSupport(new Object[]{finder, t, obj}, this, changeQuickRedirect, false, 4306, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.expiring.ExpiringProcessBatchActivity.class, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{finder, t, obj}, this, changeQuickRedirect, false, 4306, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.expiring.ExpiringProcessBatchActivity.class, Object.class}, Void.TYPE);
            return;
        }
        // findRequiredView fails with this description string if the layout has no view with the
        // id, so a layout missing ivBack breaks binding rather than leaving a null field.
        View view = (View) finder.findRequiredView(obj, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        t.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
        // The debouncing listener filters rapid repeat taps, so a double tap on back or on submit
        // normally reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(android.view.View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 4307, new Class[]{android.view.View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{view}, this, changeQuickRedirect, false, 4307, new Class[]{android.view.View.class}, Void.TYPE);
                } else {
                    t.onViewClicked(view);
                }
            }
        });
        // The list view gets only a field and no listener, because the activity drives it through
        // its adapter.
        t.rv = (RecyclerView) finder.castView((View) finder.findRequiredView(obj, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
        View view2 = (View) finder.findRequiredView(obj, R.id.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
        t.tvBtn = (TextView) finder.castView(view2, R.id.tvBtn, "field 'tvBtn'");
        // The button shares onViewClicked with the back icon; the activity tells the two apart by
        // view id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(android.view.View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 4308, new Class[]{android.view.View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{view}, this, changeQuickRedirect, false, 4308, new Class[]{android.view.View.class}, Void.TYPE);
                } else {
                    t.onViewClicked(view);
                }
            }
        });
    }

    /**
     * Only the fields are nulled; the click listeners stay on the views and still hold the
     * activity.
     */
    @Override
    public void unbind(T t) {
        t.ivBack = null;
        t.rv = null;
        t.tvBtn = null;
    }
}
