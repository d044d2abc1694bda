/*
 * Shows the outcome of one work plan's relief request as a centered window 90% of the screen wide.
 * initData reads "planId", sizes the window and requests the plan's relief records. The response
 * fills the reason and the completion and request dates from the first record. The handler block
 * (verdict, handler, note, time) is shown only once the request has been decided. It reuses the
 * task check layout, so both screens share the same fields.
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
import com.syradex.app.entity.GetWorkPlanFreeByID;
import com.syradex.app.entity.GetWorkPlanFreeByID2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;

/**
 * Read-only view of one plan's relief request ("planId"), shown as a centered dialog-style window
 * at 90% of screen width; the plan counterpart of MianzeCheckTaskActivity.
 */
public class MianzeCheckActivity extends BaseActivity {
    private TextView mTvMianzeyuanyin;
    private TextView mTvWanchengtime;
    private TextView mTvShenqingtime;
    private TextView mTvYijian;
    private TextView mTvShuoming;
    private TextView mTvPersonName;
    private TextView mTvTime;
    private LinearLayout mLlDetails;
    /**
     * From the launching Intent; the only parameter sent.
     */
    private String planId;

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
        planId = getIntent().getStringExtra("planId");
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Width is 90% of the display width, truncated to int; for example, a 1080 px wide display
        // gives 972 px.
        p.width = (int) (d.getWidth() * 0.9);
        getWindow().setAttributes(p);
        // Centering together with the reduced width makes the activity sit like a dialog over the
        // previous screen.
        getWindow().setGravity(Gravity.CENTER);

        GetWorkPlanFreeByID();
    }

    private void GetWorkPlanFreeByID() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_WorkPlan/GetWorkPlanFreeByID");
        showProgressDialog("正在加载");
        // Sends only the plan id; nothing else in the request depends on local state.
        myOkHttp.params("planId", planId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                // Any Code other than 0 leaves the layout as inflated, with empty fields and the
                // details block in its XML visibility.
                final GetWorkPlanFreeByID dataModel = new Gson().fromJson(result, GetWorkPlanFreeByID.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first relief record is shown.
                            if (dataModel.Data.size() > 0) {
                                GetWorkPlanFreeByID2 free = dataModel.Data.get(0);
                                mTvMianzeyuanyin.setText(free.getReliefReason());
                                // The final completion date exists only when the plan goes on
                                // after the relief (is_coutinue 1).
                                if (free.getIs_coutinue() == 1 && !TextUtils.isEmpty(free.getDownrightEndTime())) {
                                    // Timestamps arrive as numeric strings and are parsed to long;
                                    // an empty string is skipped, so the field keeps its layout
                                    // text.
                                    mTvWanchengtime.setText(DateUtil.getDate(Long.valueOf(free.getDownrightEndTime()),
                                            "yyyy-MM-dd"));
                                }
                                if (!TextUtils.isEmpty(free.getAddTime())) {
                                    // The request time is shown to seconds, while completion and
                                    // handling times show only the date.
                                    mTvShenqingtime.setText(DateUtil.getDate(Long.valueOf(free.getAddTime()),
                                            "yyyy-MM-dd HH:mm:ss"));
                                }
                                // is_pass 0 is pending, so the handler block stays hidden; 1 is
                                // passed and 2 rejected.
                                if (free.getIs_pass() != 0) {
                                    // Any nonzero value other than 1 is shown as rejected.
                                    if (free.getIs_pass() == 1) {
                                        mTvYijian.setText("通过");
                                    } else {
                                        mTvYijian.setText("驳回");
                                    }
                                    // The adjuster and note are filled only for decided requests;
                                    // a pending one never sets them.
                                    mTvPersonName.setText(free.getAdjuster());
                                    mTvShuoming.setText(free.getHandleResultIntro());
                                    if (!TextUtils.isEmpty(free.getHandleTime())) {
                                        // The handling time is formatted only when present; a
                                        // decided request with no time leaves that field
                                        // untouched.
                                        mTvTime.setText(DateUtil.getDate(Long.valueOf(free.getHandleTime()),
                                                "yyyy-MM-dd"));
                                    }
                                    // The block is shown only here, after all its fields are
                                    // filled.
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
