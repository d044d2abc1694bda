/*
 * Screen for creating a schedule entry with a title, a start and end time, and content, which it
 * sends to a server. onCreate binds the views and reads an optional "strDate" extra; initView then
 * fills both time labels and the startTime and endTime fields. The two date rows open a
 * minute-level wheel popup whose callback rewrites a label and its matching millisecond field.
 * submit checks the inputs, compares those fields, re-parses the labels for the request, and on a
 * zero response code sets result 3010 and closes. Every method first asks PatchProxy and skips its
 * body when the call is supported.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelMinutePopup;

public class AddScheduleActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.tv_date_start)
    TextView tvDateStart;
    @Bind(R.id.rl_date_start)
    LinearLayout rlDateStart;
    @Bind(R.id.tv_date_end)
    TextView tvDateEnd;
    @Bind(R.id.rl_date_end)
    LinearLayout rlDateEnd;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * Epoch milliseconds for the chosen start and end; submit compares these, not the label text,
     * so they must be kept in step with the labels.
     */
    private Long startTime;
    private Long endTime;
    /**
     * Day passed in by the caller as "yyyy-MM-dd"; null or empty means today.
     */
    private String strDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 156, new Class[]{Bundle.class}, Void.TYPE).isSupported) {

            return;

        }

        super.onCreate(savedInstanceState);

        //隐藏软键盘

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setContentView(R.layout.activity_add_schedule);

        // Must run before initView, which writes to the bound labels.
        ButterKnife.bind(this);

        strDate = getIntent().getStringExtra("strDate");

        initView();

    }

    @Override

    public void initView() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 157, new Class[0], Void.TYPE).isSupported) {

            return;

        }

        tvTitle.setText("添加日程");

        // Both labels default to 08:00 and 18:00 on the given day, e.g. "yyyy-MM-dd 08:00" for the
        // start, so a new entry spans a ten-hour day.
        if (TextUtils.isEmpty(strDate)) {

            tvDateStart.setText(DateUtil.getDate(DateUtil.GetToday(), "yyyy-MM-dd") + " 08:00");

            tvDateEnd.setText(DateUtil.getDate(DateUtil.GetToday(), "yyyy-MM-dd") + " 18:00");

        } else {

            tvDateStart.setText(strDate + " 08:00");

            tvDateEnd.setText(strDate + " 18:00");

        }

        // Seeds the millisecond fields from the label text just written, so submit has values even
        // if no picker is opened.
        startTime = Long.valueOf(DateUtil.getStringToDate(tvDateStart.getText().toString(), "yyyy-MM-dd HH:mm"));

        endTime = Long.valueOf(DateUtil.getStringToDate(tvDateEnd.getText().toString(), "yyyy-MM-dd HH:mm"));

    }



    @OnClick({R.id.btn_submit, R.id.rl_date_start, R.id.rl_date_end, R.id.img_back})
    public void onViewClicked(View view) {

        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 158, new Class[]{View.class}, Void.TYPE).isSupported) {

            return;

        }

        // The ids here match the four views the binder wires to this method; any other id does
        // nothing.
        switch (view.getId()) {

            case R.id.btn_submit:

                submit();

                break;

            case R.id.rl_date_start:

                //隐藏键盘

                U.hideKeyboard(this, view);

                //选择开始时间

                selectStartTime();

                break;

            case R.id.rl_date_end:

                U.hideKeyboard(this, view);

                //选择结束时间

                selectEndTime();

                break;

            case R.id.img_back:

                finish();

                break;

            default:

                break;

        }

    }



    private void selectStartTime() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 159, new Class[0], Void.TYPE).isSupported) {

            return;

        }

        DateUtil.getCurrentStrDate("yyyy-MM-dd-HH-mm");

        // The picker takes its starting value with spaces and colons turned into dashes, so
        // "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd-HH-mm".
        new WheelMinutePopup(this, R.style.AlertNoActionBar, this,
                tvDateStart.getText().toString().replace(" ", "-").replace(":", "-"), " ")

                .setSelectListener(new WheelMinutePopup.IOnSelectLister() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override

                    public String getSelect(String strDate, String milliSeconds) {

                        PatchProxyResult result = PatchProxy.proxy(new Object[]{strDate, milliSeconds}, this, changeQuickRedirect, false, 167, new Class[]{String.class, String.class}, String.class);

                        if (result.isSupported) {

                            return (String) result.result;

                        }

                        // The popup supplies the time as a string of milliseconds; Long.parseLong
                        // throws NumberFormatException if it is not a plain integer.
                        startTime = Long.parseLong(milliSeconds);

                        strDate.split(" ");

                        // The label shows the popup's date string as given, while submit later
                        // parses the label with "yyyy-MM-dd HH:mm".
                        tvDateStart.setText(strDate);

                        Logger.d(strDate);

                        // A null return means the proxy path was not taken; the screen ignores
                        // this value.
                        return null;

                    }

                });

    }



    private void selectEndTime() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 160, new Class[0], Void.TYPE).isSupported) {

            return;

        }

        DateUtil.getCurrentStrDate("yyyy-MM-dd-HH-mm");

        WheelMinutePopup wheelMinutePopup = new WheelMinutePopup(this, R.style.AlertNoActionBar, this,
                tvDateEnd.getText().toString().replace(" ", "-").replace(":", "-"), " ");

        wheelMinutePopup.setSelectListener(new WheelMinutePopup.IOnSelectLister() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public String getSelect(String date, String milliSeconds) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{date, milliSeconds}, this, changeQuickRedirect, false, 168, new Class[]{String.class, String.class}, String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                date.split(" ");
                // Same update as the start picker, but for the end label and endTime.
                endTime = Long.valueOf(milliSeconds);
                tvDateEnd.setText(date);
                return null;
            }
        });

    }



    private void submit() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 161, new Class[0], Void.TYPE).isSupported) {

            return;

        }

        // Checks run in screen order and stop at the first failure, showing one toast for it.
        if (TextUtils.isEmpty(etTitle.getText().toString())) {

            U.ShowToast("请填写日程标题");

            return;

        }

        if (TextUtils.isEmpty(tvDateStart.getText().toString())) {

            U.ShowToast("请选择开始时间");

            return;

        }

        if (TextUtils.isEmpty(tvDateEnd.getText().toString())) {

            U.ShowToast("请选择结束时间");

            return;

        }

        // Equal times are rejected too, so an entry starting and ending at the same minute cannot
        // be sent.
        if (startTime >= endTime) {

            U.ShowToast("开始时间不可以大于结束时间");

            return;

        }

        final MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/MyDays/AddMyDays");

        showProgressDialog("正在提交");

        // The request times are re-parsed from the label text rather than taken from startTime and
        // endTime.
        String startDate = tvDateStart.getText().toString().trim();

        String endDate = tvDateEnd.getText().toString().trim();

        long s = DateUtil.getStringToDate(startDate, "yyyy-MM-dd HH:mm");

        long e = DateUtil.getStringToDate(endDate, "yyyy-MM-dd HH:mm");

        // Sends start and end as epoch milliseconds turned to decimal strings, along with the raw
        // title and content text.
        myOkHttp.params("start", s + "", "end", e + "", "title", etTitle.getText().toString(), "content", etContent.getText().toString());

        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 169, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The progress dialog is dismissed before the response is parsed, so it closes
                // whatever code comes back.
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(s, DataModel.class);
                // Only code 0 counts as success: the caller receives result code 3010 and the
                // screen closes. For any other code the screen stays open with no message.
                if (dataModel.Code == 0) {
                    U.ShowToast("提交成功");
                    setResult(3010);
                    finish();
                }
            }
        });


    }



}
