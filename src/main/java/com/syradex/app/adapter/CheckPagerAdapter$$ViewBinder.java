/*
 * Wires a CheckPagerAdapter's annotated view fields to the views of one row layout, and clears
 * them again. bind looks up each id in the source view through the finder, casts the view to the
 * field's type and assigns it to the target. unbind sets the same fourteen fields back to null.
 * CheckPagerAdapter calls ButterKnife.bind once per bound row, so after each call the target's
 * fields point at the row bound most recently.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.roundImage.RoundedImageView;

/**
 * T is bounded by CheckPagerAdapter so the binder can write the adapter's package-private fields,
 * including on subclasses.
 */
public class CheckPagerAdapter$$ViewBinder<T extends CheckPagerAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * The Robust hot-patch runtime sets this when a patch for this class is loaded, and bind
     * checks it before doing any work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If an installed patch claims this method, the patch does the binding and none of the
        // lookups below run.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6150, new Class[]{ButterKnife.Finder.class, CheckPagerAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with an error naming the field when the id is not in source, so
        // the row layout must contain every id listed here. castView then checks the type: for
        // example, a TextView at R.id.progress would fail instead of being assigned to mProgress.
        target.mTvName = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'"));
        target.mTvDepartment = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment'"), R.id.tv_department, "field 'mTvDepartment'"));
        target.mTvRecord = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_record, "field 'mTvRecord'"), R.id.tv_record, "field 'mTvRecord'"));
        target.mProgress = ((ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'mProgress'"), R.id.progress, "field 'mProgress'"));
        target.mTvProgress = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'"), R.id.tv_progress, "field 'mTvProgress'"));
        target.mLlRight = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_right, "field 'mLlRight'"), R.id.ll_right, "field 'mLlRight'"));
        target.mTvProjectName = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_project_name, "field 'mTvProjectName'"), R.id.tv_project_name, "field 'mTvProjectName'"));
        target.mIvStateIconOne = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_state_icon_one, "field 'mIvStateIconOne'"), R.id.iv_state_icon_one, "field 'mIvStateIconOne'"));
        target.mTvWorkDescribe = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_work_describe, "field 'mTvWorkDescribe'"), R.id.tv_work_describe, "field 'mTvWorkDescribe'"));
        target.mIvStateIconTwo = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_state_icon_two, "field 'mIvStateIconTwo'"), R.id.iv_state_icon_two, "field 'mIvStateIconTwo'"));
        target.mTvBurstStatus = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_burst_status, "field 'mTvBurstStatus'"), R.id.tv_burst_status, "field 'mTvBurstStatus'"));
        target.mIvStateIconTwo1 = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_state_icon_two1, "field 'mIvStateIconTwo1'"), R.id.iv_state_icon_two1, "field 'mIvStateIconTwo1'"));
        target.mTvSolveMethod = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_solve_method, "field 'mTvSolveMethod'"), R.id.tv_solve_method, "field 'mTvSolveMethod'"));
        // The view at R.id.iv_avatar_monitor must be a RoundedImageView or a subclass; a plain
        // ImageView would fail the cast.
        target.ivAvatarMonitor = ((RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar_monitor, "field 'ivAvatarMonitor'"), R.id.iv_avatar_monitor, "field 'ivAvatarMonitor'"));
    }

    @Override
    public void unbind(T target) {
        // unbind has no patch check and touches only these fields, dropping the adapter's
        // references to the row views.
        target.mTvName = null;
        target.mTvDepartment = null;
        target.mTvRecord = null;
        target.mProgress = null;
        target.mTvProgress = null;
        target.mLlRight = null;
        target.mTvProjectName = null;
        target.mIvStateIconOne = null;
        target.mTvWorkDescribe = null;
        target.mIvStateIconTwo = null;
        target.mTvBurstStatus = null;
        target.mIvStateIconTwo1 = null;
        target.mTvSolveMethod = null;
        target.ivAvatarMonitor = null;
    }
}
