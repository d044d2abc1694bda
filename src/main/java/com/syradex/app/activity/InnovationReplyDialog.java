/*
 * Shows a full-width screen anchored to the bottom, where the user picks yes or no and enters an
 * opinion on an innovation, then posts the reply. The innovation id comes from the launching
 * intent, and the radio group keeps isPass in step with the selection. Tapping submit checks the
 * text and sends innovateid, isPass and the text to the reply endpoint. On a zero response code it
 * shows a success message, returns RESULT_OK to the caller and closes.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

/**
 * 创新回复dialog
 *
 */

public class InnovationReplyDialog extends BaseActivity {


    @Bind(R.id.rb_yes)
    RadioButton rbYes;
    @Bind(R.id.rb_no)
    RadioButton rbNo;
    @Bind(R.id.rg_)
    RadioGroup rg;
    @Bind(R.id.ll_is_continue)
    LinearLayout llIsContinue;
    @Bind(R.id.tv_et_title)
    TextView tvEtTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_tijiao)
    TextView tvTijiao;
    private String innovateid;
    /**
     * Holds "1" while the yes button is checked and "2" otherwise; only the radio group listener
     * sets it.
     */
    private String isPass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_innovation_reply_dialog);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        innovateid = getIntent().getStringExtra("innovateid");
        Display display = getWindowManager().getDefaultDisplay();
        // Multiplying by 1 keeps the full display width; the edited attributes take effect only
        // once they are passed back through setAttributes on the next line.
        getWindow().getAttributes().width = display.getWidth() * 1;
        getWindow().setAttributes(getWindow().getAttributes());
        getWindow().setGravity(Gravity.BOTTOM);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yes) {
                    isPass = "1";
                } else {
                    isPass = "2";
                }
            }
        });
        // Checking yes after the listener is registered fires it, so isPass starts as "1" instead
        // of null and a reply sent without touching the buttons counts as yes.
        rbYes.setChecked(true);

    }

    @OnClick(R.id.tv_tijiao)
    public void onViewClicked() {
        replyInnovate();
    }

    private void replyInnovate() {
        // Empty text stops here with a prompt and sends no request; whitespace-only text is not
        // empty to isEmpty and gets through.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            U.ShowToast("请输入专业意见");
            return;
        }
        String url = Constant.replyInnovate;
        MyOkHttp okHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        okHttp.params("innovateid", innovateid, "isPass", isPass, "context", etContent.getText().toString());
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                GetWorkPlan2 dataModel = gson.fromJson(result, GetWorkPlan2.class);
                // Any other code only dismisses the progress dialog and leaves the screen open for
                // another try; the success steps are posted through the handler rather than run
                // inside the network callback.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("创新回复成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
    }
}
