/*
 * Connects the search screen's eight views to the matching fields of a PagingSeachActivity and
 * later releases them. bind looks up each id in the given source through the finder and casts the
 * view to the field's type. Each lookup is a required one, so a layout without one of these ids
 * fails binding rather than leaving a null field. unbind sets the same eight fields back to null,
 * so the activity stops holding the views once it is unbound.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class PagingSeachActivity$$ViewBinder<T extends PagingSeachActivity> implements ButterKnife.ViewBinder<T> {

  @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed with each id names the target field, so a failed lookup or
    // cast reports which field it was for.
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
    view = finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao'");
    target.tvQuxiao = finder.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv_, "field 'tv'");
    view = finder.findRequiredView(source, R.id.tv_yuefen, "field 'tvYuefen'");
    target.tvYuefen = finder.castView(view, R.id.tv_yuefen, "field 'tvYuefen'");
    view = finder.findRequiredView(source, R.id.tv_chongzhi, "field 'tvChongzhi'");
    target.tvChongzhi = finder.castView(view, R.id.tv_chongzhi, "field 'tvChongzhi'");
    view = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding'");
    target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'");

  }

  @Override
    public void unbind(T target) {
    // Every field assigned in bind is cleared here, so both methods must change together when a
    // bound view is added or removed.
    target.etContent = null;
    target.imgDelete = null;
    target.tvQuxiao = null;
    target.tvState = null;
    target.tv = null;
    target.tvYuefen = null;
    target.tvChongzhi = null;
    target.tvQueding = null;

  }
}
