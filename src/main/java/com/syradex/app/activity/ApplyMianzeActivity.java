/*
 * Shows a full-width, bottom-anchored form for requesting an exemption on a work plan. The plan's
 * id, name and end time arrive as intent extras. A radio group sets is_coutinue. While it is "1",
 * the time row is shown and a WheelTimePopup lets the user pick a completion time, which is
 * accepted only when its digit string is greater than endTime's. Submitting checks the time (when
 * continuing) and the reason, converts the time to a timestamp and posts all fields through
 * MyOkHttp. A reply with Code 0 sets RESULT_OK and closes the screen.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelTimePopup;

public class ApplyMianzeActivity extends BaseActivity {
    private RadioButton mRbYes;
    private RadioButton mRbNo;
    private RadioGroup mRg;
    private LinearLayout mLlIsContinue;
    private TextView mTvTime;
    private TextView mTvEtTitle;
    private EditText mEtFreeReason;
    private TextView mTvTijiao;
    /**
     * Sent as-is in the request; the radio listener keeps it in step with the checked button.
     */
    private String is_coutinue = "1";//1=继续执行  0=不继续执行
    /**
     * Plan end time from the intent; both the popup's start value and the later-than check are
     * derived from it.
     */
    private String endTime;
    private String planId;

    private String planName;
    private LinearLayout mLlTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_mianze);
        initView();
    }

    @Override
    public void initView() {
        endTime = getIntent().getStringExtra("endTime");
        planId = getIntent().getStringExtra("planId");
        planName = getIntent().getStringExtra("planName");
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The factor 1.0 makes the window as wide as the display, and the bottom gravity set below
        // places it along the bottom edge.
        lp.width = (int) (display.getWidth() * 1.0);
        getWindow().setAttributes(lp);

        getWindow().setGravity(Gravity.BOTTOM);
        mRbYes = (RadioButton) findViewById(R.id.rb_yes3);
        mRbNo = (RadioButton) findViewById(R.id.rb_no);
        mRg = (RadioGroup) findViewById(R.id.rg_);
        mLlIsContinue = (LinearLayout) findViewById(R.id.ll_is_continue);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvEtTitle = (TextView) findViewById(R.id.tv_et_title);
        mEtFreeReason = (EditText) findViewById(R.id.et_free_reason);
        mTvTijiao = (TextView) findViewById(R.id.tv_tijiao);
        mLlTime = (LinearLayout) findViewById(R.id.ll_time);
        // Both branches clear the chosen time, so a value picked under one choice is never
        // submitted under the other.
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yes3) {
                    is_coutinue = "1";
                    mTvTime.setText("");
                    mTvTime.setClickable(true);
                    mLlTime.setVisibility(View.VISIBLE);
                } else {
                    is_coutinue = "0";
                    mTvTime.setText("");
                    // Choosing not to continue also empties the reason, so the user must type it
                    // again.
                    mEtFreeReason.setText("");
                    mTvTime.setClickable(false);

                    mLlTime.setVisibility(View.GONE);
                }
            }
        });
        // Checked after the listener is registered, so the listener runs once and sets the initial
        // state: is_coutinue "1" and the time row visible.
        mRbYes.setChecked(true);
        mTvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideKeyboard();


                // Popup starts one day after the plan's end: endTime parsed by DateUtil (epoch
                // milliseconds) plus one day.
                String initialTime = DateUtil.getDate(DateUtil.getStringToDate(endTime, null) + 60 * 60 * 24 * 1000L, "yyyy-MM-dd-HH");
                WheelTimePopup popup = new WheelTimePopup(ApplyMianzeActivity.this, R.style.AlertNoActionBar, ApplyMianzeActivity.this, initialTime);
                popup.setLess(false);
                popup.setmMsg("彻底完成日期必须晚于计划的结束日期");
                popup.show();
                popup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    @Override
                    public String getSelect(String time, String dateCom) {
                        // Stored before the check below, so the inherited time field holds the
                        // pick even when it is rejected.
                        ApplyMianzeActivity.this.time = time;
                        // With an empty endTime no pick is ever shown, so the field stays empty
                        // and a continuing submit stops at the date check.
                        if (!TextUtils.isEmpty(endTime)) {
                            // Compares digits only: endTime with dashes removed against dateCom, so
                            // both must have the same length and layout, e.g. 2024010112 vs
                            // 2024010210.
                            if (Long.parseLong(dateCom) > Long.parseLong(endTime.replaceAll("-", ""))) {
                                mTvTime.setText(time);
                            } else {
                                U.ShowToast("彻底完成日期必须晚于计划的结束日期");
                            }
                        }
                        return null;
                    }
                });
            }
        });
        mTvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddWorkPlanFree2();//免责申请
            }
        });
    }

    private void AddWorkPlanFree2() {

        // Empty until a pick passes the end-time check, and reset to empty whenever the radio
        // choice changes.
        String endRiyue = mTvTime.getText().toString();
        String createTime = null;
        if (is_coutinue.equals("1")) {//继续执行，需要填日期
            if (TextUtils.isEmpty(endRiyue)) {
                U.ShowToast("请选择彻底完成日期");
                return;
            } else {
                // Parses the shown time back to epoch milliseconds; when is_coutinue is "0",
                // createTime stays null and downrightEndTime is passed as null.
                createTime = DateUtil.getStringToDate(endRiyue, null) + "";//格式化为时间戳
            }
        }

        // The reason is required in both branches.
        if (TextUtils.isEmpty(mEtFreeReason.getText())) {
            U.ShowToast("请填写免责原因");
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-server.example/api/Z_WorkPlan/AddWorkPlanFree");


        showProgressDialog("正在提交");

        // Arguments are alternating key and value pairs, five fields in all.
        myOkHttp.params(
                "planId", planId,
                "reliefReason", mEtFreeReason.getText().toString(),
                "is_coutinue", is_coutinue,
                "downrightEndTime", createTime,
                "planTitle", planName
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                dismissProgressDialog();
                Gson gson = new Gson();
                CommonBean bean = gson.fromJson(s, CommonBean.class);
                // Any other Code only dismisses the progress dialog; the screen stays open with no
                // message.
                if (bean.Code == 0) {
                    U.ShowToast("免责申请成功");

                    setResult(RESULT_OK);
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
