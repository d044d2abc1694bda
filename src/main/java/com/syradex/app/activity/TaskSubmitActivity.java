/*
 * Screen for filling in one task action and posting it to the server, where the action comes from
 * the "tag" intent extra: stopTask, duel, addDisclaimer, addProgress, pass or reject. onCreate
 * reads the extras and binds the views, then initView hides or relabels the shared views to suit
 * the tag. A tap on taskSubmitBtn reaches onViewClicked, which checks the input that tag requires
 * and calls one of the request methods. Each request shows a progress dialog and posts form params
 * through MyOkHttp; its success callback parses a DataModel, dismisses the dialog, and finishes
 * the activity when Code is 0. The rl_final_date row opens a WheelTimePopup whose pick fills
 * tvFinishDate, and addDisclaimer checks that text and sends it as overtime.
 */
package com.syradex.app.activity;

import android.os.Bundle;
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

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelTimePopup;

/**
 * The fields below are assigned by TaskSubmitActivity$$ViewBinder when ButterKnife.bind runs in
 * onCreate and stay null before that.
 */
public class TaskSubmitActivity extends BaseActivity {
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
    @Bind(R.id.tv_task_message)
    TextView tvTaskMessage;
    @Bind(R.id.et_task_reason)
    EditText etTaskReason;
    @Bind(R.id.ll_task_evolve)
    LinearLayout llTaskEvolve;
    @Bind(R.id.tv_task_title)
    TextView tvTaskTitle;
    @Bind(R.id.ll_task_title)
    LinearLayout llTaskTitle;
    @Bind(R.id.et_task_end_reason)
    EditText etTaskEndReason;
    @Bind(R.id.ll_task_end_reason)
    LinearLayout llTaskEndReason;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.task_submit_btn)
    Button taskSubmitBtn;
    @Bind(R.id.activity_task_submit)
    LinearLayout activityTaskSubmit;
    @Bind(R.id.tv_finish_date)
    TextView tvFinishDate;
    @Bind(R.id.rl_final_date)
    RelativeLayout rlFinalDate;

    /**
     * Copied from the intent in onCreate. tag selects both the layout variant and the request.
     * taskId identifies the task for every request except handle, which sends reliefId instead.
     * is_pass is assigned only inside handle.
     */
    private String taskId, tag, taskName, is_pass, reliefId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_submit);
        // Must come after setContentView, so the bound ids exist in the inflated layout, and
        // before initView, which reads the fields.
        ButterKnife.bind(this);
        // A missing extra gives null; TextUtils.equals then matches no tag, so initView changes
        // nothing and a tap on taskSubmitBtn sends no request.
        tag = getIntent().getStringExtra("tag");
        taskId = getIntent().getStringExtra("taskId");
        taskName = getIntent().getStringExtra("taskName");
        reliefId = getIntent().getStringExtra("reliefId");
        initView();
    }

    @Override
    public void initView() {
        // Every branch hides etTaskEndReason, btnCancel and btnSubmit, leaving etTaskReason as the
        // single input and taskSubmitBtn as the submit control. The branches differ in title,
        // label, hint, and whether the task-title row and the date row show.
        if (TextUtils.equals(tag, "stopTask")) {
            rlFinalDate.setVisibility(View.GONE);
            tvTitle.setText("任务终止");
            llTaskTitle.setVisibility(View.GONE);
            etTaskEndReason.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);

            tvTaskMessage.setText("任务终止");
            etTaskReason.setHint("请填写终止原因");
        } else if (TextUtils.equals(tag, "duel")) {
            tvTitle.setText("办结");
            etTaskEndReason.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            rlFinalDate.setVisibility(View.GONE);

            tvTaskTitle.setText(taskName);
            tvTaskMessage.setText("办结说明");
            etTaskReason.setHint("请认真填写任务完成情况");
        } else if (TextUtils.equals(tag, "addDisclaimer")) {
            tvTitle.setText("申请免责");
            rlFinalDate.setVisibility(View.VISIBLE);
            etTaskEndReason.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            tvTaskTitle.setVisibility(View.GONE);

            tvTaskMessage.setText("免责原因");
            etTaskReason.setHint("请填写免责原因");
        } else if (TextUtils.equals(tag, "addProgress")) {
            tvTitle.setText("添加进展");
            rlFinalDate.setVisibility(View.GONE);
            llTaskTitle.setVisibility(View.GONE);
            etTaskEndReason.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);

            tvTaskMessage.setText("添加进展");
            etTaskReason.setHint("请填写进展内容");
        } else if (TextUtils.equals(tag, "pass")) {
            tvTitle.setText("通过");
            rlFinalDate.setVisibility(View.GONE);
            llTaskTitle.setVisibility(View.GONE);
            etTaskEndReason.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);

            tvTaskMessage.setText("审批通过意见");
            etTaskReason.setHint("请填写审批通过意见");
        } else if (TextUtils.equals(tag, "reject")) {
            tvTitle.setText("驳回");
            rlFinalDate.setVisibility(View.GONE);
            llTaskTitle.setVisibility(View.GONE);
            etTaskEndReason.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);

            tvTaskMessage.setText("审批驳回意见");
            etTaskReason.setHint("请填写审批驳回意见");
        }
    }


    /**
     * Single handler for the five ids bound with listeners in the ViewBinder; it tells them apart
     * with view.getId().
     */
    @OnClick({R.id.rl_back_button, R.id.btn_cancel, R.id.btn_submit, R.id.task_submit_btn, R.id.rl_final_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.btn_cancel:

                break;
            case R.id.btn_submit:

                break;
            // Input checks differ by tag: reject, pass and addDisclaimer are checked here, and
            // duel inside duelTask. stopTask and addProgress call straight through with no check,
            // so an empty etTaskReason is sent as it stands.
            case R.id.task_submit_btn:
                if (TextUtils.equals(tag, "stopTask")) {
                    stopTask();
                } else if (TextUtils.equals(tag, "duel")) {
                    duelTask();
                } else if (TextUtils.equals(tag, "reject")) {
                    if (TextUtils.isEmpty(etTaskReason.getText().toString())) {
                        U.ShowToast("请填写驳回意见");
                        return;
                    }
                    handle();
                } else if (TextUtils.equals(tag, "pass")) {
                    if (TextUtils.isEmpty(etTaskReason.getText().toString())) {
                        U.ShowToast("请填写通过意见");
                        return;
                    }
                    handle();
                } else if (TextUtils.equals(tag, "addDisclaimer")) {
                    // The date is checked first, so when both fields are empty the date toast
                    // shows. A past pick in the popup empties tvFinishDate, and that case also
                    // stops here.
                    if (TextUtils.isEmpty(tvFinishDate.getText().toString())) {
                        U.ShowToast("请选择完成日期");
                        return;
                    }
                    if (TextUtils.isEmpty(etTaskReason.getText().toString())) {
                        U.ShowToast("请填写免责原因");
                        return;
                    }
                    addDisclaimer();
                } else if (TextUtils.equals(tag, "addProgress")) {
                    addProgress();
                }
                break;
            case R.id.rl_final_date:
                U.hideSoftKeyboard(etTaskReason);
                // The current time, formatted as yyyy-MM-dd-HH, is passed to the popup as
                // chooseTime.
                final String chooseTime = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                WheelTimePopup timePopup = new WheelTimePopup(this, R.style.AlertNoActionBar, this, chooseTime);
                timePopup.show();
                timePopup.setSelectListener( new WheelTimePopup.IOnSelectLister() {
                            @Override
                            public String getSelect(String time1, String time2) {
                                Log.e("lt", "time" + time2);
                                if (Long.valueOf(time2) < Long.valueOf(DateUtil.getSysTimeType("yyyyMMdd"))) {
                                    U.ShowToast("请选择当前以后的日期");
                                    tvFinishDate.setText("");
                                } else {
                                    tvFinishDate.setText(time1);
                                }
                                return null;
                            }
                        });
                break;
        }
    }

    /**
     * Sends the approve or reject decision for the disclaimer named by reliefId, with etTaskReason
     * as the reason, which onViewClicked has already checked is non-empty. On Code 0 it sets
     * result 7777, which differs from the 1110 that addProgress, duelTask and stopTask set.
     */
    private void handle() {
        showProgressDialog("正在提交");
        // "2" approves, "1" rejects
        is_pass = TextUtils.equals(tag, "pass") ? "2" : "1";
        String url = "https://api.example/api/EasyTask/SPEasyTaskDisclaimer";
        MyOkHttp okHttp = new MyOkHttp(url);
        okHttp.params("reliefId", reliefId, "is_pass", is_pass, "reason", etTaskReason.getText().toString());
        // Only a success callback is registered; the dialog is dismissed inside it, after fromJson
        // returns.
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {

            @Override
            public void result(String result) {
                DataModel data = new Gson().fromJson(result, DataModel.class);
                dismissProgressDialog();
                if (data.Code == 0) {
                    U.ShowToast("提交成功");
                    setResult(7777);
                    finish();
                } else {
                    U.ShowToast("提交失败");
                }

            }
        });
    }

    /**
     * Posts the typed progress note as evolveIntro for taskId. On Code 0 it sets result 1110, the
     * same as duelTask and stopTask, then finishes.
     */
    private void addProgress() {
        showProgressDialog("正在提交");
        String url = "https://api.example/api/EasyTask/AddEasyTaskTrack";
        MyOkHttp okHttp = new MyOkHttp(url);
        String overtime = "" + DateUtil.getStringToDate(tvFinishDate.getText().toString(), "yyyy-MM-dd");
        okHttp.params("taskId", taskId, "evolveIntro", etTaskReason.getText().toString());
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {

            @Override
            public void result(String result) {
                DataModel data = new Gson().fromJson(result, DataModel.class);
                dismissProgressDialog();
                if (data.Code == 0) {
                    U.ShowToast("提交成功");
                    setResult(1110);
                    finish();
                } else {
                    U.ShowToast("提交失败");
                }

            }
        });
    }

    /**
     * The picked yyyy-MM-dd text is converted with DateUtil.getStringToDate and joined to an empty
     * string, which turns the result into its string form for the overtime param. On Code 0 this
     * path calls finish without setResult, unlike the other requests.
     */
    private void addDisclaimer() {
        String overtime = "" + DateUtil.getStringToDate(tvFinishDate.getText().toString(), "yyyy-MM-dd");
        showProgressDialog("正在提交");
        String url = "https://api.example/api/EasyTask/AddEasyTaskDisclaimer";
        MyOkHttp okHttp = new MyOkHttp(url);
        okHttp.params("taskId", taskId, "overtime", overtime, "reliefReason", etTaskReason.getText().toString());
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {

            @Override
            public void result(String result) {
                DataModel data = new Gson().fromJson(result, DataModel.class);
                dismissProgressDialog();
                if (data.Code == 0) {
                    U.ShowToast("提交成功");
                    finish();
                } else {
                    U.ShowToast("提交失败");
                }

            }
        });

    }

    /**
     * Checks the input here rather than in onViewClicked. An empty description shows the toast and
     * returns before showProgressDialog, so no dialog is opened for a rejected submit.
     */
    private void duelTask() {
        String content = etTaskReason.getText().toString();
        if (TextUtils.isEmpty(content)) {
            U.ShowToast("请认真填写任务完成情况");
            return;
        }
        showProgressDialog("正在提交");
        String url = "https://api.example/api/EasyTask/FinishEasyTask";
        MyOkHttp okHttp = new MyOkHttp(url);
        okHttp.params("taskId", taskId, "overIntro", content);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {

            @Override
            public void result(String result) {
                DataModel data = new Gson().fromJson(result, DataModel.class);
                dismissProgressDialog();
                if (data.Code == 0) {
                    U.ShowToast("提交成功");
                    setResult(1110);
                    finish();
                } else {
                    U.ShowToast("提交失败");
                }

            }
        });
    }

    /**
     * Sends etTaskReason as endReason for taskId. Neither this method nor onViewClicked checks the
     * text, so an empty string goes out as it is.
     */
    private void stopTask() {
        showProgressDialog("正在提交");
        String url = "https://api.example/api/EasyTask/StopEasyTask";
        MyOkHttp okHttp = new MyOkHttp(url);
        okHttp.params("taskId", taskId, "endReason", etTaskReason.getText().toString());
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {

            @Override
            public void result(String result) {
                DataModel data = new Gson().fromJson(result, DataModel.class);
                dismissProgressDialog();
                if (data.Code == 0) {
                    U.ShowToast("提交成功");
                    setResult(1110);
                    finish();
                } else {
                    U.ShowToast("提交失败");
                }

            }
        });
    }
}
