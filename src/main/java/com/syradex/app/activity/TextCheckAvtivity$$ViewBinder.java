/*
 * Binds the views of TextCheckAvtivity by id and connects its click handlers, in the form
 * ButterKnife.bind uses for that activity. bind looks up each required view in the source, casts
 * it to the field's type and stores it in the target; four of those views also get a click
 * listener that forwards to target.onViewClicked. unbind clears those ten fields again. Like the
 * activity, bind first gives an installed patch the chance to handle the call and returns early if
 * it does.
 */
package com.syradex.app.activity;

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

public class TextCheckAvtivity$$ViewBinder<T extends com.syradex.app.activity.TextCheckAvtivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * finder abstracts the lookup over source, here the activity passed to ButterKnife.bind; the
     * description strings are only used in the error raised when a view is missing or has the
     * wrong type.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4407, new Class[]{ButterKnife.Finder.class, TextCheckAvtivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails instead of returning null when the id is absent, so every id
        // below must exist in the inflated layout.
        View view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
        target.mRlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
        // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so the
        // handler does not run twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4408, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        // These views are only stored in fields; no click listener is attached to them.
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
        target.mIvTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
        target.mRlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'"), R.id.rl_next_button, "field 'mRlNextButton'");
        target.mRlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
        View view2 = (View) finder.findRequiredView(source, R.id.tv_check_result_trace, "field 'mTvCheckResultTrace' and method 'onViewClicked'");
        target.mTvCheckResultTrace = (TextView) finder.castView(view2, R.id.tv_check_result_trace, "field 'mTvCheckResultTrace'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4409, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.tv_check_result_not_trace, "field 'mTvCheckResultNotTrace' and method 'onViewClicked'");
        target.mTvCheckResultNotTrace = (TextView) finder.castView(view3, R.id.tv_check_result_not_trace, "field 'mTvCheckResultNotTrace'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4410, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
        target.mSubmitBtn = (Button) finder.castView(view4, R.id.submit_btn, "field 'mSubmitBtn'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4411, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.mActivityTextCheckAvtivity = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_text_check_avtivity, "field 'mActivityTextCheckAvtivity'"), R.id.activity_text_check_avtivity, "field 'mActivityTextCheckAvtivity'");
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay on the views.
     */
    public void unbind(T target) {
        target.mRlBackButton = null;
        target.mTvTitle = null;
        target.mTvTitleRight = null;
        target.mIvTitleRight = null;
        target.mRlNextButton = null;
        target.mRlTitleBg = null;
        target.mTvCheckResultTrace = null;
        target.mTvCheckResultNotTrace = null;
        target.mSubmitBtn = null;
        target.mActivityTextCheckAvtivity = null;
    }
}
