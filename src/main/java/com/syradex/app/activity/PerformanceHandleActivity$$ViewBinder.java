/*
 * Binds the views of PerformanceHandleActivity's layout to that activity's fields and wires its
 * clicks. bind looks up each view by resource id in the source, checks its type, and stores it in
 * the matching field of the target. It attaches debounced click listeners to the back button, the
 * submit button and the yes and no rows, and each listener forwards to target.onViewClicked.
 * unbind clears the same fields afterwards. bind and each listener's doClick first ask PatchProxy
 * whether another implementation has taken over the call, and return at once when it has.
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
 * The type parameter lets one binder serve PerformanceHandleActivity and any subclass, since it
 * only touches fields and methods declared on PerformanceHandleActivity.
 */
public class PerformanceHandleActivity$$ViewBinder<T extends PerformanceHandleActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * PatchProxy.proxy reads this static hook on every guarded call; while it holds no redirect,
     * the generated body below runs unchanged.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When the proxy reports isSupported, the call was handled elsewhere, so none of the
        // lookups below run and the target's fields keep their previous values.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2358, new Class[]{ButterKnife.Finder.class, PerformanceHandleActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with an exception that quotes the description string when the id
        // is absent from the layout. The description names both the field and onViewClicked
        // because this one view feeds both.
        View view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
        // castView checks that the found view is really a RelativeLayout and reports the same
        // field description if it is not, instead of letting a raw ClassCastException escape.
        target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view
        // until the current click has been handled, so a quick double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // Each doClick carries its own static hook and its own id for PatchProxy,
                // independent of the one used by bind.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2359, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The listener captures target. onViewClicked then tells the four clickable views
                // apart by view id, so every listener can make the same call.
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are looked up and cast in one expression, because the View
        // reference is not needed again.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.ivTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
        target.rlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
        target.rlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        target.etInputScore = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_input_score, "field 'etInputScore'"), R.id.et_input_score, "field 'etInputScore'");
        target.llSelfScore = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_self_score, "field 'llSelfScore'"), R.id.ll_self_score, "field 'llSelfScore'");
        target.tvReasonTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reason_title, "field 'tvReasonTitle'"), R.id.tv_reason_title, "field 'tvReasonTitle'");
        target.etRemark = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
        // The submit button gets a listener as well, so a debounced click is what starts
        // validation and the network request in onViewClicked.
        View view2 = (View) finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = (Button) finder.castView(view2, R.id.submit_btn, "field 'submitBtn'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2360, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.rlRemark = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_remark, "field 'rlRemark'"), R.id.rl_remark, "field 'rlRemark'");
        target.ivSelectIconYes = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_icon_yes, "field 'ivSelectIconYes'"), R.id.iv_select_icon_yes, "field 'ivSelectIconYes'");
        // Tapping either the yes row or the no row (below) changes the activity's value field,
        // which the add-or-subtract submission reads.
        View view3 = (View) finder.findRequiredView(source, R.id.ll_yes, "field 'llYes' and method 'onViewClicked'");
        target.llYes = (LinearLayout) finder.castView(view3, R.id.ll_yes, "field 'llYes'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2361, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.ivSelectIconNo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_icon_no, "field 'ivSelectIconNo'"), R.id.iv_select_icon_no, "field 'ivSelectIconNo'");
        View view4 = (View) finder.findRequiredView(source, R.id.ll_no, "field 'llNo' and method 'onViewClicked'");
        target.llNo = (LinearLayout) finder.castView(view4, R.id.ll_no, "field 'llNo'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2362, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.llIsPlus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_is_plus, "field 'llIsPlus'"), R.id.ll_is_plus, "field 'llIsPlus'");
        target.etValue = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_value, "field 'etValue'"), R.id.et_value, "field 'etValue'");
        target.llInputValue = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_input_value, "field 'llInputValue'"), R.id.ll_input_value, "field 'llInputValue'");
        target.llPartValue = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_part_value, "field 'llPartValue'"), R.id.ll_part_value, "field 'llPartValue'");
    }

    /**
     * unbind only drops the field references so the activity stops holding the views. The click
     * listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.etInputScore = null;
        target.llSelfScore = null;
        target.tvReasonTitle = null;
        target.etRemark = null;
        target.submitBtn = null;
        target.rlRemark = null;
        target.ivSelectIconYes = null;
        target.llYes = null;
        target.ivSelectIconNo = null;
        target.llNo = null;
        target.llIsPlus = null;
        target.etValue = null;
        target.llInputValue = null;
        target.llPartValue = null;
    }
}
