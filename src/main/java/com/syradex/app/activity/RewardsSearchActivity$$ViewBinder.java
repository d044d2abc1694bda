/*
 * Connects the seven view fields of a RewardsSearchActivity to the views with matching ids in
 * source, and later clears them. bind uses findRequiredView, so an id missing from the layout
 * stops binding with an error that names the field. castView then gives each found view the
 * field's declared type. unbind nulls exactly the fields that bind set.
 */
package com.syradex.app.activity;

import android.view.View;

import com.syradex.app.R;

public class RewardsSearchActivity$$ViewBinder<T extends com.syradex.app.activity.RewardsSearchActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // Each field is looked up and assigned in turn, reusing one view variable. The order only
        // decides which missing id is reported first.
        View view;
        view = (View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
        view = (View) finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete'");
        target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
        view = (View) finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao'");
        target.tvQuxiao = finder.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'");
        view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_chongzhi, "field 'tvChongzhi'");
        target.tvChongzhi = finder.castView(view, R.id.tv_chongzhi, "field 'tvChongzhi'");
        view = (View) finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding'");
        target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'");
    }

    /**
     * Every field bound above is cleared here. A new binding needs a matching null here too.
     */
    @Override
    public void unbind(T target) {
        target.etContent = null;
        target.imgDelete = null;
        target.tvQuxiao = null;
        target.tvType = null;
        target.tvDate = null;
        target.tvChongzhi = null;
        target.tvQueding = null;
    }
}
