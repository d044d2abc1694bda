/*
 * Lets the user give a reason for resuming a task and sends it with the taskId from the launching
 * intent. initView places the window full-width at the bottom and binds the submit button to
 * AddTaskDisclaimer. That method checks the reason, posts it, and on a response Code of 0 returns
 * RESULT_OK and closes the screen.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

public class JixuzhixingActivity extends BaseActivity{
    private EditText mEtFreeReason;
    private TextView mTvTijiao;
    private String taskId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jixuzhixing);
        initView();
    }

    @Override
    public void initView() {
        taskId= getIntent().getStringExtra("taskId");
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Multiplying by 1.0 keeps the full display width, so 1080 px stays 1080 px; the
        // attributes must be set back on the window for it to apply.
        attributes.width = (int) (defaultDisplay.getWidth()*1.0);
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM);
        mEtFreeReason = (EditText)findViewById(R.id.et_free_reason);
        mTvTijiao = (TextView)findViewById(R.id.tv_tijiao);
        mTvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddTaskDisclaimer();
            }
        });

    }

    /**
     * An empty reason stops here after passing a prompt to U.ShowToast, so no progress dialog is
     * shown and no request is built.
     */
    private void AddTaskDisclaimer() {
        if (TextUtils.isEmpty(mEtFreeReason.getText())){
            U.ShowToast("请填写继续执行原因");
            return;
        }
        final MyOkHttp http= new MyOkHttp("https://api.office.example/api/Z_Task/resumeTask");
        showProgressDialog("正在提交");
        // Parameters are given as name-value pairs: taskId and resumeReason.
        http.params("taskId",this.taskId,
                "resumeReason",mEtFreeReason.getText().toString());
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                Gson gson= new Gson();
                CommonBean bean=  gson.fromJson(json,CommonBean.class);
                if (bean.Code==0){
                    // The toast, the result and finish are queued on handler instead of running
                    // inline. A non-zero Code only dismisses the dialog and leaves the screen
                    // open.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("申请成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });

    }
}
