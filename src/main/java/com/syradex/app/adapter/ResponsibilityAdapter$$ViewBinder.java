/*
 * Binds the 18 views of one list row onto a ResponsibilityAdapter's fields and wires four of its
 * buttons to the adapter's onViewClicked. bind looks up each view by resource id in the given
 * source, casts it to the field's type and stores it on the target. The pass, reject, submit and
 * delete buttons also get debounced click listeners that all forward to the same handler, which
 * tells them apart by view id. unbind clears every field again. bind and each listener first ask
 * the patch proxy whether a patch handles the call, and if so they return without doing their own
 * work.
 */
package com.syradex.app.adapter;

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

public class ResponsibilityAdapter$$ViewBinder<T extends ResponsibilityAdapter> implements ButterKnife.ViewBinder<T> {
	/**
	 * Redirect slot passed to PatchProxy.proxy in bind, so that a patch stored here can take over
	 * binding for every row.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When a patch reports it handled bind, no field is assigned and no listener is attached,
        // so the target keeps whatever views it held before.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6520, new Class[]{ButterKnife.Finder.class, ResponsibilityAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.ivAvatarMonitor = finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar_monitor, "field 'ivAvatarMonitor'"), R.id.iv_avatar_monitor, "field 'ivAvatarMonitor'");
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvDepartment = finder.castView((View) finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'"), R.id.tv_department, "field 'tvDepartment'");
        target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvProgress = finder.castView((View) finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'"), R.id.tv_progress, "field 'tvProgress'");
        target.llRight = finder.castView((View) finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
        target.tvProjectContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_project_content, "field 'tvProjectContent'"), R.id.tv_project_content, "field 'tvProjectContent'");
        target.tvProjectContentDetail = finder.castView((View) finder.findRequiredView(source, R.id.tv_project_content_detail, "field 'tvProjectContentDetail'"), R.id.tv_project_content_detail, "field 'tvProjectContentDetail'");
        target.ivTimeIcon = finder.castView((View) finder.findRequiredView(source, R.id.iv_time_icon, "field 'ivTimeIcon'"), R.id.iv_time_icon, "field 'ivTimeIcon'");
        target.tvDepartmentReply = finder.castView((View) finder.findRequiredView(source, R.id.tv_department_reply, "field 'tvDepartmentReply'"), R.id.tv_department_reply, "field 'tvDepartmentReply'");
        target.tvReplyState = finder.castView((View) finder.findRequiredView(source, R.id.tv_reply_state, "field 'tvReplyState'"), R.id.tv_reply_state, "field 'tvReplyState'");
        target.llReason = finder.castView((View) finder.findRequiredView(source, R.id.ll_reason, "field 'llReason'"), R.id.ll_reason, "field 'llReason'");
        target.tvReplyTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_reply_time, "field 'tvReplyTime'"), R.id.tv_reply_time, "field 'tvReplyTime'");
        // The description names both the field and the method because this one view feeds both, so
        // a missing button is reported against each.
        View view = (View) finder.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onViewClicked'");
        target.btnPass = finder.castView(view, R.id.btn_pass, "field 'btnPass'");
        // DebouncingOnClickListener drops further clicks until the next frame, so a quick double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Each anonymous listener has its own redirect slot, separate from the binder's, so
            // its doClick can be patched on its own.
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6521, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Passing the clicked view lets onViewClicked branch on its id and read the tag
                // that onBindViewHolder set on this exact button.
                target.onViewClicked(view);
            }
        });
        // Same pattern as the pass button; both end in the one onViewClicked and differ only by
        // id.
        View view2 = (View) finder.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onViewClicked'");
        target.btnReject = finder.castView(view2, R.id.btn_reject, "field 'btnReject'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6522, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
        // Only the container for the pass and reject buttons is bound here, with no listener, so
        // the adapter can hide or show both together.
        target.rlBtnPassReject = finder.castView((View) finder.findRequiredView(source, R.id.rl_btn_pass_reject, "field 'rlBtnPassReject'"), R.id.rl_btn_pass_reject, "field 'rlBtnPassReject'");
        // The submit button is bound and wired like the pass button, and its tag holds a plan id
        // rather than a relief id.
        View view3 = (View) finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = finder.castView(view3, R.id.submit_btn, "field 'submitBtn'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6523, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
        // Delete is wired like the other three buttons, so its clicks also arrive at
        // onViewClicked.
        View view4 = (View) finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = finder.castView(view4, R.id.btn_delete, "field 'btnDelete'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6524, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Sets all 18 fields assigned in bind back to null; it runs no patch check and leaves the
     * click listeners on the views, so the buttons still call the target afterwards.
     */
    public void unbind(T t) {
        t.ivAvatarMonitor = null;
        t.tvName = null;
        t.tvDepartment = null;
        t.tvTime = null;
        t.tvProgress = null;
        t.llRight = null;
        t.tvProjectContent = null;
        t.tvProjectContentDetail = null;
        t.ivTimeIcon = null;
        t.tvDepartmentReply = null;
        t.tvReplyState = null;
        t.llReason = null;
        t.btnPass = null;
        t.btnReject = null;
        t.rlBtnPassReject = null;
        t.submitBtn = null;
        t.btnDelete = null;
        t.tvReplyTime = null;
    }
}
