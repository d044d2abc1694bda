/*
 * Collects a shift date, a shift picked from a server-supplied list and a typed reason, then posts
 * them to BuQianImproperWork. onViewClicked routes the three clickable views. The date view opens
 * a WheelTimePopup and stores the choice in date and time1. The shift view fetches the shift list
 * and opens SelectOneStringActivity, and the submit view validates before posting.
 * onActivityResult maps the chosen shift name back to an id in banciId, using the list the fetch
 * saved. A successful submit returns RESULT_OK and closes the screen.
 */
package com.syradex.app.activity.examin.deprecated;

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
import com.syradex.app.activity.SelectOneStringActivity;
import com.syradex.app.entity.GetImproperWorkList;
import com.syradex.app.entity.GetImproperWorkList2;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.AppUtils;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelTimePopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 补签
 */

public class AddImproperClassActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.tv_banciriqi)
    TextView tvBanciriqi;
    @Bind(R.id.ll_banci)
    LinearLayout llBanci;
    @Bind(R.id.tv_yingshangbanci)
    TextView tvYingshangbanci;
    @Bind(R.id.ll_qingjia)
    LinearLayout llQingjia;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_tijiao)
    TextView tvTijiao;
    /**
     * date is the popup's chosen text, sent as "date". banciId is the work id matched from the
     * picked name. time1 seeds the next popup. All three start null.
     */
    private String date, banciId, time1;
    /**
     * Holds the shift list from the last successful fetch; onActivityResult searches it by name.
     * It is always set before a request-code-1 result can arrive, because that request starts only
     * after the list is stored.
     */
    List<GetImproperWorkList2> getImproperWorkList2s;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3732, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_improper_class);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3733, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stretches the window to the full display width and docks it to the bottom edge; the 1.0
        // factor keeps the whole width.
        Display d = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 1.0);    //宽度设置为屏幕宽度
        getWindow().setAttributes(p);     //设置生效
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @OnClick({R.id.tv_yingshangbanci, R.id.tv_tijiao, R.id.tv_banciriqi})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3734, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_tijiao:
                // Checks run in a fixed order (date, shift, reason), and the first empty one shows
                // its toast and stops, so each tap shows at most one message. A reason of only
                // spaces passes, because isEmpty checks only for null or zero length.
                if (TextUtils.isEmpty(date)) {
                    AppUtils.ShowToast("\u8bf7\u9009\u62e9\u73ed\u6b21\u65e5\u671f");
                    return;
                }
                if (TextUtils.isEmpty(banciId)) {
                    AppUtils.ShowToast("\u8bf7\u9009\u62e9\u5e94\u4e0a\u73ed\u6b21");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    AppUtils.ShowToast("\u8bf7\u8f93\u5165\u7533\u8bf7\u7406\u7531");
                    return;
                }
                BuQianImproperWork();
                break;
            case R.id.tv_yingshangbanci:
                GetImproperWorkList();
                break;
            case R.id.tv_banciriqi:
                // time1 is seeded with the current time as yyyy-MM-dd-HH only on the first open;
                // later opens reuse the value stored from the last selection.
                if (TextUtils.isEmpty(time1)) {
                    time1 = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                }
                WheelTimePopup pop = new WheelTimePopup(AddImproperClassActivity.this, R.style.AlertNoActionBar, AddImproperClassActivity.this, time1);
                pop.setLess(true);
                pop.show();
                pop.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    @Override
                    public String getSelect(String time, String weekDay) {
                        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{time, weekDay}, this, changeQuickRedirect, false, 3742, new Class[]{String.class, String.class}, String.class);
                        if (proxy.isSupported) {
                            return (String) proxy.result;
                        }
                        // The selected text is kept as date for submission and, with "-00"
                        // appended, as time1 for the next popup.
                        time1 = time + "-00";
                        tvBanciriqi.setText(time);
                        date = time;
                        return null;
                    }
                });
                break;
        }
    }

    private void GetImproperWorkList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3735, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/Z_WorkAttendance/GetImproperWorkList");
        AddImproperClassActivity.this.showProgressDialog("\u6b63\u5728\u52a0\u8f7d");
        okHttp.params();
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 3743, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The dialog is dismissed before parsing, so it closes on every response. A
                // non-zero Code then ends silently, with no message and no list.
                dismissProgressDialog();
                final GetImproperWorkList dataModel = new Gson().fromJson(s, GetImproperWorkList.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3744, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // The list is stored before the picker opens so that onActivityResult
                            // can map the returned name. A null or empty list shows a toast
                            // instead of opening the picker.
                            getImproperWorkList2s = dataModel.Data;
                            if (getImproperWorkList2s != null && getImproperWorkList2s.size() > 0) {
                                ArrayList<String> s = new ArrayList<String>();
                                for (GetImproperWorkList2 getImproperWorkList2 : getImproperWorkList2s) {
                                    s.add(getImproperWorkList2.getWorkname());
                                }
                                // Only the names are sent, under the "strings" extra with request
                                // code 1; the picker's answer comes back as a name, not an index.
                                startActivityForResult(new Intent(AddImproperClassActivity.this, SelectOneStringActivity.class).putStringArrayListExtra("strings", s), 1);

                            } else {
                                AppUtils.ShowToast("\u6682\u65e0\u73ed\u6b21\uff0c\u8bf7\u8054\u7cfb\u4e3b\u7ba1\u9886\u5bfc");
                            }
                        }
                    });
                }
            }
        });
    }

    private void BuQianImproperWork() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3736, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/Z_WorkAttendance/BuQianImproperWork");
        AddImproperClassActivity.this.showProgressDialog("\u6b63\u5728\u52a0\u8f7d");
        // Sends the chosen date text, the matched work id and the raw reason text as three
        // key/value pairs.
        okHttp.params("date", date, "banciId", banciId, "reason", etContent.getText().toString());
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 3745, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                final DataModel dataModel = new Gson().fromJson(s, DataModel.class);
                // Only Code 0 closes the screen with RESULT_OK, which tells the caller the submit
                // went through. Any other code leaves the form filled for another try.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3746, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            AppUtils.ShowToast("\u8865\u7b7e\u6210\u529f");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 3737, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so the previous shift text and id stay as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    tvYingshangbanci.setText(data.getStringExtra("name"));
                    // The first entry whose name equals the returned name wins, so duplicate names
                    // map to the earliest id. If none matches, banciId keeps its earlier value
                    // even though the text already shows the new name.
                    for (GetImproperWorkList2 workList2 : getImproperWorkList2s) {
                        if (data.getStringExtra("name").equals(workList2.getWorkname())) {
                            banciId = workList2.getWorkId();
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
