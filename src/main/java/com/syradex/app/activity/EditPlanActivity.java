/*
 * Lets the user edit an existing work plan. On create it reads a plan id from the launching intent
 * and wires the form's listeners. It then asks the server for that plan and fills the form from
 * the first record returned. The fields start, end and zhongjian are numbers shared by the
 * end-date picker, the check-date picker, the polling-days watcher and the submit check, where 0
 * means not yet known. Submitting validates every field in a fixed order, posts them as named
 * parameters, and on success returns RESULT_OK and closes the screen.
 */
package com.syradex.app.activity;

import android.content.Intent;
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
import com.syradex.app.model.PlanDetails;
import com.syradex.app.model.PlanDetails1;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelTimePopup;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Uses handler, showProgressDialog, dismissProgressDialog and hideKeyboard, which are inherited,
 * so their behaviour comes from the superclass chain.
 */
public class EditPlanActivity extends BaseActivity {
    /**
     * Passed to every PatchProxy.proxy call made by this class's own methods; each anonymous
     * listener below declares a separate field of the same name for its own calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private LinearLayout mInclude;
    private ImageView mImgBack;
    private TextView mTvTitle;
    private TextView mTvTijiao;
    private LinearLayout mLlTijiao;
    private EditText mEtPlanName;
    private TextView mTvPlanType;
    private EditText mEtMudi;
    private EditText et_strategy;
    private EditText mEtJieguodingyi;
    private TextView mTvJixiaojihua;
    private TextView mTvStartTime;
    private TextView mTvEndTime;
    private TextView mTvJianchariqi;
    private LinearLayout mLlJianchariqi;
    private EditText mEtLunxuntianshu;
    private LinearLayout mLlLunxuntianshu;
    private EditText mEtPeihebumen;
    private RadioButton mRbRiqi;
    private RadioButton mRbTianshu;
    private RadioGroup mRgJianchazhouqi;
    private ImageView mImgDelete1;
    private ImageView mImgDelete2;
    private ImageView mImgDelete3;
    private ImageView mImgDelete4;
    private ImageView mImgDelete5;
    /**
     * Read once from the "planId" intent extra and sent unchanged with both the load request and
     * the submit request.
     */
    private String planId;
    /**
     * After a load both hold the yyyyMMdd number of the shown date. A value of 0 means the date is
     * unknown, and the end-picker, check-date and polling-days checks then skip their range tests.
     */
    private long start, end;
    /**
     * Numeric form of the last check date picked, overwritten on every pick, including picks the
     * range check then rejects.
     */
    private long zhongjian;
    /**
     * First plan record from the load response; null until that response has been applied.
     */
    private PlanDetails planDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
// When PatchProxy reports the call as supported, the method returns at once and none of the body
// below runs; every method and callback in this class starts with the same guard.
if (PatchProxy.proxy(new Object[]{savedInstanceState},this,changeQuickRedirect,false,660,new Class[]{Bundle.class},Void.TYPE).isSupported){return;}
        // The layout must be set before initView runs, because findViewById looks the views up in
        // it; initData then needs those views to attach listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_plan);
        initView();
        initData();
    }

    @Override
    public void initView() {
if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,661,new Class[0],Void.TYPE).isSupported){return;}
        // Each lookup casts to the widget type the later code uses; an id missing from the layout
        // leaves the field null, and the first listener call on it fails.
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mInclude = (LinearLayout) findViewById(R.id.include);
        mTvTijiao = (TextView) findViewById(R.id.tv_tijiao);
        mLlTijiao = (LinearLayout) findViewById(R.id.ll_tijiao);
        mEtPlanName = (EditText) findViewById(R.id.et_plan_name);
        mTvPlanType = (TextView) findViewById(R.id.tv_plan_type);
        mEtMudi = (EditText) findViewById(R.id.et_mudi);
        et_strategy = (EditText) findViewById(R.id.et_strategy);
        mEtJieguodingyi = (EditText) findViewById(R.id.et_jieguodingyi);
        mTvJixiaojihua = (TextView) findViewById(R.id.tv_jixiaojihua);
        mTvStartTime = (TextView) findViewById(R.id.tv_start_time);
        mTvEndTime = (TextView) findViewById(R.id.tv_end_time);
        mTvJianchariqi = (TextView) findViewById(R.id.tv_jianchariqi);
        mLlJianchariqi = (LinearLayout) findViewById(R.id.ll_jianchariqi);
        mEtLunxuntianshu = (EditText) findViewById(R.id.et_lunxuntianshu);
        mLlLunxuntianshu = (LinearLayout) findViewById(R.id.ll_lunxuntianshu);
        mEtPeihebumen = (EditText) findViewById(R.id.et_peihebumen);
        mRbRiqi = (RadioButton) findViewById(R.id.rb_riqi);
        mRbTianshu = (RadioButton) findViewById(R.id.rb_tianshu);
        mRgJianchazhouqi = (RadioGroup) findViewById(R.id.rg_jianchazhouqi);
        mImgDelete1 = (ImageView) findViewById(R.id.img_delete1);
        mImgDelete2 = (ImageView) findViewById(R.id.img_delete2);
        mImgDelete3 = (ImageView) findViewById(R.id.img_delete3);
        mImgDelete4 = (ImageView) findViewById(R.id.img_delete4);
        mImgDelete5 = (ImageView) findViewById(R.id.img_delete5);
    }

    /**
     * Wires all listeners first and starts the network load last, so the values the load writes
     * into the form trigger the same watchers a user edit would.
     */
    private void initData() {
if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,662,new Class[0],Void.TYPE).isSupported){return;}
        // getStringExtra returns null when the extra is absent, and that null is then passed as
        // the planId parameter.
        planId = getIntent().getStringExtra("planId");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
if (PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,666,new Class[]{View.class},Void.TYPE).isSupported){return;}
                finish();
            }
        });
        mTvTitle.setText("计划编辑");
        //检查周期变化的监听
        mRgJianchazhouqi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
if (PatchProxy.proxy(new Object[]{group,checkedId},this,changeQuickRedirect,false,679,new Class[]{RadioGroup.class,int.class},Void.TYPE).isSupported){return;}
                // Any checked id other than rb_riqi counts as the days choice. Filling the form
                // also calls setChecked on one of the buttons, which runs this listener and hides
                // the other row.
                if (checkedId == R.id.rb_riqi) {
                    mLlJianchariqi.setVisibility(View.VISIBLE);
                    mLlLunxuntianshu.setVisibility(View.GONE);
                } else {
                    mLlJianchariqi.setVisibility(View.GONE);
                    mLlLunxuntianshu.setVisibility(View.VISIBLE);
                }
            }
        });
        //输入内容后要显示删除文字的图标
        mImgDelete1.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
if (PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,680,new Class[]{View.class},Void.TYPE).isSupported){return;}
                // Clearing the text fires the matching TextWatcher below, which then hides this
                // delete icon again.
                mEtPlanName.setText("");
            }
        });
        mImgDelete2.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
if (PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,681,new Class[]{View.class},Void.TYPE).isSupported){return;}
                mEtMudi.setText("");
            }
        });
        mImgDelete3.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
if (PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,682,new Class[]{View.class},Void.TYPE).isSupported){return;}
                mEtJieguodingyi.setText("");
            }
        });
        mImgDelete4.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
if (PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,683,new Class[]{View.class},Void.TYPE).isSupported){return;}
                mEtPeihebumen.setText("");
            }
        });
        mImgDelete5.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
if (PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,684,new Class[]{View.class},Void.TYPE).isSupported){return;}
                et_strategy.setText("");
            }
        });
        // Each of the five watchers shows its field's delete icon while the field has text and
        // hides it when the field is empty. This includes text set by the load, so a filled field
        // shows its icon.
        mEtPlanName.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
if (PatchProxy.proxy(new Object[]{s},this,changeQuickRedirect,false,685,new Class[]{Editable.class},Void.TYPE).isSupported){return;}
                if (s.length() > 0) {
                    mImgDelete1.setVisibility(View.VISIBLE);
                } else {
                    mImgDelete1.setVisibility(View.GONE);
                }
            }
        });
        mEtMudi.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
if (PatchProxy.proxy(new Object[]{s},this,changeQuickRedirect,false,686,new Class[]{Editable.class},Void.TYPE).isSupported){return;}
                if (s.length() > 0) {
                    mImgDelete2.setVisibility(View.VISIBLE);
                } else {
                    mImgDelete2.setVisibility(View.GONE);
                }
            }
        });
        // Fields and delete icons are not paired in order: the strategy field uses the fifth icon,
        // and the result field uses the third.
        et_strategy.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
if (PatchProxy.proxy(new Object[]{s},this,changeQuickRedirect,false,667,new Class[]{Editable.class},Void.TYPE).isSupported){return;}
                if (s.length() > 0) {
                    mImgDelete5.setVisibility(View.VISIBLE);
                    ;
                } else {
                    mImgDelete5.setVisibility(View.GONE);
                }
            }
        });
        mEtJieguodingyi.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
if (PatchProxy.proxy(new Object[]{s},this,changeQuickRedirect,false,668,new Class[]{Editable.class},Void.TYPE).isSupported){return;}
                if (s.length() > 0) {
                    mImgDelete3.setVisibility(View.VISIBLE);
                    ;
                } else {
                    mImgDelete3.setVisibility(View.GONE);
                }
            }
        });
        mEtPeihebumen.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
if (PatchProxy.proxy(new Object[]{s},this,changeQuickRedirect,false,669,new Class[]{Editable.class},Void.TYPE).isSupported){return;}
                if (s.length() > 0) {
                    mImgDelete4.setVisibility(View.VISIBLE);
                    ;
                } else {
                    mImgDelete4.setVisibility(View.GONE);
                }
            }
        });
        // Picking an end date is checked against start. Neither this listener nor the one for the
        // check date changes start itself.
        mTvEndTime.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
if (PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,670,new Class[]{View.class},Void.TYPE).isSupported){return;}
                // Hides the soft keyboard before the picker opens, so the keyboard does not cover
                // the wheel.
                hideKeyboard();
                // The current time, as yyyy-MM-dd-HH text, is handed to the picker as its starting
                // value.
                String startTime = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                WheelTimePopup wheelTimePopup = new WheelTimePopup(EditPlanActivity.this, R.style.AlertNoActionBar, EditPlanActivity.this, startTime);
                wheelTimePopup.setLess(false);
                wheelTimePopup.show();
                //设置回调的监听
                wheelTimePopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public String getSelect(String startTime, String subTime) {
PatchProxyResult result = PatchProxy.proxy(new Object[]{startTime,subTime},this,changeQuickRedirect,false,671,new Class[]{String.class,String.class},String.class);
if (result.isSupported){return (String)result.result;}
                        // subTime is the picker's numeric form of the choice. It is stored only
                        // when accepted below, so a rejected end keeps the previous end value.
                        long picked = Long.parseLong(subTime);
                        //校验开始时间
                        if (start > 0) {
                            // The comparison is inclusive, so an end equal to start is accepted;
                            // an earlier end shows a toast and leaves both end and the label
                            // unchanged.
                            if (picked > start || picked == start) {
                                end = picked;
                                mTvEndTime.setText(startTime);
                            } else {
                                U.ShowToast("开始时间不能晚于结束时间");
                            }
                        } else {
                            // Without a known start there is nothing to compare against, so any
                            // pick is stored and shown.
                            end = picked;
                            mTvEndTime.setText(startTime);
                        }
                        // Always returns null here; the result is not used by this code.
                        return null;
                    }
                });
            }
        });
        mTvJianchariqi.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
if (PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,672,new Class[]{View.class},Void.TYPE).isSupported){return;}
                hideKeyboard();
                String startTime = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                WheelTimePopup wheelTimePopup = new WheelTimePopup(EditPlanActivity.this, R.style.AlertNoActionBar, EditPlanActivity.this, startTime);
                wheelTimePopup.setLess(false);
                wheelTimePopup.show();
                //设置回调的监听
                wheelTimePopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public String getSelect(String startTime, String subTime) {
PatchProxyResult result = PatchProxy.proxy(new Object[]{startTime,subTime},this,changeQuickRedirect,false,673,new Class[]{String.class,String.class},String.class);
if (result.isSupported){return (String)result.result;}
                        // The numeric pick is stored before the range test, so a rejected pick
                        // still replaces zhongjian.
                        zhongjian = Long.parseLong(subTime);
                        //校验检查日期要在开始时间和结束时间之间
                        if (start > 0 && end > 0) {
                            // Both bounds are inclusive. A pick equal to start or to end is shown;
                            // anything outside shows a toast and keeps the old label text.
                            if (zhongjian >= start && zhongjian <= end) {
                                mTvJianchariqi.setText(startTime);
                            } else {
                                U.ShowToast("检查日期要在开始日期和结束日期之间");
                            }
                        } else {
                            // With start or end still 0 the range cannot be tested, so the pick is
                            // shown unchecked.
                            mTvJianchariqi.setText(startTime);
                        }
                        return null;
                    }
                });
            }
        });
        //轮询检查天数，不能大于计划的天数
        mEtLunxuntianshu.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // Cursor positions captured on each change, so the character just typed can be removed
            // if the count is too large.
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
if (PatchProxy.proxy(new Object[]{s},this,changeQuickRedirect,false,674,new Class[]{Editable.class},Void.TYPE).isSupported){return;}
                editStart = mEtLunxuntianshu.getSelectionStart();
                editEnd = mEtLunxuntianshu.getSelectionEnd();
                // Here start and end still mean the class fields, so the check runs only once a
                // plan with both dates has been applied.
                if (start > 0 && end > 0) {
                    if (!TextUtils.isEmpty(s)) {
                        // The day count is worked out from the shown yyyy-MM-dd texts, not from
                        // the numeric start and end fields.
                        String endTime = mTvEndTime.getText().toString();
                        String startTime = mTvStartTime.getText().toString();
                        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        GregorianCalendar cal = new GregorianCalendar();
                        Date date = null;
                        // This local Date named start hides the field of the same name until the
                        // end of this block, so the start used below is the parsed date.
                        Date start = null;
                        try {
                            date = sdf.parse(endTime);
                            start = sdf.parse(startTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        long lendTime = date.getTime();
                        long lstartTime = start.getTime();
                        // Milliseconds between the two dates, divided by 86,400,000 per day. For
                        // example, dates ten days apart give delt 10.
                        long delt = (lendTime - lstartTime) / (1000 * 60 * 60 * 24);

                        // Taken together the two tests mean delt is less than the entered number.
                        // With delt 10, typing 10 is kept and typing 11 is rejected.
                        if (delt <= Long.parseLong(String.valueOf(s)) && delt != Long.parseLong(String.valueOf(s))) {
                            U.ShowToast("轮询天数不能超出计划的总天数");
                            // Removes the range ending at the cursor, starting one character
                            // earlier, which is the character just typed when the user types at
                            // the end.
                            s.delete(editStart - 1, editEnd);
                            int tempSelection = editStart;
                            // Setting the text runs this watcher again; the shorter number then
                            // passes the test, so the call does not repeat without end.
                            mEtLunxuntianshu.setText(s);
                            mEtLunxuntianshu.setSelection(tempSelection);
                        }
                    }
                }
            }
        });
        //提交工作计划
        mTvTijiao.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
if (PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,675,new Class[]{View.class},Void.TYPE).isSupported){return;}
                // All validation and sending happens in AddWorkPlan; the click only starts it.
                AddWorkPlan();
            }
        });
        //获取旧的数据赋值
        GetWorkPlanByID2();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
if (PatchProxy.proxy(new Object[]{requestCode,resultCode,data},this,changeQuickRedirect,false,663,new Class[]{int.class,int.class,Intent.class},Void.TYPE).isSupported){return;}
        // Calls the superclass first so its own result handling still happens before the fields
        // here are set.
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are applied. Request 1 fills the plan type and request 2
        // fills the performance-plan text, both from the "name" extra.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                mTvPlanType.setText(data.getStringExtra("name"));
            } else if (requestCode == 2) {
                mTvJixiaojihua.setText(data.getStringExtra("name"));
            }
        }
    }

    /**
     * 获取指定计划的详情
     */
    private void GetWorkPlanByID2() {
// Sends the plan id and, on a Code 0 reply, fills every form field and the start and end fields
// from the first record.
if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,664,new Class[0],Void.TYPE).isSupported){return;}
        // The dialog is closed at the start of the success callback, before the reply is parsed.
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.workplan.example/api/Z_WorkPlan/GetWorkPlanByID");
        myOkHttp.params("planId", planId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String json) {
if (PatchProxy.proxy(new Object[]{json},this,changeQuickRedirect,false,676,new Class[]{String.class},Void.TYPE).isSupported){return;}
                dismissProgressDialog();
                Gson gson = new Gson();
                // Gson maps the reply into PlanDetails1. A Code other than 0 leaves the form empty
                // and shows no message.
                final PlanDetails1 planBean = gson.fromJson(json, PlanDetails1.class);
                if (planBean.Code == 0) {
                    // The form updates run as a Runnable posted to the inherited handler, not
                    // directly inside the network callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,677,new Class[0],Void.TYPE).isSupported){return;}
                            // Only the first record is used; an empty Data list leaves the form
                            // untouched.
                            if (planBean.Data.size() > 0) {
                                planDetails = planBean.Data.get(0);
                                if (planDetails != null) {
                                    // Long.parseLong throws NumberFormatException when the server
                                    // value is not a plain integer.
                                    start = Long.parseLong(planDetails.getStartTime());
                                    end = Long.parseLong(planDetails.getEndTime());
                                    mEtPlanName.setText(planDetails.getPlanName());
                                    // A plan type of 1 shows the first label, and any other value
                                    // shows the second. AddWorkPlan later sends this label text as
                                    // planType.
                                    mTvPlanType.setText(planDetails.getPlanType() == 1 ? "上级布置" : "自我主导");
                                    mEtMudi.setText(planDetails.getPurpose());
                                    et_strategy.setText(planDetails.getStrategy());
                                    mEtJieguodingyi.setText(planDetails.getTargetResult());
                                    // A flag of 1 shows "是". AddWorkPlan maps exactly that text
                                    // back to "1", and anything else to "0".
                                    mTvJixiaojihua.setText(planDetails.getIs_performance_plan() == 1 ? "是" : "否");
                                    // DateUtil.getDate turns the numeric server value into
                                    // yyyy-MM-dd text for display.
                                    mTvStartTime.setText(DateUtil.getDate(Long.valueOf(planDetails.getStartTime()), "yyyy-MM-dd"));
                                    // This overwrites the raw server value set just above with the
                                    // shown date's digits: yyyy-MM-dd text with the dashes removed
                                    // becomes an eight-digit yyyyMMdd number. Later checks of
                                    // start against end and the check date compare against this
                                    // form, and end is converted the same way below.
                                    start = Long.parseLong(mTvStartTime.getText().toString().replaceAll("-", ""));
                                    mTvEndTime.setText(DateUtil.getDate(Long.valueOf(planDetails.getEndTime()), "yyyy-MM-dd"));
                                    // Computed the same way as start, so both fields share the
                                    // yyyyMMdd form that the range checks compare.
                                    end = Long.parseLong(mTvEndTime.getText().toString().replaceAll("-", ""));

                                    //计划检查周期的判断
                                    if (planDetails.getPlanCycle().indexOf("轮询") != -1) {
                                        //轮询类型
                                        mLlLunxuntianshu.setVisibility(View.VISIBLE);
                                        // Keeps only the number in front of the "天轮询" suffix, so
                                        // "7天轮询" becomes "7". Because start and end are already
                                        // set, the polling watcher checks this value against the
                                        // plan length.
                                        mEtLunxuntianshu.setText(planDetails.getPlanCycle().replace("天轮询", ""));
                                        // Checking the button runs the radio listener, which also
                                        // hides the date row.
                                        mRbTianshu.setChecked(true);
                                    } else {
                                        //日期类型
                                        mLlJianchariqi.setVisibility(View.VISIBLE);
                                        // A cycle without "轮询" is shown as it is, as the
                                        // check-date text.
                                        mTvJianchariqi.setText(planDetails.getPlanCycle());
                                        mRbRiqi.setChecked(true);
                                    }
                                    // This field is filled last; its watcher only toggles the
                                    // fourth delete icon.
                                    mEtPeihebumen.setText(planDetails.getCooperationSection());
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 提交编辑后的计划
     */
    private void AddWorkPlan() {
// Reads every field first, then validates in screen order. The first empty or invalid field shows
// a toast and returns without sending anything.
if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,665,new Class[0],Void.TYPE).isSupported){return;}
        final String planName = mEtPlanName.getText().toString();
        final String planType = mTvPlanType.getText().toString();
        String mudi = mEtMudi.getText().toString();
        String celue = et_strategy.getText().toString();
        String jieguo = mEtJieguodingyi.getText().toString();
        // Turns the shown yes/no text back into the "1"/"0" flag the request sends.
        String isJixiao = "是".equals(mTvJixiaojihua.getText().toString()) ? "1" : "0";
        String startTime = mTvStartTime.getText().toString();
        String endTime = mTvEndTime.getText().toString();
        // "1" when the date button is checked, otherwise "0". With neither button checked, the
        // days text is therefore used.
        String checkType = mRbRiqi.isChecked() ? "1" : "0";
        String checkTime = "";
        // checkTime comes from whichever row the selected mode uses: the date label for mode "1",
        // the polling-days field otherwise.
        if ("1".equals(checkType)) {
            checkTime = mTvJianchariqi.getText().toString();
        } else {
            checkTime = mEtLunxuntianshu.getText().toString();
        }
        String peihebumen = mEtPeihebumen.getText().toString();
        if (TextUtils.isEmpty(planName)) {
            U.ShowToast("请填写计划名称");
            return;
        }
        if (TextUtils.isEmpty(planType)) {
            U.ShowToast("请选择计划类型");
            return;
        }
        if (TextUtils.isEmpty(mudi)) {
            U.ShowToast("请填写计划目的");
            return;
        }
        if (TextUtils.isEmpty(celue)) {
            U.ShowToast("请填写策略与步骤");
            return;
        }
        if (TextUtils.isEmpty(jieguo)) {
            U.ShowToast("请填写结果定义");
            return;
        }
        if (TextUtils.isEmpty(mTvJixiaojihua.getText().toString())) {
            U.ShowToast("请选择绩效计划");
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            U.ShowToast("请选择开始日期");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            U.ShowToast("请选择结束日期");
            return;
        }
        // yyyyMMdd numbers keep the order of the dates, since year, month and day fill fixed digit
        // places from most to least significant.
        if (start > end) {
            U.ShowToast("开始时间不可以大于结束时间");
            return;
        }
        // The toast names the missing input for the selected mode: a check date for mode "1", a
        // day count otherwise.
        if (TextUtils.isEmpty(checkTime)) {
            if ("1".equals(checkType)) {
                U.ShowToast("请选择检查日期");
            } else {
                U.ShowToast("请填写轮询天数");
            }
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.workplan.example/api/Z_WorkPlan/AddWorkPlan");
        // Closed at the start of the success callback.
        showProgressDialog("正在提交");
        // Arguments are alternating name/value pairs. The dates go as yyyy-MM-dd text, and
        // checkDate carries either a date text or a day count, depending on checkType.
        myOkHttp.params("planId", planId, "planName", planName, "planType", planType, "purpose", mudi, "strategy", celue, "result", jieguo
                , "isJiXiao", isJixiao, "startTime", startTime, "endTime", endTime, "checkType", checkType, "checkDate", checkTime, "branch", peihebumen);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String json) {
if (PatchProxy.proxy(new Object[]{json},this,changeQuickRedirect,false,678,new Class[]{String.class},Void.TYPE).isSupported){return;}
                dismissProgressDialog();
                Gson gson = new Gson();
                // Code 0 means success. Any other code only closes the dialog and leaves the
                // screen open with the user's input.
                CommonBean commonBean = gson.fromJson(json, CommonBean.class);
                if (commonBean.Code == 0) {
                    U.ShowToast("编辑成功");
                    // RESULT_OK tells the caller the plan was changed.
                    EditPlanActivity.this.setResult(RESULT_OK);
                    // finish is called right after setResult, so the caller receives RESULT_OK
                    // when this screen closes.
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
