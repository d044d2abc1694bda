/*
 * Binds the three views of one attachment row (the index text, the file-name text and the row
 * container) onto a MyAdapter.ViewHolder. The holder's constructor calls ButterKnife.bind(this,
 * view), so source is that row's inflated view. unbind clears the same three fields, and both
 * methods step aside when PatchProxy reports a redirect.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class InnovateReplyDetailsActivity$MyAdapter$ViewHolder$$ViewBinder<T extends InnovateReplyDetailsActivity.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1048,
                new Class[]{ButterKnife.Finder.class, InnovateReplyDetailsActivity.MyAdapter.ViewHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }

        // Each lookup throws if the row layout lacks the id, so the row layout must contain all
        // three views.
        target.tvIndex1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_index1, "field 'tvIndex1'"), R.id.tv_index1, "field 'tvIndex1'");
        target.tvFujianName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fujian_name, "field 'tvFujianName'"), R.id.tv_fujian_name, "field 'tvFujianName'");
        target.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
    }

    @Override
    public void unbind(T target) {
        target.tvIndex1 = null;
        target.tvFujianName = null;
        target.llItem = null;
    }
}
