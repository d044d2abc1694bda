/*
 * Binds the seven row views of a TrainApplyCommonAdapter. bind looks up each id in source and
 * casts it into the matching adapter field, and unbind resets those same fields to null.
 */
package com.syradex.app.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class TrainApplyCommonAdapter$$ViewBinder<T extends TrainApplyCommonAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A patch that handles bind returns here, before any lookup runs.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6631, new Class[]{ButterKnife.Finder.class, TrainApplyCommonAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // castView converts to the field type RoundedImageView, so a view of another class under
        // iv_icon fails at this point.
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'");
        target.mIvIcon = finder.castView(view, R.id.iv_icon, "field 'mIvIcon'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_name_detail, "field 'mTvNameDetail'");
        target.mTvNameDetail = finder.castView(view, R.id.tv_name_detail, "field 'mTvNameDetail'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
        target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
        view = finder.findRequiredView(source, R.id.ll_title_name, "field 'mLlTitleName'");
        target.mLlTitleName = finder.castView(view, R.id.ll_title_name, "field 'mLlTitleName'");
        view = finder.findRequiredView(source, R.id.tv_ifcome, "field 'mTvIfcome'");
        target.mTvIfcome = finder.castView(view, R.id.tv_ifcome, "field 'mTvIfcome'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
        target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    }

    /**
     * Clears the seven fields that bind filled, releasing the row views held by the adapter.
     */
    @Override
    public void unbind(T target) {
        target.mIvIcon = null;
        target.mTvName = null;
        target.mTvNameDetail = null;
        target.mTvDate = null;
        target.mLlTitleName = null;
        target.mTvIfcome = null;
        target.mTvRemark = null;
    }
}
