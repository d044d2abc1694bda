/*
 * Fills one list row's five views into the adapter object's fields and clears them to null on
 * unbind. Each view is looked up by resource id in the row view and cast to its field's type. The
 * adapter runs this bind for every row it displays, so the fields hold the views of the row bound
 * most recently.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class PagingSentListActivity$MyAdapter$$ViewBinder<T extends com.syradex.app.activity.PagingSentListActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Returns before any field is set when the patch redirect reports the call as supported.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2324, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.PagingSentListActivity.MyAdapter.class, Object.class}, void.class).isSupported) {
      return;
    }
    // Every lookup is required, so a row layout that lacks any of these five ids makes the bind
    // fail.
    target.imgWeiyue = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_weiyue, "field 'imgWeiyue'"), R.id.img_weiyue, "field 'imgWeiyue'");
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    target.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
  }

  @Override
  public void unbind(T target) {
    target.imgWeiyue = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvContent = null;
    target.llItem = null;
  }
}
