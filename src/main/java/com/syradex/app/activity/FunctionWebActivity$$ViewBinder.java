/*
 * Connects FunctionWebActivity's annotated view fields to the views of an inflated layout and
 * clears them again. bind looks up each required view by id in source, casts it to the field's
 * type and stores it on target. It also gives the back button a click listener that calls
 * target.onClick(). unbind sets the same seven fields back to null, so it belongs after bind, and
 * the target must not touch those fields afterwards.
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

public class FunctionWebActivity$$ViewBinder<T extends FunctionWebActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Patch hook read by each PatchProxy.proxy call in this class; when a patch reports the call
     * as supported, the original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public FunctionWebActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        if(PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 868, new Class[]{ButterKnife.Finder.class, FunctionWebActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The description names both the field and the method, so a missing view fails with a
        // message covering both bindings; findRequiredView throws rather than returning null.
        View view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field \'mRlBackButton\' and method \'onClick\'");
        target.mRlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field \'mRlBackButton\'");
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if(PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 869, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick();
            }
        });
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field \'mTvTitle\'"), R.id.tv_title, "field \'mTvTitle\'");
        target.mTvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field \'mTvTitleRight\'"), R.id.tv_title_right, "field \'mTvTitleRight\'");
        target.mIvTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field \'mIvTitleRight\'"), R.id.iv_title_right, "field \'mIvTitleRight\'");
        target.mRlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field \'mRlNextButton\'"), R.id.rl_next_button, "field \'mRlNextButton\'");
        target.mRlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field \'mRlTitleBg\'"), R.id.rl_title_bg, "field \'mRlTitleBg\'");
        target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webView, "field \'webView\'"), R.id.webView, "field \'webView\'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener set in bind stays on the view.
        target.mRlBackButton = null;
        target.mTvTitle = null;
        target.mTvTitleRight = null;
        target.mIvTitleRight = null;
        target.mRlNextButton = null;
        target.mRlTitleBg = null;
        target.webView = null;
    }
}
