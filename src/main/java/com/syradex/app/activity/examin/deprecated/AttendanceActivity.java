/*
 * Runs the attendance clock-in screen: it loads the user's schedules, gets a single location fix,
 * asks the server whether that point is inside the attendance area, and then lets the user sign in
 * and out for up to two time spans. onCreate loads the schedule list, which picks the first
 * schedule and then fetches that day's records into statusList; onResume starts a location fix
 * whose callback fills the date and coordinates and calls getArriveStatus, which sets canSign and
 * re-renders. updateSignStatus turns statusList, canSign and isFourAttendance into the state of
 * four slots numbered "1" to "4": first sign-in, first sign-out, second sign-in and second
 * sign-out. A sign button confirms, posts the slot number through signInOut, and on success
 * reloads the schedule list, the location and the records. Each network reply dismisses the
 * progress dialog and posts its view changes through handler.
 */
package com.syradex.app.activity.examin.deprecated;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.AttendanceBean;
import com.syradex.app.model.AttendanceModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 考勤打卡
 */
public class AttendanceActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * View fields are package-private because ButterKnife.bind in onCreate assigns them directly;
     * none can be used before that call.
     */
    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_schedule)
    TextView tvSchedule;
    @Bind(R.id.iv_status)
    ImageView ivStatus;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.btn_refresh)
    ImageView btnRefresh;
    @Bind(R.id.tv_sign_in_time_first)
    TextView tvSignInTimeFirst;
    @Bind(R.id.btn_sign_in_first)
    Button btnSignInFirst;
    @Bind(R.id.tv_flag_time)
    TextView tvFlagTime;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_is_late)
    TextView tvIsLate;
    @Bind(R.id.rl_sign_in_flag)
    RelativeLayout rlSignInFlag;
    @Bind(R.id.ll_sign_in_first)
    LinearLayout llSignInFirst;
    @Bind(R.id.tv_sign_out_time_first)
    TextView tvSignOutTimeFirst;
    @Bind(R.id.btn_sign_out_first)
    Button btnSignOutFirst;
    @Bind(R.id.tv_flag_time_second)
    TextView tvFlagTimeSecond;
    @Bind(R.id.tv_address_second)
    TextView tvAddressSecond;
    @Bind(R.id.tv_is_late_second)
    TextView tvIsLateSecond;
    @Bind(R.id.rl_sign_out_flag_first)
    RelativeLayout rlSignOutFlagFirst;
    @Bind(R.id.ll_sign_out_first)
    LinearLayout llSignOutFirst;
    @Bind(R.id.tv_sign_in_time_second)
    TextView tvSignInTimeSecond;
    @Bind(R.id.btn_sign_in_second)
    Button btnSignInSecond;
    @Bind(R.id.tv_flag_time_third)
    TextView tvFlagTimeThird;
    @Bind(R.id.tv_address_third)
    TextView tvAddressThird;
    @Bind(R.id.tv_is_late_third)
    TextView tvIsLateThird;
    @Bind(R.id.rl_sign_in_flag_second)
    RelativeLayout rlSignInFlagSecond;
    @Bind(R.id.ll_sign_in_second)
    LinearLayout llSignInSecond;
    @Bind(R.id.tv_sign_out_time_second)
    TextView tvSignOutTimeSecond;
    @Bind(R.id.btn_sign_out_second)
    Button btnSignOutSecond;
    @Bind(R.id.tv_flag_time_fourth)
    TextView tvFlagTimeFourth;
    @Bind(R.id.tv_address_fourth)
    TextView tvAddressFourth;
    @Bind(R.id.tv_is_late_fourth)
    TextView tvIsLateFourth;
    @Bind(R.id.rl_sign_out_flag_second)
    RelativeLayout rlSignOutFlagSecond;
    @Bind(R.id.ll_sign_out_second)
    LinearLayout llSignOutSecond;
    @Bind(R.id.iv_sign_out_dot)
    ImageView ivSignOutDot;
    @Bind(R.id.tv_todo)
    TextView tvTodo;

    /**
     * Schedules in server order. scheduleNames is built in the same order, so a wheel position
     * from selectSchedule indexes straight into this list.
     */
    public ArrayList<AttendanceModel> listData = new ArrayList<>();
    /**
     * Records for the current schedule and date, where index 0 to 3 map to slots "1" to "4". When
     * non-empty, updateSignStatus reads index 0 and 1, and reads index 2 and 3 once there are more
     * than two entries.
     */
    public ArrayList<AttendanceModel> statusList = new ArrayList<>();
    /**
     * getLocation replaces this client with a new one on each call.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Shown on the right of the schedule label after records load. setCompoundDrawables draws only
     * drawables whose bounds are set, which is why onCreate sets them.
     */
    private Drawable drawableArrow;
    private String[] scheduleNames = {};
    /**
     * Sent as classid by the record, reset and sign requests. It stays empty until the schedule
     * list loads, then follows the picker.
     */
    private String scheduleId = "";
    private double latitude;
    private double longitude;
    /**
     * Written only by getArriveStatus. It stays false until the first in-range answer, so any
     * earlier render disables the sign buttons.
     */
    private boolean canSign = false;
    private Thread timeThread;
    private String text = "";
    /**
     * Starts from DateUtil.GetToday. Each successful location fix replaces it with the fix's
     * calendar day parsed by DateUtil.getStringToDate, and it is sent as date with the record
     * query.
     */
    private String todayStamp = "" + DateUtil.GetToday();
    /**
     * Taken from the first entry of the range reply and sent with each sign request. It remains
     * empty if no range reply has arrived.
     */
    private String positionId = "";
    /**
     * Filled from getNetTime, so it holds the device clock as HH:mm:ss. Of the reads shown, only
     * updateSignStatus compares it.
     */
    private String currentNetTime;
    /**
     * True only when the selected schedule has a second time span. updateSignStatus uses it to
     * decide whether the first sign-out closes at the second sign-in time.
     */
    private boolean isFourAttendance = false;

    /**
     * Binding has to come before initView and before any request whose reply touches views. The
     * progress dialog shown here is dismissed by whichever reply arrives first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        ButterKnife.bind(this);
        checkPermissions();
        drawableArrow = this.getResources().getDrawable(R.mipmap.pic_arrow_right);
        drawableArrow.setBounds(0, 0, drawableArrow.getMinimumWidth(), drawableArrow.getMinimumHeight());
        showProgressDialog("");
        initView();
        currentNetTime = getNetTime();
        // This schedule request runs alongside the location fix that onResume starts, so the range
        // reply and the record reply can arrive in either order; getArriveStatus handles both
        // orders.
        getAttendanceSchedule();
    }

    /**
     * Asks under request code 100, which ties the result to the PermissionSuccess and
     * PermissionFail methods below.
     */
    private void checkPermissions() {
        PermissionGen.with(this)
                .addRequestCode(100)
                .permissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE
                )
                .request();
    }

    /**
     * Nothing happens on grant; the location fix is started from onResume whatever the result is.
     */
    @PermissionSuccess(requestCode = 100)
    public void doSomething() {

    }

    /**
     * A refusal closes the screen, because signing depends on the location fix.
     */
    @PermissionFail(requestCode = 100)
    public void doFailSomething() {
        this.finish();
    }

    //高德定位，获取经纬度后查询考勤范围
    private void getLocation(Boolean isInit) {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            // A null location is ignored, and in that case the progress dialog stays up.
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        amapLocation.getLocationType();//获取当前定位结果来源
                        amapLocation.getLatitude();//获取纬度
                        amapLocation.getLongitude();//获取经度
                        amapLocation.getAccuracy();//获取精度信息
                        // Formats the fix's own timestamp as yyyy-MM-dd. Both the header date and
                        // todayStamp come from this string, not from the device calendar.
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = new Date(amapLocation.getTime());
                        df.format(date);//定位时间
                        Logger.d("date---" + df.format(date));
                        // Set before getArriveStatus, so any record request that call triggers
                        // queries the fix's day.
                        todayStamp = "" + DateUtil.getStringToDate(df.format(date), "yyyy-MM-dd");
                        getTodayInfo(df.format(date));
                        // The coordinates are stored first because getArriveStatus reads them from
                        // these fields, not from arguments.
                        latitude = amapLocation.getLatitude();
                        longitude = amapLocation.getLongitude();
                        Logger.d(amapLocation.getLatitude());
                        Logger.d(amapLocation.getLongitude());
                        // isInit is passed through: true from onResume and false from refresh or
                        // after signing. It decides whether existing records are reused.
                        getArriveStatus(isInit);
                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                        // On a failed fix the range is not checked, so canSign keeps its previous
                        // value.
                        dismissProgressDialog();
                        // Only error codes 4 and 12 produce a toast, each with its own string
                        // resource; any other code is only logged.
                        if (amapLocation.getErrorCode() == 4) {
                            U.ShowToast(getString(R.string.no_network_tip));
                        } else if (amapLocation.getErrorCode() == 12) {
                            U.ShowToast(getString(R.string.notifyMsg));
                        }
                    }
                }
            }
        });
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);

        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    //检查网络状态，网络连接异常不能请求数据
    private void checkNetWork() {
        // Shows the blocking dialog when U reports no connection; otherwise it does nothing.
        if (!U.CheckNetworkConnected()) {
            netWorkFail();
        }
    }

    //网络异常
    private void netWorkFail() {
        dismissProgressDialog();
        // The dialog cannot be cancelled, and its only button closes the activity.
        new AlertDialog.Builder(this).setMessage("请检测网络后再试").setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                AttendanceActivity.this.finish();
            }
        }).show();
    }

    /**
     * 显示当前位置对话框
     */
    private void showDialog(double latitude, double longitude) {
        // The message lists longitude before latitude, and both buttons just close the dialog.
        new AlertDialog.Builder(this).setTitle("当前位置").setMessage("当前经度： " + longitude + "\n当前纬度： " + latitude).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * 获取是否在考勤坐标范围内
     */
    private void getArriveStatus(Boolean isInit) {

        // isInit is only logged here; it matters again in the reply, when choosing between reusing
        // statusList and fetching records again.
        if (isInit) {
            Log.e("lt-hhhhhhhhh", "这次是初始化");
        } else {
            Log.e("lt-hhhhhhhhh", "这次不是初始化");
        }

        MyOkHttp okHttpPost = new MyOkHttp("https://api.oa.example/api/Attendance/API_Get_Attendance_StorePosition");
        // Coordinates go out as decimal strings built by concatenation, with longitude first.
        okHttpPost.params("longitude", longitude + "", "latitude", latitude + "");

        okHttpPost.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {

                dismissProgressDialog();
                // A malformed body makes Gson throw here. Success needs both Code 0 and at least
                // one entry; anything else goes to the outside-range branch.
                AttendanceBean dataModel = new Gson().fromJson(response, AttendanceBean.class);
                if (dataModel.Code == 0 && dataModel.Data.size() > 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // acount "0" hides the link to the attendance list, and any other
                            // value shows it.
                            if (dataModel.Data.get(0).acount.equals("0")) {
                                tvTodo.setVisibility(View.GONE);
                            } else {
                                tvTodo.setVisibility(View.VISIBLE);
                            }
                            positionId = dataModel.Data.get(0).positionid;
                            // Only isok "1" counts as inside the area; every other value takes the
                            // outside branch.
                            if (dataModel.Data.get(0).isok.equals("1")) {
                                canSign = true;
                                ivStatus.setBackground(getResources().getDrawable(R.mipmap.ic_range_in));
                                tvStatus.setText("您已进入考勤地点范围");
                                btnRefresh.setVisibility(View.GONE);
                                //设置签到和签退按钮  打卡范围内状态更新

                                if (!isInit) {
                                    // On refresh or after signing, the records are always fetched
                                    // again so the buttons reflect the server.
                                    getSignDetail();
                                } else {
                                    // On the first fix, records the schedule load has already
                                    // fetched are reused. If that load has not finished yet, they
                                    // are fetched here, and the later record reply renders again.
                                    if (statusList.size() > 0) {
                                        updateSignStatus(statusList);
                                    } else {
                                        getSignDetail();
                                    }
                                }
                            } else {
                                canSign = false;
                                ivStatus.setBackground(getResources().getDrawable(R.mipmap.ic_range_out));
                                tvStatus.setText("您不在考勤地点范围内");
                                btnRefresh.setVisibility(View.VISIBLE);
                                // Outside the area all four buttons are disabled at once; slots
                                // already recorded stay hidden behind their flag rows.
                                setSignButtonStatus(false);
                            }
                        }
                    });
                } else {
                    // This branch posts to the handler like the success path, since it updates views.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A failed or empty reply is treated the same as being outside the
                            // area, plus a failure toast.
                            canSign = false;
                            ivStatus.setBackground(getResources().getDrawable(R.mipmap.ic_range_out));
                            tvStatus.setText("您不在考勤地点范围内");
                            btnRefresh.setVisibility(View.VISIBLE);
                            setSignButtonStatus(false);
                            U.ShowToast("请求失败");
                        }
                    });
                }
            }
        });
    }

    /**
     * 设置签到和签退按钮  打卡范围内状态更新
     */
    private void setSignButtonStatus(boolean canSign) {
        // Sets background and enabled state together for all four buttons, so the look and the
        // clickability never disagree.
        if (canSign) {
            btnSignInFirst.setBackground(getResources().getDrawable(R.mipmap.btn_sign_in));
            btnSignInSecond.setBackground(getResources().getDrawable(R.mipmap.btn_sign_in));
            btnSignOutFirst.setBackground(getResources().getDrawable(R.mipmap.btn_sign_in));
            btnSignOutSecond.setBackground(getResources().getDrawable(R.mipmap.btn_sign_in));
            btnSignInFirst.setEnabled(true);
            btnSignInSecond.setEnabled(true);
            btnSignOutFirst.setEnabled(true);
            btnSignOutSecond.setEnabled(true);

        } else {
            btnSignInFirst.setBackground(getResources().getDrawable(R.mipmap.ic_can_not_sign));
            btnSignInSecond.setBackground(getResources().getDrawable(R.mipmap.ic_can_not_sign));
            btnSignOutFirst.setBackground(getResources().getDrawable(R.mipmap.ic_can_not_sign));
            btnSignOutSecond.setBackground(getResources().getDrawable(R.mipmap.ic_can_not_sign));
            btnSignInFirst.setEnabled(false);
            btnSignInSecond.setEnabled(false);
            btnSignOutFirst.setEnabled(false);
            btnSignOutSecond.setEnabled(false);
        }
    }


    /**
     * 获取考勤班次
     */
    private void getAttendanceSchedule() {
        // Sends no parameters; the server decides which schedules belong to the caller.
        MyOkHttp okHttpPost = new MyOkHttp("https://api.oa.example/api/Attendance/API_Get_Attendance_SignClassList");
        okHttpPost.params();

        okHttpPost.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {

                dismissProgressDialog();
                AttendanceBean dataModel = new Gson().fromJson(response, AttendanceBean.class);
                // With no schedules the screen cannot work, so the else branch shows a toast and
                // closes the activity.
                if (dataModel.Code == 0 && dataModel.Data.size() > 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            //班次数据
                            listData.clear();
                            listData.addAll(dataModel.Data);
                            // The first schedule becomes the default; its id and name drive the
                            // record query and the label until the user picks another.
                            scheduleId = dataModel.Data.get(0).classid;
                            tvSchedule.setText(dataModel.Data.get(0).classname);
                            String firstSet = dataModel.Data.get(0).firstset;
                            String secondSet = dataModel.Data.get(0).secondset;
                            // Called before getSignDetail so that isFourAttendance and the second
                            // sign-in time label are set before updateSignStatus reads them.
                            showAttendanceButton(firstSet, secondSet);

                            // Rebuilt in the same order as listData so that wheel positions match
                            // list indices.
                            scheduleNames = new String[dataModel.Data.size()];
                            for (int i = 0; i < dataModel.Data.size(); i++) {
                                scheduleNames[i] = dataModel.Data.get(i).classname;
                            }
                            getSignDetail();
                        }
                    });
                } else {
                    U.ShowToast("没有可选班次");
                    AttendanceActivity.this.finish();
                }
            }
        });
    }

    /**
     * 获取考勤班次 打卡成功之后
     */
    private void getAttendanceScheduleAfterSign() {
        // Unlike getAttendanceSchedule, only the lists are refreshed; scheduleId, the label and
        // the slot layout stay on the user's current choice.
        MyOkHttp okHttpPost = new MyOkHttp("https://api.oa.example/api/Attendance/API_Get_Attendance_SignClassList");
        okHttpPost.params();

        okHttpPost.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {

                dismissProgressDialog();
                AttendanceBean dataModel = new Gson().fromJson(response, AttendanceBean.class);
                if (dataModel.Code == 0 && dataModel.Data.size() > 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            //班次数据
                            listData.clear();
                            listData.addAll(dataModel.Data);
                            scheduleNames = new String[dataModel.Data.size()];
                            for (int i = 0; i < dataModel.Data.size(); i++) {
                                scheduleNames[i] = dataModel.Data.get(i).classname;
                            }

                        }
                    });

                } else {
                    // A failure here only shows a toast with the server message and keeps the
                    // screen open.
                    U.ShowToast("获取班次失败," + dataModel.Msg);
                }
            }
        });
    }

    /**
     * 显示打卡按钮
     */
    private void showAttendanceButton(String firstSet, String secondSet) {
        //第一次考勤
        if (!TextUtils.isEmpty(firstSet)) {
            // Each span must look like start-end separated by "-". For example "09:00-12:00"
            // splits into "09:00" for sign-in and "12:00" for sign-out, and a span without "-"
            // fails at index 1.
            llSignInFirst.setVisibility(View.VISIBLE);
            llSignOutFirst.setVisibility(View.VISIBLE);
            tvSignInTimeFirst.setText(firstSet.split("-")[0]);
            tvSignOutTimeFirst.setText(firstSet.split("-")[1]);
        } else {
            llSignInFirst.setVisibility(View.GONE);
            llSignOutFirst.setVisibility(View.GONE);
        }
        //第二次考勤
        if (!TextUtils.isEmpty(secondSet)) {
            tvSignInTimeSecond.setText(secondSet.split("-")[0]);
            tvSignOutTimeSecond.setText(secondSet.split("-")[1]);
            llSignInSecond.setVisibility(View.VISIBLE);
            llSignOutSecond.setVisibility(View.VISIBLE);
            ivSignOutDot.setVisibility(View.VISIBLE);
            // A non-empty second span shows the second pair and the dot and marks the schedule as
            // having four slots; an empty one hides them and clears the flag.
            isFourAttendance = true;
        } else {
            isFourAttendance = false;
            ivSignOutDot.setVisibility(View.GONE);
            llSignInSecond.setVisibility(View.GONE);
            llSignOutSecond.setVisibility(View.GONE);
        }
    }

    /**
     * 获取考勤详情
     */
    private void getSignDetail() {
        // The query pairs todayStamp with scheduleId, so a changed schedule or a new fix day gives
        // a different record set.
        Logger.d("scheduleId---" + scheduleId);
        MyOkHttp okHttpPost = new MyOkHttp("https://api.oa.example/api/Attendance/API_Add_Attendance_PersonDetailsInfo");
        okHttpPost.params("date", todayStamp, "classid", scheduleId);

        okHttpPost.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                Logger.json(response);
                dismissProgressDialog();
                AttendanceBean dataModel = new Gson().fromJson(response, AttendanceBean.class);
                // Only Code is checked here. An empty Data still renders, through the all-buttons
                // path in updateSignStatus, and a non-zero Code leaves the screen as it was.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Replaced in place, because getArriveStatus checks this same list
                            // instance to decide whether to reuse it.
                            statusList.clear();
                            statusList.addAll(dataModel.Data);
                            tvSchedule.setCompoundDrawables(null, null, drawableArrow, null);
                            updateSignStatus(statusList);
                        }
                    });
                }
            }
        });
    }

    /**
     * 当前状态
     */
    private void updateSignStatus(ArrayList<AttendanceModel> statusList) {
        // Each render starts by showing all four buttons disabled with their flag rows hidden, so
        // state from an earlier schedule or a reset does not linger.
        btnSignInFirst.setVisibility(View.VISIBLE);
        btnSignInFirst.setEnabled(false);
        rlSignInFlag.setVisibility(View.GONE);
        btnSignOutFirst.setVisibility(View.VISIBLE);
        btnSignOutFirst.setEnabled(false);
        rlSignOutFlagFirst.setVisibility(View.GONE);
        btnSignInSecond.setVisibility(View.VISIBLE);
        btnSignInSecond.setEnabled(false);
        rlSignInFlagSecond.setVisibility(View.GONE);
        btnSignOutSecond.setVisibility(View.VISIBLE);
        btnSignOutSecond.setEnabled(false);
        rlSignOutFlagSecond.setVisibility(View.GONE);
        if (statusList.size() > 0) {
            // A slot counts as done when signstatus is non-empty and not "0"; signSuccess then
            // hides its button and shows the flag row instead.
            if (!TextUtils.isEmpty(statusList.get(0).signstatus) && !statusList.get(0).signstatus.equals("0")) {
                signSuccess("1", statusList.get(0));
            } else {
                // A pending first sign-in can be pressed only while inside the area.
                if (canSign) {
                    btnSignInFirst.setBackground(getResources().getDrawable(R.mipmap.btn_sign_in));
                    btnSignInFirst.setEnabled(true);
                } else {
                    btnSignInFirst.setBackground(getResources().getDrawable(R.mipmap.ic_can_not_sign));
                    btnSignInFirst.setEnabled(false);
                }
            }
            // For the first sign-out, only a recorded slot is handled here. The open or closed
            // state of a pending one is decided at the end of the method.
            if (!TextUtils.isEmpty(statusList.get(1).signstatus) && !statusList.get(1).signstatus.equals("0")) {
                signSuccess("2", statusList.get(1));
            }
            // More than two entries means the schedule has a second pair, so index 2 and 3 give
            // the second sign-in and sign-out.
            if (statusList.size() > 2) {
                if (!TextUtils.isEmpty(statusList.get(2).signstatus) && !statusList.get(2).signstatus.equals("0")) {
                    signSuccess("3", statusList.get(2));
                } else {
                    if (canSign) {
                        btnSignInSecond.setBackground(getResources().getDrawable(R.mipmap.btn_sign_in));
                        btnSignInSecond.setEnabled(true);
                    } else {
                        btnSignInSecond.setBackground(getResources().getDrawable(R.mipmap.ic_can_not_sign));
                        btnSignInSecond.setEnabled(false);
                    }
                }
                if (!TextUtils.isEmpty(statusList.get(3).signstatus) && !statusList.get(3).signstatus.equals("0")) {
                    signSuccess("4", statusList.get(3));
                } else {
                    if (canSign) {
                        btnSignOutSecond.setBackground(getResources().getDrawable(R.mipmap.btn_sign_in));
                        btnSignOutSecond.setEnabled(true);
                    } else {
                        btnSignOutSecond.setEnabled(false);
                        btnSignOutSecond.setBackground(getResources().getDrawable(R.mipmap.ic_can_not_sign));
                    }
                }
            } else {
                // With two or fewer records, the second pair's buttons are enabled without
                // checking canSign; showAttendanceButton hides those rows when the schedule has no
                // second span.
                btnSignInSecond.setBackground(getResources().getDrawable(R.mipmap.btn_sign_in));
                btnSignInSecond.setEnabled(true);
                btnSignOutSecond.setBackground(getResources().getDrawable(R.mipmap.btn_sign_in));
                btnSignOutSecond.setEnabled(true);
            }

        } else {
            // With no records, all four buttons follow canSign, and the first sign-out is then
            // decided again below.
            setSignButtonStatus(canSign);
        }

        // The first sign-out is decided last and overrides what the earlier steps set for it.
        if (canSign) {
            if (!isFourAttendance) {
                // With one pair the first sign-out is open whenever the user is inside the area;
                // if that slot is already recorded, signSuccess has hidden the button, so enabling
                // it has no visible effect.
                btnSignOutFirst.setEnabled(true);
                btnSignOutFirst.setBackground(getResources().getDrawable(R.mipmap.btn_sign_in));
            } else {
                currentNetTime = getNetTime();
                // Both times are parsed with the same HH:mm:ss pattern, so they compare on one
                // base. For example a second sign-in label of "13:30" becomes "13:30:00" and is
                // compared against the current time, such as "14:05:10".
                long signTimeStamp = DateUtil.getStringToDate(tvSignInTimeSecond.getText().toString() + ":00", "HH:mm:ss");
                long currentTimeStamp = DateUtil.getStringToDate(currentNetTime, "HH:mm:ss");
                Logger.d("signTimeStamp " + signTimeStamp + "  currentTimeStamp  " + currentTimeStamp);
                // With four slots and the first sign-out already recorded, its flag is shown again
                // instead of toggling the button.
                if (statusList.size() > 2 && !TextUtils.isEmpty(statusList.get(1).signstatus) && !statusList.get(1).signstatus.equals("0")) {
                    signSuccess("2", statusList.get(1));
                } else {
                    // Once the current time is past the second sign-in time, the first sign-out
                    // closes; at or before that time it stays open.
                    if (currentTimeStamp > signTimeStamp) {
                        btnSignOutFirst.setEnabled(false);
                        btnSignOutFirst.setBackground(getResources().getDrawable(R.mipmap.ic_can_not_sign));
                    } else {
                        btnSignOutFirst.setEnabled(true);
                        btnSignOutFirst.setBackground(getResources().getDrawable(R.mipmap.btn_sign_in));
                    }
                }
            }
        } else {
            // Outside the area the first sign-out is always disabled, whatever the records say.
            btnSignOutFirst.setEnabled(false);
            btnSignOutFirst.setBackground(getResources().getDrawable(R.mipmap.ic_can_not_sign));
        }
    }

    @Override
    public void initView() {
        // The right-hand title area becomes the reset action, which is why rlNextButton is made
        // visible here.
        tvTitle.setText("考勤打卡");
        rlNextButton.setVisibility(View.VISIBLE);
        tvTitleRight.setText("重置");
        tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        tvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
    }

    /**
     * One handler serves every clickable id, and the binder forwards each tap here with the tapped
     * View.
     */
    @OnClick({R.id.rl_back_button, R.id.rl_next_button, R.id.tv_schedule, R.id.btn_refresh, R.id.btn_sign_in_first, R.id.btn_sign_out_first, R.id.btn_sign_in_second, R.id.btn_sign_out_second, R.id.tv_todo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_refresh:
                Logger.d(getNetTime());
                showProgressDialog("");
                // 新建一个CountDownTimer对象
                CountDownTimer timer = new CountDownTimer(700, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // isInit false makes getArriveStatus fetch records again instead of
                        // reusing statusList.
                        getLocation(false);
                    }
                };
                // 倒计时结束后重新定位
                timer.start();
                break;
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_next_button:
                clearAttentionInfo();
                break;
            case R.id.tv_schedule:
                selectSchedule();
                break;
            // Sign numbers match statusList positions and signSuccess cases: first sign-in "1",
            // first sign-out "2", second sign-in "3", second sign-out "4".
            case R.id.btn_sign_in_first:
                currentNetTime = getNetTime();
                Logger.e("第一次签到时间---");
                // The confirmation shows the schedule name and the slot's scheduled time; nothing
                // is sent unless the positive button is pressed.
                new AlertDialog.Builder(this)
                        .setTitle("签到")
                        .setMessage(tvSchedule.getText().toString() + " " + tvSignInTimeFirst.getText().toString())
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The target time is the label text from showAttendanceButton, for
                                // example "09:00" taken from the span "09:00-12:00".
                                signInOut("1", tvSignInTimeFirst.getText().toString());
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.btn_sign_in_second:
                currentNetTime = getNetTime();
                new AlertDialog.Builder(this)
                        .setTitle("签到")
                        .setMessage(tvSchedule.getText().toString() + " " + tvSignInTimeSecond.getText().toString())
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Second sign-in sends slot "3" with the second span's start time.
                                signInOut("3", tvSignInTimeSecond.getText().toString());
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.btn_sign_out_first:
                currentNetTime = getNetTime();
                new AlertDialog.Builder(this)
                        .setTitle("签退")
                        .setMessage(tvSchedule.getText().toString() + " " + tvSignOutTimeFirst.getText().toString())
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // First sign-out sends slot "2" with the first span's end time.
                                signInOut("2", tvSignOutTimeFirst.getText().toString());
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.btn_sign_out_second:
                currentNetTime = getNetTime();
                new AlertDialog.Builder(this)
                        .setTitle("签退")
                        .setMessage(tvSchedule.getText().toString() + " " + tvSignOutTimeSecond.getText().toString())
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Second sign-out sends slot "4" with the second span's end time.
                                signInOut("4", tvSignOutTimeSecond.getText().toString());
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.tv_todo:
                // The tag extra tells the list screen it was opened from here.
                startActivity(new Intent(this, AttendanceListActivity.class).putExtra("tag", "fromAttendance"));
                break;
        }
    }

    private void clearAttentionInfo() {
        new AlertDialog.Builder(this)
                .setTitle("重置打卡")
                .setMessage(getString(R.string.clearAttendanceInfo))
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is shown before the request and dismissed in its reply,
                        // whatever the reply's Code is.
                        showProgressDialog("");
                        clearAttention();
                    }
                })
                .create()
                .show();
    }

    private void clearAttention() {
        MyOkHttp okHttpPost = new MyOkHttp("https://api.oa.example/api/Attendance/API_Add_Attendance_ClearAttendance");
        // Only the current scheduleId is sent, so a reset applies to the schedule shown.
        okHttpPost.params("classid", scheduleId);

        okHttpPost.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {

                dismissProgressDialog();
                AttendanceBean dataModel = new Gson().fromJson(response, AttendanceBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // After a successful reset the records and schedule lists are
                            // reloaded, so cleared slots show their buttons again.
                            getSignDetail();
                            getAttendanceScheduleAfterSign();
                        }
                    });

                }
            }
        });
    }

    /**
     * 签到签退
     */
    private void signInOut(String signin_type, String signInTime) {
        showProgressDialog("加载中，请稍后");
        MyOkHttp okHttpPost = new MyOkHttp("https://api.oa.example/api/Attendance/API_Add_Attendance_PersonDetails");
        // positionid comes from the last range reply, and targettime is the scheduled time from
        // the label, not the current time.
        okHttpPost.params("classid", scheduleId, "signno", signin_type, "targettime", signInTime, "positionid", positionId);

        okHttpPost.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                AttendanceBean dataModel = new Gson().fromJson(response, AttendanceBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A successful sign reloads the lists, starts a new fix whose range
                            // check also fetches records, and fetches records directly, so the
                            // records can be fetched and rendered twice.
                            getAttendanceScheduleAfterSign();
                            getLocation(false);
                            getSignDetail();

                        }
                    });
                }
            }
        });
    }

    /**
     * 签到成功
     */
    private void signSuccess(String signin_type, AttendanceModel attendanceModel) {
        // Each case hides the slot's button and shows its flag row with the recorded time, address
        // and status badge. An unknown slot number changes nothing.
        switch (signin_type) {
            case "1":
                btnSignInFirst.setVisibility(View.GONE);
                rlSignInFlag.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(attendanceModel.realtime)) {
                    // realtime must be numeric for Long.valueOf and is shown as HH:mm:ss. An empty
                    // value leaves the time label's previous text in place.
                    tvFlagTime.setText(DateUtil.getDate(Long.valueOf(attendanceModel.realtime), "HH:mm:ss") + " 签到");
                }
                tvAddress.setText("地点：" + attendanceModel.signaddress);

                // Badges exist only for "1", "2" and "3". Callers pass only records with a
                // non-empty signstatus other than "0", and any other value leaves the badge as it
                // was.
                if (attendanceModel.signstatus.equals("1")) {
                    tvIsLate.setBackground(getResources().getDrawable(R.mipmap.ic_sign_status_normal));
                } else if (attendanceModel.signstatus.equals("2")) {
                    tvIsLate.setBackground(getResources().getDrawable(R.mipmap.ic_sign_status_late));
                } else if (attendanceModel.signstatus.equals("3")) {
                    tvIsLate.setBackground(getResources().getDrawable(R.mipmap.ic_sign_status_early));
                }
                break;
            case "2":
                btnSignOutFirst.setVisibility(View.GONE);
                rlSignOutFlagFirst.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(attendanceModel.realtime)) {
                    tvFlagTimeSecond.setText(DateUtil.getDate(Long.valueOf(attendanceModel.realtime), "HH:mm:ss") + " 签退");
                }
                tvAddressSecond.setText("地点：" + attendanceModel.signaddress);
                if (attendanceModel.signstatus.equals("1")) {
                    tvIsLateSecond.setBackground(getResources().getDrawable(R.mipmap.ic_sign_status_normal));
                } else if (attendanceModel.signstatus.equals("2")) {
                    tvIsLateSecond.setBackground(getResources().getDrawable(R.mipmap.ic_sign_status_late));
                } else if (attendanceModel.signstatus.equals("3")) {
                    tvIsLateSecond.setBackground(getResources().getDrawable(R.mipmap.ic_sign_status_early));
                }
                break;
            case "3":
                btnSignInSecond.setVisibility(View.GONE);
                rlSignInFlagSecond.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(attendanceModel.realtime)) {
                    tvFlagTimeThird.setText(DateUtil.getDate(Long.valueOf(attendanceModel.realtime), "HH:mm:ss") + " 签到");
                }
                tvAddressThird.setText("地点：" + attendanceModel.signaddress);
                if (attendanceModel.signstatus.equals("1")) {
                    tvIsLateThird.setBackground(getResources().getDrawable(R.mipmap.ic_sign_status_normal));
                } else if (attendanceModel.signstatus.equals("2")) {
                    tvIsLateThird.setBackground(getResources().getDrawable(R.mipmap.ic_sign_status_late));
                } else if (attendanceModel.signstatus.equals("3")) {
                    tvIsLateThird.setBackground(getResources().getDrawable(R.mipmap.ic_sign_status_early));
                }
                break;
            case "4":
                btnSignOutSecond.setVisibility(View.GONE);
                rlSignOutFlagSecond.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(attendanceModel.realtime)) {
                    tvFlagTimeFourth.setText(DateUtil.getDate(Long.valueOf(attendanceModel.realtime), "HH:mm:ss") + " 签退");
                }
                tvAddressFourth.setText("地点：" + attendanceModel.signaddress);
                if (attendanceModel.signstatus.equals("1")) {
                    tvIsLateFourth.setBackground(getResources().getDrawable(R.mipmap.ic_sign_status_normal));
                } else if (attendanceModel.signstatus.equals("2")) {
                    tvIsLateFourth.setBackground(getResources().getDrawable(R.mipmap.ic_sign_status_late));
                } else if (attendanceModel.signstatus.equals("3")) {
                    tvIsLateFourth.setBackground(getResources().getDrawable(R.mipmap.ic_sign_status_early));
                }
                break;
        }

    }

    /**
     * 选择班次
     */
    private void selectSchedule() {
        hideKeyboard();
        // The wheel lists scheduleNames, so a position it reports indexes listData at the same
        // place.
        final WheelPopup popup = new WheelPopup(this, scheduleNames);
        popup.showAtLocation(View.inflate(this, R.layout.activity_attendance, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popup.setSelectListener(new WheelPopup.IOnSelectLister() {
            @Override
            public String getSelect(String select, int positon) {
                // The label, the slot layout and scheduleId follow the pick, and
                // showAttendanceButton runs before getSignDetail so the render sees the new
                // layout.
                tvSchedule.setText(select);
                String firstSet = listData.get(positon).firstset;
                String secondSet = listData.get(positon).secondset;
                showAttendanceButton(firstSet, secondSet);
                scheduleId = listData.get(positon).classid;
                getSignDetail();
                return null;
            }
        });
    }

    /**
     * 获取今天的信息：日期、星期
     */
    private void getTodayInfo(String currentDate) {
        String week = "";
        Calendar cal = Calendar.getInstance();
        // Expects yyyy-MM-dd; the month is reduced by one when set because Calendar months start
        // at zero.
        int year = Integer.parseInt(currentDate.split("-")[0]);
        int month = Integer.parseInt(currentDate.split("-")[1]);
        int day = Integer.parseInt(currentDate.split("-")[2]);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Setting the day after the month keeps the day from being checked against the month that
        // was current before.
        cal.set(Calendar.DATE, day);
        // Calendar numbers Sunday as 1 up to Saturday as 7, so for example DAY_OF_WEEK 4 gives
        // 星期三.
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                week = "星期日";
                break;
            case 2:
                week = "星期一";
                break;
            case 3:
                week = "星期二";
                break;
            case 4:
                week = "星期三";
                break;
            case 5:
                week = "星期四";
                break;
            case 6:
                week = "星期五";
                break;
            case 7:
                week = "星期六";
                break;
        }
        // The month printed is the 1-based value parsed from the string, not the Calendar field.
        tvDate.setText("今天 " + year + "年" + month + "月" + day + "日 " + week);
    }

    /**
     * Reads System.currentTimeMillis and formats it as 24-hour HH:mm:ss, so the device clock
     * decides the first sign-out cut-off.
     */
    private String getNetTime() {//获取本机当前时间(时分秒)
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String formatDate = sdf.format(new Date(System.currentTimeMillis()));
        return formatDate;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each return to the screen starts a fresh single fix with isInit true, which re-checks the
     * range and re-renders the buttons.
     */
    @Override
    public void onResume() {
        super.onResume();
        getLocation(true);
    }

    /**
     * Both EasyPermissions callbacks are empty; the permission result that closes the screen comes
     * from the PermissionGen methods above.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
