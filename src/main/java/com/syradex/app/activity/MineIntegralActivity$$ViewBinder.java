/*
 * Connects the layout views of MineIntegralActivity to its fields and releases them again. bind
 * looks up each of ten view ids in source through the Finder, casts the result to the field's type
 * and stores it on the target, and unbind sets the same ten fields back to null. bind must run
 * after the activity's content view is set, because every lookup is required.
 */
package com.syradex.app.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MineIntegralActivity$$ViewBinder<T extends com.syradex.app.activity.MineIntegralActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Robust patch slot: while it holds no patch that handles bind, PatchProxy reports unsupported
     * and the normal binding below runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // A patch that handles this call replaces the whole binding, so none of the fields below
        // are set here.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1689, new Class[]{butterknife.ButterKnife.Finder.class, com.syradex.app.activity.MineIntegralActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // source, and castView fails when the view has another type, so a layout change stops
        // binding at once instead of leaving a null field.
        target.imgBack = finder.castView(finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.rlTitle = finder.castView(finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'"), R.id.rl_title, "field 'rlTitle'");
        target.tvJifen = finder.castView(finder.findRequiredView(source, R.id.tv_jifen, "field 'tvJifen'"), R.id.tv_jifen, "field 'tvJifen'");
        target.llInfo = finder.castView(finder.findRequiredView(source, R.id.ll_info, "field 'llInfo'"), R.id.ll_info, "field 'llInfo'");
        target.tvYear = finder.castView(finder.findRequiredView(source, R.id.tv_year, "field 'tvYear'"), R.id.tv_year, "field 'tvYear'");
        target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.activityMinePerformance = finder.castView(finder.findRequiredView(source, R.id.activity_mine_performance, "field 'activityMinePerformance'"), R.id.activity_mine_performance, "field 'activityMinePerformance'");
        target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.llRecycleViewContent = finder.castView(finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, any use of these fields gives null until bind runs again.
        target.imgBack = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.tvJifen = null;
        target.llInfo = null;
        target.tvYear = null;
        target.xRecyclerview = null;
        target.activityMinePerformance = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
    }
}
