/*
 * Drives one form that serves five recheck actions, chosen by the btnId intent extra: add a
 * result, batch-add a result, apply for a disclaimer, delete, and delete a result. initView copies
 * the intent extras into public fields and shapes the layout for that action; later, the submit
 * tap switches on the same btnId string to pick the matching submit routine. Taps on the result
 * row, date row and yes/no pairs store their choice in is_wenti, checkTime, isTracking and
 * isJoint. Each submit routine checks its inputs and posts them with MyOkHttp. On a reply whose
 * Code is 0 it shows a toast and finishes, and every one but the batch add first sets result code
 * 1005.
 */
package com.syradex.app.activity.recheck.deprecated;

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
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelTimePopup;

/**
 * Implements ActionSheetListener so the pass/fail sheet built in actionSheet calls back into
 * onOtherButtonClick and onDismiss on this instance.
 */
@Deprecated
public class ReCheckDetailResultActivity extends BaseActivity implements ActionSheet.ActionSheetListener {


    /**
     * The widget fields are assigned by the binder class in the same package when ButterKnife.bind
     * runs in onCreate, so they must not be private and are null before that call.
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
     * Sent as targetId by every submit routine; it comes only from the checkObjId extra.
     */
    public String checkObjId;
    /**
     * Selects both the layout variant in initView and the submit routine in onClick; the extra
     * replaces this empty default, and the value becomes null when the extra is absent.
     */
    private String btnId = "";
    /**
     * Starts as "0", matching the not-trace toggle; the trace pair in onClick switches it.
     */
    public String isTracking = "0";//是否跟踪：0否，1是
    public String isJoint = "0";//是否联动处理：0否，1是
    /**
     * Holds time1 from the picker in checkTime(); addResultSubmit parses it with "yyyy-MM-dd",
     * while the batch path first refills it from the date text view.
     */
    public String checkTime = "";//处理时间
    /**
     * These two defaults are overwritten with the description text before any submit uses them.
     */
    public String reliefIntro = "免责原因";
    public String deleReason = "删除原因";
    public String recheckid = "0";//数据id
    /**
     * Used only as the first title of the description section; each initView branch replaces that
     * title.
     */
    public String creatime = "检查时间";
    /**
     * Overwritten twice: by the checkremark extra in initView and by the description text in the
     * batch submit.
     */
    public String checkremark = "结果描述";

    /**
     * Null until the action sheet sets "0" for pass or "1" for fail; addResultSubmit rejects it
     * while empty. The batch path instead reloads it with the label text from mTvCheckResult.
     */
    public String is_wenti;
    public String checkIntro;
    public String deptid = "部门名称";
    public String typename;
    /**
     * Read by deleteResult, which labels the result as pass when this equals "0" and as fail for
     * any other value.
     */
    public String is_wentistr;
    public String tvBaseCheckItem;

    /**
     * bind must follow setContentView, because the binder looks up required views in the inflated
     * layout; initView then depends on the bound fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recheck_detail_result);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // Sets a default section title first; the action branches below replace it, so it remains
        // only when btnId is null or matches no case.
        mTvCheckResultTitle.setText(creatime);
        Intent intent = getIntent();
        checkObjId = intent.getStringExtra("checkObjId");
        Log.e("lt--","checkObjId"+checkObjId);
        // Intent extras arrive as null when absent; only btnId is null-checked here.
        btnId = intent.getStringExtra("btnId");
        recheckid = intent.getStringExtra("recheckid");
        typename=getIntent().getStringExtra("typename");
        is_wentistr=getIntent().getStringExtra("is_wentistr");
        tvBaseCheckItem=getIntent().getStringExtra("tvBaseCheckItem");
        checkremark=getIntent().getStringExtra("checkremark");
        checkObjId=getIntent().getStringExtra("checkObjId");
        deptid = intent.getStringExtra("deptid");
        // A switch on a null String throws NullPointerException, so a missing btnId returns early
        // and leaves the layout in its default state.
        if (btnId==null){return;}
        // An unrecognised btnId matches no case and also leaves the default layout.
        switch (btnId) {
            case "btn_add_more_result":
                addResult();

                break;

            case "btn_apply_more_disclaimer":
                applyDisclaimer();

                break;
            case "btn_more_delete":
                delete();

                break;
            case "btn_more_delete_result":
                deleteResult();

                break;
            case "btn_batch_result":
                addBatchResult();

                break;
        }

    }

    /**
     * Batch-add variant: fixed title, item name in the store line, result row shown, and the
     * tracking/linkage block hidden; the date row keeps its layout visibility.
     */
    private void addBatchResult() {
        mTvTitle.setText("批量添加结果");
        mTvStoreName.setText(tvBaseCheckItem);
        mTvCheckObjectName.setText(typename);
        mRlCheckResult.setVisibility(View.VISIBLE);
        mTvCheckResultTitle.setText("结果描述");
        mEtDescription.setHint("请填写结果描述");
        mLlCheckResultTrace.setVisibility(View.GONE);
    }

    /**
     * Delete-result variant: shows the stored verdict as text and hides the result and date rows,
     * since deleteResultSubmit sends only targetId and the reason. is_wentistr must be present
     * here because equals is called on it; for example "0" shows the pass label and "1" the fail
     * label.
     */
    private void deleteResult() {
        mTvTitle.setText(tvBaseCheckItem);
        mTvCheckObjectName.setText(typename);
        mTvStoreName.setText("检查结果："+(is_wentistr.equals("0")?"合格":"不合格"));
        mTvCheckResultTitle.setText("删除检查结果");
        mEtDescription.setHint("请填写删除原因");
        mRlCheckResult.setVisibility(View.GONE);
        mRlCheckResultData.setVisibility(View.GONE);
    }

    /**
     * Add-result variant: hides only the store line, leaving the result row and date row in use,
     * since addResultSubmit requires both.
     */
    private void addResult() {
        mTvTitle.setText(tvBaseCheckItem);
        mTvCheckObjectName.setText(typename);
        mTvStoreName.setVisibility(View.GONE);
        mTvCheckResultTitle.setText("结果描述");
        mEtDescription.setHint("请填写结果描述");
    }

    /**
     * Disclaimer variant: only the reason box matters, so the result and date rows are hidden;
     * applyDisclaimerSubmit sends targetId and reliefIntro only.
     */
    private void applyDisclaimer() {
        mTvTitle.setText(tvBaseCheckItem);
        mTvCheckObjectName.setText(typename);
        mTvStoreName.setVisibility(View.GONE);
        mTvCheckResultTitle.setText("申请免责");
        mEtDescription.setHint("请填写免责原因");
        mRlCheckResult.setVisibility(View.GONE);
        mRlCheckResultData.setVisibility(View.GONE);
    }

    /**
     * Same layout as the disclaimer variant apart from title and hint; deleteSubmit reads only the
     * reason.
     */
    private void delete() {
        mTvTitle.setText(tvBaseCheckItem);
        mTvCheckObjectName.setText(typename);
        mTvStoreName.setVisibility(View.GONE);
        mTvCheckResultTitle.setText("删除");
        mEtDescription.setHint("请填写删除原因");
        mRlCheckResult.setVisibility(View.GONE);
        mRlCheckResultData.setVisibility(View.GONE);
    }


    /**
     * The annotation ids match the eight views the binder wires to this method; each branch keys
     * on the tapped view's id.
     */
    @OnClick({R.id.tv_check_result_not_trace, R.id.tv_check_result_trace, R.id.tv_check_result_not_joint, R.id.tv_check_result_joint, R.id.rl_check_result_data, R.id.submit_btn, R.id.rl_back_button, R.id.rl_check_result})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_check_result_data://选择处理日期
                checkTime();
                break;
            case R.id.submit_btn://提交
                // Uses the same five btnId values as initView, so each submit routine pairs with
                // the layout variant of the same value.
                switch (btnId) {
                    case "btn_add_more_result":
                        addResultSubmit();

                        break;
                    case "btn_apply_more_disclaimer":
                        applyDisclaimerSubmit();

                        break;
                    case "btn_more_delete":
                        deleteSubmit();
                        break;
                    case "btn_more_delete_result":
                        deleteResultSubmit();

                        break;
                    case "btn_batch_result":
                        addmoreBatchResult();
                        break;
                }
                break;
            case R.id.rl_back_button://关闭

                finish();
                break;
            // The two trace views act as a two-way radio pair: the tapped one sets isTracking and
            // gets the selected background, and its partner gets the unselected one.
            case R.id.tv_check_result_not_trace://是否跟踪
                isTracking = "0";
                mTvCheckResultNotTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                mTvCheckResultTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                break;
            case R.id.tv_check_result_trace://是否跟踪
                isTracking = "1";
                mTvCheckResultTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                mTvCheckResultNotTrace.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                break;
            // Same radio-pair scheme, applied to isJoint.
            case R.id.tv_check_result_not_joint://是否联动处理
                isJoint = "0";
                mTvCheckResultNotJoint.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                mTvCheckResultJoint.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                break;
            case R.id.tv_check_result_joint://是否联动处理
                isJoint = "1";
                mTvCheckResultJoint.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                mTvCheckResultNotJoint.setBackground(getResources().getDrawable(R.mipmap.pic_person_select_no));
                break;
            case R.id.rl_check_result://选择检查结果
                actionSheet();
                break;

        }
    }

    /**
     * action sheet
     */
    private void actionSheet() {
        // Other buttons are indexed in the order given, so index 0 is the pass label and 1 the
        // fail label; cancel or an outside tap reaches only onDismiss.
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("合格", "不合格")
                .setCancelableOnTouchOutside(true).setListener(this).show();
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Stores both the code in is_wenti and the label in mTvCheckResult; addResultSubmit reads
        // the code, and the batch submit reads the label.
        switch (index) {


            case 0:
                mTvCheckResult.setText("合格");
                is_wenti = "0";
                break;

            case 1:
                mTvCheckResult.setText("不合格");
                is_wenti = "1";
                break;
        }
    }

    /**
     * Nothing happens on dismiss, so cancelling keeps any earlier choice.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    /**
     * 处理时间
     */
    private void checkTime() {
        // Hides the soft keyboard from the description box before the picker opens.
        hideKeyboard();
        // The current time, formatted as "yyyy-MM-dd-HH", is handed to the popup as its starting
        // value.
        String currentDate = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
        Log.e("lt--", "time" + currentDate);
        WheelTimePopup popup = new WheelTimePopup(this, R.style.AlertNoActionBar, this, currentDate);
        popup.show();
        // The callback stores only time1, both in checkTime and in the date text; time2 is not
        // used, and the method returns null.
        popup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
            @Override
            public String getSelect(String time1, String time2) {
                Log.e("lt", "time" + time1);
                checkTime = time1;
                mTvCheckResultData.setText(checkTime);
                return null;
            }
        });
    }


    /**
     * Checks run in order: a verdict chosen, date text non-empty, description non-empty. The first
     * failure shows a toast and returns before any request.
     */
    private void addResultSubmit() {
        checkIntro = mEtDescription.getText().toString();
        if (TextUtils.isEmpty(is_wenti)) {
            U.ShowToast("请选择检查结果");
            return;
        }
        if (TextUtils.isEmpty(mTvCheckResultData.getText().toString())) {
            U.ShowToast("请选择时间");
            return;
        }
        // Parses the picker value with "yyyy-MM-dd" and sends the long as a decimal string; the
        // date check above uses the text view, which the picker fills with the same time1.
        long checkTime1 = DateUtil.getStringToDate(checkTime, "yyyy-MM-dd");

        if (TextUtils.isEmpty(checkIntro)) {
            U.ShowToast("请填写结果描述");
            return;
        }

        showProgressDialog("正在提交");
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/ReCheck/AddReCheckRemark");
        // params takes alternating name/value pairs: targetId, the is_wenti code, the parsed time
        // and the description.
        okHttp.params("targetId", checkObjId,

                "is_wenti",is_wenti,

                "checkTime", checkTime1 + "",//时间戳转换
                "checkremark", checkIntro


        );

        // Only a success callback is set. It parses the reply into DataModel and finishes only
        // when Code is 0, so any other code just dismisses the dialog and leaves the form open for
        // another try.
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                DataModel dataModel = gson.fromJson(result, DataModel.class);
                if (dataModel.Code == 0) {
                    U.ShowToast("提交成功");
                    // setResult precedes finish so the caller receives 1005 when this activity
                    // closes.
                    setResult(1005);
                    // finish runs later from the handler's queue rather than inside this callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * 应用免责提交
     */

    private void applyDisclaimerSubmit() {

        // Only the reason is required; it is sent as reliefIntro with targetId.
        reliefIntro = mEtDescription.getText().toString();
        if (TextUtils.isEmpty(reliefIntro)) {
            U.ShowToast("请填写免责原因");
            return;
        }

        showProgressDialog("正在提交");
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/ReCheck/AddFree");
        okHttp.params("targetId", checkObjId,
                "reliefIntro", reliefIntro

        );

        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                DataModel dataModel = gson.fromJson(result, DataModel.class);
                // Same Code 0 rule as addResultSubmit: any other code leaves the form open.
                if (dataModel.Code == 0) {
                    U.ShowToast("提交成功");
                    setResult(1005);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Delete and delete-result submits differ only in endpoint; both send the description as
     * deleReason with targetId.
     */
    private void deleteSubmit() {
        deleReason = mEtDescription.getText().toString();
        if (TextUtils.isEmpty(deleReason)) {
            U.ShowToast("请填写删除原因");
            return;
        }
        showProgressDialog("正在提交");
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/ReCheck/DelReCheck");
        okHttp.params("targetId", checkObjId,
                "deleReason", deleReason

        );

        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                DataModel dataModel = gson.fromJson(result, DataModel.class);
                if (dataModel.Code == 0) {
                    U.ShowToast("提交成功");
                    setResult(1005);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Posts the same fields as deleteSubmit to the result-delete endpoint.
     */
    private void deleteResultSubmit() {
        deleReason = mEtDescription.getText().toString();
        if (TextUtils.isEmpty(deleReason)) {
            U.ShowToast("请填写删除原因");
            return;
        }
        showProgressDialog("正在提交");
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/ReCheck/DelReCheckRemark");
        okHttp.params("targetId", checkObjId,
                "deleReason", deleReason

        );

        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                DataModel dataModel = gson.fromJson(result, DataModel.class);
                if (dataModel.Code == 0) {
                    U.ShowToast("提交成功");
                    setResult(1005);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                }
            }
        });
    }


    /**
     * Reads every value back from the widgets instead of from the fields set by the pickers; the
     * check order is date, verdict, description.
     */
    private void addmoreBatchResult() {
        Log.e("lt--","addmoreBatchResult"+checkObjId);
        checkTime = mTvCheckResultData.getText().toString();
        checkremark = mEtDescription.getText().toString();
        // is_wenti here holds the label text, not a code; the params below convert it.
        is_wenti = mTvCheckResult.getText().toString();
        checkremark = mEtDescription.getText().toString();
        if (TextUtils.isEmpty(checkTime)) {
            U.ShowToast("请选择时间");
            return;
        }
        // Parsed before the verdict and description checks, with the same "yyyy-MM-dd" pattern as
        // addResultSubmit.
        long ds = DateUtil.getStringToDate(checkTime, "yyyy-MM-dd");


        if (TextUtils.isEmpty(is_wenti)) {
            U.ShowToast("请选择是否合格");
            return;
        }

        if (TextUtils.isEmpty(checkremark)) {
            U.ShowToast("请填写结果描述");
            return;
        }
        Log.d("woshi",is_wenti);


        showProgressDialog("正在提交");
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/ReCheck/AddReCheckRemark");
        // The label becomes a code: "合格" gives "0" and any other non-empty text gives "1", so
        // "不合格" gives "1".
        okHttp.params("targetId",checkObjId,

                "is_wenti", is_wenti.equals("合格")?"0":"1",


                "checkTime", ds + "",//时间戳转换
                "checkremark", checkremark


        );

        // Unlike the other submits, this callback calls no setResult, so the caller sees whatever
        // result code was last set, which by Android default is RESULT_CANCELED.
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                DataModel dataModel = gson.fromJson(result, DataModel.class);
                if (dataModel.Code == 0) {
                    U.ShowToast("提交成功");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                }
            }


        });
    }

}
