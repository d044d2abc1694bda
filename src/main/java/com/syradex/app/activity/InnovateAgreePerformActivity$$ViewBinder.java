/*
 * Wires the agree/perform screen's layout views into the activity's fields and sends clicks on
 * seven of them to the activity's single click handler. bind looks up each view by resource id in
 * source through the finder, casts it to the field's type and stores it on the target t. For each
 * clickable view, bind also attaches a debouncing listener that passes the clicked view to
 * t.onViewClicked, which then switches on the view id. Each bind body and listener body first
 * offers the call to the patch proxy and skips its own work when the proxy reports it as
 * supported. unbind sets to null the same twenty fields that bind fills.
 */
package com.syradex.app.activity;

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
 * The bound T only has to be InnovateAgreePerformActivity or a subclass, because every field and
 * onViewClicked are reached through that type.
 */
public class InnovateAgreePerformActivity$$ViewBinder<T extends InnovateAgreePerformActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Redirect slot that the patch proxy consults. Each proxy call below passes this field, so it
     * is shared by all calls on this binder class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Must run after the activity's content view is set, because every lookup is against views
     * already inflated under source.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T t, Object source) {
        // When a patch claims this method, the proxy reports it as supported and bind returns
        // before any field is touched. In that case nothing is bound.
        if (PatchProxy.proxy(new Object[]{finder, t, source}, this, changeQuickRedirect, false, 1244, new Class[]{ButterKnife.Finder.class, InnovateAgreePerformActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails when the id is absent from the layout, so a missing view stops
        // bind at this point rather than leaving a null field. The description string names both
        // the field and the handler, so that failure points at both.
        View view2131231948 = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
        t.mRlBackButton = (RelativeLayout) finder.castView(view2131231948, R.id.rl_back_button, "field 'mRlBackButton'");
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled, so a fast double tap on back or submit runs the handler once.
        view2131231948.setOnClickListener(new DebouncingOnClickListener() {
            // Each anonymous listener class declares its own redirect slot, so a patch can target
            // one listener's doClick without touching the others.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1245, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // t is declared final in bind so this listener can capture it. The activity
                // decides what to do from v.getId().
                t.onViewClicked(v);
            }
        });
        // Views without a click handler are looked up and cast in a single expression, with no
        // local variable kept.
        t.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        t.mTvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
        t.mIvTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
        t.mRlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'"), R.id.rl_next_button, "field 'mRlNextButton'");
        t.mRlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
        t.mIvSelectIconYes = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_icon_yes, "field 'mIvSelectIconYes'"), R.id.iv_select_icon_yes, "field 'mIvSelectIconYes'");
        t.mIvSelectIconNo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_icon_no, "field 'mIvSelectIconNo'"), R.id.iv_select_icon_no, "field 'mIvSelectIconNo'");
        t.mLlAgreeToPerform = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_agree_to_perform, "field 'mLlAgreeToPerform'"), R.id.ll_agree_to_perform, "field 'mLlAgreeToPerform'");
        t.mRlReplyComments = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_reply_comments, "field 'mRlReplyComments'"), R.id.rl_reply_comments, "field 'mRlReplyComments'");
        // The reply field also routes its clicks to the shared handler, so the activity's switch
        // needs a case for this id even though that case does nothing.
        View view2131231722 = (View) finder.findRequiredView(source, R.id.et_reply_detail, "field 'mEtReplyDetail' and method 'onViewClicked'");
        t.mEtReplyDetail = (EditText) finder.castView(view2131231722, R.id.et_reply_detail, "field 'mEtReplyDetail'");
        view2131231722.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1246, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                t.onViewClicked(v);
            }
        });
        // The submit button's click leads to the activity's validation and then to its transfer or
        // handle request.
        View view2131232118 = (View) finder.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
        t.mSubmitBtn = (Button) finder.castView(view2131232118, R.id.submit_btn, "field 'mSubmitBtn'");
        view2131232118.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1247, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                t.onViewClicked(v);
            }
        });
        t.mActivityAgreePerform = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_agree_perform, "field 'mActivityAgreePerform'"), R.id.activity_agree_perform, "field 'mActivityAgreePerform'");
        t.mTvDateResult = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date_result, "field 'mTvDateResult'"), R.id.tv_date_result, "field 'mTvDateResult'");
        t.mTvEditHead = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_edit_head, "field 'mTvEditHead'"), R.id.tv_edit_head, "field 'mTvEditHead'");
        // Clicking the company row opens the activity's company list, once that list has loaded.
        View view2131231970 = (View) finder.findRequiredView(source, R.id.rl_company_btn, "field 'mRlCompanyBtn' and method 'onViewClicked'");
        t.mRlCompanyBtn = (RelativeLayout) finder.castView(view2131231970, R.id.rl_company_btn, "field 'mRlCompanyBtn'");
        view2131231970.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1248, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                t.onViewClicked(v);
            }
        });
        t.mTvDateResult1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date_result1, "field 'mTvDateResult1'"), R.id.tv_date_result1, "field 'mTvDateResult1'");
        // Clicking the department row starts the department picker, whose result comes back to the
        // activity.
        View view2131231962 = (View) finder.findRequiredView(source, R.id.rl_department_btn, "field 'mRlDepartmentBtn' and method 'onViewClicked'");
        t.mRlDepartmentBtn = (RelativeLayout) finder.castView(view2131231962, R.id.rl_department_btn, "field 'mRlDepartmentBtn'");
        view2131231962.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1249, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                t.onViewClicked(v);
            }
        });
        // The yes and no rows are bound like the other clickable views. The activity swaps their
        // icons and sets its perform flag from whichever row was clicked.
        View view2131231603 = (View) finder.findRequiredView(source, R.id.ll_yes, "field 'llYes' and method 'onViewClicked'");
        t.llYes = (LinearLayout) finder.castView(view2131231603, R.id.ll_yes, "field 'llYes'");
        view2131231603.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1250, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                t.onViewClicked(v);
            }
        });
        // Last lookup in bind; any missing id above would already have stopped bind before this
        // point.
        View view2131231048 = (View) finder.findRequiredView(source, R.id.ll_no, "field 'llNo' and method 'onViewClicked'");
        t.llNo = (LinearLayout) finder.castView(view2131231048, R.id.ll_no, "field 'llNo'");
        view2131231048.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1251, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                t.onViewClicked(v);
            }
        });
    }

    /**
     * unbind drops the references so the activity no longer holds views after its layout is torn
     * down. Unlike bind, it has no proxy guard.
     */
    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T t) {
        t.mRlBackButton = null;
        t.mTvTitle = null;
        t.mTvTitleRight = null;
        t.mIvTitleRight = null;
        t.mRlNextButton = null;
        t.mRlTitleBg = null;
        t.mIvSelectIconYes = null;
        t.mIvSelectIconNo = null;
        t.mLlAgreeToPerform = null;
        t.mRlReplyComments = null;
        t.mEtReplyDetail = null;
        t.mSubmitBtn = null;
        t.mActivityAgreePerform = null;
        t.mTvDateResult = null;
        t.mTvEditHead = null;
        t.mRlCompanyBtn = null;
        t.mTvDateResult1 = null;
        t.mRlDepartmentBtn = null;
        // The two selection rows are cleared here, the same as the prefixed fields.
        t.llYes = null;
        t.llNo = null;
    }
}
