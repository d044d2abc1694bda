/*
 * Lets the user rate a plan by picking one of two radio options and writing an explanation, then
 * posts planId, isReasonable and that text to a server endpoint. initData reads planId from the
 * launching Intent and attaches the radio-group listener, so isReasonable and the preset text
 * follow the checked button. It then checks mRbHeli so that listener runs once with the default
 * state. Submission is refused while the text is empty. A response whose Code is 0 returns
 * RESULT_OK and closes the screen, which is sized to the full display width and docked at the
 * bottom.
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
import com.syradex.app.utils.U;

public class PlanPingdingActivity extends BaseActivity {
    private RadioButton mRbHeli;
    private RadioButton mRbBuheli;
    private RadioGroup mRg;
    private LinearLayout mLlIsContinue;
    private TextView mTvEtTitle;
    private EditText mEtContent;

    private TextView mTvTijiao;
    /**
     * "1" goes with mRbHeli and "2" with any other checked button; the value is sent to the server
     * as is.
     */
    private String isReasonable = "1";
    private String planId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_pingding);

        initView();
        initData();
    }

    @Override
    public void initView() {
        mRbHeli = (RadioButton) findViewById(R.id.rb_heli);
        mRbBuheli = (RadioButton) findViewById(R.id.rb_buheli);
        mRg = (RadioGroup) findViewById(R.id.rg_);
        mLlIsContinue = (LinearLayout) findViewById(R.id.ll_is_continue);
        mTvEtTitle = (TextView) findViewById(R.id.tv_et_title);
        mEtContent = (EditText) findViewById(R.id.et_content);
        mTvTijiao = (TextView) findViewById(R.id.tv_tijiao);


    }

    private void initData() {
        planId = getIntent().getStringExtra("planId");
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_heli) {
                    isReasonable = "1";
                    mEtContent.setText("已确认");
                    // The preset text is three characters long, so position 3 puts the cursor at
                    // its end.
                    mEtContent.setSelection(3);
                } else {
                    isReasonable = "2";
                    mEtContent.setText("");
                }
            }
        });
        // Checking after the listener is attached fires onCheckedChanged, so the field starts with
        // the preset text instead of empty.
        mRbHeli.setChecked(true);
        mTvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mEtContent.getText().toString())) {
                    U.ShowToast("请填写评定说明");
                    return;
                }
                AddWorkPlanComment2();
            }
        });

        // Full screen width, docked at the bottom
        Display d = getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow()
                .getAttributes();
        // Multiplying by 1.0 and casting back gives exactly the display width in pixels.
        p.width = (int) (d.getWidth() * 1.0);
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    private void AddWorkPlanComment2() {
        MyOkHttp http = new MyOkHttp("https://oa-api.example/api/Z_WorkPlan/AddWorkPlanComment");

        showProgressDialog("正在提交");

        // planId is null when the launching Intent carried no "planId" extra.
        http.params("planId", planId, "isReasonable", isReasonable, "evaluateInfo", mEtContent.getText().toString());
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String value) {
                dismissProgressDialog();

                CommonBean bean = new Gson().fromJson(value, CommonBean.class);
                // Only Code 0 counts as success; any other code dismisses the dialog and leaves
                // the screen open without a message.
                if (bean.Code == 0) {
                    U.ShowToast("评定成功");

                    setResult(RESULT_OK);
                    finish();

                    handler.post(new Runnable() {
                        public void run() {

                        }
                    });
                }
            }
        });
    }
}
