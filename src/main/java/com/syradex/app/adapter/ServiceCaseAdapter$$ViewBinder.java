/*
 * Binds the tvTitle and tvDate fields of a ServiceCaseAdapter to views found by id in a given
 * source, and unbind clears the same two fields again.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ServiceCaseAdapter$$ViewBinder<T extends ServiceCaseAdapter> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

    public ServiceCaseAdapter$$ViewBinder() {
    }
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When a Robust patch set in changeQuickRedirect supports this method, the patch runs in
        // its place and the lookups below are skipped.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6558, new Class[]{ButterKnife.Finder.class, ServiceCaseAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails instead of returning null when the id is missing; the quoted
        // field name is used in that error message.
        target.tvTitle = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'"));
        target.tvDate = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date, "field \'tvDate\'"), R.id.tv_date, "field \'tvDate\'"));
    }

    public void unbind(T target) {
        target.tvTitle = null;
        target.tvDate = null;
    }
}
