/*
 * Binds the six row views of one adapter_integral_new item into the fields of an
 * IntegralNewActivity.MyAdapter, and nulls them on unbind. The fields live on the adapter, not on
 * a holder, so each bind call overwrites them with the views of whatever row is passed as source.
 * MyAdapter.onBindViewHolder calls ButterKnife.bind(this, holder.getView()) just before it fills
 * those fields.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class IntegralNewActivity$MyAdapter$$ViewBinder<T extends IntegralNewActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public IntegralNewActivity$MyAdapter$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
    	// When a patch handles the call, it returns here without touching the fields, so they keep
    	// the previous row's views.
    	if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1176, new Class[]{ButterKnife.Finder.class, IntegralNewActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
    	   return;
    	} else {
	        // Each lookup throws if the id is missing from the row or the view has another type,
	        // and the quoted field name appears in that error.
	        target.roundedImageView = (CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
	        target.tvName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
	        target.tvNo = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'"), R.id.tv_no, "field 'tvNo'");
	        target.tvPosition = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'"), R.id.tv_position, "field 'tvPosition'");
	        target.tvIntegral = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'"), R.id.tv_integral, "field 'tvIntegral'");
	        target.imgAdd = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_add, "field 'imgAdd'"), R.id.img_add, "field 'imgAdd'");
    	}
    }

    @Override
    public void unbind(T target) {
	        target.roundedImageView = null;
	        target.tvName = null;
	        target.tvNo = null;
	        target.tvPosition = null;
	        target.tvIntegral = null;
	        target.imgAdd = null;
    }
}
