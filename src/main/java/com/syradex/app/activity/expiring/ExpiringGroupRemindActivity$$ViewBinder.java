/*
 * Connects the views of ExpiringGroupRemindActivity's layout to the activity's nine @Bind fields
 * and sends clicks on five of them to its onViewClicked. bind looks up each id in source with the
 * finder and casts the view to the field's type. For ivBack, ivClear, rlBtn, llAll and tvBtn it
 * also installs a debouncing click listener that calls target.onViewClicked. unbind sets the same
 * nine fields back to null, so bind must run before the activity touches any of them.
 */
package com.syradex.app.activity.expiring;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ExpiringGroupRemindActivity$$ViewBinder<T extends ExpiringGroupRemindActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Handed to the PatchProxy.proxy call in bind; each anonymous listener below declares its own
     * field of this name, which shadows this one inside that listener.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // If PatchProxy reports the call as supported, bind returns at once, leaving every field
        // unset and no listener attached.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4229, new Class[]{ButterKnife.Finder.class, ExpiringGroupRemindActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The raw View is kept in a local so that the listener is set on the very view stored in
        // ivBack; the description string names both the field and the method for ButterKnife's
        // missing-view error.
        View view = (View) finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
        // DebouncingOnClickListener ignores a repeated click that arrives before the previous one
        // has been handed off, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 4230, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Every listener in bind forwards to this one method, which tells the views apart
                // by id.
                target.onViewClicked(clicked);
            }
        });
        // etSearch gets no listener here; its text watcher and search action are added later in
        // the activity's initView.
        target.etSearch = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'");
        View view2 = (View) finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = (ImageView) finder.castView(view2, R.id.ivClear, "field 'ivClear'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 4231, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        // Views without a listener are looked up and cast in one expression, since the raw View is
        // not needed again.
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        View view3 = (View) finder.findRequiredView(source, R.id.rlBtn, "field 'rlBtn' and method 'onViewClicked'");
        target.rlBtn = (RelativeLayout) finder.castView(view3, R.id.rlBtn, "field 'rlBtn'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 4232, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        // ivAll gets no listener of its own; taps for select-all are handled through llAll, bound
        // next.
        target.ivAll = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivAll, "field 'ivAll'"), R.id.ivAll, "field 'ivAll'");
        View view4 = (View) finder.findRequiredView(source, R.id.llAll, "field 'llAll' and method 'onViewClicked'");
        target.llAll = (LinearLayout) finder.castView(view4, R.id.llAll, "field 'llAll'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 4233, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        View view5 = (View) finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = (TextView) finder.castView(view5, R.id.tvBtn, "field 'tvBtn'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 4234, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the references bind set, in the same order; the click listeners stay attached to
        // the views themselves.
        target.ivBack = null;
        target.etSearch = null;
        target.ivClear = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.rlBtn = null;
        target.ivAll = null;
        target.llAll = null;
        target.tvBtn = null;
    }
}
