/*
 * Shows a dialog-styled screen where the user types a reason and ticks one of four check boxes,
 * then sends a performance review request. initView reads source, type and performanceId from the
 * launching intent, sizes and places the window according to source, and wires up the submit
 * button and the check boxes. The check boxes write the shared retiredTrialNode field, which
 * PerformanceReview later sends together with the reason and performanceId. When the response Code
 * is 0, the screen returns RESULT_OK to its caller and closes.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

public class JixiaoBohuiActivity extends BaseActivity implements View.OnClickListener{
    private TextView mTv;
    private EditText mEtReason;
    private TextView mTvTijiao;
    private String type;
    private String source;
    private CheckBox mCbBeian;
    private CheckBox mCbShuju;
    private CheckBox mCbZipingfen;
    private CheckBox mCbJixiao;
    private String performanceId;
    /**
     * Node code sent with the request. It starts at "1" and is overwritten by whichever check box
     * was checked last; unchecking a box leaves the last value in place.
     */
    private String retiredTrialNode="1";
    private TextView mTvQuxiao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jixiaobohui);
        initView();
    }

    @Override
    public void initView() {
        // Missing intent extras leave these fields null. A null source falls through to the
        // full-width bottom layout, and a null type is shown as the text "null" in front of the
        // title suffix.
        source = getIntent().getStringExtra("source");
        type =getIntent().getStringExtra("type");
        performanceId=getIntent().getStringExtra("performanceId");
        mCbBeian = (CheckBox)findViewById( R.id.cb_beian);
        mCbShuju = (CheckBox)findViewById(R.id.cb_shuju);
        mCbZipingfen = (CheckBox)findViewById(R.id.cb_zipingfen);
        mCbJixiao = (CheckBox)findViewById( R.id.cb_jixiao);
        mTvQuxiao = (TextView)findViewById(R.id.tv_quxiao);

        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Opened from a list, the window is a centred dialog at 90% of the display width (972 px
        // on a 1080 px display) with a visible cancel button. Otherwise it spans the full width at
        // the bottom and the cancel button is hidden.
        if (  "list".equals(source)){
            attributes.width = (int) (defaultDisplay.getWidth()*0.9);
            getWindow().setGravity(Gravity.CENTER);
            mTvQuxiao.setVisibility(View.VISIBLE);
            mTvQuxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();

                }
            });
        }else {
            attributes.width = (int) (defaultDisplay.getWidth()*1.0);
            getWindow().setGravity(Gravity.BOTTOM);
            mTvQuxiao.setVisibility(View.GONE);
        }

        // The edited width takes effect only once the attributes are set back on the window.
        getWindow().setAttributes(attributes);
        mTv = (TextView)findViewById( R.id.tv_);
        mEtReason = (EditText)findViewById( R.id.et_reason);
        mTvTijiao = (TextView)findViewById( R.id.tv_tijiao);
        // The heading is the type extra plus a fixed suffix, and the same type string is reused in
        // the validation prompt and the success message.
        this.mTv.setText(type+"原因");
        mTvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PerformanceReview();
            }
        });
        // the four check boxes act as a single choice: checking one clears the others
        mCbBeian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the other boxes fires their listeners with isChecked false, which
                // this guard ignores. That stops the clearing from recursing or overwriting
                // retiredTrialNode.
                if (isChecked) {
                    retiredTrialNode="1";
                    mCbShuju.setChecked(false);
                    mCbZipingfen.setChecked(false);
                    mCbJixiao.setChecked(false);
                }
            }
        });
        mCbShuju.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    retiredTrialNode="2";
                    mCbBeian.setChecked(false);
                    mCbZipingfen.setChecked(false);
                    mCbJixiao.setChecked(false);
                }
            }
        });
        mCbZipingfen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    retiredTrialNode="3";
                    mCbBeian.setChecked(false);
                    mCbShuju.setChecked(false);
                    mCbJixiao.setChecked(false);
                }
            }
        });
        mCbJixiao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    retiredTrialNode="4";
                    mCbBeian.setChecked(false);
                    mCbShuju.setChecked(false);
                    mCbZipingfen.setChecked(false);
                }
            }
        });

    }

    /**
     * Checks the reason, then sends performanceId, the reason text and retiredTrialNode. An empty
     * reason passes a prompt to U.ShowToast and returns before the progress dialog appears or any
     * request is built.
     */
    private void PerformanceReview() {
        if (TextUtils.isEmpty(mEtReason.getText())) {
            U.ShowToast("请填写" + this.type + "原因");
            return;
        }
        final MyOkHttp http = new MyOkHttp("https://api.office.example/api/Z_Performance/PerformanceReview");
        showProgressDialog("正在提交");
        // Arguments alternate name and value, giving three request parameters.
        http.params("performanceId", this.performanceId,
                "retiredTrialReason", this.mEtReason.getText().toString(),
                "retiredTrialNode", retiredTrialNode);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                // The dialog is dismissed for every response. When Code is not 0, nothing else
                // happens, so the screen stays open with its input intact.
                dismissProgressDialog();
                Gson gson= new Gson();
                CommonBean bean =gson.fromJson(json,CommonBean.class);
                if (bean.Code==0){
                    U.ShowToast("绩效"+type+"成功");
                    // The result is set before finish so that the calling screen receives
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

}
