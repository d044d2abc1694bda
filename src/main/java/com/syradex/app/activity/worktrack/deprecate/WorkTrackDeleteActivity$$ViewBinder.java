/*
 * Connects WorkTrackDeleteActivity's annotated fields to the views in its layout and sends their
 * clicks to it. bind looks up each view by id, casts it to the field's type and stores it on the
 * target. For the back row and both buttons it also attaches a click listener that passes the
 * clicked view to onViewClicked. unbind clears the same five fields.
 */
package com.syradex.app.activity.worktrack.deprecate;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class WorkTrackDeleteActivity$$ViewBinder<T extends com.syradex.app.activity.worktrack.deprecate.WorkTrackDeleteActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if this id is absent from the layout,
        // so every view listed here must exist.
        view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
        target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        
        
        // The listener is attached while view still holds the back row, because the next lookup
        // reuses the variable. DebouncingOnClickListener drops taps that follow too quickly, so
        // one quick double tap produces one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        
        
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        
        
        view = (View) finder.findRequiredView(source, R.id.et_reason, "field 'etReason'");
        target.etReason = finder.castView(view, R.id.et_reason, "field 'etReason'");
        
        
        view = (View) finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        
        
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        
        
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        
        
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        
    }
    
    public void unbind(T target) {
        // Drops the view references so the activity no longer holds them after unbinding.
        target.rlBackButton = null;
        target.tvTitle = null;
        target.etReason = null;
        target.btnCancel = null;
        target.btnSubmit = null;
    }
}
