/*
 * Collects one reward or punishment on a single form and posts it in one request. The person
 * responsible comes back from SelectPersonActivity, picked in single mode, into personId; the
 * radio group keeps prizeOrPunish up to date; and a WheelTimePopup writes the event date into
 * mTvEventDate's text. submit checks these values in order, turns the date text into milliseconds
 * and posts everything, closing the screen only when the reply code is 0.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelTimePopup;

/**
 * 发起奖惩: a manager rewards or punishes one person on his own account (自主奖惩). The record
 * carries the fields MyselfRPActivity and MyselfRPDetailActivity show: the person responsible,
 * reward or punishment, the performance points, a title, the details and the event date. Started
 * from the function menu and from MyselfRPActivity, which reloads its list on result code 88.
 */
public class FaRPActivity extends BaseActivity {
    private TextView mTvChargePerson;
    private RadioGroup mRgPrizeOrPunish;
    private EditText mEtRpTitle;
    private EditText mEtPerformanceValue;
    private TextView mTvEventDate;
    private EditText mEtReason;
    private Button mBtnSubmit;

    /**
     * Set by the person picker's result (result code 22); until then submit is refused.
     */
    private String personId;//选择责任人返回的值
    /**
     * Starts at "1", so if the radio group never changes, the record is sent as a reward.
     */
    private String prizeOrPunish = "1";//1=奖励 2=惩罚

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_rp);
        // Picks left from an earlier screen must not carry over into the person picker.
        UserManager.getInstance().selectPersonSet.clear();
        initView();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("发起奖惩");
        mTvChargePerson = (TextView) findViewById(R.id.tv_charge_person);
        mRgPrizeOrPunish = (RadioGroup) findViewById(R.id.rg_prize_or_punish);
        mEtRpTitle = (EditText) findViewById(R.id.et_rp_title);
        mEtPerformanceValue = (EditText) findViewById(R.id.et_performance_value);
        mTvEventDate = (TextView) findViewById(R.id.tv_event_date);
        mEtReason = (EditText) findViewById(R.id.et_reason);
        mBtnSubmit = (Button) findViewById(R.id.btn_submit);

        findViewById(R.id.rl_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.rl_charge_person).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FaRPActivity.this, SelectPersonActivity.class);
                intent.putExtra("selectType", "single");//单选
                // The return is not matched on 1020; onActivityResult goes by result code 22
                // alone.
                startActivityForResult(intent, 1020);
            }
        });
        mRgPrizeOrPunish.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_punish maps to "1".
                prizeOrPunish = checkedId == R.id.rb_punish ? "2" : "1";
            }
        });
        findViewById(R.id.rl_event_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard first so it does not stay over the popup.
                hideKeyboard();
                // The wheel opens at the current hour, in the yyyy-MM-dd-HH form given here.
                WheelTimePopup popup = new WheelTimePopup(FaRPActivity.this, R.style.AlertNoActionBar, FaRPActivity.this, DateUtil.getCurrentStrDate("yyyy-MM-dd-HH"));
                popup.show();
                popup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    @Override
                    public String getSelect(String dateStr, String dateCom) {
                        // submit later reads this text back with the yyyy-MM-dd pattern, so
                        // dateStr must come in that form.
                        mTvEventDate.setText(dateStr);
                        return null;
                    }
                });
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Checks the form in screen order, then posts it; the event date goes as epoch milliseconds in
     * text, as the lists read it back.
     */
    private void submit() {
        String title = mEtRpTitle.getText().toString().trim();
        String performanceValue = mEtPerformanceValue.getText().toString().trim();
        String eventDate = mTvEventDate.getText().toString();
        String content = mEtReason.getText().toString().trim();
        // The person is checked first; with no pick, the other fields are never looked at.
        if (TextUtils.isEmpty(personId)) {
            U.ShowToast("请选择责任人");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            U.ShowToast("请填写奖惩事项");
            return;
        }
        // Only emptiness is checked here, and the value goes to the server as typed text.
        if (TextUtils.isEmpty(performanceValue)) {
            U.ShowToast("请填写绩效分值");
            return;
        }
        if (TextUtils.isEmpty(eventDate)) {
            U.ShowToast("请选择事件日期");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            U.ShowToast("请填写详细说明");
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/RewardAndPunish/AddRewardAndPunish");
        showProgressDialog("正在提交");
        // DateUtil reads the shown date back into milliseconds with the yyyy-MM-dd pattern, and +
        // "" makes that number text.
        myOkHttp.params(
                "personId", personId,
                "prizeOrPunish", prizeOrPunish,
                "performanceValue", performanceValue,
                "title", title,
                "content", content,
                "eventDate", DateUtil.getStringToDate(eventDate, "yyyy-MM-dd") + ""
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(result, DataModel.class);
                // Only code 0 is handled. The dialog is already closed, and on any other code the
                // form stays as filled with no message.
                if (dataModel.Code == 0) {
                    U.ShowToast("提交成功");
                    // 88 tells MyselfRPActivity that a record was added.
                    setResult(88);
                    finish();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择责任人的回调
        if (resultCode == 22 && data != null) {
            personId = data.getStringExtra("personid");
            // + "" turns a missing personName into the text "null".
            mTvChargePerson.setText(data.getStringExtra("personName") + "");
        }
    }
}
