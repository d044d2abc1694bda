/*
 * Shows one service case for approval. It reads a case id and an auto-open flag from the launching
 * intent, fetches the case, and fills the bound text views and the editable note. The user submits
 * a decision through a bottom-sheet dialog, which the fetch callback opens itself when the flag is
 * set and the approve button opens otherwise. Submitting sends the share choice, a required
 * opinion and the possibly edited note, then returns RESULT_OK and closes the screen.
 */
package com.syradex.app.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kcode.lib.utils.ToastUtils;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.GetServiceCaseByNewID;
import com.syradex.app.entity.GetServiceCaseByNewID2;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;

/**
 * 服务案例审批详情
 */
public class ServiceCasesApprovalDetailsActivity extends BaseActivity {
    /**
     * The current approval dialog; each showDialog call replaces it, so only one is kept.
     */
    private Dialog dialog;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.include)
    RelativeLayout include;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_shenhe)
    TextView tvShenhe;
    @Bind(R.id.img_type)
    ImageView imgType;
    @Bind(R.id.ll_bottom)
    RelativeLayout llBottom;
    @Bind(R.id.tv_typename)
    TextView tvTypename;
    @Bind(R.id.tv_culture)
    TextView tvCulture;
    @Bind(R.id.tv_Title)
    TextView tvTitle2;
    @Bind(R.id.tv_caseManager)
    TextView tvCaseManager;
    @Bind(R.id.tv_caseTime)
    TextView tvCaseTime;
    @Bind(R.id.tv_creator)
    TextView tvCreator;
    @Bind(R.id.tv_storename)
    TextView tvStorename;
    @Bind(R.id.et_caseBz)
    EditText etCaseBz;
    /**
     * The case id from the intent, used as the key for both the fetch and the submission.
     */
    private String newsId;
    /**
     * When true, the approval dialog opens as soon as the case data has loaded.
     */
    private boolean isShenhe;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_cases_approval_details);
        // Binding must follow setContentView so the views exist, and must come before initView,
        // which writes to them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        isShenhe = getIntent().getBooleanExtra("isShenhe", false);
        newsId = getIntent().getStringExtra("newsId");
        tvTitle.setText("服务案例详情");
        GetServiceCaseByNewID();
    }

    @OnClick({R.id.img_back, R.id.tv_shenhe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_shenhe:
                showDialog();
                break;
        }
    }


    private void GetServiceCaseByNewID() {
        String url = Constant.GetServiceCaseByNewID;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.params("newsId", newsId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                // A nonzero Code skips the post entirely, so the fields stay empty and no message
                // is shown.
                final GetServiceCaseByNewID dataModel = new Gson().fromJson(result, GetServiceCaseByNewID.class);
                if (dataModel.Code == 0) {
                    // View updates are posted through the inherited handler instead of being made
                    // directly in the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first entry of Data is shown; an empty or missing list
                            // shows the 数据错误 toast instead.
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                final GetServiceCaseByNewID2 item = dataModel.Data.get(0);
                                etCaseBz.setText(item.getCaseBz());
                                // Puts the cursor after the last character of the loaded note, for
                                // example at index 12 for a 12-character note, so typing continues
                                // the text.
                                etCaseBz.setSelection(item.getCaseBz().length());
                                tvTypename.setText(item.getTypename());
                                tvCulture.setText("涉及企业文化：" + item.getCulture());
                                tvTitle2.setText(item.getTitle());
                                tvCaseManager.setText("责任人：" + item.getCaseManager());
                                tvStorename.setText("事件门店：" + item.getStorename());
                                tvCaseTime.setText("事件日期：" + item.getCaseTime());
                                tvCreator.setText("上报人：" + item.getCreator());

                                // Opening the dialog here, after the fields are filled, means it
                                // never appears over an empty screen.
                                if (isShenhe) {
                                    showDialog();
                                }
                            } else {
                                ToastUtils.show(ServiceCasesApprovalDetailsActivity.this, "数据错误");
                            }
                        }
                    });
                }
            }
        });
    }

    private void showDialog() {
        // A dialog that is still showing is dismissed before a new one is built, so repeated taps
        // do not stack dialogs.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(this, R.style.AlertNoActionBar);
        View view = View.inflate(this, R.layout.dialog_service_cases_approval_details, null);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom gravity with full width and wrapped height makes the dialog sit as a sheet along
        // the lower edge of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        final RadioButton rb_yes = (RadioButton) view.findViewById(R.id.rb_yes);
        final EditText et_content = (EditText) view.findViewById(R.id.et_content);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty opinion blocks submission, and the dialog stays open so the user can
                // type one.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    ToastUtils.show(ServiceCasesApprovalDetailsActivity.this, "请输入意见");
                    return;
                }
                // A checked yes button sends 1 as the isshare value; anything else sends 0.
                SPServiceCase(rb_yes.isChecked() ? "1" : "0", et_content.getText().toString());
            }
        });
    }

    private void SPServiceCase(String isShare, String doBz) {
        String url = Constant.SPServiceCase;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.params("newid", newsId,
                "isshare", isShare,
                "dobz", doBz, "casebz", etCaseBz.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final DataModel dataModel = new Gson().fromJson(result, DataModel.class);
                // Only Code 0 closes the screen; any other response leaves both the dialog and the
                // screen as they are.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(ServiceCasesApprovalDetailsActivity.this, "提交成功");
                            // RESULT_OK lets a caller that started this screen for a result see
                            // that the submission went through.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
    }
}
