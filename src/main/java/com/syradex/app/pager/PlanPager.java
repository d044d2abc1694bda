/*
 * Shows the reward and evaluation page of one work plan and lets the plan's manager record a
 * reward result or a reasonableness evaluation. initView inflates the layout and binds the
 * annotated fields; initData fetches the plan by ID, and setUi picks which of llEmpty, llLeader,
 * llExist, llAgreeToTask and tvNoCompleteMessage is visible from the completion rate, the end
 * time, whether a result exists and whether the current user is the plan's manager. onClick
 * gathers choices into beFa, isTask and isReasonable, and submitData or submitEvaluateData posts
 * them and then reloads through initData. Network callbacks move UI work onto handler, and
 * planModelInfo must be loaded before setUi, getRpScore or a submit callback reads it.
 */
package com.syradex.app.pager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.PlanBean;
import com.syradex.app.model.PlanModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.Logger;
import com.syradex.app.utils.U;

public class PlanPager extends BasePager {
	/**
	 * Every field below is filled by PlanPager$$ViewBinder from the ID in its annotation and must
	 * stay package-private for that binder to assign it; all are null until initView has run.
	 */
	@Bind(R.id.ll_empty)
	LinearLayout llEmpty;
	@Bind(R.id.tv_point)
	TextView tvPoint;
	@Bind(R.id.tv_achievement)
	TextView tvAchievement;
	@Bind(R.id.iv_avatar_monitor)
	ImageView ivAvatarMonitor;
	@Bind(R.id.tv_name)
	TextView tvName;
	@Bind(R.id.tv_department)
	TextView tvDepartment;
	@Bind(R.id.tv_time)
	TextView tvTime;
	@Bind(R.id.tv_detail)
	TextView tvDetail;
	@Bind(R.id.ll_exist)
	LinearLayout llExist;
	@Bind(R.id.tv_check_result_not_trace)
	TextView tvCheckResultNotTrace;
	@Bind(R.id.tv_check_result_trace)
	TextView tvCheckResultTrace;
	@Bind(R.id.et_point)
	EditText etPoint;
	@Bind(R.id.et_achieve)
	EditText etAchieve;
	@Bind(R.id.et_award_explain)
	EditText etAwardExplain;
	@Bind(R.id.submit_btn)
	Button submitBtn;
	@Bind(R.id.ll_leader)
	LinearLayout llLeader;
	@Bind(R.id.tv_no_complete_message)
	TextView tvNoCompleteMessage;
	@Bind(R.id.tv_no_no)
	TextView tvNoNo;
	@Bind(R.id.iv_select_icon_yes)
	ImageView ivSelectIconYes;
	@Bind(R.id.ll_yes)
	LinearLayout llYes;
	@Bind(R.id.iv_select_icon_no)
	ImageView ivSelectIconNo;
	@Bind(R.id.ll_no)
	LinearLayout llNo;
	@Bind(R.id.ll_agree_to_task)
	LinearLayout llAgreeToTask;
	@Bind(R.id.ll_fa_task_view)
	LinearLayout llFaTaskView;
	@Bind(R.id.tv_start_time)
	TextView tvStartTime;
	@Bind(R.id.rl_start_time)
	RelativeLayout rlStartTime;
	@Bind(R.id.tv_end_time)
	TextView tvEndTime;
	@Bind(R.id.rl_end_time)
	RelativeLayout rlEndTime;
	@Bind(R.id.et_task_content)
	EditText etTaskContent;
	@Bind(R.id.et_result)
	EditText etResult;
	@Bind(R.id.tv_is_reasonable)
	TextView tvIsReasonable;
	@Bind(R.id.tv_evaluator_name)
	TextView tvEvaluatorName;
	@Bind(R.id.tv_evaluate_content)
	TextView tvEvaluateContent;
	@Bind(R.id.tv_evaluate_date)
	TextView tvEvaluateDate;
	@Bind(R.id.ll_evaluate_content)
	LinearLayout llEvaluateContent;
	@Bind(R.id.iv_is_reasonable)
	ImageView ivIsReasonable;
	@Bind(R.id.ll_is_reasonable)
	LinearLayout llIsReasonable;
	@Bind(R.id.iv_not_reasonable)
	ImageView ivNotReasonable;
	@Bind(R.id.ll_not_reasonable)
	LinearLayout llNotReasonable;
	@Bind(R.id.et_evaluate_info)
	EditText etEvaluateInfo;
	@Bind(R.id.btn_evaluate_submit)
	Button btnEvaluateSubmit;
	@Bind(R.id.ll_rp_evaluate)
	LinearLayout llRpEvaluate;
	@Bind(R.id.iv_evaluator_icon)
	ImageView ivEvaluatorIcon;
	@Bind(R.id.tv_rp_evaluate)
	TextView tvRpEvaluate;
	@Bind(R.id.ll_jiang_cheng_bg)
	LinearLayout llJiangChengBg;
	@Bind(R.id.ll_etscore_block)
	LinearLayout llETScoreBlock;
	/**
	 * Set by initData and sent with every request this page makes.
	 */
	private String planId;
	/**
	 * 1 after ll_yes, 0 after ll_no or before any choice; only at 1 does submitData read and check
	 * the task dates, content and result.
	 */
	private int isTask = 0;
	/**
	 * Sign prefix for both scores: "+" or "-" from the two result buttons, empty after tv_no_no or
	 * before any choice, so a point value "5" with "-" is sent as "-5".
	 */
	private String beFa = "";
	/**
	 * Read from the TextViews only when isTask is 1; otherwise submitData sends 0 for both times.
	 */
	private String beginTime;
	private String endTime;
	/**
	 * Stays "0" until getRpScore finds a score, and submitData sends whatever it holds at that
	 * moment.
	 */
	private String scoreFact = "0";
	/**
	 * 1 or 2 from the two evaluation choices; it starts at 1, so submitting without tapping either
	 * sends 1.
	 */
	private int isReasonable = 1;
	/**
	 * First entry of the plan response; null until initData's callback has run, and replaced on
	 * every reload that returns data.
	 */
	public PlanModel planModelInfo;
	/**
	 * Compared with System.currentTimeMillis()/1000, so it is treated as seconds; it stays 0 while
	 * endTime is empty, which makes the plan count as already past its end.
	 */
	private long planEndTimel;
	/**
	 * Set only by setPlanPingDing and never reset; when true, the manager sees the evaluation
	 * panel without CanEvaluateNow being checked.
	 */
	private boolean canPingDing = false;

	public PlanPager(Context context) {
		super(context);
	}

	@Override
	public View initView() {
		// Inflated with no parent; the result goes into the inherited view field, which getView
		// returns.
		view = View.inflate(mContext, R.layout.tablayout_pager_plan_detail_rewards,
				null);
		// Binding must follow inflation because the binder looks up every ID in this view and
		// throws if one is missing.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void initData(int flag, String id) {
		// Stored before the request so getRpScore and both submits reuse it, and so the submit
		// callbacks can reload with it.
		planId=id;
		MyOkHttp myOkHttp=new MyOkHttp("https://api.oa.example/api/WorkPlan/GetWorkPlanByID");
		myOkHttp.params("planId",planId);
		myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String resultString) {
				dismissProgressDialog();
				// The response is parsed before the UI work is posted to handler; only Code 0 goes
				// on, and any other code leaves the page as it is.
				final PlanBean planBean=new Gson().fromJson(resultString, PlanBean.class);
				if(planBean.Code==0){
					handler.post(new Runnable() {
						@Override
						public void run() {
							// An empty Data list leaves planModelInfo as it was and skips setUi.
							if(planBean.Data.size()>0){
								planModelInfo=planBean.Data.get(0);
								setUi();
							}
						}
					});
				}
			}
		});
	}

	//设置页面ui
	private void setUi() {
		// An empty endTime leaves planEndTimel at its previous value, 0 on the first load; a
		// non-numeric value makes Long.parseLong throw.
		if(!TextUtils.isEmpty(planModelInfo.endTime)){
			planEndTimel=Long.parseLong(planModelInfo.endTime);
		}
		Logger.tag("planEndTimel"+planEndTimel);
		// A rate of 100 or more asks for the result whatever the end time is; below that, the end
		// time decides whether to ask.
		if(planModelInfo.totalFinishingRate>=100){
			MyOkHttp myOkHttp=new MyOkHttp("https://api.oa.example/api/WorkPlan/GetWorkPlanResultByID");
			myOkHttp.params("planId",planId);
			myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
				@Override
				public void result(String resultString) {
					dismissProgressDialog();
					final PlanBean planBean=new Gson().fromJson(resultString, PlanBean.class);
					if(planBean.Code==0){
						handler.post(new Runnable() {
							@Override
							public void run() {
								// No result yet: only the plan's manager can get the evaluation
								// panel, and only when canPingDing is set or CanEvaluateNow is
								// "1"; anyone else sees llEmpty.
								if(planBean.Data==null||planBean.Data.size()==0){//尚无结果
									// TextUtils.equals compares by content and counts two nulls as
									// equal, so a missing personid and a missing managerId also
									// match.
									if(TextUtils.equals(UserManager.getInstance().mUserData.personid,planModelInfo.managerId)){//领导自己
										if(canPingDing){
											llLeader.setVisibility(View.VISIBLE);
											llEmpty.setVisibility(View.GONE);
											llAgreeToTask.setVisibility(View.GONE);
											llExist.setVisibility(View.GONE);
											tvNoCompleteMessage.setVisibility(View.GONE);
											// tvNoCompleteMessage is hidden just above and
											// getRpScore may show it again when its own response
											// arrives, so this call has to come after the
											// visibility changes.
											getRpScore(false);
										}else{
											if(TextUtils.equals(planModelInfo.CanEvaluateNow,"1")){
												//显示评定页面
												llLeader.setVisibility(View.VISIBLE);
												llEmpty.setVisibility(View.GONE);
												llAgreeToTask.setVisibility(View.GONE);
												llExist.setVisibility(View.GONE);
												tvNoCompleteMessage.setVisibility(View.GONE);
												getRpScore(false);
											}else{
												//不显示评定页面,显示空页面
												llEmpty.setVisibility(View.VISIBLE);
												llLeader.setVisibility(View.GONE);
												llAgreeToTask.setVisibility(View.GONE);
												llExist.setVisibility(View.GONE);
												tvNoCompleteMessage.setVisibility(View.GONE);
											}
										}
									}else{
										llEmpty.setVisibility(View.VISIBLE);
										llLeader.setVisibility(View.GONE);
										llAgreeToTask.setVisibility(View.GONE);
										llExist.setVisibility(View.GONE);
										tvNoCompleteMessage.setVisibility(View.GONE);
									}
								}else{
									// A result exists: whoever the user is, the first entry is
									// shown through setData.
									llExist.setVisibility(View.VISIBLE);
									llEmpty.setVisibility(View.GONE);
									llLeader.setVisibility(View.GONE);
									llAgreeToTask.setVisibility(View.GONE);
									tvNoCompleteMessage.setVisibility(View.GONE);
									setData(planBean.Data.get(0));
								}
							}
						});
					}
				}
			});
		}else{
			// Below 100% and the end is still ahead, e.g. an end of 5000 seconds against a current
			// 4000, shows llEmpty without any request.
			if(planEndTimel>System.currentTimeMillis()/1000){//计划未到期，显示空页面
				llEmpty.setVisibility(View.VISIBLE);
				llAgreeToTask.setVisibility(View.GONE);
				llExist.setVisibility(View.GONE);
				llLeader.setVisibility(View.GONE);
				tvNoCompleteMessage.setVisibility(View.GONE);
			}else{
				// Past the end the same result query runs; the only difference from the branch
				// above is that llAgreeToTask is shown together with llLeader.
				MyOkHttp myOkHttp=new MyOkHttp("https://api.oa.example/api/WorkPlan/GetWorkPlanResultByID");
				myOkHttp.params("planId",planId);
				myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
					@Override
					public void result(String resultString) {
						dismissProgressDialog();
						final PlanBean planBean=new Gson().fromJson(resultString, PlanBean.class);
						if(planBean.Code==0){
							handler.post(new Runnable() {
								@Override
								public void run() {
									if(planBean.Data==null||planBean.Data.size()==0){//尚无结果
										if(TextUtils.equals(UserManager.getInstance().mUserData.personid,planModelInfo.managerId)){//领导自己
											if(canPingDing){
												llLeader.setVisibility(View.VISIBLE);
												llEmpty.setVisibility(View.GONE);
												llAgreeToTask.setVisibility(View.VISIBLE);
												llExist.setVisibility(View.GONE);
												tvNoCompleteMessage.setVisibility(View.GONE);
												getRpScore(false);
											}else{
												if(TextUtils.equals(planModelInfo.CanEvaluateNow,"1")){
													//显示评定页面
													llLeader.setVisibility(View.VISIBLE);
													llEmpty.setVisibility(View.GONE);
													llAgreeToTask.setVisibility(View.VISIBLE);
													llExist.setVisibility(View.GONE);
													tvNoCompleteMessage.setVisibility(View.GONE);
													getRpScore(false);
												}else{
													//不显示评定页面,显示空页面
													llEmpty.setVisibility(View.VISIBLE);
													llLeader.setVisibility(View.GONE);
													llAgreeToTask.setVisibility(View.GONE);
													llExist.setVisibility(View.GONE);
													tvNoCompleteMessage.setVisibility(View.GONE);
												}
											}
										}else{
											llEmpty.setVisibility(View.VISIBLE);
											llLeader.setVisibility(View.GONE);
											llAgreeToTask.setVisibility(View.GONE);
											llExist.setVisibility(View.GONE);
											tvNoCompleteMessage.setVisibility(View.GONE);
										}
									}else{
										llExist.setVisibility(View.VISIBLE);
										llEmpty.setVisibility(View.GONE);
										llLeader.setVisibility(View.GONE);
										llAgreeToTask.setVisibility(View.GONE);
										tvNoCompleteMessage.setVisibility(View.GONE);
										setData(planBean.Data.get(0));
									}
								}
							});
						}
					}
				});
			}
		}
	}

	/**
	 * Fetches the plan's standard score; the first entry's score becomes scoreFact, which
	 * submitData later sends, and its msg fills tvNoCompleteMessage.
	 */
	private void getRpScore(boolean isLeader) {
		MyOkHttp myOkHttp=new MyOkHttp("https://api.oa.example/api/WorkPlan/GetWorkPlanScore");
		myOkHttp.params("planId",planId);
		myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String resultString) {
				dismissProgressDialog();
				final PlanBean planBean=new Gson().fromJson(resultString, PlanBean.class);
				if(planBean.Code==0){
					handler.post(new Runnable() {
						@Override
						public void run() {
							// A null Data list counts as empty, as in the result handlers in
							// setUi().
							if(planBean.Data!=null&&planBean.Data.size()!=0){
								// The heading only shows when CanJudgeNow is "1"; e.g. a score of
								// 80 gives scoreFact "80" and a heading ending in 80.
								scoreFact=planBean.Data.get(0).score+"";
								// Any CanJudgeNow value other than "1", including null, leaves
								// the reward panel hidden while the message still shows.
								if(TextUtils.equals(planModelInfo.CanJudgeNow,"1")){
									llRpEvaluate.setVisibility(View.VISIBLE);
									tvRpEvaluate.setText("奖惩评定 (绩效标准分为"+scoreFact+")");
								}
								tvNoCompleteMessage.setVisibility(View.VISIBLE);
								tvNoCompleteMessage.setText(planBean.Data.get(0).msg+"");
							}else{
								tvNoCompleteMessage.setVisibility(View.GONE);
							}
						}
					});
				}
			}
		});
	}

	/**
	 * Fills the result panel from one result entry, then either shows the evaluation or, if none
	 * exists, may fetch the score.
	 */
	private void setData( final PlanModel planModel) {
		tvPoint.setText("积分："+planModel.accumulatedScore);
		tvAchievement.setText("绩效："+planModel.performanceScore);
		// The penalty look applies only when both scores parse as negative, e.g. "-5" and "-2";
		// "-5" and "3" keep the default look. performanceScore is parsed only if accumulatedScore
		// is already below zero, and a non-numeric value throws.
		if(!TextUtils.isEmpty(planModel.accumulatedScore)&&!TextUtils.isEmpty(planModel.performanceScore)&&Integer.parseInt(planModel.accumulatedScore)<0&&Integer.parseInt(planModel.performanceScore)<0){
			llJiangChengBg.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_chengfa));
			tvPoint.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_cheng_icon));
			tvAchievement.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_cheng_icon));
		}
		tvDetail.setText(planModel.explain);
		tvName.setText(planModel.leader);
		// A failed image load falls back to the default person picture.
		Glide.with(mContext).load(planModel.leaderIcon).asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivAvatarMonitor);
		// Tapping the avatar opens UserInfoActivity with the leader's ID under "personid".
		ivAvatarMonitor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mContext.startActivity(new Intent(mContext, UserInfoActivity.class).putExtra("personid", planModel.leaderId));
			}
		});
		// An empty commitTime leaves tvTime with its previous text; otherwise the value is parsed
		// as a long and formatted by DateUtil.
		if(!TextUtils.isEmpty(planModel.commitTime)){
			tvTime.setText(DateUtil.getDate(Long.parseLong(planModel.commitTime),"yyyy-MM-dd HH:mm"));
		}
		// "0" means no evaluation yet: the evaluation block is hidden and, only when canPingDing
		// is set, the score is fetched so the reward panel can appear.
		if(!TextUtils.equals(planModel.isReasonable,"0")){
			llRpEvaluate.setVisibility(View.GONE);
			llEvaluateContent.setVisibility(View.VISIBLE);
			// A null isReasonable reaches this branch and is shown as not reasonable.
			tvIsReasonable.setText("监管员评定："+(TextUtils.equals(planModel.isReasonable,"1")?"合理":"不合理"));
			tvEvaluatorName.setText("评定人："+planModel.evaluator);
			if(TextUtils.equals(planModel.isReasonable,"1")){
				ivEvaluatorIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.agree));
			}else{
				ivEvaluatorIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.disagree));
			}
			tvEvaluateContent.setText(planModel.evaluateInfo);
			// An empty date clears the field so a date from an earlier load does not remain.
			if(!TextUtils.isEmpty(planModel.evaluateDate)){
				tvEvaluateDate.setText(DateUtil.getDate(Long.parseLong(planModel.evaluateDate),"yyyy-MM-dd"));
			}else{
				tvEvaluateDate.setText("");
			}
		}else{
			llEvaluateContent.setVisibility(View.GONE);
			if(canPingDing){
				getRpScore(canPingDing);
			}
		}
	}

	@Override
	public View getView() {
		return  view;
	}

	/**
	 * The ID list here matches the eleven views the binder wires to this method; every one of
	 * those listeners calls it, and the switch picks the action by ID.
	 */
	@OnClick({R.id.btn_evaluate_submit,R.id.tv_no_no,R.id.tv_check_result_trace,R.id.rl_end_time,R.id.tv_check_result_not_trace,R.id.ll_yes,R.id.ll_no,R.id.ll_not_reasonable,R.id.rl_start_time ,R.id.ll_is_reasonable,R.id.submit_btn})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.submit_btn:
			submitData();
			break;
		case R.id.rl_start_time:
			selectTime("startTime");
			break;
		case R.id.rl_end_time:
			selectTime("endTime");
			break;
		case R.id.ll_yes:
			llFaTaskView.setVisibility(View.VISIBLE);
			ivSelectIconYes.setImageResource(R.mipmap.select_people_true);
			ivSelectIconNo.setImageResource(R.mipmap.pic_wei_check_icon);
			isTask =1;
			break;
		case R.id.ll_no:
			llFaTaskView.setVisibility(View.GONE);
			ivSelectIconNo.setImageResource(R.mipmap.select_people_true);
			ivSelectIconYes.setImageResource(R.mipmap.pic_wei_check_icon);
			isTask = 0;
			break;
		// Each sign button clears both scores and the explanation and enables the inputs, so
		// values typed under one sign never carry over to another.
		case R.id.tv_check_result_not_trace://加分
			beFa = "+";
			etPoint.setEnabled(true);
			etAchieve.setEnabled(true);
			etPoint.setText("");
			etAchieve.setText("");
			etAwardExplain.setText("");
			tvCheckResultNotTrace.setTextColor(Color.WHITE);
			tvCheckResultTrace.setTextColor(mContext.getResources().getColor(R.color.color_3));
			tvCheckResultNotTrace.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_person_select));
			tvCheckResultTrace.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_person_select_no));
			tvNoNo.setTextColor(mContext.getResources().getColor(R.color.color_3));
			tvNoNo.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_person_select_no));
			break;
		case R.id.tv_check_result_trace://减分
			beFa = "-";
			etPoint.setEnabled(true);
			etAchieve.setEnabled(true);
			etPoint.setText("");
			etAchieve.setText("");
			etAwardExplain.setText("");
			tvCheckResultTrace.setTextColor(Color.WHITE);
			tvCheckResultNotTrace.setTextColor(mContext.getResources().getColor(R.color.color_3));
			tvCheckResultTrace.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_person_select));
			tvCheckResultNotTrace.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_person_select_no));
			tvNoNo.setTextColor(mContext.getResources().getColor(R.color.color_3));
			tvNoNo.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_person_select_no));
			break;
		// Writes "0" into both scores, disables them and fills the explanation with fixed text,
		// which also meets submitData's non-empty explanation check; with beFa empty the scores
		// are sent as "0".
		case R.id.tv_no_no:
			beFa = "";
			etPoint.setText("0");
			etAchieve.setText("0");
			etPoint.setEnabled(false);
			etAchieve.setEnabled(false);
			etAwardExplain.setText("确定");
			tvCheckResultTrace.setTextColor(mContext.getResources().getColor(R.color.color_3));
			tvCheckResultNotTrace.setTextColor(mContext.getResources().getColor(R.color.color_3));
			tvCheckResultTrace.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_person_select_no));
			tvCheckResultNotTrace.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_person_select_no));
			tvNoNo.setTextColor(mContext.getResources().getColor(R.color.white));
			tvNoNo.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_person_select));
			break;
		// The two evaluation choices are exclusive: each sets its own icon to selected and the
		// other to unselected.
		case R.id.ll_is_reasonable:
			ivIsReasonable.setImageResource(R.mipmap.select_people_true);
			ivNotReasonable.setImageResource(R.mipmap.pic_wei_check_icon);
			isReasonable=1;
			break;
		case R.id.ll_not_reasonable:
			ivIsReasonable.setImageResource(R.mipmap.pic_wei_check_icon);
			ivNotReasonable.setImageResource(R.mipmap.select_people_true);
			isReasonable=2;
			break;
		case R.id.btn_evaluate_submit:
			submitEvaluateData();
			break;
		default:
			break;
		}
	}

	/**
	 * Needs a non-empty explanation, else a toast and nothing is sent; on Code 0 it reloads the
	 * page through initData on handler, and any other code only dismisses the progress dialog.
	 */
	private void submitEvaluateData() {
		MyOkHttp myOkHttp=new MyOkHttp("https://api.oa.example/api/WorkPlan/AddWorkPlanComment");
		String info=etEvaluateInfo.getText().toString();
		if(TextUtils.isEmpty(info)){
			U.ShowToast("请填写评定说明");
			return;
		}
		// The dialog is shown only after validation passes, so an early return leaves no dialog to
		// dismiss.
		showProgressDialog("正在提交");
		myOkHttp.params("planId",planId,"isReasonable",""+isReasonable,
				"evaluateInfo",info);
		myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String resultString) {
				dismissProgressDialog();
				if(new Gson().fromJson(resultString,PlanBean.class).Code==0){
					U.ShowToast("提交成功");
					// The rate on the current model is set to 100 before initData fetches the plan
					// again.
					planModelInfo.totalFinishingRate=100;
					handler.post(new Runnable() {
						@Override
						public void run() {
							initData(1, planId);
						}
					});
				}
			}
		});
	}

	/**
	 * 仅记录当前时间
	 */
	private void selectTime(String flag) {
		// Only logs the current time; it never writes tvStartTime or tvEndTime, so those keep
		// whatever text they already hold.
		Log.e("lt--","time"+ DateUtil.getCurrentStrDate("yyyy-MM-dd-HH"));
	}

	/**
	 * 提交奖惩结果
	 */
	private void submitData() {
		// At least one score must be filled and an empty one becomes "0"; e.g. point "" and
		// achievement "3" with beFa "+" send accumulatedScore "+0" and performanceScore "+3".
		MyOkHttp myOkHttp=new MyOkHttp("https://api.oa.example/api/WorkPlan/AddWorkPlanResult");
		String achieve=etAchieve.getText().toString();
		String point=etPoint.getText().toString();
		if(TextUtils.isEmpty(point)&&TextUtils.isEmpty(achieve)){
			U.ShowToast("请填写积分或绩效");
			return;
		}
		if(TextUtils.isEmpty(point)){
			point="0";
		}
		if(TextUtils.isEmpty(achieve)){
			achieve="0";
		}
		String explain=etAwardExplain.getText().toString();
		// The explanation is required whatever sign was chosen.
		if(TextUtils.isEmpty(explain)){
			U.ShowToast("请填写奖罚说明");
			return;
		}
		// These defaults are sent as they are when isTask is 0: both times 0, task content and
		// result empty.
		long longBeginTime=0;
		long longEndTime=0;
		String taskContent="";
		String result="";
		if(isTask==1){
			beginTime = tvStartTime.getText().toString();
			endTime = tvEndTime.getText().toString();
			taskContent=etTaskContent.getText().toString();
			result=etResult.getText().toString();
			if(TextUtils.isEmpty(beginTime)){
				U.ShowToast("请选择开始时间");
				return;
			}
			if(TextUtils.isEmpty(endTime)){
				U.ShowToast("请选择结束时间");
				return;
			}
			// Both dates are parsed with the yyyy-MM-dd pattern before the content and result
			// checks; the value for text in another format is up to DateUtil.
			longBeginTime=DateUtil.getStringToDate(beginTime, "yyyy-MM-dd");
			longEndTime=DateUtil.getStringToDate(endTime, "yyyy-MM-dd");
			if(TextUtils.isEmpty(taskContent)){
				U.ShowToast("请填写任务内容");
				return;
			}
			if(TextUtils.isEmpty(result)){
				U.ShowToast("请填写结果定义");
				return;
			}
		}
		showProgressDialog("正在提交");
		// Parameters go as alternating name and value pairs; the sign is glued in front of each
		// score string.
		myOkHttp.params("planId",planId,
				"accumulatedScore",beFa + point,
				"performanceScore",beFa + achieve,
				"isTask",""+isTask, "explain", explain,
				"beginTime", "" + longBeginTime,
				"endTime", "" + longEndTime,
				"solutions", taskContent,
				"taskResult", result,
				"scoreFact",scoreFact);
		myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String resultString) {
				dismissProgressDialog();
				// On Code 0 the page reloads the same way as after an evaluation; any other code
				// only dismisses the dialog.
				if(new Gson().fromJson(resultString,PlanBean.class).Code==0){
					U.ShowToast("提交成功");
					planModelInfo.totalFinishingRate=100;
					handler.post(new Runnable() {
						@Override
						public void run() {
							initData(1, planId);
						}
					});
				}
			}
		});
	}

	/**
	 * Only sets the flag and does not refresh, so it changes setUi's branch only if called before
	 * the plan data arrives or before the next reload.
	 */
	public void setPlanPingDing() {
		canPingDing=true;
	}
}
