/*
 * Wires the online study screen's layout views into the activity's fields and routes two of them
 * to its click handler. bind looks up each id in source, casts the view to the field's type and
 * stores it on target. The back image and the search bar also get a listener that forwards to
 * onViewClicked, which tells them apart by id. unbind nulls the same seven fields so the activity
 * stops holding the views.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class OnlineStudyActivity$$ViewBinder<T extends OnlineStudyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent from source, so a
        // layout lacking any of these ids stops binding at that view.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener drops a second quick tap that arrives before the first has
        // been handled, then doClick forwards the tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title,
                "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.etSearch = finder.castView((View) finder.findRequiredView(source, R.id.et_search,
                "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
        view = (View) finder.findRequiredView(source, R.id.rl_input_search,
                "field 'rlInputSearch' and method 'onViewClicked'");
        target.rlInputSearch = finder.castView(view, R.id.rl_input_search,
                "field 'rlInputSearch'");
        // Same forwarding as the back button; onViewClicked switches on the view id to choose what
        // to do.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xRecyclerview = finder.castView((View) finder.findRequiredView(source,
                R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview,
                "field 'xRecyclerview'");
        target.emptyView = finder.castView((View) finder.findRequiredView(source,
                R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.llRecycleViewContent = finder.castView((View) finder.findRequiredView(source,
                R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    }

    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.etSearch = null;
        target.rlInputSearch = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
    }
}
