/*
 * Connects OnlineStudyInfoFragment's five view fields to views in its layout and clears them
 * again. bind finds each id in source, casts the view to the field's type and assigns it, and
 * unbind sets every field back to null.
 */
package com.syradex.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class OnlineStudyInfoFragment$$ViewBinder<T extends OnlineStudyInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a wrong view type ends in an error that names the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvType = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'"));
    target.tvDetails = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails'"), R.id.tv_details, "field 'tvDetails'"));
    target.tvRemark = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'"));
    target.imgLook = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_look, "field 'imgLook'"), R.id.img_look, "field 'imgLook'"));
    target.tvTitle = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'"));
  }

  @Override public void unbind(T target) {
    target.tvType = null;
    target.tvDetails = null;
    target.tvRemark = null;
    target.imgLook = null;
    target.tvTitle = null;
  }
}
