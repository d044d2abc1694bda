/*
 * Shows and collects the reward-and-penalty evaluation for one task inside a pager. initView
 * inflates the layout and binds views; initData fetches the task by id, copies its state flags and
 * posts setUi, which picks the panel from the task state, whether a result already exists and
 * whether the current user created the task. An existing result goes to setData; otherwise
 * getRpScore may open the scoring section. onClick keeps the choices (beFa, isTask, isReasonable)
 * that submitData and submitEvaluateData send, and each successful submit calls initData again to
 * reload the screen. Network callbacks hand all view work to the inherited handler.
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
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.PlanBean;
import com.syradex.app.model.TaskBean;
import com.syradex.app.model.TaskModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.widget.roundImage.RoundedImageView;

public class TaskEvaluatePager extends BasePager {
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;
    @Bind(R.id.tv_point)
    TextView tvPoint;
    @Bind(R.id.tv_achievement)
    TextView tvAchievement;
    @Bind(R.id.iv_avatar_monitor)
    RoundedImageView ivIcon;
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
    //跟踪 个人奖罚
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

    //已完成评定
    @Bind(R.id.tv_is_reasonable)
    TextView tvIsReasonable;
    @Bind(R.id.iv_evaluator_icon)
    ImageView ivEvaluatorIcon;
    @Bind(R.id.tv_evaluator_name)
    TextView tvEvaluatorName;
    @Bind(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @Bind(R.id.tv_evaluate_date)
    TextView tvEvaluateDate;
    @Bind(R.id.ll_evaluate_content)
    LinearLayout llEvaluateContent;

    //评定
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
    @Bind(R.id.tv_rp_evaluate)
    TextView tvRpEvaluate;

    @Bind(R.id.ll_jiang_cheng_bg)
    LinearLayout llJiangChengBg;

    @Bind(R.id.ll_etscore_block)
    LinearLayout llETScoreBlock;

    /**
     * Set to 1 by the ll_yes row and 0 by ll_no; when 1, submitData also requires start and end
     * dates, task content and result text.
     */
    private int isTask = 0;
    /**
     * Sign placed before both scores in submitData: "+" for reward, "-" for penalty, empty for
     * neither. Example: beFa "-" with point "5" sends accumulatedScore "-5".
     */
    private String beFa = "";
    /**
     * Stays "0" until getRpScore loads a score, then holds that score; it is shown in tvRpEvaluate
     * and sent back unchanged by submitData.
     */
    private String scoreFact = "0";

    public TaskEvaluatePager(Context context) {
        super(context);
    }

    /**
     * Copied from the server in initData; setUi only acts on "0", "1", "2" and "3", and any other
     * value leaves the panels as they were.
     */
    public String taskState = "";
    /**
     * Compared with the logged-in user's personid in setUi; only a match can unlock the scoring
     * section.
     */
    public String createId = "";

    /**
     * 1 for the reasonable verdict, 2 for not reasonable; starts at 1, so submitEvaluateData sends
     * 1 if the user never taps either row.
     */
    private int isReasonable = 1;

    /**
     * 发布这个计划的人才能评定
     */
    private boolean canEvaluate = false;
    /**
     * Server flag copied in initData; "1" lets the task's creator open the scoring section in
     * setUi even when setPlanEvaluate was never called.
     */
    public String canEvaluateNow = "0";
    /**
     * Server flag copied in initData; only "1" makes getRpScore show the reward-evaluation row
     * with the standard score.
     */
    private String canJudgeNow = "0";

    /**
     * setUi reads this flag when the task response arrives, so it must be called before that;
     * nothing here sets it back to false.
     */
    public void setPlanEvaluate() {
        canEvaluate = true;
    }

    /**
     * Must run before initData, because setUi and the other callbacks touch the bound views; the
     * inflated tree is kept in view for getView.
     */
    @Override
    public View initView() {

        view = View.inflate(mContext, R.layout.tablayout_pager_plan_detail_rewards, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Set by initData and reused by every later request and by the reloads after a successful
     * submit.
     */
    private String taskId;

    /**
     * Requests the task by id. Only when the response has Code 0 and at least one Data entry are
     * the four state fields taken from the first entry and setUi posted; an empty list or a
     * non-zero Code leaves the screen unchanged.
     */
    @Override
    public void initData(int code, String id) {
        Logger.d(taskState);
        this.taskId = id;
        MyOkHttp in = new MyOkHttp("https://api.workhub.example/api/EasyTask/GetEasyTaskByID");
        in.params("taskId", id);
        in.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                TaskBean taskBean = new Gson().fromJson(json, TaskBean.class);
                if (taskBean.Code == 0) {
                    if (taskBean.Data.size() == 0) {
                        return;
                    }
                    taskState = taskBean.Data.get(0).taskState;
                    createId = taskBean.Data.get(0).createId;
                    canEvaluateNow = taskBean.Data.get(0).CanEvaluateNow;
                    canJudgeNow = taskBean.Data.get(0).CanJudgeNow;
                    // setUi changes view visibility, so it is posted to the handler instead of
                    // running inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            setUi();
                        }
                    });
                }
            }
        });
    }

    /**
     * States "1" and "2" fetch the stored result and share one branch, "3" fetches the same result
     * with a different layout for the creator, and "0" shows the empty panel with no request.
     * Exactly one of the empty, leader and existing-result panels ends up visible in each branch.
     */
    private void setUi() {
        if (taskState.equals("2") || taskState.equals("1")) {
            MyOkHttp in = new MyOkHttp("https://api.workhub.example/api/EasyTask/GetEasyTaskResult");
            in.params("taskId", taskId);
            in.setLoadSuccess(new MyOkHttp.IonSuccess() {
                @Override
                public void result(String json) {
                    dismissProgressDialog();
                    TaskBean taskBean = new Gson().fromJson(json, TaskBean.class);
                    Logger.json(json);
                    if (taskBean.Code == 0) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // No stored result yet. Only the creator, and only with
                                // canEvaluate set or canEvaluateNow "1", gets the leader panel
                                // plus the score request; everyone else sees the empty panel.
                                // Example: creator with canEvaluate false and canEvaluateNow "0"
                                // sees the empty panel.
                                if (taskBean.Data == null || (taskBean.Data != null && taskBean.Data.size() == 0)) {
                                    // TextUtils.equals treats two nulls as equal, so a missing
                                    // personid and a missing createId also count as the creator.
                                    if (TextUtils.equals(UserManager.getInstance().mUserData.personid, createId)) {
                                        if (canEvaluate) {
                                            llLeader.setVisibility(View.VISIBLE);
                                            llEmpty.setVisibility(View.GONE);
                                            llAgreeToTask.setVisibility(View.GONE);
                                            llExist.setVisibility(View.GONE);
                                            getRpScore();
                                        } else if (TextUtils.equals(canEvaluateNow, "1")) {
                                            llLeader.setVisibility(View.VISIBLE);
                                            llEmpty.setVisibility(View.GONE);
                                            llAgreeToTask.setVisibility(View.GONE);
                                            llExist.setVisibility(View.GONE);
                                            getRpScore();
                                        } else {
                                            llEmpty.setVisibility(View.VISIBLE);
                                            llLeader.setVisibility(View.GONE);
                                            llAgreeToTask.setVisibility(View.GONE);
                                            llExist.setVisibility(View.GONE);
                                            tvNoCompleteMessage.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llEmpty.setVisibility(View.VISIBLE);
                                        llLeader.setVisibility(View.GONE);
                                        llAgreeToTask.setVisibility(View.GONE);
                                        llExist.setVisibility(View.GONE);
                                        tvNoCompleteMessage.setVisibility(View.GONE);
                                    }
                                } else {
                                    // A result exists, so only its first entry is shown, whoever
                                    // the user is.
                                    llExist.setVisibility(View.VISIBLE);
                                    llEmpty.setVisibility(View.GONE);
                                    llLeader.setVisibility(View.GONE);
                                    llAgreeToTask.setVisibility(View.GONE);
                                    tvNoCompleteMessage.setVisibility(View.GONE);
                                    setData(taskBean.Data.get(0));
                                }
                            }
                        });
                    }
                }
            });
        } else if (taskState.equals("3")) {
            MyOkHttp in = new MyOkHttp("https://api.workhub.example/api/EasyTask/GetEasyTaskResult");
            in.params("taskId", taskId);
            in.setLoadSuccess(new MyOkHttp.IonSuccess() {
                @Override
                public void result(String json) {
                    dismissProgressDialog();
                    TaskBean taskBean = new Gson().fromJson(json, TaskBean.class);
                    Logger.json(json);
                    if (taskBean.Code == 0) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (taskBean.Data == null || (taskBean.Data != null && taskBean.Data.size() == 0)) {
                                    if (TextUtils.equals(UserManager.getInstance().mUserData.personid, createId)) {
                                        //是发布者
                                        if (canEvaluate) {
                                            llLeader.setVisibility(View.VISIBLE);
                                            llEmpty.setVisibility(View.GONE);
                                            llAgreeToTask.setVisibility(View.VISIBLE);
                                            llExist.setVisibility(View.GONE);
                                            getRpScore();
                                        } else if (TextUtils.equals(canEvaluateNow, "1")) {
                                            llLeader.setVisibility(View.VISIBLE);
                                            llEmpty.setVisibility(View.GONE);
                                            llAgreeToTask.setVisibility(View.VISIBLE);
                                            llExist.setVisibility(View.GONE);
                                            getRpScore();
                                        } else {
                                            llEmpty.setVisibility(View.VISIBLE);
                                            llLeader.setVisibility(View.GONE);
                                            llAgreeToTask.setVisibility(View.GONE);
                                            llExist.setVisibility(View.GONE);
                                            tvNoCompleteMessage.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llEmpty.setVisibility(View.VISIBLE);
                                        llLeader.setVisibility(View.GONE);
                                        llAgreeToTask.setVisibility(View.GONE);
                                        llExist.setVisibility(View.GONE);
                                        tvNoCompleteMessage.setVisibility(View.GONE);
                                    }
                                } else {
                                    llExist.setVisibility(View.VISIBLE);
                                    llEmpty.setVisibility(View.GONE);
                                    llLeader.setVisibility(View.GONE);
                                    llAgreeToTask.setVisibility(View.GONE);
                                    tvNoCompleteMessage.setVisibility(View.GONE);
                                    setData(taskBean.Data.get(0));
                                }
                            }
                        });
                    }
                }
            });
        } else if (taskState.equals("0")) {
            llEmpty.setVisibility(View.VISIBLE);
            llAgreeToTask.setVisibility(View.GONE);
            llExist.setVisibility(View.GONE);
            llLeader.setVisibility(View.GONE);
            tvNoCompleteMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the existing-result panel from one result entry, then either shows the supervisor's
     * verdict or, when no verdict exists yet, asks getRpScore for the score.
     */
    private void setData(final TaskModel taskModel) {
        // The icon value is concatenated into a string, so a null leaderIcon becomes the text
        // "null"; when loading fails, the error drawable is shown.
        Glide.with(mContext).load("" + taskModel.leaderIcon).asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivIcon);
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the avatar opens the profile of the person named in leaderId, not the
                // current user.
                mContext.startActivity(new Intent(mContext, UserInfoActivity.class).putExtra("personid", taskModel.leaderId));
            }
        });
        tvPoint.setText("积分：" + taskModel.accumulatedScore);
        tvAchievement.setText("绩效：" + taskModel.performanceScore);
        if (!TextUtils.isEmpty(taskModel.accumulatedScore) && !TextUtils.isEmpty(taskModel.performanceScore)) {
            // Both scores must parse as whole numbers, or parseInt throws. The penalty styling
            // applies only when both are negative: "-3" and "-2" switch it on, while "-3" and "0"
            // do not.
            if (Integer.parseInt(taskModel.accumulatedScore) < 0 && Integer.parseInt(taskModel.performanceScore) < 0) {
                llJiangChengBg.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_chengfa));
                tvPoint.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_cheng_icon));
                tvAchievement.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_cheng_icon));
            }
        }
        tvDetail.setText(taskModel.explain);
        tvName.setText(taskModel.leader);
        if (!TextUtils.isEmpty(taskModel.commitTime)) {
            // commitTime must be a numeric string; text that is not a number makes Long.valueOf
            // throw.
            tvTime.setText(DateUtil.getDate(Long.valueOf(taskModel.commitTime), "MM月dd日 HH:mm"));
        }
        // "0" means no verdict yet; any other value counts as evaluated. Only "1" is shown as
        // reasonable, so a null isReasonable is shown with the not-reasonable text and icon.
        if (!TextUtils.equals(taskModel.isReasonable, "0")) {
            //领导已评定
            llEvaluateContent.setVisibility(View.VISIBLE);
            llRpEvaluate.setVisibility(View.GONE);
            tvIsReasonable.setText("监管员评定：" + (TextUtils.equals(taskModel.isReasonable, "1") ? "合理" : "不合理"));
            tvEvaluatorName.setText("评定人：" + taskModel.evaluator);
            if (TextUtils.equals(taskModel.isReasonable, "1")) {
                ivEvaluatorIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.agree));
            } else {
                ivEvaluatorIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.disagree));
            }
            tvEvaluateContent.setText(taskModel.evaluateInfo);
            if (!TextUtils.isEmpty(taskModel.evaluateDate)) {
                // An empty evaluateDate blanks the label instead of keeping a previous value.
                tvEvaluateDate.setText(DateUtil.getDate(Long.parseLong(taskModel.evaluateDate), "yyyy-MM-dd"));
            } else {
                tvEvaluateDate.setText("");
            }
        } else {
            llEvaluateContent.setVisibility(View.GONE);
            // Not yet evaluated: the score request decides whether the reward-evaluation row and
            // message appear.
            getRpScore();
        }
    }

    /**
     * 获取任务赏罚分数
     */
    private void getRpScore() {
        MyOkHttp in = new MyOkHttp("https://api.workhub.example/api/EasyTask/GetEasyTaskScore");
        in.params("taskId", taskId);
        in.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                TaskBean taskBean = new Gson().fromJson(json, TaskBean.class);
                if (taskBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (taskBean.Data != null && taskBean.Data.size() != 0) {
                                scoreFact = taskBean.Data.get(0).score;
                                if (TextUtils.equals(canJudgeNow, "1")) {
                                    llRpEvaluate.setVisibility(View.VISIBLE);
                                    tvRpEvaluate.setText("奖惩评定 (绩效标准分为" + scoreFact + ")");
                                }
                                tvNoCompleteMessage.setVisibility(View.VISIBLE);
                                tvNoCompleteMessage.setText(taskBean.Data.get(0).msg + "");
                            } else {
                                tvNoCompleteMessage.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the tree inflated by initView, so this is null if initView has not run.
     */
    @Override
    public View getView() {
        return view;
    }

    /**
     * One handler for all eleven clickable views, told apart by id; any other id falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.tv_check_result_not_trace, R.id.tv_check_result_trace, R.id.tv_no_no
            , R.id.ll_yes, R.id.ll_no, R.id.rl_start_time, R.id.rl_end_time, R.id.submit_btn
            , R.id.ll_is_reasonable, R.id.ll_not_reasonable, R.id.btn_evaluate_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Neither reward nor penalty: both scores are fixed at "0", their inputs are disabled,
            // and the explanation is prefilled so that every check in submitData passes. The three
            // sign options are styled so that only the chosen one looks selected.
            case R.id.tv_no_no:
                beFa = "";
                etPoint.setText("0");
                etPoint.setEnabled(false);
                etAchieve.setText("0");
                etAchieve.setEnabled(false);
                etAwardExplain.setText("确定");
                tvCheckResultTrace.setTextColor(mContext.getResources().getColor(R.color.color_3));
                tvCheckResultNotTrace.setTextColor(mContext.getResources().getColor(R.color.color_3));
                tvCheckResultTrace.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_person_select_no));
                tvCheckResultNotTrace.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_person_select_no));
                tvNoNo.setTextColor(mContext.getResources().getColor(R.color.white));
                tvNoNo.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_person_select));
                break;
            // Reward sign: it re-enables and clears the inputs that the neutral option may have
            // locked, and clears the explanation.
            case R.id.tv_check_result_not_trace:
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
            // Penalty sign: the same reset as the reward option, but with the "-" prefix.
            case R.id.tv_check_result_trace:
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
            // Shows the extra task fields; isTask 1 makes submitData require them.
            case R.id.ll_yes:
                llFaTaskView.setVisibility(View.VISIBLE);
                ivSelectIconYes.setImageResource(R.mipmap.select_people_true);
                ivSelectIconNo.setImageResource(R.mipmap.pic_wei_check_icon);
                isTask = 1;
                break;
            // Hides the task fields; with isTask 0, submitData skips their checks and sends empty
            // text and zero times.
            case R.id.ll_no:
                llFaTaskView.setVisibility(View.GONE);
                ivSelectIconNo.setImageResource(R.mipmap.select_people_true);
                ivSelectIconYes.setImageResource(R.mipmap.pic_wei_check_icon);
                isTask = 0;
                break;
            case R.id.rl_start_time:
                selectTime("startTime");
                break;
            case R.id.rl_end_time:
                selectTime("endTime");
                break;
            case R.id.submit_btn:
                submitData();
                break;
            // Only the icons and isReasonable change here; nothing is sent until
            // btn_evaluate_submit is tapped.
            case R.id.ll_is_reasonable:
                ivIsReasonable.setImageResource(R.mipmap.select_people_true);
                ivNotReasonable.setImageResource(R.mipmap.pic_wei_check_icon);
                isReasonable = 1;
                break;
            case R.id.ll_not_reasonable:
                ivIsReasonable.setImageResource(R.mipmap.pic_wei_check_icon);
                ivNotReasonable.setImageResource(R.mipmap.select_people_true);
                isReasonable = 2;
                break;
            case R.id.btn_evaluate_submit:
                submitEvaluateData();
                break;
        }
    }

    /**
     * Hold the last date text read by submitData; inside submitData, local longs of the same names
     * hide these fields, so they are reached there only through this.
     */
    private String beginTime;
    private String endTime;

    private void selectTime(final String which) {
        Log.e("lt--", "time" + DateUtil.getCurrentStrDate("yyyy-MM-dd-HH"));
    }

    /**
     * Requires non-empty evaluation text, then sends the task id, the isReasonable choice and the
     * text. On Code 0 it shows a success toast and reloads through initData, which leads setUi
     * into the existing-result path once the server returns the result.
     */
    private void submitEvaluateData() {
        MyOkHttp in = new MyOkHttp("https://api.workhub.example/api/EasyTask/AddEasyTaskComment");
        String content = etEvaluateInfo.getText().toString();
        if (TextUtils.isEmpty(content)) {
            U.ShowToast("请填写评定说明");
            return;
        }
        showProgressDialog("正在提交");
        // The request arguments are given as name, value pairs; isReasonable is turned into text
        // first.
        in.params("taskId", taskId, "isReasonable", "" + isReasonable
                , "evaluateInfo", content);
        in.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                PlanBean planBean = new Gson().fromJson(json, PlanBean.class);
                if (planBean.Code == 0) {
                    U.ShowToast("提交成功");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            initData(1, taskId);
                        }
                    });
                }

            }
        });
    }

    /**
     * Checks run in this order and the first failure shows a toast and returns: at least one
     * score, then the explanation, then (when isTask is 1) start date, end date, task content and
     * result. A missing score becomes "0", so beFa "+" with point "10" and an empty achieve sends
     * "+10" and "+0".
     */
    private void submitData() {
        MyOkHttp in = new MyOkHttp("https://api.workhub.example/api/EasyTask/AddEasyTaskResult");
        String achieve, point;
        achieve = etAchieve.getText().toString();
        point = etPoint.getText().toString();
        if (TextUtils.isEmpty(point) && TextUtils.isEmpty(achieve)) {
            U.ShowToast("请填写积分或绩效");
            return;
        }
        if (TextUtils.isEmpty(point)) {
            point = "0";
        }
        if (TextUtils.isEmpty(achieve)) {
            achieve = "0";
        }
        String explain = etAwardExplain.getText().toString();
        if (TextUtils.isEmpty(explain)) {
            U.ShowToast("请填写奖惩说明");
            return;
        }
        String solutions = "", taskResult = "";
        // These stay 0 when isTask is 0 and are then sent as "0".
        long beginTime = 0, endTime = 0;
        if (isTask == 1) {
            this.beginTime = tvStartTime.getText().toString();
            this.endTime = tvEndTime.getText().toString();
            solutions = etTaskContent.getText().toString();
            taskResult = etResult.getText().toString();
            if (TextUtils.isEmpty(this.beginTime)) {
                U.ShowToast("请选择开始时间");
                return;
            }
            if (TextUtils.isEmpty(this.endTime)) {
                U.ShowToast("请选择结束时间");
                return;
            }
            // The date text is converted before the content checks, so a later failed check still
            // returns without sending anything.
            beginTime = DateUtil.getStringToDate(this.beginTime, "yyyy-MM-dd");
            endTime = DateUtil.getStringToDate(this.endTime, "yyyy-MM-dd");
            if (TextUtils.isEmpty(solutions)) {
                U.ShowToast("请填写任务内容");
                return;
            }
            if (TextUtils.isEmpty(taskResult)) {
                U.ShowToast("请填写结果定义");
                return;
            }
        }
        showProgressDialog("正在提交");
        // scoreFact is whatever getRpScore last loaded, or "0" if no score arrived.
        in.params("taskId", taskId, "accumulatedScore", beFa + point
                , "performanceScore", beFa + achieve, "isTask", "" + isTask
                , "explain", explain, "beginTime", beginTime + ""
                , "endTime", endTime + "", "solutions", solutions, "taskResult", taskResult, "scoreFact", scoreFact);
        in.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                TaskBean taskBean = new Gson().fromJson(json, TaskBean.class);
                if (taskBean.Code == 0) {
                    U.ShowToast("提交成功");
                    // Marks the task as having a result before the reload; initData replaces this
                    // with the server's state when the reload returns data.
                    taskState = "2";
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            initData(1, taskId);
                        }
                    });
                }

            }
        });
    }
}
