/*
 * Shows, for one chosen day, the list of meeting rooms with their existing bookings, and opens a
 * booking screen for a tapped room. onCreate binds the views, builds the adapter in initView,
 * loads today's rooms through initData and then attaches the item listener, which needs the
 * adapter to exist. initData sends the day as the dodate parameter, parses the reply into
 * listData, turns each room's hadorderinfo string into start, end and name maps, and hands the
 * shared list to the adapter. The today, tomorrow and picker controls change selectTimel and
 * reload, and a result code of 55 from the booking screen reloads the same day.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.syradex.app.R;
import com.syradex.app.adapter.MeetOrderAdapter;
import com.syradex.app.model.MeetBean;
import com.syradex.app.model.MeetModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelTimePopup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 预约会议室列表界面
 */
public class MeetListActivity extends BaseActivity {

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
    @Bind(R.id.tv_today)
    TextView tvToday;
    @Bind(R.id.iv_today_bg)
    ImageView ivTodayBg;
    @Bind(R.id.rl_today_btn)
    RelativeLayout rlTodayBtn;
    @Bind(R.id.tv_tomorrow)
    TextView tvTomorrow;
    @Bind(R.id.iv_tomorrow_bg)
    ImageView ivTomorrowBg;
    @Bind(R.id.rl_tomorrow_btn)
    RelativeLayout rlTomorrowBtn;
    @Bind(R.id.tv_select_date)
    TextView tvSelectDate;
    @Bind(R.id.iv_select_bg)
    ImageView ivSelectBg;
    @Bind(R.id.rl_select_date_btn)
    RelativeLayout rlSelectDateBtn;
    @Bind(R.id.ll_title_select_view)
    LinearLayout llTitleSelectView;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Created in initView around the listData instance; setListener and initData both assume it is
     * already set.
     */
    private MeetOrderAdapter mAdapter;
    /**
     * The day currently shown; it is sent to the booking screen and reused on reloads. It starts
     * as today to match the first load in onCreate.
     */
    private long selectTimel = DateUtil.GetToday();
    /**
     * One list instance shared with the adapter; initData clears and refills it rather than
     * replacing it.
     */
    private ArrayList<MeetModel> listData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to precede ButterKnife.bind, because bind looks the views up in the
        // inflated layout.
        setContentView(R.layout.activity_meet_order);
        ButterKnife.bind(this);
        // initView must run before setListener, since setListener calls mAdapter, which initView
        // creates.
        initView();
        initData(DateUtil.GetToday());
        setListener();
    }

    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View v, int position) {
                //获取当前会议室信息
                MeetModel model = listData.get(position - 1);
                // A room_status of "1" gets the refusal toast, and the booking screen is not
                // opened.
                if (model.room_status.equals("1")) {
                    U.ShowToast("会议室已停用，无法预订");
                    return;
                }
                // Passes the room id, the day being viewed and hadordertime; onActivityResult does
                // not compare the 1234 request code.
                Intent intent = new Intent(MeetListActivity.this, FaMeetFirstActivity.class)
                        .putExtra("roomid", model.roomid)
                        .putExtra("selectTime", selectTimel)
                        .putExtra("beOrdered", model.hadordertime);
                startActivityForResult(intent, 1234);
            }
        });
    }

    private void initData(long time) {
        // The dialog is dismissed at the start of the success callback, before the reply is
        // checked.
        showProgressDialog("正在加载");
        final MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/MeetingRoom/API_Get_MeetingRoomUseList");
        // The day is sent as the decimal string of the long.
        myOkHttp.params("dodate", time + "");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                MeetBean bean = new Gson().fromJson(json, MeetBean.class);
                // Only Code 0 replaces the list; any other code leaves listData and the adapter as
                // they were.
                if (bean.Code == 0) {
                    // clear plus addAll keeps the same list instance that the adapter holds.
                    listData.clear();
                    listData.addAll(bean.Data);
                    for (MeetModel model : listData) {
                        ArrayList<HashMap<String, String>> listTime = new ArrayList<>();
                        // For hadorderinfo "A,100,200;B,300", splitting on ";" gives "A,100,200"
                        // and "B,300". The first has three fields and becomes a map with meetName
                        // A and startTime and endTime formatted as HH:mm from 100 and 200. The
                        // second has two fields and is dropped. A non-numeric value in field 1 or
                        // 2 makes Long.parseLong throw NumberFormatException.
                        if (!TextUtils.isEmpty(model.hadorderinfo)) {
                            String[] bookings = model.hadorderinfo.split(";");
                            for (String booking : bookings) {
                                String[] fields = booking.split(",");
                                if (fields.length == 3) {
                                    String start = DateUtil.getDate(Long.parseLong(fields[1]), "HH:mm");
                                    String end = DateUtil.getDate(Long.parseLong(fields[2]), "HH:mm");
                                    HashMap<String, String> meetMap = new HashMap<>();
                                    meetMap.put("startTime", start);
                                    meetMap.put("endTime", end);
                                    meetMap.put("meetName", fields[0]);
                                    listTime.add(meetMap);
                                }
                            }
                            // mListData is assigned only for rooms whose hadorderinfo is
                            // non-empty; other rooms are not touched here.
                            model.mListData = listTime;
                        }
                    }
                    // The view updates go through the inherited handler rather than being made
                    // directly inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Registers emptyView with the list on every successful load, just
                            // before the adapter receives the refreshed data.
                            xRecyclerview.setEmptyView(emptyView);
                            mAdapter.update(listData);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        tvTitle.setText("预约会议室");
        // Loading more and pull-to-refresh are both off, so the list changes only through this
        // activity's initData calls.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);
        // The adapter receives listData itself, so later updates pass the same instance back to
        // it.
        mAdapter = new MeetOrderAdapter(this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
    }

    @OnClick({R.id.rl_back_button, R.id.rl_today_btn, R.id.rl_tomorrow_btn, R.id.ll_title_select_view})
    public void onClick(View v) {
        // Each date case recolors the three labels so that only the chosen one uses col_4ba634 and
        // the other two use color_9.
        switch (v.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_today_btn:
                tvToday.setTextColor(getResources().getColor(R.color.col_4ba634));
                tvTomorrow.setTextColor(getResources().getColor(R.color.color_9));
                tvSelectDate.setTextColor(getResources().getColor(R.color.color_9));
                selectTimel = DateUtil.GetToday();
                initData(selectTimel);
                break;

            case R.id.rl_tomorrow_btn:
                tvToday.setTextColor(getResources().getColor(R.color.color_9));
                tvTomorrow.setTextColor(getResources().getColor(R.color.col_4ba634));
                tvSelectDate.setTextColor(getResources().getColor(R.color.color_9));
                selectTimel = DateUtil.GetTomorrow();
                initData(selectTimel);
                break;

            // The picker case only recolors here; selectTimel and the list change only in the
            // popup's select callback.
            case R.id.ll_title_select_view:
                tvToday.setTextColor(getResources().getColor(R.color.color_9));
                tvTomorrow.setTextColor(getResources().getColor(R.color.color_9));
                tvSelectDate.setTextColor(getResources().getColor(R.color.col_4ba634));
                selectEndTime();
                break;
        }
    }

    /**
     * 选择查看日期
     */
    private void selectEndTime() {
        // The popup opens on the current time, formatted as yyyy-MM-dd-HH.
        String strDate = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
        WheelTimePopup timePopup = new WheelTimePopup(this, R.style.AlertNoActionBar, this, strDate);
        timePopup.show();
        // The callback shows the chosen text, parses it into selectTimel with getStringToDate, and
        // reloads that day.
        timePopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
            @Override
            public String getSelect(String selectTime, String type) {
                tvSelectDate.setText(selectTime);
                selectTimel = DateUtil.getStringToDate(selectTime, null);
                initData(selectTimel);
                return null;
            }
        });
    }

    //预订页返回结果码55时重新加载列表
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, and the reload uses selectTimel, the day from which the
        // booking screen was opened.
        if (resultCode == 55) {
            Log.e("lt--", "重新加载1234");
            initData(selectTimel);
        }
    }
}
