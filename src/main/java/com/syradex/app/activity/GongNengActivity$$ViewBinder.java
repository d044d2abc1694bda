/*
 * Connects GongNengActivity's annotated fields to views found by id in source and clears them
 * again. bind casts each looked-up view to its field's type and stores it on target. It routes
 * clicks on the back image and the search image to the same target.onViewClicked method, passing
 * the clicked view. unbind nulls all ten fields bound here and leaves the two click listeners on
 * their views.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.MyGridView;

public class GongNengActivity$$ViewBinder<T extends GongNengActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Patch hook read by each PatchProxy.proxy call here; a supported patch makes bind or a click
     * handler return before the original body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public GongNengActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        if(PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 885, new Class[]{ButterKnife.Finder.class, GongNengActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView throws when the id is missing instead of returning null, and castView
        // fails when the view is not of the field's type; the string names the field in that
        // error.
        target.img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img, "field \'img\'"), R.id.img, "field \'img\'");
        // The view is kept in a local variable so the click listener can be attached after the
        // field is set.
        View view = (View) finder.findRequiredView(source, R.id.img_back, "field \'imgBack\' and method \'onViewClicked\'");
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field \'imgBack\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if(PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 886, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The clicked view is passed through because the back and search images share this
                // one method and only the view tells them apart.
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'");
        View searchView = (View) finder.findRequiredView(source, R.id.img_search, "field \'imgSearch\' and method \'onViewClicked\'");
        target.imgSearch = (ImageView) finder.castView(searchView, R.id.img_search, "field \'imgSearch\'");
        // Second debouncing listener, for the search image, calling the same target method.
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if(PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 887, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        // Each of the three grid views has its own id and must exist in the layout.
        target.myGridView = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.myGridView, "field \'myGridView\'"), R.id.myGridView, "field \'myGridView\'");
        target.myGridView2 = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.myGridView2, "field \'myGridView2\'"), R.id.myGridView2, "field \'myGridView2\'");
        target.myGridView3 = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.myGridView3, "field \'myGridView3\'"), R.id.myGridView3, "field \'myGridView3\'");
        target.tvChangyongshenpi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_changyongshenpi, "field \'tvChangyongshenpi\'"), R.id.tv_changyongshenpi, "field \'tvChangyongshenpi\'");
        target.tvChangyonggongneng = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_changyonggongneng, "field \'tvChangyonggongneng\'"), R.id.tv_changyonggongneng, "field \'tvChangyonggongneng\'");
        target.rl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl, "field \'rl\'"), R.id.rl, "field \'rl\'");
    }

    @Override
    public void unbind(T target) {
        // Clears the ten fields in the order bind set them; the target must not use them after
        // this.
        target.img = null;
        target.imgBack = null;
        target.tvTitle = null;
        target.imgSearch = null;
        target.myGridView = null;
        target.myGridView2 = null;
        target.myGridView3 = null;
        target.tvChangyongshenpi = null;
        target.tvChangyonggongneng = null;
        target.rl = null;
    }
}
