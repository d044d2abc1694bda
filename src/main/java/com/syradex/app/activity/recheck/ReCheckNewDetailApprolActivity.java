/*
 * Shows a bottom-anchored, full-width approval form for one re-check detail and submits the
 * approval to the server. onCreate binds the views, stores the DETAID_ID extra and calls initView.
 * initView reads the is_direct and comma-separated personfraction extras, attaches one shared
 * radio listener and presets both groups; that listener keeps isKoufen and isRelate in step with
 * the checked buttons. Clicks open a score picker or a time wheel, or submit through apporle.
 * apporle validates the form and sends its fields; on Code 0 it broadcasts a list refresh, returns
 * RESULT_OK and finishes.
 */
package com.syradex.app.activity.recheck;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.SelectOneStringActivity;
import com.syradex.app.activity.recheck.entity.ReCheckDetails;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelTimePopup;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReCheckNewDetailApprolActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is the intent extra key for the detail id; onCreate reads it into itemID, which apporle
     * sends as detailid.
     */
    public static final String DETAID_ID = "DETAID_ID";
    @Bind(R.id.rb_koufen_yes)
    RadioButton rbKoufenYes;
    @Bind(R.id.rb_koufen_no)
    RadioButton rbKoufenNo;
    @Bind(R.id.rg_koufen)
    RadioGroup rgKoufen;
    @Bind(R.id.ll_koufen)
    LinearLayout llKoufen;
    @Bind(R.id.rb_relate_yes)
    RadioButton rbRelateYes;
    @Bind(R.id.rb_relate_no)
    RadioButton rbRelateNo;
    @Bind(R.id.rg_relate)
    RadioGroup rgRelate;
    @Bind(R.id.ll_relate)
    LinearLayout llRelate;
    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_tijiao)
    TextView tvTijiao;
    @Bind(R.id.tv_check_key)
    TextView tvCheckKey;
    @Bind(R.id.tv_key)
    TextView tvKey;
    @Bind(R.id.ll_approval)
    LinearLayout llApproval;
    @Bind(R.id.tv_fenzhi)
    TextView tvFenzhi;
    @Bind(R.id.ll_fenzhi)
    LinearLayout llFenzhi;
    private String itemID;
    /**
     * Holds the date picked in the time wheel. It stays null until a pick, which blocks submission
     * and makes the wheel open at the current time.
     */
    private String monthDate;
    /**
     * Read from the is_direct extra; it decides whether the deduction group starts at yes.
     */
    private String is_direct;
    private String personfraction;
    /**
     * Sent as is_koufen. It holds "1" or "0" as set by mRGListener, and the presetting in initView
     * overwrites this "0" start.
     */
    private String isKoufen = "0";
    private String isRelate = "0";
    /**
     * Holds the score options parsed from personfraction and handed to the picker.
     */
    private ArrayList<String> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the proxy reports isSupported, the whole body is skipped, including setContentView
        // and binding.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4857, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recheck_new_re_check_details_apporal);
        // Binding must come before initView, which uses the bound radio groups and buttons.
        ButterKnife.bind(this);
        itemID = getIntent().getStringExtra(DETAID_ID);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4858, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // Sets the window width to the full display width (factor 1.0) and pins the window to the
        // bottom edge.
        Display display1 = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params1 = getWindow().getAttributes();
        params1.width = (int) (display1.getWidth() * 1.0);
        getWindow().setAttributes(params1);
        getWindow().setGravity(Gravity.BOTTOM);
        is_direct=getIntent().getStringExtra("is_direct");
        personfraction=getIntent().getStringExtra("personfraction");
        // A missing or empty personfraction leaves list empty. Otherwise the value is split on
        // commas with no trimming, so "1,3,5" gives three options and "1, 3" gives "1" and " 3".
        if(!TextUtils.isEmpty(personfraction)){
            String[] fenzhi=personfraction.split(",");
            for (String s : fenzhi) {
                list.add(s);
            }
        }
        // The listener is attached before the buttons are preset below, so those setChecked calls
        // fire mRGListener. That syncs isKoufen, isRelate and the score row's visibility. Setting
        // the listener afterwards would leave both flags at "0" even when deduction starts at yes.
        rgRelate.setOnCheckedChangeListener(mRGListener);
        rgKoufen.setOnCheckedChangeListener(mRGListener);
        // Deduction starts at yes only when is_direct equals the literal 是 exactly; any other
        // value, including null, selects no.
        if("是".equals(is_direct)){
            rbKoufenYes.setChecked(true);
        }else{
            rbKoufenNo.setChecked(true);
        }
        // Relation always starts at no, so isRelate begins as "0".
        rbRelateNo.setChecked(true);
    }

    /**
     * 是否扣分是否关联事件
     */
    private RadioGroup.OnCheckedChangeListener mRGListener = new RadioGroup.OnCheckedChangeListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (PatchProxy.proxy(new Object[]{group, new Integer(checkedId)}, this, changeQuickRedirect, false, 4869, new Class[]{RadioGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // One listener serves both groups, so it branches on the checked button id rather than
            // the group. The deduction buttons also show or hide the score row, while the relation
            // buttons only set isRelate. An id that matches no button, such as -1 when a group is
            // cleared, changes nothing.
            if (checkedId == R.id.rb_koufen_yes) {
                isKoufen = "1";
                llFenzhi.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rb_koufen_no) {
                isKoufen = "0";
                llFenzhi.setVisibility(View.GONE);
            } else if (checkedId == R.id.rb_relate_no) {
                isRelate = "0";
            } else if (checkedId == R.id.rb_relate_yes) {
                isRelate = "1";
            }
        }
    };

    @OnClick({R.id.tv_month, R.id.tv_tijiao, R.id.tv_fenzhi})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4859, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_fenzhi:
                // Request code 1 links this pick to onActivityResult.
                startActivityForResult(new Intent(this, SelectOneStringActivity.class).putStringArrayListExtra("strings", list), 1);
                break;
            case R.id.tv_month:
                String intiTime;
                // The wheel opens at the current time in yyyy-MM-dd-HH when nothing has been
                // picked yet. Otherwise it opens at the stored date with "-00" appended as its
                // hour part.
                if (TextUtils.isEmpty(monthDate)) {
                    intiTime = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                } else {
                    intiTime = monthDate + "-00";
                }
                WheelTimePopup timePopup = new WheelTimePopup(this, R.style.AlertNoActionBar, this, intiTime);
                timePopup.setLess(true);
                timePopup.show();
                timePopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public String getSelect(String date, String time) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{date, time}, this, changeQuickRedirect, false, 4866, new Class[]{String.class, String.class}, String.class);
                        if (proxyResult.isSupported) {
                            return (String) proxyResult.result;
                        }
                        // Keeps the picked date for apporle's rechecktime and for the wheel's next
                        // start, then shows it in the color_49 text color.
                        monthDate = date;
                        tvMonth.setText(date);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4860, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1 fills tvFenzhi from the "name" extra; a cancelled pick
        // keeps the previous score text.
        if (resultCode == RESULT_OK && requestCode == 1) {
            tvFenzhi.setText(data.getStringExtra("name"));
        }
    }

    private void apporle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4861, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Checks run in a fixed order: the score (only when deduction is yes), then the date, then
        // the content. The first failure shows a toast and returns before any request is made.
        if (rbKoufenYes.isChecked() && TextUtils.isEmpty(tvFenzhi.getText().toString())) {
            U.ShowToast("请选择分值");
            return;
        }
        String strin = etContent.getText().toString().trim();
        if (StringUtils.isEmpty(monthDate)) {
            // The message reuses the on-screen label text of tvCheckKey or tvKey, so the wording
            // follows the layout.
            U.ShowToast("请选择" + tvCheckKey.getText().toString());
            return;
        }
        // The content was trimmed above, so whitespace-only input counts as empty; focus and the
        // keyboard then return to the field.
        if (StringUtils.isEmpty(strin)) {
            U.ShowToast("请输入" + tvKey.getText().toString());
            etContent.requestFocus();
            U.showSoftKeyboard(etContent, getApplicationContext());
            return;
        }


        // The progress dialog shown here is dismissed in the success callback below.
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://oa-api.example/api/Z_ReCheck/Add_ReCheckPass");
        // The flags are "1" or "0" from mRGListener. fraction is sent whatever deduction is set
        // to, so with deduction at no it carries whatever tvFenzhi shows, possibly an empty
        // string.
        Map<String, String> param = new HashMap<>();
        param.put("detailid", itemID);
        param.put("is_koufen", isKoufen);
        param.put("is_joint", isRelate);
        param.put("rechecktime", monthDate);
        param.put("pass_info", strin);
        param.put("fraction", tvFenzhi.getText().toString());
        myOkHttp.paramsMap(param);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4867, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The dialog is dismissed before parsing, so it closes for every result that
                // reaches this callback.
                dismissProgressDialog();
                ReCheckDetails success = new Gson().fromJson(result, ReCheckDetails.class);
                // Only Code 0 counts as approved; any other code leaves the form open.
                if (success.Code == 0) {
                    // The refresh, toast, result and finish steps run in a Runnable posted through
                    // handler.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4868, new Class[0], Void.TYPE).isSupported){
                                return;
                            }
                            // ReCheckListRefresh goes out on the default EventBus before the
                            // activity finishes. RESULT_OK then tells a caller that started this
                            // screen for a result that the approval went through.
                            EventBus.getDefault().post(new ReCheckNewListActivity.ReCheckListRefresh());
                            U.ShowToast("审批成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });

                }
            }
        });

    }

}
