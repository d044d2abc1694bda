/*
 * Binds the activity's views by id when bind runs and clears the view fields when unbind runs. The
 * back and search views each get a click listener that forwards to the activity's onViewClicked,
 * which then switches on the clicked view's id. The title, recycler, empty view and content layout
 * are only assigned. Each lookup is required, so a layout missing any of these ids fails inside
 * bind rather than leaving a null field.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class CooperationSelectPersonActivity$$ViewBinder<T extends CooperationSelectPersonActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // The view local is looked up once, stored in the field and then given the listener, so
        // the field and the clicked view are the same instance.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // A debouncing listener drops rapid repeat clicks, so a fast double tap on back or search
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.llRecycleViewContent = finder.castView(finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");

    }

    @Override
    public void unbind(T target)
    {
        // Only the fields are nulled here; the listeners set in bind stay on their views.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvSearch = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
    }
}
