/*
 * Implements one screen that submits a single performance-filing action, chosen by the "tag"
 * string extra, to a BeiAn endpoint. onCreate reads the intent extras into fields, and initView
 * adapts the title, visible sections, hints and prefilled text to the tag. onViewClicked validates
 * the inputs for that tag before calling exactly one request method. On a response with Code 0,
 * each request method shows a toast, sets a tag-specific result code for the caller and finishes.
 * The approval path first sends one evaluation per item held in the shared PerformanceManager,
 * then sends the overall approval once all of them have succeeded.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.model.PerformanceBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.PerformanceManager;
import com.syradex.app.utils.U;

public class PerformanceHandleActivity extends BaseActivity {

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
    @Bind(R.id.et_input_score)
    EditText etInputScore;
    @Bind(R.id.ll_self_score)
    LinearLayout llSelfScore;
    @Bind(R.id.tv_reason_title)
    TextView tvReasonTitle;
    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.submit_btn)
    Button submitBtn;
    @Bind(R.id.rl_remark)
    RelativeLayout rlRemark;
    @Bind(R.id.iv_select_icon_yes)
    ImageView ivSelectIconYes;
    @Bind(R.id.ll_yes)
    LinearLayout llYes;
    @Bind(R.id.iv_select_icon_no)
    ImageView ivSelectIconNo;
    @Bind(R.id.ll_no)
    LinearLayout llNo;
    @Bind(R.id.ll_is_plus)
    LinearLayout llIsPlus;
    @Bind(R.id.et_value)
    EditText etValue;
    @Bind(R.id.ll_input_value)
    LinearLayout llInputValue;
    @Bind(R.id.ll_part_value)
    LinearLayout llPartValue;

    /**
     * Extras copied once in onCreate. tag selects behaviour in initView and onViewClicked.
     * personid and month identify the filing in filing-level requests, while performanceItemID is
     * used by the per-item self-evaluation and data requests.
     */
    private String tag, personid, month, tempData, performanceItemID, selfMark, selfMarkComment;
    private int value = 100;//100 表示还未选择加分或减分
    private String performanceItemIDs;
    /**
     * Counts per-item evaluations the server accepted with Code 0. Once it reaches
     * evaluateTotal, the overall approval is sent.
     */
    private int count = 0;
    /**
     * Holds the number of entries in PerformanceManager's performanceItemEvaluates, captured when
     * approval is submitted, so that later changes to the map do not move the target that count is
     * compared against.
     */
    private int evaluateTotal = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_handle);
        ButterKnife.bind(this);
        // These extras are read without defaults, so any that the starting intent omits are null.
        tag = getIntent().getStringExtra("tag");
        personid = getIntent().getStringExtra("personid");
        month = getIntent().getStringExtra("month");
        tempData = getIntent().getStringExtra("tempData");
        performanceItemID = getIntent().getStringExtra("performanceItemID");
        selfMark = getIntent().getStringExtra("selfMark");
        selfMarkComment = getIntent().getStringExtra("selfMarkComment");
        initView();
    }

    @Override
    public void initView() {
        // tag must be present, because switching on a null String throws a NullPointerException.
        // An unknown tag matches no case and leaves the layout as inflated with no title set.
        switch (tag) {
            // Only self-evaluation keeps the score section visible, and it prefills both fields
            // with the values passed in, so an earlier self-evaluation can be edited.
            case "self_evaluate":
                tvTitle.setText("自评");
                etInputScore.setText(selfMark);
                etRemark.setText(selfMarkComment);
                break;
            case "pass":
                tvTitle.setText("通过绩效备案");
                llSelfScore.setVisibility(View.GONE);
                rlRemark.setVisibility(View.GONE);
                etRemark.setHint("请填写通过原因(可不填)");
                break;
            case "reject":
                tvTitle.setText("驳回绩效备案");
                llSelfScore.setVisibility(View.GONE);
                rlRemark.setVisibility(View.GONE);
                etRemark.setHint("请填写驳回原因");
                break;
            case "provide_data":
                tvTitle.setText("提供数据");
                llSelfScore.setVisibility(View.GONE);
                rlRemark.setVisibility(View.GONE);
                etRemark.setHint("请填写数据");
                etRemark.setText(tempData);
                break;
            case "passPerformanceApproval":
                tvTitle.setText("通过绩效审批");
                llSelfScore.setVisibility(View.GONE);
                rlRemark.setVisibility(View.GONE);
                etRemark.setHint("请填写通过原因");
                break;
            case "rejectPerformanceApproval":
                tvTitle.setText("驳回绩效审批");
                llSelfScore.setVisibility(View.GONE);
                rlRemark.setVisibility(View.GONE);
                etRemark.setHint("请填写驳回原因");
                break;
            // Unlike the other non-self cases, this one keeps rlRemark visible and reveals
            // llPartValue, where the user picks add or subtract and enters the amount.
            case "addOtherScore":
                tvTitle.setText("加减分项添加");
                llSelfScore.setVisibility(View.GONE);
                llPartValue.setVisibility(View.VISIBLE);
                etRemark.setHint("请填写加减分说明");
                tvReasonTitle.setText("加减分说明");
                break;
        }

        // Places each cursor after any prefilled text so that typing appends to it. On empty
        // fields this is position 0.
        etInputScore.setSelection(etInputScore.getText().length());
        etRemark.setSelection(etRemark.getText().length());
        etValue.setSelection(etValue.getText().length());

    }

    @OnClick({R.id.rl_back_button, R.id.submit_btn, R.id.ll_yes, R.id.ll_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.submit_btn:
                // Each tag validates only the fields its request sends. The checks run in order,
                // and the first empty one shows a toast and returns without any request.
                switch (tag) {
                    case "self_evaluate":
                        if (TextUtils.isEmpty(etInputScore.getText().toString())) {
                            U.ShowToast("请填写自评分数");
                            return;
                        }
                        if (TextUtils.isEmpty(etRemark.getText().toString())) {
                            U.ShowToast("请填写自评备注");
                            return;
                        }
                        selfEvaluate();
                        break;
                    case "provide_data":
                        if (TextUtils.isEmpty(etRemark.getText().toString())) {
                            U.ShowToast("请填写数据");
                            return;
                        }
                        provideData();
                        break;
                    case "reject":
                        if (TextUtils.isEmpty(etRemark.getText().toString())) {
                            U.ShowToast("请填写驳回原因");
                            return;
                        }
                        reject();
                        break;
                    // pass has no check because its reason is optional, as the hint set in
                    // initView says.
                    case "pass":
                        pass();
                        break;
                    case "passPerformanceApproval":
                        // One AddBeiAnScoreManager request is fired per stored item before the
                        // overall approval. The approval is sent only after every one of these
                        // requests has been accepted. Each value array
                        // holds the mark at index 0 and the pass flag at index 1; a flag of "1"
                        // sends the comment 达标, and any other flag sends 不达标.
                        count = 0;
                        evaluateTotal = PerformanceManager.getInstance().performanceItemEvaluates.size();
                        // With no stored evaluations the approval goes out immediately, and the
                        // loop below then does nothing. Otherwise the approval is left to the last
                        // successful submitEvaluate callback.
                        if (evaluateTotal == 0) {
                            passPerformanceApproval();
                        }
                        for (String key : PerformanceManager.getInstance().performanceItemEvaluates.keySet()) {
                            String[] value = PerformanceManager.getInstance().performanceItemEvaluates.get(key);
                            Logger.d("key:" + key + " value:" + value[0]);
                            String adjusterMark = value[0];
                            String isOK = value[1];
                            submitEvaluate(key, adjusterMark, isOK, TextUtils.equals(isOK, "1") ? "达标" : "不达标");
                        }
                        break;
                    case "rejectPerformanceApproval":
                        // Only this check trims. A reason made only of spaces is refused here, but
                        // it would pass the untrimmed checks of the other tags.
                        if (TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                            U.ShowToast("请填写驳回原因");
                            return;
                        }
                        rejectPerformanceApproval();
                        break;
                    case "addOtherScore":
                        // 100 is the unselected sentinel. The yes and no rows overwrite it with 0
                        // or 1, and that value is sent as incOrDec.
                        if (value == 100) {
                            U.ShowToast("请选择加分还是减分");
                            return;
                        }
                        if (TextUtils.isEmpty(etValue.getText().toString())) {
                            U.ShowToast("请填写加减分分值");
                            return;
                        }
                        if (TextUtils.isEmpty(etRemark.getText().toString())) {
                            U.ShowToast("请填写加减分说明");
                            return;
                        }
                        addOtherScore();
                        break;
                }
                break;
            // The yes and no rows act as a pair of radio buttons: each tap marks its own icon as
            // selected and resets the other one.
            case R.id.ll_yes:
                ivSelectIconYes.setImageResource(R.mipmap.select_people_true);
                ivSelectIconNo.setImageResource(R.mipmap.pic_wei_check_icon);
                this.value = 0;
                break;
            case R.id.ll_no:
                this.value = 1;
                ivSelectIconNo.setImageResource(R.mipmap.select_people_true);
                ivSelectIconYes.setImageResource(R.mipmap.pic_wei_check_icon);
                break;
        }
    }

    //绩效审批的驳回操作
    private void rejectPerformanceApproval() {
        // MyOkHttp.params takes alternating name and value strings. Here the reason is sent
        // trimmed, matching the trimmed check in onViewClicked.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/BeiAn/RejectBeiAnScoreManager");
        myOkHttp.params("personid", personid, "month", month, "reason", etRemark.getText().toString().trim());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The progress dialog is dismissed on every response, but only Code 0 leads to the
                // toast and finish. For any other code the screen stays open with its input
                // intact.
                dismissProgressDialog();
                PerformanceBean performanceBean = new Gson().fromJson(result, PerformanceBean.class);
                if (performanceBean.Code == 0) {
                    // The toast, setResult and finish are posted through handler instead of
                    // running directly inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("提交成功");
                            // 7005 is also returned by passPerformanceApproval, so the caller gets
                            // the same code whether the approval was passed or rejected.
                            setResult(7005);
                            finish();
                        }
                    });
                }
            }
        });
    }

    //绩效审批的通过
    private void passPerformanceApproval() {
        // Reached either directly when no item evaluations are stored, or posted from the
        // submitEvaluate callback that completes the last one. Either way it is sent at most once
        // per approval attempt.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/BeiAn/AdoptBeiAnScoreManager");
        myOkHttp.params("personid", personid, "month", month, "comment", etRemark.getText().toString().trim());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                PerformanceBean performanceBean = new Gson().fromJson(result, PerformanceBean.class);
                if (performanceBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("提交成功");
                            setResult(7005);
                            finish();
                        }
                    });
                }
            }
        });
    }

    /*添加加减分项目*/
    private void addOtherScore() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/BeiAn/AddBeiAnOtherScore");
        // value is 0 or 1 at this point, because onViewClicked rejects the sentinel 100. It is
        // sent as a string under incOrDec.
        myOkHttp.params("personid", personid, "incOrDec", value + "", "month", month, "value", etValue.getText().toString().trim(), "comment", etRemark.getText().toString().trim());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                PerformanceBean performanceBean = new Gson().fromJson(result, PerformanceBean.class);
                if (performanceBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("提交成功");
                            setResult(7006);
                            finish();
                        }
                    });
                }
            }
        });
    }

    //自评操作
    private void selfEvaluate() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/BeiAn/AddBeiAnScoreOwn");
        // Sends the self-score and comment for the single item given by the performanceItemID
        // extra. This is the only request that reads etInputScore.
        myOkHttp.params("performanceItemID", performanceItemID, "selfMark", etInputScore.getText().toString().trim(), "selfMarkComment", etRemark.getText().toString().trim());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                PerformanceBean performanceBean = new Gson().fromJson(result, PerformanceBean.class);
                if (performanceBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("提交成功");
                            setResult(7004);
                            finish();
                        }
                    });
                }
            }
        });
    }

    //提供数据操作
    private void provideData() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/BeiAn/AddBeiAnData");
        myOkHttp.params("performanceItemID", performanceItemID, "Data", etRemark.getText().toString().trim());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                PerformanceBean performanceBean = new Gson().fromJson(result, PerformanceBean.class);
                if (performanceBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("提交成功");
                            // Adds the item id to the shared PerformanceManager set of ids before
                            // finishing, so state outside this activity records that data was
                            // provided for it.
                            PerformanceManager.getInstance().performanceItemIDs.add(performanceItemID);
                            setResult(7003);
                            finish();
                        }
                    });
                }
            }
        });
    }

    //通过绩效备案操作
    private void pass() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/BeiAn/AdoptBeiAn");
        // The reason may be empty here, because pass is the one tag whose submission has no
        // validation.
        myOkHttp.params("personid", personid, "month", month, "reason", etRemark.getText().toString().trim());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                PerformanceBean performanceBean = new Gson().fromJson(result, PerformanceBean.class);
                if (performanceBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("审批通过成功");
                            // pass and reject both return 7002, so the caller cannot tell them
                            // apart from the result code alone.
                            setResult(7002);
                            finish();
                        }
                    });
                }
            }
        });
    }

    //驳回备案操作
    private void reject() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/BeiAn/RejectBeiAn");
        myOkHttp.params("personid", personid, "month", month, "reason", etRemark.getText().toString().trim());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                PerformanceBean performanceBean = new Gson().fromJson(result, PerformanceBean.class);
                if (performanceBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("审批驳回成功");
                            setResult(7002);
                            finish();
                        }
                    });
                }
            }
        });
    }

    //绩效审批里的评估
    private void submitEvaluate(String performanceItemID, String adjusterMark, String isOK, String adjusterMarkComment) {
        // Sends the manager's mark, pass flag and comment for one item. On success it only counts;
        // the dialog is left open because the approval request that follows dismisses it.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/BeiAn/AddBeiAnScoreManager");
        myOkHttp.params("performanceItemID", performanceItemID, "adjusterMark", adjusterMark, "isOK", isOK, "adjusterMarkComment", adjusterMarkComment);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                PerformanceBean performanceBean = new Gson().fromJson(result, PerformanceBean.class);
                if (performanceBean.Code == 0) {
                    boolean allDone;
                    // The increment and the comparison happen under one lock on the activity, so
                    // only one response can see count equal evaluateTotal. For example, with 3
                    // items the third Code 0 response moves count from 2 to 3 and triggers the
                    // approval.
                    synchronized (PerformanceHandleActivity.this) {
                        count += 1;
                        allDone = count == evaluateTotal;
                    }
                    if (allDone) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                passPerformanceApproval();
                            }
                        });
                    }
                } else {
                    // A failed item stops count from ever reaching evaluateTotal, so with 3 items
                    // where 1 fails, count stays at 2 and the overall approval is not sent. A
                    // later submit resets count to 0 and sends every item again.
                    dismissProgressDialog();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("评分提交失败");
                        }
                    });
                }
            }
        });
    }
}
