/*
 * Walks the employee's own attendance screen and the detail screens its figures open. The seed
 * data gives today a late clock-in, a missed clock-out and a day off. open() reaches the screen
 * through the menu and waits for its figures. disposeLate() and leaveAppealOfMissedClockOut() take
 * the common paths to an appeal form, which each test then fills in and submits. Screens reach the
 * server on OkHttp threads, so the tests poll with waitFor, hand results back by hand with
 * receiveResult and finally read the server's tables through Db.
 */
package com.syradex.app.attendance;

import static com.syradex.app.TestServer.rowWith;
import static com.syradex.app.TestServer.has;
import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.next;
import static com.syradex.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.SelectOneStringActivity;
import com.syradex.app.activity.examin.deprecated.AttenDetlieActivity;
import com.syradex.app.activity.examin.deprecated.LateForDetailActivity;
import com.syradex.app.activity.examin.deprecated.LateForDetailDisposeActivity;
import com.syradex.app.activity.examin.deprecated.LeaveDetailActivity;
import com.syradex.app.activity.examin.deprecated.LeaveDetailAppealActivity;
import com.syradex.app.activity.examin.deprecated.MyAttenActivity;
import com.syradex.app.activity.examin.deprecated.NotSignInDetailActivity;
import com.syradex.app.activity.examin.deprecated.notSignInDetailAppealActivity;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My attendance (MyAttenActivity, menu 我的出勤 / home grid type 8) as linan: the month's figures,
 * the calendar and the day's clock points, and the detail screens its figures open, with the
 * appeals they lead to. Today linan clocked in late at 09:12, missed clocking out at 12:00 and has
 * a day off in lieu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MyAttendanceTest {
    /**
     * Read when the test instance is made. JUnit makes one instance per test, so each test reads
     * the clock afresh.
     */
    private final Calendar now = Calendar.getInstance();
    /**
     * Calendar months count from 0, hence the +1, and the month is not zero-padded: June 2024
     * gives 2024-6.
     */
    private final String month = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1);

    @Before
    public void setUp() throws Exception {
        // start() must come before login(), which posts to the port that start() records.
        TestServer.start();
        TestServer.login("linan");
    }

    /** Lets the screens' last requests finish, so none reaches the next test's server. */
    @After
    public void idle() throws Exception {
        TestServer.settle();
    }

    private MyAttenActivity open() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GongNengActivity.openActivity("我的出勤", host);
        MyAttenActivity a = next(host, MyAttenActivity.class);
        // The screen is ready once the late count shows 1 and today's 09:12 clock-in row is
        // listed.
        TestServer.waitFor(() -> "1".equals(text(a, R.id.tv_chidao)) && rowWith(a.findViewById(R.id.x_recyclerview), "签到时间 09:12") != null, 10000);
        return a;
    }

    /** 迟到 list, then 处理 on the 09:12 row: the dispose screen. */
    private LateForDetailDisposeActivity disposeLate(MyAttenActivity a) throws Exception {
        a.findViewById(R.id.ll_chidao).performClick();
        // next() checks that the late list is the screen started, and builds it from its intent.
        LateForDetailActivity late = next(a, LateForDetailActivity.class);
        RecyclerView list = late.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rowWith(list, "实签时间 09:12") != null, 10000);
        rowWith(list, "实签时间 09:12").findViewById(R.id.img_chuli).performClick();
        // The dispose screen is returned unsubmitted, for the caller to fill in.
        return next(late, LateForDetailDisposeActivity.class);
    }

    /** 未签退 list, then 申诉 on the 12:00 row, as 请假 with 事假 picked: the appeal screen. */
    private notSignInDetailAppealActivity leaveAppealOfMissedClockOut() throws Exception {
        MyAttenActivity a = open();
        a.findViewById(R.id.ll_weiqiantui).performClick();
        NotSignInDetailActivity missed = next(a, NotSignInDetailActivity.class);
        RecyclerView list = missed.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rowWith(list, "应签时间 12:00") != null, 10000);

        rowWith(list, "应签时间 12:00").findViewById(R.id.img_shensu).performClick();
        notSignInDetailAppealActivity appeal = next(missed, notSignInDetailAppealActivity.class);
        appeal.findViewById(R.id.rb_qingjia).performClick();
        appeal.findViewById(R.id.tv_qingjia_type).performClick();
        Intent pick = shadowOf(appeal).getNextStartedActivityForResult().intent;
        // Answers the leave-type picker with 事假. The reason is left for the caller to type.
        shadowOf(appeal).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("name", "事假"));
        return appeal;
    }

    @Test
    public void monthFiguresDayPointsAndIgnoringLateness() throws Exception {
        MyAttenActivity a = open();
        assertEquals("1", text(a, R.id.tv_chuqin));
        assertEquals("1", text(a, R.id.tv_xiujia));
        assertEquals("1", text(a, R.id.tv_weiqiantui));
        assertEquals("1.5天", text(a, R.id.tv_shengyucunxiu));
        RecyclerView list = a.findViewById(R.id.x_recyclerview);
        // Today's summary row shows one clock-in and two anomalies.
        assertNotNull(rowWith(list, "今日打卡1次，异常2次"));

        rowWith(list, "签到时间 09:12").findViewById(R.id.tv_btn_ignore).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the ignore, the row stays but its ignore button is hidden.
        TestServer.waitFor(() -> rowWith(list, "签到时间 09:12") != null
                && rowWith(list, "签到时间 09:12").findViewById(R.id.tv_btn_ignore).getVisibility() == View.GONE, 10000);
        // Record 701, the late clock-in, ends in state 4.
        assertEquals("4", Db.str(Db.first("attendance_abnormal", "abnormalid", "701"), "state"));
    }

    @Test
    public void tappingAnotherDayOfTheCalendarShowsThatDay() throws Exception {
        MyAttenActivity a = open();
        // The calendar's second child receives the touches; the cells are located by arithmetic on
        // its size.
        View monthView = ((ViewGroup) a.findViewById(R.id.calendarView)).getChildAt(1);
        // Any day other than today is picked, day 1, or day 2 when today is the 1st, so the list
        // has to change to that day.
        int day = now.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
        Calendar first = (Calendar) now.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The cell index assumes weeks start on Sunday (DAY_OF_WEEK 1). For a month whose 1st is a
        // Wednesday (DAY_OF_WEEK 4), day 1 is cell 3.
        int cell = (first.get(Calendar.DAY_OF_WEEK) - 1) + day - 1;
        // The number of rows, rounded up: that same month with 31 days needs (3 + 31 + 6) / 7 = 5
        // rows.
        int rows = (first.get(Calendar.DAY_OF_WEEK) - 1 + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // The integer cell width times the column, plus 5 pixels to land inside the cell. Cell 3
        // gives x = 3 * (width / 7) + 5, with y in row 0.
        float x = (cell % 7) * (monthView.getWidth() / 7) + 5;
        float y = (cell / 7) * (monthView.getHeight() / rows) + 5;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 10 ms apart, make one tap on the month view.
        monthView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        monthView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        RecyclerView list = a.findViewById(R.id.x_recyclerview);
        // The other day has no clock-ins, so its summary row reads zero of each.
        TestServer.waitFor(() -> rowWith(list, "今日打卡0次，异常0次") != null, 10000);
    }

    @Test
    public void lateDetailIsHandledWithAGoodReason() throws Exception {
        MyAttenActivity a = open();
        LateForDetailDisposeActivity dispose = disposeLate(a);
        // The late duration is shown as 12分钟.
        assertEquals("12分钟", text(dispose, R.id.tv_shichang));
        dispose.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(dispose::isFinishing, 10000);
        // Submitting with the defaults leaves record 701 in state 1. The next line checks for
        // exactly one to-do of type 10506 for person 1001, not a duplicate.
        assertEquals("1", Db.str(Db.first("attendance_abnormal", "abnormalid", "701"), "state"));
        assertEquals(1, Db.find("todo", "personid", "1001", "smallType", "10506", "linkID", "701").size());
    }

    @Test
    public void dayIsReloadedAfterTheLatenessIsHandled() throws Exception {
        MyAttenActivity a = open();
        RecyclerView list = a.findViewById(R.id.x_recyclerview);
        // Here the day row's own handle button, not the late list, opens the dispose screen.
        rowWith(list, "签到时间 09:12").findViewById(R.id.tv_btn_deal_with).performClick();
        // peek keeps the intent queued, so next() below can still build the screen while this copy
        // is kept for receiveResult.
        Intent asked = shadowOf(a).peekNextStartedActivityForResult().intent;
        LateForDetailDisposeActivity dispose = next(a, LateForDetailDisposeActivity.class);
        dispose.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(dispose::isFinishing, 10000);
        // Handing the result back makes the screen reload the day, after which the handle button
        // is hidden.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> rowWith(list, "签到时间 09:12") != null
                && rowWith(list, "签到时间 09:12").findViewById(R.id.tv_btn_deal_with).getVisibility() == View.GONE, 10000);
    }

    @Test
    public void lateIsAppealedAsLeaveAfterTimeOffWasPicked() throws Exception {
        MyAttenActivity a = open();
        LateForDetailDisposeActivity dispose = disposeLate(a);
        // Time off is chosen and then switched to leave before submitting.
        dispose.findViewById(R.id.rb_tiaoxiu).performClick();
        dispose.findViewById(R.id.rb_qingjia).performClick();
        ((TextView) dispose.findViewById(R.id.et_content)).setText("家中有事");
        dispose.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(dispose::isFinishing, 10000);
        // After the switch, record 701 is stored with tiaoxiutime 1.
        assertEquals("1", Db.str(Db.first("attendance_abnormal", "abnormalid", "701"), "tiaoxiutime"));
    }

    @Test
    public void missedClockOutIsAppealedAsLeave() throws Exception {
        notSignInDetailAppealActivity appeal = leaveAppealOfMissedClockOut();
        ((TextView) appeal.findViewById(R.id.et_content)).setText("陪家人看病");
        // Runs what the typed text posted before the submit click.
        shadowOf(getMainLooper()).idle();
        appeal.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(appeal::isFinishing, 10000);

        assertEquals("1", Db.str(Db.first("attendance_abnormal", "abnormalid", "702"), "state"));
        // The appeal also creates a leave row for person 1002, tied to record 702, with status 1
        // and leave type 事假.
        assertNotNull(Db.first("holiday", "personid", "1002", "abnormalid", "702", "holidaystatus", "1", "leavetype", "事假"));
    }

    /** A leave type picked before switching to 补签 and back to 请假 is cleared, so it is asked for again. */
    @Test
    public void missedClockOutAsksForTheLeaveTypeAgainAfterSwitching() throws Exception {
        notSignInDetailAppealActivity appeal = leaveAppealOfMissedClockOut();
        appeal.findViewById(R.id.rb_buqian).performClick();
        appeal.findViewById(R.id.rb_qingjia).performClick();
        ((TextView) appeal.findViewById(R.id.et_content)).setText("陪家人看病");
        shadowOf(getMainLooper()).idle();
        appeal.findViewById(R.id.tv_tijiao).performClick();
        // settle is used rather than waitFor because nothing is expected to finish; pending work
        // is only drained before the toast is read.
        TestServer.settle();
        assertEquals("请选择请假类型", ShadowToast.getTextOfLatestToast());
        assertFalse(appeal.isFinishing());
    }

    @Test
    public void dayOffIsAppealedAsWorked() throws Exception {
        MyAttenActivity a = open();
        a.findViewById(R.id.ll_xiujia).performClick();
        LeaveDetailActivity leave = next(a, LeaveDetailActivity.class);
        RecyclerView list = leave.findViewById(R.id.x_recyclerview);
        // The day off is listed as a full-day row.
        TestServer.waitFor(() -> rowWith(list, "全天") != null, 10000);

        rowWith(list, "全天").findViewById(R.id.img_shensu).performClick();
        Intent intent = shadowOf(leave).getNextStartedActivityForResult().intent;
        LeaveDetailAppealActivity appeal = Robolectric.buildActivity(LeaveDetailAppealActivity.class, intent).setup().get();
        appeal.findViewById(R.id.tv_banci).performClick();
        // The shift picker may start only after a server reply, so the test waits until
        // SelectOneStringActivity is the next screen started.
        TestServer.waitFor(() -> shadowOf(appeal).peekNextStartedActivity() != null && shadowOf(appeal).peekNextStartedActivity()
                .getComponent().getClassName().equals(SelectOneStringActivity.class.getName()), 10000);
        Intent pick = shadowOf(appeal).getNextStartedActivityForResult().intent;
        shadowOf(appeal).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("name", "白班"));
        shadowOf(getMainLooper()).idle();
        appeal.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(appeal::isFinishing, 10000);
        // Leave 802 is stored with classes 501 for the picked shift.
        assertEquals("501", Db.str(Db.first("holiday", "holidayid", "802"), "classes"));

        // Handing the appeal's result back makes the leave list reload and show the row under
        // appeal.
        shadowOf(leave).receiveResult(intent, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> rowWith(list, "申诉中：忘记打卡") != null, 10000);
    }

    @Test
    public void attendanceDetailListsTheMonthsClockIns() throws Exception {
        MyAttenActivity a = open();
        a.findViewById(R.id.ll_chuqin).performClick();
        // Peeked so the date extra can be read before next() consumes the intent; it must equal
        // month.
        Intent intent = shadowOf(a).peekNextStartedActivity();
        assertEquals(month, intent.getStringExtra("date"));
        AttenDetlieActivity detail = next(a, AttenDetlieActivity.class);
        RecyclerView list = detail.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rowWith(list, "09:12") != null, 10000);
        View row = rowWith(list, "09:12");
        // The 09:12 row shows 2 in its count and 未签 for the missing second time.
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_num1)).getText().toString());
        assertEquals("未签", ((TextView) row.findViewById(R.id.tv_time2)).getText().toString());
    }
}
