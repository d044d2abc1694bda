/*
 * Fills the twelve row-view fields of a DisclaimerAdapter from one row's view. The target is the
 * adapter itself, not a view holder. The source is the row passed in by ButterKnife.bind(this,
 * holder.getView()). So each bind call points every field at the newest row, replacing the
 * previous row's views, and unbind clears all twelve.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class DisclaimerListActivity$DisclaimerAdapter$$ViewBinder<T extends DisclaimerListActivity.DisclaimerAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each field is cast to its declared type on the adapter, for example TextView for tvType and
    // CircleImageView for roundedImageView.
    target.tvType = finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
    target.tvMianzeneirong = finder.castView((View) finder.findRequiredView(source, R.id.tv_mianzeneirong, "field 'tvMianzeneirong'"), R.id.tv_mianzeneirong, "field 'tvMianzeneirong'");
    target.imgState = finder.castView((View) finder.findRequiredView(source, R.id.img_state, "field 'imgState'"), R.id.img_state, "field 'imgState'");
    target.tvMianzeyuanyin = finder.castView((View) finder.findRequiredView(source, R.id.tv_mianzeyuanyin, "field 'tvMianzeyuanyin'"), R.id.tv_mianzeyuanyin, "field 'tvMianzeyuanyin'");
    target.tvDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    // The field llMianze is filled from the id img_mianze, and the adapter declares it as an
    // ImageView.
    target.llMianze = finder.castView((View) finder.findRequiredView(source, R.id.img_mianze, "field 'llMianze'"), R.id.img_mianze, "field 'llMianze'");
    target.roundedImageView = finder.castView((View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
    target.tvPersonName = finder.castView((View) finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'"), R.id.tv_person_name, "field 'tvPersonName'");
    target.tvPosition = finder.castView((View) finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'"), R.id.tv_position, "field 'tvPosition'");
    target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    // The ids ll_ and ll_2 fill the layout fields ll and ll2, which the adapter shows or hides per
    // list mode.
    target.ll = finder.castView((View) finder.findRequiredView(source, R.id.ll_, "field 'll'"), R.id.ll_, "field 'll'");
    target.ll2 = finder.castView((View) finder.findRequiredView(source, R.id.ll_2, "field 'll2'"), R.id.ll_2, "field 'll2'");
  }

  @Override
  public void unbind(T target) {
    // Nulling these fields leaves the adapter with no row references until the next
    // onBindViewHolder binds again.
    target.tvType = null;
    target.tvMianzeneirong = null;
    target.imgState = null;
    target.tvMianzeyuanyin = null;
    target.tvDate = null;
    target.llMianze = null;
    target.roundedImageView = null;
    target.tvPersonName = null;
    target.tvPosition = null;
    target.tvTime = null;
    target.ll = null;
    target.ll2 = null;
  }
}
