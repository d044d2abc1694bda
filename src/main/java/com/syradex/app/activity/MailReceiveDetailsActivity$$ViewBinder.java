/*
 * Wires the views of MailReceiveDetailsActivity to its fields and click handler, and clears those
 * fields again. bind looks up each id in source through the Finder, casts the view to the field's
 * declared type and stores it on target, so it must run after the layout is set and before any
 * field is used. unbind then drops every reference so the views are no longer held. The text
 * arguments only name the field or method in the error raised when a required view is absent or
 * has the wrong type.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class MailReceiveDetailsActivity$$ViewBinder<T extends MailReceiveDetailsActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {

    View view;
    // The back image is both a bound field and a click source, so the found view is kept in a
    // local and the listener is attached after the cast.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener drops repeated taps that arrive before the previous click has
    // finished dispatching, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSendTitle = finder.castView(finder.findRequiredView(source, R.id.tv_send_title, "field 'tvSendTitle'"), R.id.tv_send_title, "field 'tvSendTitle'");
    target.ivHeadImg = finder.castView(finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg'"), R.id.iv_head_img, "field 'ivHeadImg'");
    target.tvSendName = finder.castView(finder.findRequiredView(source, R.id.tv_send_name, "field 'tvSendName'"), R.id.tv_send_name, "field 'tvSendName'");
    target.tvSendTime = finder.castView(finder.findRequiredView(source, R.id.tv_send_time, "field 'tvSendTime'"), R.id.tv_send_time, "field 'tvSendTime'");
    target.expandListView = finder.castView(finder.findRequiredView(source, R.id.expand_listView, "field 'expandListView'"), R.id.expand_listView, "field 'expandListView'");
    target.llReply = finder.castView(finder.findRequiredView(source, R.id.ll_reply, "field 'llReply'"), R.id.ll_reply, "field 'llReply'");
    // Same pattern as the back image: the reply button goes to the same onViewClicked, which tells
    // the two apart by view id.
    view = finder.findRequiredView(source, R.id.btn_reply, "field 'btnReply' and method 'onViewClicked'");
    target.btnReply = finder.castView(view, R.id.btn_reply, "field 'btnReply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
    target.editor = finder.castView(finder.findRequiredView(source, R.id.editor, "field 'editor'"), R.id.editor, "field 'editor'");
    target.rvReply = finder.castView(finder.findRequiredView(source, R.id.rv_reply, "field 'rvReply'"), R.id.rv_reply, "field 'rvReply'");
  }

  /**
   * Sets every field bound above back to null; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.tvSendTitle = null;
    target.ivHeadImg = null;
    target.tvSendName = null;
    target.tvSendTime = null;
    target.expandListView = null;
    target.llReply = null;
    target.btnReply = null;
    target.llBottom = null;
    target.editor = null;
    target.rvReply = null;
  }
}
