/*
 * Binds the change-person activity's grid and submit views to its fields and routes submit clicks
 * to its handler, and unbind clears both fields again. Each method here first offers the call to
 * the Robust patch redirect and returns at once if the redirect reports the call as handled.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.MyGridView;

public class MonthlyInspectionChangePersonActivity$$ViewBinder<T extends com.syradex.app.activity.MonthlyInspectionChangePersonActivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1760, new Class[]{ButterKnife.Finder.class, MonthlyInspectionChangePersonActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.myGridView = (MyGridView)finder.castView((View)finder.findRequiredView(source, R.id.myGridView, "field 'myGridView'"), R.id.myGridView, "field 'myGridView'");
        // The submit view is looked up once and serves as both the field and the click source;
        // findRequiredView throws if the layout lacks this id.
        View view = (View)finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
        target.tvTijiao = (TextView)finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'");
        // Debouncing drops rapid repeat taps, so a quick double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1761, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.myGridView = null;
        target.tvTijiao = null;
    }
}
