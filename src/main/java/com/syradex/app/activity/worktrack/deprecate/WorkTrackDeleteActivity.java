/*
 * Screen that collects a reason and asks the server to delete one tracking record. onCreate
 * inflates the layout, binds the views and sets the title. The back row and the cancel button only
 * close the screen. submit checks the reason, posts it with the record id from the launching
 * intent, and on a zero Code returns result 1111 to the caller before closing.
 */
package com.syradex.app.activity.worktrack.deprecate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.syradex.app.utils.U;

//删除追踪
@Deprecated
public class WorkTrackDeleteActivity extends BaseActivity {

    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_reason)
    EditText etReason;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Both fields are filled in submit, not in onCreate, so they hold the intent extra and the
     * typed text as of each tap.
     */
    private String traceId;
    private String deleteReason;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_track_delete);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("删除追踪详情");
    }


    @OnClick({R.id.rl_back_button, R.id.btn_cancel, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                // Closing without setResult gives the caller RESULT_CANCELED, unlike the 1111
                // returned after a successful delete.
                finish();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {

        traceId = getIntent().getStringExtra("traceId");
        deleteReason = etReason.getText().toString();

        // Only null or an empty string is rejected; a reason made only of spaces passes and is
        // sent. Returning here means the progress dialog is never shown.
        if (TextUtils.isEmpty(deleteReason)) {
            U.ShowToast("请填写删除原因");
            return;
        }


        showProgressDialog("正在提交");

        MyOkHttp myOkHttp = new MyOkHttp("https://api.workflow.example/api/Track/DelTrack");
        myOkHttp.params("traceId", traceId, "deleReason", deleteReason);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(data, DataModel.class);
                // When Code is nonzero the dialog is already dismissed, but no message is shown
                // and the screen stays open for another try.
                if (dataModel.Code == 0) {
                    U.ShowToast("提交成功");
                    setResult(1111);
                    finish();
                }
            }
        });
    }
}
