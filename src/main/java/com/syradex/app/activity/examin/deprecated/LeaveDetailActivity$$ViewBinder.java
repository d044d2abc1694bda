/*
 * Wires the views of a LeaveDetailActivity to its fields and clears them again. bind first lets
 * PatchProxy take over, and if it reports the call as handled, nothing is looked up. Otherwise
 * each required view is found in source by id, cast to the field's type and stored on the target.
 * The back image also gets a click listener that calls onViewClicked. unbind nulls the same five
 * fields, so bind must run before the activity touches them.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class LeaveDetailActivity$$ViewBinder<T extends LeaveDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Hook passed to every PatchProxy.proxy call in this class; each method body runs only when
     * that call reports the method as not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3874, new Class[]{ButterKnife.Finder.class, LeaveDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The back image is looked up once and used both for the field and for the click listener;
        // findRequiredView fails instead of returning null when the layout lacks the id.
        View view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener swallows clicks that follow one another too quickly, so a
        // double tap on back calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 3875, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked();
            }
        });
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.llRecycleViewContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    }

    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
    }
}
