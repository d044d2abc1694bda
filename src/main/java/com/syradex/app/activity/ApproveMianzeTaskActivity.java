/*
 * Shows a full-width approval form along the bottom edge of the screen for the item whose reliefId
 * arrives in the launching intent. It has one radio group and a reason field. Checking a button
 * stores the decision in is_pass and prefills or clears the reason. The submit view calls
 * SPTaskDisclaimer, which requires a reason, posts reliefId, is_pass and the reason with MyOkHttp,
 * and finishes with RESULT_OK when the reply carries Code 0.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

public class ApproveMianzeTaskActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RadioButton mRbYes;
    private RadioButton mRbNo;
    private RadioGroup mRg;
    private EditText mEtShenpiyijian;
    private TextView mTvTijiao;
    /**
     * Taken from the reliefId intent extra in initData. It is null if the extra is absent and is
     * sent unchanged.
     */
    private String reliefId;
    /**
     * Set only by the group listener: "2" while rb_yes is checked and "1" otherwise. It stays null
     * until that listener first runs.
     */
    private String is_pass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy.proxy reports the call as supported, the body is skipped. The same guard
        // opens each method and callback here except the empty run.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 280, new Class[]{Bundle.class}, Void.TYPE).isSupported)
            return;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_mianze_task);
        // initView must come first, because initData attaches listeners to and checks the views it
        // binds.
        initView();
        initData();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 281, new Class[0], Void.TYPE).isSupported)
            return;
        this.mRbYes = findViewById(R.id.rb_yes);
        this.mRbNo = findViewById(R.id.rb_no);
        this.mRg = findViewById(R.id.rg_);
        this.mEtShenpiyijian = findViewById(R.id.et_shenpiyijian);
        this.mTvTijiao = findViewById(R.id.tv_tijiao);
    }

    private void initData() {
        View.OnClickListener onClickListener;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 282, new Class[0], Void.TYPE).isSupported)
            return;
        this.reliefId = getIntent().getStringExtra("reliefId");
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The factor 1.0 keeps the full display width, for example 720 pixels on a 720-pixel
        // display. setAttributes applies it, and the gravity then anchors the window to the
        // bottom.
        p.width = (int) (display.getWidth() * 1.0D);
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.BOTTOM);
        // Attached before rb_yes is checked, so that initial check runs the listener and gives
        // is_pass and the reason their starting values. Reversing the order would leave is_pass
        // null.
        this.mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (PatchProxy.proxy(new Object[]{group, Integer.valueOf(checkedId)}, this, changeQuickRedirect, false, 284, new Class[]{RadioGroup.class, int.class}, Void.TYPE).isSupported)
                    return;
                if (checkedId == R.id.rb_yes) {
                    ApproveMianzeTaskActivity.this.is_pass = "2";
                    ApproveMianzeTaskActivity.this.mEtShenpiyijian.setText("确认");
                    // Index 2 is the length of the prefilled two-character text, so the cursor
                    // lands after it.
                    ApproveMianzeTaskActivity.this.mEtShenpiyijian.setSelection(2);
                } else {
                    ApproveMianzeTaskActivity.this.is_pass = "1";
                    // Clearing the reason forces a typed explanation for this choice, because
                    // SPTaskDisclaimer refuses an empty reason.
                    ApproveMianzeTaskActivity.this.mEtShenpiyijian.setText("");
                }
            }
        });
        this.mRbYes.setChecked(true);
        onClickListener = new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 285, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                ApproveMianzeTaskActivity.this.SPTaskDisclaimer();
            }
        };
        this.mTvTijiao.setOnClickListener(onClickListener);
    }

    private void SPTaskDisclaimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 283, new Class[0], Void.TYPE).isSupported)
            return;
        // This is the only check. With rb_yes checked, the prefilled text already passes it.
        if (TextUtils.isEmpty(this.mEtShenpiyijian.getText().toString())) {
            U.ShowToast("审批说明");
            ((InputMethodManager) getSystemService("input_method")).showSoftInput(this.mEtShenpiyijian, 0);
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office-portal.example/api/Z_Task/SPEasyTaskDisclaimer");
        showProgressDialog("正在提交");
        // is_pass is whatever the listener last stored. With the defaults untouched, the request
        // carries is_pass "2" and the prefilled reason.
        myOkHttp.params("reliefId", this.reliefId, "is_pass", this.is_pass, "reason", this.mEtShenpiyijian.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 286, new Class[]{String.class}, Void.TYPE).isSupported)
                    return;
                // Dismissed before parsing, so the dialog closes for every reply that reaches this
                // callback.
                ApproveMianzeTaskActivity.this.dismissProgressDialog();
                CommonBean commonBean = (new Gson()).fromJson(result, CommonBean.class);
                // On Code 0 the screen finishes with RESULT_OK. The runnable posted
                // afterwards does nothing. For other codes the screen stays open without a
                // message.
                if (commonBean.Code == 0) {
                    U.ShowToast("审批成功");
                    ApproveMianzeTaskActivity.this.setResult(RESULT_OK);
                    ApproveMianzeTaskActivity.this.finish();
                    ApproveMianzeTaskActivity.this.handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });
    }
}
