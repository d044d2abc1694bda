/*
 * Shows the details of one task's relief request in a window 90% as wide as the screen. onCreate
 * binds the views, then initData reads taskId from the launching Intent, resizes the window and
 * calls GetTaskDisclaimer, which posts taskId to the server. The success callback parses the JSON
 * with Gson and, when Code is 0, posts the view updates through handler. Only the first entry of
 * Data is ever displayed, and the reviewer's result block appears only once the request has a
 * nonzero status.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.GetTaskDisclaimer;
import com.syradex.app.entity.GetTaskDisclaimer2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;

public class MianzeCheckTaskActivity extends BaseActivity {
    private TextView mTvMianzeyuanyin;
    private TextView mTvWanchengtime;
    private TextView mTvShenqingtime;
    private TextView mTvYijian;
    private TextView mTvShuoming;
    private TextView mTvPersonName;
    private TextView mTvTime;
    /**
     * Container for the reviewer's result rows; made visible only when the request's status is
     * nonzero, and hidden again for status 0.
     */
    private LinearLayout mLlDetails;
    /**
     * Read from the "taskId" Intent extra and sent unchanged as the request parameter, so a
     * missing extra leaves it null.
     */
    private String taskId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mianze_check_task);
        initView();
        initData();
    }

    @Override
    public void initView() {
        mTvMianzeyuanyin = (TextView) findViewById(R.id.tv_mianzeyuanyin);
        mTvWanchengtime = (TextView) findViewById(R.id.tv_wanchengtime);
        mTvShenqingtime = (TextView) findViewById(R.id.tv_shenqingtime);
        mTvYijian = (TextView) findViewById(R.id.tv_yijian);
        mTvShuoming = (TextView) findViewById(R.id.tv_shuoming);
        mTvPersonName = (TextView) findViewById(R.id.tv_person_name);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mLlDetails = (LinearLayout) findViewById(R.id.ll_details);
    }

    private void initData() {
        taskId = getIntent().getStringExtra("taskId");
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Window width is 90% of the display width, truncated by the int cast: on a 1080-pixel
        // display the width becomes 972.
        p.width = (int) (d.getWidth() * 0.9);
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.CENTER);

        // Runs after taskId is read, because the request sends it.
        GetTaskDisclaimer();
    }

    private void GetTaskDisclaimer() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-service.example/api/Z_Task/GetTaskDisclaimer");
        // Only the success callback below dismisses this dialog.
        showProgressDialog("正在加载");
        myOkHttp.params("taskId", taskId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetTaskDisclaimer dataModel = new Gson().fromJson(result, GetTaskDisclaimer.class);
                // A nonzero Code does nothing further: the dialog is already gone and the views
                // keep their layout text.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty Data list leaves every field as laid out; otherwise element
                            // 0 is shown even if the server returns several.
                            if (dataModel.Data.size() > 0) {
                                GetTaskDisclaimer2 getTaskDisclaimer2 = dataModel.Data.get(0);
                                mTvMianzeyuanyin.setText(getTaskDisclaimer2.getReliefReason());
                                // Times arrive as numeric strings, each turned into a long and
                                // formatted by DateUtil; an empty or null string skips the field
                                // instead of reaching Long.valueOf.
                                if (!TextUtils.isEmpty(getTaskDisclaimer2.getOverTime())) {
                                    mTvWanchengtime.setText(DateUtil.getDate(Long.valueOf(getTaskDisclaimer2.getOverTime()),
                                            "yyyy-MM-dd"));
                                }
                                if (!TextUtils.isEmpty(getTaskDisclaimer2.getCommitTime())) {
                                    mTvShenqingtime.setText(DateUtil.getDate(Long.valueOf(getTaskDisclaimer2.getCommitTime()),
                                            "yyyy-MM-dd HH:mm:ss"));
                                }
                                // Status 0 hides the result block. Status 2 shows 通过 and any other
                                // nonzero value shows 驳回, for example status 1 gives 驳回, together
                                // with the handler's name, the result text and the handle date.
                                if (getTaskDisclaimer2.getStatus() != 0) {
                                    if (getTaskDisclaimer2.getStatus() == 2) {
                                        mTvYijian.setText("通过");
                                    } else {
                                        mTvYijian.setText("驳回");
                                    }
                                    mTvPersonName.setText(getTaskDisclaimer2.getHandler());
                                    mTvShuoming.setText(getTaskDisclaimer2.getResultIntro());
                                    if (!TextUtils.isEmpty(getTaskDisclaimer2.getHandleTime())) {
                                        mTvTime.setText(DateUtil.getDate(Long.valueOf(getTaskDisclaimer2.getHandleTime()),
                                                "yyyy-MM-dd"));
                                    }
                                    mLlDetails.setVisibility(View.VISIBLE);
                                } else {
                                    mLlDetails.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }
            }
        });
    }
}
