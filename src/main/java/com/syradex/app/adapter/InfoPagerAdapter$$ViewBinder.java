/*
 * Wires four buttons in the given view (add result, apply disclaimer, delete, add award) to the
 * target's single onViewClicked, passing the clicked view so the target can tell them apart by id.
 * Each listener is a ButterKnife DebouncingOnClickListener, which drops a click that follows
 * another too quickly.
 */
package com.syradex.app.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class InfoPagerAdapter$$ViewBinder<T extends InfoPagerAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if this id is absent from the source view; the quoted text names
        // the binding in that error.
        view = (View) finder.findRequiredView(source, R.id.btn_add_result, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_apply_disclaimeragain, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_deleteagain, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_add_award, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * bind assigns no target fields, so there is nothing to clear; the listeners stay on the
     * views.
     */
    @Override
    public void unbind(T target) {
    }
}
