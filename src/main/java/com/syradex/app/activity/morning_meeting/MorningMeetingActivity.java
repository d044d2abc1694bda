/*
 * Shows the morning-meeting content for a chosen date as a pager of items, one fragment per item.
 * initView builds today's date string and requests that day's item list. The network callback
 * stores the list, resets the selected index to 0 and calls showContent. showContent picks a
 * validity, remarks or BI-report fragment from the current item's category and updates the
 * prev/next state. The matter dialog, the prev/next buttons and the calendar popup all move
 * between items by changing the shared onPageSelected index or the sDate field, and a date change
 * reloads the list.
 */
package com.syradex.app.activity.morning_meeting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norreren.calendar.component.MonthView2;
import com.norreren.calendar.views.GridCalendarView2;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.GetMorningMeetingList;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 晨会内容
 */
public class MorningMeetingActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_set_up)
    TextView tvSetUp;
    @Bind(R.id.tv_matter)
    TextView tvMatter;
    @Bind(R.id.tv_prev)
    TextView tvPrev;
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.tv_data)
    TextView tvData;
    /**
     * sDate is the date being viewed and changes when a calendar day is picked; today is fixed
     * once in initView. Both use zero-padded year-month-day text, so equals comparisons between
     * them work.
     */
    private String sDate, today;
    @Bind(R.id.tv_num)
    TextView tvNum;
    /**
     * Holds the list from the latest successful load; null until then, and also when the server
     * returned no list.
     */
    private List<GetMorningMeetingList.GetMorningMeetingList2> data;
    /**
     * Set only by showContent; the prev/next click handlers check them before moving the index.
     */
    private boolean canNext, canPrev;
    /**
     * Index into data of the item currently shown; also used to highlight the matching entry in
     * the matter dialog.
     */
    private int onPageSelected;
    private SharedPreferences preferences;
    /**
     * True until the matter dialog has been shown automatically once; persisted as "isOne1" in the
     * "FirstShow" preferences.
     */
    private boolean one;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morning_meeting);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);//在当前Activity注册EventBus，用于改变备注
        tvTitle.setText("晨会");
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Pads month and day to two digits, e.g. month 3 and day 5 give "-03-05". The popup's date
        // click builds the same format, so the string comparisons with sDate stay consistent.
        sDate = calendar.get(Calendar.YEAR) + "-" + (month < 10 ? ("0" + month) : ("" + month)) + "-" + (day < 10 ? ("0" + day) : ("" + day));
        today = sDate;

        //一次性显示事项
        preferences = getSharedPreferences("FirstShow", Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install shows the matter dialog after its first non-null
        // load.
        one = preferences.getBoolean("isOne1", true);


        GetMorningMeetingList(sDate);
    }


    @OnClick({R.id.img_back, R.id.tv_set_up, R.id.tv_matter, R.id.tv_prev, R.id.tv_next, R.id.tv_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_set_up:
                //晨会管理，管理的部分也需要数据回调
                startActivityForResult(new Intent(MorningMeetingActivity.this, MorningMeetingManagementActivity.class), 1);
                break;
            case R.id.tv_matter://事项
                showMatter(data);
                break;
            case R.id.tv_prev:
                // Without the canPrev guard the index could drop below 0, and data.get would then
                // fail in showContent.
                if (canPrev) {
                    onPageSelected--;
                    showContent();
                }
                break;
            case R.id.tv_next:
                if (canNext) {
                    onPageSelected++;
                    showContent();
                }
                break;
            case R.id.tv_data:
                // Opens the calendar popup anchored to the date view; picking a day there reloads
                // the list for that day.
                new XPopup.Builder(this).atView(tvData).
                        asCustom(new CustomPartShadowPopupView(this)).
                        show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the management screen started from tv_set_up; on RESULT_OK the
        // list for the current sDate is fetched again.
        if (resultCode == RESULT_OK && requestCode == 1) {
            GetMorningMeetingList(sDate);
        }
    }

    //GetMorningMeetingList接口请求
    private void GetMorningMeetingList(String date) {
        String url = Constant.GetMorningMeetingList;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        Map<String, Object> map = new HashMap<>();
        map.put("date", date);
        myOkHttp.paramsMapNew(map);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String message) {
                // The progress dialog is dismissed before the code check, so a non-zero code ends
                // the loading state without changing any view.
                dismissProgressDialog();
                final GetMorningMeetingList dataModel = new Gson().fromJson(message, GetMorningMeetingList.class);
                if (dataModel.code == 0) {
                    // View and fragment changes are posted through handler rather than made
                    // directly in the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            data = dataModel.data;
                            if (data != null) {
                                // Each new list starts at its first item, even if the index was
                                // further on for the previous date.
                                onPageSelected = 0;
                                showContent();
                                for (int i = 0; i < data.size(); i++) {
                                    // setPosition runs after the showContent call above; the
                                    // matter dialog compares these stored positions with
                                    // onPageSelected to highlight and jump.
                                    data.get(i).setPosition(i);
                                }
                                if (data.size() > 0) {
                                    tvNum.setText(data.size() + "");
                                    tvNum.setVisibility(View.VISIBLE);
                                } else {
                                    tvNum.setVisibility(View.GONE);
                                }
                                if (one) {
                                    showMatter(data);
                                    // The flag is written only after the dialog is shown, so a
                                    // load with a null list leaves it true for the next load.
                                    preferences.edit().putBoolean("isOne1", false).apply();
                                }
                            } else {
                                tvNum.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 事项
     */
    private void showMatter(List<GetMorningMeetingList.GetMorningMeetingList2> data) {
        // Nothing opens before the first successful load, which means tapping the matter button
        // early does nothing.
        if(data==null) return;

        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_show_matter, null);
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(view1);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();


        SlimAdapter mAdapter = SlimAdapter.create().register(R.layout.item_matter, new SlimInjector<GetMorningMeetingList.GetMorningMeetingList2>() {
            @Override
            public void onInject(final GetMorningMeetingList.GetMorningMeetingList2 data, IViewInjector injector) {
                // The item whose stored position equals onPageSelected gets the first color and
                // background, and every other item gets the second.
                injector.text(R.id.tv_name, data.getTypename())
                        .textColor(R.id.tv_name, Color.parseColor(data.getPosition() == onPageSelected ? "#41D98C" : "#909090"))
                        .background(R.id.tv_name, data.getPosition() == onPageSelected ? R.drawable.yj_matter2 : R.drawable.yj_hui_2_5)
                        .clicked(R.id.tv_name, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog closes before the jump; the new index then drives
                                // showContent, which also recomputes prev/next.
                                dialog.dismiss();
                                onPageSelected = data.getPosition();
                                showContent();
                            }
                        });
            }
        });

        RecyclerView recyclerView = (RecyclerView) view1.findViewById(R.id.rv_matter);
        // Two columns, so the items are laid out in rows of two.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(mAdapter);
        //设置数据
        mAdapter.updateData(data);


        Window window = dialog.getWindow();
        // Docked to the bottom at full width, with height fitting the grid.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * 界面显示内容
     */
    private void showContent() {
        // Guards the data.get calls below; an empty list leaves the previous fragment in place.
        if(data==null||data.isEmpty())return;
        if (data.get(onPageSelected).getCategory() == 2) {//有效期界面
            // The fragment gets "1" when the viewed date is today and "0" otherwise.
            String todayFlag = today.equals(sDate) ? "1" : "0";
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, ValidityWarningFragment.newInstance(sDate, todayFlag)).commit();
        } else if (data.get(onPageSelected).getCategory() == 3) {//自定义的备注
            String todayFlag = today.equals(sDate) ? "1" : "0";
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, RemarksFragment.newInstance(data.get(onPageSelected).getRemark(), todayFlag)).commit();
        } else {//BI报表,需要把用户名拼接上去
            // Category values other than 2 and 3 fall through to the BI fragment, which receives
            // the item URL with the user's personid appended as username, then the type name and
            // sDate.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, BIFragment.newInstance(data.get(onPageSelected).getUrl()
                            + "&username=" + UserManager.getInstance().mUserData.personid+"&date=", data.get(onPageSelected).getTypename(),sDate)).commit();
        }
        //处理首页和尾页
        if (data.size() < 2) {
            canPrev = false;
            canNext = false;
            tvPrev.setBackgroundResource(R.drawable.yj_green20_2);
            tvNext.setBackgroundResource(R.drawable.yj_green20_2);
            U.ShowToast("已到达最后一页");
        } else {
            if (onPageSelected == 0) {
                canPrev = false;
                canNext = true;
                tvPrev.setBackgroundResource(R.drawable.yj_green20_2);
                tvNext.setBackgroundResource(R.drawable.yj_green20);
            } else {
                // Being past size - 2 means this is the last index, e.g. with 5 items index 4
                // exceeds 3, so next is disabled and the toast appears.
                if (onPageSelected > data.size() - 2) {
                    canPrev = true;
                    canNext = false;
                    tvPrev.setBackgroundResource(R.drawable.yj_green20);
                    tvNext.setBackgroundResource(R.drawable.yj_green20_2);
                    U.ShowToast("已到达最后一页");
                } else {
                    canPrev = true;
                    canNext = true;
                    tvPrev.setBackgroundResource(R.drawable.yj_green20);
                    tvNext.setBackgroundResource(R.drawable.yj_green20);
                }
            }
        }
    }


    /**
     * 选择日期的弹窗
     */
    private void selectMonth() {
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_select_month, null);
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(view1);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.popwin_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.y = 100;
        dialog.getWindow().setAttributes(attributes);

        FrameLayout frameLayout = (FrameLayout) view1.findViewById(R.id.frameLayout);
        GridCalendarView2 calendarView = new GridCalendarView2(this);
        frameLayout.addView(calendarView);
        calendarView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        calendarView.setSelectDate(Integer.parseInt(sDate.split("-")[0]), Integer.parseInt(sDate.split("-")[1]), Integer.parseInt(sDate.split("-")[2]));
        calendarView.setDateClick(new MonthView2.IDateClick() {
            @Override
            public void onClickOnDate(int year, int month, int day) {
                Log.e("lt--", year + "-" + month + "-" + day);
                String month1 = month < 10 ? "0" + month : month + "";
                String day2 = day < 10 ? "0" + day : day + "";
                if (!sDate.equals(year + "-" + month1 + "-" + day2)) {
                    sDate = year + "-" + month1 + "-" + day2;
                    GetMorningMeetingList(sDate);
                }
                if (today.equals(sDate)) {
                    tvDate.setText("今日晨会内容");
                } else {
                    tvDate.setText(month + "月" + day + "日晨会内容");
                }
                dialog.dismiss();
            }
        });
    }


    /**
     * 自定义View：选择月份、日期
     */
    public class CustomPartShadowPopupView extends PartShadowPopupView {
        /**
         * The popup shows the dialog_select_month layout with a calendar placed in its frame.
         */
        public CustomPartShadowPopupView(@NonNull Context context) {
            super(context);
        }

        GridCalendarView2 calendarView;

        FrameLayout frameLayout;

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_select_month;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
            // The calendar is created with the activity as context, and it is added to the frame
            // once the popup's layout is available in onCreate.
            calendarView = new GridCalendarView2(MorningMeetingActivity.this);
            frameLayout.addView(calendarView);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            calendarView.setLayoutParams(layoutParams);
            // Splits sDate on "-" into year, month and day, so sDate must keep that three-part
            // numeric form.
            calendarView.setSelectDate(Integer.parseInt(sDate.split("-")[0]), Integer.parseInt(sDate.split("-")[1]), Integer.parseInt(sDate.split("-")[2]));
            calendarView.setDateClick(new MonthView2.IDateClick() {
                @Override
                public void onClickOnDate(int year, int month, int day) {
                    Log.e("lt--", year + "-" + month + "-" + day);
                    // The picked day is padded the same way as in initView so that the equals
                    // checks with sDate and today hold.
                    String month1 = month < 10 ? "0" + month : month + "";
                    String day2 = day < 10 ? "0" + day : day + "";
                    // A reload is requested only when the date actually changes; picking the shown
                    // day again just updates the label and closes.
                    if (!sDate.equals(year + "-" + month1 + "-" + day2)) {
                        sDate = year + "-" + month1 + "-" + day2;
                        GetMorningMeetingList(sDate);
                    }
                    if (today.equals(sDate)) {
                        tvDate.setText("今日晨会内容");
                    } else {
                        // This label uses the unpadded month and day, e.g. 3 and 5, unlike the
                        // padded sDate.
                        tvDate.setText(month + "月" + day + "日晨会内容");
                    }
                    dismiss();
                }
            });
        }

        @Override
        public void onShow() {
            super.onShow();

        }

        @Override
        public void onDismiss() {
            super.onDismiss();

        }
    }


    /**
     * RemarksFragment返回的备注
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCurrent(RemarksFragment.reRemark remark) {
        // EventBus delivers this on the main thread; it writes the edited remark into the current
        // item, so reopening that item passes the new remark to RemarksFragment. It assumes data
        // is loaded and onPageSelected is in range.
        this.data.get(onPageSelected).setRemark(remark.getRemark());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so a finished activity no longer receives
        // remark events.
        EventBus.getDefault().unregister(this);
    }



}
