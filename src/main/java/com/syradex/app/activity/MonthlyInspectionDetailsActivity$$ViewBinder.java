/*
 * Wires MonthlyInspectionDetailsActivity to its layout: bind looks up the back button, the add
 * text, the recycler view and the empty view, stores them in the activity's fields and routes
 * clicks on the first two to onViewClicked, while unbind clears those fields. bind and both click
 * handlers first ask PatchProxy whether a registered patch handles them, and return early when one
 * does.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MonthlyInspectionDetailsActivity$$ViewBinder<T extends com.syradex.app.activity.MonthlyInspectionDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Shared by all instances of this binder; when a patch object is set here, PatchProxy may run
   * patched code in place of bind or a click handler.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    if (PatchProxy.proxy(new Object[]{finder,target,source},this,changeQuickRedirect,false,1772,new Class[]{ButterKnife.Finder.class,com.syradex.app.activity.MonthlyInspectionDetailsActivity.class,Object.class},void.class).isSupported){
      return;
    }
    View view;
    // findRequiredView throws when the layout lacks the ID, so the activity layout must contain
    // all four IDs bound here.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a fast double tap cannot open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView},this,changeQuickRedirect,false,1773,new Class[]{android.view.View.class},void.class).isSupported){
          return;
        }
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.proxy(new Object[]{clickedView},this,changeQuickRedirect,false,1774,new Class[]{android.view.View.class},void.class).isSupported){
          return;
        }
        target.onViewClicked(clickedView);
      }
    });
    target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
  }

  /**
   * Clears the references so the activity no longer points at its views.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.tvAdd = null;
    target.xRecyclerview = null;
    target.emptyView = null;
  }
}
