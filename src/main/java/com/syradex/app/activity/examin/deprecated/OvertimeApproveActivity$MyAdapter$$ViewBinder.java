/*
 * Fills the row view fields of OvertimeApproveActivity.MyAdapter from one inflated row. bind first
 * lets PatchProxy.proxy take the call, then finds each of eleven required views by ID in source,
 * casts it to the field's type and stores it on the adapter. unbind nulls the same eleven fields.
 * Because the fields sit on the adapter and not on a holder, each bind overwrites the references
 * left by the previous row.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OvertimeApproveActivity$MyAdapter$$ViewBinder<T extends OvertimeApproveActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook passed to PatchProxy.proxy in bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When a patch reports the call as supported, no field is assigned and the adapter keeps
        // whatever references the previous bind left.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3991, new Class[]{ButterKnife.Finder.class, OvertimeApproveActivity.MyAdapter.class, Object.class}, Void.TYPE);
        if (!proxy.isSupported) {
            // Each lookup throws if the row layout lacks the ID or the view is not of the cast
            // type, so a mismatch fails during binding rather than later.
            target.rbYes = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.rb_yes, "field 'rbYes'"), R.id.rb_yes, "field 'rbYes'");
            target.roundedImageView = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
            target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
            target.tvReason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'");
            target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
            target.tvDuration = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'"), R.id.tv_duration, "field 'tvDuration'");
            target.tvYingqian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yingqian, "field 'tvYingqian'"), R.id.tv_yingqian, "field 'tvYingqian'");
            target.tvShiqian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shiqian, "field 'tvShiqian'"), R.id.tv_shiqian, "field 'tvShiqian'");
            target.imgShenpi = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_shenpi, "field 'imgShenpi'"), R.id.img_shenpi, "field 'imgShenpi'");
            target.llShenpi = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_shenpi, "field 'llShenpi'"), R.id.ll_shenpi, "field 'llShenpi'");
            target.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
        }
    }

    /**
     * Unlike bind, this method runs no patch check.
     */
    public void unbind(T target) {
        target.rbYes = null;
        target.roundedImageView = null;
        target.tvName = null;
        target.tvReason = null;
        target.tvDate = null;
        target.tvDuration = null;
        target.tvYingqian = null;
        target.tvShiqian = null;
        target.imgShenpi = null;
        target.llShenpi = null;
        target.llItem = null;
    }
}
