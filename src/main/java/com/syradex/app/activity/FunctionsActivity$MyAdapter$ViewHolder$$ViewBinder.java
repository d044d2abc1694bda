/*
 * Fills the icon and label fields of one function-grid cell holder from the inflated cell view,
 * and nulls both in unbind. The holder's constructor triggers this bind, so a cell layout missing
 * either id fails when the holder is built. bind returns early when PatchProxy reports a patch for
 * it.
 */
package com.syradex.app.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class FunctionsActivity$MyAdapter$ViewHolder$$ViewBinder<T extends com.syradex.app.activity.FunctionsActivity.MyAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1150, new Class[]{butterknife.ButterKnife.Finder.class, com.syradex.app.activity.FunctionsActivity.MyAdapter.ViewHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // Both lookups search the cell view passed as source, not the activity.
        view = finder.findRequiredView(source, R.id.img_img, "field 'imgImg'");
        target.imgImg = finder.castView(view, R.id.img_img, "field 'imgImg'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    }

    public void unbind(T target) {
        target.imgImg = null;
        target.tvName = null;
    }
}
