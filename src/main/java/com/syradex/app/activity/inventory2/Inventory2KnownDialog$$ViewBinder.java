/*
 * Binds the notice dialog's text and button fields from a source and routes button clicks, with
 * debouncing, to the dialog's argument-less handler. unbind clears both fields. bind must run
 * before the fields are read.
 */
package com.syradex.app.activity.inventory2;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class Inventory2KnownDialog$$ViewBinder<T extends Inventory2KnownDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
        View tvBtnView;
        // findRequiredView throws if tvBtn is absent, and that message names both the field and
        // the click method.
        tvBtnView = (View) finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = finder.castView(tvBtnView, R.id.tvBtn, "field 'tvBtn'");
        ((View) tvBtnView).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                ((Inventory2KnownDialog) target).onViewClicked();
            }
        });

    }


    /**
     * Clearing both fields makes any later read return null until bind runs again.
     */
    @Override
    public void unbind(T target) {

        target.tvContent = null;
        target.tvBtn = null;

    }

}
