/*
 * Shows a full-width window anchored to the bottom of the screen, where the user types a reason
 * and asks for a monthly check item to be exempted. onCreate binds the views, then initView reads
 * the item id from the intent and resizes the window. A tap on submit reaches onViewClicked, which
 * refuses empty text before AddMonthCheckFree posts the id and the reason. A response with Code 0
 * makes the screen show a toast, set RESULT_OK and finish.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

public class MonthlyInspectionDetailsApplyActivity extends BaseActivity {

    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_tijiao)
    TextView tvTijiao;
    /**
     * Set in initView from the "monthCheckitemid" intent extra; if the extra is absent it stays
     * null and is sent as is.
     */
    private String monthCheckitemid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_inspection_details_apply);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        monthCheckitemid = getIntent().getStringExtra("monthCheckitemid");

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // The factor 1.0 keeps the window at the display's full width.
        params.width = (int) (display.getWidth() * 1.0);
        this.getWindow().setAttributes(params);
        this.getWindow().setGravity(Gravity.BOTTOM);

    }


    /**
     * 申请免责
     */
    private void AddMonthCheckFree() {
        String requestUrl = Constant.AddMonthCheckFree;

        MyOkHttp okHttp = new MyOkHttp(requestUrl);
        // The progress dialog is dismissed at the start of the success callback, before the
        // response body is parsed.
        showProgressDialog("正在加载");
        okHttp.params("monthCheckitemid", monthCheckitemid,
                "freeReason", etContent.getText().toString()
        );
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                Gson gson = new Gson();
                DataModel dataModel = gson.fromJson(response, DataModel.class);
                // Only Code 0 closes the screen; any other code leaves it open and shows no
                // message.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("申请免责成功");
                            // setResult runs before finish, so the caller receives RESULT_OK.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
    }

    @OnClick(R.id.tv_tijiao)
    public void onViewClicked() {
        // TextUtils.isEmpty checks only for zero length, so a reason made only of spaces still
        // passes and gets submitted.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            U.ShowToast("请填写免责原因");
            return;
        }
        AddMonthCheckFree();
    }
}
