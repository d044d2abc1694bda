/*
 * Fills the view fields of a TrainRegisteredPersonActivity from a view source and clears them
 * again, in the ButterKnife binder form. bind looks up each required view by its id, casts it to
 * the field's type and stores it, and attaches a debounced click listener on the back image that
 * calls the activity's onViewClicked. unbind sets the same six fields back to null. The bind body
 * and the click body each run only when PatchProxy.proxy does not report the call as supported,
 * and the static changeQuickRedirect field is passed into each check.
 */
package com.syradex.app.activity;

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

public class TrainRegisteredPersonActivity$$ViewBinder<T extends TrainRegisteredPersonActivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When the proxy reports the call as supported, no view is looked up or stored, so every
        // field keeps its prior value.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3183, new Class[]{ButterKnife.Finder.class, TrainRegisteredPersonActivity.class, Object.class}, Void.TYPE).isSupported) {
            // The back image is looked up once, and that single view serves both the field and the
            // click listener; findRequiredView fails rather than returning null when the id is
            // missing.
            View view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
            target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
            // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast
            // double tap reaches onViewClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View clickedView) {
                    if (!PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 3184, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onViewClicked();
                    }
                }
            });
            target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
            target.tvPersonNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_personNum, "field 'tvPersonNum'"), R.id.tv_personNum, "field 'tvPersonNum'");
            target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
            target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
            target.llRecycleViewContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
        }
    }

    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.tvPersonNum = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
    }
}
