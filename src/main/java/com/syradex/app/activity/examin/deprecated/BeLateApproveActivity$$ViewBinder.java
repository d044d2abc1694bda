/*
 * Fills the activity's view fields from its layout and wires click handling, acting as the
 * generated counterpart of its binding annotations. bind looks up each view id in the given
 * source, casts the view to the field's type and stores it. The four clickable views (back, clear,
 * the batch toggle and the confirm text) all forward to the single onViewClicked, which tells them
 * apart by id. unbind nulls the same fields, so it is meant to follow bind.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class BeLateApproveActivity$$ViewBinder<T extends BeLateApproveActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that gets both a field and a click listener, because the found view
        // is needed twice: once for the cast and once to attach the listener.
        View view;
        // findRequiredView fails with this description in its message when the id is absent from
        // the layout, so a layout missing any of these ids stops bind instead of leaving a null
        // field.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing listener drops further clicks until the current one has been handled, so
        // rapid taps trigger onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Fields without a handler are found and cast in a single expression; castView reports
        // this description if the view is not of the field's declared type.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
        target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.llRecycleViewContent = finder.castView(finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
        view = finder.findRequiredView(source, R.id.img_piliangshenpi, "field 'imgPiliangshenpi' and method 'onViewClicked'");
        target.imgPiliangshenpi = finder.castView(view, R.id.img_piliangshenpi, "field 'imgPiliangshenpi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rbSelectAll = finder.castView(finder.findRequiredView(source, R.id.rb_select_all, "field 'rbSelectAll'"), R.id.rb_select_all, "field 'rbSelectAll'");
        target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
        target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llPiliangshenpi = finder.castView(finder.findRequiredView(source, R.id.ll_piliangshenpi, "field 'llPiliangshenpi'"), R.id.ll_piliangshenpi, "field 'llPiliangshenpi'");
        target.tvYellow = finder.castView(finder.findRequiredView(source, R.id.tv_yellow, "field 'tvYellow'"), R.id.tv_yellow, "field 'tvYellow'");
        target.llYellow = finder.castView(finder.findRequiredView(source, R.id.ll_yellow, "field 'llYellow'"), R.id.ll_yellow, "field 'llYellow'");
    }

    /**
     * Nulls every field that bind assigned, so the activity keeps no references to the layout's
     * views through these fields.
     */
    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.etContent = null;
        target.imgDelete = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
        target.imgPiliangshenpi = null;
        target.rbSelectAll = null;
        target.tvNum = null;
        target.tvQueding = null;
        target.llPiliangshenpi = null;
        target.tvYellow = null;
        target.llYellow = null;
    }
}
