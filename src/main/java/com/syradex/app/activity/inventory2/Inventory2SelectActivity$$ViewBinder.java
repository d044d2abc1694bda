/*
 * Wires the views of Inventory2SelectActivity's layout into its fields and connects four of them
 * to its click handler. bind looks up each required view by id in the given source, casts it to
 * the field's type and stores it on the target. It gives ivBack, tvSelect, ivClear and ivQr a
 * debouncing listener that forwards to target.onViewClicked. unbind clears the same eight fields.
 * Both methods first offer the call to PatchProxy, so an installed Robust patch can replace them.
 */
package com.syradex.app.activity.inventory2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class Inventory2SelectActivity$$ViewBinder<T extends com.syradex.app.activity.inventory2.Inventory2SelectActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Handed to each PatchProxy.proxy call in this binder and its listeners; it is how an
     * installed patch is found.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public Inventory2SelectActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // If PatchProxy reports the call as supported, a patch has already done the binding and
        // the body below is skipped.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4692, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.inventory2.Inventory2SelectActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with the given description if the layout has no such id. The view
        // is kept in a local variable so the same instance can get the click listener.
        View view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
        // DebouncingOnClickListener drops further clicks until the next frame, so a double tap on
        // back or on the QR icon runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 4693, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Every listener passes the clicked view, and onViewClicked picks its action from
                // the view's id.
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tvSelect, "field 'tvSelect' and method 'onViewClicked'");
        target.tvSelect = (TextView) finder.castView(view, R.id.tvSelect, "field 'tvSelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 4694, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        // vSelect is declared as a plain View, so the result needs no castView check.
        target.vSelect = (View) finder.findRequiredView(source, R.id.vSelect, "field 'vSelect'");
        target.etSearch = (EditText) finder.castView(finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = (ImageView) finder.castView(view, R.id.ivClear, "field 'ivClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 4695, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ivQr, "field 'ivQr' and method 'onViewClicked'");
        target.ivQr = (ImageView) finder.castView(view, R.id.ivQr, "field 'ivQr'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 4696, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        // Fields without a click method are looked up and cast in a single expression, with no
        // local kept.
        target.xRecyclerview = (XRecyclerView) finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    }

    /**
     * Only the fields are cleared. The click listeners stay on the views and still point at
     * target.
     */
    public void unbind(T target) {
        target.ivBack = null;
        target.tvSelect = null;
        target.vSelect = null;
        target.etSearch = null;
        target.ivClear = null;
        target.ivQr = null;
        target.xRecyclerview = null;
        target.emptyView = null;
    }
}
