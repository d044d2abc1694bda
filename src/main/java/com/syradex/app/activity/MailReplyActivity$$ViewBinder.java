/*
 * Binds a MailReplyActivity's views to its fields and wires up its clicks. bind looks up each
 * required view in source by id, casts it into the matching field on target, and gives the back
 * image and the reply button debounced click listeners that both forward to target.onViewClicked.
 * unbind clears the same four fields and should follow bind once the views are no longer used.
 * Each entry point first asks PatchProxy whether the call is handled elsewhere, and returns early
 * if it is.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MailReplyActivity$$ViewBinder<T extends MailReplyActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static, so every instance shares it; it is handed to PatchProxy on each call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports the call as supported, none of the fields are assigned and no
        // listeners are set.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1246, new Class[]{ButterKnife.Finder.class, MailReplyActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The description names both the field and the click method, so an error about a missing
        // view points at both places.
        View view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing listener drops clicks that arrive while an earlier click is still being
        // handled, so a double tap on reply does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 1247, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        // Neither the title nor the input box has a click method, so both are only looked up and
        // cast.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        View view2 = (View) finder.findRequiredView(source, R.id.btn_reply, "field 'btnReply' and method 'onViewClicked'");
        target.btnReply = (Button) finder.castView(view2, R.id.btn_reply, "field 'btnReply'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 1248, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners stay on the views.
        target.imgBack = null;
        target.tvTitle = null;
        target.etContent = null;
        target.btnReply = null;
    }
}
