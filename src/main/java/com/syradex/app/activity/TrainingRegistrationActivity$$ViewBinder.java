/*
 * Binds the training registration activity's fields to views in its layout. bind finds each
 * required view by id inside source and casts it into the target field of the same name. It also
 * gives the back and delete images debounced click listeners that call the target's onViewClicked.
 * unbind nulls the same seven fields, so bind must run before any of them is used.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class TrainingRegistrationActivity$$ViewBinder<T extends TrainingRegistrationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Never assigned in this class; it is handed to each PatchProxy.proxy call here, including the
   * ones in the anonymous listeners.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Binding runs only when PatchProxy reports the call as not supported; otherwise the whole
    // body is skipped and no field is set. findRequiredView fails on a missing id, and its message
    // string names the field and method that needed it.
    if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3246, new Class[]{ButterKnife.Finder.class, TrainingRegistrationActivity.class, Object.class}, Void.TYPE).isSupported) {
      View view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
      target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
      // The debounced listener lets one click through and drops taps that come right after it,
      // then passes the view to onViewClicked, which chooses its action by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void doClick(View p0) {
          if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3247, new Class[]{View.class}, Void.TYPE).isSupported) {
            target.onViewClicked(p0);
          }
        }
      });
      // Views without a click handler are found and cast in a single expression.
      target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
      target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
      View view2 = (View) finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
      target.imgDelete = (ImageView) finder.castView(view2, R.id.img_delete, "field 'imgDelete'");
      view2.setOnClickListener(new DebouncingOnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void doClick(View p0) {
          if (!PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3248, new Class[]{View.class}, Void.TYPE).isSupported) {
            target.onViewClicked(p0);
          }
        }
      });
      target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
      target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
      target.llRecycleViewContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    }
  }

  @Override
  public void unbind(T target) {
    // Only the fields bind assigned are cleared; the click listeners stay attached to their views.
    target.imgBack = null;
    target.tvTitle = null;
    target.etContent = null;
    target.imgDelete = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
  }
}
