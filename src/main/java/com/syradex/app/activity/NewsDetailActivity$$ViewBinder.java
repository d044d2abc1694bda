/*
 * Wires NewsDetailActivity's annotated view fields to the inflated layout and clears them again.
 * bind looks up each id in source through the Finder and casts it to the field's declared type.
 * unbind drops every reference. Binding must therefore happen after the layout exists, and unbind
 * undoes exactly what bind set.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class NewsDetailActivity$$ViewBinder<T extends com.syradex.app.activity.NewsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the layout lacks an id, and the description string names the field
   * in that error. A missing view therefore fails at bind time instead of later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_news_title, "field 'tvNewsTitle'");
    target.tvNewsTitle = finder.castView(view, R.id.tv_news_title, "field 'tvNewsTitle'");
    view = finder.findRequiredView(source, R.id.iv_news_image, "field 'ivNewsImage'");
    target.ivNewsImage = finder.castView(view, R.id.iv_news_image, "field 'ivNewsImage'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.myListView, "field 'myListView'");
    target.myListView = finder.castView(view, R.id.myListView, "field 'myListView'");
    // include is declared as a plain View, so no castView step is needed.
    target.include = finder.findRequiredView(source, R.id.include, "field 'include'");
  }

  /**
   * Nulls every bound field so the activity stops referencing views from its old layout.
   */
  @Override public void unbind(T target) {
    target.tvNewsTitle = null;
    target.ivNewsImage = null;
    target.webView = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.myListView = null;
    target.include = null;
  }
}
