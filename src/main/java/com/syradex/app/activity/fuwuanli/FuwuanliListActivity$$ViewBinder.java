/*
 * Attaches the list screen's views to the activity's fields once its layout is in place, and
 * routes taps on the back, clear and add views to the activity's single onViewClicked handler.
 * bind looks up each required id, casts the view to the field's type and stores it. unbind later
 * clears the same seven fields. Each click goes through a debouncing listener, so a rapid second
 * tap is filtered before it reaches the activity. The target must be a FuwuanliListActivity,
 * because the binder writes its package-visible fields directly.
 */
package com.syradex.app.activity.fuwuanli;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class FuwuanliListActivity$$ViewBinder<T extends FuwuanliListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Stays null unless a patch is installed; every PatchProxy.proxy call below reads it to decide
     * whether a patch takes over that call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    public void bind(ButterKnife.Finder finder, final T t, Object obj) {
        // When no patch handles the call, isSupported is false and the normal binding runs; when a
        // patch handles it, the whole body is skipped.
        if (!PatchProxy.proxy(new Object[]{finder, t, obj}, this, changeQuickRedirect, false, 4352, new Class[]{ButterKnife.Finder.class, FuwuanliListActivity.class, Object.class}, Void.TYPE).isSupported) {
            // findRequiredView fails, reporting this description, if the id is absent from the
            // layout, so the activity's layout must contain every id bound here; the message names
            // both a field and a method because this view feeds both.
            View view = (View) finder.findRequiredView(obj, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
            t.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4353, new Class[]{View.class}, Void.TYPE).isSupported) {
                        // All three clickable views end up in the same activity method, which
                        // tells them apart by view id.
                        t.onViewClicked(view);
                    }
                }
            });
            // Views with no click handling are found and cast in a single expression.
            t.etSearch = (EditText) finder.castView((View) finder.findRequiredView(obj, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'");
            View view2 = (View) finder.findRequiredView(obj, R.id.ivDelete, "field 'ivDelete' and method 'onViewClicked'");
            t.ivDelete = (ImageView) finder.castView(view2, R.id.ivDelete, "field 'ivDelete'");
            view2.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4354, new Class[]{View.class}, Void.TYPE).isSupported) {
                        t.onViewClicked(view);
                    }
                }
            });
            t.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(obj, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
            t.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
            t.llRecycleViewContent = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
            View view3 = (View) finder.findRequiredView(obj, R.id.rlBtn, "field 'rlBtn' and method 'onViewClicked'");
            t.rlBtn = (RelativeLayout) finder.castView(view3, R.id.rlBtn, "field 'rlBtn'");
            view3.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4355, new Class[]{View.class}, Void.TYPE).isSupported) {
                        t.onViewClicked(view);
                    }
                }
            });
        }
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay attached to the
     * views.
     */
    public void unbind(T t) {
        t.ivBack = null;
        t.etSearch = null;
        t.ivDelete = null;
        t.xRecyclerview = null;
        t.emptyView = null;
        t.llRecycleViewContent = null;
        t.rlBtn = null;
    }
}
