/*
 * Binds the five row views of the adapter layout onto the fields of a
 * PagingSendListFragment.MyAdapter and clears them again. The adapter calls ButterKnife.bind on
 * itself in each onBindViewHolder, with the row's view as source. After each call the five fields
 * therefore point at the views of the row being filled, and unbind nulls all of them.
 */
package com.syradex.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class PagingSendListFragment$MyAdapter$$ViewBinder<T extends PagingSendListFragment.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Unless PatchProxy reports the call as handled, each view is found by id, required to
        // exist and cast to the field's type. A missing id fails with the field name in the
        // message.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5834, new Class[]{ButterKnife.Finder.class, PagingSendListFragment.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            target.imgWeiyue = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_weiyue, "field 'imgWeiyue'"), R.id.img_weiyue, "field 'imgWeiyue'");
            target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
            target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
            target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
            target.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
        }
    }

    @Override
    public void unbind(T target) {
        target.imgWeiyue = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvContent = null;
        target.llItem = null;
    }
}
