/*
 * Connects the ComplaintmAdapter row fields to the views of an inflated item layout for
 * ButterKnife. bind looks up each of the twenty-two ids in the given source through the Finder,
 * casts each view to its field's widget type and stores it on the target. unbind sets the same
 * fields back to null. ButterKnife finds this binder by the adapter's class name followed by
 * $$ViewBinder, so the ids here must match both the adapter's @Bind fields and the ids present in
 * the row layout.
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

public class ComplaintmAdapter$$ViewBinder<T extends com.syradex.app.adapter.ComplaintmAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Static redirect handle passed to PatchProxy.proxy in bind. While PatchProxy answers
     * isSupported for that call, bind returns before touching any view.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
	public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        // The argument array and the parameter class array describe bind's signature to
        // PatchProxy. When the result reports isSupported, bind returns at once and no field of
        // target is assigned.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6168,
                new Class[]{ButterKnife.Finder.class, ComplaintmAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView searches source for the id and fails, using the description string in
        // its message, when the view is absent, so every id below must exist in the layout.
        // castView then checks that the view matches the field's widget type and reports the same
        // id and description if it does not.
        target.mIvIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'"), R.id
                .iv_icon, "field 'mIvIcon'");
        target.mTvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id
                .tv_name, "field 'mTvName'");
        target.mTvSubmitTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_submit_time,
                "field 'mTvSubmitTime'"), R.id.tv_submit_time, "field 'mTvSubmitTime'");
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id
                .tv_title, "field 'mTvTitle'");
        target.mTvThisTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_this_time,
                "field 'mTvThisTime'"), R.id.tv_this_time, "field 'mTvThisTime'");
        target.mTvDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_description,
                "field 'mTvDescription'"), R.id.tv_description, "field 'mTvDescription'");
        target.mIvNameResult = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_name_result,
                "field 'mIvNameResult'"), R.id.iv_name_result, "field 'mIvNameResult'");
        target.mTvNameBei = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name_bei, "field 'mTvNameBei'"),
                R.id.tv_name_bei, "field 'mTvNameBei'");
        target.mTvNameAgreeOr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name_agree_or,
                "field 'mTvNameAgreeOr'"), R.id.tv_name_agree_or, "field 'mTvNameAgreeOr'");
        target.mTvNameTimeBei = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name_time_bei,
                "field 'mTvNameTimeBei'"), R.id.tv_name_time_bei, "field 'mTvNameTimeBei'");
        // This is the first of three LinearLayout containers: own reply, supervisor and
        // inspection. onBindViewHolder shows or hides each of them as a whole.
        target.mLlMyResultView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_my_result_view,
                "field 'mLlMyResultView'"), R.id.ll_my_result_view, "field 'mLlMyResultView'");
        target.mIvLeaderResult = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_leader_result,
                "field 'mIvLeaderResult'"), R.id.iv_leader_result, "field 'mIvLeaderResult'");
        target.mTvLeaderName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_leader_name,
                "field 'mTvLeaderName'"), R.id.tv_leader_name, "field 'mTvLeaderName'");
        target.mTvLeaderAgreeOr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_leader_agree_or,
                "field 'mTvLeaderAgreeOr'"), R.id.tv_leader_agree_or, "field 'mTvLeaderAgreeOr'");
        target.mTvLeaderTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_leader_time,
                "field 'mTvLeaderTime'"), R.id.tv_leader_time, "field 'mTvLeaderTime'");
        target.mLlManagerResultView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id
                .ll_manager_result_view, "field 'mLlManagerResultView'"), R.id.ll_manager_result_view,
                "field 'mLlManagerResultView'");
        target.mIvCheckResult = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_check_result,
                "field 'mIvCheckResult'"), R.id.iv_check_result, "field 'mIvCheckResult'");
        target.mTvCheckName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_name,
                "field 'mTvCheckName'"), R.id.tv_check_name, "field 'mTvCheckName'");
        target.mTvCheckAgreeOr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_agree_or,
                "field 'mTvCheckAgreeOr'"), R.id.tv_check_agree_or, "field 'mTvCheckAgreeOr'");
        target.mTvCheckTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_time,
                "field 'mTvCheckTime'"), R.id.tv_check_time, "field 'mTvCheckTime'");
        target.mLlCheckResultView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_check_result_view,
                "field 'mLlCheckResultView'"), R.id.ll_check_result_view, "field 'mLlCheckResultView'");
        // tvState receives the status label that onBindViewHolder picks from its six-entry array.
        // The assignments are independent of each other, so their order does not matter.
        target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id
                .tv_state, "field 'tvState'");
    }

    @Override
	public void unbind(final T target) {
        // Clears every reference that bind stored, so the target no longer holds views of the
        // released layout. Unlike bind, this runs with no PatchProxy check, and any target field
        // read after this call is null.
        target.mIvIcon = null;
        target.mTvName = null;
        target.mTvSubmitTime = null;
        target.mTvTitle = null;
        target.mTvThisTime = null;
        target.mTvDescription = null;
        target.mIvNameResult = null;
        target.mTvNameBei = null;
        target.mTvNameAgreeOr = null;
        target.mTvNameTimeBei = null;
        target.mLlMyResultView = null;
        target.mIvLeaderResult = null;
        target.mTvLeaderName = null;
        target.mTvLeaderAgreeOr = null;
        target.mTvLeaderTime = null;
        target.mLlManagerResultView = null;
        target.mIvCheckResult = null;
        target.mTvCheckName = null;
        target.mTvCheckAgreeOr = null;
        target.mTvCheckTime = null;
        target.mLlCheckResultView = null;
        target.tvState = null;
    }
}
