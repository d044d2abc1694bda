/*
 * Fills MailSendListActivity.MyAdapter's four row-view fields from one inflated row. The adapter
 * calls ButterKnife.bind with the row view as source on every onBindViewHolder, so each call
 * overwrites the fields with the views of the row being bound. unbind nulls them, and PatchProxy
 * may take over bind when changeQuickRedirect supports it.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MailSendListActivity$MyAdapter$$ViewBinder<T extends MailSendListActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.isSupport(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1291, new Class[]{ButterKnife.Finder.class, MailSendListActivity.MyAdapter.class, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1291, new Class[]{ButterKnife.Finder.class, MailSendListActivity.MyAdapter.class, Object.class}, Void.TYPE);
            return;
        }

        // tvTitle resolves against the row view passed as source, not the activity layout, even
        // though the activity has a view with the same id.
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        target.llItem = finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
    }

    @Override
    public void unbind(T target) {
        // These fields are shared by every row, so clearing them affects whichever row was bound
        // last.
        target.tvTitle = null;
        target.tvDate = null;
        target.tvContent = null;
        target.llItem = null;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
