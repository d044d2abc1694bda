/*
 * Binds the views of InventoryDetailActivity's layout into its package-visible fields, wires
 * clicks, and clears those fields on unbind. bind looks each id up with the finder, casts it to
 * the field's type and stores it on the target. Five views (back button, effect, usage, promotions
 * and the store button) also get a debounced listener that forwards to target.onViewClicked, which
 * picks its action by view id. unbind nulls the same seventeen fields so the activity stops
 * holding its views.
 */
package com.syradex.app.activity.inventory;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class InventoryDetailActivity$$ViewBinder<T extends InventoryDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // PatchProxy.proxy consults the static changeQuickRedirect. When it reports the call as
        // supported, another implementation has handled it, and no view is looked up or assigned.
        // The numeric argument differs for each method in this class.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4474, new Class[]{ButterKnife.Finder.class, InventoryDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // findRequiredView throws if the layout lacks the id, using the description string in its
        // message. The one View it returns serves both the cast and the listener, so the lookup
        // happens once.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing listener ignores a click that arrives while a previous one is still
        // pending, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // Same redirect check as bind, made for each listener against that listener's own
                // static field.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4475, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
            // Static on the anonymous class, so it is shared by every instance of this listener.
            public static ChangeQuickRedirect changeQuickRedirect;

        });
        // Views without a click handler are looked up and cast in one expression. The (View) cast
        // fixes the type parameter of findRequiredView so castView can infer the field's type.
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
        target.tvLabel = finder.castView((View) finder.findRequiredView(source, R.id.tvLabel, "field 'tvLabel'"), R.id.tvLabel, "field 'tvLabel'");
        // The layout's R.id.tvTitle goes into tvGoodsTitle, while tvTitle above holds
        // R.id.tv_title. Swapping them would put the product name in the page title.
        target.tvGoodsTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvGoodsTitle'"), R.id.tvTitle, "field 'tvGoodsTitle'");
        target.tvFormat = finder.castView((View) finder.findRequiredView(source, R.id.tvFormat, "field 'tvFormat'"), R.id.tvFormat, "field 'tvFormat'");
        target.tvStock = finder.castView((View) finder.findRequiredView(source, R.id.tvStock, "field 'tvStock'"), R.id.tvStock, "field 'tvStock'");
        target.tvFactory = finder.castView((View) finder.findRequiredView(source, R.id.tvFactory, "field 'tvFactory'"), R.id.tvFactory, "field 'tvFactory'");
        target.rvCode = finder.castView((View) finder.findRequiredView(source, R.id.rvCode, "field 'rvCode'"), R.id.rvCode, "field 'rvCode'");
        target.tvRetail = finder.castView((View) finder.findRequiredView(source, R.id.tvRetail, "field 'tvRetail'"), R.id.tvRetail, "field 'tvRetail'");
        target.tvVip = finder.castView((View) finder.findRequiredView(source, R.id.tvVip, "field 'tvVip'"), R.id.tvVip, "field 'tvVip'");
        // This view is stored and also made clickable. Its click reaches the same onViewClicked as
        // the back button, which opens the matching dialog.
        view = finder.findRequiredView(source, R.id.tvEffect, "field 'tvEffect' and method 'onViewClicked'");
        target.tvEffect = finder.castView(view, R.id.tvEffect, "field 'tvEffect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4476, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
            public static ChangeQuickRedirect changeQuickRedirect;

        });
        view = finder.findRequiredView(source, R.id.tvUsage, "field 'tvUsage' and method 'onViewClicked'");
        target.tvUsage = finder.castView(view, R.id.tvUsage, "field 'tvUsage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4477, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
            public static ChangeQuickRedirect changeQuickRedirect;

        });
        view = finder.findRequiredView(source, R.id.tvPromotions, "field 'tvPromotions' and method 'onViewClicked'");
        target.tvPromotions = finder.castView(view, R.id.tvPromotions, "field 'tvPromotions'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4478, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
            public static ChangeQuickRedirect changeQuickRedirect;

        });
        // castView reports the field description if the view found under an id isn't an
        // XRecyclerView or CardView.
        target.rvList = finder.castView((View) finder.findRequiredView(source, R.id.rvList, "field 'rvList'"), R.id.rvList, "field 'rvList'");
        target.cvList = finder.castView((View) finder.findRequiredView(source, R.id.cvList, "field 'cvList'"), R.id.cvList, "field 'cvList'");
        view = finder.findRequiredView(source, R.id.ivBtn, "field 'ivBtn' and method 'onViewClicked'");
        target.ivBtn = finder.castView(view, R.id.ivBtn, "field 'ivBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4479, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
            public static ChangeQuickRedirect changeQuickRedirect;

        });
    }
    /**
     * Redirect slot checked at the top of bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Nulls every field that bind set, in the same order. There is no redirect check, so this
     * always runs.
     */
    @Override public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvLabel = null;
        target.tvGoodsTitle = null;
        target.tvFormat = null;
        target.tvStock = null;
        target.tvFactory = null;
        target.rvCode = null;
        target.tvRetail = null;
        target.tvVip = null;
        target.tvEffect = null;
        target.tvUsage = null;
        target.tvPromotions = null;
        target.rvList = null;
        target.cvList = null;
        target.ivBtn = null;
    }
}
