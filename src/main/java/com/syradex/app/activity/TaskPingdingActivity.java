/*
 * Shows a full-width panel at the bottom of the screen where the user judges a task's assessment
 * as reasonable or not and writes an explanation, then submits it for the task id taken from the
 * launching Intent. A successful submission returns RESULT_OK and closes the panel, which
 * TaskJiangchengPingdingActivity relies on to close itself too.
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

public class TaskPingdingActivity extends BaseActivity {
    private RadioButton mRbHeli;
    private RadioButton mRbBuheli;
    private RadioGroup mRg;
    private LinearLayout mLlIsContinue;
    private TextView mTvEtTitle;
    private EditText mEtContent;
    private String taskId;
    /**
     * "1" means reasonable and "2" means not reasonable; it starts as "1" so the value matches the
     * default selection even before any change event.
     */
    private String isReasonable = "1";
    private TextView mTvTijiao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_pingding);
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

        /*铺满屏幕宽度并在底部显示*/
        Display display = getWindowManager().getDefaultDisplay();
        // Sets the window width to the full display width (the 1.0 factor leaves it unchanged) and
        // pins the window to the bottom edge.
        WindowManager.LayoutParams m = getWindow().getAttributes();
        m.width = (int) (display.getWidth() * 1.0);
        getWindow().setAttributes(m);
        getWindow().setGravity(Gravity.BOTTOM);

        taskId = getIntent().getStringExtra("taskId");
        // Registered before "合理" is checked by default, so that setChecked call also runs this
        // listener and sets "1". Any checked id other than rb_heli sends "2".
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (checkId == R.id.rb_heli) {
                    isReasonable = "1";
                } else {
                    isReasonable = "2";
                }

            }
        });
        //默认选中“合理”
        mRbHeli.setChecked(true);
        mTvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected; text made only of spaces still passes and is
                // submitted.
                if (TextUtils.isEmpty(mEtContent.getText().toString())) {
                    U.ShowToast("请填写评定说明");
                } else {
                    AddTaskComment();
                }
            }
        });
    }

    /**
     * 评定
     */
    private void AddTaskComment() {
        MyOkHttp http = new MyOkHttp("https://api.example/api/Z_Task/AddTaskComment");
        showProgressDialog("正在提交");
        // Sends the current radio choice and the explanation text as read at tap time.
        http.params("taskId", taskId,
                "isReasonable",isReasonable,
                "evaluateInfo", mEtContent.getText().toString());
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                CommonBean commonBean = new Gson().fromJson(result, CommonBean.class);
                // On a non-zero Code the dialog is dismissed but the panel stays open, so the user
                // can resubmit.
                if (commonBean.Code == 0) {
                    U.ShowToast("评定成功");
                    // RESULT_OK is set before finish so the opening screen receives it with
                    // request code 1.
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
