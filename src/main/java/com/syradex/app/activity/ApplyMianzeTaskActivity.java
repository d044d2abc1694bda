/*
 * Shows a full-width, bottom-anchored form for requesting an exemption on a task, using taskId and
 * expectTime from the intent. Tapping the time field opens a WheelTimePopup that starts at
 * expectTime, and a pick is shown only if its digit string is not below expectTime2. Submitting
 * requires both a time and a reason, converts the time to a timestamp and posts taskId, reason and
 * overtime through MyOkHttp. On Code 0, a handler task shows a toast, sets RESULT_OK and finishes.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelTimePopup;

public class ApplyMianzeTaskActivity extends BaseActivity {
    private TextView mTvTime;
    private TextView mTvEtTitle;
    private EditText mEtFreeReason;
    private TextView mTvTijiao;
    private String expectTime;
    private String expectTime2;
    private String taskId;

    private LinearLayout mLlTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_mianze_task);
        initView();
    }

    @Override
    public void initView() {
        taskId = getIntent().getStringExtra("taskId");
        // Expected completion time of the task; it seeds both the popup's start value and the
        // lower bound for picks.
        expectTime = getIntent().getStringExtra("expectTime");
        if (!TextUtils.isEmpty(expectTime)) {
            // Digit-only form used for numeric comparison with the picker's dateCom; stays null if
            // expectTime is empty.
            expectTime2 = expectTime.replaceAll("-", "");

        }
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full display width; with the bottom gravity set below, the window lies along the bottom
        // edge.
        lp.width = (int) (display.getWidth() * 1.0);
        getWindow().setAttributes(lp);

        getWindow().setGravity(Gravity.BOTTOM);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvEtTitle = (TextView) findViewById(R.id.tv_et_title);
        mEtFreeReason = (EditText) findViewById(R.id.et_free_reason);
        mTvTijiao = (TextView) findViewById(R.id.tv_tijiao);
        mLlTime = (LinearLayout) findViewById(R.id.ll_time);
        mTvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideKeyboard();


                String str = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                // Appends an hour part to fit the yyyy-MM-dd-HH picker format: if expectTime is a
                // date such as 2024-01-05, the popup starts at 2024-01-05-00.
                WheelTimePopup popup = new WheelTimePopup(ApplyMianzeTaskActivity.this, R.style.AlertNoActionBar, ApplyMianzeTaskActivity.this, expectTime + "-00");
                popup.setLess(false);
                popup.setmMsg("完成日期只能晚于任务的结束日期");
                popup.show();
                popup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    @Override
                    public String getSelect(String time, String dateCom) {
                        // A pick equal to expectTime2 is accepted; only a strictly smaller value
                        // shows the toast and leaves the field unchanged.
                        if (Long.parseLong(expectTime2) > Long.parseLong(dateCom)) {
                            U.ShowToast("彻底完成时间必须大于希望完成时间");
                        } else
                            mTvTime.setText(time);
                        return null;
                    }
                });
            }
        });
        mTvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddTaskDisclaimer();//免责申请
            }
        });
    }

    private void AddTaskDisclaimer() {
        String endRiyue = mTvTime.getText().toString();
        String createTime = null;
        // Unlike the plan form, a completion time is always required here.
        if (TextUtils.isEmpty(endRiyue)) {
            U.ShowToast("请选择完成日期");
            return;
        } else {
            // Converts the shown time to epoch milliseconds, as text, for the overtime field.
            createTime = DateUtil.getStringToDate(endRiyue, null) + "";//格式化为时间戳
        }

        if (TextUtils.isEmpty(mEtFreeReason.getText())) {
            U.ShowToast("请填写免责原因");
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-server.example/api/Z_Task/AddTaskDisclaimer");


        showProgressDialog("正在提交");

        // Alternating key and value pairs: task id, reason and the timestamp.
        myOkHttp.params(
                "taskId", taskId,
                "reliefReason", mEtFreeReason.getText().toString(),
                "overtime", createTime
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                dismissProgressDialog();
                Gson gson = new Gson();
                CommonBean bean = gson.fromJson(s, CommonBean.class);
                // Any other Code only dismisses the progress dialog and leaves the form open.
                if (bean.Code == 0) {
                    // The toast, result and finish are queued through the inherited handler
                    // instead of running directly inside the callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("免责申请成功");
                            setResult(RESULT_OK);

                            finish();
                        }
                    });

                }
            }
        });
    }
}
