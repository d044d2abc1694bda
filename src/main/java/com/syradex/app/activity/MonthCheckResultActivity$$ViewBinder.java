/*
 * Binds the views of MonthCheckResultActivity's layout to that activity's fields by resource ID
 * and wires its click handlers. ButterKnife calls it when the activity calls ButterKnife.bind. In
 * bind, each field is looked up as a required view and cast to its declared type. Clickable views
 * also get a debouncing listener that forwards to the activity's onClick() or onClick(View).
 * unbind nulls the same fields again. bind and every click handler first go through Robust's
 * PatchProxy, so a loaded patch can take over the call instead of the code here.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MonthCheckResultActivity$$ViewBinder<T extends MonthCheckResultActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust sets this static field when a patch for this class is loaded. While it is null,
     * PatchProxy.proxy reports the call as unsupported and the normal body below runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public MonthCheckResultActivity$$ViewBinder() {
    }

    /**
     * finder resolves every ID against source. All lookups are required, so a layout missing any
     * of these IDs stops binding with an exception that names the field. Fields assigned before
     * that point stay set.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When isSupported is true, a patch has already handled the call and nothing in this block
        // runs, so no field is bound here.
        if(!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2472, new Class[]{ButterKnife.Finder.class, MonthCheckResultActivity.class, Object.class}, Void.TYPE).isSupported) {
            target.llCheckResultTrace = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_check_result_trace, "field 'llCheckResultTrace'"), R.id.ll_check_result_trace, "field 'llCheckResultTrace'");
            target.tvCheckResultTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_check_result_title, "field 'tvCheckResultTitle'"), R.id.tv_check_result_title, "field 'tvCheckResultTitle'");
            // The found view is kept in the local view so the same object both fills the field and
            // receives the listener. Submit forwards to the no-argument onClick(), which chooses
            // its action from the activity's btnId.
            View view = (View)finder.findRequiredView(source, R.id.submit_btn, "field \'submitBtn\' and method \'onClick\'");
            target.submitBtn = (Button)finder.castView(view, R.id.submit_btn, "field \'submitBtn\'");
            // ButterKnife's debouncing listener ignores further clicks on views bound this way
            // until the main thread re-enables clicks. A quick double tap on submit therefore
            // triggers one submission.
            view.setOnClickListener(new DebouncingOnClickListener() {
                // Each anonymous listener has its own redirect field, so its doClick can be
                // patched separately from bind.
                public static ChangeQuickRedirect changeQuickRedirect;
                public void doClick(View v) {
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2473, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onClick();
                    }
                }
            });
            // The remaining clickable views forward to onClick(View), which branches on v.getId().
            // The local view is reused for each of them.
            view = (View)finder.findRequiredView(source, R.id.tv_check_result_not_trace, "field 'tvCheckResultNotTrace' and method 'onClick'");
            target.tvCheckResultNotTrace = (TextView)finder.castView(view, R.id.tv_check_result_not_trace, "field 'tvCheckResultNotTrace'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public void doClick(View v) {
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2474, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onClick(v);
                    }
                }
            });
            view = (View)finder.findRequiredView(source, R.id.tv_check_result_trace, "field 'tvCheckResultTrace' and method 'onClick'");
            target.tvCheckResultTrace = (TextView)finder.castView(view, R.id.tv_check_result_trace, "field 'tvCheckResultTrace'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public void doClick(View v) {
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2475, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onClick(v);
                    }
                }
            });
            view = (View)finder.findRequiredView(source, R.id.tv_check_result_not_joint, "field 'tvCheckResultNotJoint' and method 'onClick'");
            target.tvCheckResultNotJoint = (TextView)finder.castView(view, R.id.tv_check_result_not_joint, "field 'tvCheckResultNotJoint'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public void doClick(View v) {
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2476, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onClick(v);
                    }
                }
            });
            view = (View)finder.findRequiredView(source, R.id.tv_check_result_joint, "field 'tvCheckResultJoint' and method 'onClick'");
            target.tvCheckResultJoint = (TextView)finder.castView(view, R.id.tv_check_result_joint, "field 'tvCheckResultJoint'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public void doClick(View v) {
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2477, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onClick(v);
                    }
                }
            });
            target.tvResult = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'"), R.id.tv_result, "field 'tvResult'");
            target.tvCheckResultData = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_check_result_data, "field 'tvCheckResultData'"), R.id.tv_check_result_data, "field 'tvCheckResultData'");
            // Field and ID names differ here: tvCheckResult is bound to tv_check_result_employer,
            // and the next line binds tvCheckResultDataFen to tv_mouth_check_more_score. Error
            // messages use the field names.
            target.tvCheckResult = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_check_result_employer, "field 'tvCheckResult'"), R.id.tv_check_result_employer, "field 'tvCheckResult'");
            target.tvCheckResultDataFen = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_mouth_check_more_score, "field 'tvCheckResultDataFen'"), R.id.tv_mouth_check_more_score, "field 'tvCheckResultDataFen'");
            target.llJoint = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_joint, "field 'llJoint'"), R.id.ll_joint, "field 'llJoint'");
            view = (View)finder.findRequiredView(source, R.id.rl_month_check_objvalue, "field 'rlMonthCheckObjValue' and method 'onClick'");
            target.rlMonthCheckObjValue = (RelativeLayout)finder.castView(view, R.id.rl_month_check_objvalue, "field 'rlMonthCheckObjValue'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public void doClick(View v) {
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2478, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onClick(v);
                    }
                }
            });
            target.tvCheckObjValue = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_check_objvalue, "field 'tvCheckObjValue'"), R.id.tv_check_objvalue, "field 'tvCheckObjValue'");
            target.rlMonthCheckResult = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_month_check_result, "field 'rlMonthCheckResult'"), R.id.rl_month_check_result, "field 'rlMonthCheckResult'");
            target.etDescription = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_description, "field 'etDescription'"), R.id.et_description, "field 'etDescription'");
            view = (View)finder.findRequiredView(source, R.id.rl_check_result_data, "field 'rlCheckResultData' and method 'onClick'");
            target.rlCheckResultData = (RelativeLayout)finder.castView(view, R.id.rl_check_result_data, "field 'rlCheckResultData'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public void doClick(View v) {
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2479, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onClick(v);
                    }
                }
            });
            target.resultRL = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_result, "field 'resultRL'"), R.id.rl_result, "field 'resultRL'");
            // The back row is also routed to onClick(View), where its ID simply finishes the
            // activity.
            view = (View)finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
            target.rlBackButton = (RelativeLayout)finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public void doClick(View v) {
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2480, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onClick(v);
                    }
                }
            });
            target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        }
    }

    /**
     * Clears the 20 fields assigned in bind, so the activity object no longer holds its views.
     * Click listeners stay on the views. Unlike bind, this method is not routed through
     * PatchProxy.
     */
    public void unbind(T activity) {
        activity.llCheckResultTrace = null;
        activity.tvCheckResultTitle = null;
        activity.submitBtn = null;
        activity.tvCheckResultNotTrace = null;
        activity.tvCheckResultTrace = null;
        activity.tvCheckResultNotJoint = null;
        activity.tvCheckResultJoint = null;
        activity.tvResult = null;
        activity.tvCheckResultData = null;
        activity.tvCheckResult = null;
        activity.tvCheckResultDataFen = null;
        activity.llJoint = null;
        activity.rlMonthCheckObjValue = null;
        activity.tvCheckObjValue = null;
        activity.rlMonthCheckResult = null;
        activity.etDescription = null;
        activity.rlCheckResultData = null;
        activity.resultRL = null;
        activity.rlBackButton = null;
        activity.tvTitle = null;
    }
}
