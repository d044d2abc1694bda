/*
 * Binds eight views of the work track list layout to the activity's fields by resource id. It
 * routes clicks on the back icon, the search field and the delete icon to the activity's single
 * onViewClicked handler, which tells them apart by view id. unbind nulls the same eight fields.
 * bind and each click handler first ask PatchProxy whether changeQuickRedirect takes over the
 * call, and return at once if it does.
 */
package com.syradex.app.activity.worktrack;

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

public class WorkTrackListActivity$$ViewBinder<T extends com.syradex.app.activity.worktrack.WorkTrackListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Static, so a single redirect is read by every binder instance and by each anonymous click
   * listener below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
// When the proxy reports the call as supported, nothing is bound and no listener is set on any
// view.
if(PatchProxy.proxy(new Object[]{finder,target,source},this, changeQuickRedirect,false,5250,new Class[]{ButterKnife.Finder.class,com.syradex.app.activity.worktrack.WorkTrackListActivity.class,Object.class},Void.TYPE).isSupported){
return;
}
    View view;
    // findRequiredView fails with an error quoting the description string when the id is absent,
    // so a layout without img_back cannot be bound at all.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops a second click that arrives before it has been re-enabled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
if(PatchProxy.proxy(new Object[]{clickedView},this, changeQuickRedirect,false,5251,new Class[]{View.class},Void.TYPE).isSupported){
return;
}
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.llRecycleViewContent = finder.castView(finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    // The search field gets a click listener too, and onViewClicked decides by type whether the
    // tap opens the search screen or is ignored.
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'onViewClicked'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
if(PatchProxy.proxy(new Object[]{clickedView},this, changeQuickRedirect,false,5252,new Class[]{View.class},Void.TYPE).isSupported){
return;
}
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
if(PatchProxy.proxy(new Object[]{clickedView},this, changeQuickRedirect,false,5253,new Class[]{View.class},Void.TYPE).isSupported){
return;
}
        target.onViewClicked(clickedView);
      }
    });
    target.llSearch = finder.castView(finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay on the views.
    target.imgBack = null;
    target.tvTitle = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
    target.etContent = null;
    target.imgDelete = null;
    target.llSearch = null;
  }
}
