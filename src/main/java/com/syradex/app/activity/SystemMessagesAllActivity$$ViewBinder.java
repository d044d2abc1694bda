/*
 * Copies the activity's five layout views into its annotated fields, and clears those fields
 * again. ButterKnife.bind(activity) finds this binder by the activity's class name. bind then
 * looks up each id in source, casts the view to the field's type and assigns it. unbind sets the
 * same fields back to null.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * T is bounded by SystemMessagesAllActivity so the assignments below can reach that class's
 * package-private view fields directly.
 */
public class SystemMessagesAllActivity$$ViewBinder<T extends SystemMessagesAllActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Null unless a hot patch is installed; PatchProxy.proxy reads it to decide whether a patched
     * body replaces a method here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;



    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When the patch reports isSupported, the patch has already run and none of the views are
        // bound by this body.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2985, new Class[]{ButterKnife.Finder.class, SystemMessagesAllActivity.class, Object.class}, Void.TYPE).isSupported) {
            // findRequiredView throws, naming the quoted field, if source has no view with the id,
            // and castView throws if the view has another type, so a layout missing any one of
            // these ids cannot be bound.
            View view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
            target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
            view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
            target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
            view = (View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
            target.xRecyclerview = (XRecyclerView) finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
            view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
            target.emptyView = (LinearLayout) finder.castView(view, R.id.empty_view, "field 'emptyView'");
            view = (View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
            target.llRecycleViewContent = (LinearLayout) finder.castView(view, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
        }
    }

    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
    }
}
