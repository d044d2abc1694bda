/*
 * Binds the change-password screen's view fields to views in its inflated layout, and routes
 * clicks on the change button and the back image to the activity's single click handler. bind runs
 * once after the layout exists: every lookup is required, so a missing id stops binding with an
 * error that names the field. unbind reverses bind by clearing the same fields.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class MineChangePasswordActivity$$ViewBinder<T extends MineChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is found by resource id in source through finder and cast to its declared type;
     * the quoted text only names the field in the error raised when a view is missing or has the
     * wrong type. target is final so the anonymous click listeners below can capture it.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.mEtOldPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_old_password, "field 'mEtOldPassword'"), R.id.et_old_password, "field 'mEtOldPassword'");
        target.mEtNewPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_new_password, "field 'mEtNewPassword'"), R.id.et_new_password, "field 'mEtNewPassword'");
        target.mEtPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'"), R.id.et_password, "field 'mEtPassword'");
        // The view is kept in a local because it is used twice: it is stored in the field and also
        // receives a click listener.
        view = (View) finder.findRequiredView(source, R.id.change_btn, "field 'mChangeBtn' and method 'onViewClicked'");
        target.mChangeBtn = (Button) finder.castView(view, R.id.change_btn, "field 'mChangeBtn'");
        // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has
        // been handled, so a double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mActivityMineChangePassword = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_mine_change_password, "field 'mActivityMineChangePassword'"), R.id.activity_mine_change_password, "field 'mActivityMineChangePassword'");
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.img1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img1, "field 'img1'"), R.id.img1, "field 'img1'");
        target.cbSee1 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_see1, "field 'cbSee1'"), R.id.cb_see1, "field 'cbSee1'");
        // The line views are declared as plain View, so no castView step is needed.
        target.line1 = (View) finder.findRequiredView(source, R.id.line1, "field 'line1'");
        target.img2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img2, "field 'img2'"), R.id.img2, "field 'img2'");
        target.cbSee2 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_see2, "field 'cbSee2'"), R.id.cb_see2, "field 'cbSee2'");
        target.line2 = (View) finder.findRequiredView(source, R.id.line2, "field 'line2'");
        target.img3 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img3, "field 'img3'"), R.id.img3, "field 'img3'");
        target.cbSee3 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_see3, "field 'cbSee3'"), R.id.cb_see3, "field 'cbSee3'");
        target.line3 = (View) finder.findRequiredView(source, R.id.line3, "field 'line3'");
    }

    /**
     * Nulls every field set in bind, so the activity keeps no references to the views after
     * unbinding; the click listeners stay attached to the views themselves.
     */
    public void unbind(T target) {
        target.mEtOldPassword = null;
        target.mEtNewPassword = null;
        target.mEtPassword = null;
        target.mChangeBtn = null;
        target.mActivityMineChangePassword = null;
        target.imgBack = null;
        target.tvTitle = null;
        target.img1 = null;
        target.cbSee1 = null;
        target.line1 = null;
        target.img2 = null;
        target.cbSee2 = null;
        target.line2 = null;
        target.img3 = null;
        target.cbSee3 = null;
        target.line3 = null;
    }
}
