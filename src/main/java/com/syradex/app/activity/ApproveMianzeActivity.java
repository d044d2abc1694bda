/*
 * Shows a full-width approval form along the bottom edge of the screen and posts the decision for
 * the item whose planReliefId arrives in the launching intent. There are two radio groups, and
 * their listeners keep the form state in string fields. The first group sets is_pass and shows or
 * hides mLl. The second group sets isContinue and shows or hides mLlXiafarenwu. The submit view
 * calls AddWorkPlanFreePass2, which checks the inputs against that state, sends them with
 * MyOkHttp, and finishes the screen once the server answers with Code 0.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelTimePopup;

/**
 * Extends BaseActivity, which supplies hideKeyboard, showProgressDialog and dismissProgressDialog
 * used below.
 */
public class ApproveMianzeActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RadioButton mRbYes;
    private RadioButton mRbNo;
    private RadioGroup mRg;
    private EditText mEtShenpiyijian;
    private RadioButton mRbYes2;
    private RadioButton mRbNo2;
    private RadioGroup mRg2;
    private TextView mTvTime;
    private EditText mEtJieguodingyi;
    private LinearLayout mLl;
    private TextView mTvTijiao;
    private LinearLayout mLlXiafarenwu;
    /**
     * Read from the planReliefId intent extra in initData. It is null when the extra is absent,
     * and it is sent unchanged.
     */
    private String planReliefId;
    /**
     * Set only by the first group's listener: "1" while rb_yes is checked and "2" otherwise.
     */
    private String is_pass;
    /**
     * Set to "1" while rb_yes2 is checked and "0" otherwise, but AddWorkPlanFreePass2 replaces it
     * with "0" whenever rb_yes is checked.
     */
    private String isContinue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy.proxy reports the call as supported, this body is skipped. Every method
        // and callback in this class opens with the same guard.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 270, new Class[]{Bundle.class}, Void.TYPE).isSupported)
            return;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_mianze);
        // initView must run before initData, because initData's listeners and setChecked calls
        // dereference the fields initView fills.
        initView();
        initData();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 271, new Class[0], Void.TYPE).isSupported)
            return;
        this.mRbYes = findViewById(R.id.rb_yes);
        this.mRbNo = findViewById(R.id.rb_no);
        this.mRg = findViewById(R.id.rg_);
        this.mEtShenpiyijian = findViewById(R.id.et_shenpiyijian);
        this.mRbYes2 = findViewById(R.id.rb_yes2);
        this.mRbNo2 = findViewById(R.id.rb_no2);
        this.mRg2 = findViewById(R.id.rg_2);
        this.mTvTime = findViewById(R.id.tv_time);
        this.mEtJieguodingyi = findViewById(R.id.et_jieguodingyi);
        this.mLl = findViewById(R.id.ll_);
        this.mTvTijiao = findViewById(R.id.tv_tijiao);
        this.mLlXiafarenwu = findViewById(R.id.ll_xiafarenwu);
    }

    private void initData() {
        View.OnClickListener onClickListener;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 272, new Class[0], Void.TYPE).isSupported)
            return;
        this.planReliefId = getIntent().getStringExtra("planReliefId");
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Multiplying by 1.0 keeps the whole display width, so a 1080-pixel display gives a
        // 1080-pixel window. The attributes must be written back with setAttributes to take
        // effect.
        p.width = (int) (display.getWidth() * 1.0D);
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.BOTTOM);
        // The listener is attached before rb_yes is checked, so that initial check runs it and
        // sets is_pass, mLl and the reason text. Checking first would leave is_pass null.
        this.mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (PatchProxy.proxy(new Object[]{group, Integer.valueOf(checkedId)}, this, changeQuickRedirect, false, 274, new Class[]{RadioGroup.class, int.class}, Void.TYPE).isSupported)
                    return;
                if (checkedId == R.id.rb_yes) {
                    ApproveMianzeActivity.this.is_pass = "1";
                    ApproveMianzeActivity.this.mLl.setVisibility(View.GONE);
                    // Prefills the reason so an approval can go out without typing. Selection
                    // index 2 equals the length of the two-character text, which puts the cursor
                    // at its end.
                    ApproveMianzeActivity.this.mEtShenpiyijian.setText("确认");
                    ApproveMianzeActivity.this.mEtShenpiyijian.setSelection(2);
                } else {
                    ApproveMianzeActivity.this.is_pass = "2";
                    ApproveMianzeActivity.this.mLl.setVisibility(View.VISIBLE);
                    // Clears the reason, so a rejection must carry a typed explanation before
                    // AddWorkPlanFreePass2 sends anything.
                    ApproveMianzeActivity.this.mEtShenpiyijian.setText("");
                }
            }
        });
        this.mRbYes.setChecked(true);
        this.mRg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (PatchProxy.proxy(new Object[]{group, Integer.valueOf(checkedId)}, this, changeQuickRedirect, false, 275, new Class[]{RadioGroup.class, int.class}, Void.TYPE).isSupported)
                    return;
                if (checkedId == R.id.rb_yes2) {
                    ApproveMianzeActivity.this.isContinue = "1";
                    ApproveMianzeActivity.this.mLlXiafarenwu.setVisibility(View.VISIBLE);
                } else {
                    ApproveMianzeActivity.this.isContinue = "0";
                    ApproveMianzeActivity.this.mLlXiafarenwu.setVisibility(View.GONE);
                }
            }
        });
        // Checking rb_no2 after its listener is attached starts the form with isContinue "0" and
        // mLlXiafarenwu hidden.
        this.mRbNo2.setChecked(true);
        this.mTvTime.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 276, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                ApproveMianzeActivity.this.hideKeyboard();
                // Seeds the picker with the string DateUtil.getCurrentStrDate returns for the
                // pattern yyyy-MM-dd-HH.
                String initialTime = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                WheelTimePopup wheelTimePopup = new WheelTimePopup(ApproveMianzeActivity.this, R.style.AlertNoActionBar, ApproveMianzeActivity.this, initialTime);
                wheelTimePopup.setLess(false);
                wheelTimePopup.show();
                // The chosen dateStr is written straight into mTvTime. The submit check and the
                // endTime parameter both read that text later, and the callback returns null.
                wheelTimePopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public String getSelect(String dateStr, String dateCom) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{dateStr, dateCom}, this, changeQuickRedirect, false, 277, new Class[]{String.class, String.class}, String.class);
                        if (result.isSupported)
                            return (String) result.result;
                        ApproveMianzeActivity.this.mTvTime.setText(dateStr);
                        return null;
                    }
                });
            }
        });
        onClickListener = new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 278, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                ApproveMianzeActivity.this.AddWorkPlanFreePass2();
            }
        };
        this.mTvTijiao.setOnClickListener(onClickListener);
    }

    private void AddWorkPlanFreePass2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 273, new Class[0], Void.TYPE).isSupported)
            return;
        // The reason is checked first, whatever the choice. With rb_yes it already holds the
        // prefilled text, so in practice this stops rejections and cases where the user cleared
        // the field.
        if (TextUtils.isEmpty(this.mEtShenpiyijian.getText().toString())) {
            U.ShowToast("请填写审批说明");
            ((InputMethodManager) getSystemService("input_method")).showSoftInput(this.mEtShenpiyijian, 0);
            return;
        }
        // An approval overrides the second group: isContinue becomes "0" whatever rg_2 shows, and
        // the date and result checks are skipped. For a rejection with rb_yes2, both mTvTime and
        // mEtJieguodingyi must be non-empty. A rejection with rb_no2 needs only the reason.
        if (this.mRbYes.isChecked()) {
            this.isContinue = "0";
        } else if (this.mRbYes2.isChecked()) {
            if (TextUtils.isEmpty(this.mTvTime.getText().toString())) {
                U.ShowToast("请选择完成日期");
                return;
            }
            if (TextUtils.isEmpty(this.mEtJieguodingyi.getText().toString())) {
                U.ShowToast("请填写结果定义");
                ((InputMethodManager) getSystemService("input_method")).showSoftInput(this.mEtJieguodingyi, 0);
                return;
            }
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office-portal.example/api/Z_WorkPlan/AddWorkPlanFreePass");
        // The dialog stays up until the success callback dismisses it.
        showProgressDialog("正在提交");
        // All six parameters are sent on every path. TaskResult and endTime go out even when
        // isContinue is "0". endTime is whatever DateUtil.getStringToDate yields for the mTvTime
        // text, turned into a string by concatenation.
        myOkHttp.params("planReliefId", this.planReliefId, "is_pass", this.is_pass, "reason", this.mEtShenpiyijian.getText().toString(), "TaskResult", this.mEtJieguodingyi.getText().toString(), "isContinue", this.isContinue, "endTime", "" + DateUtil.getStringToDate(this.mTvTime.getText().toString(), null));
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 279, new Class[]{String.class}, Void.TYPE).isSupported)
                    return;
                // The dialog is dismissed before parsing, so it closes whatever Code comes back.
                ApproveMianzeActivity.this.dismissProgressDialog();
                CommonBean commonBean = (new Gson()).fromJson(result, CommonBean.class);
                // Only Code 0 closes the screen, with RESULT_OK so the caller can refresh.
                // With any other code the dialog is dismissed but the screen stays open with no
                // message.
                if (commonBean.Code == 0) {
                    U.ShowToast("审批成功");
                    ApproveMianzeActivity.this.setResult(RESULT_OK);
                    ApproveMianzeActivity.this.finish();
                }
            }
        });
    }
}
