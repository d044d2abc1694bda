/*
 * Binds the sixteen views of one approval row onto the list adapter's own fields rather than onto
 * a separate holder. The adapter calls bind for every row it binds, so after each call the fields
 * point at the views of the row being filled. Those same fields are then read by onBindViewHolder
 * to set text, visibility and listeners for that row. unbind nulls all sixteen fields. A loaded
 * patch can take over either call through PatchProxy.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The target is the adapter instance, so its fields hold one row's views at a time, replaced on
 * each bind.
 */
public class RetroactiveApproveActivity$MyAdapter$$ViewBinder<T extends RetroactiveApproveActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A patch supporting this number replaces the whole binding for a row.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4040, new Class[]{ButterKnife.Finder.class, RetroactiveApproveActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The selection marker is an ImageView, not a checkbox; its selected state shows whether
        // the row is picked.
        target.rbYes = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.rb_yes, "field 'rbYes'"), R.id.rb_yes, "field 'rbYes'");
        target.roundedImageView = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvReason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.tvBanci = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_banci, "field 'tvBanci'"), R.id.tv_banci, "field 'tvBanci'");
        target.tvYingqian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yingqian, "field 'tvYingqian'"), R.id.tv_yingqian, "field 'tvYingqian'");
        target.tvBuqian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_buqian, "field 'tvBuqian'"), R.id.tv_buqian, "field 'tvBuqian'");
        target.tvShensu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shensu, "field 'tvShensu'"), R.id.tv_shensu, "field 'tvShensu'");
        // The single-approval icon sits inside llShenpi, which is hidden while batch mode is on.
        target.imgShenpi = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_shenpi, "field 'imgShenpi'"), R.id.img_shenpi, "field 'imgShenpi'");
        target.llShenpi = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_shenpi, "field 'llShenpi'"), R.id.ll_shenpi, "field 'llShenpi'");
        target.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
        // tvShiduan and llShiduan show the time period when one is present; llYingqian holds the
        // due and make-up times used otherwise.
        target.tvShiduan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shiduan, "field 'tvShiduan'"), R.id.tv_shiduan, "field 'tvShiduan'");
        target.llShiduan = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_shiduan, "field 'llShiduan'"), R.id.ll_shiduan, "field 'llShiduan'");
        target.llYingqian = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_yingqian, "field 'llYingqian'"), R.id.ll_yingqian, "field 'llYingqian'");
        // The nested list shows the row's attachments and is hidden when it has none.
        target.myListView = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.myListView, "field 'myListView'"), R.id.myListView, "field 'myListView'");
    }

    /**
     * Clears every row view reference held by the adapter.
     */
    public void unbind(T target) {
        target.rbYes = null;
        target.roundedImageView = null;
        target.tvName = null;
        target.tvReason = null;
        target.tvDate = null;
        target.tvBanci = null;
        target.tvYingqian = null;
        target.tvBuqian = null;
        target.tvShensu = null;
        target.imgShenpi = null;
        target.llShenpi = null;
        target.llItem = null;
        target.tvShiduan = null;
        target.llShiduan = null;
        target.llYingqian = null;
        target.myListView = null;
    }
}
