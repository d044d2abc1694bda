/*
 * Connects WorkTrackSelectPersonOrStoreSearchActivity's annotated fields to views in its inflated
 * layout and routes two of its clicks. bind looks up the search input, the clear icon, the cancel
 * text, the list and two containers by id. It assigns each to the activity and gives the clear
 * icon and cancel text listeners that call the activity's onViewClicked. unbind sets those six
 * references back to null, so they can only be used between a bind and the next unbind.
 */
package com.syradex.app.activity.worktrack;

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

public class WorkTrackSelectPersonOrStoreSearchActivity$$ViewBinder<T extends WorkTrackSelectPersonOrStoreSearchActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust patch hook shared by the proxied methods here; while it is null, PatchProxy.proxy
     * reports isSupported as false and the generated body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T t, Object obj) {
        // findRequiredView throws when the id is absent from the layout instead of returning null,
        // so a layout without one of these views fails here at bind time rather than later on
        // first use.
        if (!PatchProxy.proxy(new Object[]{finder, t, obj}, this, changeQuickRedirect, false, 5322, new Class[]{ButterKnife.Finder.class, WorkTrackSelectPersonOrStoreSearchActivity.class, Object.class}, Void.TYPE).isSupported) {
            t.etContent = (EditText) finder.castView((View) finder.findRequiredView(obj, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
            // One lookup serves both the field and the click listener, which is why the message
            // names both the field and onViewClicked.
            View view = (View) finder.findRequiredView(obj, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
            t.imgDelete = (ImageView) finder.castView(view, R.id.img_delete, "field 'imgDelete'");
            // The debouncing base class ignores repeat taps that arrive before the first tap has
            // been handled, so a rapid double tap reaches onViewClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5323, new Class[]{View.class}, Void.TYPE).isSupported) {
                        t.onViewClicked(view);
                    }
                }
            });
            View view2 = (View) finder.findRequiredView(obj, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
            t.tvQuxiao = (TextView) finder.castView(view2, R.id.tv_quxiao, "field 'tvQuxiao'");
            // Same debouncing here, so a quick double tap on cancel calls finish only once.
            view2.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5324, new Class[]{View.class}, Void.TYPE).isSupported) {
                        t.onViewClicked(view);
                    }
                }
            });
            t.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(obj, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
            t.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
            t.llRecycleViewContent = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
        }
    }

    /**
     * Releases the view references so the activity does not keep views after they are torn down;
     * the listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T t) {
        t.etContent = null;
        t.imgDelete = null;
        t.tvQuxiao = null;
        t.xRecyclerview = null;
        t.emptyView = null;
        t.llRecycleViewContent = null;
    }
}
