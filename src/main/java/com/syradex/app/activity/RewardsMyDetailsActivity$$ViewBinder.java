/*
 * Connects each view field of a RewardsMyDetailsActivity to the view with the matching layout id
 * in source, and later clears those fields. bind looks up every id through the finder and casts
 * the found view to the field's declared type. unbind sets the same nine fields back to null, so
 * the target no longer holds the views.
 */
package com.syradex.app.activity;

import android.view.View;

import com.syradex.app.R;

public class RewardsMyDetailsActivity$$ViewBinder<T extends com.syradex.app.activity.RewardsMyDetailsActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. Each pair of lines first finds a view
        // and then assigns it, so each field depends only on its own id.
        View view;
        // findRequiredView makes bind fail when the layout has no img_back, rather than leaving
        // imgBack null. The quoted field name is the description that failure reports.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.img_jiangcheng, "field 'imgJiangcheng'");
        target.imgJiangcheng = finder.castView(view, R.id.img_jiangcheng, "field 'imgJiangcheng'");
        view = (View) finder.findRequiredView(source, R.id.tv_shijijiangcheng, "field 'tvShijijiangcheng'");
        target.tvShijijiangcheng = finder.castView(view, R.id.tv_shijijiangcheng, "field 'tvShijijiangcheng'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
        target.tvTitle2 = finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    }

    @Override
    public void unbind(T target) {
        // This clears every field that bind sets. A field added to bind needs a matching line
        // here, or the target keeps a reference to that view.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvName = null;
        target.imgJiangcheng = null;
        target.tvShijijiangcheng = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tvDate = null;
        target.tvTitle2 = null;
    }
}
