/*
 * Fills WorkTrackAdapter's annotated view fields from a row view and clears them again; it is the
 * binder ButterKnife finds for that class under the $$ViewBinder name. bind looks up each of
 * eighteen ids in the source view through the Finder, casts the view to the field's declared type
 * and stores it on the target. unbind sets the same eighteen fields back to null. The adapter
 * calls ButterKnife.bind(this, rowView) for every row it fills, so each call points all the fields
 * at that row's views.
 */
package com.syradex.app.activity.worktrack.deprecate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.roundImage.RoundedImageView;

public class WorkTrackAdapter$$ViewBinder<T extends WorkTrackAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust hook shared by every instance: while no redirect is installed, bind runs its own
     * body; a redirect installed here that claims method id 6070 runs in its place.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Method id 6070 and the three argument types identify bind to the redirect; if the
        // redirect handles the call, none of the lookups below happen and the target's fields keep
        // whatever they held before.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6070, new Class[]{ButterKnife.Finder.class, WorkTrackAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // findRequiredView throws instead of returning null when the id is absent from source, and
        // the quoted field description is only used in that error message, so every id below must
        // exist in the inflated row layout.
        view = finder.findRequiredView(source, R.id.tv_trace_from, "field 'tvTraceFrom'");
        // castView casts to the field's declared type and fails with an error naming the field if
        // the layout holds a different widget under this id.
        target.tvTraceFrom = (TextView) finder.castView(view, R.id.tv_trace_from, "field 'tvTraceFrom'");
        view = finder.findRequiredView(source, R.id.item_right, "field 'itemRight'");
        target.itemRight = (TextView) finder.castView(view, R.id.item_right, "field 'itemRight'");
        view = finder.findRequiredView(source, R.id.tv_fa_name, "field 'tvFaName'");
        target.tvFaName = (TextView) finder.castView(view, R.id.tv_fa_name, "field 'tvFaName'");
        view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
        target.tvCreateTime = (TextView) finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
        view = finder.findRequiredView(source, R.id.tv_typename, "field 'tvTypeName'");
        target.tvTypeName = (TextView) finder.castView(view, R.id.tv_typename, "field 'tvTypeName'");
        view = finder.findRequiredView(source, R.id.tv_event_time, "field 'tvEventTime'");
        target.tvEventTime = (TextView) finder.castView(view, R.id.tv_event_time, "field 'tvEventTime'");
        view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
        target.tvDescription = (TextView) finder.castView(view, R.id.tv_description, "field 'tvDescription'");
        view = finder.findRequiredView(source, R.id.tv_charge_person, "field 'tvChargePerson'");
        target.tvChargePerson = (TextView) finder.castView(view, R.id.tv_charge_person, "field 'tvChargePerson'");
        view = finder.findRequiredView(source, R.id.tv_charge_status, "field 'tvChargeStatus'");
        target.tvChargeStatus = (TextView) finder.castView(view, R.id.tv_charge_status, "field 'tvChargeStatus'");
        view = finder.findRequiredView(source, R.id.item_score_sum, "field 'itemScoreSum'");
        target.itemScoreSum = (TextView) finder.castView(view, R.id.item_score_sum, "field 'itemScoreSum'");
        view = finder.findRequiredView(source, R.id.tv_person_fraction, "field 'tvPersonFraction'");
        target.tvPersonFraction = (TextView) finder.castView(view, R.id.tv_person_fraction, "field 'tvPersonFraction'");
        view = finder.findRequiredView(source, R.id.tv_joint_fraction, "field 'tvJointFraction'");
        target.tvJointFraction = (TextView) finder.castView(view, R.id.tv_joint_fraction, "field 'tvJointFraction'");
        view = finder.findRequiredView(source, R.id.tv_joint_man, "field 'tvJointMan'");
        target.tvJointMan = (TextView) finder.castView(view, R.id.tv_joint_man, "field 'tvJointMan'");
        view = finder.findRequiredView(source, R.id.tv_dept_person, "field 'tvDeptPerson'");
        target.tvDeptPerson = (TextView) finder.castView(view, R.id.tv_dept_person, "field 'tvDeptPerson'");
        view = finder.findRequiredView(source, R.id.tv_dept_status, "field 'tvDeptStatus'");
        target.tvDeptStatus = (TextView) finder.castView(view, R.id.tv_dept_status, "field 'tvDeptStatus'");
        view = finder.findRequiredView(source, R.id.ll_dept, "field 'llDept'");
        // The two containers must be LinearLayouts and the icon below a RoundedImageView in the
        // layout, matching the target's field types, or castView fails.
        target.llDept = (LinearLayout) finder.castView(view, R.id.ll_dept, "field 'llDept'");
        view = finder.findRequiredView(source, R.id.ll_charge_person, "field 'llChargePerson'");
        target.llChargePerson = (LinearLayout) finder.castView(view, R.id.ll_charge_person, "field 'llChargePerson'");
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'");
        target.mIvIcon = (RoundedImageView) finder.castView(view, R.id.iv_icon, "field 'mIvIcon'");
    }

    @Override
    public void unbind(T target) {
        target.tvTraceFrom = null;
        target.itemRight = null;
        target.tvFaName = null;
        target.tvCreateTime = null;
        target.tvTypeName = null;
        target.tvEventTime = null;
        target.tvDescription = null;
        target.tvChargePerson = null;
        target.tvChargeStatus = null;
        target.itemScoreSum = null;
        target.tvPersonFraction = null;
        target.tvJointFraction = null;
        target.tvJointMan = null;
        target.tvDeptPerson = null;
        target.tvDeptStatus = null;
        target.llDept = null;
        target.llChargePerson = null;
        target.mIvIcon = null;
    }
}
