/*
 * Lets the user start a tracking record by choosing a responsible person, then a check item for
 * that person and then a score from that item's score list. The user also picks an event date and
 * a yes/no flag, types a reason and submits. The person and the check item come back from separate
 * activities through onActivityResult, which fills personid, checkObjId and fraction, while the
 * score and the date come from wheel popups. Choosing a person again clears the check item and the
 * score, and onViewClicked refuses a later step while the earlier one is empty. Submit checks the
 * fields, posts them with MyOkHttp and closes with result 88 when the reply's Code is 0.
 */
package com.syradex.app.activity.worktrack.deprecate;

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
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.CheckObjSelectActivity;
import com.syradex.app.activity.SelectPersonActivity;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelPopup;
import com.syradex.app.views.WheelTimePopup;

/**
 * Every overridden method starts with a PatchProxy check, so an installed Robust patch can replace
 * that method's body whole.
 */
@Deprecated
public class FaTraceActivity extends BaseActivity {
    /**
     * This is the Robust patch slot that every PatchProxy.proxy call in this class reads, apart
     * from the anonymous listeners, which each have their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The generated ViewBinder fills these fields when ButterKnife.bind runs, and it nulls them on
     * unbind, so they are only usable between those calls.
     */
    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_charge_person)
    RelativeLayout rlChargePerson;
    @Bind(R.id.tv_check_obj)
    TextView tvCheckObj;
    @Bind(R.id.rl_check_obj)
    RelativeLayout rlCheckObj;
    @Bind(R.id.tv_check_objvalue)
    TextView tvCheckObjValue;
    @Bind(R.id.rl_check_objvalue)
    RelativeLayout rlCheckObjValue;
    @Bind(R.id.tv_event_date)
    TextView tvEventDate;
    @Bind(R.id.rl_event_date)
    RelativeLayout rlEventDate;
    @Bind(R.id.et_reason)
    EditText etReason;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.tv_charge_person)
    TextView tvChargePerson;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.iv_select_icon_yes)
    ImageView ivSelectIconYes;
    @Bind(R.id.ll_yes)
    LinearLayout llYes;
    @Bind(R.id.iv_select_icon_no)
    ImageView ivSelectIconNo;
    @Bind(R.id.ll_no)
    LinearLayout llNo;
    @Bind(R.id.ll_is_not)
    LinearLayout llIsNot;


    /**
     * This is set only by a result carrying result code 22. It stays null until then, and both the
     * check-item step and submit refuse to go on while it is empty.
     */
    private String personid;//选择责任人返回的值
    /**
     * Person selection resets this to "", which makes the empty checks in the score branch and in
     * submit block until a new item comes back under request 1009.
     */
    private String checkObjId;//检查项目返回的值
    /**
     * Holds "1" after a tap on the yes row and "0" after the no row, and it starts at "0". It is
     * sent as it is under the key isRelated.
     */
    private String isRelated = "0";//是否是协查

    /**
     * This is the raw comma-separated score list from the check-item result. It is kept only so
     * that it can be split into fractionVals.
     */
    private String fraction;//评分细则

    /**
     * Person selection resets this to null. A request 1009 result only replaces it when that
     * result carries a fraction, and selectFraction hands it to the wheel as its choices.
     */
    private String[] fractionVals;//评分详情数组
    /**
     * This is the value that is submitted. Picking a new person clears it.
     */
    private String fractionDetail;//评分细则详情

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6027, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        // setContentView must run before ButterKnife.bind, because bind looks the views up in the
        // inflated layout and throws if any is missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_trace);
        ButterKnife.bind(this);
        // Empties the shared person selection held by UserManager before this screen opens the
        // person picker, so that earlier picks from elsewhere do not carry over.
        UserManager.getInstance().selectPersonSet.clear();
        initView();
    }


    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6028, new Class[0], void.class).isSupported) {
            return;
        }
        tvTitle.setText("发起追踪");
    }

    /**
     * These nine ids match the listeners the ViewBinder attaches, and all of them arrive here to
     * be told apart by the switch.
     */
    @OnClick({R.id.rl_back_button, R.id.rl_charge_person, R.id.tv_charge_person, R.id.rl_check_obj, R.id.rl_check_objvalue, R.id.rl_event_date, R.id.btn_submit, R.id.ll_yes, R.id.ll_no})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6029, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;

            // The check item and its score list depend on who is responsible, so they are cleared
            // before the picker opens. personid itself is kept until a new person comes back.
            case R.id.tv_charge_person://责任人
            case R.id.rl_charge_person://责任人
                checkObjId="";//清空检查项id
                tvCheckObj.setText("");//清空检查项目文字
                fractionDetail = null;
                fractionVals = null;
                tvCheckObjValue.setText("");
                Intent intent = new Intent(this, SelectPersonActivity.class);
                intent.putExtra("tag", "FaTraceActivity");
                intent.putExtra("selectType", "single");//单选
                // The person's answer is not matched on this 1020 request code. onActivityResult
                // picks it out by result code 22.
                startActivityForResult(intent, 1020);
                break;
            case R.id.rl_check_obj://检查项目
                if (TextUtils.isEmpty(personid)) {
                    U.ShowToast("请选择责任人");
                    return;
                }
                // The chosen person's id is passed on, and the check-item answer comes back under
                // request 1009.
                Intent intent1 = new Intent(this, CheckObjSelectActivity.class).putExtra("personid", personid);
                startActivityForResult(intent1, 1009);
                break;
            case R.id.rl_check_objvalue://评分

                //需先选择检查项目
                if (TextUtils.isEmpty(checkObjId)) {
                    U.ShowToast("请选择检查项目");
                    return;
                }

                selectFraction();
                break;
            case R.id.rl_event_date://日期
                U.hideSoftKeyboard(etReason);
                // The current time, formatted as year-month-day-hour, is the wheel's starting
                // position.
                String time = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");//日期
                Log.e("lt--", "time" + time);

                WheelTimePopup wheelTimePopup = new WheelTimePopup(this, R.style.AlertNoActionBar, this, time);
                wheelTimePopup.show();
                wheelTimePopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public String getSelect(String leftSelectedItem, String centerSelectedItem) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{leftSelectedItem, centerSelectedItem}, this, changeQuickRedirect, false, 6042, new Class[]{String.class, String.class}, String.class);
                        if (proxyResult.isSupported) {
                            return (String) proxyResult.result;
                        }

                        Log.e("lt", "time" + leftSelectedItem);
                        tvEventDate.setText(leftSelectedItem);

                        return null;
                    }
                });
                break;
            case R.id.btn_submit://提交
                // The date and reason are read before the checks, which then run in a fixed order
                // of person, check item, date and reason, and the first empty one shows its toast
                // and stops the submit.
                String traceTime = tvEventDate.getText().toString();
                String reason = etReason.getText().toString();


                if (TextUtils.isEmpty(personid)) {
                    U.ShowToast("请选择责任人");
                    return;
                }
                if (TextUtils.isEmpty(checkObjId)) {
                    U.ShowToast("请选择检查项目");
                    return;
                }
                if (TextUtils.isEmpty(traceTime)) {
                    U.ShowToast("请选择事件时期");
                    return;
                }
                if (TextUtils.isEmpty(reason)) {
                    U.ShowToast("请填写详细说明");
                    return;
                }
                // The event date is sent as this number, turned to a string, not as the text shown
                // on screen.
                long timestamp = DateUtil.getStringToDate(traceTime, "yyyy-MM-dd");
                MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Track/AddTrack");
                showProgressDialog("正在提交");
                // Values go in as key, value pairs. fractionDetail is null when no score was
                // chosen since the last person pick.
                myOkHttp.params(
                        "traceObjId", personid,
                        "isRelated", isRelated,
                        "checkObjId", checkObjId,
                        "event_date", timestamp + "",
                        "reason", reason,
                        "fraction",fractionDetail
                );
                // The listener handles the reply body only. It hides the progress dialog, and it
                // toasts, sets result 88 and finishes only when Code is 0, while any other code
                // leaves the form open as it is.
                myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void result(String result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 6043, new Class[]{String.class}, void.class).isSupported) {
                            return;
                        }
                        dismissProgressDialog();
                        Gson gson = new Gson();
                        DataModel dataModel = gson.fromJson(result, DataModel.class);
                        if (dataModel.Code == 0) {
                            U.ShowToast("提交成功");
                            setResult(88);
                            finish();
                        }
                    }
                });


                break;

            case R.id.ll_yes://是
                // The two icons are swapped together, so only one choice looks selected, and it
                // always matches isRelated.
                isRelated = "1";
                ivSelectIconYes.setImageResource(R.mipmap.select_people_true);
                ivSelectIconNo.setImageResource(R.mipmap.pic_wei_check_icon);
                break;

            case R.id.ll_no://否
                isRelated = "0";
                ivSelectIconNo.setImageResource(R.mipmap.select_people_true);
                ivSelectIconYes.setImageResource(R.mipmap.pic_wei_check_icon);
                break;
        }
    }

    /**
     * 评分详情
     */
    private void selectFraction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6030, new Class[0], void.class).isSupported) {
            return;
        }

        // The choices come from the last check item's fraction list.
        WheelPopup mPopupWindow = new WheelPopup(this, fractionVals);
        // A new copy of the layout is inflated only to serve as the anchor view passed to
        // showAtLocation, and the popup sits at the bottom center.
        View view = View.inflate(this, R.layout.activity_fa_trace, null);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopupWindow.setSelectListener(new WheelPopup.IOnSelectLister() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public String getSelect(String leftSelectedItem, int centerSelectedItem) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{leftSelectedItem, new Integer(centerSelectedItem)}, this, changeQuickRedirect, false, 6044, new Class[]{String.class, int.class}, String.class);
                if (proxyResult.isSupported) {
                    return (String) proxyResult.result;
                }

                tvCheckObjValue.setText("" + leftSelectedItem);

                fractionDetail=leftSelectedItem;//评分详情

                return null;
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 6031, new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            return;
        }
        // The three checks below are separate ifs, not else branches. A null data in the 1009 or
        // 1010 branch returns early, so the result-code 22 check is then never reached.
        super.onActivityResult(requestCode, resultCode, data);
        //选择检查项目的回调
        if (requestCode == 1009) {
            if (data == null) {
                return;
            }
            this.checkObjId = data.getStringExtra("checkObjId");
            tvCheckObj.setText("" + data.getStringExtra("name"));
            // Splitting on commas turns "A,B,C" into the three wheel choices A, B and C. When the
            // result carries no fraction, fractionVals keeps its old value.
            fraction = data.getStringExtra("fraction");//评分细则,逗号分隔


            if (fraction != null) {
                fractionVals = fraction.split(",");
            }
            Log.e("lt--", checkObjId);
        }

        //选择检查项目值的回调
        if (requestCode == 1010) {
            if (data == null) {
                return;
            }
            // The "" + prefix turns a missing checkObjValue extra into the text "null", both on
            // screen and in fractionDetail.
            tvCheckObjValue.setText("" + data.getStringExtra("checkObjValue"));

            fractionDetail  = ""+ data.getStringExtra("checkObjValue");//评分详情

            Log.e("lt--", checkObjId);
        }

        //选择责任人的回调
        if (resultCode == 22) {
            if (data == null) {
                return;
            }
            this.personid = data.getStringExtra("personid");
            String personName = data.getStringExtra("personName");
            tvChargePerson.setText(personName + "");
        }
    }
}
