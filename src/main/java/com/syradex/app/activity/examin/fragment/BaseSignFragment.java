/*
 * Base fragment for the clock-in pages. onCreateView reads the shift, the place and the page type
 * from its arguments and builds a list over records. It registers on EventBus so that posted
 * shifts and places rebuild or re-flag the rows. showRecords turns the shift's four clock points
 * into rows, skipping points without a time, and posts the row list back. Each row's location flag
 * comes from inRange. Subclasses supply an optional extra view and signIn. Taps on a row's sign
 * button go to signIn, taps on appeal go to appeal, and the EventBus registration is released in
 * onDestroy.
 */
package com.syradex.app.activity.examin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.syradex.app.R;
import com.syradex.app.activity.examin.AttenDanceSignInActivity;
import com.syradex.app.activity.examin.adapter.AttenSginInAdapter;
import com.syradex.app.activity.examin.deprecated.notSignInDetailAppealActivity;
import com.syradex.app.activity.examin.entity.AttenSginScope;
import com.syradex.app.activity.examin.entity.AttenSginShfit;
import com.syradex.app.activity.examin.entity.AttenSignIn;
import com.syradex.app.activity.examin.entity.AttenSignRecordItem;
import com.syradex.app.entity.notSignInDetail2;
import com.syradex.app.fragment.BaseFragment;
import com.syradex.app.utils.U;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the two clock-in pages, on-site (SignInFragment) and field (SginFieldFragment). It lists
 * the clock points of the shift the screen picked (上班/下班, two or four a day) with
 * AttenSginInAdapter, keeps them in step with the shift and the location range the screen posts
 * through EventBus, and hands a tap on a row's sign button to signIn.
 * <p>
 * A clock point's state in the shift (isOnStartState and its siblings): 0 not clocked, 1 clocked
 * in time, 2 clocked late or early, 3 missed. A point not clocked gets the sign button (row state
 * 0, which the screen reads as "not clocked" when it looks for the last clocked point to reset);
 * a missed point offers an appeal.
 */
public abstract class BaseSignFragment extends BaseFragment {

    /**
     * Pairs startActivityForResult in appeal with the check in onActivityResult.
     */
    public static final int REQUEST_CODE_APPEAL = 1002;

    /**
     * The attendance place the device is inside; without myLatitude/myLongitude the device is out
     * of range.
     */
    protected AttenSginScope.AttenSginScopeItem locationObj;
    /**
     * The shift the rows are built from; replaced by onSchedule and null until one arrives.
     */
    protected AttenSginShfit.AttenSginShfitItem schedule;
    /**
     * 1 on-site, 2 field; field rows can always be signed, wherever the device is.
     */
    private int type = 1;
    /**
     * Same list object the adapter receives and that is posted on EventBus; it is cleared and
     * refilled rather than replaced.
     */
    private ArrayList<AttenSignRecordItem> records = new ArrayList<>();
    private AttenSginInAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, schedule and locationObj stay null and type stays 1, so no rows
        // appear until events arrive.
        Bundle bundle = getArguments();
        if (bundle != null) {
            schedule = (AttenSginShfit.AttenSginShfitItem) bundle.getSerializable("classList");
            locationObj = (AttenSginScope.AttenSginScopeItem) bundle.getSerializable("location");
            type = bundle.getInt("type", 1);
        }
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AttenSginInAdapter(getActivity(), records);
        adapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // One click callback serves the whole row; the clicked view's id picks between
                // signing and appealing.
                if (view.getId() == R.id.btn_sign) {
                    signIn(records.get(position));
                } else if (view.getId() == R.id.tv_appeal) {
                    appeal(records.get(position));
                }
            }
        });
        list.setAdapter(adapter);
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The subclass's extra view, when there is one, goes under the list.
        if (view != null) {
            layout.addView(view);
        }
        // Rows are built before registering, so a sticky location delivered on registration
        // re-flags rows that already exist.
        showRecords();
        // EventBus rejects registering the same subscriber twice, so a recreated view does not
        // register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return layout;
    }

    /**
     * The view the page adds under the clock points, or null for none.
     */
    @Override
    public abstract View initView();

    /**
     * Clocks the given point.
     */
    public abstract void signIn(AttenSignRecordItem item);

    @Override
    public void initData(int index) {
        showRecords();
    }

    /**
     * Builds the rows from the shift and posts them, so the screen knows the last clocked point.
     */
    private void showRecords() {
        // Cleared first so each rebuild reflects only the current shift.
        records.clear();
        if (schedule != null) {
            addRecord(1, schedule.getOnStartId(), schedule.getOnStartTime(), schedule.getIsOnStartState(),
                    schedule.getOnStartClockInTime(), schedule.getOnStartAppeal(), schedule.getOnStartsignaddress());
            addRecord(2, schedule.getOnEndId(), schedule.getOnEndTime(), schedule.getIsOnEndState(),
                    schedule.getOnEndClockInTime(), schedule.getOnEndAppeal(), schedule.getOnEndsignaddress());
            addRecord(3, schedule.getUnderStartId(), schedule.getUnderStartTime(), schedule.getIsUnderStartState(),
                    schedule.getUnderStartClockInTime(), schedule.getUnderStartAppeal(), schedule.getUnderStartsignaddress());
            addRecord(4, schedule.getUnderEndId(), schedule.getUnderEndTime(), schedule.getIsUnderEndState(),
                    schedule.getUnderEndClockInTime(), schedule.getUnderEndAppeal(), schedule.getUnderEndsignaddress());
        }
        // Null when this runs before onCreateView, for example from initData; the rows are then
        // shown once the adapter is created.
        if (adapter != null) {
            adapter.update(records);
        }
        // Posts the same list object, not a snapshot.
        EventBus.getDefault().post(records);
    }

    /**
     * Adds the row of clock point part (1 to 4; odd ones are 上班, even ones 下班) when the shift has
     * a time for it.
     */
    private void addRecord(int part, String id, String time, int state, String clockInTime, int appeal,
                           String address) {
        // A point without a time is not part of this shift, which is how a two-point day yields
        // two rows instead of four.
        if (TextUtils.isEmpty(time)) {
            return;
        }
        AttenSignRecordItem item = new AttenSignRecordItem();
        item.currentNum = part;
        item.exceptionId = id;
        item.classid = schedule.getClassid();
        item.classname = schedule.getClassname();
        // Parity decides the labels: parts 1 and 3 are 上班 rows, 2 and 4 are 下班 rows.
        item.name = part % 2 == 1 ? "上班时间" : "下班时间";
        item.btnName = part % 2 == 1 ? "上班打卡" : "下班打卡";
        // The window is "HH:mm:HH:mm"; the row shows and signs for its start.
        item.onTime = time.length() > 5 ? time.substring(0, 5) : time;
        item.onClockInTime = clockInTime;
        item.onSignaddress = address;
        item.appealState = appeal;
        // The adapter reads TIME_AM as late and TIME_PM as early, so 上班 rows take the first.
        item.timeSlot = part % 2 == 1 ? AttenSignRecordItem.TIME_AM : AttenSignRecordItem.TIME_PM;
        item.isFieldClock = schedule.getIsFieldClock();
        // Shift states map to row states in reverse order: 1 in time becomes 4, 2 late or early
        // becomes 3, 3 missed becomes 2, and any other value becomes 0.
        switch (state) {
            case 1:
                item.state = 4;
                break;
            case 2:
                item.state = 3;
                break;
            case 3:
                item.state = 2;
                break;
            default:
                item.state = 0;
                break;
        }
        // Any clocked or missed point gets the coloured circle; only row state 0 does not.
        item.circleColor = item.state != 0;
        // Every row gets the same flag, since range depends on the page type and place, not on the
        // point.
        item.location = inRange();
        records.add(item);
    }

    private boolean inRange() {
        // Field pages always count as in range; on-site pages need a place carrying both device
        // coordinates.
        return type == 2 || (locationObj != null && !TextUtils.isEmpty(locationObj.myLatitude)
                && !TextUtils.isEmpty(locationObj.myLongitude));
    }

    /**
     * The device moved into the given place, or out of range when it has no position.
     */
    public void onLocationStateChange(AttenSginScope.AttenSginScopeItem item) {
        locationObj = item;
        // Only the range flag changes, so the rows are not rebuilt.
        for (AttenSignRecordItem record : records) {
            record.location = inRange();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onSchedule(AttenSginShfit.AttenSginShfitItem schedule) {
        this.schedule = schedule;
        showRecords();
    }

    /**
     * Sticky, so the last place posted before registration is delivered when register is called.
     */
    @Subscribe(sticky = true)
    public void onLocation(AttenSginScope.AttenSginScopeItem item) {
        onLocationStateChange(item);
    }

    /**
     * A clock-in went through: the screen hides its loading and reloads the shift, checking
     * whether to remind of the work log.
     */
    protected void responseSignSuccess(AttenSignIn dataModel, AttenSignRecordItem item) {
        // Hides the screen's loading before any toast.
        EventBus.getDefault().post(new AttenDanceSignInActivity.AttenShowLoading(false));
        // The success toast names the action and the server time, for example 上班打卡成功 followed by
        // that time; with no time in the reply no toast is shown.
        if (dataModel.Data != null && dataModel.Data.size() > 0 && !TextUtils.isEmpty(dataModel.Data.get(0).time)) {
            U.ShowToast(item.btnName + "成功 " + dataModel.Data.get(0).time);
        }
        // The screen reloads the shift, and the reloaded shift arrives back through onSchedule to
        // rebuild these rows.
        EventBus.getDefault().post(new AttenDanceSignInActivity.AttenDanceSignRefresh(true));
    }

    /**
     * Appeal of a missed point (未签到 for 上班, 未签退 for 下班).
     */
    private void appeal(AttenSignRecordItem item) {
        // An appealState of 1 makes the tap do nothing.
        if (item.appealState == 1) {
            return;
        }
        notSignInDetail2 detail = new notSignInDetail2();
        detail.setId(item.exceptionId);
        detail.setTime(item.onTime);
        detail.setClassid(item.classid);
        // The part number (1 to 4) tells the appeal screen which clock point of the shift is
        // meant.
        detail.setCheckin_part(item.currentNum);
        // timeSlot is passed as "type", so the appeal screen receives TIME_AM for 上班 points and
        // TIME_PM for 下班 points.
        startActivityForResult(new Intent(getActivity(), notSignInDetailAppealActivity.class)
                .putExtra("type", item.timeSlot).putExtra("notSignInDetail2", detail), REQUEST_CODE_APPEAL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_APPEAL && resultCode == Activity.RESULT_OK) {
            // Only a completed appeal triggers the refresh; a cancelled one leaves the rows as
            // they are.
            EventBus.getDefault().post(new AttenDanceSignInActivity.AttenDanceSignRefresh());
        }
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in onCreateView so posts stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
