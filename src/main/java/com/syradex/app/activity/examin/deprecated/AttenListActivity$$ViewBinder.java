/*
 * Binds three view fields of an AttenListActivity to layout views by resource ID and clears them
 * again on unbind. Each method returns early when a Robust patch claims it.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class AttenListActivity$$ViewBinder<T extends AttenListActivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4893, new Class[]{ButterKnife.Finder.class, AttenListActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each lookup fails at bind time with the quoted description if the ID is missing or the
        // view has an unexpected type.
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.m_emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'm_emptyView'"), R.id.empty_view, "field 'm_emptyView'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        // Sets to null exactly the fields bind assigned.
        target.xRecyclerview = null;
        target.m_emptyView = null;
        target.tvTitle = null;
    }
}
