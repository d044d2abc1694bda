/*
 * Binds the four view fields of SelectPersonAdapter.ViewHolder to the child views with matching
 * ids and clears them in unbind. Each lookup is required, so a layout lacking one of these ids
 * fails at bind time naming the quoted field; tv_class_name fills tvPinYin.
 */
package com.syradex.app.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class SelectPersonAdapter$ViewHolder$$ViewBinder<T extends SelectPersonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_tag, "field 'ivTag'");
    target.ivTag = finder.castView(view, R.id.iv_tag, "field 'ivTag'");
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tvPinYin'");
    target.tvPinYin = finder.castView(view, R.id.tv_class_name, "field 'tvPinYin'");
  }

  @Override public void unbind(T target) {
    target.ivTag = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvPinYin = null;
  }
}
