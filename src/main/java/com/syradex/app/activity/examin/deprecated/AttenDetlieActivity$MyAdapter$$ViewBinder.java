/*
 * Fills MyAdapter's nineteen view fields from one list row and clears them again. bind resolves
 * each view by id from source through finder. line1 and line2 are stored as plain View, and every
 * other field is also cast to its TextView, ImageView or LinearLayout type. The fields live on the
 * adapter, not on a per-row holder, so each bind overwrites the references left by the row bound
 * before it, and the caller must bind right before using them. The work is skipped when PatchProxy
 * reports the call as supported.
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

public class AttenDetlieActivity$MyAdapter$$ViewBinder<T extends AttenDetlieActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Static slot passed to PatchProxy.proxy in bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When the proxy result is supported nothing is assigned, and the fields from any earlier
        // bind stay in place.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3769, new Class[]{ButterKnife.Finder.class, AttenDetlieActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            // line1 and line2 take the found View with no cast because the field type is View
            // itself; a missing id still fails in findRequiredView, which reports the given
            // description.
            target.line1 = (View) finder.findRequiredView(source, R.id.line1, "field 'line1'");
            target.line2 = (View) finder.findRequiredView(source, R.id.line2, "field 'line2'");
            // Each remaining field goes through castView, which checks the found view against the
            // field's declared type and reports the description on a mismatch.
            target.tvIsAllDay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_is_all_day, "field 'tvIsAllDay'"), R.id.tv_is_all_day, "field 'tvIsAllDay'");
            target.imgJiantou = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_jiantou, "field 'imgJiantou'"), R.id.img_jiantou, "field 'imgJiantou'");
            target.llZhankai = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_zhankai, "field 'llZhankai'"), R.id.ll_zhankai, "field 'llZhankai'");
            target.tvTime1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time1, "field 'tvTime1'"), R.id.tv_time1, "field 'tvTime1'");
            target.tvTime2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time2, "field 'tvTime2'"), R.id.tv_time2, "field 'tvTime2'");
            target.llAm = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_am, "field 'llAm'"), R.id.ll_am, "field 'llAm'");
            target.tvTime3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time3, "field 'tvTime3'"), R.id.tv_time3, "field 'tvTime3'");
            target.tvTime4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time4, "field 'tvTime4'"), R.id.tv_time4, "field 'tvTime4'");
            target.llPm = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_pm, "field 'llPm'"), R.id.ll_pm, "field 'llPm'");
            target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
            target.tvWeek = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek'"), R.id.tv_week, "field 'tvWeek'");
            target.imgYichang = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_yichang, "field 'imgYichang'"), R.id.img_yichang, "field 'imgYichang'");
            target.tvNum1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num1, "field 'tvNum1'"), R.id.tv_num1, "field 'tvNum1'");
            target.llZhankaiinfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_zhankaiinfo, "field 'llZhankaiinfo'"), R.id.ll_zhankaiinfo, "field 'llZhankaiinfo'");
            target.imgBiaoqian = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_biaoqian, "field 'imgBiaoqian'"), R.id.img_biaoqian, "field 'imgBiaoqian'");
            target.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
            target.tvBanci = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_banci, "field 'tvBanci'"), R.id.tv_banci, "field 'tvBanci'");
        }
    }

    @Override
    public void unbind(T target) {
        // All nineteen fields are nulled in the same order as bind, so any use of them after
        // unbind and before the next bind sees null.
        target.line1 = null;
        target.line2 = null;
        target.tvIsAllDay = null;
        target.imgJiantou = null;
        target.llZhankai = null;
        target.tvTime1 = null;
        target.tvTime2 = null;
        target.llAm = null;
        target.tvTime3 = null;
        target.tvTime4 = null;
        target.llPm = null;
        target.tvDate = null;
        target.tvWeek = null;
        target.imgYichang = null;
        target.tvNum1 = null;
        target.llZhankaiinfo = null;
        target.imgBiaoqian = null;
        target.llItem = null;
        target.tvBanci = null;
    }
}
