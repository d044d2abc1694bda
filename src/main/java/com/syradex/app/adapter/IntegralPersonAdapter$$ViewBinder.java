/*
 * Wires the six row views of an IntegralPersonAdapter item into the adapter's matching fields, and
 * clears them again. ButterKnife calls bind when the adapter attaches itself to a row view, and
 * calls unbind when the adapter is released.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class IntegralPersonAdapter$$ViewBinder<T extends IntegralPersonAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // If the Robust proxy reports the call as supported, bind returns at once and none of the
        // six fields is assigned.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6317, new Class[]{ButterKnife.Finder.class, IntegralPersonAdapter.class, Object.class}, void.class).isSupported) {
            return;
        }
        // Each lookup goes through findRequiredView, so a layout missing the id fails here.
        // castView then checks the found view against the field's type; the quoted field name only
        // labels that error.
        target.ivIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");
        target.tvJiaJianBtn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jia_jian_btn, "field 'tvJiaJianBtn'"), R.id.tv_jia_jian_btn, "field 'tvJiaJianBtn'");
        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        target.tvScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the adapter's references to the last bound row's views.
        target.ivIcon = null;
        target.tvName = null;
        target.tvNumber = null;
        target.tvJiaJianBtn = null;
        target.tvContent = null;
        target.tvScore = null;
    }
}
