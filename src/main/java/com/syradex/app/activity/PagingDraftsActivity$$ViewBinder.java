/*
 * Binds PagingDraftsActivity's six view fields from source and hooks the back and clear icons to
 * target.onViewClicked; unbind nulls the same fields. bind and each listener first pass their
 * arguments to PatchProxy with changeQuickRedirect, and run their own body only when the result is
 * not supported.
 */
package com.syradex.app.activity;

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

public class PagingDraftsActivity$$ViewBinder<T extends PagingDraftsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static and shared by every instance, so one assignment governs what PatchProxy does for bind
     * on all of them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2187, new Class[]{ButterKnife.Finder.class, PagingDraftsActivity.class, Object.class}, Void.TYPE).isSupported) {
            View view;
            // The lookup is kept in view so the listener below goes onto the same View after the
            // cast; findRequiredView throws if the id is missing, and the quoted text names the
            // field and method in that message.
            view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
            target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
            // The debouncing listener ignores clicks that arrive before its re-enable step has
            // run, so a quick double tap on back reaches onViewClicked once.
            DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2188, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onViewClicked(view);
                    }
                }
            };
            view.setOnClickListener(clickListener);
            target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
            target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
            view = (View) finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
            target.imgDelete = (ImageView) finder.castView(view, R.id.img_delete, "field 'imgDelete'");
            // Reused for the clear icon as its own listener instance; both end in the same
            // onViewClicked, which tells them apart by view id.
            clickListener = new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2189, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onViewClicked(view);
                    }
                }
            };
            view.setOnClickListener(clickListener);
            target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
            target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        }
    }

    /**
     * Only the view fields are cleared; the listeners stay on the views and call target directly.
     */
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.etContent = null;
        target.imgDelete = null;
        target.xRecyclerview = null;
        target.emptyView = null;
    }
}
