/*
 * Screen where the user asks the server to generate this month's check. onCreate inflates the
 * layout, binds the views through the generated binder, and fills the title and month message.
 * Pressing submit reads the two count fields, posts them with a progress dialog, and on a response
 * Code of 0 opens MonthCheckManagerActivity, sets UserManager's monthCheck to 1, returns result 88
 * and finishes.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;

public class LaunchMonthCheckActivity extends BaseActivity {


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
    @Bind(R.id.tv_month_message)
    TextView tvMonthMessage;
    @Bind(R.id.et_bu_men_count)
    EditText etBuMenCount;
    @Bind(R.id.et_store_count)
    EditText etStoreCount;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    // Defaults used when the input fields are left empty
    String checkSectionNum="3";
    String checkStoreNum="5";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_month_check);
        // Binding must follow setContentView because the views are found in the inflated layout,
        // and initView must follow binding because it writes to tvTitle and tvMonthMessage.
        ButterKnife.bind(this);
        initView();
    }


    @Override
    public void initView() {
        tvTitle.setText("月度检查");
        // The message includes the current year and month from DateUtil, so it shows the period
        // being generated.
        tvMonthMessage.setText("请生成"+ DateUtil.getCurrentYearMonth()+"月度检查");
    }

    @OnClick({R.id.rl_back_button, R.id.btn_submit})
    public void onClick(View view) {
        // Only the two ids bound in @OnClick reach this method; any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.btn_submit:
                submitData();
                break;
        }
    }

    private void submitData() {
        // An empty field keeps the field's current value, so after one entry a later empty submit
        // resends that entry rather than the default. The text is sent as typed and is not checked
        // to be a number.
        if (!TextUtils.isEmpty(etBuMenCount.getText().toString())) {
            checkSectionNum = etBuMenCount.getText().toString();
        }
        if (!TextUtils.isEmpty(etStoreCount.getText().toString())) {
            checkStoreNum = etStoreCount.getText().toString();
        }

        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-server.example/api/Check/AddCheckAuto");
        // The dialog is dismissed in the success callback below.
        showProgressDialog("正在提交");
        myOkHttp.params("checkSectionNum", checkSectionNum,
                "checkStoreNum", checkStoreNum);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                DataModel model = new Gson().fromJson(response, DataModel.class);
                // Only Code 0 counts as success; any other code leaves the screen open with no
                // message.
                if (model.Code == 0) {
                    U.ShowToast("提交成功");

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(LaunchMonthCheckActivity.this, MonthCheckManagerActivity.class));
                            UserManager.getInstance().monthCheck = 1;
                            // setResult comes before finish, so the calling activity receives
                            // result code 88.
                            setResult(88);
                            finish();
                        }
                    });
                }
            }
        });

    }
}
