/*
 * Connects the activity's view fields to the views of its inflated layout, and later clears them.
 * bind looks up each required view by id through the ButterKnife finder, casts it to the field's
 * declared type and stores it on the target. unbind nulls the same seven fields. A layout that
 * lacks one of these ids, or holds a view of another type, fails inside bind instead of leaving a
 * null field behind.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class PerformanceApprovalHandleActivity$$ViewBinder<T extends PerformanceApprovalHandleActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * PatchProxy reads this redirect to decide whether a patch takes over bind. While it is null,
     * the generated body below runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The fields are bound only when PatchProxy reports no patch for this method. Otherwise
        // the patched code handles the call and nothing here is assigned.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3168, new Class[]{ButterKnife.Finder.class, PerformanceApprovalHandleActivity.class, Object.class}, Void.TYPE).isSupported) {
            View view;
            // Each description string names the field being bound, so the error for a missing or
            // wrongly typed view points at that field.
            view = (View) finder.findRequiredView(source, R.id.et_input_score, "field 'etInputScore'");
            target.etInputScore = (EditText) finder.castView(view, R.id.et_input_score, "field 'etInputScore'");
            view = (View) finder.findRequiredView(source, R.id.iv_select_icon_no, "field 'ivSelectIconNo'");
            target.ivSelectIconNo = (ImageView) finder.castView(view, R.id.iv_select_icon_no, "field 'ivSelectIconNo'");
            view = (View) finder.findRequiredView(source, R.id.iv_select_icon_yes, "field 'ivSelectIconYes'");
            target.ivSelectIconYes = (ImageView) finder.castView(view, R.id.iv_select_icon_yes, "field 'ivSelectIconYes'");
            view = (View) finder.findRequiredView(source, R.id.submit_btn, "field 'btnSubmit'");
            target.btnSubmit = (Button) finder.castView(view, R.id.submit_btn, "field 'btnSubmit'");
            view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
            target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
            view = (View) finder.findRequiredView(source, R.id.ll_yes, "field 'llYes'");
            target.llYes = (LinearLayout) finder.castView(view, R.id.ll_yes, "field 'llYes'");
            view = (View) finder.findRequiredView(source, R.id.ll_no, "field 'llNo'");
            target.llNo = (LinearLayout) finder.castView(view, R.id.ll_no, "field 'llNo'");
        }
    }

    /**
     * Drops all seven view references set by bind. Unlike bind, this method does not go through
     * PatchProxy.
     */
    public void unbind(T target) {
        target.etInputScore = null;
        target.ivSelectIconNo = null;
        target.ivSelectIconYes = null;
        target.btnSubmit = null;
        target.tvTitle = null;
        target.llYes = null;
        target.llNo = null;
    }
}
