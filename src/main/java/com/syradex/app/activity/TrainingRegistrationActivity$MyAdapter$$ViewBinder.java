/*
 * Fills the six row-view fields of the activity's list adapter from one row's view. bind finds
 * each required view by id inside source and casts it into the adapter field of the same name, and
 * unbind clears all six. No listeners are set here; the adapter attaches the row click itself
 * after binding.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class TrainingRegistrationActivity$MyAdapter$$ViewBinder<T extends TrainingRegistrationActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each lookup is skipped when PatchProxy reports the call as supported. Otherwise, a row
    // layout lacking any of the six ids makes findRequiredView fail, and the fields after it stay
    // unset.
    if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3258, new Class[]{ButterKnife.Finder.class, TrainingRegistrationActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
      target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
      target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
      target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
      target.imgOperation = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_operation, "field 'imgOperation'"), R.id.img_operation, "field 'imgOperation'");
      target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
      target.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
    }
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields bind set, in the same order.
    target.tvDate = null;
    target.tvTime = null;
    target.tvState = null;
    target.imgOperation = null;
    target.tvTitle = null;
    target.llItem = null;
  }
}
