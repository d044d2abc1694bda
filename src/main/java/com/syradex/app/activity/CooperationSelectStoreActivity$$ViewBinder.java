/*
 * Connects the annotated fields of CooperationSelectStoreActivity to the views of its layout, and
 * removes those links again. bind finds each required view by id in source, casts it and stores it
 * in the matching target field. For the back and delete icons it also adds click listeners that
 * forward to target.onViewClicked. unbind sets the same seven fields back to null, so bind must
 * run after the layout exists.
 */
package com.syradex.app.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.R;

public class CooperationSelectStoreActivity$$ViewBinder<T extends com.syradex.app.activity.CooperationSelectStoreActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // When a loaded Robust patch reports that it handled this call, the patch has done the
        // binding, so the body below is skipped.
        if (com.meituan.robust.PatchProxy.proxy(new java.lang.Object[]{finder,target,source}, this, changeQuickRedirect, false, 536, new java.lang.Class[]{butterknife.ButterKnife.Finder.class,com.syradex.app.activity.CooperationSelectStoreActivity.class,java.lang.Object.class}, java.lang.Void.TYPE).isSupported) {
            return;
        }
        View view;
        // findRequiredView fails with the quoted description when source has no view with this id,
        // so a layout missing img_back stops binding here instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing listener drops clicks that come too close after an earlier one, so rapid
        // repeated taps do not each reach onViewClicked.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override public void doClick(
                    android.view.View clickedView
            ) {
                if (com.meituan.robust.PatchProxy.proxy(new java.lang.Object[]{clickedView}, this, changeQuickRedirect, false, 537, new java.lang.Class[]{android.view.View.class}, java.lang.Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }

        });
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.etContent = finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        // view is reused here and now holds the delete icon; both icons share the one
        // onViewClicked handler, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
        target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override public void doClick(
                    android.view.View clickedView
            ) {
                if (com.meituan.robust.PatchProxy.proxy(new java.lang.Object[]{clickedView}, this, changeQuickRedirect, false, 538, new java.lang.Class[]{android.view.View.class}, java.lang.Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }

        });
        target.xRecyclerview = finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.llRecycleViewContent = finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    }

    /**
     * Clears every field that bind set, so the activity holds no view references after unbinding;
     * the click listeners stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.etContent = null;
        target.imgDelete = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
    }
}
