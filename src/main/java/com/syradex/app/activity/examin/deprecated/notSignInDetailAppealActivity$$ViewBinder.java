/*
 * Connects notSignInDetailAppealActivity's view fields to its layout and wires three of its views
 * to the activity's click handler. bind looks up each view by id in source through the Finder,
 * casts it to the field's type and stores it on the target. The text passed with each lookup names
 * the field for the error the Finder reports when a required view is missing or has the wrong
 * type. The tv_shiqian, tv_qingjia_type and tv_tijiao views also get a debouncing listener that
 * forwards to onViewClicked. unbind clears every field that bind set, so it belongs after bind,
 * once the views are no longer used.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;
import com.syradex.app.views.ExpandListView;

/**
 * The type bound on T types bind and unbind to the activity, so they can write its package-visible
 * fields directly from the same package.
 */
public  class notSignInDetailAppealActivity$$ViewBinder<T extends notSignInDetailAppealActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup here is a required one, so the layout already set on the activity must
        // contain each of these ids with a matching view class before bind runs.
        target.tvExplain = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_explain, "field 'tvExplain'"), R.id.tv_explain, "field 'tvExplain'");
        target.rbBuqian = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_buqian, "field 'rbBuqian'"), R.id.rb_buqian, "field 'rbBuqian'");
        target.rbTiaoxiu = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_tiaoxiu, "field 'rbTiaoxiu'"), R.id.rb_tiaoxiu, "field 'rbTiaoxiu'");
        target.rbQingjia = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_qingjia, "field 'rbQingjia'"), R.id.rb_qingjia, "field 'rbQingjia'");
        target.rg = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_, "field 'rg'"), R.id.rg_, "field 'rg'");
        target.tvYingqian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yingqian, "field 'tvYingqian'"), R.id.tv_yingqian, "field 'tvYingqian'");
        // When a view also takes a click, the raw View is kept in a local first, so the same
        // object is cast into the field and then given the listener.
        View tvShiqian = (View) finder.findRequiredView(source, R.id.tv_shiqian, "field 'tvShiqian' and method 'onViewClicked'");
        target.tvShiqian = (TextView) finder.castView(tvShiqian, R.id.tv_shiqian, "field 'tvShiqian'");
        // DebouncingOnClickListener only passes clicks through doClick, and drops a second tap
        // that arrives before its re-enable post has run on the main thread.
        tvShiqian.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three listeners call the same onViewClicked, which tells them apart by view
                // id, so the ids used here must match that method's switch cases.
                target.onViewClicked(clicked);
            }
        });
        target.llShiqian = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_shiqian, "field 'llShiqian'"), R.id.ll_shiqian, "field 'llShiqian'");
        View tvQingjiaType = (View) finder.findRequiredView(source, R.id.tv_qingjia_type, "field 'tvQingjiaType' and method 'onViewClicked'");
        target.tvQingjiaType = (TextView) finder.castView(tvQingjiaType, R.id.tv_qingjia_type, "field 'tvQingjiaType'");
        tvQingjiaType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llQingjia = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_qingjia, "field 'llQingjia'"), R.id.ll_qingjia, "field 'llQingjia'");
        target.tvShichang = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shichang, "field 'tvShichang'"), R.id.tv_shichang, "field 'tvShichang'");
        target.rbBantian = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_bantian, "field 'rbBantian'"), R.id.rb_bantian, "field 'rbBantian'");
        target.rbYitian = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_yitian, "field 'rbYitian'"), R.id.rb_yitian, "field 'rbYitian'");
        target.rg2 = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_2, "field 'rg2'"), R.id.rg_2, "field 'rg2'");
        target.llShichagn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_shichagn, "field 'llShichagn'"), R.id.ll_shichagn, "field 'llShichagn'");
        target.tvReason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'");
        target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        View tvTijiao = (View) finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
        target.tvTijiao = (TextView) finder.castView(tvTijiao, R.id.tv_tijiao, "field 'tvTijiao'");
        tvTijiao.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rbForget = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_forget, "field 'rbForget'"), R.id.rb_forget, "field 'rbForget'");
        target.rbOther = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_other, "field 'rbOther'"), R.id.rb_other, "field 'rbOther'");
        target.rg3 = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_3, "field 'rg3'"), R.id.rg_3, "field 'rg3'");
        target.llOther = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llOther, "field 'llOther'"), R.id.llOther, "field 'llOther'");
        target.imgFujian = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_fujian, "field 'imgFujian'"), R.id.img_fujian, "field 'imgFujian'");
        target.tvFujianNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fujian_num, "field 'tvFujianNum'"), R.id.tv_fujian_num, "field 'tvFujianNum'");
        target.btnAddAttachment = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.btn_add_attachment, "field 'btnAddAttachment'"), R.id.btn_add_attachment, "field 'btnAddAttachment'");
        // ExpandListView is the app's own view class, so this cast only succeeds if the layout
        // declares that class for expand_listView.
        target.expandListView = (ExpandListView) finder.castView((View) finder.findRequiredView(source, R.id.expand_listView, "field 'expandListView'"), R.id.expand_listView, "field 'expandListView'");
    }

    /**
     * Nulls the same fields that bind filled, so the activity stops holding its views after
     * teardown; the click listeners attached in bind are not touched here.
     */
    @Override
    public void unbind(T target) {
        target.tvExplain = null;
        target.rbBuqian = null;
        target.rbTiaoxiu = null;
        target.rbQingjia = null;
        target.rg = null;
        target.tvYingqian = null;
        target.tvShiqian = null;
        target.llShiqian = null;
        target.tvQingjiaType = null;
        target.llQingjia = null;
        target.tvShichang = null;
        target.rbBantian = null;
        target.rbYitian = null;
        target.rg2 = null;
        target.llShichagn = null;
        target.tvReason = null;
        target.etContent = null;
        target.tvTijiao = null;
        target.rbForget = null;
        target.rbOther = null;
        target.rg3 = null;
        target.llOther = null;
        target.imgFujian = null;
        target.tvFujianNum = null;
        target.btnAddAttachment = null;
        target.expandListView = null;
    }
}
