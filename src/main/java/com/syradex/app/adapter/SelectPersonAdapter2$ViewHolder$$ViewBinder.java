/*
 * Fills the four view fields of SelectPersonAdapter2.ViewHolder from a person row and clears them
 * again on unbind. The holder's constructor triggers bind through ButterKnife.bind, so the fields
 * are set before getView reads them.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.roundImage.RoundedImageView;

public class SelectPersonAdapter2$ViewHolder$$ViewBinder<T extends SelectPersonAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The lookups run only when PatchProxy reports the call as not supported; otherwise the
        // holder's fields stay unset.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6553, new Class[]{ButterKnife.Finder.class, SelectPersonAdapter2.ViewHolder.class, Object.class}, Void.TYPE).isSupported) {
            target.ivTag = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_tag, "field 'ivTag'"), R.id.iv_tag, "field 'ivTag'");
            target.ivIcon = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
            target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
            // tvPinYin is bound to the tv_class_name view, which getView uses as the section
            // letter header.
            target.tvPinYin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_class_name, "field 'tvPinYin'"), R.id.tv_class_name, "field 'tvPinYin'");
        }
    }

    /**
     * Drops all four view references, in the same order bind set them.
     */
    public void unbind(T target) {
        target.ivTag = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvPinYin = null;
    }
}
