/*
 * Shows one month of a user's attendance: summary counts, a calendar fed each day's state, and the
 * check-in records of a selected day. onCreate binds views and calls initView, which fixes the
 * current and previous month, loads the summary, then has initView2 prepare the list, register
 * calendar callbacks and load the day records and month states. Every request uses MyOkHttp,
 * parses with Gson and, only when Code is 0, updates views inside handler.post. strDate, year and
 * month carry the selection between callbacks. Row buttons open handling, ignore or appeal
 * screens, and returning from them reloads summary and day list.
 */
package com.syradex.app.activity.examin.deprecated;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norreren.calendar.atten.component.MonthView;
import com.norreren.calendar.atten.entity.CalendarInfo;
import com.norreren.calendar.atten.views.GridCalendarView;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.examin.entity.AttenMyAttendanceByDay;
import com.syradex.app.activity.examin.entity.AttenMyAttendanceByMonth;
import com.syradex.app.entity.LateForDetail2;
import com.syradex.app.entity.MyAttendance;
import com.syradex.app.entity.MyAttendance2;
import com.syradex.app.entity.notSignInDetail2;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyAttenActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_yingxiu)
    TextView tvYingxiu;
    @Bind(R.id.llYingxiu)
    LinearLayout llYingxiu;
    @Bind(R.id.tv_shengyucunxiu)
    TextView tvShengyucunxiu;
    @Bind(R.id.tv_shengyunianxiu)
    TextView tvShengyunianxiu;
    @Bind(R.id.tv_shengyufadingjia)
    TextView tvShengyufadingjia;
    @Bind(R.id.tv_chuqin)
    TextView tvChuqin;
    @Bind(R.id.tv_xiujia)
    TextView tvXiujia;
    @Bind(R.id.tv_chidao)
    TextView tvChidao;
    @Bind(R.id.tv_zaotui)
    TextView tvZaotui;
    @Bind(R.id.tv_weiqiandao)
    TextView tvWeiqiandao;
    @Bind(R.id.tv_weiqiantui)
    TextView tvWeiqiantui;
    @Bind(R.id.left)
    ImageView imgLeft;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.ll_x_recyclerview)
    LinearLayout llXRecyclerview;


    /**
     * Built on the first tap of llYingxiu and reused for every later tap.
     */
    private Dialog dialog;

    /**
     * All four hold 1-based months; y2/m2 is the only earlier month the left arrow can reach.
     */
    private int y, m, y2, m2;//当前年月和上个月


    public MyAdapter mAdapter;

    @Bind(R.id.calendarView)
    GridCalendarView calendarView;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;

    /**
     * Header row of the list; hidden until a day response with at least one record arrives, then
     * it shows the class and counts of that day's first record.
     */
    View classDetails;

    /**
     * The list the adapter holds from construction; requestOneDateOfData clears and refills this
     * same object instead of making a new one.
     */
    public ArrayList<AttenMyAttendanceByDay.AttenMyAttendanceByDayItem> listData = new ArrayList<AttenMyAttendanceByDay.AttenMyAttendanceByDayItem>();

    /**
     * Reused buffer handed to calendarView; cleared and refilled on every non-empty month
     * response.
     */
    List<CalendarInfo> calendarInfolist = new ArrayList<CalendarInfo>();
    /**
     * Read once in initView, so y and m stay at the month in which the activity was created.
     */
    private Calendar cd = Calendar.getInstance();

    /**
     * year and month name the month whose states requestSchedule attaches; they are read when the
     * response arrives, not when the request is sent, so they must already name that month by
     * then.
     */
    private String year;
    private String month;

    /**
     * Selected day in yyyy-MM-dd form, starting at today; reloads after an ignore or a returned
     * result use it.
     */
    private String strDate = DateUtil.getCurrentStrDate("yyyy-MM-dd");

    /**
     * The long that DateUtil.getStringToDate gives for strDate, recomputed in the calendar
     * callbacks and after an ignore.
     */
    private long selectTimel = DateUtil.GetToday();

    /**
     * setContentView must come before ButterKnife.bind so the lookups find the views, and bind
     * before initView, which uses tvDate, calendarView and xRecyclerview.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_atten);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // Calendar.MONTH is 0-based, hence the +1 below, so m runs from 1 to 12.
        y = cd.get(Calendar.YEAR);
        m = cd.get(Calendar.MONTH) + 1;
        // The previous month wraps the year: in month 1 it is month 12 of y-1; in month 7 it is
        // month 6 of the same year.
        if (m==1){
            y2=y-1;
            m2=12;
        }else {
            y2=y;
            m2=m-1;
        }
        // The title format is y年m月; onViewClicked and onActivityResult turn it back into y-m by
        // string replacement, so both sides must stay in step.
        tvDate.setText(y + "年" + m + "月");
        // The month is sent without zero padding, e.g. month 3 goes out as y-3.
        MyAttendance(y + "-" + m);
        initView2();
    }

    //我的考勤总览
    private void MyAttendance(String date) {
        // Loads the month summary; this request shows the progress dialog and its success callback
        // dismisses it.
        MyOkHttp http = new MyOkHttp("https://api.oa-office.example/api/Z_Attendance/MyAttendance");
        showProgressDialog("正在加载");
        http.params("date", date);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final MyAttendance dataModel = gson.fromJson(s, MyAttendance.class);
                // Any other Code leaves the panel showing its previous values.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (dataModel != null) {
                                // Only the first element of Data is shown; an empty list leaves
                                // the panel unchanged.
                                if (dataModel.Data.size() > 0) {
                                    MyAttendance2 myAttendance2 = dataModel.Data.get(0);

                                    // The three nested big tags enlarge only the two day counts
                                    // inside the sentence; with 8 rest days and 1 legal holiday,
                                    // the 8 and the 1 render larger than the text around them.
                                    tvYingxiu.setText(Html.fromHtml("本月应休 <font> <big><big><big>" + myAttendance2.getAllRestDays()+ "</big></big></big></font> 天，本月法定假 <font> <big><big><big>" + myAttendance2.getLegalHoliday() + "</big></big></big></font> 天"));
                                    // The three balances carry the 天 suffix, while the six
                                    // counters below are shown as bare numbers through + "".
                                    tvShengyucunxiu.setText(myAttendance2.getResidueCunxiu() + "天");
                                    tvShengyunianxiu.setText(myAttendance2.getResidueAnnualLeave() + "天");
                                    tvShengyufadingjia.setText(myAttendance2.getResidueLegalHoliday() + "天");
                                    tvChuqin.setText(myAttendance2.getAttendanceDays() + "");
                                    tvXiujia.setText(myAttendance2.getRestDays() + "");
                                    tvChidao.setText(myAttendance2.getBeLateNum() + "");
                                    tvZaotui.setText(myAttendance2.getLeaveEarlyNum() + "");
                                    tvWeiqiandao.setText(myAttendance2.getNotSignInNum() + "");
                                    tvWeiqiantui.setText(myAttendance2.getNotSignOutNum() + "");
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The annotation lists the same ten ids the ViewBinder wires to this method; the switch on
     * getId picks the action.
     */
    @OnClick({R.id.img_back, R.id.llYingxiu, R.id.ll_chuqin, R.id.ll_xiujia, R.id.ll_chidao,
            R.id.ll_zaotui, R.id.ll_weiqiandao, R.id.ll_weiqiantui, R.id.left, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.llYingxiu://应休弹起dialog
                // The first tap builds the dialog, sizes and shows it and wires tvOk to dismiss
                // it; later taps only reshow it if it is not already visible.
                if (dialog == null) {
                    dialog = new Dialog(this, R.style.AlertNoActionBar);
                    dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.activity_my_atten_dialog, null));
                    Window win = dialog.getWindow();
                    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                    win.setGravity(Gravity.CENTER);
                    // Width is the display width in pixels minus 40dp; if U.dip2px gives 120 px on
                    // a 1080 px display, the dialog is 960 px wide.
                    lp.width = getWindowManager().getDefaultDisplay().getWidth() - U.dip2px(this, 40.0f);
                    win.setAttributes(lp);
                    dialog.show();
                    dialog.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
                break;
            case R.id.ll_chuqin://出勤
                // The date extra comes from the title, so y年3月 becomes y-3, the same form
                // MyAttendance sends.
                startActivity(new Intent(this, AttenDetlieActivity.class).putExtra("date", tvDate.getText().toString().replace("年", "-").replace("月", "")));
                break;
            case R.id.ll_xiujia:
                startActivity(new Intent(this, LeaveDetailActivity.class).putExtra("date", tvDate.getText().toString().replace("年", "-").replace("月", "")));
                break;
            case R.id.ll_chidao:
                // Type 1 here and type 2 for ll_zaotui match the types lateForDetailsDispose
                // assigns to states 2 and 3.
                startActivity(new Intent(this, LateForDetailActivity.class).putExtra("type", 1).putExtra("date", tvDate.getText().toString().replace("年", "-").replace("月", "")));
                break;
            case R.id.ll_zaotui:
                startActivity(new Intent(this, LateForDetailActivity.class).putExtra("type", 2).putExtra("date", tvDate.getText().toString().replace("年", "-").replace("月", "")));
                break;
            case R.id.ll_weiqiandao:
                // Type 1 here and type 2 for ll_weiqiantui match the two groups
                // appealControlsignIn maps to.
                startActivity(new Intent(this, NotSignInDetailActivity.class).putExtra("type", 1).putExtra("date", tvDate.getText().toString().replace("年", "-").replace("月", "")));
                break;
            case R.id.ll_weiqiantui:
                startActivity(new Intent(this, NotSignInDetailActivity.class).putExtra("type", 2).putExtra("date", tvDate.getText().toString().replace("年", "-").replace("月", "")));
                break;
            // Switches to the previous month; hiding this arrow and showing img_right limits
            // navigation to one step back. The click is also passed to calendarView.onClick.
            case R.id.left:
                imgLeft.setVisibility(View.INVISIBLE);
                imgRight.setVisibility(View.VISIBLE);
                tvDate.setText(y2 + "年" + m2 + "月");
                MyAttendance(y2 + "-" + m2);
                calendarView.onClick(imgLeft);
                break;
            // Undoes the left arrow: back to the current month, with only the left arrow visible.
            case R.id.img_right:
                imgLeft.setVisibility(View.VISIBLE);
                imgRight.setVisibility(View.INVISIBLE);
                tvDate.setText(y + "年" + m + "月");
                MyAttendance(y + "-" + m);
                calendarView.onClick(imgRight);
                break;
            default:
                break;
        }
    }

    /**
     * The header and adapter are attached before requestOneDateOfData so its response finds
     * classDetails and mAdapter set; year and month are set before requestSchedule because its
     * response reads them.
     */
    private void initView2() {
        //初始化下拉刷新
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);

        // The header is inflated without a parent, so its layout params are set by hand to fill
        // the width and wrap the height; it starts GONE until a day response has records.
        classDetails = getLayoutInflater().inflate(R.layout.item_atten_schedule_header_details, null);
        xRecyclerview.addHeaderView(classDetails);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        classDetails.setLayoutParams(params);
        classDetails.setVisibility(View.GONE);
        setSelectDatelistener();
        mAdapter = new MyAdapter(listData);
        xRecyclerview.setAdapter(mAdapter);
        requestOneDateOfData(strDate);
        //获取当前年月
        String yearmonth = DateUtil.getSysTimeType("yyyy-MM");
        // Splitting yyyy-MM keeps the zero padding, e.g. 07, which Integer.parseInt in
        // requestSchedule reads as 7.
        year = yearmonth.split("-")[0];
        month = yearmonth.split("-")[1];
        //考勤总览-按月
        requestSchedule(DateUtil.getSysTimeType("yyyy-MM"));
    }

    /**
     * onLoadListener expects a yyyy-MM-dd string and reloads both the day records and the month
     * states; onClickOnDate receives numbers and reloads only the day records.
     */
    private void setSelectDatelistener() {
        //日历加载数据回调
        calendarView.setListener(new GridCalendarView.LoadDataListener() {
            @Override
            public void onLoadListener(String s) {
                Log.e("this--", s);
                // The day shown is kept in strDate, so later reloads show it too.
                strDate = s;
                selectTimel = DateUtil.getStringToDate(strDate, "yyyy-MM-dd");
                requestOneDateOfData(s);//某一天所有数据

                // s must split into at least two parts or ss[1] throws; a value like y-03-15
                // yields year y and month 03.
                String ss[] = s.split("-");
                String yearMonth = ss[0] + "-" + ss[1];//月份标记用年月
                year = ss[0];
                month = ss[1];
                //考勤总览-按月
                requestSchedule(yearMonth);
            }
        });
        //点击日历回调
        calendarView.setDateClick(new MonthView.IDateClick() {
            @Override
            public void onClickOnDate(int year, int month, int day) {
                Log.e("lt--", year + "-" + month + "-" + day);
                // Pads to two digits so strDate fits the yyyy-MM-dd pattern: month 3 and day 7
                // give -03-07, while month 11 stays 11.
                strDate = year + "-" + (month <= 9 ? ("0" + month) : month) + "-" + (day <= 9 ? ("0" + day) : day);
                // month is stored unpadded here (3, not 03); requestSchedule parses either form to
                // the same int.
                MyAttenActivity.this.year = year + "";
                MyAttenActivity.this.month = month + "";
                Log.e("this--", strDate);
                long timel = DateUtil.getStringToDate(strDate, "yyyy-MM-dd");
                selectTimel = timel;
                //选择日期加载数据
                requestOneDateOfData(strDate);
            }
        });
    }

    /**
     * 某一天所有考勤
     */
    private void requestOneDateOfData(String date) {
        // Loads every record of one day, sent as the day parameter; it shows no progress dialog
        // but still calls dismissProgressDialog on success.
        MyOkHttp http = new MyOkHttp("https://api.oa-office.example/api/Z_Attendance/getMyAttendanceByDay");
        http.params("day", date + "");
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final AttenMyAttendanceByDay dataModel = gson.fromJson(s, AttenMyAttendanceByDay.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The header is hidden first so a day with no records does not keep
                            // the previous day's header.
                            classDetails.setVisibility(View.GONE);
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                classDetails.setVisibility(View.VISIBLE);
                                TextView tvClassName = (TextView) classDetails.findViewById(R.id.tv_class_name);
                                TextView tvExcepTime = (TextView) classDetails.findViewById(R.id.tv_excep_time);
                                // The header uses only the first record's class name and counts.
                                AttenMyAttendanceByDay.AttenMyAttendanceByDayItem bean = dataModel.Data.get(0);
                                tvClassName.setText(bean.getClasses());//class_name
                                tvExcepTime.setText("今日打卡" + bean.getClockInNum() + "次，异常" + bean.getAbnormalNum() + "次");//excep_time

                                // The list container is visible only when the day has records.
                                llXRecyclerview.setVisibility(View.VISIBLE);
                            } else {
                                llXRecyclerview.setVisibility(View.GONE);
                            }
                            // listData is the list the adapter already holds; it is cleared and
                            // refilled, and a null Data leaves it empty before update redraws.
                            listData.clear();
                            if (dataModel.Data != null) {
                                listData.addAll(dataModel.Data);
                            }
                            mAdapter.update(listData);
                        }
                    });
                }
            }
        });
    }

    /**
     * The date argument picks the month on the server, but each CalendarInfo takes its year and
     * month from the fields at response time, and its day and state from each item.
     */
    private void requestSchedule(String date) {
        MyOkHttp http = new MyOkHttp("https://api.oa-office.example/api/Z_Attendance/getAttendanceStateByMonth");
        http.params("date", date + "");
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final AttenMyAttendanceByMonth dataModel = gson.fromJson(s, AttenMyAttendanceByMonth.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A null or empty Data leaves the calendar with its previous infos.
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                List<AttenMyAttendanceByMonth.AttenMyAttendanceByMonthItem> list = dataModel.Data;
                                calendarInfolist.clear();
                                for (AttenMyAttendanceByMonth.AttenMyAttendanceByMonthItem daym : list) {
                                    // Example: with the month field 03, an item with day 15 and
                                    // state 2 becomes an info for month 3, day 15, an empty
                                    // description and state 2.
                                    calendarInfolist.add(new CalendarInfo(
                                            Integer.parseInt(year),   //年
                                            Integer.parseInt(month),        //月
                                            daym.day,         //日
                                            "",  //描述
                                            daym.state));      //状态）
                                }
                                calendarView.setCalendarInfos(calendarInfolist);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Request code for LateForDetailDisposeActivity; onActivityResult reloads on it.
     */
    public final static int REQUEST_CONTROL_CODE = 1001;//迟到早退管控

    /**
     * 迟到早退处理
     *
     * @param item
     */
    private void lateForDetailsDispose(AttenMyAttendanceByDay.AttenMyAttendanceByDayItem item) {
        // Only states 2 and 3 map to types 1 and 2; any other state returns without opening a
        // screen.
        int type = -1;
        switch (item.getState()) {//状态  1.正常  2.迟到   3.早退   4.未签
            case 2:
                type = 1;
                break;
            case 3:
                type = 2;
                break;
            default:
                return;
        }

        // Copies the fields the dispose screen needs into a LateForDetail2 sent as an extra;
        // lateId becomes its id.
        LateForDetail2 lateForDetail2 = new LateForDetail2();
        lateForDetail2.setTime(item.getTime());
        lateForDetail2.setSignInTime(item.getSignInTime());
        lateForDetail2.setId(item.getLateId());
        lateForDetail2.setCheckin_part(item.getCheckin_part());
        lateForDetail2.setDuration(item.getDuration());
        lateForDetail2.setDate(item.getDate());

        startActivityForResult(new Intent(this, LateForDetailDisposeActivity.class).putExtra("LateForDetail2", lateForDetail2).putExtra("type", type), REQUEST_CONTROL_CODE);
    }

    /**
     * 迟到早退忽略
     *
     * @param item
     */
    private void lateForDetailNeglect(AttenMyAttendanceByDay.AttenMyAttendanceByDayItem item) {
        // Same state-to-type mapping as lateForDetailsDispose, with the confirmation message
        // picked by state; other states return without a dialog.
        int type = -1;
        String msg = "";
        switch (item.getState()) {//状态  1.正常  2.迟到   3.早退   4.未签
            case 2:
                type = 1;
                msg = "是否忽略此条迟到信息？";
                break;
            case 3:
                type = 2;
                msg = "是否忽略此条早退信息？";
                break;
            default:
                return;
        }
        // Final copies let the anonymous dialog listener capture the type and the record.
        final int finalType = type;
        final AttenMyAttendanceByDay.AttenMyAttendanceByDayItem finalItem = item;
        new AlertDialog.Builder(MyAttenActivity.this)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Only the positive button sends the request; the negative one just closes
                        // the dialog.
                        requestDetailNeglect(finalItem.getLateId(), finalType);
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * 迟到早退忽略
     *
     * @param id
     * @param type
     */
    private void requestDetailNeglect(String id, int type) {
        // Sends the record's type and id; shows the progress dialog, which the success callback
        // dismisses.
        MyOkHttp http = new MyOkHttp("https://api.oa-office.example/api/Z_Attendance/LateForDetailNeglect");
        showProgressDialog("正在加载");
        http.params("type", type + "", "id", id);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String s) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final DataModel dataModel = gson.fromJson(s, DataModel.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // On success only the day list is reloaded for the same strDate; the
                            // summary and calendar states are not requested again.
                            long timel = DateUtil.getStringToDate(strDate, "yyyy-MM-dd");
                            selectTimel = timel;
                            //选择日期加载数据
                            requestOneDateOfData(strDate);
                        }
                    });
                }
            }
        });

    }

    /**
     * For either request code, the summary for the month in the title and the records of strDate
     * are reloaded whatever the resultCode, so a cancelled screen also triggers a reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CONTROL_CODE || requestCode == REQUEST_CODE_NOT_SGIN) {
            MyAttendance(tvDate.getText().toString().replace("年", "-").replace("月", ""));
            requestOneDateOfData(strDate);
        }
    }

    /**
     * Request code for notSignInDetailAppealActivity; handled by the same reload in
     * onActivityResult.
     */
    public final static int REQUEST_CODE_NOT_SGIN = 1002;//未签到未签退申诉

    /**
     * 未签到未签退申诉
     *
     * @param item
     */
    private void appealControlsignIn(AttenMyAttendanceByDay.AttenMyAttendanceByDayItem item) {
        // Maps the record's type, not its state: types 1 and 3 give 1, types 2 and 4 give 2, and
        // any other type returns without opening a screen.
        int type = -1;
        switch (item.getType()) {//未签类型：1上午未签到，2下午未签退，3晚班未签到，4晚班未签退
            case 1:
            case 3:
                type = 1;
                break;
            case 2:
            case 4:
                type = 2;
                break;
            default:
                return;
        }
        // lateId is sent as the id of the appealed record.
        notSignInDetail2 notSignInDetail2 = new notSignInDetail2();
        notSignInDetail2.setId(item.getLateId());
        notSignInDetail2.setTime(item.getTime());
        notSignInDetail2.setClassid(item.getClassid());
        notSignInDetail2.setCheckin_part(item.getCheckin_part());
        startActivityForResult(new Intent(this, notSignInDetailAppealActivity.class).putExtra("type", type).putExtra("notSignInDetail2", notSignInDetail2), REQUEST_CODE_NOT_SGIN);
    }

    /**
     * An inner class, so its click handlers can call the activity's private dispose, ignore and
     * appeal methods; its ButterKnife fields live on the adapter itself and are rebound for each
     * row in onBindViewHolder.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        /**
         * The view type chooses the layout: first row head, last row bottom, others normal.
         */
        public static final int VIEW_TYPE_TOP = 1;
        public static final int VIEW_TYPE_MIDDLE = 2;
        public static final int VIEW_TYPE_BOTTOM = 3;

        /**
         * The same object as listData after construction and after each update.
         */
        List<AttenMyAttendanceByDay.AttenMyAttendanceByDayItem> list;

        public MyAdapter(List<AttenMyAttendanceByDay.AttenMyAttendanceByDayItem> list) {
            this.list = list;
        }

        /**
         * Any viewType other than TOP or BOTTOM, including MIDDLE and the fallback from
         * getItemViewType, gets the normal layout.
         */
        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            if (viewType == VIEW_TYPE_TOP) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_atten_schedule_head, parent, false);
            } else if (VIEW_TYPE_BOTTOM == viewType) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_atten_schedule_bottom, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_atten_schedule_normal, parent, false);
            }
            XrecyclerViewHolder viewHolder = new XrecyclerViewHolder(view, null, null);
            return viewHolder;
        }

        /**
         * These fields point at the views of the most recently bound row and are meaningful only
         * during onBindViewHolder.
         */
        @Bind(R.id.iv_type)
        ImageView ivType;
        @Bind(R.id.tv_sign_time)
        TextView tvSignTime;
        @Bind(R.id.tv_line)
        TextView tvLine;
        @Bind(R.id.iv_state)
        ImageView ivState;
        @Bind(R.id.tv_btn_deal_with)
        TextView tvBtnDealWith;
        @Bind(R.id.tv_btn_appeal)
        TextView tvBtnAppeal;
        @Bind(R.id.tv_btn_ignore)
        TextView tvBtnIgnore;
        @Bind(R.id.tv_work_time)
        TextView tvWorkTime;
        @Bind(R.id.tv_appeal_content)
        TextView tvAppealContent;

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Rebinding on every call redirects each field to this row's views; the listeners
            // below capture item, not the fields, so each row's buttons act on their own record.
            ButterKnife.bind(this, holder.getView());
            final AttenMyAttendanceByDay.AttenMyAttendanceByDayItem item = list.get(position);

            // The state marker is hidden only for a normal record without a sign-in time; every
            // other record shows it.
            if (item.getState() == 1 && TextUtils.isEmpty(item.getSignInTime())) {//正常并且无签到时间无圈圈
                ivState.setVisibility(View.INVISIBLE);
            } else {
                ivState.setVisibility(View.VISIBLE);
            }

            // Types 1 and 3 share one icon and types 2 and 4 another, the same grouping used for
            // the work-time label and for appeals.
            switch (item.getType()) {//类型  1.上午  2.下午  3.晚上
                case 1:
                case 3:
                    ivType.setBackgroundResource(R.mipmap.atten_new5_shang);
                    break;
                case 2:
                case 4:
                    ivType.setBackgroundResource(R.mipmap.atten_new5_xia);
                    break;
            }
            // The last row hides its connector line; with three records only position 2 hides it.
            if (list.size() - 1 == position) {
                tvLine.setVisibility(View.GONE);
            } else {
                tvLine.setVisibility(View.VISIBLE);
            }
            tvSignTime.setText("签到时间 " + item.getSignInTime());
            // All three buttons are hidden before the state switch because row views are recycled;
            // without this a row could keep a button from the record it showed before.
            tvBtnDealWith.setVisibility(View.GONE);
            tvBtnIgnore.setVisibility(View.GONE);
            tvBtnAppeal.setVisibility(View.GONE);
            switch (item.getState()) {//状态  1.正常  2.迟到   3.早退   4.未签
                case 1:
                    ivState.setBackgroundResource(R.mipmap.atten_new5_hengchang);
                    break;
                case 2:
                case 3:
                    if (item.getState() == 2) {
                        ivState.setBackgroundResource(R.mipmap.atten_new5_chidao);
                    } else {
                        ivState.setBackgroundResource(R.mipmap.atten_new5_zaotui);
                    }
                    // The deal-with button appears only when getIsDispose is 1 and the ignore
                    // button only when getIsNeglect is 1; a record can show both.
                    if (item.getIsDispose() == 1) {//是否管控  1是 0否（迟到早退处理）
                        tvBtnDealWith.setVisibility(View.VISIBLE);
                        tvBtnDealWith.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                lateForDetailsDispose(item);
                            }
                        });
                    }

                    if (item.getIsNeglect() == 1) {//是否忽略  1是 0否（异常忽略）
                        tvBtnIgnore.setVisibility(View.VISIBLE);
                        tvBtnIgnore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                lateForDetailNeglect(item);
                            }
                        });
                    }
                    break;
                case 4:
                    // For state 4 the icon depends on whether the record's type is a sign-in slot
                    // (1, 3) or a sign-out slot (2, 4).
                    if (item.getType() == 1 || item.getType() == 3) {//类型  1.上午  2.下午  3.晚上
                        ivState.setBackgroundResource(R.mipmap.atten_new5_weiqiandao);
                    } else if (item.getType() == 2 || item.getType() == 4) {//类型  1.上午  2.下午  3.晚上
                        ivState.setBackgroundResource(R.mipmap.atten_new5_weiqiantui);
                    }

                    // The appeal button is offered only for appeal states 1 and 3.
                    if (item.getAppealState() == 1 || item.getAppealState() == 3) {//申诉状态  1允许申诉  2审核中  3被驳回  4不允许申诉
                        tvBtnAppeal.setVisibility(View.VISIBLE);

                        tvBtnAppeal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                appealControlsignIn(item);
                            }
                        });
                    }
                    break;
            }
            // The label names the start or end time by the same type grouping as the icon.
            if (item.getType() == 1 || item.getType() == 3) {//类型  1.上午  2.下午  3.晚上
                tvWorkTime.setText("上班时间 " + item.getTime());
            } else if (item.getType() == 2 || item.getType() == 4) {
                tvWorkTime.setText("下班时间 " + item.getTime());
            }

            // States 2 and 3 set both the text and its colour; states 1 and 4 clear the text.
            switch (item.getAppealState()) {//申诉状态  1允许申诉  2审核中  3被驳回  4不允许申诉
                case 1:
                case 4:
                    tvAppealContent.setText("");
                    break;
                case 2:
                    tvAppealContent.setText("申诉中：" + item.getAppealReason());
                    tvAppealContent.setTextColor(getResources().getColor(R.color.color_3ec681));
                    break;
                case 3:
                    tvAppealContent.setText("驳回：" + item.getRejectedReason());
                    tvAppealContent.setTextColor(getResources().getColor(R.color.col_ff5052));
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        //在这里可以判断，比如第一个显示A，第二个显示B
        @Override
        public int getItemViewType(int position) {
            // RecyclerView.Adapter's default type is kept only for positions outside the list.
            int viewType = super.getItemViewType(position);
            if (position < 0 || position >= list.size()) {
                return viewType;
            }
            // Position 0 is checked first, so a single-record list uses the head layout; three
            // records get TOP, MIDDLE and BOTTOM.
            if (position == 0) {
                viewType = VIEW_TYPE_TOP;
            } else if (list.size() - 1 == position) {
                viewType = VIEW_TYPE_BOTTOM;
            } else {
                viewType = VIEW_TYPE_MIDDLE;
            }
            return viewType;
        }


        /**
         * Replaces the held list and redraws every row; requestOneDateOfData passes listData
         * itself, so the reference stays the same.
         */
        public void update(List<AttenMyAttendanceByDay.AttenMyAttendanceByDayItem> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }
}
