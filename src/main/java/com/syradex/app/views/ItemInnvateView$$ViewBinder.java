/*
 * Attaches the six child views of an ItemInnvateView to its package-private fields by resource id,
 * and clears them again in unbind. bind runs inside ButterKnife.bind(this) from the view's
 * initView, after the row layout has been added, so every id must already exist in that inflated
 * tree.
 */
package com.syradex.app.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.roundImage.RoundedImageView;

public class ItemInnvateView$$ViewBinder<T extends ItemInnvateView> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The lookups run only when PatchProxy reports no replacement for this call.
        // findRequiredView fails when an id is absent, and castView fails when the found widget is
        // not the field's type. Both errors name the quoted field.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 7769, new Class[]{ButterKnife.Finder.class, ItemInnvateView.class, Object.class}, Void.TYPE).isSupported) {
            target.ivIcon = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
            target.tvFaName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fa_name, "field 'tvFaName'"), R.id.tv_fa_name, "field 'tvFaName'");
            target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
            target.tvLevel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'"), R.id.tv_level, "field 'tvLevel'");
            target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
            target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        }
    }

    @Override
    public void unbind(T target) {
        // Every bound field is set to null, so the row drops its view references. setData would
        // then hit null views until bind runs again.
        target.ivIcon = null;
        target.tvFaName = null;
        target.tvType = null;
        target.tvLevel = null;
        target.tvTitle = null;
        target.tvDate = null;
    }
}
