/*
 * Connects each view field of a MonthCheckDetailAdapter to the view with the matching id inside a
 * source view, and releases them again. bind resolves sixteen ids through the ButterKnife Finder,
 * requires each one to be present, and casts it to the field's declared type. unbind sets those
 * same sixteen fields to null. The adapter calls bind for every row it shows, so each call
 * overwrites the fields left by the previous one.
 */
package com.syradex.app.adapter;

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

/**
 * Binder for {@link MonthCheckDetailAdapter}.
 */
public class MonthCheckDetailAdapter$$ViewBinder<T extends MonthCheckDetailAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook handed to PatchProxy at the start of bind; because it is static, one value
     * applies to every binder instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Asks PatchProxy whether it takes over this call, passing the three arguments, their
        // types and the void return type. When the result reports isSupported, bind returns before
        // touching any target field.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6415, new Class[]{ButterKnife.Finder.class, MonthCheckDetailAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each line finds the view for one id in source and fails with an error naming the quoted
        // field description if the id is absent, then casts the view to the field's type. A layout
        // missing any of these ids stops binding at that line.
        target.tvTypename = finder.castView((View) finder.findRequiredView(source, R.id.tv_typename, "field 'tvTypename'"), R.id.tv_typename, "field 'tvTypename'");
        target.tvFraction = finder.castView((View) finder.findRequiredView(source, R.id.tv_fraction, "field 'tvFraction'"), R.id.tv_fraction, "field 'tvFraction'");
        target.tvCheckpersonname = finder.castView((View) finder.findRequiredView(source, R.id.tv_checkpersonname, "field 'tvCheckpersonname'"), R.id.tv_checkpersonname, "field 'tvCheckpersonname'");
        target.tvResult = finder.castView((View) finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'"), R.id.tv_result, "field 'tvResult'");
        target.tvCheckremark = finder.castView((View) finder.findRequiredView(source, R.id.tv_checkremark, "field 'tvCheckremark'"), R.id.tv_checkremark, "field 'tvCheckremark'");
        target.llStatus = finder.castView((View) finder.findRequiredView(source, R.id.ll_status, "field 'llStatus'"), R.id.ll_status, "field 'llStatus'");
        target.ivIcon = finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
        target.tvStatusstr = finder.castView((View) finder.findRequiredView(source, R.id.tv_statusstr, "field 'tvStatusstr'"), R.id.tv_statusstr, "field 'tvStatusstr'");
        target.btnAddResult = finder.castView((View) finder.findRequiredView(source, R.id.btn_add_result, "field 'btnAddResult'"), R.id.btn_add_result, "field 'btnAddResult'");
        target.btnApplyDisclaimer = finder.castView((View) finder.findRequiredView(source, R.id.btn_apply_disclaimer, "field 'btnApplyDisclaimer'"), R.id.btn_apply_disclaimer, "field 'btnApplyDisclaimer'");
        target.btnDelete = finder.castView((View) finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'"), R.id.btn_delete, "field 'btnDelete'");
        target.buttonThree = finder.castView((View) finder.findRequiredView(source, R.id.button_three, "field 'buttonThree'"), R.id.button_three, "field 'buttonThree'");
        target.btnModifyResult = finder.castView((View) finder.findRequiredView(source, R.id.btn_modify_result, "field 'btnModifyResult'"), R.id.btn_modify_result, "field 'btnModifyResult'");
        target.btnDeleteResult = finder.castView((View) finder.findRequiredView(source, R.id.btn_delete_result, "field 'btnDeleteResult'"), R.id.btn_delete_result, "field 'btnDeleteResult'");
        target.rlButtonTwo = finder.castView((View) finder.findRequiredView(source, R.id.rl_button_two, "field 'rlButtonTwo'"), R.id.rl_button_two, "field 'rlButtonTwo'");
        target.tvCheckTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_check_time, "field 'tvCheckTime'"), R.id.tv_check_time, "field 'tvCheckTime'");
    }



    /**
     * Clears exactly the sixteen fields that bind sets, so the target holds no view references
     * afterwards; unlike bind, it does not consult PatchProxy.
     */
    @Override
    public void unbind(T target) {
        target.tvTypename = null;
        target.tvFraction = null;
        target.tvCheckpersonname = null;
        target.tvResult = null;
        target.tvCheckremark = null;
        target.llStatus = null;
        target.ivIcon = null;
        target.tvStatusstr = null;
        target.btnAddResult = null;
        target.btnApplyDisclaimer = null;
        target.btnDelete = null;
        target.buttonThree = null;
        target.btnModifyResult = null;
        target.btnDeleteResult = null;
        target.rlButtonTwo = null;
        target.tvCheckTime = null;
    }
}
