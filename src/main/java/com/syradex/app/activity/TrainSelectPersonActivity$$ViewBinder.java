/*
 * Binds TrainSelectPersonActivity's view fields to views in its layout by id, and clears them
 * again. bind finds each required view in source and casts it into the matching field. For the
 * back image, the select-all checkbox and the confirm text, bind also attaches a debouncing click
 * listener that forwards to onViewClicked. unbind sets every field that bind filled back to null.
 * bind needs the content view already set so that each id can be found.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class  TrainSelectPersonActivity$$ViewBinder<T extends TrainSelectPersonActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Stays null unless a Robust patch is loaded for this class; while it is null, each
     * PatchProxy.proxy check reports unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If a loaded patch supports this method, the patch does the binding instead and nothing
        // below runs.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3228, new Class[]{ButterKnife.Finder.class, TrainSelectPersonActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }

    // Reused for the three clickable views, so the same found instance gets both the field and the
    // click listener.
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
    public void doClick(View v){
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3229, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

            target.onViewClicked(v);
        }
    });
        // Views without a listener are found and cast in one expression; findRequiredView fails
        // when the id is absent, and castView fails when the view's class does not match the field
        // type.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.llRecycleViewContent = finder.castView(finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    view = finder.findRequiredView(source, R.id.rb_select_all, "field 'rbSelectAll' and method 'onViewClicked'");
        target.rbSelectAll = finder.castView(view, R.id.rb_select_all, "field 'rbSelectAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
    public void doClick(View v){
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3230, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

            target.onViewClicked(v);
        }
    });
        target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        target.tvMaxPersonNum = finder.castView(finder.findRequiredView(source, R.id.tv_maxPersonNum, "field 'tvMaxPersonNum'"), R.id.tv_maxPersonNum, "field 'tvMaxPersonNum'");
    view = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
        target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
    public void doClick(View v){
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3231, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

            target.onViewClicked(v);
        }
    });
        target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tv1, "field 'tv1'"), R.id.tv1, "field 'tv1'");
        target.tv2 = finder.castView(finder.findRequiredView(source, R.id.tv2, "field 'tv2'"), R.id.tv2, "field 'tv2'");
    }

    /**
     * Nulls the same eleven fields that bind set; the click listeners stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
        target.rbSelectAll = null;
        target.tvNum = null;
        target.tvMaxPersonNum = null;
        target.tvQueding = null;
        target.tv1 = null;
        target.tv2 = null;
    }
}
