/*
 * Shows a full-width form anchored to the bottom of the screen for recording the result of one
 * monthly inspection item, then submits it to the server. Two radio groups drive the form: the
 * first decides whether the score row and the second question are shown, and the second sets the
 * isLianDai flag sent with the result. Tapping the score field fetches the allowed scores, opens a
 * picker activity with them and receives the choice in onActivityResult; tapping the date field
 * opens a wheel popup. Submit validates the fields and posts them through MyOkHttp; on a zero Code
 * it returns RESULT_OK to the caller and closes.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.GetCheckMonthItemNum;
import com.syradex.app.entity.GetCheckMonthItemNum2;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelTimePopup;

import java.util.ArrayList;
import java.util.List;

public class MonthlyInspectionExecuteOperationActivity extends BaseActivity {
    /**
     * Robust hot-patch hook; while no patch is loaded, each method's PatchProxy check reports
     * unsupported and the body runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.rb_yes)
    RadioButton rbYes;
    @Bind(R.id.rb_no)
    RadioButton rbNo;
    @Bind(R.id.rg_)
    RadioGroup rg;
    @Bind(R.id.rb_yes2)
    RadioButton rbYes2;
    @Bind(R.id.rb_no2)
    RadioButton rbNo2;
    @Bind(R.id.rg_2)
    RadioGroup rg2;
    @Bind(R.id.ll_liandai)
    LinearLayout llLiandai;
    @Bind(R.id.tv_fenzhi)
    TextView tvFenzhi;
    @Bind(R.id.ll_fenzhi)
    LinearLayout llFenzhi;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_tijiao)
    TextView tvTijiao;
    /**
     * Read from the launching intent and sent as the monthCheckitemid parameter when the result is
     * submitted.
     */
    private String itemId;
    /**
     * Also read from the intent, but used only to fetch the score choices.
     */
    private String monthCheckitemid;
    private String isZhuiZong;
    /**
     * Value of the second question sent on submit: "1" when rbYes2 is checked, otherwise "0". It
     * is reset to "0" whenever the first group changes.
     */
    private String isLianDai;
    /**
     * Seed for the date wheel. It stays empty until the first tap on the date field, then holds
     * either the current time or the last picked time with "-00" appended.
     */
    private String checkdate="";
    /**
     * The last picked time, exactly as shown in tvDate.
     */
    private String checkdate2="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1844, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // ButterKnife.bind must follow setContentView, because the binder looks the views up in
        // the inflated layout; initView then relies on those fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_inspection_execute_operation);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1845, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //设置宽度
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 1.0);    //宽度设置为屏幕
        getWindow().setAttributes(p);     //设置生效
        // Bottom gravity plus full width makes the window sit along the bottom edge of the screen.
        getWindow().setGravity(Gravity.BOTTOM);

        itemId = getIntent().getStringExtra("itemId");
        monthCheckitemid = getIntent().getStringExtra("monthCheckitemid");
        // A yes to the first question reveals the second question and the score row, and a no
        // hides them. Both branches reset isLianDai, so an earlier yes on the second question is
        // not carried over.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                if (PatchProxy.proxy(new Object[]{group, new Integer(checkedId)}, this, changeQuickRedirect, false, 1854, new Class[]{RadioGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (checkedId == R.id.rb_yes) {
                    llLiandai.setVisibility(View.VISIBLE);
                    llFenzhi.setVisibility(View.VISIBLE);
                    isLianDai = "0";
                    // This check fires the rg2 listener only when rg2 was not already at "no".
                    rbNo2.setChecked(true);
                } else {
                    // Hidden rows keep whatever score and second answer they held, but while rbNo
                    // is checked the submit path ignores them and sends zeros instead.
                    llLiandai.setVisibility(View.GONE);
                    llFenzhi.setVisibility(View.GONE);
                    isLianDai = "0";
                }
            }
        });
        rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                if (PatchProxy.proxy(new Object[]{group, new Integer(checkedId)}, this, changeQuickRedirect, false, 1855, new Class[]{RadioGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Any other checked id, including -1 from a cleared group, yields "0".
                if (checkedId == R.id.rb_yes2) {
                    isLianDai = "1";
                } else {
                    isLianDai = "0";
                }
            }
        });
        // Checking rbNo after both listeners are attached lets the first listener hide the
        // optional rows and set isLianDai. If the layout already has rbNo checked, no change event
        // fires and the rows keep their layout visibility.
        rbNo.setChecked(true);


    }

    @OnClick({R.id.tv_fenzhi,
            R.id.tv_date,
            R.id.tv_tijiao})
    public void onViewClicked(final View view) {
        // Single click handler for the score, date and submit views, wired by the view binder and
        // dispatched on the view id.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1846, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_tijiao:
                // The score is required only when the first answer is yes, while the date and the
                // result text are always required. The checks run in this order, so only the first
                // missing field is reported and nothing is sent.
                if (rbYes.isChecked()) {
                    if (TextUtils.isEmpty(tvFenzhi.getText().toString())) {
                        U.ShowToast("请选择分值");
                        return;
                    }
                }
                if (TextUtils.isEmpty(tvDate.getText().toString())){
                    U.ShowToast("请选择检查日期");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString())){
                    U.ShowToast("请填写结果描述");
                    return;
                }
                AddMonthCheckResult();
                break;
            case R.id.tv_fenzhi:
                // The score options are fetched from the server on every tap rather than cached.
                GetCheckMonthItemNum();
                break;
            case R.id.tv_date:
                // The first opening seeds the wheel with the current time in yyyy-MM-dd-HH form;
                // later openings reuse the last choice.
                if (TextUtils.isEmpty(checkdate)) {
                    checkdate = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                }
                WheelTimePopup wheel = new WheelTimePopup(MonthlyInspectionExecuteOperationActivity.this, R.style.AlertNoActionBar, MonthlyInspectionExecuteOperationActivity.this, checkdate);
                wheel.setLess(true);
                wheel.show();
                wheel.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public String getSelect(String time, String date) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{time, date}, this, changeQuickRedirect, false, 1856, new Class[]{String.class, String.class}, String.class);
                        if (result.isSupported) {
                            return (String) result.result;
                        }
                        // checkdate, which seeds the next opening, gets "-00" appended, while
                        // checkdate2 and tvDate hold the time as the popup returned it.
                        checkdate = time + "-00";
                        checkdate2 = time;
                        tvDate.setText(checkdate2);
                        return null;
                    }
                });
                break;
        }
    }

    private void AddMonthCheckResult() {
        // Sends the form to Constant.AddMonthCheckResult. The progress dialog shown before the
        // request is dismissed only in the success callback.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1847, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String url = Constant.AddMonthCheckResult;
        final MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        // With yes, the chosen score and isLianDai are sent and isZhuiZong is "1". With no,
        // isZhuiZong, isLianDai and score are all forced to "0" whatever the hidden rows hold. The
        // monthCheckitemid parameter is filled from itemId.
        if (rbYes.isChecked()){
            myOkHttp.params("monthCheckitemid", itemId, "isZhuiZong", "1", "isLianDai", isLianDai, "score", tvFenzhi.getText().toString(), "checkdate", tvDate.getText().toString(), "context", etContent.getText().toString());
        }else {
            myOkHttp.params("monthCheckitemid", itemId, "isZhuiZong", "0", "isLianDai", "0", "score", "0", "checkdate", tvDate.getText().toString(), "context", etContent.getText().toString());
        }
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(final String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 1857, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                Gson gson = new Gson();
                final DataModel dataModel = gson.fromJson(json, DataModel.class);
                // A non-zero Code leaves the form open with no message; the dialog has already
                // been dismissed above.
                if (dataModel.Code == 0) {
                    // The toast, setResult and finish are posted through handler rather than run
                    // inline in the network callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1858, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            U.ShowToast("添加成功");
                            // RESULT_OK tells the launching activity that a result was recorded.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
    }

    private void GetCheckMonthItemNum() {
        // Requests the allowed scores for monthCheckitemid; the first record's fraction string
        // holds them separated by commas.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1848, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String url = Constant.GetCheckMonthItemNum;
        final MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.params("monthCheckitemid", monthCheckitemid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(final String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 1859, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                Gson gson = new Gson();
                final GetCheckMonthItemNum dataModel = gson.fromJson(json, GetCheckMonthItemNum.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1860, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            List<GetCheckMonthItemNum2> list = dataModel.Data;
                            // An empty or missing list opens nothing, so the score field stays as
                            // it was.
                            if (list != null && list.size() > 0) {
                                // Only the first entry is used. For example, a fraction of "2,4,6"
                                // becomes the list [2, 4, 6], shown as three choices. String.split
                                // drops trailing empty pieces, so "2,4," yields two choices.
                                String[] split = list.get(0).getFraction().split(",");
                                ArrayList<String> arrayList = new ArrayList<>();
                                for (String s : split){
                                    arrayList.add(s);
                                }
                                Intent intent = new Intent(MonthlyInspectionExecuteOperationActivity.this, SelectOneStringActivity.class).putExtra("strings",arrayList);
                                // Request code 1 is the value onActivityResult matches to put the
                                // chosen string into tvFenzhi.
                                startActivityForResult(intent,1);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 1849, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the score unchanged; on success the picker returns its choice
        // under "name".
        if (resultCode==RESULT_OK){
            if (requestCode==1){
                tvFenzhi.setText(data.getStringExtra("name"));
            }
        }
    }
}
