/*
 * Wires the views of SalaryBaseInfoActivity's layout into its fields and releases them again,
 * following ButterKnife's ViewBinder contract. bind looks up each view id in source through the
 * finder and casts it to the field's widget type, and unbind nulls the same nineteen fields. bind
 * must run before the activity touches any of these fields. The two methods must list the same
 * fields, or a view stays referenced after unbind.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syradex.app.R;
import com.syradex.app.widget.MyGridView;

/**
 * T is bounded by SalaryBaseInfoActivity so the binder can assign its package-private view fields
 * directly, which only compiles because this class sits in the same package.
 */
public class SalaryBaseInfoActivity$$ViewBinder<T extends SalaryBaseInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each line pairs a required lookup with a cast: findRequiredView fails if the id is
        // absent from source, and its error message names the quoted field. A layout missing
        // img_back therefore stops binding here rather than leaving a null field for later code.
        target.imgBack = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvShifa = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_shifa, "field 'tvShifa'"), R.id.tv_shifa, "field 'tvShifa'");
        target.cbSee = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_see, "field 'cbSee'"), R.id.cb_see, "field 'cbSee'");
        target.tvDate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.tvDate2 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date2, "field 'tvDate2'"), R.id.tv_date2, "field 'tvDate2'");
        target.tvChuqin = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_chuqin, "field 'tvChuqin'"), R.id.tv_chuqin, "field 'tvChuqin'");
        target.tvGangwei = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_gangwei, "field 'tvGangwei'"), R.id.tv_gangwei, "field 'tvGangwei'");
        target.tvYingdfa = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_yingdfa, "field 'tvYingdfa'"), R.id.tv_yingdfa, "field 'tvYingdfa'");
        target.img1 = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_1, "field 'img1'"), R.id.img_1, "field 'img1'");
        target.tvShikou = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_shikou, "field 'tvShikou'"), R.id.tv_shikou, "field 'tvShikou'");
        target.img2 = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_2, "field 'img2'"), R.id.img_2, "field 'img2'");
        target.tvBeizhu = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_beizhu, "field 'tvBeizhu'"), R.id.tv_beizhu, "field 'tvBeizhu'");
        target.llDate = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_date, "field 'llDate'"), R.id.ll_date, "field 'llDate'");
        target.llYingfa = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_yingfa, "field 'llYingfa'"), R.id.ll_yingfa, "field 'llYingfa'");
        target.llShikou = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_shikou, "field 'llShikou'"), R.id.ll_shikou, "field 'llShikou'");
        target.yingfaList = (MyGridView)finder.castView((View)finder.findRequiredView(source, R.id.yingfa_list, "field 'yingfaList'"), R.id.yingfa_list, "field 'yingfaList'");
        target.shikouList = (MyGridView)finder.castView((View)finder.findRequiredView(source, R.id.shikou_list, "field 'shikouList'"), R.id.shikou_list, "field 'shikouList'");
        // This id is written llChuqin in camel case, unlike the underscored ids above, so it must
        // match the layout's id exactly as spelled.
        target.llChuqin = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.llChuqin, "field 'llChuqin'"), R.id.llChuqin, "field 'llChuqin'");
    }

    @Override
    public void unbind(T target) {
        // Clears every reference set in bind so the activity no longer holds its views once
        // unbound; any field added to bind needs a matching line here.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvShifa = null;
        target.cbSee = null;
        target.tvDate = null;
        target.tvDate2 = null;
        target.tvChuqin = null;
        target.tvGangwei = null;
        target.tvYingdfa = null;
        target.img1 = null;
        target.tvShikou = null;
        target.img2 = null;
        target.tvBeizhu = null;
        target.llDate = null;
        target.llYingfa = null;
        target.llShikou = null;
        target.yingfaList = null;
        target.shikouList = null;
        target.llChuqin = null;
    }
}
