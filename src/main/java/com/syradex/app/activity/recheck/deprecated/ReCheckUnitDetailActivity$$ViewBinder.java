/*
 * Connects each widget of the activity's layout to the matching field of the target, and sends
 * clicks on the back button and the two submit buttons to onViewClicked. bind looks every view up
 * by resource id through the finder, casts it to the field's widget type and stores it in the
 * field. unbind sets the same fields back to null. bind must run after the target's content view
 * is set, because every lookup goes through findRequiredView. The description strings name the
 * field, and the method where there is one, so a failed lookup or cast can report which binding it
 * was.
 */
package com.syradex.app.activity.recheck.deprecated;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

/**
 * The type bound lets this binder write the activity's fields directly; those fields have no
 * access modifier and this class is in the same package. It works for ReCheckUnitDetailActivity
 * and any subclass of it.
 */
public class ReCheckUnitDetailActivity$$ViewBinder<T extends ReCheckUnitDetailActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * source is the object the views are searched in. One local variable, view, is reused for
     * every lookup, so each setOnClickListener call must come right after its own lookup or the
     * listener would land on the wrong widget.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // The back button is both stored in a field and used as a click source. Its description
        // therefore names the field and onViewClicked, so an error message covers both uses.
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
        target.mRlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
        // ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before calling
        // doClick, so a fast double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three click listeners call the same target method and pass the clicked view.
                // The activity tells the buttons apart only by that view's id.
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");

        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
        target.mTvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'");

        view = finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'");
        target.mIvTitleRight = (ImageView) finder.castView(view, R.id.iv_title_right, "field 'mIvTitleRight'");

        // The next button gets only a field binding; unlike the back button, no click listener is
        // attached here.
        view = finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'");
        target.mRlNextButton = (RelativeLayout) finder.castView(view, R.id.rl_next_button, "field 'mRlNextButton'");

        view = finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'");
        target.mRlTitleBg = (RelativeLayout) finder.castView(view, R.id.rl_title_bg, "field 'mRlTitleBg'");

        view = finder.findRequiredView(source, R.id.tv_check_dept_name, "field 'mTvCheckDeptName'");
        target.mTvCheckDeptName = (TextView) finder.castView(view, R.id.tv_check_dept_name, "field 'mTvCheckDeptName'");

        view = finder.findRequiredView(source, R.id.tv_checked_dept, "field 'mTvCheckedDept'");
        target.mTvCheckedDept = (TextView) finder.castView(view, R.id.tv_checked_dept, "field 'mTvCheckedDept'");

        view = finder.findRequiredView(source, R.id.tv_charge_person, "field 'mTvChargePerson'");
        target.mTvChargePerson = (TextView) finder.castView(view, R.id.tv_charge_person, "field 'mTvChargePerson'");

        view = finder.findRequiredView(source, R.id.ll_charge_person, "field 'mLlChargePerson'");
        target.mLlChargePerson = (LinearLayout) finder.castView(view, R.id.ll_charge_person, "field 'mLlChargePerson'");

        view = finder.findRequiredView(source, R.id.tv_execute_cycle, "field 'mTvExecuteCycle'");
        target.mTvExecuteCycle = (TextView) finder.castView(view, R.id.tv_execute_cycle, "field 'mTvExecuteCycle'");

        view = finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'");
        target.mTvScore = (TextView) finder.castView(view, R.id.tv_score, "field 'mTvScore'");

        view = finder.findRequiredView(source, R.id.iv_avatar_monitor, "field 'mIvAvatarMonitor'");
        target.mIvAvatarMonitor = (ImageView) finder.castView(view, R.id.iv_avatar_monitor, "field 'mIvAvatarMonitor'");

        view = finder.findRequiredView(source, R.id.tv_checkpersonname, "field 'mTvCheckpersonname'");
        target.mTvCheckpersonname = (TextView) finder.castView(view, R.id.tv_checkpersonname, "field 'mTvCheckpersonname'");

        view = finder.findRequiredView(source, R.id.tv_check_date, "field 'mTvCheckDate'");
        target.mTvCheckDate = (TextView) finder.castView(view, R.id.tv_check_date, "field 'mTvCheckDate'");

        view = finder.findRequiredView(source, R.id.tv_check_status, "field 'mTvCheckStatus'");
        target.mTvCheckStatus = (TextView) finder.castView(view, R.id.tv_check_status, "field 'mTvCheckStatus'");

        view = finder.findRequiredView(source, R.id.tv_check_person_result, "field 'mTvCheckPersonResult'");
        target.mTvCheckPersonResult = (TextView) finder.castView(view, R.id.tv_check_person_result, "field 'mTvCheckPersonResult'");

        view = finder.findRequiredView(source, R.id.ll_check_person, "field 'mLlCheckPerson'");
        target.mLlCheckPerson = (LinearLayout) finder.castView(view, R.id.ll_check_person, "field 'mLlCheckPerson'");

        view = finder.findRequiredView(source, R.id.iv_avatar_charge_person, "field 'mIvAvatarChargePerson'");
        target.mIvAvatarChargePerson = (ImageView) finder.castView(view, R.id.iv_avatar_charge_person, "field 'mIvAvatarChargePerson'");

        view = finder.findRequiredView(source, R.id.tv_monitor_score, "field 'mTvMonitorScore'");
        target.mTvMonitorScore = (TextView) finder.castView(view, R.id.tv_monitor_score, "field 'mTvMonitorScore'");

        view = finder.findRequiredView(source, R.id.tv_monitor_status, "field 'mTvMonitorStatus'");
        target.mTvMonitorStatus = (TextView) finder.castView(view, R.id.tv_monitor_status, "field 'mTvMonitorStatus'");

        view = finder.findRequiredView(source, R.id.tv_recheck_date, "field 'mTvRecheckDate'");
        target.mTvRecheckDate = (TextView) finder.castView(view, R.id.tv_recheck_date, "field 'mTvRecheckDate'");

        view = finder.findRequiredView(source, R.id.tv_monitor_result, "field 'mTvMonitorResult'");
        target.mTvMonitorResult = (TextView) finder.castView(view, R.id.tv_monitor_result, "field 'mTvMonitorResult'");

        view = finder.findRequiredView(source, R.id.ll_monitor, "field 'mLlMonitor'");
        target.mLlMonitor = (LinearLayout) finder.castView(view, R.id.ll_monitor, "field 'mLlMonitor'");

        // The plain submit button follows the same pattern as the back button: a required lookup,
        // a cast to Button, then a debounced listener on the same view.
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The recheck submit button is bound the same way and also routes to onViewClicked, where
        // its id picks the case.
        view = finder.findRequiredView(source, R.id.btn_recheck_submit, "field 'mBtnRecheckSubmit' and method 'onViewClicked'");
        target.mBtnRecheckSubmit = (Button) finder.castView(view, R.id.btn_recheck_submit, "field 'mBtnRecheckSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These last two fields are declared further down in the activity, but each lookup is
        // independent, so their position in bind has no effect.
        view = finder.findRequiredView(source, R.id.pass_personname, "field 'mPassPersonname'");
        target.mPassPersonname = (TextView) finder.castView(view, R.id.pass_personname, "field 'mPassPersonname'");

        view = finder.findRequiredView(source, R.id.tv_check_dept, "field 'tvCheckDept'");
        target.tvCheckDept = (TextView) finder.castView(view, R.id.tv_check_dept, "field 'tvCheckDept'");
    }

    /**
     * Clears every field that bind assigned, and no others, so the target keeps no widget
     * references after teardown. The click listeners set in bind are not removed here; they stay
     * on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mRlBackButton = null;
        target.mTvTitle = null;
        target.mTvTitleRight = null;
        target.mIvTitleRight = null;
        target.mRlNextButton = null;
        target.mRlTitleBg = null;
        target.mTvCheckDeptName = null;
        target.mTvCheckedDept = null;
        target.mTvChargePerson = null;
        target.mLlChargePerson = null;
        target.mTvExecuteCycle = null;
        target.mTvScore = null;
        target.mIvAvatarMonitor = null;
        target.mTvCheckpersonname = null;
        target.mTvCheckDate = null;
        target.mTvCheckStatus = null;
        target.mTvCheckPersonResult = null;
        target.mLlCheckPerson = null;
        target.mIvAvatarChargePerson = null;
        target.mTvMonitorScore = null;
        target.mTvMonitorStatus = null;
        target.mTvRecheckDate = null;
        target.mTvMonitorResult = null;
        target.mLlMonitor = null;
        target.mBtnSubmit = null;
        target.mBtnRecheckSubmit = null;
        target.mPassPersonname = null;
        target.tvCheckDept = null;
    }
}
