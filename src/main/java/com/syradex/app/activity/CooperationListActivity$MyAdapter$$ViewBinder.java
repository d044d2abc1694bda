/*
 * Binds the sixteen widgets of one list row into fields of CooperationListActivity.MyAdapter, and
 * clears them again. The target is the adapter itself rather than a per-row holder. Each bind call
 * therefore overwrites these fields with the views of whichever row is being bound, and callers
 * must finish using them before the next row binds. No click listeners are attached here; the
 * adapter sets its own while binding.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class CooperationListActivity$MyAdapter$$ViewBinder<T extends com.syradex.app.activity.CooperationListActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so the row layout inflated by the adapter must contain every id
    // listed here, even ones a given mode hides. Otherwise binding the first row throws.
    view = finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'");
    // castView converts to the field's declared type. roundedImageView is declared as
    // CircleImageView, so the view with this id must be one for the cast to succeed.
    target.roundedImageView = finder.castView(view, R.id.roundedImageView, "field 'roundedImageView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_dept, "field 'tvDept'");
    target.tvDept = finder.castView(view, R.id.tv_dept, "field 'tvDept'");
    view = finder.findRequiredView(source, R.id.img_cooperation, "field 'imgCooperation'");
    target.imgCooperation = finder.castView(view, R.id.img_cooperation, "field 'imgCooperation'");
    view = finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'");
    target.tvName2 = finder.castView(view, R.id.tv_name2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.tv_dept2, "field 'tvDept2'");
    target.tvDept2 = finder.castView(view, R.id.tv_dept2, "field 'tvDept2'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.img_state, "field 'imgState'");
    target.imgState = finder.castView(view, R.id.img_state, "field 'imgState'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.img_operation, "field 'imgOperation'");
    target.imgOperation = finder.castView(view, R.id.img_operation, "field 'imgOperation'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    // ll1 and ll2 are bound like the rest. The adapter toggles ll2 per mode, which only works if
    // this lookup ran for the current row.
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
  }

  /**
   * Nulls all sixteen fields. Any adapter code that touches row views after this, without a new
   * bind, sees null.
   */
  @Override
  public void unbind(T target) {
    target.roundedImageView = null;
    target.tvName = null;
    target.tvDept = null;
    target.imgCooperation = null;
    target.tvName2 = null;
    target.tvDept2 = null;
    target.tvScore = null;
    target.tvState = null;
    target.imgState = null;
    target.tvType = null;
    target.tvDate = null;
    target.tvContent = null;
    target.imgOperation = null;
    target.llItem = null;
    target.ll1 = null;
    target.ll2 = null;
  }
}
