/*
 * Wires the culture-selection screen's layout views into its fields and routes their clicks. bind
 * finds each required view in the source by id and casts it into the matching field on the target.
 * It attaches a debouncing click listener to the back icon, the select-all row and the confirm
 * button, and each listener forwards the clicked view to the target's onViewClicked. unbind clears
 * the same six fields, so it is meant to run after bind, once the views are no longer needed.
 */
package com.syradex.app.activity.fuwuanli;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class FuwuanliCultureActivity$$ViewBinder<T extends FuwuanliCultureActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Redirect consulted by PatchProxy.proxy; when the proxy result is not supported, each method
     * runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When the patch proxy reports the call as supported, bind returns here and no field or
        // listener is set.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4329, new Class[]{ButterKnife.Finder.class, FuwuanliCultureActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // ButterKnife uses the description string in its error when the view is missing, so it
        // names both the field and the click method tied to this id.
        View view = (View) finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
        // A DebouncingOnClickListener drops a second click that arrives before the first has been
        // dispatched, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4330, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        // Views that have no click method are found and cast in a single expression.
        target.rvCulture = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvCulture, "field 'rvCulture'"), R.id.rvCulture, "field 'rvCulture'");
        target.ivAll = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivAll, "field 'ivAll'"), R.id.ivAll, "field 'ivAll'");
        View view2 = (View) finder.findRequiredView(source, R.id.llAll, "field 'llAll' and method 'onViewClicked'");
        target.llAll = (LinearLayout) finder.castView(view2, R.id.llAll, "field 'llAll'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4331, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.tvNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'"), R.id.tvNum, "field 'tvNum'");
        View view3 = (View) finder.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = (TextView) finder.castView(view3, R.id.tvSure, "field 'tvSure'");
        // All three listeners call the same target method, and onViewClicked tells the sources
        // apart by view id.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4332, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields that bind set, so the target holds no references to the
        // layout's views afterwards.
        target.ivBack = null;
        target.rvCulture = null;
        target.ivAll = null;
        target.llAll = null;
        target.tvNum = null;
        target.tvSure = null;
    }
}
