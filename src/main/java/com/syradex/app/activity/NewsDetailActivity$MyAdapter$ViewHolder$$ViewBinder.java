/*
 * Fills one attachment row's ViewHolder fields from the row view passed as source. The ViewHolder
 * constructor invokes this through ButterKnife.bind. Every id is required, so a row layout missing
 * one fails at bind time.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class NewsDetailActivity$MyAdapter$ViewHolder$$ViewBinder<T extends com.syradex.app.activity.NewsDetailActivity.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_index1, "field 'tvIndex1'");
    target.tvIndex1 = finder.castView(view, R.id.tv_index1, "field 'tvIndex1'");
    view = finder.findRequiredView(source, R.id.tv_fujian_name, "field 'tvFujianName'");
    target.tvFujianName = finder.castView(view, R.id.tv_fujian_name, "field 'tvFujianName'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
  }

  /**
   * Releases the three row view references set by bind.
   */
  @Override public void unbind(T target) {
    target.tvIndex1 = null;
    target.tvFujianName = null;
    target.llItem = null;
  }
}
