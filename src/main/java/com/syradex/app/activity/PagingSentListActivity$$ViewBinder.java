/*
 * Connects the screen's header and list views to the activity's fields by looking each one up by
 * its resource id in the given source and casting it to the field's type. The bind step fills six
 * fields and the unbind step sets the same six back to null, so the fields hold views only between
 * those two calls.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class PagingSentListActivity$$ViewBinder<T extends com.syradex.app.activity.PagingSentListActivity> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // When the patch redirect reports this call as supported, binding is skipped and no field is
    // set.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2308, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.PagingSentListActivity.class, Object.class}, void.class).isSupported) {
      return;
    }
    // Each lookup is required: a view missing from the source makes the bind fail, and the quoted
    // field name identifies it in that failure.
    target.tvSearch = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'"), R.id.tv_search, "field 'tvSearch'");
    target.imgSend = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'");
    target.imgBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind(T target) {
    // Releases every view reference, so the target holds none of them after unbind.
    target.tvSearch = null;
    target.imgSend = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.xRecyclerview = null;
    target.emptyView = null;
  }
}
