/*
 * Form where the approver adds a reward or penalty to one performance record. initView reads
 * "performanceId" and wires back and submit. AddEvaluate checks that name, score and reason are
 * non-empty in that order, stopping at the first blank one with a toast. It then posts them with
 * the reward or penalty flag. The result is handled on handler: success toasts and closes with
 * RESULT_OK, failure shows the server's Msg and leaves the form filled.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

/**
 * 自主奖惩: the approver adds a reward (加分) or penalty (扣分) of his own to the performance given
 * as "performanceId"; it shows among the performance's daily rewards and penalties. On success it
 * returns RESULT_OK so the caller reloads.
 */
public class ZizhujiangchegnActivity extends BaseActivity {
    private EditText mEtName;
    private RadioButton mRbLess;
    private EditText mEtScore;
    private EditText mEtReason;
    /**
     * Sent with every submit; read from the launching Intent.
     */
    private String performanceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zizhujiangcheng);
        initView();
    }

    @Override
    public void initView() {
        // Read before the views are bound; it is never changed afterwards.
        performanceId = getIntent().getStringExtra("performanceId");
        ((TextView) findViewById(R.id.tv_title)).setText("自主奖惩");
        mEtName = (EditText) findViewById(R.id.et_name);
        // Only this radio button is read: checked means penalty, anything else counts as a reward.
        mRbLess = (RadioButton) findViewById(R.id.rb_less);
        mEtScore = (EditText) findViewById(R.id.et_score);
        mEtReason = (EditText) findViewById(R.id.et_reason);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_tijiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddEvaluate();
            }
        });
    }

    private void AddEvaluate() {
        // Only emptiness is checked; the score text is sent as typed.
        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            U.ShowToast("请填写奖惩名称");
            return;
        }
        if (TextUtils.isEmpty(mEtScore.getText().toString())) {
            U.ShowToast("请填写分数");
            return;
        }
        if (TextUtils.isEmpty(mEtReason.getText().toString())) {
            U.ShowToast("请填写奖惩原因");
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Performance/AddEvaluate");
        showProgressDialog("正在提交");
        // isAdd "1" is a penalty, as the performance detail shows it with the minus sign.
        myOkHttp.params("performanceId", performanceId,
                "evaluateName", mEtName.getText().toString(),
                "isAdd", mRbLess.isChecked() ? "1" : "0",
                "number", mEtScore.getText().toString(),
                "reason", mEtReason.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final CommonBean dataModel = new Gson().fromJson(result, CommonBean.class);
                // Posted for every response, so a nonzero Code still reaches the user as a toast
                // with Msg.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dataModel.Code == 0) {
                            U.ShowToast("自主奖惩提交成功");
                            // RESULT_OK tells the caller to reload the performance.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            U.ShowToast(dataModel.Msg);
                        }
                    }
                });
            }
        });
    }
}
