/*
 * Binds the views of the points adjustment screen to an activity's fields and wires their clicks,
 * then releases those fields again. bind looks up each required view by id in the given source,
 * casts it to the field's widget type and stores it on the target. For six of the views it also
 * installs a click listener that forwards to the activity's single onClick. unbind clears the same
 * fourteen fields, so bind must run before the activity reads any of them, and nothing may read
 * them after unbind.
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
 * Typed on T so the same binder serves IntegralChangeActivity and any subclass, with the views
 * assigned straight into its package-visible fields.
 */
public class IntegralChangeActivity$$ViewBinder<T extends IntegralChangeActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Consulted by PatchProxy.proxy for every method of this class; while it is null the check
     * reports unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If PatchProxy.proxy reports the call as supported, bind returns at once and no field is
        // assigned.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1499, new Class[]{ButterKnife.Finder.class, IntegralChangeActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // The local view is reused for each view that needs both a field and a listener. The
        // description string names both, so a missing id produces an error that mentions the field
        // and the method.
        view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // DebouncingOnClickListener drops further clicks that arrive before the current one has
        // been handled, so a double tap cannot, for example, submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // Each listener class carries its own changeQuickRedirect and its own numeric key,
                // so each can be redirected separately.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1500, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All six listeners call the same target.onClick, which tells the views apart by
                // getId.
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and cast in one expression. findRequiredView fails
        // if the layout lacks the id, and castView fails if the view is not of the field's type.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.etScore = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_score, "field 'etScore'"), R.id.et_score, "field 'etScore'");
        view = (View) finder.findRequiredView(source, R.id.tv_score, "field 'tvScore' and method 'onClick'");
        target.tvScore = (TextView) finder.castView(view, R.id.tv_score, "field 'tvScore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1501, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.ivSelectIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_icon, "field 'ivSelectIcon'"), R.id.iv_select_icon, "field 'ivSelectIcon'");
        view = (View) finder.findRequiredView(source, R.id.ll_other_btn, "field 'llOtherBtn' and method 'onClick'");
        target.llOtherBtn = (LinearLayout) finder.castView(view, R.id.ll_other_btn, "field 'llOtherBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1502, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.etReason = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_reason, "field 'etReason'"), R.id.et_reason, "field 'etReason'");
        view = (View) finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onClick'");
        target.tvReason = (TextView) finder.castView(view, R.id.tv_reason, "field 'tvReason'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1503, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        view = (View) finder.findRequiredView(source, R.id.rl_date, "field 'rlDate' and method 'onClick'");
        target.rlDate = (RelativeLayout) finder.castView(view, R.id.rl_date, "field 'rlDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1504, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 1505, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(p0);
            }
        });
        target.ivRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'"), R.id.iv_right, "field 'ivRight'");
    }

    /**
     * Nulls exactly the fields that bind assigned. The listeners set on the views are not removed
     * here.
     */
    @Override
    public void unbind(T target) {
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvName = null;
        target.etScore = null;
        target.tvScore = null;
        target.ivSelectIcon = null;
        target.llOtherBtn = null;
        target.etReason = null;
        target.tvReason = null;
        target.tvDate = null;
        target.rlDate = null;
        target.etContent = null;
        target.btnSubmit = null;
        target.ivRight = null;
    }
}
