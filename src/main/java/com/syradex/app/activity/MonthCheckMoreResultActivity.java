/*
 * Shows one screen for three kinds of follow-up on a check target, chosen by the btnId extra:
 * recording a result, applying for a disclaimer, or requesting deletion. onCreate inflates the
 * layout and binds the views, then initView reads the intent extras and sets the labels and
 * visible rows for the chosen mode. Taps on the result row, the time row and the tracking and
 * joint toggles update fields on the activity. Submit sends the form through MyOkHttp (validating
 * first only in result mode), and a response with Code 0 returns result 1005 and finishes the
 * screen.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelTimePopup;

/**
 * Implements ActionSheet.ActionSheetListener so the pass/fail chooser opened by actionSheet
 * reports the choice back to onOtherButtonClick.
 */
public class MonthCheckMoreResultActivity extends BaseActivity implements ActionSheet.ActionSheetListener {

    /**
     * These fields are package-visible rather than private because the binder class in the same
     * package assigns them directly.
     */
    @Bind(R.id.rl_back_button)
    RelativeLayout mRlBackButton;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView mIvTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout mRlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout mRlTitleBg;
    @Bind(R.id.tv_check_object_name)
    TextView mTvCheckObjectName;
    @Bind(R.id.tv_store_name)
    TextView mTvStoreName;
    @Bind(R.id.tv_check_result)
    TextView mTvCheckResult;
    @Bind(R.id.rl_check_result)
    RelativeLayout mRlCheckResult;
    @Bind(R.id.tv_check_result_not_trace)
    TextView mTvCheckResultNotTrace;
    @Bind(R.id.tv_check_result_trace)
    TextView mTvCheckResultTrace;
    @Bind(R.id.tv_check_result_not_joint)
    TextView mTvCheckResultNotJoint;
    @Bind(R.id.tv_check_result_joint)
    TextView mTvCheckResultJoint;
    @Bind(R.id.ll_check_result_trace)
    LinearLayout mLlCheckResultTrace;
    @Bind(R.id.tv_check_result_data)
    TextView mTvCheckResultData;
    @Bind(R.id.rl_check_result_data)
    RelativeLayout mRlCheckResultData;
    @Bind(R.id.tv_check_result_title)
    TextView mTvCheckResultTitle;
    @Bind(R.id.et_description)
    EditText mEtDescription;
    @Bind(R.id.submit_btn)
    Button mSubmitBtn;
    @Bind(R.id.activity_recheck_detail_result)
    LinearLayout mActivityMonthCheckMoreResult;
    /**
     * Sent as targetId by all three submit requests; it is null if the caller didn't pass the
     * extra.
     */
    public String checkObjId;                       //检查对象ID
    /**
     * Holds "1" or "0" as set by the two tracking toggles, and starts at "0".
     */
    public String isTracking = "0";                 //是否追踪  1是是0否
    public String is_wentistr;                      //检查结果
    public String typename;                         //检查对象
    public String isJoint = "0";                    //是否联查  1是是0否
    /**
     * Filled only by the time popup's listener; addResultSubmit parses it with the day pattern.
     */
    public String checkTime = "";                   //检查时间
    public String tvBaseCheckItem;                  //检查项，行名
    /**
     * The default texts of deleReason and reliefIntro are overwritten with the edit box content
     * just before their requests are sent.
     */
    public String deleReason = "删除原因";           //删除理由备注
    public String reliefIntro = "免责原因";          //免责理由备注
    /**
     * The defaults of recheckid, checkremark and deptid are replaced in initView by the intent
     * extras, which are null when the caller omits them.
     */
    public String recheckid = "0";                  //复查记录ID
    public String creatime = "检查时间";             //检查时间
    /**
     * Stays empty until a choice is made in the action sheet, and addResultSubmit refuses to
     * submit while it is empty; "0" means pass and "1" means fail.
     */
    public String is_wenti = "";                    //是否有问题  1是   0否
    public String checkIntro;                       //检查结果备注
    public String checkremark = "结果描述";           //检查备注
    public String deptid = "部门名称";               //部门ID
    /**
     * Decides both which setup initView runs and which request submit sends; a value matching none
     * of the three cases leaves the default layout.
     */
    private String btnId = "";                      //按钮ID


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind because the views are found in the
        // inflated layout, and initView must come after bind because it writes to the bound
        // fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recheck_detail_result);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // Set before the extras are read, so the label shows this default when btnId is missing
        // and no mode below replaces it.
        mTvCheckResultTitle.setText(creatime);
        Intent intent = getIntent();
        checkObjId = intent.getStringExtra("checkObjId");
        btnId = intent.getStringExtra("btnId");
        recheckid = intent.getStringExtra("recheckid");
        typename = getIntent().getStringExtra("typename");  //检查对象
        is_wentistr = getIntent().getStringExtra("is_wentistr");
        tvBaseCheckItem = getIntent().getStringExtra("tvBaseCheckItem");
        checkremark = getIntent().getStringExtra("checkremark");
        deptid = intent.getStringExtra("deptid");
        // Without btnId the screen keeps its default labels and no mode-specific setup runs.
        if (btnId == null) {
            return;
        }
        //检查结果和免责和删除（btn_add_more_result）
        switch (btnId) {
            case "btn_add_more_result":     //检查结果
                addResult();
                break;
            case "btn_apply_more_disclaimer":
                applyDisclaimer();              //申请免责
                break;
            case "btn_more_delete":
                delete();                      //提出删除
                break;
        }

    }

    /**
     * Result mode keeps the result and time rows visible, since addResultSubmit needs both the
     * pass/fail choice and a time.
     */
    private void addResult() {
        mTvTitle.setText(tvBaseCheckItem);
        mTvCheckObjectName.setText(typename);
        mTvStoreName.setText(tvBaseCheckItem);
        mTvCheckResultTitle.setText("结果描述");
        mEtDescription.setHint("请填写结果描述");
    }

    /**
     * Hides the result and time rows because the disclaimer request sends only the target id and
     * the typed reason.
     */
    private void applyDisclaimer() {
        mTvTitle.setText(tvBaseCheckItem);
        mTvCheckObjectName.setText(typename);
        mTvStoreName.setText(tvBaseCheckItem);
        mTvCheckResultTitle.setText("申请免责");
        mEtDescription.setHint("请填写免责原因");
        mRlCheckResult.setVisibility(View.GONE);
        mRlCheckResultData.setVisibility(View.GONE);
    }

    /**
     * Deletion mode hides the same two rows; its request also sends only the target id and the
     * typed reason.
     */
    private void delete() {
        mTvTitle.setText(tvBaseCheckItem);
        mTvCheckObjectName.setText(typename);
        mTvStoreName.setText(tvBaseCheckItem);
        mTvCheckResultTitle.setText("删除结果");
        mEtDescription.setHint("请填写删除原因");
        mRlCheckResult.setVisibility(View.GONE);
        mRlCheckResultData.setVisibility(View.GONE);
    }

    @OnClick({R.id.rl_back_button, R.id.rl_check_result, R.id.tv_check_result_not_trace, R.id.tv_check_result_trace, R.id.tv_check_result_not_joint, R.id.tv_check_result_joint, R.id.rl_check_result_data, R.id.submit_btn})
    public void onClick(View view) {
        // Every bound click listener ends up here, and the view id picks the action.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_check_result:
                actionSheet();   //检查结果
                break;
            case R.id.rl_check_result_data:     //检查时间
                checkTime();
                break;
            case R.id.submit_btn:        //提交
                //检查结果和免责和删除（btn_add_more_result）
                switch (btnId) {
                    case "btn_add_more_result":     //检查结果
                        addResultSubmit();
                        break;
                    case "btn_apply_more_disclaimer":
                        applyDisclaimerSubmit();              //申请免责
                        break;
                    case "btn_more_delete":
                        deleteSubmit();                      //提出删除
                        break;
                }
                break;
            // Each pair of toggles acts as a two-way choice: the tapped view gets the selected
            // drawable, its partner gets the unselected one, and the string field keeps "0" or
            // "1".
            case R.id.tv_check_result_not_trace:     //不跟踪检查
                isTracking = "0";
                mTvCheckResultNotTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                mTvCheckResultTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                break;
            case R.id.tv_check_result_trace:     //需要跟踪检查
                isTracking = "1";
                mTvCheckResultTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                mTvCheckResultNotTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                break;
            case R.id.tv_check_result_not_joint:    //不联查
                isJoint = "0";
                mTvCheckResultNotJoint.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                mTvCheckResultJoint.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                break;
            case R.id.tv_check_result_joint:        //联查
                isJoint = "1";
                mTvCheckResultJoint.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                mTvCheckResultNotJoint.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                break;
        }
    }

    /**
     * Cancel has its own title, so only the two other buttons reach onOtherButtonClick, with index
     * 0 for pass and 1 for fail; tapping outside the sheet closes it.
     */
    private void actionSheet() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("合格", "不合格")
                .setCancelableOnTouchOutside(true).setListener(this).show();
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // The index follows the order of setOtherButtonTitles: 0 is pass and stores "0", 1 is fail
        // and stores "1".
        switch (index) {
            case 0:         //合格
                mTvCheckResult.setText("合格");
                is_wenti = "0";
                break;
            case 1:         //不合格
                mTvCheckResult.setText("不合格");
                is_wenti = "1";
                break;
        }
    }

    /**
     * Nothing happens on dismiss, so cancelling keeps the earlier choice, or leaves is_wenti empty
     * if no choice was made.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    private void checkTime() {
        // Hides the soft keyboard, which the description box may have opened, before the wheel
        // popup appears.
        hideKeyboard();
        // The current time down to the hour is passed to the popup as its starting value.
        String time = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");     //获取当前时间
        Log.e("lt--", "time" + time);
        WheelTimePopup wheelDatePopup = new WheelTimePopup(this, R.style.AlertNoActionBar, this, time);
        wheelDatePopup.show();
        // The listener is attached after show(); each selection is stored both in checkTime and on
        // the time row, and the callback returns null.
        wheelDatePopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
            @Override
            public String getSelect(String select, String date) {
                checkTime = select;
                mTvCheckResultData.setText(select);
                return null;
            }
        });
    }

    //检查结果提交
    private void addResultSubmit() {
        // Checks run in a fixed order (time, description, pass/fail), and each stops with a toast
        // at the first gap; the progress dialog opens only after all of them pass.
        checkIntro = mEtDescription.getText().toString();
        long creatTime;
        // Tests the time row's text rather than checkTime; the popup listener sets both together,
        // so they agree.
        if (TextUtils.isEmpty(mTvCheckResultData.getText().toString())) {
            U.ShowToast("请选择时间");
            return;
        } else {
            //年月日
            creatTime = DateUtil.getStringToDate(checkTime, "yyyy-MM-dd");
        }
        if (TextUtils.isEmpty(checkIntro)) {
            U.ShowToast("请填写检查结果");
            return;
        }
        if (TextUtils.isEmpty(is_wenti)) {
            U.ShowToast("请填写选择检查结果");
            return;
        }
        showProgressDialog("正在提交");
        MyOkHttp http = new MyOkHttp("https://oa-api.example/api/ReCheck/AddReCheckRemark");
        // params takes alternating names and values; the long time becomes a string by
        // concatenation with an empty string.
        http.params("targetId", checkObjId, "is_wenti", is_wenti, "checkTime", "" + creatTime, "checkremark", checkIntro);
        // Only a Code of 0 closes the screen. Any other code dismisses the dialog and leaves the
        // form as it was, with no message.
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                DataModel model = new Gson().fromJson(json, DataModel.class);
                if (model.Code == 0) {
                    U.ShowToast("提交成功");
                    // A caller that started this screen for a result receives result code 1005.
                    setResult(1005);
                    finish();
                }
            }
        });
    }

    //申请免责
    private void applyDisclaimerSubmit() {
        // Unlike result mode, nothing is checked here: the progress dialog opens at once, and the
        // edit box text is sent even when it is empty.
        showProgressDialog("正在提交");
        reliefIntro = mEtDescription.getText().toString();
        MyOkHttp http = new MyOkHttp("https://oa-api.example/api/ReCheck/AddFree");
        http.params("targetId", checkObjId, "reliefIntro", reliefIntro);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                DataModel model = new Gson().fromJson(json, DataModel.class);
                if (model.Code == 0) {
                    U.ShowToast("提交成功");
                    setResult(1005);
                    finish();
                }
            }
        });
    }

    //删除结果
    private void deleteSubmit() {
        // Follows the same flow as the disclaimer request, but sends the typed text as deleReason.
        showProgressDialog("正在提交");
        deleReason = mEtDescription.getText().toString();
        MyOkHttp http = new MyOkHttp("https://oa-api.example/api/ReCheck/DelReCheckRemark");
        http.params("targetId", checkObjId, "deleReason", deleReason);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                DataModel model = new Gson().fromJson(json, DataModel.class);
                if (model.Code == 0) {
                    U.ShowToast("提交成功");
                    setResult(1005);
                    finish();
                }
            }
        });
    }
}
