/*
 * Serves one screen in four modes chosen by the "tag" intent extra: adding a check record to a
 * plan, applying for a plan disclaimer, and passing or rejecting such an application. onCreate
 * inflates the layout, binds views, reads plan identifiers from the intent and lets initView hide
 * the form sections the mode does not use. Taps go through onViewClicked, which either flips the
 * yes/no choice state kept in string fields or, for the submit button, validates the visible
 * inputs. After validation it calls addRecord, applyDisclaimer or passReject, each of which posts
 * form parameters through MyOkHttp and parses the JSON reply with Gson into a CommonBean. Only a
 * reply with Code 0 closes the screen.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;

/**
 *
 * 计划免责
 * */

public class PlanDetailExemptionActivity extends BaseActivity {
    /**
     * These fields are filled by the ViewBinder's bind during ButterKnife.bind in onCreate and
     * cleared by its unbind. They stay package-private so that the binder can assign them.
     */
    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.ll_apply)
    LinearLayout llApply;
    @Bind(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @Bind(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @Bind(R.id.rl_percentage_complete)
    RelativeLayout rlPercentageComplete;
    @Bind(R.id.et_work_describe)
    EditText etWorkDescribe;
    @Bind(R.id.et_work_state)
    EditText etWorkState;
    @Bind(R.id.et_work_resolve)
    EditText etWorkResolve;
    @Bind(R.id.ll_add_record)
    LinearLayout llAddRecord;
    @Bind(R.id.submit_btn)
    Button submitBtn;
    @Bind(R.id.activity_plan_detail_exemption)
    LinearLayout activityPlanDetailExemption;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.et_complete_rate)
    EditText etCompleteRate;
    @Bind(R.id.et_free_reason)
    EditText etFreeReason;
    @Bind(R.id.iv_select_icon_yes)
    ImageView ivSelectIconYes;
    @Bind(R.id.ll_yes)
    LinearLayout llYes;
    @Bind(R.id.iv_select_icon_no)
    ImageView ivSelectIconNo;
    @Bind(R.id.ll_no)
    LinearLayout llNo;
    @Bind(R.id.tv_final_time)
    TextView tvFinalTime;
    @Bind(R.id.rl_final_time)
    RelativeLayout rlFinalTime;
    @Bind(R.id.ll_is_continue)
    LinearLayout llIsContinue;
    @Bind(R.id.tv_et_title)
    TextView tvEtTitle;
    @Bind(R.id.ll_plan_continue)
    LinearLayout llPlanContinue;
    @Bind(R.id.ll_uncontinue)
    LinearLayout llUncontinue;
    @Bind(R.id.iv_uncontinue_icon)
    ImageView ivUncontinueIcon;
    @Bind(R.id.ll_continue)
    LinearLayout llContinue;
    @Bind(R.id.iv_continue_icon)
    ImageView ivContinueIcon;
    @Bind(R.id.ll_plan_task)
    LinearLayout llPlanTaskView;
    @Bind(R.id.rl_plan_finish_time)
    RelativeLayout rlPlanFinishTime;
    @Bind(R.id.tv_plan_finish_time)
    TextView tvPlanFinishTime;
    @Bind(R.id.et_plan_result)
    EditText etPlanResult;
    /**
     * start and end are only set while submitting a check record, where they are compared to
     * reject a start time later than the end time.
     */
    private long start;
    private long end;
    private String tag;
    private String planId;
    private String planName;
    /**
     * Sent only by passReject, as the identifier of the application being approved or rejected.
     */
    private String planReliefId;
    private String is_pass;
    /**
     * Starts at "1", so applyDisclaimer demands a finish time until the user taps the "no" row.
     */
    private String is_coutinue = "1";   //是否继续执行（1是  0否）
    /**
     * Changed only by initView in reject mode. It is then sent unchanged by passReject as is_pass.
     */
    private String passOrReject = "1";   //是否通过（1是  2否）
    /**
     * Starts at "0", which matches the not-continue icon that reject mode shows as selected.
     * passReject checks the finish time and result fields only after the user switches this to
     * "1".
     */
    private String ContinueOrNot = "0"; //是否继续做（1是  0否）
    private String time1;

    /**
     * setContentView must come before ButterKnife.bind, because bind looks the views up in the
     * inflated content. The extras must be read before initView, which switches on tag.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_detail_exemption);
        //进入页面时始终隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ButterKnife.bind(this);
        tag = getIntent().getStringExtra("tag");
        planId = getIntent().getStringExtra("planId");
        planName = getIntent().getStringExtra("planName");
        is_pass = getIntent().getStringExtra("is_pass");
        planReliefId = getIntent().getStringExtra("planReliefId");
        initView();
    }

    @Override
    public void initView() {
        // A switch on a String calls hashCode on it, so a launch without the "tag" extra throws a
        // NullPointerException here. A tag that matches no case leaves every section as the layout
        // defines it.
        switch (tag) {
            case "addRecord":
                tvTitle.setText("添加检查记录");
                llApply.setVisibility(View.GONE);
                break;
            case "applyDisclaimer":
                tvTitle.setText("计划免责");
                llAddRecord.setVisibility(View.GONE);
                break;
            case "pass":
                tvTitle.setText("通过");
                llAddRecord.setVisibility(View.GONE);
                llIsContinue.setVisibility(View.GONE);
                rlFinalTime.setVisibility(View.GONE);
                tvEtTitle.setText("请填写审批通过意见");
                etFreeReason.setHint("请填写意见内容");
                break;
            case "reject":
                // Setting this here is the only thing that makes passReject send "2" instead of
                // the default "1".
                passOrReject = "2";
                tvTitle.setText("驳回");
                llAddRecord.setVisibility(View.GONE);
                llIsContinue.setVisibility(View.GONE);
                rlFinalTime.setVisibility(View.GONE);
                // Reject mode shows the continue choice with "do not continue" preselected and the
                // plan task inputs hidden, which agrees with ContinueOrNot's default of "0".
                llPlanContinue.setVisibility(View.VISIBLE);
                llPlanTaskView.setVisibility(View.GONE);
                ivUncontinueIcon.setImageResource(R.mipmap.select_people_true);
                ivContinueIcon.setImageResource(R.mipmap.pic_wei_check_icon);
                tvEtTitle.setText("请填写审批驳回意见");
                etFreeReason.setHint("请填写意见内容");
                break;
        }
    }

    @OnClick({R.id.rl_back_button, R.id.rl_start_time, R.id.rl_end_time, R.id.rl_percentage_complete, R.id.submit_btn, R.id.ll_yes, R.id.ll_no, R.id.rl_final_time, R.id.ll_uncontinue, R.id.ll_continue,
            R.id.rl_plan_finish_time})
    public void onViewClicked(View view) {
        // The ids come from the @OnClick list above, and each is routed by the ViewBinder's
        // listeners to this method.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_start_time:
                hideKeyboard();
                DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                break;
            case R.id.rl_end_time:
                hideKeyboard();
                DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                break;
            case R.id.rl_plan_finish_time:
                selectFinishTime();
                break;
            case R.id.rl_final_time:
                hideKeyboard();
                DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                break;
            case R.id.submit_btn:
                // Which checks run depends on the mode. Each failed check shows a toast and
                // returns before any request is built.
                if (TextUtils.equals(tag, "addRecord")) {
                    if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                        U.ShowToast("请选择开始时间");
                        return;
                    }
                    if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                        U.ShowToast("请选择结束时间");
                        return;
                    }
                    if (TextUtils.isEmpty(etCompleteRate.getText().toString())) {
                        U.ShowToast("请填写完成率");
                        return;
                    }
                    // The rate must parse to an integer from 0 to 100 inclusive. For example,
                    // "100" continues to the next check, while "101" or "-1" ends in the "0-100"
                    // toast.
                    if (Integer.parseInt(etCompleteRate.getText().toString()) >= 0 && Integer.parseInt(etCompleteRate.getText().toString()) <= 100) {
                        if (TextUtils.isEmpty(etWorkDescribe.getText().toString())) {
                            U.ShowToast("请填写工作描述");
                            return;
                        }
                        start = DateUtil.getStringToDate(tvStartTime.getText().toString(), null);
                        end = DateUtil.getStringToDate(tvEndTime.getText().toString(), null);
                        // Equal times pass this check; only a start strictly later than the end is
                        // refused. For example, a start of 10 and an end of 9 from getStringToDate
                        // shows the toast.
                        if (start > end) {
                            U.ShowToast("开始时间不可以大于结束时间");
                            return;
                        }
                        addRecord();
                    } else {
                        U.ShowToast("完成率必须为0-100的整数");
                        return;
                    }
                } else if (TextUtils.equals(tag, "applyDisclaimer")) {
                    // Only the reason is checked here. applyDisclaimer itself checks the finish
                    // time, and only when is_coutinue is "1".
                    if (TextUtils.isEmpty(etFreeReason.getText().toString())) {
                        U.ShowToast("请填写内容");
                        return;
                    }
                    applyDisclaimer();
                } else if (TextUtils.equals(tag, "pass") || TextUtils.equals(tag, "reject")) {
                    if (TextUtils.isEmpty(etFreeReason.getText().toString())) {
                        U.ShowToast("请填写意见内容");
                        return;
                    }
                    passReject();
                }
                break;
            case R.id.ll_yes:
                // Choosing "yes" reveals the final time row and sets is_coutinue to "1", so
                // applyDisclaimer will require a time.
                rlFinalTime.setVisibility(View.VISIBLE);
                ivSelectIconYes.setImageResource(R.mipmap.select_people_true);
                ivSelectIconNo.setImageResource(R.mipmap.pic_wei_check_icon);
                is_coutinue = "1";
                break;
            case R.id.ll_no:
                // Choosing "no" hides the final time row and sets is_coutinue to "0", so
                // applyDisclaimer sends no end time, even if one was picked earlier.
                rlFinalTime.setVisibility(View.GONE);
                ivSelectIconNo.setImageResource(R.mipmap.select_people_true);
                ivSelectIconYes.setImageResource(R.mipmap.pic_wei_check_icon);
                is_coutinue = "0";
                break;
            case R.id.ll_continue:
                // Choosing to continue shows the plan task inputs. passReject then requires both a
                // finish time and a result text.
                ContinueOrNot = "1";
                ivContinueIcon.setImageResource(R.mipmap.select_people_true);
                ivUncontinueIcon.setImageResource(R.mipmap.pic_wei_check_icon);
                llPlanTaskView.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_uncontinue:
                ContinueOrNot = "0";
                ivUncontinueIcon.setImageResource(R.mipmap.select_people_true);
                ivContinueIcon.setImageResource(R.mipmap.pic_wei_check_icon);
                llPlanTaskView.setVisibility(View.GONE);
                break;
        }
    }

    //计划完成时间
    private void selectFinishTime() {
        hideKeyboard();
        DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
    }

    //通过或驳回
    private void passReject() {
        // The finish time and result are checked only when continuing. When not continuing they
        // may be empty, even if they were filled in earlier.
        if (ContinueOrNot.equals("1")){
            if (TextUtils.isEmpty(tvPlanFinishTime.getText().toString())) {
                U.ShowToast("请选择完成时间");
                return;
            }
            if (TextUtils.isEmpty(etPlanResult.getText().toString())) {
                U.ShowToast("请填写结果定义");
                return;
            }
        }
        // A new MyOkHttp instance is made for each submission. The progress dialog shown next is
        // dismissed in the success callback.
        final MyOkHttp http = new MyOkHttp("https://api.oa.example/api/WorkPlan/AddWorkPlanFreePass");
        showProgressDialog("正在提交");
        http.params("planReliefId", planReliefId);
        http.params("is_pass",passOrReject);
        http.params("reason", etFreeReason.getText().toString());
        http.params("isContinue", ContinueOrNot);
        // endTime and TaskResult are first given empty values. When continuing, params is called
        // again with the same keys carrying the parsed finish time and the result text.
        http.params("endTime","");
        http.params("TaskResult","");
        if (ContinueOrNot.equals("1")){
            long time = DateUtil.getStringToDate(tvPlanFinishTime.getText().toString(), null);
            http.params("endTime", "" + time);
            http.params("TaskResult", etPlanResult.getText().toString());
        }
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                Gson gson = new Gson();
                CommonBean mData = gson.fromJson(json, CommonBean.class);
                // A reply with Code 0 leads to the toast, the result code and finish. For any
                // other code only the dialog goes away, and the form stays open for another try.
                if (mData.Code == 0) {
                    U.ShowToast("审批成功");
                    // The result code 7200 is set before finish, so the calling screen receives it
                    // when this one closes. Only the pass/reject path sets a result.
                    setResult(7200);
                    finish();
                }
            }
        });
    }

    //添加检查记录
    private void addRecord() {
        // Both times are converted with the same getStringToDate call that the start/end check
        // used, and are sent as decimal text.
        long strTime1 = DateUtil.getStringToDate(tvStartTime.getText().toString(), null);
        long strTime2 = DateUtil.getStringToDate(tvEndTime.getText().toString(), null);

        final MyOkHttp http = new MyOkHttp("https://api.oa.example/api/WorkPlan/AddWorkPlanRecord");
        showProgressDialog("正在提交");
        // params takes alternating key and value arguments. The work state and solution fields are
        // sent even when empty, because submit does not check them.
        http.params("planId", planId, "startTime", "" + strTime1,
                "endTime", "" + strTime2,
                "totalFinishingRate", etCompleteRate.getText().toString(),
                "workIntro", etWorkDescribe.getText().toString(),
                "problemIntro", etWorkState.getText().toString(),
                "solution", etWorkResolve.getText().toString());
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                Gson gson = new Gson();
                CommonBean mData = gson.fromJson(json, CommonBean.class);
                if (mData.Code == 0) {
                    U.ShowToast("添加成功");
                    finish();
                }
            }
        });
    }

    /**
     * 申请免责
     */
    private void applyDisclaimer() {
        String finishTime = tvFinalTime.getText().toString();
        // strTime stays null when is_coutinue is "0", and that null is what is passed as
        // downrightEndTime.
        String strTime = null;
        if (is_coutinue.equals("1")) {
            if (TextUtils.isEmpty(finishTime)) {
                U.ShowToast("请选择完成时间");
                return;
            }
            strTime = "" + DateUtil.getStringToDate(finishTime, null);
        }

        final MyOkHttp http = new MyOkHttp("https://api.oa.example/api/WorkPlan/AddWorkPlanFree");
        showProgressDialog("正在提交");
        // planName comes from the intent extra read in onCreate and is sent as planTitle with the
        // disclaimer request.
        http.params("planId", planId, "reliefReason", etFreeReason.getText().toString(),
                "is_coutinue", is_coutinue,
                "downrightEndTime", strTime,
                "planTitle",planName);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                Gson gson = new Gson();
                CommonBean mData = gson.fromJson(json, CommonBean.class);
                if (mData.Code == 0) {
                    U.ShowToast("申请成功");
                    finish();

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });
    }
}
