/*
 * Attaches the views of PagingHistoryActivity's layout to its fields and wires up the back button,
 * for ButterKnife's bind and unbind calls. bind looks up each required view id in source, casts
 * the view to the field's type and stores it on the target; unbind clears those same three fields.
 * Each bind body runs only when PatchProxy reports that no patch redirect held in
 * changeQuickRedirect has taken the call.
 */
package com.syradex.app.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class PagingHistoryActivity$$ViewBinder<T extends PagingHistoryActivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2211, new Class[]{ButterKnife.Finder.class, PagingHistoryActivity.class, Object.class}, Void.TYPE).isSupported) {
            // The message names both the field and the click method, because a missing img_back
            // view breaks both of them.
            View view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
            target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
            // The debouncing listener drops repeated rapid clicks, so the back action fires once
            // per burst.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View clickedView) {
                    if (!PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 2212, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onViewClicked();
                    }
                }
            });
            target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
            target.listView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list_view, "field 'listView'"), R.id.list_view, "field 'listView'");
        }
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields set in bind, so the target keeps no view references after
        // unbinding.
        target.imgBack = null;
        target.tvTitle = null;
        target.listView = null;
    }
}
