/*
 * Looks up each of the 21 child views a ComplaintAdapter row needs and stores them into the
 * adapter's package-visible fields, then clears those same fields on unbind.
 * ComplaintAdapter.onBindViewHolder calls ButterKnife.bind(this, holder.getView()), which
 * ButterKnife routes to bind here, so after each call the target fields refer to that row's views.
 * Every lookup goes through the ButterKnife Finder, so a missing id or a wrong widget type fails
 * at once with a message naming the field. bind and unbind must cover the same fields, so adding a
 * @Bind field to the adapter means adding a line to both methods.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.roundImage.RoundedImageView;

/**
 * ButterKnife finds this binder by the adapter's class name plus the $$ViewBinder suffix, so
 * renaming or moving ComplaintAdapter requires renaming this class too; the bound T also admits
 * subclasses of ComplaintAdapter.
 */
public class ComplaintAdapter$$ViewBinder<T extends ComplaintAdapter> implements ButterKnife.ViewBinder<T> {
	/**
	 * Robust hot-patch hook that PatchProxy.proxy consults at the start of bind; it is static, so
	 * one value serves every instance.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// When a patch reports isSupported, bind returns without looking up any view, and the
		// target's fields keep whatever they held before, possibly the views of an earlier row.
		if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6158, new Class[]{ButterKnife.Finder.class, ComplaintAdapter.class, Object.class}, Void.TYPE).isSupported) {
			return;
		}
		// findRequiredView throws if source has no view with this id, and castView throws if the
		// view found is not a LinearLayout; the quoted "field '...'" text appears in those error
		// messages, so keep it in step with the field name.
		target.llMyResultView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_my_result_view, "field 'llMyResultView'"), R.id.ll_my_result_view, "field 'llMyResultView'");

		target.llManagerResultView= (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_manager_result_view, "field 'llManagerResultView'"), R.id.ll_manager_result_view, "field 'llManagerResultView'");


		target.llCheckResultView= (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_check_result_view, "field 'llCheckResultView'"), R.id.ll_check_result_view, "field 'llCheckResultView'");

		// The field's declared type is RoundedImageView, so the layout's iv_icon element must be
		// that widget, or castView fails on every bind.
		target.ivIcon = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");

		target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");

		target.tvSubmitTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_submit_time, "field 'tvSubmitTime'"), R.id.tv_submit_time, "field 'tvSubmitTime'");

		target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");

		target.tvThisTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_this_time, "field 'tvThisTime'"), R.id.tv_this_time, "field 'tvThisTime'");

		target.tvDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'");

		// The three result icons are plain ImageViews; the adapter switches their drawables
		// between agree and disagree on each bind.
		target.ivNameResult = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_name_result, "field 'ivNameResult'"), R.id.iv_name_result, "field 'ivNameResult'");

		target.tvNameBei = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name_bei, "field 'tvNameBei'"), R.id.tv_name_bei, "field 'tvNameBei'");

		target.tvNameAgreeOr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name_agree_or, "field 'tvNameAgreeOr'"), R.id.tv_name_agree_or, "field 'tvNameAgreeOr'");

		target.tvNameTimeBei = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name_time_bei, "field 'tvNameTimeBei'"), R.id.tv_name_time_bei, "field 'tvNameTimeBei'");

		target.ivLeaderResult = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_leader_result, "field 'ivLeaderResult'"), R.id.iv_leader_result, "field 'ivLeaderResult'");

		target.tvLeaderName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_leader_name, "field 'tvLeaderName'"), R.id.tv_leader_name, "field 'tvLeaderName'");

		target.tvLeaderAgreeOr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_leader_agree_or, "field 'tvLeaderAgreeOr'"), R.id.tv_leader_agree_or, "field 'tvLeaderAgreeOr'");

		target.tvLeaderTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_leader_time, "field 'tvLeaderTime'"), R.id.tv_leader_time, "field 'tvLeaderTime'");

		target.ivCheckResult = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_check_result, "field 'ivCheckResult'"), R.id.iv_check_result, "field 'ivCheckResult'");

		target.tvCheckName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_name, "field 'tvCheckName'"), R.id.tv_check_name, "field 'tvCheckName'");

		target.tvCheckAgreeOr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_agree_or, "field 'tvCheckAgreeOr'"), R.id.tv_check_agree_or, "field 'tvCheckAgreeOr'");

		target.tvCheckTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_time, "field 'tvCheckTime'"), R.id.tv_check_time, "field 'tvCheckTime'");
	}

	/**
	 * Nulls every field that bind assigns, so the adapter no longer holds views from the last row;
	 * unlike bind, there is no patch check, so this body always runs.
	 */
	@Override
	public void unbind(T target) {
		target.llMyResultView = null;
		target.llManagerResultView = null;
		target.llCheckResultView = null;
		target.ivIcon = null;
		target.tvName= null;
		target.tvSubmitTime = null;
		target.tvTitle = null;
		target.tvThisTime = null;
		target.tvDescription = null;
		target.ivNameResult = null;
		target.tvNameBei = null;
		target.tvNameAgreeOr = null;
		target.tvNameTimeBei = null;
		target.ivLeaderResult = null;
		target.tvLeaderName = null;
		target.tvLeaderAgreeOr = null;
		target.tvLeaderTime = null;
		target.ivCheckResult = null;
		target.tvCheckName = null;
		target.tvCheckAgreeOr = null;
		target.tvCheckTime = null;
	}
}
