/*
 * Screen for adding or subtracting points for one person, whose id and name arrive as intent
 * extras. On start it requests every point type from the server and builds the distinct values
 * into a numerically sorted array for a wheel picker. The user picks a value and then a reason
 * from IntegralReasonActivity, or toggles "other" mode to type both freely. The user also picks a
 * date, enters detail text and submits. The isOther flag decides which pair of widgets submitData
 * reads. A response Code of 0 on submit sets result 5555 and closes the screen.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.model.IntegralBean;
import com.syradex.app.model.IntegralModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelPopup;
import com.syradex.app.views.WheelTimePopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class IntegralChangeActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.et_score)
    EditText etScore;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @Bind(R.id.ll_other_btn)
    LinearLayout llOtherBtn;
    @Bind(R.id.et_reason)
    EditText etReason;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.rl_date)
    RelativeLayout rlDate;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.iv_right)
    ImageView ivRight;

    /**
     * True while the typed entry mode is active, in which etScore and etReason replace tvScore and
     * tvReason. Only the ll_other_btn click flips it.
     */
    private boolean isOther = false;
    /**
     * Picker values, filled only by a successful type-list response. Until that arrives it stays
     * null and is handed to WheelPopup as is.
     */
    String[] fractionVals = null;
    /**
     * Taken from the "id" extra in initView and sent unchanged as personid on submit.
     */
    private String personid;
    /**
     * Set by the wheel picker, then always overwritten in submitData from whichever widget the
     * current mode uses.
     */
    private String fraction = "";
    private String reason = "";
    /**
     * Raw types from the last successful load. Only their fraction strings are used, through
     * setFraction and listFraction.
     */
    private ArrayList<IntegralModel> listData = new ArrayList<IntegralModel>();
    private ArrayList<String> listFraction = new ArrayList<String>();
    private HashSet<String> setFraction = new HashSet<String>();

    /**
     * setContentView must come before ButterKnife.bind, or the view lookups fail. initView runs
     * before initData so that personid and the date are set before any network reply arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1491, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_change);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1492, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvTitle.setText("积分加减");
        Intent intent = getIntent();
        personid = intent.getStringExtra("id");
        tvName.setText(intent.getStringExtra("name"));
        tvDate.setText(DateUtil.getCurrentStrDate("yyyy-MM-dd"));
    }

    /**
     * Shows a progress dialog that only the success callback dismisses.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1493, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showProgressDialog("正在加载");
        MyOkHttp okHttp = new MyOkHttp("https://api.oa-server.example/api/Integral/GetIntegralTypeAll");
        // Called with no key/value pairs because the type list needs no arguments.
        okHttp.params();
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(final String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 1506, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                // Only Code 0 updates the lists. Any other code just dismisses the dialog and
                // leaves fractionVals as it was.
                IntegralBean integralBean = new Gson().fromJson(json, IntegralBean.class);
                if (integralBean.Code == 0) {
                    listData.clear();
                    listData.addAll(integralBean.Data);
                    setFraction.clear();
                    // The HashSet removes duplicate fraction strings, so two types worth the same
                    // points give a single picker entry.
                    for (IntegralModel mod: listData
                         ) {
                        setFraction.add(mod.fraction);
                    }
                    listFraction.clear();
                    listFraction.addAll(setFraction);
                    fractionVals = new String[listFraction.size()];
                    for(int i=0;i<listFraction.size();i++){
                        fractionVals[i] = listFraction.get(i);
                    }
                    // Sorting as Integers gives numeric order rather than text order. For example
                    // {"5","-3","10","5"} dedups to three strings, parses to [-3, 5, 10], and is
                    // written back as "-3","5","10", where a string sort would put "10" before
                    // "5". Every fraction must parse as an int, or parseInt throws
                    // NumberFormatException.
                    Integer[] data = new Integer[fractionVals.length];
                    for(int i=0;i<fractionVals.length;i++){
                        data[i] = Integer.parseInt(fractionVals[i]);
                    }
                    Arrays.sort(data);
                    for (int i = 0; i < fractionVals.length; i++) {
                        fractionVals[i] = "" + data[i];
                    }
                }
            }
        });
    }


    private void selectFraction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1494, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WheelPopup wheelPopup = new WheelPopup(this, fractionVals);
        // A freshly inflated copy of the layout serves only as the anchor passed to
        // showAtLocation.
        View view = View.inflate(this, R.layout.activity_integral_change, null);
        wheelPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        wheelPopup.setSelectListener(new WheelPopup.IOnSelectLister() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public String getSelect(String name, int position) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{name, new Integer(position)}, this, changeQuickRedirect, false, 1507, new Class[]{String.class, Integer.TYPE}, String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                // Choosing a new value clears the reason, because reasons are chosen per value in
                // IntegralReasonActivity.
                tvScore.setText("" + name);
                tvReason.setText("");
                fraction = name;
                // The return value is not used by this code. All effects happen through the fields
                // and views set above.
                return null;
            }
        });
    }

    private void selectTime() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1495, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The start value includes the hour, unlike the day-only text that initView writes into
        // tvDate.
        String currentDate = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
        WheelTimePopup wheelTimePopup = new WheelTimePopup(this, R.style.AlertNoActionBar, this, currentDate);
        wheelTimePopup.setLess(true);
        wheelTimePopup.show();
        wheelTimePopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public String getSelect(String name, String type) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{name, type}, this, changeQuickRedirect, false, 1508, new Class[]{String.class, String.class}, String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                Log.e("lt", "time" + name);
                // The chosen text goes into tvDate unchanged, and submitData later converts it
                // with DateUtil.getStringToDate.
                tvDate.setText(name);
                return null;
            }
        });
    }

    /**
     * Single handler for all six clickable views, dispatched on the view id.
     */
    @OnClick({R.id.rl_back_button, R.id.tv_score, R.id.ll_other_btn, R.id.tv_reason, R.id.rl_date, R.id.btn_submit})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1496, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.tv_score:
                selectFraction();
                break;
            case R.id.ll_other_btn:
                // Both branches swap which widgets are visible and clear all four score and reason
                // fields, so a value entered in one mode never leaks into a submit made in the
                // other.
                if (isOther) {
                    isOther = false;
                    ivSelectIcon.setBackground(getResources().getDrawable(R.mipmap.pic_wei_check_icon));
                    tvScore.setVisibility(View.VISIBLE);
                    etScore.setVisibility(View.GONE);
                    tvReason.setVisibility(View.VISIBLE);
                    etReason.setVisibility(View.GONE);
                    ivRight.setVisibility(View.VISIBLE);
                    tvScore.setText("");
                    etScore.setText("");
                    tvReason.setText("");
                    etReason.setText("");
                } else {
                    isOther = true;
                    ivSelectIcon.setBackground(getResources().getDrawable(R.mipmap.select_people_true));
                    tvScore.setVisibility(View.GONE);
                    etScore.setVisibility(View.VISIBLE);
                    etScore.requestFocus();
                    tvReason.setVisibility(View.GONE);
                    etReason.setVisibility(View.VISIBLE);
                    ivRight.setVisibility(View.GONE);
                    tvScore.setText("");
                    etScore.setText("");
                    tvReason.setText("");
                    etReason.setText("");
                }

                break;
            case R.id.tv_reason:
                // A reason can only be chosen once a score is picked, because the score text is
                // passed to IntegralReasonActivity as "fraction".
                if(TextUtils.isEmpty(tvScore.getText().toString())){
                    U.ShowToast("请选择积分");
                    return;
                }
                // Launched with request code 1009. The reply is matched in onActivityResult by its
                // result code only.
                startActivityForResult(new Intent(this, IntegralReasonActivity.class)
                .putExtra("fraction",tvScore.getText().toString()),1009);
                break;
            case R.id.rl_date:
                // Hides the keyboard first so the soft keyboard from etScore, etReason or
                // etContent does not cover the time dialog.
                hideKeyboard();
                selectTime();
                break;
            case R.id.btn_submit:
                submitData();
                break;
        }
    }

    private void submitData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1497, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reads from the widgets of the active mode. In picker mode the reason is the text
        // returned by IntegralReasonActivity.
        if (isOther) {
            fraction = etScore.getText().toString();
            reason = etReason.getText().toString();
        } else {
            fraction = tvScore.getText().toString();
            reason = tvReason.getText().toString();
        }

        // Fields are checked in order: score, reason, date, content. The first empty one shows a
        // toast and stops before any request is made.
        if (TextUtils.isEmpty(fraction)) {
            U.ShowToast("请填写积分");
            return;
        }

        if (TextUtils.isEmpty(reason)) {
            U.ShowToast("请填写积分事由");
            return;
        }

        String date = tvDate.getText().toString();
        if (TextUtils.isEmpty(date)) {
            U.ShowToast("请选择时间");
            return;
        }

        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            U.ShowToast("请填写内容");
            return;
        }
        // The text date becomes a numeric timestamp and is sent as a string under "date".
        long times = DateUtil.getStringToDate(date, null);
        showProgressDialog("正在提交");
        MyOkHttp okHttp = new MyOkHttp("https://api.oa-server.example/api/Integral/AddIntegral");
        // Arguments alternate key, value. Fraction and reason are sent as plain strings, so typed
        // values are not checked here beyond being non-empty.
        okHttp.params("personid", personid,
                "fraction", fraction,
                "reason", reason,
                "date", times + "",
                "detail", content);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(final String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 1509, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                Gson gson = new Gson();
                IntegralBean integralBean = gson.fromJson(json, IntegralBean.class);
                // Only Code 0 is handled. For any other code the dialog is dismissed and the
                // screen stays open with its input intact.
                switch (integralBean.Code) {
                    case 0:
                        // Result 5555 tells the launching activity that an entry was added.
                        setResult(5555);
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 1498, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode, so any activity that returns 1006 updates the
        // reason text.
        switch (resultCode) {
            case 1006://积分事由回调
                // A 1006 result without an Intent is ignored, and the reason text stays as it was.
                if(data == null){
                    return;
                }
                tvReason.setText(data.getStringExtra("name"));
                break;
        }
    }

}
