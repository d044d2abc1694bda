/*
 * Shows a full-width window anchored to the bottom of the screen, where the user marks a recheck
 * result as yes or no, picks a date, writes a remark and submits them. The radio group keeps
 * isisResult in step with the checked button, and the date picker's callback fills monthDate.
 * Submitting requires a date and a non-empty remark, then posts four form fields with the id from
 * the launching intent. When the response code is 0, it shows a toast, broadcasts ReCheckDetails
 * on EventBus and closes.
 */
package com.syradex.app.activity.recheck;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.leon.lfilepickerlibrary.utils.StringUtils;
import com.syradex.app.R;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.BaseBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelTimePopup;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class ReCheckNewDetailResultActivity extends BaseActivity {

    /**
     * Intent extra key whose value is sent as targetId when the remark is submitted.
     */
    public static final String DETAID_ID = "DETAID_ID";
    @Bind(R.id.rb_result_yes)
    RadioButton rbResultYes;
    @Bind(R.id.rb_result_no)
    RadioButton rbResultNo;
    @Bind(R.id.rg_result)
    RadioGroup rgResult;
    @Bind(R.id.ll_result)
    LinearLayout llResult;
    @Bind(R.id.tv_check_key)
    TextView tvCheckKey;
    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.tv_key)
    TextView tvKey;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_tijiao)
    TextView tvTijiao;
    @Bind(R.id.ll_approval)
    LinearLayout llApproval;
    /**
     * "0" while the yes button is checked and "1" while no is checked; sent as is_wenti.
     */
    private String isisResult = "0";
    /**
     * Stays null until the picker reports a selection; it blocks submission while empty and is the
     * starting value for the next picker.
     */
    private String monthDate;
    private String itemID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recheck_new_details_result);
        ButterKnife.bind(this);
        itemID = getIntent().getStringExtra(DETAID_ID);
        initView();
    }

    @Override
    public void initView() {
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Multiplying the display width by 1.0 gives the full screen width; with bottom gravity,
        // the window reads as a sheet along the bottom edge.
        lp.width = (int) (display.getWidth() * 1.0);
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        // The listener is attached before yes is checked, so the default selection also passes
        // through it and isisResult starts as "0".
        rgResult.setOnCheckedChangeListener(mRGListener);
        rbResultYes.setChecked(true);
    }

    private RadioGroup.OnCheckedChangeListener mRGListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.rb_result_no) {
                isisResult = "1";
            } else if (checkedId == R.id.rb_result_yes) {
                isisResult = "0";
            }
        }
    };

    @OnClick({R.id.tv_month, R.id.tv_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_month:
                // On the first open, the picker starts at the current time in yyyy-MM-dd-HH form;
                // later opens append "-00" to the last selection, which supplies a zero hour part.
                String date = TextUtils.isEmpty(monthDate) ? DateUtil.getCurrentStrDate("yyyy-MM-dd-HH") : monthDate + "-00";
                WheelTimePopup wheelTimePopup = new WheelTimePopup(this, R.style.AlertNoActionBar, this, date);
                wheelTimePopup.setLess(true);
                wheelTimePopup.show();
                wheelTimePopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    @Override
                    public String getSelect(String listerDate, String listerTime) {
                        // Storing the date here is what lets apporle pass its first check.
                        monthDate = listerDate;
                        tvMonth.setText(listerDate);
                        tvMonth.setTextColor(getResources().getColor(R.color.color_49));
                        return null;
                    }
                });
                break;
            case R.id.tv_tijiao:
                apporle();
                break;
        }
    }

    /**
     * Checks the date before the remark, so each tap reports only the first missing input, using
     * the label text from tvCheckKey or tvKey in the prompt.
     */
    private void apporle() {
        // Trimming means a remark of only spaces counts as empty.
        final String content = etContent.getText().toString().trim();
        if (StringUtils.isEmpty(monthDate)) {
            U.ShowToast("请选择" + tvCheckKey.getText().toString());
            etContent.requestFocus();
            U.showSoftKeyboard(etContent, getApplicationContext());
            return;
        } else if (StringUtils.isEmpty(content)) {
            U.ShowToast("请输入" + tvKey.getText().toString());
            return;
        }
        // The dialog is dismissed only inside the success callback below.
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Z_ReCheck/AddReCheckRemark");
        Map<String, String> map = new HashMap<>();
        map.put("targetId", itemID);
        map.put("is_wenti", isisResult);
        map.put("checkTime", monthDate);
        map.put("checkremark", content);
        myOkHttp.paramsMap(map);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                // A Code of 0 counts as success; any other code leaves the window open, with the
                // user's input still in place.
                BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                if (baseBean.Code == 0) {
                    // The toast, the event and finish are all posted through the activity's
                    // handler rather than run directly in the callback.
                    ReCheckNewDetailResultActivity.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("添加成功");
                            // Subscribers to ReCheckDetails learn that a remark was added; the
                            // event itself carries no data.
                            EventBus.getDefault().post(new ReCheckDetails());
                            ReCheckNewDetailResultActivity.this.finish();
                        }
                    });
                }
            }
        });
    }

    //备注添加成功后通过EventBus发送的事件
    public static class ReCheckDetails {
    }
}
