/*
 * Connects the view fields of a ReCheckDetailAdapter to the widgets of one row view, and clears
 * them again. bind looks up each of fifteen ids in source through the finder, casts the match to
 * the field's widget type and stores it on the target. unbind sets the same fifteen fields back to
 * null. The adapter calls ButterKnife.bind with itself and a row view on every bind, so between
 * binds the fields refer to the row bound most recently.
 */
package com.syradex.app.activity.recheck.deprecated;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ReCheckDetailAdapter$$ViewBinder<T extends ReCheckDetailAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook handed to PatchProxy.proxy at the top of bind, together with the arguments and
     * their types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // If PatchProxy reports the call as supported, bind returns at once and this method
        // assigns none of the target's fields.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5627, new Class[]{ButterKnife.Finder.class, ReCheckDetailAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // source, so the row layout must hold every id below. castView fails with the same text
        // when the widget is not of the field's type.
        View view = (View) finder.findRequiredView(source, R.id.iv_base_select_icon, "field 'ivBaseSelectIcon'");
        target.ivBaseSelectIcon = (ImageView) finder.castView(view, R.id.iv_base_select_icon, "field 'ivBaseSelectIcon'");
        view = (View) finder.findRequiredView(source, R.id.tv_base_check_item, "field 'tvBaseCheckItem'");
        target.tvBaseCheckItem = (TextView) finder.castView(view, R.id.tv_base_check_item, "field 'tvBaseCheckItem'");
        view = (View) finder.findRequiredView(source, R.id.tv_base_check_result, "field 'tvBaseCheckResult'");
        target.tvBaseCheckResult = (TextView) finder.castView(view, R.id.tv_base_check_result, "field 'tvBaseCheckResult'");
        view = (View) finder.findRequiredView(source, R.id.tv_base_check_first, "field 'tvBaseCheckFirst'");
        target.tvBaseCheckFirst = (TextView) finder.castView(view, R.id.tv_base_check_first, "field 'tvBaseCheckFirst'");
        view = (View) finder.findRequiredView(source, R.id.tv_base_check_resultdescribed_one, "field 'tvBaseCheckResultdescribedOne'");
        target.tvBaseCheckResultdescribedOne = (TextView) finder.castView(view, R.id.tv_base_check_resultdescribed_one, "field 'tvBaseCheckResultdescribedOne'");
        view = (View) finder.findRequiredView(source, R.id.ll_charge_person_content, "field 'llChargePersonContent'");
        target.llChargePersonContent = (LinearLayout) finder.castView(view, R.id.ll_charge_person_content, "field 'llChargePersonContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_base_check_second, "field 'tvBaseCheckSecond'");
        target.tvBaseCheckSecond = (TextView) finder.castView(view, R.id.tv_base_check_second, "field 'tvBaseCheckSecond'");
        view = (View) finder.findRequiredView(source, R.id.tv_base_check_resultdescribed_two, "field 'tvBaseCheckResultdescribedTwo'");
        target.tvBaseCheckResultdescribedTwo = (TextView) finder.castView(view, R.id.tv_base_check_resultdescribed_two, "field 'tvBaseCheckResultdescribedTwo'");
        view = (View) finder.findRequiredView(source, R.id.ll_dept_content, "field 'llDeptContent'");
        target.llDeptContent = (LinearLayout) finder.castView(view, R.id.ll_dept_content, "field 'llDeptContent'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_result, "field 'btnAddResult'");
        target.btnAddResult = (Button) finder.castView(view, R.id.btn_add_result, "field 'btnAddResult'");
        view = (View) finder.findRequiredView(source, R.id.btn_apply_disclaimer, "field 'btnApplyDisclaimer'");
        target.btnApplyDisclaimer = (Button) finder.castView(view, R.id.btn_apply_disclaimer, "field 'btnApplyDisclaimer'");
        view = (View) finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
        target.btnDelete = (Button) finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
        view = (View) finder.findRequiredView(source, R.id.rl_btn, "field 'rlBtn'");
        target.rlBtn = (RelativeLayout) finder.castView(view, R.id.rl_btn, "field 'rlBtn'");
        // The last two lookups fill the per-result delete button and its container, which the
        // adapter shows for finished checks.
        view = (View) finder.findRequiredView(source, R.id.btn_delete_result, "field 'mBtnDeleteResult'");
        target.mBtnDeleteResult = (Button) finder.castView(view, R.id.btn_delete_result, "field 'mBtnDeleteResult'");
        view = (View) finder.findRequiredView(source, R.id.rl_delete_result_view, "field 'mRlDeleteResultView'");
        target.mRlDeleteResultView = (RelativeLayout) finder.castView(view, R.id.rl_delete_result_view, "field 'mRlDeleteResultView'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same fields that bind assigns. Any field added to bind needs a matching line
        // here, or the adapter keeps holding that row's view.
        target.ivBaseSelectIcon = null;
        target.tvBaseCheckItem = null;
        target.tvBaseCheckResult = null;
        target.tvBaseCheckFirst = null;
        target.tvBaseCheckResultdescribedOne = null;
        target.llChargePersonContent = null;
        target.tvBaseCheckSecond = null;
        target.tvBaseCheckResultdescribedTwo = null;
        target.llDeptContent = null;
        target.btnAddResult = null;
        target.btnApplyDisclaimer = null;
        target.btnDelete = null;
        target.rlBtn = null;
        target.mBtnDeleteResult = null;
        target.mRlDeleteResultView = null;
    }
}
