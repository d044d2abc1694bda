/*
 * Binds the three row views of the attachment list's ViewHolder: tvIndex1, tvFujianName and
 * llItem. It works the same way as the activity binder, looking each id up inside the row view
 * passed as source and casting it to the field type. It is reached from the ViewHolder
 * constructor's ButterKnife.bind(this, view), once for each newly inflated row.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class DisclaimerDetailActivity2$MyAdapter$ViewHolder$$ViewBinder<T extends com.syradex.app.activity.DisclaimerDetailActivity2.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind( final ButterKnife.Finder finder, final T target, Object source ) {
    if (PatchProxy.proxy(new Object[]{finder,target,source}, this, changeQuickRedirect, false, 603, new Class[]{ButterKnife.Finder.class,com.syradex.app.activity.DisclaimerDetailActivity2.MyAdapter.ViewHolder.class,Object.class}, Void.TYPE).isSupported) return;
    target.tvIndex1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_index1, "field 'tvIndex1'"), R.id.tv_index1, "field 'tvIndex1'");
    target.tvFujianName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fujian_name, "field 'tvFujianName'"), R.id.tv_fujian_name, "field 'tvFujianName'");
    target.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
  }

  @Override
  public void unbind(T target) {
    // Releases the three row views; ViewHolder never calls this itself in the code shown.
    target.tvIndex1 = null;
    target.tvFujianName = null;
    target.llItem = null;
  }
}
