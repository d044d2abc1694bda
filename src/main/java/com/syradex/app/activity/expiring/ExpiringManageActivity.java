/*
 * Shows and changes a goods expiry-warning month value. On creation the layout is inflated and
 * bound, then getData requests the current value and fills etMonth with it. Tapping tvBtn checks
 * that the field is not empty and calls setData, which sends the entered text and closes the
 * screen when the reply reports code 0; ivBack just closes the screen. Both replies are parsed
 * with Gson inside a runnable posted to the activity's handler.
 */
package com.syradex.app.activity.expiring;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kcode.lib.utils.ToastUtils;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.BaseBeanNew;
import com.syradex.app.model.ExpiringManageBean;
import com.syradex.app.okhttp.MyOkHttp;

public class ExpiringManageActivity extends BaseActivity {

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.etMonth)
    EditText etMonth;
    @Bind(R.id.tvBtn)
    TextView tvBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expiring_manage_activity);
        // Binding has to follow setContentView so the ids can be found, and has to come before
        // initView, whose fetch later writes to etMonth.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        getData();
    }

    @OnClick({R.id.ivBack, R.id.tvBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvBtn:
                // Empty input shows a prompt toast and returns before any request, so setData is
                // only reached with non-empty text.
                if (etMonth.getText() == null || etMonth.getText().toString().isEmpty()) {
                    ToastUtils.show(this, "请输入效期预警时间");
                    return;
                }
                setData();
                break;
        }
    }

    private void getData() {
        MyOkHttp myOkhttp = new MyOkHttp(Constant.getExpiringMonth);
        myOkhttp.paramsNew();
        myOkhttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String res) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ExpiringManageBean bean = new Gson().fromJson(res, ExpiringManageBean.class);
                        // Only code 0 updates the field; any other code leaves it as it was.
                        if (bean.code == 0) {
                            etMonth.setText(bean.getData().getGoods_invalid_remind());
                            // Moves the cursor to the end of the loaded text; for example, after
                            // "6" is loaded the caret sits at position 1.
                            etMonth.setSelection(etMonth.getText().length());
                        }
                    }
                });
            }
        });
    }

    private void setData() {
        showProgressDialog("正在加载");
        MyOkHttp myOkhttp = new MyOkHttp(Constant.setExpiringMonth);
        // The raw text is sent under goods_invalid_remind without trimming or a numeric check.
        myOkhttp.paramsNew("goods_invalid_remind", etMonth.getText().toString());
        myOkhttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String res) {
                handler.post(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        // The dialog is dismissed before parsing, so it closes whatever code comes
                        // back.
                        dismissProgressDialog();
                        BaseBeanNew bean = new Gson().fromJson(res, BaseBeanNew.class);
                        // On success the activity shows a toast and finishes; a non-zero code
                        // leaves the screen open with the entered value.
                        if (bean.code == 0) {
                            ToastUtils.show(ExpiringManageActivity.this, "效期预警时间设置成功");
                            finish();
                        }
                    }
                });
            }
        });
    }

}
