/*
 * Binds 23 view fields of a PlanQueryAdapter to views found in a source object by resource id, and
 * clears those fields again. bind looks up each id with findRequiredView, casts the result with
 * castView and stores it in the matching package-visible field of the target. unbind sets the same
 * fields back to null. PlanQueryAdapter.onBindViewHolder calls ButterKnife.bind on each row view,
 * which ButterKnife routes to this binder. After each bind the target's fields therefore point at
 * the views of the row bound most recently.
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

public class PlanQueryAdapter$$ViewBinder<T extends PlanQueryAdapter> implements ButterKnife.ViewBinder<T> {
	 /**
	  * Redirect handle passed to PatchProxy.proxy at the start of bind, which lets a patch take
	  * over the call.
	  */
	 public static ChangeQuickRedirect changeQuickRedirect;
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		// The argument array and parameter types describe this call to PatchProxy. When the result
		// reports the call as supported, no field is assigned and the target keeps whatever views
		// it held before.
		if(PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6484, new Class[]{ButterKnife.Finder.class, PlanQueryAdapter.class, Object.class}, Void.TYPE).isSupported) {
			;
		} else {
			// Each assignment follows the same pattern. findRequiredView fails if the id is absent
			// from source and puts the quoted field name in the error. castView then checks the
			// view against the field type and again names the field on failure. A failure partway
			// leaves the fields above it set and the ones below unchanged.
			target.tvDisclaimer = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_disclaimer, "field \'tvDisclaimer\'"), R.id.tv_disclaimer, "field \'tvDisclaimer\'"));
			target.tvPerformancePlan = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_performance_plan, "field \'tvPerformancePlan\'"), R.id.tv_performance_plan, "field \'tvPerformancePlan\'"));
			target.progress = (ProgressBar)((ProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.progress, "field \'progress\'"), R.id.progress, "field \'progress\'"));
			target.tvProgress = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_progress, "field \'tvProgress\'"), R.id.tv_progress, "field \'tvProgress\'"));
			target.llRight = (LinearLayout)((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_right, "field \'llRight\'"), R.id.ll_right, "field \'llRight\'"));
			// The view under iv_avatar_monitor must be a RoundedImageView, or castView fails here.
			target.ivAvatarMonitor = (RoundedImageView)((RoundedImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_avatar_monitor, "field \'ivAvatarMonitor\'"), R.id.iv_avatar_monitor, "field \'ivAvatarMonitor\'"));
			target.tvName = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field \'tvName\'"), R.id.tv_name, "field \'tvName\'"));
			target.tvDepartment = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_department, "field \'tvDepartment\'"), R.id.tv_department, "field \'tvDepartment\'"));
			target.tvDate = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date, "field \'tvDate\'"), R.id.tv_date, "field \'tvDate\'"));
			// The LinearLayout containers are looked up the same way as the text views. Every id
			// is required, so the row layout must contain all of them.
			target.llPlanRecord = (LinearLayout)((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_plan_record, "field \'llPlanRecord\'"), R.id.ll_plan_record, "field \'llPlanRecord\'"));
			target.llTitleName = (LinearLayout)((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_title_name, "field \'llTitleName\'"), R.id.ll_title_name, "field \'llTitleName\'"));
			target.tvPlanName = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_plan_name, "field \'tvPlanName\'"), R.id.tv_plan_name, "field \'tvPlanName\'"));
			target.tvRegular = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_regular, "field \'tvRegular\'"), R.id.tv_regular, "field \'tvRegular\'"));
			target.tvPlanType = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_plan_type, "field \'tvPlanType\'"), R.id.tv_plan_type, "field \'tvPlanType\'"));
			target.tvCheckCycle = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_check_cycle, "field \'tvCheckCycle\'"), R.id.tv_check_cycle, "field \'tvCheckCycle\'"));
			// Uses the field name exactly as declared in the adapter. The quoted string only
			// labels error messages.
			target.llFuJianView = (LinearLayout)((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_fu_jian_view, "field \'llFuJianView\'"), R.id.ll_fu_jian_view, "field \'llFuJianView\'"));
			target.tvWorkRecord = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_work_record, "field \'tvWorkRecord\'"), R.id.tv_work_record, "field \'tvWorkRecord\'"));
			target.tvEndDate = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_end_date, "field \'tvEndDate\'"), R.id.tv_end_date, "field \'tvEndDate\'"));
			target.llStopDate = (LinearLayout)((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_stop_date, "field \'llStopDate\'"), R.id.ll_stop_date, "field \'llStopDate\'"));
			target.ivTimeIcon = (ImageView)((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_time_icon, "field \'ivTimeIcon\'"), R.id.iv_time_icon, "field \'ivTimeIcon\'"));
			target.tvDepartmentReply = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_department_reply, "field \'tvDepartmentReply\'"), R.id.tv_department_reply, "field \'tvDepartmentReply\'"));
			target.tvReplyState = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_reply_state, "field \'tvReplyState\'"), R.id.tv_reply_state, "field \'tvReplyState\'"));
			// Last required lookup; once it succeeds, all 23 fields refer to views inside source.
			target.llButton = (LinearLayout)((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_button, "field \'llButton\'"), R.id.ll_button, "field \'llButton\'"));
		}
	}

	/**
	 * Nulls the same 23 fields in the same order as bind, so the target stops referring to the row
	 * views. Unlike bind, this step is not offered to PatchProxy first.
	 */
	@Override
	public void unbind(T target) {
		target.tvDisclaimer = null;
		target.tvPerformancePlan = null;
		target.progress = null;
		target.tvProgress = null;
		target.llRight = null;
		target.ivAvatarMonitor = null;
		target.tvName = null;
		target.tvDepartment = null;
		target.tvDate = null;
		target.llPlanRecord = null;
		target.llTitleName = null;
		target.tvPlanName = null;
		target.tvRegular = null;
		target.tvPlanType = null;
		target.tvCheckCycle = null;
		target.llFuJianView = null;
		target.tvWorkRecord = null;
		target.tvEndDate = null;
		target.llStopDate = null;
		target.ivTimeIcon = null;
		target.tvDepartmentReply = null;
		target.tvReplyState = null;
		target.llButton = null;
	}
}
