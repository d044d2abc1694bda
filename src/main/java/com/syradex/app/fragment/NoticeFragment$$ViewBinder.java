package com.syradex.app.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syradex.app.R;

/**
 * Looks up each bound view by id in the inflated layout and casts it to the field's type.
 * findRequiredView fails if an id is missing, so the layout must contain every id listed here.
 */
public class NoticeFragment$$ViewBinder<T extends NoticeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.xRecyclerview = ((XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.ViewId.x_recyclerview, "field 'xRecyclerview'"), R.ViewId.x_recyclerview, "field 'xRecyclerview'"));
    target.etContent = ((EditText) finder.castView((View) finder.findRequiredView(source, R.ViewId.et_content, "field 'etContent'"), R.ViewId.et_content, "field 'etContent'"));
    target.imgDelete = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.ViewId.img_delete, "field 'imgDelete'"), R.ViewId.img_delete, "field 'imgDelete'"));
    target.emptyView = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.ViewId.empty_view, "field 'emptyView'"), R.ViewId.empty_view, "field 'emptyView'"));
    target.llRecycleViewContent = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.ViewId.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.ViewId.ll_recycle_view_content, "field 'llRecycleViewContent'"));
  }

  /**
   * Clears every bound field so the fragment holds no views after onDestroyView; callbacks that
   * run later will find these fields null.
   */
  @Override public void unbind(T target) {
    target.xRecyclerview = null;
    target.etContent = null;
    target.imgDelete = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
  }
}
