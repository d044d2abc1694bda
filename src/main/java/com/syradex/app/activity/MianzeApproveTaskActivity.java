/*
 * Shows the relief request filed against one task and lets the approver act on it. initData reads
 * "taskId" and requests the task's relief records. The response fills the reason and dates from
 * the first record and keeps reliefId for the approval screen. The approval button is shown only
 * while that record is still pending. A successful approval closes this screen with RESULT_OK, so
 * its caller is told as well.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.GetTaskDisclaimer;
import com.syradex.app.entity.GetTaskDisclaimer2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;

/**
 * Screen for approving a relief (免责) request on a task. It loads the task's relief request by
 * "taskId" from the launching Intent and forwards approval to ApproveMianzeTaskActivity; the task
 * counterpart of MianzeApproveActivity.
 */
public class MianzeApproveTaskActivity extends BaseActivity {
    private ImageView mImgBack;
    private TextView mTvTitle;
    private TextView mTvMianzeyuanyin;
    private TextView mTvWanchengtime;
    private TextView mTvShenqingtime;
    private TextView mTvMianzeshenpi;
    /**
     * Read from the launching Intent and sent as the only request parameter.
     */
    private String taskId;
    /**
     * Set from the first loaded relief record; passed on when the approval button is tapped.
     */
    private String reliefId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mianze_approve_task);
        initView();
        initData();
    }

    @Override
    public void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvMianzeyuanyin = (TextView) findViewById(R.id.tv_mianzeyuanyin);
        mTvWanchengtime = (TextView) findViewById(R.id.tv_wanchengtime);
        mTvShenqingtime = (TextView) findViewById(R.id.tv_shenqingtime);
        mTvMianzeshenpi = (TextView) findViewById(R.id.tv_mianzeshenpi);
    }

    private void initData() {
        taskId = getIntent().getStringExtra("taskId");
        mTvTitle.setText("免责审批");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //免责审批
        mTvMianzeshenpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 pairs with the check in onActivityResult.
                startActivityForResult(new Intent(MianzeApproveTaskActivity.this, ApproveMianzeTaskActivity.class)
                        .putExtra("reliefId", reliefId), 1);
            }
        });
        GetTaskDisclaimer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the approval succeeds, this screen reports RESULT_OK to its own caller and closes,
        // so the caller can refresh.
        if (resultCode == RESULT_OK && requestCode == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void GetTaskDisclaimer() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-service.example/api/Z_Task/GetTaskDisclaimer");
        showProgressDialog("正在加载");
        // Sends the task id given by the caller as the only parameter.
        myOkHttp.params("taskId", taskId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                // Any Code other than 0 leaves every field as laid out and does not hide the
                // button.
                final GetTaskDisclaimer dataModel = new Gson().fromJson(result, GetTaskDisclaimer.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first request is shown; the approval button stays only
                            // while it is unhandled (status 0).
                            if (dataModel.Data.size() > 0) {
                                GetTaskDisclaimer2 getTaskDisclaimer2 = dataModel.Data.get(0);
                                // Remembered for the approval button, which forwards it.
                                reliefId = getTaskDisclaimer2.getReliefId();
                                mTvMianzeyuanyin.setText("免责原因：" + getTaskDisclaimer2.getReliefReason());
                                if (!TextUtils.isEmpty(getTaskDisclaimer2.getOverTime())) {
                                    // OverTime arrives as a numeric timestamp string; it is parsed
                                    // to long and shown as date only, and an empty value leaves
                                    // the field untouched.
                                    mTvWanchengtime.setText("完成时间：" + DateUtil.getDate(Long.valueOf(getTaskDisclaimer2.getOverTime()),
                                            "yyyy-MM-dd"));
                                }
                                if (!TextUtils.isEmpty(getTaskDisclaimer2.getCommitTime())) {
                                    // CommitTime is formatted down to seconds, unlike the
                                    // completion date.
                                    mTvShenqingtime.setText("申请时间：" + DateUtil.getDate(Long.valueOf(getTaskDisclaimer2.getCommitTime()),
                                            "yyyy-MM-dd HH:mm:ss"));
                                }
                                mTvMianzeshenpi.setVisibility(getTaskDisclaimer2.getStatus() == 0 ? View.VISIBLE : View.GONE);
                            } else {
                                // With no relief record there is nothing to approve, so the button
                                // is hidden.
                                mTvMianzeshenpi.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }
}
