/*
 * Connects the views of LeaveDetailAppealActivity's layout to that activity's fields, and wires
 * click handling for three of those views. bind looks up each view by id under source, casts it to
 * the field's type and stores it on target. The shift, leave-type and submit views also get a
 * click listener that forwards to target.onViewClicked. unbind later clears every field again.
 * bind must run after the layout is in place, because findRequiredView only searches views that
 * already exist under source.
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

/**
 * T is bounded by LeaveDetailAppealActivity so that bind can write that class's package-private
 * view fields and call its onViewClicked directly.
 */
public class LeaveDetailAppealActivity$$ViewBinder<T extends LeaveDetailAppealActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static and shared by all instances. PatchProxy.proxy receives it at the top of bind and of
     * each doClick. When it reports isSupported, the rest of that method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // If this returns early, none of the fields below are assigned. Any later use of the
        // activity's views would then meet null fields.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3893, new Class[]{ButterKnife.Finder.class, LeaveDetailAppealActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // findRequiredView throws when the id is missing under source. castView throws when the
        // view is not of the requested type. The quoted text only names the field or method in
        // those error messages.
        view = (View) finder.findRequiredView(source, R.id.tv_explain, "field 'tvExplain'");
        target.tvExplain = (TextView) finder.castView(view, R.id.tv_explain, "field 'tvExplain'");
        view = (View) finder.findRequiredView(source, R.id.rb_buqian, "field 'rbBuqian'");
        target.rbBuqian = (RadioButton) finder.castView(view, R.id.rb_buqian, "field 'rbBuqian'");
        view = (View) finder.findRequiredView(source, R.id.rb_qingjia, "field 'rbQingjia'");
        target.rbQingjia = (RadioButton) finder.castView(view, R.id.rb_qingjia, "field 'rbQingjia'");
        view = (View) finder.findRequiredView(source, R.id.rb_buqianqingjia, "field 'rbBuqianqingjia'");
        target.rbBuqianqingjia = (RadioButton) finder.castView(view, R.id.rb_buqianqingjia, "field 'rbBuqianqingjia'");
        view = (View) finder.findRequiredView(source, R.id.rg_, "field 'rg'");
        target.rg = (RadioGroup) finder.castView(view, R.id.rg_, "field 'rg'");
        // This message also names onViewClicked because the view gets a click listener below as
        // well as a field.
        view = (View) finder.findRequiredView(source, R.id.tv_banci, "field 'tvBanci' and method 'onViewClicked'");
        target.tvBanci = (TextView) finder.castView(view, R.id.tv_banci, "field 'tvBanci'");
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // first one, so a fast double tap reaches doClick once. All three listeners call the same
        // onViewClicked, which tells the views apart by getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The same PatchProxy check is made on every click. When it is supported,
                // onViewClicked is not called for that click.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3894, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        // The leave-type view gets the same kind of forwarding listener as the shift view above.
        view = (View) finder.findRequiredView(source, R.id.tv_qingjia_type, "field 'tvQingjiaType' and method 'onViewClicked'");
        target.tvQingjiaType = (TextView) finder.castView(view, R.id.tv_qingjia_type, "field 'tvQingjiaType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3895, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_shiduan, "field 'tvShiduan'");
        target.tvShiduan = (TextView) finder.castView(view, R.id.tv_shiduan, "field 'tvShiduan'");
        view = (View) finder.findRequiredView(source, R.id.rb_quantian, "field 'rbQuantian'");
        target.rbQuantian = (RadioButton) finder.castView(view, R.id.rb_quantian, "field 'rbQuantian'");
        view = (View) finder.findRequiredView(source, R.id.rb_shangduan, "field 'rbShangduan'");
        target.rbShangduan = (RadioButton) finder.castView(view, R.id.rb_shangduan, "field 'rbShangduan'");
        view = (View) finder.findRequiredView(source, R.id.rb_xiaduan, "field 'rbXiaduan'");
        target.rbXiaduan = (RadioButton) finder.castView(view, R.id.rb_xiaduan, "field 'rbXiaduan'");
        view = (View) finder.findRequiredView(source, R.id.rg_2, "field 'rg2'");
        target.rg2 = (RadioGroup) finder.castView(view, R.id.rg_2, "field 'rg2'");
        view = (View) finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
        target.tvReason = (TextView) finder.castView(view, R.id.tv_reason, "field 'tvReason'");
        view = (View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = (EditText) finder.castView(view, R.id.et_content, "field 'etContent'");
        // The submit view's listener also goes to onViewClicked, so submit validation runs from
        // there.
        view = (View) finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
        target.tvTijiao = (TextView) finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 3896, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(p0);
            }
        });
        // From here on each view is only stored in its field, with no listener attached.
        view = (View) finder.findRequiredView(source, R.id.ll_banci, "field 'llBanci'");
        target.llBanci = (LinearLayout) finder.castView(view, R.id.ll_banci, "field 'llBanci'");
        view = (View) finder.findRequiredView(source, R.id.ll_qingjia, "field 'llQingjia'");
        target.llQingjia = (LinearLayout) finder.castView(view, R.id.ll_qingjia, "field 'llQingjia'");
        view = (View) finder.findRequiredView(source, R.id.rb_forget, "field 'rbForget'");
        target.rbForget = (RadioButton) finder.castView(view, R.id.rb_forget, "field 'rbForget'");
        view = (View) finder.findRequiredView(source, R.id.rb_other, "field 'rbOther'");
        target.rbOther = (RadioButton) finder.castView(view, R.id.rb_other, "field 'rbOther'");
        view = (View) finder.findRequiredView(source, R.id.rg_3, "field 'rg3'");
        target.rg3 = (RadioGroup) finder.castView(view, R.id.rg_3, "field 'rg3'");
        view = (View) finder.findRequiredView(source, R.id.llOther, "field 'llOther'");
        target.llOther = (LinearLayout) finder.castView(view, R.id.llOther, "field 'llOther'");
        view = (View) finder.findRequiredView(source, R.id.img_fujian, "field 'imgFujian'");
        target.imgFujian = (ImageView) finder.castView(view, R.id.img_fujian, "field 'imgFujian'");
        view = (View) finder.findRequiredView(source, R.id.tv_fujian_num, "field 'tvFujianNum'");
        target.tvFujianNum = (TextView) finder.castView(view, R.id.tv_fujian_num, "field 'tvFujianNum'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_attachment, "field 'btnAddAttachment'");
        target.btnAddAttachment = (LinearLayout) finder.castView(view, R.id.btn_add_attachment, "field 'btnAddAttachment'");
        view = (View) finder.findRequiredView(source, R.id.expand_listView, "field 'expandListView'");
        target.expandListView = (ExpandListView) finder.castView(view, R.id.expand_listView, "field 'expandListView'");
    }

    /**
     * unbind drops the activity's references to its views by setting each bound field back to
     * null. The click listeners set in bind stay on the views. There is no PatchProxy check here.
     */
    @Override
    public void unbind(T target) {
        target.tvExplain = null;
        target.rbBuqian = null;
        target.rbQingjia = null;
        target.rbBuqianqingjia = null;
        target.rg = null;
        target.tvBanci = null;
        target.tvQingjiaType = null;
        target.tvShiduan = null;
        target.rbQuantian = null;
        target.rbShangduan = null;
        target.rbXiaduan = null;
        target.rg2 = null;
        target.tvReason = null;
        target.etContent = null;
        target.tvTijiao = null;
        target.llBanci = null;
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
