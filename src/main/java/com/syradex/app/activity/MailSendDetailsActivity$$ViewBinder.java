/*
 * Wires the views of a MailSendDetailsActivity to its fields and clears them again. bind looks up
 * each view by resource id through the finder and casts it to the field's type. For the back
 * button and the withdraw text it also attaches a debounced click listener that forwards to
 * onViewClicked. unbind nulls the same thirteen fields so the activity no longer holds the views.
 * The text passed with each lookup names the field, and the method where one is bound, so a
 * missing or mistyped view is reported against that name.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class MailSendDetailsActivity$$ViewBinder<T extends MailSendDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The lookup is kept in view so that the cast and the listener use the same view.
        // findRequiredView fails here when the layout lacks img_back, rather than leaving the
        // field null.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener drops a click that follows an earlier one too closely, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
        target.tvWithdraw = finder.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        target.tvSendTitle = finder.castView(finder.findRequiredView(source, R.id.tv_send_title, "field 'tvSendTitle'"), R.id.tv_send_title, "field 'tvSendTitle'");
        target.imgIsLook = finder.castView(finder.findRequiredView(source, R.id.img_is_look, "field 'imgIsLook'"), R.id.img_is_look, "field 'imgIsLook'");
        target.tvIsLook = finder.castView(finder.findRequiredView(source, R.id.tv_is_look, "field 'tvIsLook'"), R.id.tv_is_look, "field 'tvIsLook'");
        target.llIsLook = finder.castView(finder.findRequiredView(source, R.id.ll_is_look, "field 'llIsLook'"), R.id.ll_is_look, "field 'llIsLook'");
        target.tvSendTime = finder.castView(finder.findRequiredView(source, R.id.tv_send_time, "field 'tvSendTime'"), R.id.tv_send_time, "field 'tvSendTime'");
        target.editor = finder.castView(finder.findRequiredView(source, R.id.editor, "field 'editor'"), R.id.editor, "field 'editor'");
        // The layout id is expand_listView2 while the field is expandListView, so a rename must
        // keep both in step.
        target.expandListView = finder.castView(finder.findRequiredView(source, R.id.expand_listView2, "field 'expandListView'"), R.id.expand_listView2, "field 'expandListView'");
        target.ivHeadImg1 = finder.castView(finder.findRequiredView(source, R.id.iv_head_img1, "field 'ivHeadImg1'"), R.id.iv_head_img1, "field 'ivHeadImg1'");
        target.rvReply = finder.castView(finder.findRequiredView(source, R.id.rv_reply, "field 'rvReply'"), R.id.rv_reply, "field 'rvReply'");
        target.clReply = finder.castView(finder.findRequiredView(source, R.id.cl_reply, "field 'clReply'"), R.id.cl_reply, "field 'clReply'");
      }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
        target.imgBack = null;
    target.tvTitle = null;
    target.tvWithdraw = null;
    target.tvSendTitle = null;
    target.imgIsLook = null;
    target.tvIsLook = null;
    target.llIsLook = null;
    target.tvSendTime = null;
    target.editor = null;
    target.expandListView = null;
    target.ivHeadImg1 = null;
    target.rvReply = null;
    target.clReply = null;
      }
}
