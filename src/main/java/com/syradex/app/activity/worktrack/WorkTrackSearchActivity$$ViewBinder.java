/*
 * Connects the search activity's layout views to its fields and click handler. bind finds each
 * required view by id in source, casts it to the field's type and stores it on target. Nine of the
 * views also get a debouncing click listener, and each one forwards to target.onViewClicked, which
 * switches on the view id. unbind sets all seventeen fields back to null. bind and every doClick
 * first pass the call to PatchProxy with the shared static changeQuickRedirect, and skip their own
 * body when that call reports it as supported.
 */
package com.syradex.app.activity.worktrack;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * T is bounded to WorkTrackSearchActivity so the fields and onViewClicked can be reached directly;
 * the fields must be at least package-visible for these assignments to compile.
 */
public class WorkTrackSearchActivity$$ViewBinder<T extends com.syradex.app.activity.worktrack.WorkTrackSearchActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * A single static redirect shared by bind and all nine click listeners; each PatchProxy.proxy
     * call below checks it before any of the normal code runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When the proxy reports the call as supported, this returns before any view is looked up,
        // so none of the target's fields are set by this method.
        if (PatchProxy.proxy(new Object[] { finder, target, source }, this, changeQuickRedirect, false, 5270,
                new Class[] { ButterKnife.Finder.class, com.syradex.app.activity.worktrack.WorkTrackSearchActivity.class, Object.class },
                void.class).isSupported) {
            return;
        }

        View view;
        // findRequiredView fails at bind time if the id is missing from the inflated layout, and
        // the quoted description is used in the error message.
        view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
        // The same local view is used first for the cast and then for the listener, so the
        // listener is attached to the exact view stored in the field.
        view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
        target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
        // The debouncing listener ignores a repeat click that arrives before the earlier one has
        // been handled, so a double tap opens a selector or returns a result only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                // Inside the anonymous listener, this is the listener, so the proxy receives the
                // listener and not the binder as its instance.
                if (PatchProxy.proxy(new Object[] { clickedView }, this, changeQuickRedirect, false, 5271, new Class[] { View.class },
                        void.class).isSupported) {
                    return;
                }
                // All nine listeners call the same handler with the clicked view, and
                // onViewClicked picks the action from clickedView.getId().
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
        target.tvQuxiao = finder.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[] { clickedView }, this, changeQuickRedirect, false, 5272, new Class[] { View.class },
                        void.class).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply' and method 'onViewClicked'");
        target.tvReply = finder.castView(view, R.id.tv_reply, "field 'tvReply'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[] { clickedView }, this, changeQuickRedirect, false, 5273, new Class[] { View.class },
                        void.class).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        // Layout rows such as llReply are bound without a listener; the activity uses them only to
        // hide them.
        view = finder.findRequiredView(source, R.id.ll_reply, "field 'llReply'");
        target.llReply = finder.castView(view, R.id.ll_reply, "field 'llReply'");
        view = finder.findRequiredView(source, R.id.tv_approval, "field 'tvApproval' and method 'onViewClicked'");
        target.tvApproval = finder.castView(view, R.id.tv_approval, "field 'tvApproval'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[] { clickedView }, this, changeQuickRedirect, false, 5274, new Class[] { View.class },
                        void.class).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_apporal, "field 'llApporal'");
        target.llApporal = finder.castView(view, R.id.ll_apporal, "field 'llApporal'");
        view = finder.findRequiredView(source, R.id.tv_relate, "field 'tvRelate' and method 'onViewClicked'");
        target.tvRelate = finder.castView(view, R.id.tv_relate, "field 'tvRelate'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[] { clickedView }, this, changeQuickRedirect, false, 5275, new Class[] { View.class },
                        void.class).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_relate, "field 'llRelate'");
        target.llRelate = finder.castView(view, R.id.ll_relate, "field 'llRelate'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[] { clickedView }, this, changeQuickRedirect, false, 5276, new Class[] { View.class },
                        void.class).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_obj_date, "field 'llObjDate'");
        target.llObjDate = finder.castView(view, R.id.ll_obj_date, "field 'llObjDate'");
        view = finder.findRequiredView(source, R.id.tv_approal_date, "field 'tvApproalDate' and method 'onViewClicked'");
        target.tvApproalDate = finder.castView(view, R.id.tv_approal_date, "field 'tvApproalDate'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[] { clickedView }, this, changeQuickRedirect, false, 5277, new Class[] { View.class },
                        void.class).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_apporal_date, "field 'llApporalDate'");
        target.llApporalDate = finder.castView(view, R.id.ll_apporal_date, "field 'llApporalDate'");
        view = finder.findRequiredView(source, R.id.tv_chongzhi, "field 'tvChongzhi' and method 'onViewClicked'");
        target.tvChongzhi = finder.castView(view, R.id.tv_chongzhi, "field 'tvChongzhi'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[] { clickedView }, this, changeQuickRedirect, false, 5278, new Class[] { View.class },
                        void.class).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
        target.tvQueding = finder.castView(view, R.id.tv_queding, "field 'tvQueding'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[] { clickedView }, this, changeQuickRedirect, false, 5279, new Class[] { View.class },
                        void.class).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.view_reply, "field 'viewReply'");
        // viewReply and viewRelate are declared as plain View, so the found view is assigned
        // without castView.
        target.viewReply = view;
        view = finder.findRequiredView(source, R.id.view_relate, "field 'viewRelate'");
        target.viewRelate = view;
    }

    /**
     * unbind skips the PatchProxy check and clears every field bound above, so using a field after
     * this throws NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.etContent = null;
        target.imgDelete = null;
        target.tvQuxiao = null;
        target.tvReply = null;
        target.llReply = null;
        target.tvApproval = null;
        target.llApporal = null;
        target.tvRelate = null;
        target.llRelate = null;
        target.tvDate = null;
        target.llObjDate = null;
        target.tvApproalDate = null;
        target.llApporalDate = null;
        target.tvChongzhi = null;
        target.tvQueding = null;
        target.viewReply = null;
        target.viewRelate = null;
    }
}
