/*
 * Shows a full-width, bottom-anchored form where one text field is sent as either a completion
 * note or a progress note for the task whose id came in the launching intent. The checkbox only
 * changes the field's caption. At click time the submit button reads the checkbox and calls
 * FinishTask when it is checked, or AddTaskTrack when it is not. Both methods post the same text
 * under different parameter names. On a response Code of 0 they show a toast, set RESULT_OK and
 * finish, which tells the caller to refresh.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

public class AddJinzhanActivity extends BaseActivity {
    /**
     * When checked, the submission is a completion note; when unchecked, it is a progress note.
     */
    private CheckBox mRbYes;
    private LinearLayout mRg;
    private LinearLayout mLlIsContinue;
    private TextView mTvSm;
    /**
     * This single input serves both modes, so text typed before toggling the checkbox is kept and
     * sent in the other mode.
     */
    private EditText mEtJiangchengshuoming;
    private TextView mTvTijiao;
    /**
     * This is filled from the "taskId" extra in initData and sent with both requests; it is null
     * if the extra is absent.
     */
    private String taskId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_jinzhan);
        initView();
        initData();
    }

    @Override
    public void initView() {
        mRbYes = (CheckBox) findViewById(R.id.rb_yes);
        mRg = (LinearLayout) findViewById(R.id.rg_);
        mLlIsContinue = (LinearLayout) findViewById(R.id.ll_is_continue);
        mTvSm = (TextView) findViewById(R.id.tv_sm);
        mEtJiangchengshuoming = (EditText) findViewById(R.id.et_jiangchengshuoming);
        mTvTijiao = (TextView) findViewById(R.id.tv_tijiao);

        // Only the caption text changes here; the note field and the submit routing are untouched.
        mRbYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mTvSm.setText("办结说明");
                } else {
                    mTvSm.setText("任务进展");
                }
            }
        });
    }

    private void initData() {
        taskId = getIntent().getStringExtra("taskId");


        // The window width is set to the display width (factor 1.0) and its gravity to bottom, so
        // the activity sits as a full-width panel at the bottom of the screen.
        Display display = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
        p.width = (int) (display.getWidth() * 1.0); //宽度设置为屏幕宽度
        getWindow().setAttributes(p); //设置生效
        getWindow().setGravity(Gravity.BOTTOM); //设置靠下方

        mTvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is read when the button is clicked, not when it is toggled, so the
                // last state before submitting decides which request is sent.
                if (mRbYes.isChecked()) {
                    FinishTask();
                } else {
                    AddTaskTrack();
                }
            }
        });
    }

    private void FinishTask() {
        // The emptiness check trims the text, so whitespace-only input is rejected, but the
        // untrimmed text is what gets sent.
        if (TextUtils.isEmpty(mEtJiangchengshuoming.getText().toString().trim())) {
            U.ShowToast("请填写办结说明");
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Task/FinishTask");
        showProgressDialog("正在加载");
        myOkHttp.params("taskId", taskId, "overIntro", mEtJiangchengshuoming.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog is dismissed before parsing, so it closes whatever Code the server
                // returns.
                dismissProgressDialog();
                Gson gson = new Gson();
                CommonBean commonBean = gson.fromJson(result, CommonBean.class);
                // Any nonzero Code leaves the screen open with the text intact and shows no
                // message.
                if (commonBean.Code == 0) {
                    // The toast and finish are posted through handler so this UI work runs on that
                    // handler's thread rather than inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("办结提交成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * This mirrors FinishTask, but the same text is sent as "evolveIntro" to the track endpoint.
     */
    private void AddTaskTrack() {
        if (TextUtils.isEmpty(mEtJiangchengshuoming.getText().toString().trim())) {
            U.ShowToast("请填写任务进展");
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Task/AddTaskTrack");
        showProgressDialog("正在加载");
        myOkHttp.params("taskId", taskId, "evolveIntro", mEtJiangchengshuoming.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                CommonBean commonBean = gson.fromJson(result, CommonBean.class);
                if (commonBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("进展提交成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
    }
}
