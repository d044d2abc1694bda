/*
 * Implements ButterKnife's ViewBinder for RecordApprovalMineView. bind copies ten views from the
 * inflated layout into the view's package-private fields, and unbind clears the same ten fields.
 * RecordApprovalMineView calls ButterKnife.bind with its inflated layout, which drives bind.
 */
package com.syradex.app.performanceView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syradex.app.R;
import com.syradex.app.widget.roundImage.RoundedImageView;

public class RecordApprovalMineView$$ViewBinder<T extends RecordApprovalMineView> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is found by its resource id in source, cast to the field's type, and assigned.
     * findRequiredView fails when the id is absent from the layout, and the quoted field text
     * names the field in that failure. The layout must therefore contain all ten ids, and each
     * view must match the declared type for the cast to pass.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvFrom = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_from, "field 'tvFrom'"), R.id.tv_from, "field 'tvFrom'");
        target.itemRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_right, "field 'itemRight'"), R.id.item_right, "field 'itemRight'");
        target.llMonthView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_month_view, "field 'llMonthView'"), R.id.ll_month_view, "field 'llMonthView'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.llTitleName = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_name, "field 'llTitleName'"), R.id.ll_title_name, "field 'llTitleName'");
        target.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
        target.tvIsPass = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_is_pass, "field 'tvIsPass'"), R.id.tv_is_pass, "field 'tvIsPass'");
        target.tvRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
        target.ivIcon = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
    }

    /**
     * Sets every field that bind filled back to null, so the target no longer holds the views.
     * After this the fields must not be used until bind runs again.
     */
    public void unbind(T target) {
        T t = target;
        t.tvFrom = null;
        t.itemRight = null;
        t.llMonthView = null;
        t.tvName = null;
        t.tvDate = null;
        t.llTitleName = null;
        t.tvStatus = null;
        t.tvIsPass = null;
        t.tvRemark = null;
        t.ivIcon = null;
    }
}
