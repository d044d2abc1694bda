/*
 * Binds the six row views of an ExpiredWorkTraceDetailAdapter item into the adapter's
 * package-private fields, and clears them again on unbind. ButterKnife.bind looks up this binder
 * for the target class and calls bind with the row view as the source.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.roundImage.RoundedImageView;

public class ExpiredWorkTraceDetailAdapter$$ViewBinder<T extends ExpiredWorkTraceDetailAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ExpiredWorkTraceDetailAdapter$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // A loaded patch may replace the whole binding step.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6250, new Class[]{ButterKnife.Finder.class, ExpiredWorkTraceDetailAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // findRequiredView throws if the id is absent from source, quoting the field
            // description in the message. castView then casts the view to the type the field
            // expects, here TextView.
            target.tvPerson = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'"), R.id.tv_person, "field 'tvPerson'");
            target.tvPersonInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_personinfo, "field 'tvPersonInfo'"), R.id.tv_personinfo, "field 'tvPersonInfo'");
            target.tvTraceStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_trace_status, "field 'tvTraceStatus'"), R.id.tv_trace_status, "field 'tvTraceStatus'");
            target.tvResourceTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_resource_title, "field 'tvResourceTitle'"), R.id.tv_resource_title, "field 'tvResourceTitle'");
            target.tvResourceSubTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_resource_subtitle, "field 'tvResourceSubTitle'"), R.id.tv_resource_subtitle, "field 'tvResourceSubTitle'");
            target.ivIcon = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
        }
    }

    @Override
    public void unbind(T target) {
        // Drops every view reference that bind set, so the target no longer holds on to the row.
        target.tvPerson = null;
        target.tvPersonInfo = null;
        target.tvTraceStatus = null;
        target.tvResourceTitle = null;
        target.tvResourceSubTitle = null;
        target.ivIcon = null;
    }
}
