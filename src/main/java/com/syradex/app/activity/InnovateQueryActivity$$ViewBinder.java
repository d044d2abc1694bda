/*
 * Connects InnovateQueryActivity's view fields to the views of its layout, and routes clicks on
 * the back image and the search text to target.onViewClicked; unbind clears the same six fields
 * again. bind has to run after the layout exists, because every lookup here is required and fails
 * if its id is not found in source.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class InnovateQueryActivity$$ViewBinder<T extends InnovateQueryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Static slot shared by every instance, which PatchProxy consults before bind runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When PatchProxy reports the call as supported, bind returns at once and no target field is
    // assigned.
    if(PatchProxy.proxy(new Object[]{finder,target,source},this,changeQuickRedirect,false,996,new Class[]{ButterKnife.Finder.class,InnovateQueryActivity.class,Object.class},Void.TYPE).isSupported){
      return;
    }
    View view;
    // One lookup serves both the imgBack field and the click method, so the stored view and the
    // view with the listener are the same object.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so rapid taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0},this,changeQuickRedirect,false,997,new Class[]{View.class},Void.TYPE).isSupported){
          return;
        }
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // view is reused for the search text; the listener already attached to the back image keeps
    // its own view and is not affected.
    view= finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if(PatchProxy.proxy(new Object[]{p0},this,changeQuickRedirect,false,998,new Class[]{View.class},Void.TYPE).isSupported){
          return;
        }
        target.onViewClicked(p0);
      }
    });
    target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.llRecycleViewContent = finder.castView(finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
  }

  /**
   * Nulls exactly the fields bind assigned; the click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.tvSearch = null;
    target.xRecyclerview = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
  }
}
