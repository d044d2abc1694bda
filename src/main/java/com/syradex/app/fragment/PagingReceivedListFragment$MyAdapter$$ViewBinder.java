/*
 * Binds six row views of the adapter's item layout to fields declared on MyAdapter itself, not on
 * a view holder, and nulls them on unbind. Because the target is the adapter, each bind call
 * overwrites the same fields with the views of whichever row is passed as source. onBindViewHolder
 * calls it for every row before setting texts, so the fields point at the row being bound at that
 * moment. bind first asks PatchProxy and returns without assigning anything when the call is
 * reported as supported.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class PagingReceivedListFragment$MyAdapter$$ViewBinder<T extends PagingReceivedListFragment.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5817, new Class[]{ButterKnife.Finder.class, PagingReceivedListFragment.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // Each lookup goes through findRequiredView, so a row layout lacking one of these ids
            // fails at bind time rather than leaving a null field.
            target.imgWeiyue = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_weiyue, "field 'imgWeiyue'"), R.id.img_weiyue, "field 'imgWeiyue'");
            target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
            target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
            target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
            // castView requires the view with this id to be a CircleImageView.
            target.roundedImageView = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
            target.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
        }
    }

    @Override
    public void unbind(T target) {
        target.imgWeiyue = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvContent = null;
        target.roundedImageView = null;
        target.llItem = null;
    }
}
