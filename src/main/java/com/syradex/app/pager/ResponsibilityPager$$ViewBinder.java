/*
 * Wires a ResponsibilityPager to its inflated layout. bind looks up each view by id in source,
 * casts it to the field's type and stores it on the target, and unbind clears those same fields.
 * Four buttons (btn_pass, btn_reject, submit_btn, btn_delete) also get click listeners, and every
 * one forwards to target.onViewClicked, which tells them apart by view id.
 * ResponsibilityPager.initView reaches bind through ButterKnife.bind, so bind runs after inflation
 * and before the pager touches any field.
 */
package com.syradex.app.pager;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ResponsibilityPager$$ViewBinder<T extends ResponsibilityPager> implements ButterKnife.ViewBinder<T> {
  /**
   * Patch hook read by PatchProxy.proxy in bind. Only when the proxy result reports isSupported
   * does bind return without setting any field.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If the patched path takes over, every view field on target keeps its default null, so later
    // use of those fields in ResponsibilityPager would meet null.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 7308, new Class[]{ButterKnife.Finder.class, ResponsibilityPager.class, Object.class}, void.class).isSupported) {
      return;
    } else {
      // findRequiredView throws if the id is absent from source, and its message names the field.
      // castView then casts to the declared type, such as ImageView for ivAvatarMonitor. A layout
      // view of another type therefore fails here at bind time rather than at first use.
      target.ivAvatarMonitor = finder.castView(finder.findRequiredView(source, R.id.iv_avatar_monitor, "field 'ivAvatarMonitor'"), R.id.iv_avatar_monitor, "field 'ivAvatarMonitor'");
      target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
      target.tvDepartment = finder.castView(finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'"), R.id.tv_department, "field 'tvDepartment'");
      target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
      target.llRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
      target.tvProjectContentDetail = finder.castView(finder.findRequiredView(source, R.id.tv_project_content_detail, "field 'tvProjectContentDetail'"), R.id.tv_project_content_detail, "field 'tvProjectContentDetail'");
      target.ivTimeIcon = finder.castView(finder.findRequiredView(source, R.id.iv_time_icon, "field 'ivTimeIcon'"), R.id.iv_time_icon, "field 'ivTimeIcon'");
      target.tvDepartmentReply = finder.castView(finder.findRequiredView(source, R.id.tv_department_reply, "field 'tvDepartmentReply'"), R.id.tv_department_reply, "field 'tvDepartmentReply'");
      target.tvReplyState = finder.castView(finder.findRequiredView(source, R.id.tv_reply_state, "field 'tvReplyState'"), R.id.tv_reply_state, "field 'tvReplyState'");
      target.tvReplyTime = finder.castView(finder.findRequiredView(source, R.id.tv_reply_time, "field 'tvReplyTime'"), R.id.tv_reply_time, "field 'tvReplyTime'");
      target.llReason = finder.castView(finder.findRequiredView(source, R.id.ll_reason, "field 'llReason'"), R.id.ll_reason, "field 'llReason'");
      target.llContent = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
      View view;
      // For buttons the found view is held in view so the same instance is both stored in the
      // field and given a listener. The description names the field and onViewClicked for the
      // error raised when the id is missing.
      view = finder.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onViewClicked'");
      target.btnPass = finder.castView(view, R.id.btn_pass, "field 'btnPass'");
      // DebouncingOnClickListener ignores further clicks until a message it posts after a click
      // has run, then calls doClick. A quick double tap therefore reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void doClick(View p0) {
          // Same patch check as bind. When unsupported, the clicked button itself is passed on,
          // and its id selects the action in onViewClicked.
          if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 7309, new Class[]{View.class}, void.class).isSupported) {
            return;
          } else {
            target.onViewClicked(p0);
          }
        }
      });
      // The reject button follows the same pattern and forwards to the same onViewClicked.
      view = finder.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onViewClicked'");
      target.btnReject = finder.castView(view, R.id.btn_reject, "field 'btnReject'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void doClick(View p0) {
          if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 7310, new Class[]{View.class}, void.class).isSupported) {
            return;
          } else {
            target.onViewClicked(p0);
          }
        }
      });
      // Container of the pass and reject buttons. ResponsibilityPager toggles this container's
      // visibility instead of each button's.
      target.rlBtnPassReject = finder.castView(finder.findRequiredView(source, R.id.rl_btn_pass_reject, "field 'rlBtnPassReject'"), R.id.rl_btn_pass_reject, "field 'rlBtnPassReject'");
      // submit_btn is bound the same way. ResponsibilityPager decides its visibility from the
      // current user and the approval state.
      view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
      target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void doClick(View p0) {
          if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 7311, new Class[]{View.class}, void.class).isSupported) {
            return;
          } else {
            target.onViewClicked(p0);
          }
        }
      });
      // btn_delete gets the same forwarding listener as the other three buttons.
      view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
      target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void doClick(View p0) {
          if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 7312, new Class[]{View.class}, void.class).isSupported) {
            return;
          } else {
            target.onViewClicked(p0);
          }
        }
      });
      // These last fields are plain lookups; tvTodoFinishTime and emptyView are shown or hidden by
      // the pager depending on the loaded data.
      target.tvTodo = finder.castView(finder.findRequiredView(source, R.id.tv_todo, "field 'tvTodo'"), R.id.tv_todo, "field 'tvTodo'");
      target.tvTodoFinishTime = finder.castView(finder.findRequiredView(source, R.id.tv_todo_finish_time, "field 'tvTodoFinishTime'"), R.id.tv_todo_finish_time, "field 'tvTodoFinishTime'");
      target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    }
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so the target stops holding the views. The click listeners
    // attached in bind are not removed and still refer to target.
    target.ivAvatarMonitor = null;
    target.tvName = null;
    target.tvDepartment = null;
    target.tvTime = null;
    target.llRight = null;
    target.tvProjectContentDetail = null;
    target.ivTimeIcon = null;
    target.tvDepartmentReply = null;
    target.tvReplyState = null;
    target.tvReplyTime = null;
    target.llReason = null;
    target.llContent = null;
    target.btnPass = null;
    target.btnReject = null;
    target.rlBtnPassReject = null;
    target.submitBtn = null;
    target.btnDelete = null;
    target.tvTodo = null;
    target.tvTodoFinishTime = null;
    target.emptyView = null;
  }
}
