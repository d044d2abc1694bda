/*
 * Builds one performance filing item for the performanceId passed in the intent and posts it to
 * the server. A radio group sets projectType ("2", "1" or "3") and decides whether the indicator
 * row is shown and whether the weight field is editable. Tapping the indicator row fetches
 * templates with GetBeianItemFactory, opens SelectOneStringActivity with their names, and result
 * code 2 copies the chosen template's values into the form. Result code 1 from SelectStaffActivity
 * fills dataProvideId. AddPerformance validates the required fields and posts everything; on Code
 * 0 it posts an EventBus event, sets RESULT_OK and finishes.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.GetBeianItemFactory;
import com.syradex.app.entity.GetBeianItemFactory2;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddPerformanceActivity extends BaseActivity {
    private ImageView mImgBack;
    private TextView mTvTitle;
    private RadioButton mRbGs;
    private RadioButton mRbKpi;
    private RadioButton mRbJiajianfen;
    private EditText mEtName;
    private EditText mEtPlanName;
    private TextView mTvEndTime;
    private EditText mEtScoring;
    private EditText mEtTarget;
    private EditText mEtChallenge;
    private TextView mTvTijiao;
    private RadioGroup mRadioGroup;
    /**
     * This is set only by the radio listener; it is also sent to the server and picks the template
     * itemType.
     */
    private String projectType;
    /**
     * This is set only by a request-code-1 result and is required before AddPerformance will
     * submit.
     */
    private String dataProvideId;
    private TextView mTvZhibiao;
    private LinearLayout mLlZhibiao;
    /**
     * This holds the last fetched template list; onActivityResult searches it to map a picked name
     * back to its template.
     */
    List<GetBeianItemFactory2> getBeianItemFactory2s;
    private String performanceId;
    private String personId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_performance);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // Both ids are read before any view lookup. personId must be present, because initData
        // calls equals on it.
        performanceId=getIntent().getStringExtra("performanceId");
        personId=getIntent().getStringExtra("personId");
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mRbGs = (RadioButton) findViewById(R.id.rb_gs);
        mRbKpi = (RadioButton) findViewById(R.id.rb_kpi);
        mRbJiajianfen = (RadioButton) findViewById(R.id.rb_jiajianfen);
        mEtName = (EditText) findViewById(R.id.et_name);
        mEtPlanName = (EditText) findViewById(R.id.et_plan_name);
        mTvEndTime = (TextView) findViewById(R.id.tv_end_time);
        mEtScoring = (EditText) findViewById(R.id.et_scoring);
        mEtTarget = (EditText) findViewById(R.id.et_target);
        mEtChallenge = (EditText) findViewById(R.id.et_challenge);
        mTvTijiao = (TextView) findViewById(R.id.tv_tijiao);
        mTvZhibiao = (TextView) findViewById(R.id.tv_zhibiao);
        mRadioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        mLlZhibiao = (LinearLayout) findViewById(R.id.ll_zhibiao);
    }

    private void initData() {
        mTvTitle.setText("绩效备案添加");

        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // "2" hides the indicator row and clears the weight so it can be typed; "1" shows the row
        // and clears the weight the same way; any other button gives "3", shows the row and fixes
        // the weight at "0" with focus disabled.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_gs) {
                    projectType = "2";
                    mLlZhibiao.setVisibility(View.GONE);
                    mEtPlanName.setText("");
                    mEtPlanName.setFocusableInTouchMode(true);
                    mEtPlanName.setFocusable(true);
                    mEtPlanName.requestFocus();
                } else if (checkedId == R.id.rb_kpi) {
                    projectType = "1";
                    mLlZhibiao.setVisibility(View.VISIBLE);
                    mEtPlanName.setText("");
                    mEtPlanName.setFocusableInTouchMode(true);
                    mEtPlanName.setFocusable(true);
                    mEtPlanName.requestFocus();
                } else {
                    projectType = "3";
                    mLlZhibiao.setVisibility(View.VISIBLE);
                    mEtPlanName.setText("0");
                    mEtPlanName.setFocusable(false);
                    mEtPlanName.setFocusableInTouchMode(false);
                }
            }
        });
        // Checking the button in code fires the group listener, so the form starts with
        // projectType "2", the indicator row hidden and the weight field editable.
        mRbGs.setChecked(true);
        // The KPI option is hidden whenever personId differs from the logged-in user's personid;
        // only the other two types can then be picked.
        if(!personId.equals(UserManager.getInstance().mUserData.personid)){
            mRbKpi.setVisibility(View.GONE);
        }
        // This view launches the staff picker with request code 1, and the result fills both this
        // view's text and dataProvideId.
        mTvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(AddPerformanceActivity.this, SelectStaffActivity.class), 1);
            }
        });

        mTvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AddPerformance();
            }
        });

        // projectType "1" asks for itemType "1", and "3" asks for itemType "2"; for "2" the row is
        // hidden and this listener does nothing.
        mLlZhibiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(projectType)) {
                    GetBeianItemFactory("1");
                } else if ("3".equals(projectType)) {
                    GetBeianItemFactory("2");
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, and the previous selection is kept.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                dataProvideId = data.getStringExtra("dataProvideId");
                mTvEndTime.setText(data.getStringExtra("dataProvideName"));
            } else if (requestCode == 2) {
                // Templates are matched by targetname without breaking out of the loop, so if two
                // templates share a name, the last one fills the form.
                for (GetBeianItemFactory2 listBean : getBeianItemFactory2s) {
                    if (data.getStringExtra("name").equals(listBean.getTargetname())) {
                        mTvZhibiao.setText(listBean.getTargetname());
                        mEtName.setText(listBean.getTargetname());
                        // Appending "" turns the weight into text; for example, a quanzhong of 20
                        // becomes "20".
                        mEtPlanName.setText(listBean.getQuanzhong() + "");
                        mEtScoring.setText(listBean.getBiaozhun());
                        mEtTarget.setText(listBean.getMubiao());
                        mEtChallenge.setText(listBean.getTiaozhan());
                    }
                }
            }
        }
    }

    private void AddPerformance() {

        // The checks run in order and stop at the first missing field, which gets a toast and
        // focus. Target and challenge are optional. The text is not trimmed, so whitespace passes.
        // Type "3" passes the weight check through its preset "0".
        if (TextUtils.isEmpty(mEtName.getText().toString())){
            U.ShowToast("请填写项目名称");
            mEtName.setFocusable(true);
            mEtName.setFocusableInTouchMode(true);
            mEtName.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(mEtPlanName.getText().toString())){
            U.ShowToast("请填写权重");
            mEtPlanName.setFocusable(true);
            mEtPlanName.setFocusableInTouchMode(true);
            mEtPlanName.requestFocus();
            return;
        }
        // No focus is set here, because the provider can only be chosen through the picker.
        if (TextUtils.isEmpty(dataProvideId)){
            U.ShowToast("请选择数据提供");
            return;
        }
        if (TextUtils.isEmpty(mEtScoring.getText().toString())){
            U.ShowToast("请填写评分标准");
            mEtScoring.setFocusable(true);
            mEtScoring.setFocusableInTouchMode(true);
            mEtScoring.requestFocus();
            return;
        }


        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Performance/AddPerformance");
        showProgressDialog("正在添加");
        // The arguments are alternating key and value pairs. performanceId is sent as-is, even
        // when it is null from a missing extra.
        myOkHttp.params("projectType", projectType,
                "projectName", mEtName.getText().toString(),
                "weight", mEtPlanName.getText().toString(),
                "dataProvideId", dataProvideId,
                "scoring", mEtScoring.getText().toString(),
                "target", mEtTarget.getText().toString(),
                "challenge", mEtChallenge.getText().toString(),
                "performanceId",performanceId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                CommonBean beian = gson.fromJson(result, CommonBean.class);
                // Nothing happens on a nonzero Code except closing the dialog, so the user can
                // edit and submit again.
                if (beian.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A String event is posted on the default EventBus, so any subscriber
                            // for String events receives it before this screen closes.
                            EventBus.getDefault().post("数据出错");
                            U.ShowToast("备案指标添加成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });



                }
            }
        });


    }

    /**
     * itemType selects which template set the server returns; the caller maps projectType to it.
     */
    private void GetBeianItemFactory(String itemType) {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Performance/GetBeianItemFactory");
        showProgressDialog("正在加载");
        myOkHttp.params("itemType", itemType);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                GetBeianItemFactory beian = gson.fromJson(result, GetBeianItemFactory.class);
                if (beian.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            // The list is stored before the picker opens, because the
                            // request-code-2 result is resolved against this field.
                            getBeianItemFactory2s = beian.Data;
                            List<String> mInfos=new ArrayList<>();
                            for (GetBeianItemFactory2 listBean : getBeianItemFactory2s) {
                                mInfos.add(listBean.getTargetname());
                            }
                            // An empty list shows a toast instead of opening an empty picker.
                            if (mInfos.size() > 0) {
                                // The list is cast to Serializable so it can go through putExtra;
                                // ArrayList implements Serializable.
                                startActivityForResult(new Intent(AddPerformanceActivity.this, SelectOneStringActivity.class).putExtra("strings", (Serializable) mInfos), 2);
                            } else {
                                U.ShowToast("暂无绩效指标");
                            }

                        }
                    });
                }
            }
        });
    }


}
