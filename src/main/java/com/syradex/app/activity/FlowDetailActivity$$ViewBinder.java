/*
 * Binds the title-bar views and web view of FlowDetailActivity to its fields, wires the back
 * button's click, and clears those fields again later. bind looks up each id in source, casts the
 * view and stores it on target. unbind sets the same fields back to null. Both methods work only
 * on target's fields, so the activity owns the views and the binder keeps no per-activity state.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.tencent.smtt.sdk.WebView;

public class FlowDetailActivity$$ViewBinder<T extends FlowDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Shared by every instance; when a redirect set here reports a call as supported, the
     * redirected code runs in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If the redirect handles bind, no view is looked up and every field keeps its old value.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 827, new Class[]{ButterKnife.Finder.class, FlowDetailActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The description string only names the field and method in the error raised when this id
        // is missing from the layout.
        View view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onClick'");
        target.mRlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
        // The debouncing listener drops clicks that arrive right after one it has passed on, so a
        // double tap gives a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p) {
                if (PatchProxy.proxy(new Object[]{p}, this, changeQuickRedirect, false, 828, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick();
            }
        });
        // Each remaining view is also required, so a layout without any one of these ids fails the
        // whole bind.
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
        target.mIvTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
        target.mRlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'"), R.id.rl_next_button, "field 'mRlNextButton'");
        target.mRlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
        target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        // Only target's references are cleared; the click listener set in bind stays on the view.
        target.mRlBackButton = null;
        target.mTvTitle = null;
        target.mTvTitleRight = null;
        target.mIvTitleRight = null;
        target.mRlNextButton = null;
        target.mRlTitleBg = null;
        target.webView = null;
    }
}
