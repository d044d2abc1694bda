/*
 * Binds the eleven header views of HeaderMainListView2 into its @Bind fields and clears them
 * again. bind finds each id under source through the ButterKnife Finder and casts it to the
 * field's type. unbind sets the same eleven fields to null, so the target no longer holds those
 * views. ButterKnife.bind(this) in HeaderMainListView2 reaches this class, so every id here must
 * match that class's annotations and exist in its inflated header layout. bind first lets a Robust
 * patch take the call; unbind has no such check.
 */
package com.syradex.app.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class HeaderMainListView2$$ViewBinder<T extends HeaderMainListView2> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public HeaderMainListView2$$ViewBinder() {
    }

    @Override
    public void bind(
            ButterKnife.Finder finder,
            final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 7747, new Class[]{ButterKnife.Finder.class, HeaderMainListView2.class, Object.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // findRequiredView fails the bind when an id is missing, and the quoted text names the
            // field in that error. castView likewise reports a view of the wrong type, so a layout
            // change that drops or retypes one of these views shows up here.
            View view = (View) finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
            target.tvRegister = (TextView) finder.castView(view, R.id.tv_register, "field 'tvRegister'");
            view = (View) finder.findRequiredView(source, R.id.iv_register_bg, "field 'ivRegisterBg'");
            target.ivRegisterBg = (ImageView) finder.castView(view, R.id.iv_register_bg, "field 'ivRegisterBg'");
            view = (View) finder.findRequiredView(source, R.id.rl_regist_btn, "field 'rlRegistBtn'");
            target.rlRegistBtn = (RelativeLayout) finder.castView(view, R.id.rl_regist_btn, "field 'rlRegistBtn'");
            view = (View) finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin'");
            target.tvLogin = (TextView) finder.castView(view, R.id.tv_login, "field 'tvLogin'");
            view = (View) finder.findRequiredView(source, R.id.iv_login_btn_bg, "field 'ivLoginBtnBg'");
            target.ivLoginBtnBg = (ImageView) finder.castView(view, R.id.iv_login_btn_bg, "field 'ivLoginBtnBg'");
            view = (View) finder.findRequiredView(source, R.id.rl_login_btn, "field 'rlLoginBtn'");
            target.rlLoginBtn = (RelativeLayout) finder.castView(view, R.id.rl_login_btn, "field 'rlLoginBtn'");
            // Each remaining pair repeats the same find-and-cast for one field. No pair depends on
            // another, so their order does not matter.
            view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'");
            target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
            view = (View) finder.findRequiredView(source, R.id.iv_message_btn, "field 'ivMessageBtn'");
            target.ivMessageBtn = (ImageView) finder.castView(view, R.id.iv_message_btn, "field 'ivMessageBtn'");
            view = (View) finder.findRequiredView(source, R.id.iv_read, "field 'ivRead'");
            target.ivRead = (ImageView) finder.castView(view, R.id.iv_read, "field 'ivRead'");
            view = (View) finder.findRequiredView(source, R.id.rl_message, "field 'rlMessage'");
            target.rlMessage = (RelativeLayout) finder.castView(view, R.id.rl_message, "field 'rlMessage'");
            view = (View) finder.findRequiredView(source, R.id.iv_paging_read, "field 'ivPagingRead'");
            target.ivPagingRead = (ImageView) finder.castView(view, R.id.iv_paging_read, "field 'ivPagingRead'");
        }
    }

    @Override
    public void unbind(T target) {
        // Every field bound above is cleared here. A field added to bind needs a matching line
        // here, or the target keeps that view after unbinding.
        target.tvRegister = null;
        target.ivRegisterBg = null;
        target.rlRegistBtn = null;
        target.tvLogin = null;
        target.ivLoginBtnBg = null;
        target.rlLoginBtn = null;
        target.rlBackButton = null;
        target.ivMessageBtn = null;
        target.ivRead = null;
        target.rlMessage = null;
        target.ivPagingRead = null;
    }
}
