/*
 * Assigns and clears Main2Fragment's xRecyclerview field for ButterKnife: bind finds the view with
 * id x_recyclerview in source and casts it to XRecyclerView1, unbind sets the field back to null.
 */
package com.syradex.app.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView1;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class Main2Fragment$$ViewBinder<T extends com.syradex.app.fragment.Main2Fragment> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5565, new Class[]{ButterKnife.Finder.class, Main2Fragment.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }

        View view;
        // findRequiredView fails, naming the field, when the id is absent, instead of returning
        // null.
        view = (View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
        target.xRecyclerview = (XRecyclerView1) finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    }

    @Override
    public void unbind(T target) {
        target.xRecyclerview = null;
    }
}
