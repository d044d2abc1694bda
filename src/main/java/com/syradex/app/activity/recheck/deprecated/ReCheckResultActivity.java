/*
 * Screen for adding a recheck result, where the user picks tracking and joint options, enters a
 * description and submits. Clicks arrive through the generated binder. onClick(View) switches the
 * isTracking and isJoint string flags between "0" and "1" and restyles each pair of choice buttons
 * so that one looks selected. onClick() checks the form and builds a MyOkHttp request whose params
 * carry detailid, both flags, the parsed recheck time and the description. The flags, checkTime
 * and detailid are shared state between the click handlers and addResultSubmit, and initView must
 * run after ButterKnife.bind because it writes to a bound view.
 */
package com.syradex.app.activity.recheck.deprecated;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;

@Deprecated
public class ReCheckResultActivity extends BaseActivity {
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
    @Bind(R.id.tv_check_result_data)
    TextView tvCheckResultData;
    /**
     * The field name does not match the bound id, tv_check_result_employer, so search by id when
     * tracing this view in the layout.
     */
    @Bind(R.id.tv_check_result_employer)
    TextView tvCheckResult;
    @Bind(R.id.tv_mouth_check_more_score)
    TextView tvCheckResultDataFen;
    @Bind(R.id.ll_joint)
    LinearLayout llJoint;
    @Bind(R.id.et_description)
    EditText etDescription;
    @Bind(R.id.rl_check_result_data)
    RelativeLayout rlCheckResultData;
    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    public String isTracking = "1";//是否跟踪
    public String isJoint = "0";//是否共患
    public String checkTime = "";//复检时间
    /**
     * The default "0" is replaced in initView. If the intent has no "detailid" extra,
     * getStringExtra returns null, and that null is what goes into the request params.
     */
    public String detailid="0";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recheck_result);
        // Binding must come before initView, otherwise tvTitle is still null when initView sets
        // its text.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("添加复检结果");
        detailid = getIntent().getStringExtra("detailid");
    }

    @OnClick(R.id.submit_btn)
    public void onClick() {
        addResultSubmit();
    }

    /*添加 复检结果*/
    private void addResultSubmit() {
        // The checks run in a fixed order: the date label first, then parsing checkTime, then the
        // description, so only the first failing check shows a toast.
        String description = etDescription.getText().toString();
        // The check reads the date label's text, not the checkTime field, so a filled label passes
        // even while checkTime is still "".
        if (TextUtils.isEmpty(tvCheckResultData.getText().toString())) {
            U.ShowToast("请选择复检日期");
            return;
        }
        // The parsed long is sent as its decimal string through time + "", so a value of 42 goes
        // out as "42".
        long time = DateUtil.getStringToDate(checkTime, "yyyy-MM-dd hh:mm");

        if (TextUtils.isEmpty(description)) {
            U.ShowToast("请填写复检结果");
            return;
        }
        // The progress dialog is shown before the request is set up, and only the success callback
        // dismisses it.
        showProgressDialog("正在提交");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.clinic-oa.example/api/ReCheck/Add_ReCheckPass");
        // Params are passed as alternating key and value pairs, five pairs here. The is_koufen key
        // carries the isTracking flag.
        myOkHttp.params("detailid", detailid,
                "is_koufen", isTracking,
                "isJoint", isJoint,
                "rechecktime", time + "",
                "pass_info", description
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                // The dialog is dismissed before parsing, so it closes whether or not the response
                // code means success.
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(s, DataModel.class);
                // Only Code 0 shows the toast, sets the result and closes the screen. Any other
                // code leaves the user on the form with the dialog gone.
                if (dataModel.Code == 0) {
                    U.ShowToast("提交成功");
                    setResult(1001);
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.tv_check_result_not_trace, R.id.tv_check_result_trace, R.id.tv_check_result_not_joint, R.id.tv_check_result_joint,
            R.id.rl_check_result_data, R.id.rl_back_button})
    public void onClick(View view) {
        // Each case sets the flag for its group and then restyles both buttons of the pair: the
        // chosen one gets white text and pic_person_select, the other gets color_3 text and
        // pic_person_select_no.
        switch (view.getId()) {
            case R.id.rl_check_result_data:
                checkTime();
                break;
            case R.id.rl_back_button:
                // The back button only finishes the activity, without setting a result.
                finish();
                break;
            case R.id.tv_check_result_not_trace:
                // Choosing not to track also resets isJoint to "0" and hides the joint row, so a
                // hidden "1" is never sent. The joint buttons are shown as not joint to match.
                isTracking = "0";
                isJoint = "0";
                llJoint.setVisibility(View.GONE);
                tvCheckResultNotJoint.setTextColor(getResources().getColor(R.color.white));
                tvCheckResultJoint.setTextColor(getResources().getColor(R.color.color_3));
                tvCheckResultNotJoint.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                tvCheckResultJoint.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                tvCheckResultNotTrace.setTextColor(getResources().getColor(R.color.white));
                tvCheckResultTrace.setTextColor(getResources().getColor(R.color.color_3));
                tvCheckResultNotTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                tvCheckResultTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                break;
            // Choosing to track shows the joint row again but leaves isJoint as it was. After
            // choosing not to track and then tracking, isJoint stays "0", which matches the
            // not-joint styling left by that case.
            case R.id.tv_check_result_trace:
                // Only the trace pair is restyled here, and the joint buttons keep their current
                // look.
                isTracking = "1";
                llJoint.setVisibility(View.VISIBLE);
                tvCheckResultNotTrace.setTextColor(getResources().getColor(R.color.color_3));
                tvCheckResultTrace.setTextColor(getResources().getColor(R.color.white));
                tvCheckResultTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                tvCheckResultNotTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                break;
            case R.id.tv_check_result_not_joint:
                isJoint = "0";
                tvCheckResultNotJoint.setTextColor(getResources().getColor(R.color.white));
                tvCheckResultJoint.setTextColor(getResources().getColor(R.color.color_3));
                tvCheckResultNotJoint.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                tvCheckResultJoint.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                break;
            case R.id.tv_check_result_joint:
                // This is the only place isJoint becomes "1", and it is reachable only while the
                // joint row is visible, after choosing to track.
                isJoint = "1";
                tvCheckResultJoint.setTextColor(getResources().getColor(R.color.white));
                tvCheckResultNotJoint.setTextColor(getResources().getColor(R.color.color_3));
                tvCheckResultJoint.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                tvCheckResultNotJoint.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                break;


        }
    }


    private void checkTime() {
        // The keyboard is hidden first so it does not stay open over the description field when
        // the user moves on to the date row.
        hideKeyboard();

        // The current time is formatted with a 24-hour HH field and logged under the tag "lt--".
        // Nothing here writes to checkTime or to the date label.
        String date = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
        Log.e("lt--", "time" + date);

    }
}
