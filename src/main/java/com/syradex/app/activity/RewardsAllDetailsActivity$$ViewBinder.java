/*
 * Copies the twelve layout views of the rewards detail screen into the matching fields of a
 * RewardsAllDetailsActivity, and clears them again. bind looks up each view id in source and casts
 * the view to its field's type. unbind nulls those same twelve fields, so the two methods must
 * always cover the same set of fields.
 */
package com.syradex.app.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class RewardsAllDetailsActivity$$ViewBinder<T extends com.syradex.app.activity.RewardsAllDetailsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * PatchProxy checks this hook at the start of bind; while it holds no replacement, the proxy
     * call reports unsupported and normal binding goes ahead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public RewardsAllDetailsActivity$$ViewBinder() {
    }

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, T target, Object source) {
        // When the proxy reports the call as supported, a replacement body has already handled it,
        // so all the lookups below are skipped.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2578, new Class[]{butterknife.ButterKnife.Finder.class, com.syradex.app.activity.RewardsAllDetailsActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with an error naming the field when the id is absent from source,
        // and castView fails when the view is not of the field's type. A layout change that drops
        // or retypes any of these ids therefore breaks binding as soon as the screen starts.
        target.imgBack = finder.castView((android.view.View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
        target.tvTitle = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvName = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.imgJiangcheng = finder.castView((android.view.View) finder.findRequiredView(source, R.id.img_jiangcheng, "field 'imgJiangcheng'"), R.id.img_jiangcheng, "field 'imgJiangcheng'");
        target.tvShijijiangcheng = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_shijijiangcheng, "field 'tvShijijiangcheng'"), R.id.tv_shijijiangcheng, "field 'tvShijijiangcheng'");
        target.tvTime = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvContent = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        target.tvDate = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.tvTitle2 = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'"), R.id.tv_title2, "field 'tvTitle2'");
        target.roundedImageView = finder.castView((android.view.View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
        target.tvName2 = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'"), R.id.tv_name2, "field 'tvName2'");
        target.tvDepartment = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'"), R.id.tv_department, "field 'tvDepartment'");
    }

    @Override
    public void unbind(T target) {
        // Drops the activity's references to the views; code that reads these fields after
        // unbinding gets null.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvName = null;
        target.imgJiangcheng = null;
        target.tvShijijiangcheng = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tvDate = null;
        target.tvTitle2 = null;
        target.roundedImageView = null;
        target.tvName2 = null;
        target.tvDepartment = null;
    }
}
