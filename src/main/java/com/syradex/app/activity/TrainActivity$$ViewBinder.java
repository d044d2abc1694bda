/*
 * Connects TrainActivity to its layout: bind looks up eighteen views in the given source, casts
 * each one to its field type and stores it on the target, and unbind sets those same fields back
 * to null. The views with ids rl_back_button, rl_data and rl_meet also get debounced click
 * listeners, and all three forward to target.onViewClicked, which tells them apart by view id.
 * bind and each listener first ask PatchProxy whether the static changeQuickRedirect takes over
 * the call, and they return at once when it does.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class TrainActivity$$ViewBinder<T extends TrainActivity> implements ButterKnife.ViewBinder<T>{

	/**
	 * Static and shared, so one assignment redirects bind and all three click listeners alike; it
	 * is read again on every call, not captured when bind runs.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		// When the proxy result reports isSupported, the redirect has handled the call, so no
		// field is set and no listener is attached; the argument and type arrays list bind's three
		// parameters in order.
		if(PatchProxy.proxy(new Object[]{finder,target,source},this,changeQuickRedirect,false,4418,new Class[]{ButterKnife.Finder.class,TrainActivity.class,Object.class},Void.TYPE).isSupported){

			return;
		}

		// Reused only for the three views that need both a field and a click listener, so each
		// listener goes on the exact view just stored.
		View view;
		// findRequiredView fails with the quoted description when the id is missing from the
		// source, and castView fails likewise when the view is not a RelativeLayout, so a layout
		// mismatch shows up here at bind time.
		view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
		target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
		// Debouncing keeps rapid repeat taps from each reaching onViewClicked, for example a
		// double tap on back that would call finish twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Here this is the listener object rather than the binder, while
				// changeQuickRedirect still resolves to the binder's static field.
				if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,4419,new Class[]{View.class},Void.TYPE).isSupported){
					return;
				}
				target.onViewClicked(v);
			}

		});
		// Views without listeners are found and cast in a single expression, and the same
		// description string is used in both error messages.
		target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
		target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
		target.ivTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
		target.rlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
		target.rlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
		target.etSearchPerson = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson'"), R.id.et_search_person, "field 'etSearchPerson'");
		target.rlInputSearch = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_input_search, "field 'rlInputSearch'"), R.id.rl_input_search, "field 'rlInputSearch'");
		target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
		view = (View) finder.findRequiredView(source, R.id.rl_data, "field 'rlData' and method 'onViewClicked'");
		target.rlData = (RelativeLayout) finder.castView(view, R.id.rl_data, "field 'rlData'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,4420,new Class[]{View.class},Void.TYPE).isSupported){
					return;
				}
				target.onViewClicked(v);
			}

		});
		target.tvMeet = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_meet, "field 'tvMeet'"), R.id.tv_meet, "field 'tvMeet'");
		view = (View) finder.findRequiredView(source, R.id.rl_meet, "field 'rlMeet' and method 'onViewClicked'");
		target.rlMeet = (RelativeLayout) finder.castView(view, R.id.rl_meet, "field 'rlMeet'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,4421,new Class[]{View.class},Void.TYPE).isSupported){
					return;
				}
				target.onViewClicked(v);
			}

		});
		target.rlCompanyTitleView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_company_title_view, "field 'rlCompanyTitleView'"), R.id.rl_company_title_view, "field 'rlCompanyTitleView'");
		target.rlZiDingYiGroupBtn = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_zi_ding_yi_group_btn, "field 'rlZiDingYiGroupBtn'"), R.id.rl_zi_ding_yi_group_btn, "field 'rlZiDingYiGroupBtn'");
		target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
		target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
		target.llRecycleViewContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
		target.activityTrain = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_train, "field 'activityTrain'"), R.id.activity_train, "field 'activityTrain'");

	}

	/**
	 * Clears only the eighteen field references that bind assigned; the click listeners stay set
	 * on the views.
	 */
	@Override
	public void unbind(T target) {
		target.rlBackButton = null;
		target.tvTitle = null;
		target.tvTitleRight = null;
		target.ivTitleRight = null;
		target.rlNextButton = null;
		target.rlTitleBg = null;
		target.etSearchPerson = null;
		target.rlInputSearch = null;
		target.tvDate = null;
		target.rlData = null;
		target.tvMeet = null;
		target.rlMeet = null;
		target.rlCompanyTitleView = null;
		target.rlZiDingYiGroupBtn = null;
		target.xRecyclerview = null;
		target.emptyView = null;
		target.llRecycleViewContent = null;
		target.activityTrain = null;

	}
}
