/*
 * Fills and clears the view fields of an AttenExaminFragment. bind looks up the recycler and the
 * empty view by id in the given source and casts each one. unbind sets both fields back to null,
 * so the fragment drops its view references.
 */
package com.syradex.app.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class AttenExaminFragment$$ViewBinder<T extends AttenExaminFragment> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6691, new Class[]{ButterKnife.Finder.class, AttenExaminFragment.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }

        // Each lookup is required: findRequiredView throws, naming the field, if the source has no
        // view with that id.
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field \'xRecyclerview\'"), R.id.x_recyclerview, "field \'xRecyclerview\'");
        target.m_emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field \'m_emptyView\'"), R.id.empty_view, "field \'m_emptyView\'");
    }

    public void unbind(T target) {
        target.xRecyclerview = null;
        target.m_emptyView = null;
    }
}
