/*
 * Builds a grid of 96 quarter-hour slots for the chosen day, lets MeetTimeModel mark the booked
 * and past ones, and lets the user pick one unbroken free span. selectSlot keeps that span in
 * startIndex and endIndex and redraws the grid; beginTime and endTime turn the indexes into epoch
 * milliseconds counted from selectTime. next checks the form and hands everything to
 * FaMeetActivity as one comma-joined string, and onActivityResult passes that step's outcome back
 * to the room list.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.adapter.MeetTimeAdapter;
import com.syradex.app.model.MeetTimeModel;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.MeetGridView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 预约会议室（第一步）. Opened from MeetListActivity with the room ("roomid"), the day ("selectTime",
 * epoch milliseconds of its start) and the room's bookings that day ("beOrdered", "start,end" pairs
 * separated by ";", as MeetTimeModel reads them). The user gives the title, the head count, the type
 * (0 一般, 1 重要, 2 紧急) and a span of quarter-hour slots; FaMeetActivity then takes the attendees
 * and topics. When it stores the booking (result 2), this screen answers 55 so the room list reloads.
 */
public class FaMeetFirstActivity extends BaseActivity {

    /**
     * One slot in milliseconds: 15 × 60 × 1000 = 900000. The long literal makes the product long,
     * so slot × QUARTER is computed in long arithmetic.
     */
    private static final long QUARTER = 15 * 60 * 1000L;

    private RelativeLayout rlBackButton;
    private TextView tvTitle;
    private EditText etMeetTitle;
    private EditText etPersonCount;
    private RadioGroup rgMeetType;
    private TextView tvMeetTime;
    private MeetGridView gvTime;
    private Button btnNext;

    private String roomid;
    private long selectTime;
    /**
     * Holds one entry per slot, where index i starts i × 15 minutes after midnight. The adapter
     * shows this same list, so changes to beSelect appear after notifyDataSetChanged.
     */
    private ArrayList<MeetTimeModel> timeList = new ArrayList<>();
    private MeetTimeAdapter timeAdapter;
    /**
     * First and last picked slot, -1 while none is picked.
     */
    private int startIndex = -1, endIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_meet_first);
        roomid = getIntent().getStringExtra("roomid");
        // selectTime must be in the same form as DateUtil.GetToday(), because the comparisons
        // below pick the today case only on exact equality. A missing extra defaults to
        // GetToday(), so it counts as today.
        selectTime = getIntent().getLongExtra("selectTime", DateUtil.GetToday());
        initView();
    }

    @Override
    public void initView() {
        rlBackButton = (RelativeLayout) findViewById(R.id.rl_back_button);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etMeetTitle = (EditText) findViewById(R.id.et_meet_title);
        etPersonCount = (EditText) findViewById(R.id.et_person_count);
        rgMeetType = (RadioGroup) findViewById(R.id.rg_meet_type);
        tvMeetTime = (TextView) findViewById(R.id.tv_meet_time);
        gvTime = (MeetGridView) findViewById(R.id.gv_time);
        btnNext = (Button) findViewById(R.id.btn_next);
        tvTitle.setText("预约会议室");

        // Slots of a past day are all taken; on the current day those before now are.
        String beOrdered = getIntent().getStringExtra("beOrdered");
        // A missing or empty list gives no orders, so then only the time limit marks slots as
        // taken.
        String[] orders = TextUtils.isEmpty(beOrdered) ? new String[0] : beOrdered.split(";");
        Calendar now = Calendar.getInstance();
        int h = now.get(Calendar.HOUR_OF_DAY);
        // m is the minute-of-day limit handed to each slot with h. It is 24 × 60 = 1440 for a past
        // day, hour × 60 + minute for today (10:20 gives 620), and 0 for a later day. A selectTime
        // on today that is not exactly GetToday() falls into neither branch and keeps 0.
        int m = 0;
        if (selectTime < DateUtil.GetToday()) {
            m = 24 * 60;
        } else if (selectTime == DateUtil.GetToday()) {
            m = h * 60 + now.get(Calendar.MINUTE);
        }
        for (int i = 0; i < 24 * 4; i++) {
            // Slot i is labelled with hour i / 4 and minute (i % 4) × 15; for example, i = 38
            // gives 09:30. beginTime multiplies this same index by QUARTER.
            timeList.add(new MeetTimeModel(String.format("%02d:%02d", i / 4, i % 4 * 15), orders, h, m));
        }
        timeAdapter = new MeetTimeAdapter(this, timeList, null);
        gvTime.setAdapter(timeAdapter);
        gvTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectSlot(position);
            }
        });

        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    /**
     * A tap starts a new span, or, after the start of an open span, ends it there. A span may not
     * hold a taken slot.
     */
    private void selectSlot(int position) {
        if (timeList.get(position).beOrdered) {
            U.ShowToast("该时间段不可预订");
            return;
        }
        // A span is open while exactly one slot is picked. A tap after that slot extends the span,
        // while a tap before it, on it, or after a span is closed starts over. Tapping 36 and then
        // 39 picks 36–39; a third tap on 40 restarts at 40.
        if (startIndex != -1 && startIndex == endIndex && position > startIndex) {
            // Every slot from the start to the tapped one must be free. If one is taken, the
            // method returns before the indexes change, so the old pick stays.
            for (int i = startIndex; i <= position; i++) {
                if (timeList.get(i).beOrdered) {
                    U.ShowToast("所选时间段内已有预订");
                    return;
                }
            }
            endIndex = position;
        } else {
            startIndex = position;
            endIndex = position;
        }
        // Flags are rewritten for the whole list, so slots from an earlier span are cleared.
        for (int i = 0; i < timeList.size(); i++) {
            timeList.get(i).beSelect = i >= startIndex && i <= endIndex;
        }
        timeAdapter.currentPosition = startIndex;
        timeAdapter.notifyDataSetChanged();
        // Shows the day once, followed by both clock times. Slots 36–39 show 09:00-10:00, because
        // endTime is the end of the last slot.
        tvMeetTime.setText(DateUtil.getDate(beginTime(), "yyyy-MM-dd HH:mm") + "-" + DateUtil.getDate(endTime(), "HH:mm"));
    }

    private long beginTime() {
        return selectTime + startIndex * QUARTER;
    }

    private long endTime() {
        // The +1 is needed because endIndex is the last picked slot, so the span ends where the
        // next slot begins. A one-slot span lasts 15 minutes, and slot 95 ends at the following
        // midnight.
        return selectTime + (endIndex + 1) * QUARTER;
    }

    /**
     * Hands roomid,title,personcount,meetingtype,begintime,endtime to FaMeetActivity as one
     * comma-joined "parameter", the times in epoch milliseconds.
     */
    private void next() {
        String title = etMeetTitle.getText().toString().trim();
        String personcount = etPersonCount.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            U.ShowToast("请输入会议标题");
            return;
        }
        if (TextUtils.isEmpty(personcount)) {
            U.ShowToast("请输入参会人数");
            return;
        }
        // Only startIndex is tested because both indexes are always set together; -1 means no tap
        // has been accepted yet.
        if (startIndex == -1) {
            U.ShowToast("请选择会议时间");
            return;
        }
        // Any checked id other than the two below, including no choice at all, sends type 0.
        String meetingtype = "0";
        if (rgMeetType.getCheckedRadioButtonId() == R.id.rb_zhongyao) {
            meetingtype = "1";
        } else if (rgMeetType.getCheckedRadioButtonId() == R.id.rb_jinji) {
            meetingtype = "2";
        }
        // For slots 36–39 on day start S, the last two fields are S + 32400000 and S + 36000000
        // (36 × 900000 and 40 × 900000).
        String parameter = roomid + "," + title + "," + personcount + "," + meetingtype + "," + beginTime() + "," + endTime();
        startActivityForResult(new Intent(this, FaMeetActivity.class).putExtra("parameter", parameter), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only FaMeetActivity's result 2 closes this screen. Any other return keeps the form as it
        // was filled, so the span can be changed.
        if (requestCode == 1 && resultCode == 2) {
            setResult(55);
            finish();
        }
    }
}
