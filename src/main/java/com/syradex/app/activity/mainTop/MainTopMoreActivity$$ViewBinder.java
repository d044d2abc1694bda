/*
 * Connects the news list screen's views to its fields and sends clicks on the back and clear icons
 * to its onViewClicked handler. bind fetches each required view from source by id, casts it to its
 * declared widget type and stores it on the target; only imgBack and ivClear get click listeners.
 * unbind sets all seven fields back to null and leaves the listeners on the views.
 */
package com.syradex.app.activity.mainTop;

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

public class MainTopMoreActivity$$ViewBinder<T extends MainTopMoreActivity> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // If the Robust redirect reports the call as handled, the fields stay unset and no listeners
    // are attached.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4724, new Class[]{ButterKnife.Finder.class, MainTopMoreActivity.class, Object.class}, Void.TYPE).isSupported) {
    } else {
      View view;
      // findRequiredView throws when the id is missing from source, and castView throws when the
      // view is not of the field's type; the quoted strings name the field in the error.
      view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
      target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
      // Clicks pass through DebouncingOnClickListener, which ignores further clicks until its
      // re-enable step has been posted and run, so a double tap on back calls finish once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4725, new Class[]{View.class}, Void.TYPE).isSupported) {
          } else {
            target.onViewClicked(v);
          }
        }
      });
      view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
      target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
      view = (View) finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
      target.etSearch = (EditText) finder.castView(view, R.id.etSearch, "field 'etSearch'");
      view = (View) finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
      target.ivClear = (ImageView) finder.castView(view, R.id.ivClear, "field 'ivClear'");
      // Same routing as the back icon; onViewClicked tells the two apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void doClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4726, new Class[]{View.class}, Void.TYPE).isSupported) {
          } else {
            target.onViewClicked(v);
          }
        }
      });
      view = (View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
      target.xRecyclerview = (XRecyclerView) finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
      view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
      target.emptyView = (LinearLayout) finder.castView(view, R.id.empty_view, "field 'emptyView'");
      view = (View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
      target.llRecycleViewContent = (LinearLayout) finder.castView(view, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    }
  }

  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.ivClear = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
  }
}
