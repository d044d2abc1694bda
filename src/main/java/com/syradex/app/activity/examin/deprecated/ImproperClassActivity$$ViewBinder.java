/*
 * Binds the activity's six view fields to views found in the source by resource id, and routes
 * clicks on img_back, tv_date and img_buqian to the activity's onViewClicked through debouncing
 * listeners. bind must run after the activity's content view is set, because each lookup is
 * required and fails when its id is absent. unbind clears the same six fields so the activity
 * stops holding the views. Each method, and each click listener, first offers its call to
 * PatchProxy and returns early when a patch handles it.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ImproperClassActivity$$ViewBinder<T extends ImproperClassActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Static slot passed to every PatchProxy.proxy call in this binder, shared by bind and the three
   * click listeners.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A supported result means a patch has done the binding, so none of the lookups or listeners
    // below are set by this body.
    if(PatchProxy.proxy(new Object[]{finder,target,source},this,changeQuickRedirect,false,3812,new Class[]{ButterKnife.Finder.class, ImproperClassActivity.class, Object.class},Void.TYPE).isSupported)
      return;
    View view;
    // The description text names the field and method so the finder can report which binding
    // failed when the id is missing.
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once rather than, for example, opening the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0},this,changeQuickRedirect,false,3813,new Class[]{View.class},Void.TYPE).isSupported)
          return;
        target.onViewClicked(p0);
      }

    });
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0},this,changeQuickRedirect,false,3814,new Class[]{View.class},Void.TYPE).isSupported)
          return;
        target.onViewClicked(p0);
      }

    });
    // The list and its two containers get no listener; only the three clickable views route to
    // onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = (XRecyclerView) finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = (LinearLayout) finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = (View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    target.llRecycleViewContent = (LinearLayout) finder.castView(view, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    view = (View) finder.findRequiredView(source, R.id.img_buqian, "field 'imgBuqian' and method 'onViewClicked'");
    target.imgBuqian = (ImageView) finder.castView(view, R.id.img_buqian, "field 'imgBuqian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0},this,changeQuickRedirect,false,3815,new Class[]{View.class},Void.TYPE).isSupported)
          return;
        target.onViewClicked(p0);
      }

    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay set on the views themselves.
    target.imgBack = null;
    target.tvDate = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
    target.imgBuqian = null;
  }
}
