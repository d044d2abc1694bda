/*
 * Fills in the view fields of a TrainApplyDetailAdapter from one row view and clears them again.
 * ButterKnife.bind on the adapter reaches bind, which looks up each view in the source by its
 * resource id. unbind sets the same two fields back to null.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class TrainApplyDetailAdapter$$ViewBinder<T extends TrainApplyDetailAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TrainApplyDetailAdapter$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When the PatchProxy call reports itself as handled, every lookup is skipped and the
        // fields keep whatever they held before.
        if(PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6637, new Class[]{ButterKnife.Finder.class, TrainApplyDetailAdapter.class, Object.class}, Void.TYPE).isSupported) return;
        // findRequiredView fails, naming the quoted field, if the id is absent from the row
        // layout.
        target.mTvDetpName = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_detp_name, "field \'mTvDetpName\'"), R.id.tv_detp_name, "field \'mTvDetpName\'"));
        target.mIvInnovateAccessory = (ImageView)((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_innovate_accessory, "field \'mIvInnovateAccessory\'"), R.id.iv_innovate_accessory, "field \'mIvInnovateAccessory\'"));
    }

    public void unbind(T target) {
        target.mTvDetpName = null;
        target.mIvInnovateAccessory = null;
    }
}
