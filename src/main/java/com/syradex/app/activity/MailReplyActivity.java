/*
 * Shows a reply screen for one mail message. initView takes the message id from the launching
 * intent, sets the title, and after a short delay focuses the input box and opens the keyboard.
 * Back finishes the screen. Reply rejects empty text with a toast; otherwise it posts msg_id and
 * the text. A response with Code 0 shows a toast, sets RESULT_OK and finishes, so the caller can
 * tell that a reply was sent.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.R;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

/**
 * 邮件回复界面
 */
public class MailReplyActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.btn_reply)
    Button btnReply;
    /**
     * This is null when the intent has no "msg_id" extra; it is sent unchanged either way.
     */
    private String msg_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_reply);
        // Binding has to come after setContentView so the views exist, and before initView, which
        // reads tvTitle and etContent.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("回复信件");
        msg_id = getIntent().getStringExtra("msg_id");
        // Waiting 300 ms gives the window time to lay out the box before focus and the keyboard
        // are requested; asked too early, the keyboard tends not to show.
        etContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                etContent.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etContent, 0);

            }
        }, 300);
    }

    @OnClick({R.id.img_back, R.id.btn_reply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_reply:
                // Only a zero-length text is rejected; a reply made only of spaces still gets
                // sent.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    U.ShowToast("请输入回复内容");
                    return;
                }
                AddMailBoxReply();
                break;
        }
    }

    /**
     * 提交回复信息
     */
    private void AddMailBoxReply() {
        MyOkHttp get = new MyOkHttp("https://api.oa.example/api/Z_MailBox/AddMailBoxReply");
        // The dialog is closed in the success callback.
        showProgressDialog("正在加载");
        // The typed text is sent under the key "bz", next to the message id.
        get.params("msg_id", msg_id, "bz", etContent.getText().toString());
        get.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                // Only Code 0 acts; any other code leaves the screen open with no message.
                DataModel dataModel = new Gson().fromJson(response, DataModel.class);
                if (dataModel.Code == 0) {
                    // The toast, result and finish are posted through the activity's handler so
                    // they run on the handler's thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("信件回复成功");
                            // RESULT_OK lets an activity that started this one for a result know
                            // the reply went through.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });

                }
            }
        });
    }
}
