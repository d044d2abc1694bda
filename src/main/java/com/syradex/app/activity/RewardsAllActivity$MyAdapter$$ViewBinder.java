/*
 * Binds the eight views of one reward or punishment row to fields of a
 * RewardsAllActivity.MyAdapter, and clears them again. The target is the adapter itself, not a
 * view holder, so one set of fields serves every row. Each bind overwrites them, and they always
 * refer to the row bound last.
 */
package com.syradex.app.activity;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class RewardsAllActivity$MyAdapter$$ViewBinder<T extends com.syradex.app.activity.RewardsAllActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's root view. Every id is required, so a row layout that lacks any of them
   * makes binding fail, with the field name in the error. Each found view is cast to the type of
   * its field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.roundedImageView = (de.hdodenhof.circleimageview.CircleImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
    target.tvName = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvPost = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_post, "field 'tvPost'"), R.id.tv_post, "field 'tvPost'");
    target.imgValue = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.img_value, "field 'imgValue'"), R.id.img_value, "field 'imgValue'");
    target.tvValue = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'"), R.id.tv_value, "field 'tvValue'");
    target.tvDate = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.tvContent = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    target.llItem = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
  }

  /**
   * Nulls the same eight fields that bind set. The adapter then holds no row views until the next
   * bind.
   */
  @Override public void unbind(final T target) {
    target.roundedImageView = null;
    target.tvName = null;
    target.tvPost = null;
    target.imgValue = null;
    target.tvValue = null;
    target.tvDate = null;
    target.tvContent = null;
    target.llItem = null;
  }
}
