/*
 * Fills MyAdapter's four row view fields from source and nulls them in unbind, with bind skipped
 * when PatchProxy reports the call supported through changeQuickRedirect. The adapter is bound
 * again for each row in onBindViewHolder, so after each call these fields point at the views of
 * the row bound last.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class PagingDraftsActivity$MyAdapter$$ViewBinder<T extends PagingDraftsActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2204, new Class[]{ButterKnife.Finder.class, PagingDraftsActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            target.tvPerson = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'"), R.id.tv_person, "field 'tvPerson'");
            target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
            target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
            target.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
        }
    }

    /**
     * Clears the fields only, since this binder sets no listeners; row clicks are attached in
     * onBindViewHolder.
     */
    public void unbind(T target) {
        target.tvPerson = null;
        target.tvTime = null;
        target.tvContent = null;
        target.llItem = null;
    }
}
