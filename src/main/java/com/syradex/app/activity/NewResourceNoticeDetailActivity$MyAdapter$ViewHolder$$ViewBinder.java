/*
 * Fills the three views of one attachment row into a ViewHolder of the detail screen's adapter,
 * and nulls them on unbind. The holder's constructor starts this binding through ButterKnife.bind
 * with its row view as the source.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class NewResourceNoticeDetailActivity$MyAdapter$ViewHolder$$ViewBinder<T extends NewResourceNoticeDetailActivity.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;
  public void bind(ButterKnife.Finder finder, final T target, Object source){
    // A call the proxy reports as handled skips all three lookups.
    if (PatchProxy.proxy(new Object[]{finder,target,source}, this, changeQuickRedirect, false, 2087, new Class[]{ButterKnife.Finder.class,NewResourceNoticeDetailActivity.MyAdapter.ViewHolder.class,Object.class},Void.TYPE).isSupported) {
      return;
    }
    // Each lookup throws if the row layout lacks the id, so the adapter's row layout must hold all
    // three.
    target.tvIndex1 = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_index1,"field 'tvIndex1'"),R.id.tv_index1,"field 'tvIndex1'");
    target.tvFujianName = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_fujian_name,"field 'tvFujianName'"),R.id.tv_fujian_name,"field 'tvFujianName'");
    target.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source,R.id.ll_item,"field 'llItem'"),R.id.ll_item,"field 'llItem'");
  }
  /**
   * Clears the same three fields bind sets.
   */
  public void unbind(T target) {
    target.tvIndex1 = null;
    target.tvFujianName = null;
    target.llItem = null;
  }
}
