/*
 * Looks up each widget of the recheck result screen by resource id, casts it, and stores it into
 * the matching field of the activity. Clickable views also get listeners that forward to the
 * activity's single onClick handler, and unbind clears the same fields again. bind must run after
 * the activity's layout is set, because every lookup goes through findRequiredView, which throws
 * when an id is absent instead of leaving a null field. Each method and each listener first offers
 * its call to the Robust PatchProxy, and runs its own body only when no patch reports that it
 * handled the call.
 */
package com.syradex.app.activity.recheck.deprecated;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * Typed on T so the binder also serves subclasses of the activity; every field it writes must stay
 * non-private in the activity for these direct assignments to compile.
 */
public class ReCheckDetailResultActivity$$ViewBinder<T extends ReCheckDetailResultActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust patch slot for this class; when a patch is installed here, PatchProxy can answer bind
     * in place of the body below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Passes the three arguments and their declared types to PatchProxy; if the result reports
        // isSupported, a patch already did the binding and this method returns without touching
        // any view.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5648, new Class[]{ButterKnife.Finder.class, ReCheckDetailResultActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The description string only feeds the exception text that findRequiredView raises when
        // the layout has no view with this id, so a renamed id fails at bind time rather than
        // later as a null field.
        View view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onClick'");
        // The explicit cast throws if the layout places a different widget type under this id.
        target.mRlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
        // DebouncingOnClickListener drops a tap that arrives before the previous one has been
        // posted back, and its enabled flag is static in ButterKnife, so one tap briefly blocks
        // clicks on the other bound views too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Each anonymous listener carries its own patch slot, checked in doClick before
            // forwarding.
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5649, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Every clickable view forwards to the one onClick, which tells them apart by view
                // id; target is final so the listener can capture it.
                target.onClick(v);
            }
        });
        // Views with no click handler are looked up and cast in one expression, with the same
        // failure rules as the views above.
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
        target.mIvTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
        target.mRlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'"), R.id.rl_next_button, "field 'mRlNextButton'");
        target.mRlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
        target.mTvCheckObjectName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_object_name, "field 'mTvCheckObjectName'"), R.id.tv_check_object_name, "field 'mTvCheckObjectName'");
        target.mTvStoreName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName'"), R.id.tv_store_name, "field 'mTvStoreName'");
        target.mTvCheckResult = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_result, "field 'mTvCheckResult'"), R.id.tv_check_result, "field 'mTvCheckResult'");
        // Result row; a tap reaches onClick, which opens the pass/fail action sheet.
        View view2 = (View) finder.findRequiredView(source, R.id.rl_check_result, "field 'mRlCheckResult' and method 'onClick'");
        target.mRlCheckResult = (RelativeLayout) finder.castView(view2, R.id.rl_check_result, "field 'mRlCheckResult'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5650, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // The next four text views form two yes/no pairs; each is both stored and made clickable
        // so onClick can set a code and swap their backgrounds.
        View view3 = (View) finder.findRequiredView(source, R.id.tv_check_result_not_trace, "field 'mTvCheckResultNotTrace' and method 'onClick'");
        target.mTvCheckResultNotTrace = (TextView) finder.castView(view3, R.id.tv_check_result_not_trace, "field 'mTvCheckResultNotTrace'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5651, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.tv_check_result_trace, "field 'mTvCheckResultTrace' and method 'onClick'");
        target.mTvCheckResultTrace = (TextView) finder.castView(view4, R.id.tv_check_result_trace, "field 'mTvCheckResultTrace'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5652, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        View view5 = (View) finder.findRequiredView(source, R.id.tv_check_result_not_joint, "field 'mTvCheckResultNotJoint' and method 'onClick'");
        target.mTvCheckResultNotJoint = (TextView) finder.castView(view5, R.id.tv_check_result_not_joint, "field 'mTvCheckResultNotJoint'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5653, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        View view6 = (View) finder.findRequiredView(source, R.id.tv_check_result_joint, "field 'mTvCheckResultJoint' and method 'onClick'");
        target.mTvCheckResultJoint = (TextView) finder.castView(view6, R.id.tv_check_result_joint, "field 'mTvCheckResultJoint'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5654, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // Container of those pairs, stored without a listener so the batch-add layout can hide it.
        target.mLlCheckResultTrace = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_check_result_trace, "field 'mLlCheckResultTrace'"), R.id.ll_check_result_trace, "field 'mLlCheckResultTrace'");
        target.mTvCheckResultData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_result_data, "field 'mTvCheckResultData'"), R.id.tv_check_result_data, "field 'mTvCheckResultData'");
        // Date row; its click opens the time picker in the activity.
        View view7 = (View) finder.findRequiredView(source, R.id.rl_check_result_data, "field 'mRlCheckResultData' and method 'onClick'");
        target.mRlCheckResultData = (RelativeLayout) finder.castView(view7, R.id.rl_check_result_data, "field 'mRlCheckResultData'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5655, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        target.mTvCheckResultTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_result_title, "field 'mTvCheckResultTitle'"), R.id.tv_check_result_title, "field 'mTvCheckResultTitle'");
        target.mEtDescription = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_description, "field 'mEtDescription'"), R.id.et_description, "field 'mEtDescription'");
        // Submit button; its onClick branch dispatches on the activity's btnId.
        View view8 = (View) finder.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onClick'");
        target.mSubmitBtn = (Button) finder.castView(view8, R.id.submit_btn, "field 'mSubmitBtn'");
        view8.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5656, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        // Binds the layout's root view, found by the layout's own id, into the field named
        // mActivityMonthCheckMoreResult.
        target.mActivityMonthCheckMoreResult = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_recheck_detail_result, "field 'mActivityMonthCheckMoreResult'"), R.id.activity_recheck_detail_result, "field 'mActivityMonthCheckMoreResult'");
    }

    /**
     * Nulls each field bind set, in the same order; the views, and the listeners set on them, are
     * left as they are.
     */
    @Override
    public void unbind(T target) {
        target.mRlBackButton = null;
        target.mTvTitle = null;
        target.mTvTitleRight = null;
        target.mIvTitleRight = null;
        target.mRlNextButton = null;
        target.mRlTitleBg = null;
        target.mTvCheckObjectName = null;
        target.mTvStoreName = null;
        target.mTvCheckResult = null;
        target.mRlCheckResult = null;
        target.mTvCheckResultNotTrace = null;
        target.mTvCheckResultTrace = null;
        target.mTvCheckResultNotJoint = null;
        target.mTvCheckResultJoint = null;
        target.mLlCheckResultTrace = null;
        target.mTvCheckResultData = null;
        target.mRlCheckResultData = null;
        target.mTvCheckResultTitle = null;
        target.mEtDescription = null;
        target.mSubmitBtn = null;
        target.mActivityMonthCheckMoreResult = null;
    }
}
