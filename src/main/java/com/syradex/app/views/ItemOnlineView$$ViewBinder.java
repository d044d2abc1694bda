/*
 * Finds the title and date text views of an ItemOnlineView by id and assigns them during
 * ButterKnife.bind, then nulls both in unbind. Both ids must exist in the layout that initView
 * inflates.
 */
package com.syradex.app.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ItemOnlineView$$ViewBinder<T extends ItemOnlineView> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Both lookups are skipped entirely when PatchProxy takes over the call.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 7776, new Class[]{ButterKnife.Finder.class, ItemOnlineView.class, Object.class}, Void.TYPE).isSupported) {
            target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
            target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        }
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvDate = null;
    }
}
