/*
 * Collects a work plan from a form and posts it to a remote endpoint. onCreate inflates the
 * layout, initView looks up the widgets, and initData wires the listeners. Three wheel pickers
 * fill the start, end and check dates, a text watcher keeps the poll-day count within the plan's
 * span, and a radio group switches between a check-date row and a poll-day row. The start and end
 * picks are stored as numbers in the fields start and end, so each pick can be checked against the
 * other and the watcher can tell when both are set. Tapping submit runs AddWorkPlan, which
 * validates the form, sends it through MyOkHttp and closes the screen with RESULT_OK when the
 * reply's Code is 0.
 */
package com.syradex.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.AppUtils;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelTimePopup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

public class AddPlanActivity extends BaseActivity {
    /**
     * Handed to every PatchProxy.proxy call in this class's own methods; each anonymous listener
     * below declares its own field of the same name for its callbacks.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private LinearLayout mInclude;
    private ImageView mImgBack;
    private TextView mTvTitle;
    private TextView mTvTijiao;
    private EditText mEtPlanName;
    private TextView mTvStartTime;
    private TextView mTvEndTime;
    private TextView mTvJianchariqi;
    private EditText mEtMudi;
    private EditText et_strategy;
    private EditText mEtJieguodingyi;
    private EditText mEtPeihebumen;
    private RadioButton mRbShangji;
    private RadioButton mRbZiwo;
    private RadioGroup mRgJianchazhouqi;
    private RadioButton mRbRiqi;
    private RadioButton mRbTianshu;
    private LinearLayout mLlJianchariqi;
    private LinearLayout mLlLunxuntianshu;
    private EditText mEtLunxuntianshu;
    private RadioButton mRbShi;
    private RadioButton mRbFou;
    private LinearLayout mLlTijiao;
    /**
     * Taken from the "planId" intent extra and sent as the "planId" request parameter; initData
     * turns a missing extra into "".
     */
    private String planId;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // When PatchProxy reports the call as supported, the method returns at once and none of
        // the setup below runs.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 141, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The layout must be set before initView, because findViewById searches the content view,
        // and initView must run before initData, which attaches listeners to the views it found.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_plan);
        initView();
        initData();
    }

    @Override
    public void initView() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 142, new Class[0],  Void.TYPE).isSupported) {
            return;
        }
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mInclude = (LinearLayout) findViewById(R.id.include);
        mTvTijiao = (TextView) findViewById(R.id.tv_tijiao);
        mLlTijiao = (LinearLayout) findViewById(R.id.ll_tijiao);

        mEtPlanName = (EditText) findViewById(R.id.et_plan_name);

        mEtMudi = (EditText) findViewById(R.id.et_mudi);
        et_strategy = (EditText) findViewById(R.id.et_strategy);
        mEtJieguodingyi = (EditText) findViewById(R.id.et_jieguodingyi);

        mTvStartTime = (TextView) findViewById(R.id.tv_start_time);
        mTvEndTime = (TextView) findViewById(R.id.tv_end_time);
        mTvJianchariqi = (TextView) findViewById(R.id.tv_jianchariqi);


        mEtPeihebumen = (EditText) findViewById(R.id.et_peihebumen);
        mLlJianchariqi = (LinearLayout) findViewById(R.id.ll_jianchariqi);

        mEtLunxuntianshu = (EditText) findViewById(R.id.et_lunxuntianshu);
        mLlLunxuntianshu = (LinearLayout) findViewById(R.id.ll_lunxuntianshu);
        // The radio buttons are only read through isChecked in AddWorkPlan; just the group
        // mRgJianchazhouqi gets a listener.
        mRbShangji = (RadioButton) findViewById(R.id.rb_shangji);
        mRbZiwo = (RadioButton) findViewById(R.id.rb_ziwo);
        mEtLunxuntianshu = (EditText) findViewById(R.id.et_lunxuntianshu);
        mRbShi = (RadioButton) findViewById(R.id.rb_shi);
        mRbFou = (RadioButton) findViewById(R.id.rb_fou);
        mRbRiqi = (RadioButton) findViewById(R.id.rb_riqi);
        mRbTianshu = (RadioButton) findViewById(R.id.rb_tianshu);
        mRgJianchazhouqi = (RadioGroup) findViewById(R.id.rg_jianchazhouqi);

    }


    private void initData() {


        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 143, new Class[0],  Void.TYPE).isSupported) {
            return;
        }
        // getStringExtra returns null when the extra is absent, so it is replaced with "" to keep
        // a string value for the request parameter.
        planId = getIntent().getStringExtra("planId");
        if(planId==null){
            planId = "";
        }


        // The back arrow closes the screen without saving or setting a result.
        mImgBack.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 145, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish();
            }
        });
        mTvTitle.setText("计划添加");

        // The start-date picker opens on the current hour and hides the soft keyboard first, so
        // the popup is not covered.
        mTvStartTime.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {

                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 146, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                hideKeyboard();
                String time = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                WheelTimePopup popup = new WheelTimePopup(AddPlanActivity.this, R.style.AlertNoActionBar, AddPlanActivity.this, time);
                popup.setLess2();
                popup.show();
                // The listener is attached after show(); the pick arrives through getSelect as the
                // display text time and the numeric string cutime.
                popup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public String getSelect(String time, String cutime) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{time, cutime}, this, changeQuickRedirect, false, 147, new Class[]{String.class, String.class}, String.class);
                        if (proxyResult.isSupported) {
                            return (String) proxyResult.result;
                        }
                        // cutime is read as a number, so start and end are compared numerically.
                        // It throws if cutime is not a plain integer. start keeps its value when
                        // the pick is rejected.
                        long picked = Long.parseLong(cutime);
                        // A value of 0 means no end date has been chosen yet, since a long field
                        // starts at 0, so any start is accepted then.
                        if (end > 0) {
                            // A start equal to or before the end is accepted. With end 20, picking
                            // 20 or 15 updates the field and text; picking 21 shows the toast and
                            // leaves both as they were.
                            if (end > picked || end == picked) {
                                start = picked;
                                mTvStartTime.setText(time);
                            } else {
                                AppUtils.ShowToast("结束日期必须晚于开始日期");
                            }
                        } else {
                            start = picked;
                            mTvStartTime.setText(time);
                        }
                        return null;
                    }


                });
            }

        });

        // The end-date picker mirrors the start picker, but it compares each pick against start
        // instead of end.
        mTvEndTime.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 148, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                hideKeyboard();
                String time = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                WheelTimePopup popup = new WheelTimePopup(AddPlanActivity.this, R.style.AlertNoActionBar, AddPlanActivity.this, time);
                popup.setLess(false);
                popup.show();
                popup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public String getSelect(String time, String cutime) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{time, cutime}, this, changeQuickRedirect, false, 149, new Class[]{String.class, String.class},  String.class);
                        if (proxyResult.isSupported) {
                            return (String) proxyResult.result;
                        }
                        // Long.parseLong throws NumberFormatException if cutime is not a plain
                        // integer.
                        long picked = Long.parseLong(cutime);
                        // With no start chosen yet (start is 0), any end is accepted. Otherwise
                        // the end must be equal to or later than the start: with start 10, 10 and
                        // 12 pass and 9 is rejected.
                        if (start > 0) {
                            if (picked > start || picked == start) {
                                end = picked;
                                mTvEndTime.setText(time);
                            } else {
                                AppUtils.ShowToast( "结束日期必须晚于开始日期");
                            }
                        } else {
                            end = picked;
                            mTvEndTime.setText(time);
                        }

                        return null;
                    }


                });
            }

        });

        // The check-date picker only validates its pick once both start and end are set; before
        // that any date is taken.
        mTvJianchariqi.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 150, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                hideKeyboard();
                String time = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                WheelTimePopup popup = new WheelTimePopup(AddPlanActivity.this, R.style.AlertNoActionBar, AddPlanActivity.this, time);
                popup.setLess2();
                popup.show();
                popup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public String getSelect(String time, String cutime) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{time, cutime}, this, changeQuickRedirect, false, 151, new Class[]{String.class, String.class},String.class);
                        if (proxyResult.isSupported) {
                            return (String) proxyResult.result;
                        }
                        // zhongjian is overwritten with every pick, including one that is then
                        // rejected, so it holds the latest pick rather than the shown date.
                        zhongjian = Long.parseLong(cutime);
                        // The check date must lie inside the closed range [start, end]. With start
                        // 10 and end 20, both 10 and 20 pass, while 9 and 21 show the toast and
                        // keep the previous text.
                        if (start > 0 && end > 0) {
                            if (zhongjian >= start && zhongjian <= end) {
                                mTvJianchariqi.setText(time);
                            } else {
                                AppUtils.ShowToast( "检查日期必须在开始和结束日期之间");
                            }
                        } else {
                            mTvJianchariqi.setText(time);
                        }
                        return null;
                    }


                });
            }

        });


        // Caps the typed poll-day count at the number of whole days between the chosen start and
        // end dates.
        mEtLunxuntianshu.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Store the cursor range read at the start of afterTextChanged, used to find the
            // character to remove.
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 152, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                editStart = mEtLunxuntianshu.getSelectionStart();
                editEnd = mEtLunxuntianshu.getSelectionEnd();
                // Nothing is checked until both dates are picked and the field holds text, so an
                // empty field or missing dates let any input through.
                if (start > 0 && end > 0 && !TextUtils.isEmpty(editable)) {

                    //比较开始时间结束时间目的填写的轮询天数在计划天数内
                    String edTime = mTvEndTime.getText().toString();
                    String stTime = mTvStartTime.getText().toString();

                    // DateFormat.parse(String) reads from the start of the text and ignores
                    // anything left after the date, so only the day part of each label counts.
                    SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
                    GregorianCalendar calendar = new GregorianCalendar();
                    Date edData = null;
                    Date stData = null;
                    try {
                        edData = sd.parse(edTime);
                        stData = sd.parse(stTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // If either label cannot be parsed, the stack trace is printed and the input
                    // is left unchecked.
                    if (edData == null || stData == null) {
                        return;
                    }
                    //开始时间到结束时间的天数
                    long sub = (edData.getTime() - stData.getTime()) / (24 * 60 * 60 * 1000);
                    // The typed count passes when it is at most sub. With the end 7 days after the
                    // start, sub is 7, so 7 is kept and 8 is trimmed. Long.parseLong throws on
                    // text that is not a plain integer.
                    if (sub > Long.parseLong(String.valueOf(editable)) || sub == Long.parseLong(String.valueOf(editable))) {
                    } else {


                        AppUtils.ShowToast( "轮询天数不能超出计划的总天数");
                        // Removes from the character before the cursor to the selection end.
                        // Typing "8" with the cursor at 1 deletes range 0 to 1 and leaves the
                        // field empty.
                        editable.delete(editStart - 1, editEnd);

                        // The delete runs this watcher again, which sets editStart to the cursor
                        // after the deletion, so it already fits the shortened text.
                        int tempSelection = editStart;

                        // The trimmed text is written back, and the cursor is put at the saved
                        // position so it stays where the deletion happened.
                        mEtLunxuntianshu.setText(editable);
                        mEtLunxuntianshu.setSelection(tempSelection);
                    }
                }
            }
        });

        // Submit only triggers AddWorkPlan; all reading and checking of the form happens there.
        mTvTijiao.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 153, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                AddWorkPlan();
            }
        });



        // Picking the date option shows the check-date row and hides the poll-day row; any other
        // choice does the reverse.
        mRgJianchazhouqi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (PatchProxy.proxy(new Object[]{group, checkedId}, this, changeQuickRedirect, false, 154, new Class[]{RadioGroup.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (checkedId == R.id.rb_riqi) {
                    mLlJianchariqi.setVisibility(View.VISIBLE);
                    mLlLunxuntianshu.setVisibility(View.GONE);
                } else {
                    mLlJianchariqi.setVisibility(View.GONE);
                    mLlLunxuntianshu.setVisibility(View.VISIBLE);
                }
            }
        });

        // This runs after the group listener is registered, so checking the date option fires it
        // and sets the starting visibility of both rows.
        mRbRiqi.setChecked(true);
    }

    //记住开始日期免得大于结束日期
    private long start;
    /**
     * Holds the chosen end pick as a number; 0 means no end yet. It is read by the start picker,
     * the check-date picker and the poll-day watcher.
     */
    private long end;
    /**
     * Holds the most recent check-date pick as a number; it is written and read only inside the
     * check-date picker's callback.
     */
    private long zhongjian;


    /**
     * Reads the form into strings, then checks name, purpose, strategy, result, start, end and
     * check value in that order. The first empty one shows a toast and returns, and the text
     * fields also get focus. Only a fully filled form is posted.
     */
    private void AddWorkPlan() {


        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 144, new Class[0], Void.TYPE).isSupported) {
            return;
        }


        final String planName = mEtPlanName.getText().toString();
        String planType = "";
        // The type label is chosen from mRbShangji alone; any other state sends the second label.
        if (mRbShangji.isChecked()) {
            planType = "上级布置";
        } else {
            planType = "自我主导";
        }

        final String purpose = mEtMudi.getText().toString();
        final String strategy = et_strategy.getText().toString();
        final String result = mEtJieguodingyi.getText().toString();
        // The flag is sent as "1" when mRbShi is checked and "0" otherwise.
        String isJiXiao = "0";
        if (mRbShi.isChecked()) {
            isJiXiao = "1";
        } else {
            isJiXiao = "0";
        }


        final String startTime = mTvStartTime.getText().toString();
        final String endTime = mTvEndTime.getText().toString();


        //1	日期	0	天数
        String checkType2 = "";
        if (mRbRiqi.isChecked()) {
            checkType2 = "1";
        } else {
            checkType2 = "0";
        }
        String checkDate2 = "";
        // checkDate holds the picked check date for type "1", and the typed poll-day count for
        // type "0".
        if ("1".equals(checkType2)) {
            checkDate2 = mTvJianchariqi.getText().toString();
        } else {
            checkDate2 = mEtLunxuntianshu.getText().toString();
        }
        final String checkType = checkType2;
        final String checkDate = checkDate2;
        final String peihebumen = mEtPeihebumen.getText().toString();


        if (TextUtils.isEmpty(planName)) {
            AppUtils.ShowToast("请填写计划名称");
            mEtPlanName.setFocusable(true);
            mEtPlanName.setFocusableInTouchMode(true);
            mEtPlanName.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(planType)) {
            AppUtils.ShowToast("请选择计划类型");
            return;
        }


        if (TextUtils.isEmpty(purpose)) {
            AppUtils.ShowToast("请填写计划目的");
            mEtMudi.setFocusable(true);
            mEtMudi.setFocusableInTouchMode(true);
            mEtMudi.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(strategy)) {
            AppUtils.ShowToast("请填写策略与步骤");
            et_strategy.setFocusable(true);
            et_strategy.setFocusableInTouchMode(true);
            et_strategy.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(result)) {
            AppUtils.ShowToast("请填写结果定义");
            mEtJieguodingyi.setFocusable(true);
            mEtJieguodingyi.setFocusableInTouchMode(true);
            mEtJieguodingyi.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(startTime)) {
            AppUtils.ShowToast("请选择开始日期");
            return;
        }

        if (TextUtils.isEmpty(endTime)) {
            AppUtils.ShowToast("请选择结束日期");
            return;
        }

        // The message and the focus depend on the mode: a date must be picked from the popup, so
        // only the poll-day field gets focus.
        if (TextUtils.isEmpty(checkDate)) {
            if ("1".equals(checkType)) {
                AppUtils.ShowToast("请选择检查日期");
                return;
            } else {
                AppUtils.ShowToast("请填写轮询天数");
                mEtLunxuntianshu.setFocusable(true);
                mEtLunxuntianshu.setFocusableInTouchMode(true);
                mEtLunxuntianshu.requestFocus();
                return;
            }

        }


        String url = "https://api.workplan.example/api/Z_WorkPlan/AddWorkPlan";
        final MyOkHttp okhttp = new MyOkHttp(url);

        // The progress dialog is shown before the request; only the success callback dismisses it.
        showProgressDialog("正在提交");
        // Parameters go as alternating name and value arguments, so each name must stay next to
        // its value. checkDate carries either a date or a day count, depending on checkType.
        okhttp.params( "planId", planId, "planName", planName, "planType", planType, "purpose", purpose, "strategy", strategy, "result", result, "isJiXiao", isJiXiao, "startTime", startTime, "endTime", endTime, "checkType", checkType, "checkDate", checkDate, "branch", peihebumen);
        okhttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(final String result1) {

                if (PatchProxy.proxy(new Object[]{result1}, this, changeQuickRedirect, false, 155, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
              dismissProgressDialog();
                Gson gson = new Gson();
                // The reply is parsed as JSON into CommonBean. A Code of 0 counts as success; any
                // other Code only dismisses the dialog and leaves the form open with no message.
                CommonBean objectBean = gson.fromJson(result1, CommonBean.class);
                if (objectBean.Code == 0) {
                    AppUtils.ShowToast("计划添加成功");
                    // The result is set before finish so that the calling screen receives
                    // RESULT_OK when this one closes.
                    setResult(Activity.RESULT_OK);
                    finish();
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                        }
                    });

                }
            }


        });


    }


}
