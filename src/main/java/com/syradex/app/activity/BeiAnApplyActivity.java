/*
 * Shows a full-width form anchored to the bottom of the screen for approving the filing record
 * named by the "performanceId" extra. The radio group sets the isPass code and fills in or clears
 * the explanation. Submitting posts performanceId, the explanation as reliefReason, and isPass,
 * then finishes with RESULT_OK when the response Code is 0. initView checks the yes option itself,
 * so the form opens with isPass "3" and the default explanation already filled in.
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

public class BeiAnApplyActivity extends BaseActivity {

    private RadioButton mRbYes3;
    private RadioButton mRbNo;
    private RadioGroup mRg;
    private EditText mEtFreeReason;
    private TextView mTvTijiao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beian_apply);

        initView();


    }

    private String performanceId;
    /**
     * Holds "1" only until initView checks the yes button, which makes the listener replace it
     * with "3". Submission is reachable only after that, so "1" is never sent.
     */
    private String isPass = "1";

    @Override
    public void initView() {
        performanceId = getIntent().getStringExtra("performanceId");
        Display display = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高

        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值

        // Multiplying by 1.0 makes the window exactly the screen width in pixels.
        p.width = (int) (display.getWidth() * 1.0);    //宽度为屏幕宽度
        getWindow().setAttributes(p);     //设置生效

        getWindow().setGravity(Gravity.BOTTOM);//设置靠底部对齐
        mRbYes3 = (RadioButton) findViewById(R.id.rb_yes3);
        mRbNo = (RadioButton) findViewById(R.id.rb_no);
        mRg = (RadioGroup) findViewById(R.id.rg_);
        mEtFreeReason = (EditText) findViewById(R.id.et_free_reason);
        mTvTijiao = (TextView) findViewById(R.id.tv_tijiao);
        // Checking the yes button sets isPass to "3" and fills in a default explanation. Any other
        // checked id sets "2" and empties the field, so the user must type a reason.
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yes3) {
                    isPass = "3";
                    mEtFreeReason.setText("按质保量完成");
                }else
                {
                    isPass = "2";
                    mEtFreeReason.setText("");
                    mEtFreeReason.setText("");
                }
            }
        });
        // This runs after the listener is attached, so the initial check fires the listener and
        // sets both isPass and the text.
        mRbYes3.setChecked(true);
        mTvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilingApproval();
            }
        });
    }

    private void FilingApproval()
    {
        // An empty explanation stops the request with a toast, which in the "2" case means a typed
        // reason is required.
        if(TextUtils.isEmpty(mEtFreeReason.getText()))
        {
            U.ShowToast("请填写审批说明");
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-server.example/api/Z_Performance/FilingApproval");
        // The dialog is dismissed only inside the success callback.
        showProgressDialog("正在提交");
        myOkHttp.params("performanceId", performanceId, "reliefReason", mEtFreeReason.getText().toString(), "isPass", isPass);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final CommonBean bean = gson.fromJson(data, CommonBean.class);
                // Any nonzero Code leaves the form open and shows no message.
                if (bean.Code == 0) {
                    U.ShowToast("备案审批成功");
                    // The result is set before finish so that the starting activity receives
                    // RESULT_OK.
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
