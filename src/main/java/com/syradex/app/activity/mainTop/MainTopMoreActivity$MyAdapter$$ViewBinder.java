/*
 * Binds the four views of one news row onto the adapter's fields, with source being the row view
 * passed from onBindViewHolder. Each lookup throws if the row layout lacks the id, and unbind
 * nulls the same four fields.
 */
package com.syradex.app.activity.mainTop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MainTopMoreActivity$MyAdapter$$ViewBinder<T extends MainTopMoreActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // When the Robust redirect reports the call as handled, the adapter's fields keep whatever the
    // previous bind set.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4736, new Class[]{ButterKnife.Finder.class, MainTopMoreActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
    } else {
      View view;
      view = (View) finder.findRequiredView(source, R.id.tvItemTitle, "field 'tvItemTitle'");
      target.tvItemTitle = (TextView) finder.castView(view, R.id.tvItemTitle, "field 'tvItemTitle'");
      view = (View) finder.findRequiredView(source, R.id.tvItemDate, "field 'tvItemDate'");
      target.tvItemDate = (TextView) finder.castView(view, R.id.tvItemDate, "field 'tvItemDate'");
      // vLine is kept as a plain View, so no cast is needed and any view type with this id is
      // accepted.
      target.vLine = (View) finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
      view = (View) finder.findRequiredView(source, R.id.llRoot, "field 'llRoot'");
      target.llRoot = (LinearLayout) finder.castView(view, R.id.llRoot, "field 'llRoot'");
    }
  }

  public void unbind(T target) {
    target.tvItemTitle = null;
    target.tvItemDate = null;
    target.vLine = null;
    target.llRoot = null;
  }
}
