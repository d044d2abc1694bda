/*
 * Binds the nine views of one detail list row into MyAdapter's fields and clears them on unbind.
 * bind resolves each view by resource id with findRequiredView, which throws when the view is
 * absent, then casts it to the field's type. unbind nulls the same nine fields. The adapter calls
 * bind for each row it shows, so the fields hold the views of the most recently bound row. Before
 * any lookup, PatchProxy may run a hot patch instead and end the call.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class LateForDetailActivity$MyAdapter$$ViewBinder<T extends com.syradex.app.activity.examin.deprecated.LateForDetailActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A supported patch means the call is already handled, so no field is assigned here.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3843, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.examin.deprecated.LateForDetailActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek'");
    target.tvWeek = finder.castView(view, R.id.tv_week, "field 'tvWeek'");
    // img_chuli and img_hulue are the row's two action buttons; ll_chuli is the container the
    // adapter shows or hides around them.
    view = finder.findRequiredView(source, R.id.img_chuli, "field 'imgChuli'");
    target.imgChuli = finder.castView(view, R.id.img_chuli, "field 'imgChuli'");
    view = finder.findRequiredView(source, R.id.img_hulue, "field 'imgHulue'");
    target.imgHulue = finder.castView(view, R.id.img_hulue, "field 'imgHulue'");
    view = finder.findRequiredView(source, R.id.ll_chuli, "field 'llChuli'");
    target.llChuli = finder.castView(view, R.id.ll_chuli, "field 'llChuli'");
    view = finder.findRequiredView(source, R.id.tv_shiqian, "field 'tvShiqian'");
    target.tvShiqian = finder.castView(view, R.id.tv_shiqian, "field 'tvShiqian'");
    view = finder.findRequiredView(source, R.id.tv_yingqian, "field 'tvYingqian'");
    target.tvYingqian = finder.castView(view, R.id.tv_yingqian, "field 'tvYingqian'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    // myListView holds the row's attachment list, which the adapter fills or hides per record.
    view = finder.findRequiredView(source, R.id.myListView, "field 'myListView'");
    target.myListView = finder.castView(view, R.id.myListView, "field 'myListView'");
  }

  /**
   * Clearing mirrors bind field for field; a field added to bind needs a matching null here.
   */
  public void unbind(T target) {
    target.tvDate = null;
    target.tvWeek = null;
    target.imgChuli = null;
    target.imgHulue = null;
    target.llChuli = null;
    target.tvShiqian = null;
    target.tvYingqian = null;
    target.tvState = null;
    target.myListView = null;
  }
}
