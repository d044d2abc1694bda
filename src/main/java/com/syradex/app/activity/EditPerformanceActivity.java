/*
 * Reuses the add-performance layout to edit one filed item. initView reads the performance id and
 * the item from the intent and hides the type and indicator rows; initData copies the item into
 * the form and wires the buttons; EditPerformance checks the form and posts it. The data provider
 * is held in dataProvideId, seeded from the item and replaced by SelectStaffActivity's answer to
 * request 1, while the view named mTvEndTime shows the provider's name. initView must run before
 * initData, because initData reads bean and the views that initView sets.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.PerformanceDetails2;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

/**
 * Form for editing one item of a performance filing, opened with "performanceId", "personId" and
 * the item as "KPIListBean". It shows the add form filled with the item; the item keeps its project
 * type. On success it returns RESULT_OK so the caller reloads.
 */
public class EditPerformanceActivity extends BaseActivity {
    private ImageView mImgBack;
    private TextView mTvTitle;
    private EditText mEtName;
    private EditText mEtPlanName;
    /**
     * In this screen this view shows and picks the data provider: its text is the provider's name,
     * while dataProvideId holds the provider's id.
     */
    private TextView mTvEndTime;
    private EditText mEtScoring;
    private EditText mEtTarget;
    private EditText mEtChallenge;
    private TextView mTvTijiao;
    private String dataProvideId;
    private String performanceId;
    /**
     * The item being edited. Only its performanceItemID is sent back unchanged; its other fields
     * just prefill the form.
     */
    private PerformanceDetails2.KPIListBean bean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_performance);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // Without the KPIListBean extra, bean stays null and initData fails on its first getter,
        // so callers must always pass the item.
        performanceId = getIntent().getStringExtra("performanceId");
        bean = (PerformanceDetails2.KPIListBean) getIntent().getSerializableExtra("KPIListBean");
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEtName = (EditText) findViewById(R.id.et_name);
        mEtPlanName = (EditText) findViewById(R.id.et_plan_name);
        mTvEndTime = (TextView) findViewById(R.id.tv_end_time);
        mEtScoring = (EditText) findViewById(R.id.et_scoring);
        mEtTarget = (EditText) findViewById(R.id.et_target);
        mEtChallenge = (EditText) findViewById(R.id.et_challenge);
        mTvTijiao = (TextView) findViewById(R.id.tv_tijiao);
        // The type of an item is not changed here, so the type choice and the indicator row go.
        findViewById(R.id.radioGroup).setVisibility(View.GONE);
        findViewById(R.id.ll_zhibiao).setVisibility(View.GONE);
    }

    private void initData() {
        mTvTitle.setText("绩效备案编辑");
        mEtName.setText(bean.getItemName());
        // + "" turns whatever getPercentage returns into its text form (30 becomes "30"), and that
        // text goes back as weight unless it is edited.
        mEtPlanName.setText(bean.getPercentage() + "");
        // Seeded from the item, so a provider left untouched passes the check in EditPerformance
        // and is sent back as it was.
        dataProvideId = bean.getDataSupplierId();
        mTvEndTime.setText(bean.getDataSupplier());
        mEtScoring.setText(bean.getJudgeStandard());
        mEtTarget.setText(bean.getTargetName());
        mEtChallenge.setText(bean.getChallenge());

        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the one onActivityResult accepts for this picker.
                startActivityForResult(new Intent(EditPerformanceActivity.this, SelectStaffActivity.class), 1);
            }
        });
        mTvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditPerformance();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK are checked, so a cancelled pick, which may come
        // with no data, is ignored before data is read, and the current provider is kept.
        if (resultCode == RESULT_OK && requestCode == 1) {
            dataProvideId = data.getStringExtra("dataProvideId");
            mTvEndTime.setText(data.getStringExtra("dataProvideName"));
        }
    }

    private void EditPerformance() {
        // Checks follow form order and stop at the first gap. Target and challenge are not checked
        // and may be sent as empty strings.
        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            U.ShowToast("请填写项目名称");
            return;
        }
        if (TextUtils.isEmpty(mEtPlanName.getText().toString())) {
            U.ShowToast("请填写权重");
            return;
        }
        if (TextUtils.isEmpty(dataProvideId)) {
            U.ShowToast("请选择数据提供");
            return;
        }
        if (TextUtils.isEmpty(mEtScoring.getText().toString())) {
            U.ShowToast("请填写评分标准");
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Performance/EditPerformance");
        showProgressDialog("正在提交");
        // Values are sent untrimmed, so a field holding only spaces passes the isEmpty checks
        // above and is sent as typed.
        myOkHttp.params("performanceItemID", bean.getPerformanceItemID(),
                "projectName", mEtName.getText().toString(),
                "weight", mEtPlanName.getText().toString(),
                "dataProvideId", dataProvideId,
                "scoring", mEtScoring.getText().toString(),
                "target", mEtTarget.getText().toString(),
                "challenge", mEtChallenge.getText().toString(),
                "performanceId", performanceId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog is dismissed before parsing, so it closes whatever the reply holds.
                dismissProgressDialog();
                final CommonBean dataModel = new Gson().fromJson(result, CommonBean.class);
                // The outcome touches views and finishes the activity, so it runs through handler.
                // dataModel is final so the anonymous Runnable can capture it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only code 0 counts as success. Any other code shows the server's Msg and
                        // keeps the form open for another try.
                        if (dataModel.Code == 0) {
                            U.ShowToast("备案指标修改成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            U.ShowToast(dataModel.Msg);
                        }
                    }
                });
            }
        });
    }
}
