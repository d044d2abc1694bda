/*
 * Fills AddInspectionRecordActivity's four attachment-area fields (icon, count label, add button
 * and its container) from the view tree when ButterKnife binds, and clears them on unbind.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class AddInspectionRecordActivity$$ViewBinder<T extends com.syradex.app.activity.AddInspectionRecordActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails at bind time if the layout lacks the id, so a missing id shows up
        // here and not later as a null field; the quoted name only labels that error.
        target.imgFujian = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_fujian, "field 'imgFujian'"), R.id.img_fujian, "field 'imgFujian'");
        target.tvFujianNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fujian_num, "field 'tvFujianNum'"), R.id.tv_fujian_num, "field 'tvFujianNum'");
        target.btnAddAttachment = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.btn_add_attachment, "field 'btnAddAttachment'"), R.id.btn_add_attachment, "field 'btnAddAttachment'");
        target.llFujian = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_fujian, "field 'llFujian'"), R.id.ll_fujian, "field 'llFujian'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's view references, so any use after unbind sees
        // null.
        target.imgFujian = null;
        target.tvFujianNum = null;
        target.btnAddAttachment = null;
        target.llFujian = null;
    }
}
