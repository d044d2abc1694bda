/*
 * Drives the morning-meeting screen against the test server, using WorklogTest's open and next.
 * The meeting shows one content page at a time: page taps a button and idles, so tests step
 * through the report, the expiry warning and the remark in seed order. The calendar test inserts a
 * remark row before opening, then works the calendar dialog with synthetic touches on MonthView2.
 * The reorder test calls the management screen's adapter directly, then hands RESULT_OK back so
 * the meeting reloads its contents.
 */
package com.syradex.app.worklog;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.row;
import static com.syradex.app.TestServer.texts;
import static com.syradex.app.worklog.WorklogTest.WAIT;
import static com.syradex.app.worklog.WorklogTest.next;
import static com.syradex.app.worklog.WorklogTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.Db;

import com.norreren.calendar.component.MonthView2;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.morning_meeting.H5Activity;
import com.syradex.app.activity.morning_meeting.MorningMeetingManagementActivity;
import com.syradex.app.utils.DateUtil;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 晨会: its pages (the BI report, the expiry warning, the own remark), another day picked on the
 * calendar, a report's links, and 晨会列表 (switching contents on and reordering them). Seed
 * (seed-worklog.json): 销售日报 (always shown), 效期预警, 今日备注, 客流分析 (hidden); three goods near
 * expiry, two of them on the list today, one selling.
 */
@RunWith(RobolectricTestRunner.class)
public class MorningMeetingTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void idle() throws InterruptedException {
        TestServer.settle();
    }

    /** Today's meeting paged through: the report, the goods near expiry, then a remark saved. */
    @Test
    public void todaysPagesAndRemark() throws Exception {
        Activity meeting = open("zhouming", "晨会", null);
        View content = meeting.findViewById(R.id.content);
        // The first page must be filled before anything else on the screen is read.
        TestServer.waitFor(() -> texts(content).contains("销售日报"), WAIT);
        // Three of the four seed contents are shown; the hidden one is switched on in
        // contentsSwitchedOnAndReordered, which then expects 4.
        assertEquals("3", ((TextView) meeting.findViewById(R.id.tv_num)).getText().toString());
        assertTrue(texts(ShadowDialog.getLatestDialog().findViewById(R.id.rv_matter)).contains("今日备注"));
        WebView report = content.findViewById(R.id.customNestedScrollWebView);
        // The report url ends with today's date from DateUtil.getDate2, so the assertion follows
        // the current day.
        assertEquals("https://bi.example/report?name=sales&username=1001&date=" + DateUtil.getDate2(), shadowOf(report).getLastLoadedUrl());

        page(meeting, R.id.tv_next);
        // The second page's counts come from the server, so they are waited for.
        TestServer.waitFor(() -> texts(content).contains("今日新增近效商品2种"), WAIT);
        assertTrue(texts(content).contains("售卖中近效商品1种") && texts(content).contains("纯牛奶"));
        // The goods near expiry in the seed expire today.
        assertTrue(texts(content).contains("效期：" + DateUtil.getDate2()));

        page(meeting, R.id.tv_next);
        EditText remark = content.findViewById(R.id.et_content);
        remark.setText("今日重点：效期商品下架");
        content.findViewById(R.id.tv_save).performClick();
        TestServer.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        // The saved remark is read from the table rather than the screen, to show it reached the
        // server.
        assertEquals("今日重点：效期商品下架", Db.str(Db.first("morning_remark", "personid", "1001"), "remark"));
    }

    /** The first of last month picked on the calendar: that day's pages, its remark read-only. */
    @Test
    public void anotherDayPickedOnTheCalendar() throws Exception {
        // Inserted before the meeting opens, so picking that day fetches it. Its date uses the
        // same yyyy-MM-dd form firstOfLastMonth returns.
        Db.insert("morning_remark", "id", Db.row("personid", "1001", "date", firstOfLastMonth(), "remark", "月初盘点"));
        Activity meeting = open("zhouming", "晨会", null);
        View content = meeting.findViewById(R.id.content);
        TestServer.waitFor(() -> texts(content).contains("销售日报"), WAIT);
        // tv_data opens the calendar dialog; its frameLayout is waited for because the dialog may
        // not exist yet.
        meeting.findViewById(R.id.tv_data).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.frameLayout) != null, WAIT);
        ViewGroup calendar = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.frameLayout)).getChildAt(0);
        ((ViewGroup) calendar.getChildAt(0)).getChildAt(0).performClick();
        // tapFirstDay computes x from the month view's width, which is 0 before layout; every tap
        // would otherwise land in the first column.
        TestServer.waitFor(() -> calendar.getChildAt(2).getWidth() > 0, WAIT);
        tapFirstDay((MonthView2) calendar.getChildAt(2));
        String day = firstOfLastMonth();
        // The month appears without a leading zero: 03 is parsed to 3, giving 3月1日晨会内容.
        String shown = Integer.parseInt(day.substring(5, 7)) + "月1日晨会内容";
        assertEquals(shown, ((TextView) meeting.findViewById(R.id.tv_date)).getText().toString());
        // The WebView is looked up again on every poll, and its last url must end with the picked
        // day.
        TestServer.waitFor(() -> content.findViewById(R.id.customNestedScrollWebView) != null
                && shadowOf((WebView) content.findViewById(R.id.customNestedScrollWebView)).getLastLoadedUrl().endsWith(day), WAIT);

        page(meeting, R.id.tv_next);
        // On that day none of the goods near expiry were selling.
        TestServer.waitFor(() -> texts(content).contains("售卖中近效商品0种"), WAIT);
        page(meeting, R.id.tv_next);
        assertEquals("月初盘点", ((EditText) content.findViewById(R.id.et_content)).getText().toString());
        // A past day's remark is read-only, so the save button is hidden.
        assertEquals(View.GONE, content.findViewById(R.id.tv_save).getVisibility());
    }

    /** A report's first link opens in place; the next one opens in H5Activity. */
    @Test
    public void reportLinkOpensInH5() throws Exception {
        Activity meeting = open("zhouming", "晨会", null);
        View content = meeting.findViewById(R.id.content);
        TestServer.waitFor(() -> texts(content).contains("销售日报"), WAIT);
        WebView report = content.findViewById(R.id.customNestedScrollWebView);
        // Calling the client directly stands in for tapping a link; the first link loads in the
        // same WebView.
        shadowOf(report).getWebViewClient().shouldOverrideUrlLoading(report, "https://bi.example/report/day");
        assertEquals("https://bi.example/report/day", shadowOf(report).getLastLoadedUrl());
        // The second link starts H5Activity instead, which next then builds.
        shadowOf(report).getWebViewClient().shouldOverrideUrlLoading(report, "https://bi.example/report/store?id=21");
        Activity h5 = next(meeting);
        assertTrue(h5 instanceof H5Activity);
        assertEquals("数据分析", ((TextView) h5.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://bi.example/report/store?id=21", shadowOf((WebView) h5.findViewById(R.id.customNestedScrollWebView)).getLastLoadedUrl());
    }

    /** 晨会列表: 客流分析 switched on and dragged to the top; back on the meeting it comes first. */
    @Test
    public void contentsSwitchedOnAndReordered() throws Exception {
        Activity meeting = open("zhouming", "晨会", null);
        View content = meeting.findViewById(R.id.content);
        TestServer.waitFor(() -> texts(content).contains("销售日报"), WAIT);
        meeting.findViewById(R.id.tv_set_up).performClick();
        // peek leaves the request for next to take; its intent is kept so the result can be handed
        // back later.
        Intent asked = shadowOf(meeting).peekNextStartedActivityForResult().intent;
        Activity manage = next(meeting);
        assertTrue(manage instanceof MorningMeetingManagementActivity);
        RecyclerView types = manage.findViewById(R.id.rv_set_up);
        TestServer.waitFor(() -> texts(types).contains("客流分析"), WAIT);
        assertEquals(View.VISIBLE, row(types, "销售日报").findViewById(R.id.tv_state).getVisibility());
        row(types, "客流分析").findViewById(R.id.iv_switch).performClick();
        // Switching on the hidden type writes show_state 1 to its row, 9204.
        TestServer.waitFor(() -> "1".equals(Db.str(Db.first("morning_type", "id", "9204"), "show_state")), WAIT);

        // The drop as DragRecyclerView reports it: moved on the way, then from where to where.
        MorningMeetingManagementActivity.SampleAdapter adapter = (MorningMeetingManagementActivity.SampleAdapter) types.getAdapter();
        // Moving index 3 to 0 puts the fourth type first. The server then stores sort 1 for it and
        // shifts 9201 to 2.
        adapter.onItemMoved(3, 0);
        adapter.onItemMoved2(3, 0);
        TestServer.waitFor(() -> "1".equals(Db.str(Db.first("morning_type", "id", "9204"), "sort"))
                && "2".equals(Db.str(Db.first("morning_type", "id", "9201"), "sort")), WAIT);
        // The management screen sets RESULT_OK after the change, and the test waits for it before
        // delivering the result.
        TestServer.waitFor(() -> shadowOf(manage).getResultCode() == Activity.RESULT_OK, WAIT);

        // Delivered against the intent kept earlier, with no data, which makes the meeting reload
        // its contents.
        shadowOf(meeting).receiveResult(asked, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> texts(content).contains("客流分析"), WAIT);
        assertEquals("4", ((TextView) meeting.findViewById(R.id.tv_num)).getText().toString());
    }

    private static void page(Activity meeting, int button) {
        meeting.findViewById(button).performClick();
        // Idling lets the page change run before the caller reads the content view.
        shadowOf(getMainLooper()).idle();
    }

    private static String firstOfLastMonth() {
        Calendar c = Calendar.getInstance();
        // Stepping back a month before setting day 1 avoids overflow: from the 31st, add clamps to
        // the shorter month, and day 1 exists in every month.
        c.add(Calendar.MONTH, -1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** Taps the day 1 of the month the calendar shows. */
    private static void tapFirstDay(MonthView2 month) {
        Calendar first = Calendar.getInstance();
        first.set(month.getSelYear(), month.getSelMonth(), 1);
        // Columns run from Sunday, which is DAY_OF_WEEK 1, to column 0. If the first is a
        // Wednesday (4), x = 3.5 × width / 7, the middle of the fourth column.
        float x = (first.get(Calendar.DAY_OF_WEEK) - 1 + 0.5f) * month.getWidth() / 7;
        // Five pixels from the top lands in the first week's row, where day 1 always is.
        float y = 5;
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the selection handling before the caller reads the date text.
        shadowOf(getMainLooper()).idle();
    }
}
