/*
 * Shows one form for several actions on a monthly check and posts what the user enters to the
 * server. The caller's Intent chooses the action through the "btnId" extra. initView shows or
 * hides parts of the form for that action, and the submit handler uses the same value to pick the
 * validation and the request. Other taps fill shared fields (isTracking, isJoint, checkTime,
 * fractionDetail) through toggle buttons and the date and score popups, and addResultSubmit reads
 * them later. Every request sends the "checkid" extra as checkid. When the response parses to Code
 * 0, the activity returns result code 1001 and closes.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelPopup;
import com.syradex.app.views.WheelTimePopup;

/**
 * 月度检查 检查分值增加原因
 */
public class MonthCheckResultActivity extends BaseActivity {

    @Bind(R.id.ll_check_result_trace)
    LinearLayout llCheckResultTrace;
    @Bind(R.id.tv_check_result_title)
    TextView tvCheckResultTitle;
    @Bind(R.id.submit_btn)
    Button submitBtn;
    @Bind(R.id.tv_check_result_not_trace)
    TextView tvCheckResultNotTrace;
    @Bind(R.id.tv_check_result_trace)
    TextView tvCheckResultTrace;
    @Bind(R.id.tv_check_result_not_joint)
    TextView tvCheckResultNotJoint;
    @Bind(R.id.tv_check_result_joint)
    TextView tvCheckResultJoint;
    @Bind(R.id.tv_result)
    TextView tvResult;
    @Bind(R.id.tv_check_result_data)
    TextView tvCheckResultData;
    @Bind(R.id.tv_check_result_employer)
    TextView tvCheckResult;
    @Bind(R.id.tv_mouth_check_more_score)
    TextView tvCheckResultDataFen;
    @Bind(R.id.ll_joint)
    LinearLayout llJoint;
    @Bind(R.id.rl_month_check_objvalue)
    RelativeLayout rlMonthCheckObjValue;
    @Bind(R.id.tv_check_objvalue)
    TextView tvCheckObjValue;
    @Bind(R.id.rl_month_check_result)
    RelativeLayout rlMonthCheckResult;
    @Bind(R.id.et_description)
    EditText etDescription;
    @Bind(R.id.rl_check_result_data)
    RelativeLayout rlCheckResultData;
    @Bind(R.id.rl_result)
    RelativeLayout resultRL;
    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * The default texts in checkIntro, deleReason and reliefIntro are overwritten with the
     * description text before any request sends them. isTracking and isJoint are sent as the
     * strings "0" or "1".
     */
    public String isTracking = "0", isJoint = "0", checkTime = "", checkIntro = "检查结果详情", deleReason = "删除原因", reliefIntro = "免责原因";//选择是否跟踪、是否介入
    public String id = "0";//月度检查ID
    /**
     * btnId selects the mode in both initView and the submit handler. fractionDetail is the score
     * sent by addResultSubmit. mAutoadd comes from the "autoadd" extra: "2" hides the result area
     * and the description, and "1" makes the delete reason mandatory.
     */
    private String fractionDetail, btnId, mAutoadd;
    /**
     * Filled by splitting the comma-separated "fraction_select" extra, so "1,2,3" gives three
     * entries in the score wheel.
     */
    private String[] fractionVals;//分值集合

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_check_result);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//禁止弹出键盘
        // Binding must follow setContentView so the lookups find the inflated views. It must also
        // precede initView, which uses the bound fields at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        btnId = intent.getStringExtra("btnId");
        // Replaces the "0" default. If the Intent lacks "checkid", id becomes null and that null
        // is what gets sent.
        id = intent.getStringExtra("checkid");
        String typeName = intent.getStringExtra("typename");
        String fraction = intent.getStringExtra("fraction");
        String title = intent.getStringExtra("title");
        String time = intent.getStringExtra("time");

        String result = intent.getStringExtra("result");
        String checkremark = intent.getStringExtra("checkremark");
        //得到分值集合
        fractionVals = intent.getStringExtra("fraction_select").split(",");
        mAutoadd = intent.getStringExtra("autoadd");
        // Starts as "0" and changes only when a score is picked in selectFraction.
        fractionDetail = "0";
        if (mAutoadd != null && mAutoadd.equals("2")) {
            resultRL.setVisibility(View.GONE);
            etDescription.setVisibility(View.GONE);
        }
        tvTitle.setText(title);
        // Concatenation turns a missing typename into the text "null". fraction is null-checked
        // instead, so "5" shows as "5 分" and a missing value shows as empty.
        tvCheckResult.setText(typeName + "");
        if (fraction != null) {
            tvCheckResultDataFen.setText(fraction + " 分");
        } else {
            tvCheckResultDataFen.setText("");
        }

        // The strings here must match the cases in onClick(). A btnId that matches no case leaves
        // the layout as inflated, and submit then does nothing.
        switch (btnId) {
            case "btn_add_result"://增加检查结果详情界面
                addResult();
                break;
            case "btn_apply_disclaimer"://条件免责申请界面
                applyDisclaimer();
                break;
            case "btn_delete"://删除界面
                delete();
                break;
            case "btn_modify_result"://修改检查结果明细界面
                modifyResult(time, checkremark);
                break;
            case "btn_delete_result"://删除检查结果明细界面
                // Only result "1" shows 追踪. Any other value, including a missing extra, shows 不追踪.
                tvResult.setVisibility(View.VISIBLE);
                if (TextUtils.equals(result, "1"))
                    tvResult.setText("检查结果：追踪");
                else
                    tvResult.setText("检查结果：不追踪");

                deleteResult();
                break;
        }
    }

    /**
     * 修改检查结果的原因
     *
     * @param time           时间
     * @param checkremark    检查结果的原因
     */
    private void modifyResult(String time, String checkremark) {
        // Hides the tracking and score pickers but keeps the date row. The date and remark are
        // prefilled, so modifyResultSubmit can resend them unchanged or as edited.
        llCheckResultTrace.setVisibility(View.GONE);
        rlMonthCheckObjValue.setVisibility(View.GONE);
        tvCheckResultData.setText(time + "");
        etDescription.setText(checkremark + "");
    }

    /**
     * 删除检查项原因
     */
    private void delete() {
        // Leaves only the description visible for entering a reason. The date row, the tracking
        // choice and the score picker are hidden.
        llCheckResultTrace.setVisibility(View.GONE);
        rlCheckResultData.setVisibility(View.GONE);
        rlMonthCheckObjValue.setVisibility(View.GONE);
        rlMonthCheckResult.setVisibility(View.VISIBLE);
        tvCheckResultTitle.setText("删除检查项");
        etDescription.setHint("请填写删除原因");
    }

    /**
     * 删除检查结果原因
     */
    private void deleteResult() {
        tvCheckResultTitle.setText("删除检查结果");
        etDescription.setHint("请填写删除原因");
        rlCheckResultData.setVisibility(View.GONE);
        llCheckResultTrace.setVisibility(View.GONE);
        rlMonthCheckObjValue.setVisibility(View.GONE);
        rlMonthCheckResult.setVisibility(View.VISIBLE);
    }

    /**
     * 免责申请
     */
    private void applyDisclaimer() {
        // Same as deleteResult except rlMonthCheckResult is not made visible.
        tvCheckResultTitle.setText("申请免责");
        etDescription.setHint("请填入免责原因");
        rlCheckResultData.setVisibility(View.GONE);
        llCheckResultTrace.setVisibility(View.GONE);
        rlMonthCheckObjValue.setVisibility(View.GONE);
    }


    private void addResult() {
    }


    @OnClick(R.id.submit_btn)
    public void onClick() {
        // Each mode checks the description before sending, except btn_add_result, whose checks all
        // run inside addResultSubmit. On an empty field a toast appears and no request is made.
        switch (btnId) {
            case "btn_add_result"://增加检查结果详情提交
                addResultSubmit();
                break;
            case "btn_apply_disclaimer"://条件免责申请提交
                if (TextUtils.isEmpty(etDescription.getText().toString())) {
                    U.ShowToast("请填写免责原因");
                    return;
                }
                applyDisclaimerSubmit();
                break;
            case "btn_delete"://删除
                // The reason is required only when autoadd is "1". With "2" the description is
                // hidden at setup, so it may be empty and is sent as such.
                if (mAutoadd != null && mAutoadd.equals("1") && TextUtils.isEmpty(etDescription.getText().toString())) {
                    U.ShowToast("请填写删除原因");
                    return;
                }
                // btn_delete posts through deleteResultSubmit, and btn_delete_result below posts
                // through deleteSubmit. Go by this mapping rather than by the method names.
                deleteResultSubmit();
                break;
            case "btn_modify_result"://修改检查结果明细提交
                if (TextUtils.isEmpty(etDescription.getText().toString())) {
                    U.ShowToast("请填写修改内容");
                    return;
                }
                modifyResultSubmit();
                break;
            case "btn_delete_result"://删除检查结果明细提交
                if (TextUtils.isEmpty(etDescription.getText().toString())) {
                    U.ShowToast("请填写删除原因");
                    return;
                }
                deleteSubmit();
                break;
        }
    }


    /**
     * 选择分值
     */
    private void selectFraction() {
        // The wheel lists fractionVals. The picked entry goes both to tvCheckObjValue, which
        // addResultSubmit requires to be non-empty, and to fractionDetail, which it sends.
        WheelPopup wheelPopup = new WheelPopup(this, fractionVals);
        // This inflated layout is used only as the anchor argument for showing the popup at the
        // bottom centre.
        View mainView = View.inflate(this, R.layout.activity_fa_trace, null);
        wheelPopup.showAtLocation(mainView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        wheelPopup.setSelectListener(new WheelPopup.IOnSelectLister() {
            @Override
            public String getSelect(String select, int position) {

                tvCheckObjValue.setText(select + "");
                fractionDetail = select;
                return null;
            }
        });
    }

    /**
     * 检查结果删除提交
     */
    private void deleteResultSubmit() {
        // Posts checkid and the reason. The reason can be empty when autoadd is not "1".
        deleReason = etDescription.getText().toString();
        showProgressDialog("正在提交");

        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Check/DelCheck");
        myOkHttp.params(
                "checkid", id,
                "deleReason", deleReason
        );
        // The dialog is dismissed first. Only Code 0 returns 1001 and closes; any other code
        // leaves the form and its input open for another try.
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(json, DataModel.class);
                if (dataModel.Code == 0) {
                    U.ShowToast("提交成功");
                    setResult(1001);
                    finish();
                }
            }
        });
    }

    /**
     * 检查结果修改提交
     */
    private void modifyResultSubmit() {
        // The date is read back from the text view, which modifyResult prefilled and the date
        // popup may have replaced. It is not read from the checkTime field.
        checkIntro = etDescription.getText().toString();
        checkTime = tvCheckResultData.getText().toString();
        if (TextUtils.isEmpty(checkTime)) {
            U.ShowToast("请选择时间");
            return;
        }
        // Converts the yyyy-MM-dd text to a long, which is sent as its decimal string through
        // longTime + "".
        long longTime = DateUtil.getStringToDate(checkTime, "yyyy-MM-dd");
        if (TextUtils.isEmpty(checkIntro)) {
            U.ShowToast("请填写检查结果");
            return;
        }
        showProgressDialog("正在提交");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Check/UpdateCheckRemark");
        myOkHttp.params(
                "checkid", id,
                "checkTime", longTime + "",
                "checkIntro", checkIntro
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(json, DataModel.class);
                if (dataModel.Code == 0) {
                    U.ShowToast("提交成功");
                    setResult(1001);
                    finish();
                }
            }
        });
    }

    /**
     * 检查结果明细的删除提交
     */
    private void deleteSubmit() {
        showProgressDialog("正在提交");
        // Posts checkid and the reason entered on the btn_delete_result screen. onClick() has
        // already rejected an empty reason.
        deleReason = etDescription.getText().toString();

        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Check/DelCheckRemark");
        myOkHttp.params(
                "checkid", id,
                "deleReason", deleReason
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(json, DataModel.class);
                if (dataModel.Code == 0) {
                    U.ShowToast("提交成功");
                    setResult(1001);
                    finish();
                }
            }
        });
    }

    /**
     * 条件免责申请提交
     */
    private void applyDisclaimerSubmit() {
        showProgressDialog("正在提交");

        // onClick() has already rejected an empty text, so reliefIntro is non-empty here.
        reliefIntro = etDescription.getText().toString();
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Check/AddCheckFree");
        myOkHttp.params(
                "checkid", id,
                "reliefIntro", reliefIntro
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(json, DataModel.class);
                if (dataModel.Code == 0) {
                    U.ShowToast("提交成功");
                    setResult(1001);
                    finish();
                }
            }
        });
    }

    /**
     * 增加检查结果提交
     */
    private void addResultSubmit() {
        // Three checks run in order: date, score, text. The first empty one shows its toast and
        // returns before the progress dialog appears.
        checkIntro = etDescription.getText().toString();
        if (TextUtils.isEmpty(tvCheckResultData.getText().toString())) {
            U.ShowToast("请选择时间");
            return;
        }
        if (TextUtils.isEmpty(tvCheckObjValue.getText().toString())) {
            U.ShowToast("请选择分值");
            return;
        }
        if (TextUtils.isEmpty(etDescription.getText().toString())) {
            U.ShowToast("请填写检查结果");
            return;
        }
        showProgressDialog("正在提交");
        //获取时间，转为时间戳
        long longTime = DateUtil.getStringToDate(checkTime, "yyyy-MM-dd");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Check/AddCheckRemark");
        // Choosing not to track hides the joint row but keeps an earlier "1". For example, tapping
        // 追踪, then 介入, then 不追踪 would otherwise still send isJoint "1"; it is reset here.
        if (isTracking != null && isTracking.equals("0")) {
            isJoint = "0";
        }
        myOkHttp.params(
                "checkid", id,
                "isTracking", isTracking,
                "isJoint", isJoint,
                "checkTime", longTime + "",
                "checkIntro", checkIntro,
                "fraction", fractionDetail
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(json, DataModel.class);
                if (dataModel.Code == 0) {
                    U.ShowToast("提交成功");
                    setResult(1001);
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.rl_check_result_data, R.id.tv_check_result_joint, R.id.tv_check_result_not_joint, R.id.tv_check_result_not_trace, R.id.tv_check_result_trace, R.id.rl_month_check_objvalue, R.id.rl_back_button})
    public void onClick(View v) {
        // Each pair of toggles gives the chosen side white text and the selected background, and
        // the other side color_3 text and the unselected background. The chosen "0"/"1" value is
        // stored for addResultSubmit.
        switch (v.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_month_check_objvalue:
                selectFraction();
                break;
            // Tracking reveals the joint row. Not tracking hides it again in the next case.
            case R.id.tv_check_result_trace://追踪
                isTracking = "1";
                llJoint.setVisibility(View.VISIBLE);
                tvCheckResultNotTrace.setTextColor(getResources().getColor(R.color.color_3));
                tvCheckResultTrace.setTextColor(getResources().getColor(R.color.white));
                tvCheckResultTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                tvCheckResultNotTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                break;
            case R.id.tv_check_result_not_trace://不追踪
                isTracking = "0";
                llJoint.setVisibility(View.GONE);
                tvCheckResultNotTrace.setTextColor(getResources().getColor(R.color.white));
                tvCheckResultTrace.setTextColor(getResources().getColor(R.color.color_3));
                tvCheckResultNotTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                tvCheckResultTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                break;
            case R.id.tv_check_result_not_joint://不介入
                isJoint = "0";
                tvCheckResultNotJoint.setTextColor(getResources().getColor(R.color.white));
                tvCheckResultJoint.setTextColor(getResources().getColor(R.color.color_3));
                tvCheckResultNotJoint.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                tvCheckResultJoint.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                break;
            case R.id.tv_check_result_joint://介入
                isJoint = "1";
                tvCheckResultJoint.setTextColor(getResources().getColor(R.color.white));
                tvCheckResultNotJoint.setTextColor(getResources().getColor(R.color.color_3));
                tvCheckResultJoint.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                tvCheckResultNotJoint.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                break;
            case R.id.rl_check_result_data://选择日期
                checkTime();
                break;
        }
    }

    /**
     * 选择日期
     */
    private void checkTime() {
        // The popup starts at the current time formatted as yyyy-MM-dd-HH. The selection it
        // returns is stored as is.
        hideKeyboard();
        String format = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
        WheelTimePopup wheelTimePopup = new WheelTimePopup(this, R.style.AlertNoActionBar, this, format);
        wheelTimePopup.show();
        wheelTimePopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
            @Override
            public String getSelect(String time, String time1) {

                Log.e("lt", "time" + time);
                // Both the field and the text view must stay in step. addResultSubmit tests the
                // text view but converts checkTime.
                checkTime = time;
                tvCheckResultData.setText(time);
                return null;
            }
        });
    }
}
