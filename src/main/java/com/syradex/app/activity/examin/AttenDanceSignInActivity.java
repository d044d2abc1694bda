/*
 * Runs the attendance clock-in screen. When the screen is created it asks the server for the shift
 * list and for the allowed clock-in locations. It then picks a current shift and compares the
 * device position, read from MainActivity, with each location. The chosen shift and the nearest
 * location in range go out over EventBus to two fragments swapped in the content area, one for
 * on-site clock-in and one for field clock-in. The fragments answer through EventBus events
 * handled by the attenSgin and event subscribers, which refetch shifts, toggle the loading dialog,
 * start an automatic clock-in or record the latest punched record for the reset dialog.
 */
package com.syradex.app.activity.examin;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kcode.lib.utils.ToastUtils;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.MainActivity;
import com.syradex.app.activity.examin.entity.AttenSginScope;
import com.syradex.app.activity.examin.entity.AttenSginShfit;
import com.syradex.app.activity.examin.entity.AttenSignRecordItem;
import com.syradex.app.activity.examin.fragment.SginFieldFragment;
import com.syradex.app.activity.examin.fragment.SignInFragment;
import com.syradex.app.activity.worklog.WorklogDetailActivity;
import com.syradex.app.entity.GetWorkDaily_State;
import com.syradex.app.model.BaseBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelPopup;
import com.tencent.map.geolocation.TencentLocationUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * <ul>
 * <li>考勤打卡页面</li>
 * </ul>
 */
public class AttenDanceSignInActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.img_reset)
    ImageView imgReset;
    @Bind(R.id.tv_todo)
    TextView tvTodo;
    @Bind(R.id.tv_classname)
    TextView tvClassname;
    @Bind(R.id.ll_select_class)
    LinearLayout llSelectClass;
    @Bind(R.id.iv_status)
    ImageView ivStatus;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_refresh)
    TextView tvRefresh;
    @Bind(R.id.content)
    FrameLayout content;
    @Bind(R.id.rb_1)
    RadioButton rb1;
    @Bind(R.id.rb_2)
    RadioButton rb2;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.ll_location)
    LinearLayout llLocation;
    /**
     * Created lazily the first time its tab is checked, then reused. The field is kept so
     * onActivityResult and the automatic clock-in can reach the fragment.
     */
    SignInFragment signInFragment;
    SginFieldFragment fieldFragment;
    /**
     * Fragment shown in the content container right now. switchContentFragment hides it before
     * showing another.
     */
    private Fragment mContent;
    /**
     * Shift names in the same order as attenSginShfitList.Data, so a wheel position is also a Data
     * index.
     */
    String[] scheduleNames;
    /**
     * Last shift response whose Code was 0. Each successful getAttenShift replaces it.
     */
    AttenSginShfit attenSginShfitList;
    /**
     * Last location-scope response whose Code was 0. getArriveStatus needs its Data before it
     * compares anything.
     */
    AttenSginScope attenSginScopeList;
    private AttenSginShfit.AttenSginShfitItem schedule;//当前位置打卡班次
    /**
     * Set when a comparison starts and cleared when it ends. A nested call made during the
     * comparison, for example from a subscriber reached by its EventBus posts, returns at once.
     */
    private boolean isCompared;//是否对比过范围
    /**
     * Stays null when no location is within range. Besides getArriveStatus, initView and
     * sendSchedule read it to hand the location to fragments.
     */
    private AttenSginScope.AttenSginScopeItem targetAttenSginScopeItem;//计算任意位置最小半径的打卡范围坐标
    private AttenSignRecordItem dialogItem;//弹出清除 打卡时间弹窗item
    /**
     * Sent as the is_all parameter by clearAttention. It is set to "0" each time the reset button
     * opens the dialog.
     */
    private String clearType = "0";//0时间结果  1 全部结果
    /**
     * Preference key under which sendSchedule stores the classid of the current shift.
     */
    public static final String SAVE_PREFERENCE_CLASS = "SAVE_CLASS";
    /**
     * Set from an AttenDanceSignRefresh event and reset by the next sendSchedule that passes the
     * authority check, so the work-log check runs at most once per event.
     */
    private boolean isCheck = false;//判断是否提醒写工作日志
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_signin);
        ButterKnife.bind(this);
        // Registered before any request starts, so events posted by fragments or callbacks are
        // received. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Both requests start here. initView runs only once the shift list has arrived, and
        // getArriveStatus does nothing until the scope list is present.
        getAttenShift(true);
        getAttenScope();
    }


    /**
     * 获取考勤打卡范围
     */
    private void getAttenScope() {
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.attendance.example/api/Z_WorkAttendance/isSignInScope");
        myOkHttp.params();
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String string) {
                dismissProgressDialog();
                attenSginScopeList = new Gson().fromJson(string, AttenSginScope.class);
                if (attenSginScopeList.Code == 0) {
                    // The comparison changes views, so it is posted to the handler instead of
                    // running inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            getArriveStatus(false);
                        }
                    });
                }
            }
        });
    }

    /**
     * 对比当前位置 返回当前在那个范围内  改变展示状态
     * @param isAutoRequest 是否直接调用打卡接口
     */
    private void getArriveStatus(boolean isAutoRequest, AttenSignRecordItem... items) {
        if (attenSginScopeList == null || attenSginScopeList.Data == null || attenSginScopeList.Data.size() == 0) {//没有地点,不对比
            return;
        }
        // Latitude and longitude both at 0 are taken to mean there is no position fix yet.
        if (MainActivity.latitude == 0 && MainActivity.longitude == 0) {//没有获取到当前位置信息
            return;
        }
        if (isCompared) {//是否对比过
            return;
        }
        isCompared = true;
        List<AttenSginScope.AttenSginScopeItem> list = attenSginScopeList.Data;
        // resultDistance holds the smallest in-range distance so far. Its start value of 0 does
        // not matter, because a null targetAttenSginScopeItem marks that nothing has matched yet.
        int resultDistance = 0;
        targetAttenSginScopeItem = null;
        for (int i = 0; i < list.size(); i++) {
            AttenSginScope.AttenSginScopeItem item = list.get(i);
            // Double.valueOf throws for a null or non-numeric coordinate string, which ends the
            // comparison with isCompared still true.
            double latitude = Double.valueOf(item.getLatitude());
            double longitude = Double.valueOf(item.getLongitude());
            int distance = (int) TencentLocationUtils.distanceBetween(MainActivity.latitude,
                    MainActivity.longitude, latitude, longitude);
            // A location counts only when it is under 200 away, so exactly 200 is out. For
            // example, distances 150, 80 and 250 leave the 80 item as the target.
            if ((200 - distance) > 0) {//可能在这个范围内,找出任意位置打卡的最小半径范围
                if (targetAttenSginScopeItem == null) {
                    targetAttenSginScopeItem = item;
                    resultDistance = distance;
                } else {
                    // Because of >=, a later item at the same distance replaces the earlier one.
                    if (resultDistance >= distance) {//后面的距离小
                        resultDistance = distance;
                        targetAttenSginScopeItem = item;
                    }
                }
            }
        }
        // Status views are updated only on the on-site tab. On the field tab the loop still
        // refreshes targetAttenSginScopeItem.
        if (rb1.isChecked()) {
            llLocation.setVisibility(View.VISIBLE);
            if (targetAttenSginScopeItem != null) {//在范围内
                ivStatus.setBackgroundResource(R.mipmap.atten_new5_zhengque);
                tvStatus.setText("您已进入考勤地点范围");
                tvRefresh.setVisibility(View.INVISIBLE);
                // Current coordinates are stored on the chosen item before it is posted, so
                // subscribers get both positions in one object.
                targetAttenSginScopeItem.myLatitude = String.valueOf(MainActivity.latitude);
                targetAttenSginScopeItem.myLongitude = String.valueOf(MainActivity.longitude);
                // Sticky post, so a subscriber that registers later, such as a fragment created
                // afterwards, still receives the latest location in range.
                EventBus.getDefault().postSticky(targetAttenSginScopeItem);
                // Automatic clock-in runs only when a record was passed in and the on-site
                // fragment exists. The fragment gets the location first and then the sign-in
                // request for the first record.
                if (isAutoRequest && signInFragment != null && items != null && items.length > 0) {//限制自动打卡
                    signInFragment.onLocationStateChange(targetAttenSginScopeItem);
                    signInFragment.requestSignIn(items[0]);
                }
            } else {//不在考勤范围
                ivStatus.setBackgroundResource(R.mipmap.atten_new5_buzai);
                tvStatus.setText("您不在考勤地点范围，请");
                tvRefresh.setVisibility(View.VISIBLE);
                // Posts a new, empty scope item. targetAttenSginScopeItem stays null.
                EventBus.getDefault().post(new AttenSginScope.AttenSginScopeItem());
            }
        }
        // Cleared so the next call compares again.
        isCompared = false;
    }

    /**
     * 获取班次
     */
    private void getAttenShift(boolean isShowLoading) {
        // Refresh events pass false, so they refetch without showing the loading dialog.
        if (isShowLoading) {
            showProgressDialog("正在加载");
        }

        MyOkHttp myOkHttp = new MyOkHttp("https://api.attendance.example/api/Z_WorkAttendance/GetAttendanceShift");
        myOkHttp.params();
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String string) {
                dismissProgressDialog();
                AttenSginShfit data = new Gson().fromJson(string, AttenSginShfit.class);
                // Only a Code 0 response replaces attenSginShfitList, so a failed refetch keeps
                // the previous shifts.
                if (data.Code == 0) {
                    attenSginShfitList = data;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            attenShiftSelect();
                        }
                    });
                }
            }
        });
    }

    /**
     * 自动写工作日志
     */
    private void getWorkLog() {
        String workLogUrl = Constant.generateWordlog;
        MyOkHttp myOkHttp = new MyOkHttp(workLogUrl);
        myOkHttp.paramsNew();
        // The response body is not used.
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String string) {

            }
        });
    }

    /**
     * 获取当前状态
     */
    private void GetWorklogState() {
        String workLogUrl = Constant.GetWorkDaily_State;
        MyOkHttp myOkHttp = new MyOkHttp(workLogUrl);
        myOkHttp.paramsNew();
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String string) {
                // Only Code 0 leads to the decision below.
                GetWorkDaily_State dataModel = new Gson().fromJson(string, GetWorkDaily_State.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 判断是否打开工作日志的提醒
                            if (dataModel.data != 2) {
                                // Any state other than 2 opens the work-log detail screen. State 2
                                // leaves the user here.
                                Intent intent = new Intent(AttenDanceSignInActivity.this, WorklogDetailActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 班次选择
     */
    private void attenShiftSelect() {
        // With no shifts, schedule keeps whatever it held before, and sendSchedule below still
        // runs.
        if (attenSginShfitList.Data == null || attenSginShfitList.Data.size() <= 0) {//班次为空

        } else {//班次不为空
            // On a refetch, the previously chosen shift is found by classid and swapped for the
            // fresh copy, so its clock-in states are current. If it is no longer listed, the first
            // shift is taken.
            if (schedule != null) {
                boolean select = true;
                int size = attenSginShfitList.Data.size();
                for (int i = 0; i < size; i++) {
                    AttenSginShfit.AttenSginShfitItem item = attenSginShfitList.Data.get(i);
                    if (TextUtils.equals(schedule.getClassid(), item.getClassid())) {
                        //如果当前位置打卡==正在看的班次名称==保存的班次  不改名字
                        select = false;
                        schedule = item;
                        break;
                    }
                }
                if (select) {
                    schedule = attenSginShfitList.Data.get(0);
                }
            } else {
                //第一次进入
                schedule = attenSginShfitList.Data.get(0);
                // initView runs only on this first arrival. The radio listener is therefore
                // installed once, and only after schedule is set, since the fragments' newInstance
                // calls read schedule.
                initView();
            }
            int i = 0;
            // Names are rebuilt on every refetch in Data order, which keeps wheel positions
            // aligned with Data indexes.
            scheduleNames = new String[attenSginShfitList.Data.size()];
            for (AttenSginShfit.AttenSginShfitItem item : attenSginShfitList.Data) {
                scheduleNames[i] = item.getClassname();
                i++;
            }
            tvClassname.setText(schedule.getClassname());
        }
        // Runs on every refetch, so fragments receive the refreshed shift.
        sendSchedule();
    }


    @Override
    public void initView() {
        tvTitle.setText(DateUtil.getDate());
        // Switching tabs swaps the content fragment and shows or hides the location row.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        if (signInFragment == null) {
                            // The fragment is built with the schedule and location known at its
                            // first selection. Later changes reach it through EventBus.
                            signInFragment = SignInFragment.newInstance(schedule, targetAttenSginScopeItem);
                        }
                        switchContentFragment(signInFragment);
                        llLocation.setVisibility(View.VISIBLE);
                        // Reuses the refresh click path, so opening the on-site tab checks the
                        // position again, or refetches shifts when no scopes are loaded.
                        onViewClicked(tvRefresh);
                        break;
                    case R.id.rb_2:
                        if (fieldFragment == null) {
                            fieldFragment = SginFieldFragment.newInstance(schedule);
                        }
                        switchContentFragment(fieldFragment);
                        llLocation.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // Checking rb1 fires the listener above, which adds the on-site fragment. attenShiftSelect
        // sets schedule before it calls this.
        if (schedule != null) {
            rb1.setChecked(true);
        }
    }

    /**
     * 切换fragment
     */
    public void switchContentFragment(Fragment fragment) {
        if (fragment != null) {
            // Selecting the fragment already shown does nothing.
            if (mContent != fragment) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (mContent != null) {
                    // Each fragment is added once and afterwards only hidden or shown, so it keeps
                    // its state while the other is visible.
                    if (!fragment.isAdded()) { // 先判断是否被add过
                        // commitAllowingStateLoss lets the switch go through after the activity
                        // state has been saved, though that saved state then leaves out this
                        // change.
                        transaction.hide(mContent).add(R.id.content, fragment).commitAllowingStateLoss();
                    } else {
                        transaction.hide(mContent).show(fragment).commitAllowingStateLoss();
                    }
                } else {
                    if (!fragment.isAdded()) { // 先判断是否被add过
                        transaction.add(R.id.content, fragment).commitAllowingStateLoss();
                    } else {
                        transaction.show(fragment).commitAllowingStateLoss();
                    }
                }
                // Updated after the commit, so the next switch hides this fragment.
                mContent = fragment;
            }
        }
    }

    @OnClick({R.id.img_back, R.id.img_reset, R.id.ll_select_class, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_reset:
                // Reset is offered only when shifts are loaded, and the dialog opens with the
                // time-only option selected.
                if (attenSginShfitList != null && attenSginShfitList.Data != null && attenSginShfitList.Data.size() > 0) {
                    clearType = "0";
                    clearAttentionInfo();
                }
                break;
            case R.id.ll_select_class://切换班次
                selectSchedule();
                break;
            case R.id.tv_refresh:
                // When no location scopes are loaded, refresh refetches the shifts and does not
                // request the scopes again.
                if (attenSginScopeList == null || attenSginScopeList.Data == null || attenSginScopeList.Data.isEmpty()) {
                    getAttenShift(true);
                } else {
                    getArriveStatus(false);
                }
                break;
        }
    }

    /**
     * 选择班次
     */
    private void selectSchedule() {
        hideKeyboard();
        // With no shift names, a toast asks the user to contact their supervisor, and no picker
        // opens.
        if (scheduleNames == null || scheduleNames.length == 0) {
            U.ShowToast("暂无班次,请联系您的主管");
            return;
        }
        if (scheduleNames != null && scheduleNames.length >= 1) {
            WheelPopup popup = new WheelPopup(AttenDanceSignInActivity.this, scheduleNames);
            // A freshly inflated layout serves only as the anchor view that showAtLocation needs.
            View view = View.inflate(this, R.layout.activity_attendance, null);
            popup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popup.setSelectListener(new WheelPopup.IOnSelectLister() {
                @Override
                public String getSelect(String content, int pos) {
                    // Picking the shift already shown changes nothing.
                    if (!TextUtils.equals(content, tvClassname.getText().toString())) {
                        tvClassname.setText(content);
                        // pos indexes Data directly, since scheduleNames follows Data order.
                        schedule = attenSginShfitList.Data.get(pos);
                        sendSchedule();
                    }
                    return null;
                }
            });
        }
    }

    /**
     * 发送班次信息给每个fragment
     */
    private void sendSchedule() {
        if (schedule == null) {
            return;
        }
        // The work-log reminder runs only for users holding this fixed authority key, and only
        // after an AttenDanceSignRefresh event with isCheck true.
        if (UserManager.getInstance().beAuthority("ceb92bd6a7604353b2fd1a7face1ac71") && isCheck) {
            //提醒写日志功能 -》 走到这里表示是工作日志权限的用户
            isCheck = false;
            // If the shift has an under-end time, getIsUnderEndState decides. Otherwise
            // getIsOnEndState decides. A nonzero state triggers GetWorklogState.
            if (schedule.getUnderEndTime() != null && !TextUtils.isEmpty(schedule.getUnderEndTime())) {//判断有没有下班时间
                // 有下班时间
                if (schedule.getIsUnderEndState() != 0) {//判断有没有打卡
                    GetWorklogState();
                }

            } else {
                //没有下班时间
                if (schedule.getIsOnEndState() != 0) {//判断有没有打卡
                    GetWorklogState();
                }
            }
        }
        // Fragments subscribed to the shift type receive the current shift.
        EventBus.getDefault().post(schedule);
        // Field clock-in is allowed only when getIsFieldClock is 1. Both tabs are then shown, and
        // rb1 is picked if neither is checked. Otherwise the tabs are hidden and rb1 is forced.
        if (schedule.getIsFieldClock() == 1) {
            radioGroup.setVisibility(View.VISIBLE);
            if (!rb2.isChecked() && !rb1.isChecked()) {
                rb1.setChecked(true);
            }
        } else {
            radioGroup.setVisibility(View.GONE);
            // If rb1 was not checked yet, this fires the radio listener, which switches to the
            // on-site fragment.
            rb1.setChecked(true);
        }
        if (targetAttenSginScopeItem != null) {
            // Non-sticky repeat of the last location in range, so fragments get it together with
            // the new shift.
            EventBus.getDefault().post(targetAttenSginScopeItem);
        }
        // The classid is stored each time a shift is sent.
        U.savePreferences(SAVE_PREFERENCE_CLASS, schedule.getClassid());
    }

    /**
     * 清除考勤前提示dialog
     */
    @SuppressLint("SetTextI18n")
    private void clearAttentionInfo() {
        // The dialog opens only after a records event has supplied a record with a nonzero state.
        // Otherwise a toast says there is nothing to reset.
        if (dialogItem != null && dialogItem.toString().length() > 0) {
            final Dialog dialog = new Dialog(this, R.style.AlertNoActionBar);
            View contentView = LayoutInflater.from(this).inflate(R.layout.atten_dance_dialog, null);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.AnimBottom2);
            window.setContentView(contentView);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
            // Views are looked up on the dialog, since contentView was set on its window.
            final ImageView ivBoxTime = dialog.findViewById(R.id.ivBoxTime);
            final ImageView ivBoxAll = dialog.findViewById(R.id.ivBoxAll);
            TextView tvTimeTitle = dialog.findViewById(R.id.tvTimeTitle);
            TextView tvAddressState = dialog.findViewById(R.id.tvTimeState);
            TextView tvTitle = dialog.findViewById(R.id.tvTimeAddress);
            tvTimeTitle.setText(dialogItem.name + "  " + dialogItem.onTime);
            tvTitle.setText(dialogItem.name + "  " + dialogItem.onTime);
            // State 3 shows a late or early-leave badge, chosen by the AM or PM time slot. State 4
            // shows a different badge. Both states replace the second line with the address. Any
            // other state hides the badge.
            if (dialogItem.state == 3) {
                tvAddressState.setVisibility(View.VISIBLE);
                if (dialogItem.timeSlot == AttenSignRecordItem.TIME_AM) {
                    tvAddressState.setBackgroundResource(R.mipmap.atten_new5_chidao);
                } else {
                    tvAddressState.setBackgroundResource(R.mipmap.atten_new5_zaotui);
                }
                if (!TextUtils.isEmpty(dialogItem.onClockInTime)) {
                    // The clock-in time is appended in parentheses when present. Otherwise the
                    // address stands alone.
                    tvTitle.setText(dialogItem.onSignaddress + "   (" + dialogItem.onClockInTime + ")");
                } else {
                    tvTitle.setText(dialogItem.onSignaddress);
                }
            } else if (dialogItem.state == 4) {
                tvAddressState.setVisibility(View.VISIBLE);
                tvAddressState.setBackgroundResource(R.mipmap.atten_new5_hengchang);
                if (!TextUtils.isEmpty(dialogItem.onClockInTime)) {
                    tvTitle.setText(dialogItem.onSignaddress + "   (" + dialogItem.onClockInTime + ")");
                } else {
                    tvTitle.setText(dialogItem.onSignaddress);
                }
            } else {
                tvAddressState.setVisibility(View.GONE);
            }
            ivBoxTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the option already selected does nothing. Otherwise clearType and
                    // the two check images swap.
                    if (TextUtils.equals("0", clearType)) {
                        return;
                    }
                    clearType = "0";
                    ivBoxTime.setImageResource(R.mipmap.selected_normal2x);
                    ivBoxAll.setImageResource(R.mipmap.unselected_normal2x);
                }
            });
            ivBoxAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.equals("1", clearType)) {
                        return;
                    }
                    clearType = "1";
                    ivBoxTime.setImageResource(R.mipmap.unselected_normal2x);
                    ivBoxAll.setImageResource(R.mipmap.selected_normal2x);
                }
            });
            // Confirm sends the reset with the clearType chosen at that moment, then closes the
            // dialog.
            dialog.findViewById(R.id.tvBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearAttention();
                    dialog.dismiss();
                }
            });
        } else {
            ToastUtils.show(this, "您当前班次未打卡，无需重置操作");
        }
    }

    /**
     * 清除考勤
     */
    private void clearAttention() {
        // Needs a shift with a non-empty classid. Otherwise only an error toast is shown.
        if (schedule != null && !TextUtils.isEmpty(schedule.getClassid())) {
            MyOkHttp myOkHttp = new MyOkHttp("https://api.attendance.example/api/Z_WorkAttendance/ResetSignTime");
            myOkHttp.params("classid", schedule.getClassid(), "is_all", clearType);
            myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                @Override
                public void result(String string) {
                    dismissProgressDialog();
                    BaseBean baseBean = new Gson().fromJson(string, BaseBean.class);
                    if (baseBean.Code == 0) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // After a successful reset the shifts are refetched, so the
                                // cleared states reach the fragments through sendSchedule.
                                getAttenShift(true);
                            }
                        });
                    }
                }
            });
        } else {
            U.ShowToast("重置异常");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void attenSgin(AttenDanceSignRefresh attenDanceSignRefresh) {
        // isCheck is stored before the refetch, so the sendSchedule it leads to can run the
        // work-log check.
        isCheck = attenDanceSignRefresh.isCheck;
        getAttenShift(false);
        // The same authority key as the reminder check in sendSchedule gates the getWorkLog
        // request.
        if (UserManager.getInstance().beAuthority("ceb92bd6a7604353b2fd1a7face1ac71")) {
            getWorkLog();
        }
    }

    @Subscribe
    public void attenSgin(AttenShowLoading attenSginShowLoading) {
        // Lets other components show or hide this activity's loading dialog.
        if (attenSginShowLoading.isShow) {
            showProgressDialog("正在加载");
        } else {
            dismissProgressDialog();
        }
    }

    @Subscribe
    public void attenSgin(@NotNull SignInFragment.RequestInterfaceClass requestInterfaceClass) {
        AttenSignRecordItem item = requestInterfaceClass.item;
        // Automatic clock-in needs a record and a nonzero latitude. getArriveStatus then checks
        // the range again before it calls the fragment.
        if (item != null && MainActivity.latitude != 0) {
            getArriveStatus(true, item);
        }
    }

    @Subscribe
    public void event(String msg) {
        // Only the exact string "refreshLocation" starts a new comparison. Any other String event
        // is ignored.
        if (TextUtils.equals("refreshLocation", msg)) {
            getArriveStatus(false);
        }
    }

    @Subscribe
    public void event(ArrayList<AttenSignRecordItem> msg) {
        dialogItem = null;
        // Scans from the end, so dialogItem becomes the last record with a nonzero state. For
        // states [4, 3, 0] it picks the second record. If all states are 0, dialogItem stays null.
        for (int i = msg.size() - 1; i >= 0; i--) {
            if (msg.get(i).state != 0) {
                dialogItem = msg.get(i);
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to every fragment that exists, whichever one started the request.
        if (fieldFragment != null) {
            fieldFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (signInFragment != null) {
            signInFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 重置一个新的班次，到每个fragment
     */
    public static class AttenDanceSignRefresh {
        /**
         * The outer activity reads this field directly in attenSgin. The no-argument constructor
         * leaves it false, so the work-log check is skipped.
         */
        private boolean isCheck = false;
        public AttenDanceSignRefresh() {
            this.isCheck = false;
        }
        public AttenDanceSignRefresh(boolean isCheck) {
            this.isCheck = isCheck;
        }
    }

    /**
     * Posted with true to show the loading dialog or false to dismiss it.
     */
    public static class AttenShowLoading {
        private boolean isShow;

        public AttenShowLoading(boolean isShow) {
            this.isShow = isShow;
        }
    }
}
