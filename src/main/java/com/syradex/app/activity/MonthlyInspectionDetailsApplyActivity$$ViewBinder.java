/*
 * Wires the exemption request screen's views for ButterKnife. bind looks up the reason input and
 * the submit button in the source by resource id, stores them in the target's fields, and sends
 * debounced clicks on the button to the target's onViewClicked. unbind clears both fields. Each
 * patched method first asks PatchProxy whether a redirected implementation handles the call, and
 * returns early if one does.
 */
package com.syradex.app.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MonthlyInspectionDetailsApplyActivity$$ViewBinder<T extends com.syradex.app.activity.MonthlyInspectionDetailsApplyActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports the call as supported, the redirected code has already run, so
        // none of the views are bound here.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1817, new Class[]{butterknife.ButterKnife.Finder.class, com.syradex.app.activity.MonthlyInspectionDetailsApplyActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.etContent = finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        View view;
        // The view is held in a local because it is used both for the field cast and for attaching
        // the click listener.
        view = (View) finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
        target.tvTijiao = finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'");
        // DebouncingOnClickListener drops a click that comes too soon after the last one, so a
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 1818, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the target's references to the bound views.
        target.etContent = null;
        target.tvTijiao = null;
    }
}
