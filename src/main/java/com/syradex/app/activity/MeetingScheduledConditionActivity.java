/*
 * Shows one day's meeting-room bookings in two forms. One is a list of bookings; the other is a
 * grid with one column per hour and one cell per room, each cell split into four quarter-hour
 * strips. Startup loads the room list first; its success handler builds the room-name column, the
 * hour labels and the grid layout, then requests the bookings for dodate, whose handler fills both
 * views. Picking a date, toggling a room, or returning with a result from the add-meeting screen
 * reloads the bookings. Tapping a booked strip opens a popup placed using the shared fields
 * hourIndex, roomIndex and scrollX.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.kcode.lib.utils.ToastUtils;
import com.syradex.app.R;
import com.syradex.app.entity.Meeting;
import com.syradex.app.entity.Z_API_Get_MeetRoomList;
import com.syradex.app.entity.Z_API_Get_MeetRoomList2;
import com.syradex.app.entity.Z_API_Get_MeetRoomUseListByDay;
import com.syradex.app.entity.Z_API_Get_MeetRoomUseListByDay2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.DisplayUtils;
import com.syradex.app.views.WheelTimePopup;
import com.syradex.app.widget.ImageTextView;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * handler, showProgressDialog and dismissProgressDialog are inherited from the superclass chain
 * and used by both network loads.
 */
public class MeetingScheduledConditionActivity extends BaseActivity {
    /**
     * The Bind fields are filled by ButterKnife.bind(this) in onCreate and stay null until then.
     */
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.ll_main)
    LinearLayout llMain;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.img_am)
    ImageView imgAm;
    @Bind(R.id.img_pm)
    ImageView imgPm;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.img_addMeetign)
    ImageView imgAddMeetign;
    @Bind(R.id.times)
    RecyclerView times;
    @Bind(R.id.names)
    RecyclerView names;
    @Bind(R.id.content)
    RecyclerView content;
    @Bind(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    /**
     * Day whose bookings are requested. It starts at DateUtil.getDate2() and is replaced by the
     * picker's choice. It is also passed to the add-meeting screen and shown in every list row's
     * time text.
     */
    private String dodate = DateUtil.getDate2();
    /**
     * Room filter sent with every bookings request. It is empty until a room row is selected and
     * goes back to empty when the selected row is tapped again.
     */
    String meetroomid = "";
    /**
     * Seed value for the date picker in yyyy-MM-dd-HH shape. It is null until the first picker
     * open fills it with the current time, and it is overwritten after each pick.
     */
    String time1;
    /**
     * Rooms in server order. A room's index here is its row in the grid and the stride of the
     * grid's cell index. The field is null until the room request succeeds, and while null the
     * bookings handler builds no grid.
     */
    private List<Z_API_Get_MeetRoomList2> z_api_get_meetRoomList2s;
    /**
     * Horizontal offset of the scroll view, kept current by the scroll listener only on API 23 and
     * later. On older devices it stays 0 and popups are placed as if the grid were unscrolled.
     */
    private int scrollX;
    /**
     * hourIndex and roomIndex hold the hour column and room row of the last tapped cell. They are
     * written just before ShowMeeting reads them.
     */
    private int hourIndex;
    private int roomIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up the bound ids in the
        // inflated layout, and both must come before initView, which uses those fields.
        setContentView(R.layout.activity_meeting_scheduled_condition);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // The list shows one fixed day, so the widget's pull-to-refresh and load-more are both
        // turned off.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);
        tvDate.setText(dodate);
        imgAddMeetign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 is the value onActivityResult checks before reloading the
                // bookings.
                startActivityForResult(new Intent(MeetingScheduledConditionActivity.this, MeetingScheduledActivity.class).putExtra("dodate", dodate), 1);
            }
        });
        // Opens the wheel date picker. A selection updates time1, the date label and dodate, then
        // reloads the bookings.
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty time1 falls back to the current time, so later opens pass the last
                // picked value back in.
                if (TextUtils.isEmpty(time1)){
                    time1 = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
                }
                WheelTimePopup wheelTimePopup = new WheelTimePopup(MeetingScheduledConditionActivity.this, R.style.AlertNoActionBar, MeetingScheduledConditionActivity.this, time1);
                wheelTimePopup.setLess(false);
                wheelTimePopup.show();
                wheelTimePopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    @Override
                    public String getSelect(String date, String compactDate) {
                        // Appending "-00" gives the picked date the same yyyy-MM-dd-HH shape as
                        // the fallback value.
                        time1 = date + "-00";
                        tvDate.setText(date);
                        dodate = date;
                        // dodate is assigned before this call because the request reads it when
                        // building its parameters.
                        Z_API_Get_MeetRoomUseListByDay();
                        return null;
                    }
                });
            }
        });
        imgAm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Morning shortcut: scrolls the grid to 420dp and switches both images to the pair
                // that the afternoon handler replaces.
                horizontalScrollView.smoothScrollTo(DisplayUtils.dp2px(MeetingScheduledConditionActivity.this, 420), 0);
                imgAm.setImageResource(R.mipmap.new3_shangwu2);
                imgPm.setImageResource(R.mipmap.new3_xiawu2);
            }
        });
        imgPm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Afternoon shortcut: scrolls to 780dp and sets the other icon pair. After each
                // bookings load, the same targets and pairs are chosen automatically.
                horizontalScrollView.smoothScrollTo(DisplayUtils.dp2px(MeetingScheduledConditionActivity.this, 780), 0);
                imgAm.setImageResource(R.mipmap.new3_shangwu);
                imgPm.setImageResource(R.mipmap.new3_xiawu);
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, so below that scrollX is never
        // updated.
        if (Build.VERSION.SDK_INT >= 23) {
            horizontalScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    MeetingScheduledConditionActivity.this.scrollX = scrollX;
                }
            });
        }
        // Rooms must load first. The bookings handler builds the grid only once
        // z_api_get_meetRoomList2s is set, and the room handler starts the first bookings request
        // itself.
        Z_API_Get_MeetRoomList();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including a cancelled add, leaves the current list and grid in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Request code 1 comes from the imgAddMeetign click, so returning from the
                    // add-meeting screen with RESULT_OK fetches the day's bookings again.
                    Z_API_Get_MeetRoomUseListByDay();
                    break;
            }
        }
    }

    /**
     * 显示dialog
     */
    private void ShowMeeting(View view, String id, String title, String time, String name, int minIndex) {
        // The popup is built with focus and outside touch enabled, and its content comes from the
        // dialog_meeting layout.
        final EasyPopup popup = EasyPopup.create().setContentView(this, R.layout.dialog_meeting).setFocusAndOutsideEnable(true).apply();
        // Horizontal offset in pixels. Hour columns are 60dp and quarter strips 15dp wide, shifted
        // by one column, minus the current scroll and a 7dp nudge. Example: hourIndex 9, minIndex
        // 2 and scrollX equal to 420dp give 600 - 420 + 30 - 7 = 203dp, with each term converted
        // separately.
        int x1 = (hourIndex + 1) * DisplayUtils.dp2px(this, 60) - scrollX + minIndex * DisplayUtils.dp2px(this, 15) - DisplayUtils.dp2px(this, 7);
        // Vertical offset from row height 25dp, larger for lower room indexes. Example: with 3
        // rooms and roomIndex 1 it is (3 - 1) * 25 - 10 = 40dp, and it is passed negated.
        int y1 = (z_api_get_meetRoomList2s.size() - roomIndex) * DisplayUtils.dp2px(this, 25) - DisplayUtils.dp2px(this, 10);
        // The two ints are EasyPopup's vertical and horizontal gravity arguments. x1 and -y1 are
        // the offsets from the scroll view anchor.
        popup.showAtAnchorView(horizontalScrollView, 4, 3, x1, -y1);
        // These three ids must exist in dialog_meeting. They receive the title, time range and
        // name strings passed in by the tapped strip.
        TextView tv_title = (TextView) popup.findViewById(R.id.tv_title);
        TextView tv_time = (TextView) popup.findViewById(R.id.tv_time);
        TextView tv_name = (TextView) popup.findViewById(R.id.tv_name);
        tv_title.setText(title);
        tv_time.setText(time);
        tv_name.setText(name);
    }

    /**
     * Bookings from the last successful load. This is also the list handed to the current
     * ListAdapter.
     */
    List<Z_API_Get_MeetRoomUseListByDay2> z_api_get_meetRoomUseListByDay2s;

    /**
     * Loads the bookings for dodate, filtered by meetroomid, and rebuilds both the list and the
     * grid. The grid is skipped while z_api_get_meetRoomList2s has not loaded.
     */
    private void Z_API_Get_MeetRoomUseListByDay() {
        String url1 = "https://api.meeting-office.example/api/Z_Meet/Z_API_Get_MeetRoomUseListByDay";
        MyOkHttp myOkHttp = new MyOkHttp(url1);
        // The progress dialog is closed at the start of the success callback, before the response
        // is parsed.
        showProgressDialog("正在加载");
        // Both parameters are read at call time, so every caller updates dodate or meetroomid
        // before calling.
        myOkHttp.params("dodate", dodate,
                "meetroomid", meetroomid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                final Z_API_Get_MeetRoomUseListByDay dataModel = new Gson().fromJson(json, Z_API_Get_MeetRoomUseListByDay.class);
                // Only Code 0 updates the screen. Any other code leaves the previous list and grid
                // as they were.
                if (dataModel.Code == 0) {
                    // View changes are posted to the activity's handler rather than made inside
                    // the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            z_api_get_meetRoomUseListByDay2s = dataModel.Data;
                            // A null Data still replaces the list with an empty adapter, so a day
                            // without bookings clears the old rows.
                            xRecyclerview.setAdapter(new ListAdapter(z_api_get_meetRoomUseListByDay2s != null ? z_api_get_meetRoomUseListByDay2s : new ArrayList<Z_API_Get_MeetRoomUseListByDay2>()));
                            // The grid needs the room list for its size and row lookup. If rooms
                            // have not loaded or Data is null, only the list is refreshed and the
                            // grid keeps its previous adapter.
                            if (z_api_get_meetRoomUseListByDay2s != null && z_api_get_meetRoomList2s != null) {
                                List<Meeting> list = new ArrayList<>();
                                // One cell per room per hour: 24 hour columns of roomCount cells,
                                // each starting with all four quarter flags clear. A cell's index
                                // is room + hour * roomCount, matching the horizontal grid whose
                                // span count is the room count.
                                for (int i = 0; i < z_api_get_meetRoomList2s.size() * 24; i++) {
                                    list.add(new Meeting(new Meeting.mIndex()));
                                }
                                for (Z_API_Get_MeetRoomUseListByDay2 item : z_api_get_meetRoomUseListByDay2s) {
                                    String roomname = item.getRoomname();
                                    String begintime = item.getBegintime();
                                    String endtime = item.getEndtime();
                                    String meetid = item.getMeetid();
                                    String title = item.getTitle();
                                    String personname = item.getPersonname();
                                    // Times are split as HH:mm. A value without a colon or with
                                    // non-numeric parts throws while parsing. The hour parts must
                                    // stay below 24 for list.get to find a cell.
                                    int beginHour = Integer.parseInt(begintime.split(":")[0]);
                                    int beginM = Integer.parseInt(begintime.split(":")[1]);
                                    int endHour = Integer.parseInt(endtime.split(":")[0]);
                                    int endM = Integer.parseInt(endtime.split(":")[1]);
                                    // Bookings are matched to a room by name, not by id. A booking
                                    // whose room name is absent marks no cells, and every room row
                                    // with an equal name gets marked.
                                    for (int i = 0; i < z_api_get_meetRoomList2s.size(); i++) {//查找是哪个会议室
                                        if (z_api_get_meetRoomList2s.get(i).getMeetroomname().equals(roomname)) {
                                            // A same-hour booking touches a single cell. An end
                                            // minute of 59 means it runs to the end of the hour,
                                            // so every quarter from the start quarter onward is
                                            // marked.
                                            if (beginHour == endHour) {//小时相同
                                                if (endM == 59) {
                                                    // The start minute picks the first marked quarter: 0
                                                    // marks all four, 15 marks from the second, 30 from
                                                    // the third, and 45 only the last. Any other start
                                                    // minute marks nothing in this branch.
                                                    if (beginM == 0) {
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType11(true);
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType12(true);
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType13(true);
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType14(true);
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo2(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo3(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo4(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    } else if (beginM == 15) {
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType12(true);
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType13(true);
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType14(true);
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo2(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo3(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo4(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    } else if (beginM == 30) {
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType13(true);
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType14(true);
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo3(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo4(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    } else if (beginM == 45) {
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType14(true);
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo4(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    }
                                                } else {
                                                    // Otherwise the span in quarters decides. Example:
                                                    // 10:15-10:30 gives (30 - 15) / 15 = 1, and with
                                                    // endM 30 only the second quarter is marked.
                                                    int quarterCount = (endM - beginM) / 15;
                                                    if (quarterCount == 1) {
                                                        if (endM == 45) {
                                                            list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType13(true);
                                                            list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo3(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                        } else if (endM == 30) {
                                                            list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType12(true);
                                                            list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo2(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                        } else if (endM == 15) {
                                                            list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType11(true);
                                                            list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                        }
                                                    } else if (quarterCount == 2) {
                                                        // Two quarters ending at 45 start at 15, so the
                                                        // second and third are marked. Two ending at 30
                                                        // start at 0, so the first two are marked.
                                                        if (endM == 45) {
                                                            list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType12(true);
                                                            list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType13(true);
                                                            list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo2(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                            list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo3(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                        } else if (endM == 30) {
                                                            list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType11(true);
                                                            list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType12(true);
                                                            list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                            list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo2(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                        }
                                                    } else {
                                                        // Any other count lands here and marks the first
                                                        // three quarters. For 10:00-10:45, (45 - 0) / 15 =
                                                        // 3.
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType11(true);
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType12(true);
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType13(true);
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo2(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                        list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo3(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    }
                                                }
                                            } else {
                                                // Multi-hour booking: the start hour is marked from
                                                // its start quarter through the end of that hour,
                                                // using the same start-minute rule as the same-hour
                                                // case ending at 59.
                                                if (beginM == 0) {
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType11(true);
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType12(true);
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType13(true);
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType14(true);
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo2(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo3(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo4(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                } else if (beginM == 15) {
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType12(true);
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType13(true);
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType14(true);
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo2(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo3(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo4(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                } else if (beginM == 30) {
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType13(true);
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType14(true);
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo3(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo4(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                } else if (beginM == 45) {
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType14(true);
                                                    list.get(i + beginHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo4(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                }
                                                // Every full hour strictly between the start and end
                                                // hour gets all four quarters. When the hours are
                                                // adjacent, this loop does nothing.
                                                for (int j = beginHour + 1; j < endHour; j++) {
                                                    list.get(i + j * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType11(true);
                                                    list.get(i + j * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType12(true);
                                                    list.get(i + j * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType13(true);
                                                    list.get(i + j * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType14(true);
                                                    list.get(i + j * z_api_get_meetRoomList2s.size()).getmIndex().setInfo(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    list.get(i + j * z_api_get_meetRoomList2s.size()).getmIndex().setInfo2(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    list.get(i + j * z_api_get_meetRoomList2s.size()).getmIndex().setInfo3(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    list.get(i + j * z_api_get_meetRoomList2s.size()).getmIndex().setInfo4(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                }
                                                // The end hour is marked from its first quarter up
                                                // to the end minute: 15 marks one quarter, 30 two,
                                                // 45 three, 59 all four, and 0 none. Example with 3
                                                // rooms, room index 1, 09:15-11:30: cell 28 gets
                                                // quarters 2 to 4, cell 31 all four, and cell 34
                                                // quarters 1 and 2.
                                                if (endM == 15) {
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType11(true);
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                } else if (endM == 30) {
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType11(true);
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType12(true);
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo2(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                } else if (endM == 45) {
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType11(true);
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType12(true);
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType13(true);
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo2(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo3(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                } else if (endM == 59) {
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType11(true);
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType12(true);
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType13(true);
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setIndexType14(true);
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo2(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo3(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                    list.get(i + endHour * z_api_get_meetRoomList2s.size()).getmIndex().setInfo4(new Meeting.Info(meetid, personname, begintime + "-" + endtime, title));
                                                }
                                            }
                                        }
                                    }
                                }
                                // A new adapter replaces the grid's data on every load instead of
                                // updating the old one in place.
                                content.setAdapter(new MyAdapter4(list));
                            }
                            // After 500ms the grid jumps to the morning or afternoon offset,
                            // depending on DateUtil.isAm(), and sets the same icon pairs as the
                            // shortcut buttons. This runs whether or not the grid was rebuilt.
                            horizontalScrollView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (DateUtil.isAm()) {
                                        horizontalScrollView.setScrollX(DisplayUtils.dp2px(MeetingScheduledConditionActivity.this, 420));
                                        imgAm.setImageResource(R.mipmap.new3_shangwu2);
                                        imgPm.setImageResource(R.mipmap.new3_xiawu2);
                                    } else {
                                        horizontalScrollView.setScrollX(DisplayUtils.dp2px(MeetingScheduledConditionActivity.this, 780));
                                        imgAm.setImageResource(R.mipmap.new3_shangwu);
                                        imgPm.setImageResource(R.mipmap.new3_xiawu);
                                    }
                                }
                            }, 500);
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads the rooms once from initView. On success it sets up the names, hour labels and grid
     * layouts, then starts the first bookings request.
     */
    private void Z_API_Get_MeetRoomList() {
        String url1 = "https://api.meeting-office.example/api/Z_Meet/Z_API_Get_MeetRoomList";
        MyOkHttp myOkHttp = new MyOkHttp(url1);
        showProgressDialog("正在加载");
        myOkHttp.params();
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                final Z_API_Get_MeetRoomList dataModel = new Gson().fromJson(json, Z_API_Get_MeetRoomList.class);
                // A non-zero Code stops here, so neither the layouts nor the first bookings load
                // happen.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            z_api_get_meetRoomList2s = dataModel.Data;
                            // A missing or empty room list shows the toast meaning there are no
                            // meeting rooms yet and returns before any layout is set or any
                            // bookings request is made.
                            if (z_api_get_meetRoomList2s == null || z_api_get_meetRoomList2s.size() == 0) {
                                ToastUtils.show(MeetingScheduledConditionActivity.this, "还没有会议室");
                                return;
                            }
                            names.setLayoutManager(new LinearLayoutManager(MeetingScheduledConditionActivity.this));
                            names.setAdapter(new MyAdapter2(z_api_get_meetRoomList2s));
                            // A horizontal grid with one span per room fills each column top to
                            // bottom. So cell / roomCount is the hour and cell % roomCount is the
                            // room, the inverse of the index used when marking bookings.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(MeetingScheduledConditionActivity.this, z_api_get_meetRoomList2s.size());
                            gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                            content.setLayoutManager(gridLayoutManager);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MeetingScheduledConditionActivity.this);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            times.setLayoutManager(linearLayoutManager);
                            // Hour labels 0:00 through 24:00, 25 entries, shown in a horizontal
                            // row.
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < 25; i++) {
                                list.add(i + ":00");
                            }
                            times.setAdapter(new MyAdapter3(list));
                            // The first bookings request starts only here, after
                            // z_api_get_meetRoomList2s has been stored.
                            Z_API_Get_MeetRoomUseListByDay();
                        }
                    });
                }
            }
        });
    }

    /**
     * Reached through the activity binder's debounced listener on img_back, and closes the screen.
     */
    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    /**
     * Room-name column. Tapping a row toggles that room as the single filter and reloads the
     * bookings.
     */
    public class MyAdapter2 extends RecyclerView.Adapter<XrecyclerViewHolder> {

        /**
         * The adapter is given z_api_get_meetRoomList2s itself, so the selection flags written
         * here sit on the same room objects the activity uses for the grid.
         */
        List<Z_API_Get_MeetRoomList2> list;

        public MyAdapter2(List<Z_API_Get_MeetRoomList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_meeting_scheduled_condition2, viewGroup, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(final XrecyclerViewHolder holder, final int position) {
            // Binding targets the adapter, so tvName and item point at this row's views only until
            // the next row is bound. They must be used within this call.
            ButterKnife.bind(this, holder.getView());
            tvName.setText(list.get(position).getMeetroomname());
            // The background follows the selection flag, so notifyDataSetChanged after a toggle
            // repaints every row.
            if (list.get(position).isSelect()) {
                item.setBackgroundResource(R.drawable.zj_hui4);
            } else {
                item.setBackgroundResource(R.drawable.zj_hui3);
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the selected room clears the filter. Tapping another room first
                    // clears every flag, so at most one room stays selected, then stores that
                    // room's id as the filter.
                    if (list.get(position).isSelect()) {
                        list.get(position).setSelect(false);
                        meetroomid = "";
                    } else {
                        for (Z_API_Get_MeetRoomList2 item : list) {
                            item.setSelect(false);
                        }
                        meetroomid = list.get(position).getMeetroomid();
                        list.get(position).setSelect(true);
                    }
                    notifyDataSetChanged();
                    // Reloads with the new meetroomid, and both the list and the grid are rebuilt
                    // from the filtered bookings.
                    Z_API_Get_MeetRoomUseListByDay();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public void update(List<Z_API_Get_MeetRoomList2> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        /**
         * Filled by ButterKnife.bind at the start of onBindViewHolder through the MyAdapter2
         * binder.
         */
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.item)
        LinearLayout item;
    }

    /**
     * Hour label row. Each item shows one of the strings it was given.
     */
    public class MyAdapter3 extends RecyclerView.Adapter<XrecyclerViewHolder> {

        List<String> list;

        public MyAdapter3(List<String> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_meeting_scheduled_condition3, viewGroup, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(final XrecyclerViewHolder holder, final int position) {
            // tvTime is rebound on the adapter for each row and used immediately, like the other
            // adapters here.
            ButterKnife.bind(this, holder.getView());
            String s = list.get(position);
            tvTime.setText(s);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Bind(R.id.tv_time)
        TextView tvTime;
    }

    /**
     * Grid cells. Each item is one room-hour with four strips, v1 to v4, for its quarters,
     * coloured from the Meeting's flags and clickable when booked.
     */
    public class MyAdapter4 extends RecyclerView.Adapter<XrecyclerViewHolder> {

        List<Meeting> list;

        public MyAdapter4(List<Meeting> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_meeting_scheduled_condition4, viewGroup, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(final XrecyclerViewHolder holder, final int position) {
            ButterKnife.bind(this, holder.getView());
            // listBean and position are captured by the listeners below, so a tap reports the cell
            // this row was bound for.
            final Meeting listBean = list.get(position);
            // A set flag paints its strip #ffba3f and a clear one #FAFAFA. Both branches assign a
            // colour because RecyclerView reuses item views.
            if (listBean.getmIndex().isIndexType11()) {
                v1.setBackgroundColor(Color.parseColor("#ffba3f"));
            } else {
                v1.setBackgroundColor(Color.parseColor("#FAFAFA"));
            }
            if (listBean.getmIndex().isIndexType12()) {
                v2.setBackgroundColor(Color.parseColor("#ffba3f"));
            } else {
                v2.setBackgroundColor(Color.parseColor("#FAFAFA"));
            }
            if (listBean.getmIndex().isIndexType13()) {
                v3.setBackgroundColor(Color.parseColor("#ffba3f"));
            } else {
                v3.setBackgroundColor(Color.parseColor("#FAFAFA"));
            }
            if (listBean.getmIndex().isIndexType14()) {
                v4.setBackgroundColor(Color.parseColor("#ffba3f"));
            } else {
                v4.setBackgroundColor(Color.parseColor("#FAFAFA"));
            }
            // Strips without a booking ignore taps. A booked strip records the cell's hour column
            // and room row, then opens the popup with that quarter's Info and its quarter number
            // as minIndex. Example: with 3 rooms, position 28 gives hourIndex 9 and roomIndex 1.
            v1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listBean.getmIndex().isIndexType11()) {
                        hourIndex = position / z_api_get_meetRoomList2s.size();
                        roomIndex = position % z_api_get_meetRoomList2s.size();
                        ShowMeeting(content, listBean.getmIndex().getInfo().getMeetid(), listBean.getmIndex().getInfo().getTitle(), listBean.getmIndex().getInfo().getTime(), listBean.getmIndex().getInfo().getName(), 0);
                    }
                }
            });
            // Second quarter: reads getInfo2 and passes minIndex 1.
            v2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listBean.getmIndex().isIndexType12()) {
                        hourIndex = position / z_api_get_meetRoomList2s.size();
                        roomIndex = position % z_api_get_meetRoomList2s.size();
                        ShowMeeting(content, listBean.getmIndex().getInfo2().getMeetid(), listBean.getmIndex().getInfo2().getTitle(), listBean.getmIndex().getInfo2().getTime(), listBean.getmIndex().getInfo2().getName(), 1);
                    }
                }
            });
            // Third quarter: reads getInfo3 and passes minIndex 2.
            v3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listBean.getmIndex().isIndexType13()) {
                        hourIndex = position / z_api_get_meetRoomList2s.size();
                        roomIndex = position % z_api_get_meetRoomList2s.size();
                        ShowMeeting(content, listBean.getmIndex().getInfo3().getMeetid(),listBean.getmIndex().getInfo3().getTitle(),listBean.getmIndex().getInfo3().getTime(),listBean.getmIndex().getInfo3().getName(), 2);
                    }
                }
            });
            // Fourth quarter: reads getInfo4 and passes minIndex 3.
            v4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listBean.getmIndex().isIndexType14()) {
                        hourIndex = position / z_api_get_meetRoomList2s.size();
                        roomIndex = position % z_api_get_meetRoomList2s.size();
                        ShowMeeting(content, listBean.getmIndex().getInfo4().getMeetid(),listBean.getmIndex().getInfo4().getTitle(),listBean.getmIndex().getInfo4().getTime(),listBean.getmIndex().getInfo4().getName(), 3);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * The strip fields are filled by ButterKnife.bind at the start of each onBindViewHolder.
         */
        @Bind(R.id.v1)
        View v1;
        @Bind(R.id.v2)
        View v2;
        @Bind(R.id.v3)
        View v3;
        @Bind(R.id.v4)
        View v4;
    }

    /**
     * Booking list. Each row shows a type icon with the title, the date and time range, room,
     * organiser and status, and opens the booking's details on tap.
     */
    public class ListAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        List<Z_API_Get_MeetRoomUseListByDay2> list;

        public ListAdapter(List<Z_API_Get_MeetRoomUseListByDay2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_meeting_ijoined, viewGroup, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(final XrecyclerViewHolder holder, final int position) {
            ButterKnife.bind(this, holder.getView());
            final Z_API_Get_MeetRoomUseListByDay2 meeting = list.get(position);
            // meettype 0 and 1 each have their own icon; every other value uses the third.
            if (meeting.getMeettype() == 0) {
                tvMeetingName.setImage(R.mipmap.new3_yiban);
            } else if (meeting.getMeettype() == 1) {
                tvMeetingName.setImage(R.mipmap.new3_zhongyao);
            } else {
                tvMeetingName.setImage(R.mipmap.new3_jinji);
            }
            tvMeetingName.append(meeting.getTitle());
            // The date text uses dodate at bind time. With dodate shaped YYYY-MM-DD, appending 日
            // and replacing the first two hyphens with 年 and 月 gives YYYY年MM月DD日.
            String time = dodate + "日";
            tvMeetingTime.setText("会议时间：" + time.replaceFirst("-", "年").replaceFirst("-", "月") + " " + meeting.getBegintime() + "-" + meeting.getEndtime());
            tvMeetingAddress.setText(meeting.getRoomname());
            tvMeetingInitiator.setText(meeting.getPersonname());
            // Status 1 (not started) and 2 (in progress) use #3ec681 text. Status 3 (ended) and
            // every other value, shown as revoked, use #929392.
            if (meeting.getMeetstatus() == 1) {
                imgMeetingStatus.setImageResource(R.mipmap.new3_weikaishi3);
                tvMeetingStatus.setText("未开始");
                tvMeetingStatus.setTextColor(Color.parseColor("#3ec681"));
            } else if (meeting.getMeetstatus() == 2) {
                imgMeetingStatus.setImageResource(R.mipmap.new3_jinxingzhong3);
                tvMeetingStatus.setText("进行中");
                tvMeetingStatus.setTextColor(Color.parseColor("#3ec681"));
            } else if (meeting.getMeetstatus() == 3) {
                imgMeetingStatus.setImageResource(R.mipmap.new3_yijishu);
                tvMeetingStatus.setText("已结束");
                tvMeetingStatus.setTextColor(Color.parseColor("#929392"));
            } else {
                imgMeetingStatus.setImageResource(R.mipmap.new3_bucanjia2);
                tvMeetingStatus.setText("已撤销");
                tvMeetingStatus.setTextColor(Color.parseColor("#929392"));
            }
            // The operation area is hidden on every row of this screen.
            llOperation.setVisibility(View.GONE);
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The booking's meetid is passed to the details screen under the key
                    // meetingid.
                    startActivity(new Intent(MeetingScheduledConditionActivity.this, MeetingRecordDetailsActivity.class).putExtra("meetingid", meeting.getMeetid()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public void update(List<Z_API_Get_MeetRoomUseListByDay2> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        /**
         * Row fields are filled by ButterKnife.bind in onBindViewHolder and point at the most
         * recently bound row.
         */
        @Bind(R.id.tv_meetingName)
        ImageTextView tvMeetingName;
        @Bind(R.id.tv_meetingTime)
        TextView tvMeetingTime;
        @Bind(R.id.tv_meetingAddress)
        TextView tvMeetingAddress;
        @Bind(R.id.img_meetingStatus)
        ImageView imgMeetingStatus;
        @Bind(R.id.tv_meetingStatus)
        TextView tvMeetingStatus;
        @Bind(R.id.img_operation)
        ImageView imgOperation;
        @Bind(R.id.tv_meetingInitiator)
        TextView tvMeetingInitiator;
        @Bind(R.id.ll_operation)
        LinearLayout llOperation;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
    }
}
