/*
 * Lets a reviewer pass or reject one relief request, identified by the freedutyId extra of the
 * launching Intent, in a full-width window pinned to the bottom of the screen. initView binds the
 * radio group, the note field and the submit view, and the radio listener keeps passOrReject and
 * the note in step with the choice. Submitting checks that the note is not empty, then sends
 * freedutyId, the note and passOrReject to the AddFreePass endpoint. A Code of 0 ends the screen
 * with RESULT_OK.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

public class MianzeShenpiActivity extends BaseActivity {
    private RadioGroup mRg;
    private RadioButton mRbYes3;
    private RadioButton mRbNo;
    private TextView mTvTijiao;
    private String freedutyId;
    private EditText mEtFreeReason;
    /**
     * Set only by the radio listener: "1" for rb_yes3 and "2" for any other checked button.
     */
    private String passOrReject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beian_apply);
        initView();
    }

    @Override
    public void initView() {
        freedutyId = getIntent().getStringExtra("freedutyId");
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Full display width; the bottom gravity below anchors the window to the lower edge of the
        // screen.
        p.width = d.getWidth() * 1;
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.BOTTOM);

        mRbYes3 = (RadioButton) findViewById(R.id.rb_yes3);
        mRbNo = (RadioButton) findViewById(R.id.rb_no);
        mRg = (RadioGroup) findViewById(R.id.rg_);
        mEtFreeReason = (EditText) findViewById(R.id.et_free_reason);
        mTvTijiao = (TextView) findViewById(R.id.tv_tijiao);

        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yes3) {
                    passOrReject = "1";
                    mEtFreeReason.setText("确认");
                    // Places the cursor after the two characters of the prefilled note, so typing
                    // extends it.
                    mEtFreeReason.setSelection(2);
                } else {
                    passOrReject = "2";
                    // Choosing reject clears the note, so the empty check in FilingApproval forces
                    // the reviewer to write a reason.
                    mEtFreeReason.setText("");
                }
            }
        });
        // Checked after the listener is attached, so the listener runs once, setting passOrReject
        // to "1" and filling the note; checking it earlier would leave passOrReject null on an
        // immediate submit.
        mRbYes3.setChecked(true);
        mTvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilingApproval();
            }
        });
    }

    private void FilingApproval() {
        if (TextUtils.isEmpty(mEtFreeReason.getText())) {
            U.ShowToast("请填写审批说明");
            return;
        }

        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-service.example/api/Z_Free/AddFreePass");
        showProgressDialog("正在提交");
        myOkHttp.params("freedutyId", freedutyId, "JudgeContent", mEtFreeReason.getText().toString(),
                "passOrReject", passOrReject);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                CommonBean dataModel = new Gson().fromJson(result, CommonBean.class);
                // On a nonzero Code the dialog closes but the screen stays open with no message,
                // so the user can submit again.
                if (dataModel.Code == 0) {
                    U.ShowToast("审批成功");
                    // Lets a caller that started this screen with startActivityForResult see that
                    // the approval succeeded.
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
