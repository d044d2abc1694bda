/*
 * Connects NoticeFragment's five view fields to views in its inflated layout and clears them
 * again. bind looks each id up in the given source, casts the view to the field's declared type
 * and assigns it, and unbind sets the same fields back to null.
 */
package com.syradex.app.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syradex.app.R;

public class NoticeFragment$$ViewBinder<T extends NoticeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if the id is absent from source, and castView fails if the view has the
   * wrong type; the quoted field name goes into that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.xRecyclerview = ((XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'"));
    target.etContent = ((EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'"));
    target.imgDelete = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'"));
    target.emptyView = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'"));
    target.llRecycleViewContent = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"));
  }

  /**
   * NoticeFragment's posted callbacks test xRecyclerview for null, which is how they notice the
   * fields were cleared here.
   */
  @Override public void unbind(T target) {
    target.xRecyclerview = null;
    target.etContent = null;
    target.imgDelete = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
  }
}
