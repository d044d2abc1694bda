/*
 * Shows a month attendance calendar above the clock-in records of one selected day, and lets the
 * user handle, ignore or appeal problem records. onCreate builds the views and then asks for
 * today's records (requestOneDateOfData) and for the month's per-day states (requestSchedule).
 * Their JSON replies are posted through handler into listData, which MyAdapter displays, and into
 * calendarInfolist, which the GridCalendarView header displays. The row buttons open a screen for
 * result or send an ignore request, and each success reloads the data. strDate, year and month
 * hold the selection that all of these paths share.
 */
package com.syradex.app.activity.examin;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.examin.deprecated.LateForDetailDisposeActivity;
import com.syradex.app.activity.examin.deprecated.notSignInDetailAppealActivity;
import com.syradex.app.activity.examin.entity.AttenMyAttendanceByDay;
import com.syradex.app.activity.examin.entity.AttenMyAttendanceByMonth;
import com.syradex.app.entity.LateForDetail2;
import com.syradex.app.entity.notSignInDetail2;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>功能描述：考勤_考勤日程_日历（界面）</p>
 */
public class AttenExaminScheduleActivity extends BaseActivity {
    /**
     * Patch hook passed to the PatchProxy calls in this class's own methods. Each inner class
     * declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int REQUEST_CONTROL_CODE=1001;//迟到早退处理界面请求码
    public static final int REQUEST_CODE_NOT_SGIN=1002;//漏签申诉界面请求码

    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Created once in initView over listData itself, so later update calls hand it the same list
     * object it already holds.
     */
    public MyAdapter mAdapter;
    private long selectTimel = DateUtil.GetToday();
    private GridCalendarView calendarView;
    /**
     * Inflated in initView without a parent and added as the second recycler header, below the
     * calendar. It stays hidden until a day with records arrives.
     */
    View classDetails;
    /**
     * The selected day as yyyy-MM-dd text, starting at today. The day request, the ignore flow and
     * onActivityResult all reload from it.
     */
    private String strDate = DateUtil.getCurrentStrDate("yyyy-MM-dd");
    /**
     * year and month are the selected month as text, read by requestSchedule replies and by
     * onActivityResult. onCreate and onLoadListener split them from a date string. onClickOnDate
     * stores them unpadded, so month 3 becomes "3".
     */
    private String year;
    private String month;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every method here begins with this check. When a patch supports the call, the original
        // body is skipped, and methods that return a value return the patch's result instead.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3667, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, and bind before initView, because
        // initView uses the bound xRecyclerview and tvTitle.
        setContentView(R.layout.activity_atten_schedule);
        ButterKnife.bind(this);
        initView();
        // One dialog covers both requests below. Each success callback dismisses it, so it closes
        // when the first reply arrives.
        showProgressDialog("正在加载");
        requestOneDateOfData(strDate);
        // "yyyy-MM" text split on "-" gives the year and a two-digit month such as "03". The month
        // reply later parses these with Integer.parseInt.
        String sysTimeType = DateUtil.getSysTimeType("yyyy-MM");
        String[] split = sysTimeType.split("-");
        year = split[0];
        month = split[1];
        requestSchedule(DateUtil.getSysTimeType("yyyy-MM"));

    }

    /**
     * 请求一天数据
     */
    private void requestOneDateOfData(String strDate) {
        if (PatchProxy.proxy(new Object[]{strDate}, this, changeQuickRedirect, false, 3668, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The reply is parsed as AttenMyAttendanceByDay. Only Code 0 changes the screen.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Attendance/getMyAttendanceByDay");
        myOkHttp.params("day", strDate + "");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3680, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                Gson gson = new Gson();
                AttenMyAttendanceByDay dataModel = gson.fromJson(data, AttenMyAttendanceByDay.class);
                // With any other Code the summary and the list stay as they were. The progress
                // dialog has already been dismissed above, whatever the Code.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3681, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Hidden first so that a day without records does not keep the
                            // previous day's summary. It is shown again only when Data has at
                            // least one item.
                            classDetails.setVisibility(View.GONE);
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                classDetails.setVisibility(View.VISIBLE);
                                TextView tvClassName = classDetails.findViewById(R.id.tv_class_name);
                                TextView tvExecpTime = classDetails.findViewById(R.id.tv_excep_time);
                                // Only the first record supplies the class name and the clock-in
                                // and abnormal counts shown in the summary.
                                AttenMyAttendanceByDay.AttenMyAttendanceByDayItem attenMyAttendanceByDayItem = dataModel.Data.get(0);
                                tvClassName.setText(attenMyAttendanceByDayItem.getClasses());
                                tvExecpTime.setText("今日打卡" + attenMyAttendanceByDayItem.getClockInNum() + "次，异常" + attenMyAttendanceByDayItem.getAbnormalNum() + "次");

                            }
                            // listData is cleared and refilled in place, so a null Data leaves the
                            // list empty. update then receives the instance the adapter already
                            // holds and redraws every row.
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



    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3669, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pull-to-refresh and load-more are turned off. Reloading happens only through the date
        // listeners, onActivityResult and the ignore flow.
        tvTitle.setText("考勤月历");
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);
        // The calendar is a header view of the recycler, so it scrolls together with the record
        // rows.
        calendarView = new GridCalendarView(this);
        xRecyclerview.addHeaderView(calendarView);
        // With a null parent the inflated root gets no layout params from a container, so they are
        // set explicitly further down.
        classDetails = getLayoutInflater().inflate(R.layout.item_atten_schedule_header_details, null);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        calendarView.setLayoutParams(layoutParams);
        // When the month grid changes its row count, the calendar header is replaced with a new
        // GridCalendarView. The new view gets the same row-change and date listeners as the old
        // one.
        calendarView.setListener(new MonthView.MonthChangeRowListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChange() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3682, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The calendar and classDetails are removed and added again in order, so the
                // calendar stays above classDetails.
                xRecyclerview.removeHeaderView(calendarView);
                xRecyclerview.removeHeaderView(classDetails);
                calendarView = new GridCalendarView(getApplicationContext());
                xRecyclerview.addHeaderView(calendarView);
                xRecyclerview.addHeaderView(classDetails);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                calendarView.setLayoutParams(layoutParams);
                calendarView.setListener(this);
                // This must run after calendarView is reassigned, because setSelectDatelistener
                // registers on whatever the field holds at call time.
                setSelectDatelistener();
            }
        });
        // Added after the calendar header so the day summary sits below the month grid.
        xRecyclerview.addHeaderView(classDetails);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        classDetails.setLayoutParams(layoutParams1);
        // Stays hidden until requestOneDateOfData receives a day with records.
        classDetails.setVisibility(View.GONE);
        // Attaches the date listeners to the first calendar. Replacement calendars get theirs in
        // onChange.
        setSelectDatelistener();
        // The adapter wraps listData itself, so refilling listData changes what the rows show.
        mAdapter = new MyAdapter(listData);
        xRecyclerview.setAdapter(mAdapter);
    }

    /**
     * 选中时间
     */
    private void setSelectDatelistener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3670, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This setListener overload takes a LoadDataListener, a different parameter type from the
        // MonthChangeRowListener overload used in initView.
        calendarView.setListener(new GridCalendarView.LoadDataListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLoadListener(String date) {
                if (PatchProxy.proxy(new Object[]{date}, this, changeQuickRedirect, false, 3683, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.e("this--", date);
                // Uses the date passed in and stores it in strDate and selectTimel.
                strDate = date;
                selectTimel = DateUtil.getStringToDate(strDate, "yyyy-MM-dd");
                // This path loads both the day's records and that month's states. onClickOnDate
                // loads only the day.
                requestOneDateOfData(date);
                // date is split on "-" and its first two parts are used, so it needs at least a
                // year-month form. The month text is kept as received, for example "03".
                String[] split = date.split("-");
                String date1 = split[0] + "-" + split[1];
                year = split[0];
                month = split[1];
                requestSchedule(date1);
            }
        });
        calendarView.setDateClick(new MonthView.IDateClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClickOnDate(int year, int month, int day) {
                if (PatchProxy.proxy(new Object[]{year, month, day}, this, changeQuickRedirect, false, 3684, new Class[]{int.class, int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.e("lt--", year + "-" + month + "-" + day);
                // Pads a month or day below 10 with a leading zero so strDate matches yyyy-MM-dd.
                // Month 3 and day 7 give "03" and "07", while 11 stays "11".
                strDate = year + "-" + (month <= 9 ? "0" + month : month) + "-" + (day <= 9 ? "0" + day : day);
                // year and month are stored without padding. Integer.parseInt and the reload in
                // onActivityResult both use this text as it is.
                AttenExaminScheduleActivity.this.year = year + "";
                AttenExaminScheduleActivity.this.month = month + "";
                Log.e("this--", strDate + "");
                long stringToDate = DateUtil.getStringToDate(strDate, "yyyy-MM-dd");
                selectTimel = stringToDate;
                // Only the day's records are requested here. The calendar's month states are not
                // reloaded on this path.
                requestOneDateOfData(strDate);
            }
        });
    }



    @OnClick(R.id.img_back)
    public void onViewClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3671, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.finish();
    }

    /**
     * 当月各天的考勤状态
     */
    List<CalendarInfo> calendarInfolist = new ArrayList<>();

    /**
     * Fetches the per-day attendance states of the month given as year-month text and turns them
     * into calendar marks.
     */
    private void requestSchedule(String date) {
        if (PatchProxy.proxy(new Object[]{date}, this, changeQuickRedirect, false, 3672, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Attendance/getAttendanceStateByMonth");
        myOkHttp.params("date", date + "");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3685, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Dismisses the shared progress dialog whatever the Code turns out to be.
                dismissProgressDialog();
                Gson gson = new Gson();
                AttenMyAttendanceByMonth dataModel = gson.fromJson(data, AttenMyAttendanceByMonth.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3686, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // When Data is null or empty nothing is cleared, so the calendar keeps
                            // the infos it already had.
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {

                                List<AttenMyAttendanceByMonth.AttenMyAttendanceByMonthItem> data = dataModel.Data;
                                calendarInfolist.clear();
                                // Each item becomes a CalendarInfo for its day and state. year and
                                // month are read from the fields when the reply is handled, not
                                // from the date argument. Every caller sets these fields before it
                                // requests.
                                for (AttenMyAttendanceByMonth.AttenMyAttendanceByMonthItem a : data) {
                                    // Integer.parseInt accepts both "03" and "3". Non-numeric text
                                    // would throw NumberFormatException here.
                                    calendarInfolist.add(new CalendarInfo(Integer.parseInt(year), Integer.parseInt(month), a.day, "", a.state));
                                }
                                // The same calendarInfolist instance is handed over every time,
                                // after it has been cleared and refilled.
                                calendarView.setCalendarInfos(calendarInfolist);
                            }
                        }
                    });
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 3673, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled the same way. On RESULT_OK the selected day and its month
        // are reloaded. A cancelled result or any other code changes nothing.
        if(requestCode==REQUEST_CODE_NOT_SGIN&&resultCode==RESULT_OK){
            showProgressDialog("正在加载");
            requestOneDateOfData(strDate);
            // The month text is rebuilt from the fields, so after a date click it carries an
            // unpadded month such as "3".
            requestSchedule(year+"-"+month);
        }else if(requestCode==REQUEST_CONTROL_CODE&&resultCode==RESULT_OK){
            showProgressDialog("正在加载");
            requestOneDateOfData(strDate);
            requestSchedule(year+"-"+month);
        }
    }

    /**
     * 迟到早退处理
     */
    private void lateForDetailsDispose(AttenMyAttendanceByDay.AttenMyAttendanceByDayItem attenMyAttendanceByDayItem) {
        if (PatchProxy.proxy(new Object[]{attenMyAttendanceByDayItem}, this, changeQuickRedirect, false, 3674, new Class[]{AttenMyAttendanceByDay.AttenMyAttendanceByDayItem.class}, Void.TYPE).isSupported) {
            return;
        }
        // State 2 maps to type 1 and state 3 to type 2 for the handling screen. Any other state
        // returns without opening it.
        int type = 0;
        switch (attenMyAttendanceByDayItem.getState()) {
            case 2:
                type = 1;
                break;
            case 3:
                type = 2;
                break;
            default:
                return;
        }
        // The LateForDetail2 travels as an extra, so putExtra only accepts it as a Serializable or
        // Parcelable.
        LateForDetail2 lateForDetail2 = new LateForDetail2();
        lateForDetail2.setTime(attenMyAttendanceByDayItem.getTime());
        lateForDetail2.setSignInTime(attenMyAttendanceByDayItem.getSignInTime());
        lateForDetail2.setId(attenMyAttendanceByDayItem.getLateId());
        lateForDetail2.setCheckin_part(attenMyAttendanceByDayItem.getCheckin_part());
        lateForDetail2.setDuration(attenMyAttendanceByDayItem.getDuration());
        lateForDetail2.setDate(attenMyAttendanceByDayItem.getDate());
        // Started with REQUEST_CONTROL_CODE so that onActivityResult reloads the day and the month
        // after RESULT_OK.
        startActivityForResult(new Intent(this, LateForDetailDisposeActivity.class)
                .putExtra("LateForDetail2",lateForDetail2)
                .putExtra("type", type),REQUEST_CONTROL_CODE);
    }

    /**
     * 申诉/异常考勤
     */
    private void appealControlsignIn(AttenMyAttendanceByDay.AttenMyAttendanceByDayItem attenMyAttendanceByDayItem) {
        if (PatchProxy.proxy(new Object[]{attenMyAttendanceByDayItem}, this, changeQuickRedirect, false, 3675, new Class[]{AttenMyAttendanceByDay.AttenMyAttendanceByDayItem.class}, Void.TYPE).isSupported) {
            return;
        }
        // Types 1 and 3 map to 1, and types 2 and 4 map to 2, the same grouping MyAdapter uses for
        // the type icon and the work-time label. Any other type returns without opening the appeal
        // screen.
        int type = 0;
        switch (attenMyAttendanceByDayItem.getType()) {
            case 1:
                type = 1;
                break;
            case 2:
                type = 2;
                break;
            case 3:
                type = 1;
                break;
            case 4:
                type = 2;
                break;
            default:
                return;
        }
        // From here on, the local variable shadows the notSignInDetail2 class name. Its id also
        // comes from getLateId.
        notSignInDetail2 notSignInDetail2 = new notSignInDetail2();
        notSignInDetail2.setId(attenMyAttendanceByDayItem.getLateId());
        notSignInDetail2.setTime(attenMyAttendanceByDayItem.getTime());
        notSignInDetail2.setClassid(attenMyAttendanceByDayItem.getClassid());
        notSignInDetail2.setCheckin_part(attenMyAttendanceByDayItem.getCheckin_part());
        // REQUEST_CODE_NOT_SGIN makes onActivityResult reload the data after a successful appeal.
        startActivityForResult(new Intent(this, notSignInDetailAppealActivity.class)
                .putExtra("type", type).putExtra("notSignInDetail2",notSignInDetail2),REQUEST_CODE_NOT_SGIN);
    }

    /**
     * 详情忽略
     */
    private void requestDetailNeglect(String lateId, int type) {
        if (PatchProxy.proxy(new Object[]{lateId, type}, this, changeQuickRedirect, false, 3676, new Class[]{String.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sends the late/early type and the record id. On Code 0 only the selected day is
        // reloaded, so the calendar keeps its month marks.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Attendance/LateForDetailNeglect");
        // Shown here and closed in result whatever the Code.
        showProgressDialog("正在加载");
        myOkHttp.params("type", type + "", "id", lateId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3687, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                Gson gson = new Gson();
                DataModel dataModel = gson.fromJson(data, DataModel.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3688, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            long stringToDate = DateUtil.getStringToDate(strDate, "yyyy-MM-dd");
                            selectTimel = stringToDate;
                            requestOneDateOfData(strDate);
                        }
                    });
                }
            }
        });
    }

    /**
     * 迟到早退忽略判定
     */
    private void lateForDetailNeglect(AttenMyAttendanceByDay.AttenMyAttendanceByDayItem attenMyAttendanceByDayItem) {
        if (PatchProxy.proxy(new Object[]{attenMyAttendanceByDayItem}, this, changeQuickRedirect, false, 3677, new Class[]{AttenMyAttendanceByDay.AttenMyAttendanceByDayItem.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same state mapping as lateForDetailsDispose: 2 gives type 1 with the late prompt, 3
        // gives type 2 with the early-leave prompt, and any other state returns without a dialog.
        int type = 0;
        String msg = "";
        switch (attenMyAttendanceByDayItem.getState()) {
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
        // type is reassigned in the switch, so it is not effectively final. type1 is the final
        // copy that the positive-button listener can capture.
        final int type1 = type;
        new AlertDialog.Builder(AttenExaminScheduleActivity.this).setTitle("提示").setMessage(msg)
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 3690, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The listener captures the method's record parameter, so the id sent is
                        // the one from the row that was tapped.
                        requestDetailNeglect(attenMyAttendanceByDayItem.getLateId(), type1);
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 3689, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        dialog.dismiss();
                    }
                }).create().show();

    }

    /**
     * The records of the selected day, shared with MyAdapter as its list. requestOneDateOfData
     * refills it in place.
     */
    public ArrayList<AttenMyAttendanceByDay.AttenMyAttendanceByDayItem> listData = new ArrayList<>();

    /**
     * Row adapter for the day's records. ButterKnife rebinds its view fields to the current row on
     * each onBindViewHolder call, so the fields are valid only inside that call. The click
     * listeners capture the record, not the fields.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The list being shown. After construction or update it is the activity's listData.
         */
        List<AttenMyAttendanceByDay.AttenMyAttendanceByDayItem> list;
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

        public MyAdapter(List<AttenMyAttendanceByDay.AttenMyAttendanceByDayItem> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 3691, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
            if (proxyResult.isSupported) {
                return (XrecyclerViewHolder) proxyResult.result;
            }
            View view;
            // The type from getItemViewType picks one of three row layouts. Any other value,
            // including the 0 returned for out-of-range positions, gets the normal layout.
            if (viewType == VIEW_TYPE_TOP) {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_atten_schedule_head, parent, false);
                return new XrecyclerViewHolder(view, null, null);
            } else if (VIEW_TYPE_BOTTOM == viewType) {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_atten_schedule_bottom, parent, false);
                return new XrecyclerViewHolder(view, null, null);
            } else {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_atten_schedule_normal, parent, false);
                return new XrecyclerViewHolder(view, null, null);
            }

        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 3692, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            // Binding ButterKnife onto the adapter points its fields at this row's views. Every
            // field use below therefore edits this row.
            ButterKnife.bind(this, holder.getView());
            AttenMyAttendanceByDay.AttenMyAttendanceByDayItem attenMyAttendanceByDayItem = list.get(position);
            // For state 1 with no sign-in time the state icon is made INVISIBLE, which keeps its
            // space in the layout, unlike GONE.
            if(attenMyAttendanceByDayItem.getState()==1&& TextUtils.isEmpty(attenMyAttendanceByDayItem.getSignInTime())){
                ivState.setVisibility(View.INVISIBLE);
            }else{
                ivState.setVisibility(View.VISIBLE);
            }

            // Types 1 and 3 share one icon and types 2 and 4 another. Other types leave whatever
            // background the reused view already had.
            switch (attenMyAttendanceByDayItem.getType()) {
                case 1:
                case 3:
                    ivType.setBackgroundResource(R.mipmap.atten_new5_shang);
                    break;
                case 2:
                case 4:
                    ivType.setBackgroundResource(R.mipmap.atten_new5_xia);
                    break;
            }
            // The divider is hidden only on the last row. In a one-record list that row is
            // position 0.
            if(list.size()-1==position){
                this.tvLine.setVisibility(View.GONE);
            }else{
                this.tvLine.setVisibility(View.VISIBLE);
            }
            tvSignTime.setText("签到时间 " + attenMyAttendanceByDayItem.getSignInTime());

            // All three buttons are hidden first because holders are reused. Each state case below
            // shows only the buttons that apply.
            tvBtnDealWith.setVisibility(View.GONE);
            tvBtnIgnore.setVisibility(View.GONE);
            tvBtnAppeal.setVisibility(View.GONE);
            // State 1 gets the normal icon and no buttons. States 2 and 3 (late and early leave,
            // per the ignore prompts) may get the handle and ignore buttons. State 4 may get the
            // appeal button. Other states change no icon.
            switch (attenMyAttendanceByDayItem.getState()) {
                case 1:
                    ivState.setBackgroundResource(R.mipmap.atten_new5_hengchang);
                    break;
                case 2:
                case 3:

                    if (attenMyAttendanceByDayItem.getState() == 2) {
                        ivState.setBackgroundResource(R.mipmap.atten_new5_chidao);
                    } else {
                        ivState.setBackgroundResource(R.mipmap.atten_new5_zaotui);
                    }

                    // isDispose 1 shows the handle button. Its listener is set again on every bind
                    // so it always carries this row's record.
                    if (attenMyAttendanceByDayItem.getIsDispose() == 1) {
                        tvBtnDealWith.setVisibility(View.VISIBLE);
                        tvBtnDealWith.setOnClickListener(new View.OnClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(View v) {
                                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3697, new Class[]{View.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                lateForDetailsDispose(attenMyAttendanceByDayItem);
                            }
                        });
                    }
                    // isNeglect 1 shows the ignore button, which asks for confirmation before
                    // sending the request.
                    if (attenMyAttendanceByDayItem.getIsNeglect() == 1) {
                        tvBtnIgnore.setVisibility(View.VISIBLE);
                        tvBtnIgnore.setOnClickListener(new View.OnClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(View v) {
                                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3698, new Class[]{View.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                lateForDetailNeglect(attenMyAttendanceByDayItem);
                            }
                        });
                    }

                    break;
                case 4:
                    // For state 4 the icon follows the type grouping, 1 or 3 against 2 or 4.
                    if (attenMyAttendanceByDayItem.getType() == 1 || attenMyAttendanceByDayItem.getType() == 3) {
                        ivState.setBackgroundResource(R.mipmap.atten_new5_weiqiandao);
                    } else if (attenMyAttendanceByDayItem.getType() == 2 || attenMyAttendanceByDayItem.getType() == 4) {
                        ivState.setBackgroundResource(R.mipmap.atten_new5_weiqiantui);
                    }
                    // The appeal button appears for appeal states 1 and 3, which the text below
                    // shows blank or as rejected. States 2 and 4 get no button.
                    if (attenMyAttendanceByDayItem.getAppealState() == 1 || attenMyAttendanceByDayItem.getAppealState() == 3) {
                        tvBtnAppeal.setVisibility(View.VISIBLE);
                        tvBtnAppeal.setOnClickListener(new View.OnClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(View v) {
                                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3699, new Class[]{View.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                appealControlsignIn(attenMyAttendanceByDayItem);
                            }
                        });
                    }
                    break;
            }

            // The label prefix follows the same type grouping. Other types keep the reused view's
            // previous text.
            if (attenMyAttendanceByDayItem.getType() == 1 || attenMyAttendanceByDayItem.getType() == 3) {
                tvWorkTime.setText("上班时间 " + attenMyAttendanceByDayItem.getTime());
            } else if (attenMyAttendanceByDayItem.getType() == 2 || attenMyAttendanceByDayItem.getType() == 4) {
                tvWorkTime.setText("下班时间 " + attenMyAttendanceByDayItem.getTime());
            }

            // State 2 shows the appeal reason in color_3ec681 and state 3 shows the rejection
            // reason in col_ff5052. States 1 and 4 clear the text but set no colour.
            switch (attenMyAttendanceByDayItem.getAppealState()) {
                case 1:
                    tvAppealContent.setText("");
                    break;
                case 2:
                    tvAppealContent.setText("申诉中：" + attenMyAttendanceByDayItem.getAppealReason());
                    // getResources comes from the enclosing activity, which is reachable because
                    // MyAdapter is an inner, non-static class.
                    tvAppealContent.setTextColor(getResources().getColor(R.color.color_3ec681));
                    break;
                case 3:
                    tvAppealContent.setText("驳回：" + attenMyAttendanceByDayItem.getRejectedReason());
                    tvAppealContent.setTextColor(getResources().getColor(R.color.col_ff5052));
                    break;
                case 4:
                    tvAppealContent.setText("");
                    break;
            }


        }

        @Override
        public int getItemCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3693, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            // Counts only the records. Header views added to xRecyclerview are not part of this
            // count.
            return list.size();
        }

        @Override
        public int getItemViewType(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 3694, new Class[]{Integer.TYPE}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            // With three records, positions 0, 1 and 2 give TOP, MIDDLE and BOTTOM. With one
            // record, position 0 is TOP because that test comes first. Positions outside the list
            // fall back to the superclass type, 0.
            if (position >= 0 && position < list.size()) {
                if (position == 0) {
                    return VIEW_TYPE_TOP;
                } else if (list.size() - 1 == position) {
                    return VIEW_TYPE_BOTTOM;
                } else {
                    return VIEW_TYPE_MIDDLE;
                }
            } else {
                return super.getItemViewType(position);
            }
        }

        public static final int VIEW_TYPE_MIDDLE = 2;
        public static final int VIEW_TYPE_BOTTOM = 3;
        public static final int VIEW_TYPE_TOP = 1;

        /**
         * Replaces the list reference and redraws every row. The activity passes listData, which
         * is already the held list.
         */
        public void update(List<AttenMyAttendanceByDay.AttenMyAttendanceByDayItem> list) {
            if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 3695, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            this.list = list;
            notifyDataSetChanged();
        }
    }
}
