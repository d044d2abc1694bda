/*
 * Looks up each required view of a LateForDetailDisposeActivity by its resource id, casts it to
 * the field's declared type and stores it on the activity, and clears those same fields again in
 * unbind. Before any lookup, bind asks PatchProxy.proxy whether a replacement body handles the
 * call, and it binds only when the proxy says it does not. Two of the views, the submit text and
 * the leave-type text, also get a click listener that forwards to the activity's onViewClicked.
 * Because of that, bind must run after the activity's content view is set and before those clicks
 * can arrive.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.views.ExpandListView;

public class LateForDetailDisposeActivity$$ViewBinder<T extends LateForDetailDisposeActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook passed to each PatchProxy.proxy call in bind; this class never assigns it
     * itself.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public LateForDetailDisposeActivity$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object obj) {
        // The arguments and their declared types are handed to the proxy so a replacement can
        // receive them. If the result reports isSupported, the whole body is skipped and no field
        // is bound.
        if (PatchProxy.proxy(new Object[]{finder, target, obj}, this, changeQuickRedirect, false,
                3855, new Class[]{ButterKnife.Finder.class, LateForDetailDisposeActivity.class, Object.class}, Void.TYPE)
                .isSupported) {
            return;
        } else {
            // findRequiredView fails instead of returning null when the id is absent from obj's
            // view hierarchy. The description string names the field in that error, and castView
            // repeats it if the view has the wrong type.
            target.tvYingqian = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_yingqian,
                    "field 'tvYingqian'"), R.id.tv_yingqian, "field 'tvYingqian'");
            target.tvShiqian = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_shiqian,
                    "field 'tvShiqian'"), R.id.tv_shiqian, "field 'tvShiqian'");
            target.tvType = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_type,
                    "field 'tvType'"), R.id.tv_type, "field 'tvType'");
            target.tvShichang = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_shichang,
                    "field 'tvShichang'"), R.id.tv_shichang, "field 'tvShichang'");
            target.rbZhengdang = (RadioButton) finder.castView((View) finder.findRequiredView(obj, R.id.rb_zhengdang,
                    "field 'rbZhengdang'"), R.id.rb_zhengdang, "field 'rbZhengdang'");
            target.rbTiaoxiu = (RadioButton) finder.castView((View) finder.findRequiredView(obj, R.id.rb_tiaoxiu,
                    "field 'rbTiaoxiu'"), R.id.rb_tiaoxiu, "field 'rbTiaoxiu'");
            target.rbQingjia = (RadioButton) finder.castView((View) finder.findRequiredView(obj, R.id.rb_qingjia,
                    "field 'rbQingjia'"), R.id.rb_qingjia, "field 'rbQingjia'");
            // R.id.rg_, with its trailing underscore, is the id of the appeal-type group that the
            // activity reads as rg.
            target.rg = (RadioGroup) finder.castView((View) finder.findRequiredView(obj, R.id.rg_,
                    "field 'rg'"), R.id.rg_, "field 'rg'");
            target.tvShiduan = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_shiduan,
                    "field 'tvShiduan'"), R.id.tv_shiduan, "field 'tvShiduan'");
            target.rg2 = (RadioGroup) finder.castView((View) finder.findRequiredView(obj, R.id.rg_2,
                    "field 'rg2'"), R.id.rg_2, "field 'rg2'");
            target.tvReason = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_reason,
                    "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'");
            target.etContent = (EditText) finder.castView((View) finder.findRequiredView(obj, R.id.et_content,
                    "field 'etContent'"), R.id.et_content, "field 'etContent'");
            // The submit view is kept in a local because it is both stored in tvTijiao and given a
            // click listener; the description names both uses for the error text.
            android.view.View view = (View) finder.findRequiredView(obj, R.id.tv_tijiao,
                                                                    "field 'tvTijiao' and method 'onViewClicked'");
            target.tvTijiao = (TextView) finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'");
            // DebouncingOnClickListener ignores further clicks until the main thread re-enables
            // it, so a quick double tap on submit reaches onViewClicked once.
            view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View view1) {
                    // When no replacement handles the click, the clicked view is passed on, and
                    // onViewClicked picks its branch by that view's id.
                    if (PatchProxy.proxy(new Object[]{view1}, this, changeQuickRedirect, false, 3856,
                            new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        target.onViewClicked(view1);
                        return;
                    }
                }
            });
            target.llShiduan = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_shiduan,
                    "field 'llShiduan'"), R.id.ll_shiduan, "field 'llShiduan'");
            target.rbBantian = (RadioButton) finder.castView((View) finder.findRequiredView(obj, R.id.rb_bantian,
                    "field 'rbBantian'"), R.id.rb_bantian, "field 'rbBantian'");
            target.rbYitian = (RadioButton) finder.castView((View) finder.findRequiredView(obj, R.id.rb_yitian,
                    "field 'rbYitian'"), R.id.rb_yitian, "field 'rbYitian'");
            // This follows the same pattern as the submit view: the leave-type text is stored and
            // also routes its clicks to onViewClicked, which opens the leave-type picker.
            android.view.View view1 = (View) finder.findRequiredView(obj, R.id.tv_qingjia_type,
                                                                     "field 'tvQingjiaType' and method 'onViewClicked'");
            target.tvQingjiaType = (TextView) finder.castView(view1, R.id.tv_qingjia_type, "field 'tvQingjiaType'");
            view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View view2) {
                    if (PatchProxy.proxy(new Object[]{view2}, this, changeQuickRedirect, false, 3857,
                            new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        target.onViewClicked(view2);
                        return;
                    }
                }
            });
            target.llQingjia = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_qingjia,
                    "field 'llQingjia'"), R.id.ll_qingjia, "field 'llQingjia'");
            target.rbForget = (RadioButton) finder.castView((View) finder.findRequiredView(obj, R.id.rb_forget,
                    "field 'rbForget'"), R.id.rb_forget, "field 'rbForget'");
            target.rbOther = (RadioButton) finder.castView((View) finder.findRequiredView(obj, R.id.rb_other,
                    "field 'rbOther'"), R.id.rb_other, "field 'rbOther'");
            target.rg3 = (RadioGroup) finder.castView((View) finder.findRequiredView(obj, R.id.rg_3,
                    "field 'rg3'"), R.id.rg_3, "field 'rg3'");
            target.llOther = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.llOther,
                    "field 'llOther'"), R.id.llOther, "field 'llOther'");
            target.imgFujian = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.img_fujian,
                    "field 'imgFujian'"), R.id.img_fujian, "field 'imgFujian'");
            target.tvFujianNum = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_fujian_num,
                    "field 'tvFujianNum'"), R.id.tv_fujian_num, "field 'tvFujianNum'");
            target.btnAddAttachment = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.btn_add_attachment,
                    "field 'btnAddAttachment'"), R.id.btn_add_attachment, "field 'btnAddAttachment'");
            // This list view later receives the attachment adapter in initView.
            target.expandListView = (ExpandListView) finder.castView((View) finder.findRequiredView(obj, R.id.expand_listView,
                    "field 'expandListView'"), R.id.expand_listView, "field 'expandListView'");
            return;
        }
    }

    /**
     * Sets to null exactly the twenty-six fields that bind assigned, so the activity no longer
     * holds references to its views. The click listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.tvYingqian = null;
        target.tvShiqian = null;
        target.tvType = null;
        target.tvShichang = null;
        target.rbZhengdang = null;
        target.rbTiaoxiu = null;
        target.rbQingjia = null;
        target.rg = null;
        target.tvShiduan = null;
        target.rg2 = null;
        target.tvReason = null;
        target.etContent = null;
        target.tvTijiao = null;
        target.llShiduan = null;
        target.rbBantian = null;
        target.rbYitian = null;
        target.tvQingjiaType = null;
        target.llQingjia = null;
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
