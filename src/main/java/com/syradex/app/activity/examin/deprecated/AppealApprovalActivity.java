/*
 * Shows a full-width, bottom-anchored approval screen where the user picks one of two radio
 * options, edits an explanation and submits it. onCreate binds the views and then calls initView,
 * which reads type and workId from the intent and wires the radio group to set isPass and a
 * default text. The tv_tijiao click rejects an empty explanation and otherwise calls AddShenPi to
 * post the values. A response with Code 0 returns RESULT_OK and closes the screen.
 */
package com.syradex.app.activity.examin.deprecated;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

/**
 * 审批界面
 */
public class AppealApprovalActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.rb_tongguo)
    RadioButton rbTongguo;
    @Bind(R.id.rb_bohui)
    RadioButton rbBohui;
    @Bind(R.id.rg_)
    RadioGroup rg;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_tijiao)
    TextView tvTijiao;

    /**
     * type and workId are null if the intent lacks those extras. isPass is "1" or "0" and is set
     * only by the radio listener.
     */
    private String type;
    private String isPass;
    private String workId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3747,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_approval);
        // Binding must follow setContentView so that the views exist, and precede initView, which
        // uses rg, rbTongguo and etContent.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3748, new Class[0], void.class).isSupported) {
            return;
        }
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 1.0); //宽度设置为屏幕的1.0
        getWindow().setAttributes(p); //设置生效
        getWindow().setGravity(Gravity.BOTTOM);

        type = getIntent().getStringExtra("type");
        workId = getIntent().getStringExtra("workId");

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (PatchProxy.proxy(new Object[]{group, new Integer(checkedId)}, this, changeQuickRedirect, false, 3753,
                        new Class[]{RadioGroup.class, int.class}, void.class).isSupported) {
                    return;
                }
                // setSelection(2) puts the cursor after the two-character default text. Any other
                // checked id, such as rbBohui, clears the text, so onViewClicked blocks submission
                // until text is entered.
                if (checkedId == R.id.rb_tongguo) {
                    isPass = "1";
                    etContent.setText("同意");
                    etContent.setSelection(2);
                } else {
                    isPass = "0";
                    etContent.setText("");
                }
            }
        });
        // Checking rbTongguo after the listener is attached lets the listener set isPass to "1"
        // and fill in the default text, so the listener must be registered first.
        rbTongguo.setChecked(true);
    }

    @OnClick(R.id.tv_tijiao)
    public void onViewClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3749, new Class[0], void.class).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            U.ShowToast("请输入审批说明");
            return;
        }
        AddShenPi();
    }

    private void AddShenPi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3750, new Class[0], void.class).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-server.example/api/Z_WorkAttendance/AddShenPi");
        showProgressDialog("正在加载");
        // The explanation is sent under the key "context", and isPass reflects the last radio
        // choice.
        myOkHttp.params("type", type, "workId", workId, "isPass", isPass, "context", etContent.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String successJson) {
                if (PatchProxy.proxy(new Object[]{successJson}, this, changeQuickRedirect, false, 3754,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                // The dialog is dismissed for every parsed response, but only Code 0 leads to the
                // toast, the result and finish. Other codes leave the screen open with no message.
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(successJson, DataModel.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3755, new Class[0],
                                    void.class).isSupported) {
                                return;
                            }
                            U.ShowToast("审批成功");
                            // RESULT_OK tells the launching activity that the approval was saved,
                            // before finish closes this screen.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
    }
}
