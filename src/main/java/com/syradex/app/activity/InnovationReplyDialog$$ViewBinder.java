/*
 * Connects the reply dialog's layout to its fields. bind looks up each required view by id in the
 * given source and casts it into the matching field of the target. It also wires the submit view's
 * clicks to the target's handler, and unbind later nulls those same seven fields. bind must run
 * before the target touches any of these fields.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class InnovationReplyDialog$$ViewBinder<T extends InnovationReplyDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent, so a
        // layout lacking any of these views stops binding here.
        target.rbYes = finder.castView((View) finder.findRequiredView(source, R.id.rb_yes, "field 'rbYes'"), R.id.rb_yes, "field 'rbYes'");
        target.rbNo = finder.castView((View) finder.findRequiredView(source, R.id.rb_no, "field 'rbNo'"), R.id.rb_no, "field 'rbNo'");
        target.rg = finder.castView((View) finder.findRequiredView(source, R.id.rg_, "field 'rg'"), R.id.rg_, "field 'rg'");
        target.llIsContinue = finder.castView((View) finder.findRequiredView(source, R.id.ll_is_continue, "field 'llIsContinue'"), R.id.ll_is_continue, "field 'llIsContinue'");
        target.tvEtTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_et_title, "field 'tvEtTitle'"), R.id.tv_et_title, "field 'tvEtTitle'");
        target.etContent = finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        View view;
        view = finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
        target.tvTijiao = finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'");
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a quick
        // double tap triggers one reply request rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field lets the target drop its view references once it is unbound.
        target.rbYes = null;
        target.rbNo = null;
        target.rg = null;
        target.llIsContinue = null;
        target.tvEtTitle = null;
        target.etContent = null;
        target.tvTijiao = null;
    }
}
