/*
 * Attaches the fifteen row views of one list item to fields of the adapter object. bind finds each
 * required view in source by id, casts it and stores it in the matching field, but only when the
 * PatchProxy check with id 3727 reports no support. unbind nulls all fifteen fields. The fields
 * live on the adapter rather than on a holder, so each bind call overwrites the references from
 * the previous call and points them at the row bound most recently.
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

public class AbnormalAttendanceActivity$MyAdapter$$ViewBinder<T extends AbnormalAttendanceActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook read by PatchProxy.proxy. When it reports support, bind changes nothing, and the
     * fields keep the views of the row bound before.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // No listeners are attached here. The adapter sets its own click handlers after each bind.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3727, new Class[]{ButterKnife.Finder.class, AbnormalAttendanceActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            // Every id listed must exist in the row being bound. A missing id, or a view of a
            // different type, makes the Finder fail instead of leaving the field null.
            target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
            target.tvWeek = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek'"), R.id.tv_week, "field 'tvWeek'");
            target.imgType = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_type, "field 'imgType'"), R.id.img_type, "field 'imgType'");
            target.imgChuli = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_chuli, "field 'imgChuli'"), R.id.img_chuli, "field 'imgChuli'");
            target.imgHulue = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_hulue, "field 'imgHulue'"), R.id.img_hulue, "field 'imgHulue'");
            target.llChuli = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_chuli, "field 'llChuli'"), R.id.ll_chuli, "field 'llChuli'");
            target.tvShiqian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shiqian, "field 'tvShiqian'"), R.id.tv_shiqian, "field 'tvShiqian'");
            target.tvYingqian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yingqian, "field 'tvYingqian'"), R.id.tv_yingqian, "field 'tvYingqian'");
            target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
            target.tvShiduan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shiduan, "field 'tvShiduan'"), R.id.tv_shiduan, "field 'tvShiduan'");
            target.imgLine = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_line, "field 'imgLine'"), R.id.img_line, "field 'imgLine'");
            target.tvQingjiaType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_qingjia_type, "field 'tvQingjiaType'"), R.id.tv_qingjia_type, "field 'tvQingjiaType'");
            target.llShidaun = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_shidaun, "field 'llShidaun'"), R.id.ll_shidaun, "field 'llShidaun'");
            target.llQiandao = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_qiandao, "field 'llQiandao'"), R.id.ll_qiandao, "field 'llQiandao'");
            // The view is cast to MyListView, so the row layout must declare that class under this
            // id.
            target.myListView = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.myListView, "field 'myListView'"), R.id.myListView, "field 'myListView'");
        }
    }

    /**
     * After this the adapter's row fields stay null until the next bind.
     */
    public void unbind(T target) {
        target.tvDate = null;
        target.tvWeek = null;
        target.imgType = null;
        target.imgChuli = null;
        target.imgHulue = null;
        target.llChuli = null;
        target.tvShiqian = null;
        target.tvYingqian = null;
        target.tvState = null;
        target.tvShiduan = null;
        target.imgLine = null;
        target.tvQingjiaType = null;
        target.llShidaun = null;
        target.llQiandao = null;
        target.myListView = null;
    }
}
