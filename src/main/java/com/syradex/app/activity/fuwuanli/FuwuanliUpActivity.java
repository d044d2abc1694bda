/*
 * Collects a service-case report (title, responsible person, date, culture item, praise form,
 * description) and posts it to the server. Pickers are separate activities started for a result,
 * and onActivityResult routes each reply by request code into the id fields and their labels. The
 * date uses an in-place wheel popup instead. The submit click checks the fields in a fixed order,
 * and the first missing one shows a toast and reopens its picker or focuses its input. Only after
 * every check passes does getData send the request. A server Code of 0 returns RESULT_OK to the
 * caller and closes the screen.
 */
package com.syradex.app.activity.fuwuanli;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.SelectOneStringActivity;
import com.syradex.app.activity.SelectResponsibleActivity3;
import com.syradex.app.entity.FuwuanliUpBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelTimePopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 服务案例上报
 */

public class FuwuanliUpActivity extends BaseActivity {
    /**
     * Request codes must differ from one another because onActivityResult tells the replies apart
     * only by them. TYPE_CODE is used for the praise-form picker.
     */
    public static final int PEOPLE_CODE = 0x01;
    public static final int CULTURE_CODE = 0x02;
    public static final int TYPE_CODE = 0x03;

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.etTitle)
    EditText etTitle;
    @Bind(R.id.tvPeople)
    TextView tvPeople;
    @Bind(R.id.llPeople)
    LinearLayout llPeople;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.llDate)
    LinearLayout llDate;
    @Bind(R.id.tvCulture)
    TextView tvCulture;
    @Bind(R.id.llCulture)
    LinearLayout llCulture;
    @Bind(R.id.tvPraise)
    TextView tvPraise;
    @Bind(R.id.llPraise)
    LinearLayout llPraise;
    @Bind(R.id.etContent)
    EditText etContent;
    @Bind(R.id.tvBtn)
    TextView tvBtn;

    /**
     * Kept in yyyy-MM-dd form and sent as casetime. tvDate shows the same day in a separate
     * year/month/day label format.
     */
    private String date;//时间日期
    /**
     * The three ids stay null until their picker returns, and the submit checks treat null or
     * empty as not chosen.
     */
    private String personid;//责任人ID
    private String praiseid;//表扬形式ID
    private String cultureid;//企业文化ID



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuwuanli_up);
        // Binding must happen before initView, which writes to tvDate.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // The label and the stored date are formatted separately, so changing one pattern does not
        // change the value sent to the server.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        tvDate.setText(dateFormat.format(new Date()));
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        date = dateFormat.format(new Date());
    }

    @OnClick({R.id.ivBack, R.id.llDate, R.id.llPeople, R.id.llCulture, R.id.llPraise, R.id.tvBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llDate:
                // Hides the keyboard opened for etTitle so it does not cover the wheel popup.
                U.hideKeyboard(this, etTitle);
                selectTime();
                break;
            case R.id.llPeople:
                startActivityForResult(new Intent(this, SelectResponsibleActivity3.class), PEOPLE_CODE);
                break;
            case R.id.llCulture:
                selectCulture();
                break;
            case R.id.llPraise:
                selectPraise();
                break;
            case R.id.tvBtn:
                // Checks run title, person, culture, praise, then content, and each failure
                // returns at once. For example, with a title entered but no person chosen, the
                // user sees the person toast and the person picker opens again; the culture and
                // praise checks are not reached.
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    U.ShowToast("请输入事件标题");
                    etTitle.requestFocus();
                    U.showSoftKeyboard(etTitle, this);
                    return;
                } else if (TextUtils.isEmpty(personid)) {
                    U.ShowToast("请选择责任人");
                    startActivityForResult(new Intent(this, SelectResponsibleActivity3.class), PEOPLE_CODE);
                    return;
                } else if (TextUtils.isEmpty(cultureid)) {
                    U.ShowToast("请选择涉及企业文化");
                    selectCulture();
                    return;
                } else if (TextUtils.isEmpty(praiseid)) {
                    U.ShowToast("请选择表扬形式");
                    selectPraise();
                    return;
                } else if (TextUtils.isEmpty(etContent.getText().toString())) {
                    U.ShowToast("请输入事件描述");
                    etContent.requestFocus();
                    U.showSoftKeyboard(etContent, this);
                    return;
                }
                // Runs only after all five checks passed.
                getData();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code, so earlier choices and labels stay
        // unchanged.
        if (resultCode == RESULT_OK)
            if (requestCode == PEOPLE_CODE) {
                personid = data.getStringExtra("personid");
                tvPeople.setText(data.getStringExtra("personname"));
            } else if (requestCode == TYPE_CODE) {
                // Maps the picked label to ids 1 to 5 in the same order selectPraise lists them. A
                // label not in this list leaves praiseid as it was, but tvPraise still shows the
                // label.
                switch (data.getStringExtra("name")) {
                    case "口头表扬":
                        praiseid = "1";
                        break;
                    case "店长亲眼目睹":
                        praiseid = "2";
                        break;
                    case "书面表扬":
                        praiseid = "3";
                        break;
                    case "赠送礼品":
                        praiseid = "4";
                        break;
                    case "锦旗":
                        praiseid = "5";
                        break;
                }
                tvPraise.setText(data.getStringExtra("name"));
            } else if (requestCode == CULTURE_CODE) {
                cultureid = data.getStringExtra("cultureid");
                // The culture label shows the returned cultureid value itself, not a separate
                // name.
                tvCulture.setText(cultureid);
            }
    }

    private void selectTime() {
        // The popup starts from the current date string with "-0" appended.
        WheelTimePopup popup = new WheelTimePopup(this, R.style.AlertNoActionBar, this, date + "-0");
        popup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
            @Override
            public String getSelect(String dateStr, String dateCom) {
                // The raw string is stored even if it does not split into three parts. In that
                // case the label keeps its old text while date changes.
                date = dateStr;
                String[] timeArr = dateStr.split("-");
                if (timeArr.length == 3)
                    tvDate.setText(timeArr[0] + "年" + timeArr[1] + "月" + timeArr[2] + "日");
                return null;
            }
        });
        popup.show();
    }

    /**
     * 选择企业文化
     */
    private void selectCulture() {
        // Once a culture has been chosen, it is passed back as the cultureid extra when the picker
        // is reopened.
        if (TextUtils.isEmpty(cultureid))
            startActivityForResult(new Intent(this, FuwuanliCultureActivity.class), CULTURE_CODE);
        else
            startActivityForResult(new Intent(this, FuwuanliCultureActivity.class).putExtra("cultureid", cultureid), CULTURE_CODE);
    }

    /**
     * 选择表扬形式
     */
    private void selectPraise() {
        // These labels must match the case strings in onActivityResult exactly, or the praise id
        // will not be set.
        ArrayList<String> strings = new ArrayList<>();
        strings.add("口头表扬");
        strings.add("店长亲眼目睹");
        strings.add("书面表扬");
        strings.add("赠送礼品");
        strings.add("锦旗");
        startActivityForResult(new Intent(this, SelectOneStringActivity.class).putStringArrayListExtra("strings", strings), TYPE_CODE);
    }

    /**
     * 数据提交
     */

    private void getData() {
        // The dialog is dismissed only inside the success callback.
        showProgressDialog("正在加载");
        MyOkHttp http = new MyOkHttp(Constant.AddServiceCase);
        // Arguments alternate between key and value. uid and token are inherited fields, and the
        // three ids are the values the submit checks confirmed as non-empty.
        http.params("uid", uid, "token", token, "title", etTitle.getText().toString(), "casetime", date,
                "casemanager", personid, "casebz", etContent.getText().toString(), "typeid", praiseid, "culture", cultureid);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String s) {
                // UI work (the dialog, toast and finish) is posted through the inherited handler
                // rather than run directly in the callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        FuwuanliUpBean bean = new Gson().fromJson(s, FuwuanliUpBean.class);
                        // Only Code 0 counts as success. Any other code dismisses the dialog and
                        // leaves the form open with its input intact.
                        if (bean.Code==0) {
                            U.ShowToast("上报成功");
                            // RESULT_OK lets the activity that started this screen know a case was
                            // added.
                            setResult(RESULT_OK, new Intent());
                            finish();
                        }
                    }
                });
            }
        });
    }
}
