/*
 * Binds the transfer dialog's five views into their fields. Clicks on the company, department and
 * submit views all go to one handler, onViewClicked(View), which tells them apart by the clicked
 * view's id. unbind nulls the same five fields.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class InnovationTransferDialog$$ViewBinder<T extends InnovationTransferDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each clickable view is looked up once and used both for the field cast and for attaching
        // its listener; the shared local view is reassigned for each of the three.
        view = finder.findRequiredView(source, R.id.tv_gongsi, "field 'tvGongsi' and method 'onViewClicked'");
        target.tvGongsi = finder.castView(view, R.id.tv_gongsi, "field 'tvGongsi'");
        // Debouncing drops repeated taps in quick succession, so one burst of taps opens one
        // picker or sends one transfer.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_bumen, "field 'tvBumen' and method 'onViewClicked'");
        target.tvBumen = finder.castView(view, R.id.tv_bumen, "field 'tvBumen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvEtTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_et_title, "field 'tvEtTitle'"), R.id.tv_et_title, "field 'tvEtTitle'");
        target.etContent = finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        view = finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
        target.tvTijiao = finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the target drop its view references after unbinding.
        target.tvGongsi = null;
        target.tvBumen = null;
        target.tvEtTitle = null;
        target.etContent = null;
        target.tvTijiao = null;
    }
}
