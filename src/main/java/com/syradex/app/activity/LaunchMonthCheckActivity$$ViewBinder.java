/*
 * Connects the views of LaunchMonthCheckActivity's inflated layout to its fields and sends clicks
 * on the back and submit views to the activity's onClick. bind looks up each required id and casts
 * it to the field's type, failing with the given description when an id is absent. unbind clears
 * the same fields, so bind must have run on a target whose content view is already set.
 */
package com.syradex.app.activity;

import android.view.View;

import com.syradex.app.R;

public class LaunchMonthCheckActivity$$ViewBinder<T extends com.syradex.app.activity.LaunchMonthCheckActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method so a lookup failure says which
        // binding lacked its view; the raw view is kept so the listener can be attached after the
        // cast.
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been dispatched, so a quick double tap does not call onClick twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clicked) {
                target.onClick(clicked);
            }
        });
        // The remaining views are bound with no listeners, as field-only bindings.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.ivTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
        target.rlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
        target.rlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        target.tvMonthMessage = finder.castView(finder.findRequiredView(source, R.id.tv_month_message, "field 'tvMonthMessage'"), R.id.tv_month_message, "field 'tvMonthMessage'");
        target.etBuMenCount = finder.castView(finder.findRequiredView(source, R.id.et_bu_men_count, "field 'etBuMenCount'"), R.id.et_bu_men_count, "field 'etBuMenCount'");
        target.etStoreCount = finder.castView(finder.findRequiredView(source, R.id.et_store_count, "field 'etStoreCount'"), R.id.et_store_count, "field 'etStoreCount'");
        // Reuses the same local variable as the back button, since the submit view also needs a
        // listener after its cast.
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls every field bound above so the activity stops referencing its views; the listeners
        // stay attached to the views themselves.
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.tvMonthMessage = null;
        target.etBuMenCount = null;
        target.etStoreCount = null;
        target.btnSubmit = null;
    }
}
