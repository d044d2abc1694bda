/*
 * Wires MailSendListActivity's views to its fields and sends three of them to onViewClicked. bind
 * looks up each required view in source and casts it into the matching target field. For the back,
 * delete and send views it also installs a DebouncingOnClickListener that calls
 * target.onViewClicked. unbind nulls the same eight fields, and bind must have run before the
 * activity touches any of them. The binder and each click handler first ask PatchProxy whether
 * changeQuickRedirect takes over the call, and if so forward it and do nothing else.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * T is bounded by the activity so one binder serves MailSendListActivity and its subclasses; the
 * fields it writes are package-private in the activity, which is why this class must live in the
 * same package.
 */
public class MailSendListActivity$$ViewBinder<T extends MailSendListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports support, the redirect runs instead and the return skips every
        // lookup, leaving all eight fields unset.
        if (PatchProxy.isSupport(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1275, new Class[]{ButterKnife.Finder.class, MailSendListActivity.class, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1275, new Class[]{ButterKnife.Finder.class, MailSendListActivity.class, Object.class}, Void.TYPE);
            return;
        }

        // view is reused for each clickable widget so the listener lands on the exact instance
        // that was cast into the field.
        View view;
        // findRequiredView fails instead of returning null when the id is absent, and the
        // description names both the field and the method so the failure message points at what
        // needed the view.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener ignores further clicks until the main loop re-enables it, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1276, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{v}, this, changeQuickRedirect, false, 1276, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    // All three listeners call the same method, which tells them apart by v's id.
                    target.onViewClicked(v);
                    }

        });
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.etContent = finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        view = (View) finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
        target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1277, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{v}, this, changeQuickRedirect, false, 1277, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    target.onViewClicked(v);
                    }

        });
        target.xRecyclerview = finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.llRecycleViewContent = finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_img_send_mail, "field 'tvImgSendMail' and method 'onViewClicked'");
        target.tvImgSendMail = finder.castView(view, R.id.tv_img_send_mail, "field 'tvImgSendMail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1278, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatchVoid(new Object[]{v}, this, changeQuickRedirect, false, 1278, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    target.onViewClicked(v);
                    }

        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners stay on the views and still hold target.
        target.imgBack = null;
        target.tvTitle = null;
        target.etContent = null;
        target.imgDelete = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
        target.tvImgSendMail = null;
    }

    /**
     * Static, so one redirect serves every instance of this binder; while it is null the
     * PatchProxy checks fall through to the generated code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
