/*
 * Binds SystemMessagesSearchActivity's search field and five clickable views, and routes every
 * click on the five views to the target's onViewClicked. Each view is looked up once, cast into
 * its field and given a debounced listener; etSearch gets no listener. A missing view makes bind
 * fail with the quoted description, which names both the field and the method.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class SystemMessagesSearchActivity$$ViewBinder<T extends com.syradex.app.activity.SystemMessagesSearchActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.etSearch = finder.castView(finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'");
        // One local is reused for each clickable view because the same found view is both cast
        // into its field and given the listener.
        View view;
        view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its reset from
        // the previous click has run. A fast double tap on any of these views therefore calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
        target.tvQuxiao = finder.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tvState, "field 'tvState' and method 'onViewClicked'");
        target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tvChongzhi, "field 'tvChongzhi' and method 'onViewClicked'");
        target.tvChongzhi = finder.castView(view, R.id.tvChongzhi, "field 'tvChongzhi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tvQueding, "field 'tvQueding' and method 'onViewClicked'");
        target.tvQueding = finder.castView(view, R.id.tvQueding, "field 'tvQueding'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled here; the click listeners set in bind stay on the views.
        target.etSearch = null;
        target.ivDelete = null;
        target.tvQuxiao = null;
        target.tvState = null;
        target.tvChongzhi = null;
        target.tvQueding = null;
    }
}
