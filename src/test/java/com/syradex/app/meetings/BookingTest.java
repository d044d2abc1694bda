/*
 * Drives room booking against the test server in a Robolectric run. It covers the day view opened
 * from the functions page, its room filter, and the booking form with its room, time and attendee
 * pickers. Each test starts the server again. Robolectric only records started activities, so the
 * results screens would pass to each other are handed back with receiveResult. Outcomes are
 * checked in the server's tables through Db and again on screen. The main looper is idled after
 * each test so that posted work does not carry into the next one.
 */
package com.syradex.app.meetings;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.texts;
import static com.syradex.app.meetings.MeetingListsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import apiserver.ApiServer;
import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.MeetingScheduledActivity;
import com.syradex.app.activity.MeetingScheduledConditionActivity;
import com.syradex.app.activity.SelectOneStringActivity;
import com.syradex.app.activity.SelectPersonNewActivity;
import com.syradex.app.utils.ACache.ACache;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 会议预定情况: the day's bookings of every room, and booking a room from there. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test works against a freshly started server.
        TestServer.start();
    }

    @After
    public void idle() {
        // Flushes tasks still queued on the main looper once the test body has finished.
        shadowOf(getMainLooper()).idle();
    }

    /** The menu entry shows today's bookings; 预定 books the free room for 林安 and the day shows it. */
    @Test
    public void bookRoomFromTodaysBookings() throws Exception {
        MeetingScheduledConditionActivity day = (MeetingScheduledConditionActivity) open("zhouming", "会议预定情况");
        final View list = day.findViewById(R.id.x_recyclerview);
        // The day list loads over the network, so the test waits for both of today's meetings
        // before it reads the grid.
        TestServer.waitFor(() -> texts(list).contains("季度经营分析会") && texts(list).contains("行政例会"), 10000);
        // the grid: a cell per room and hour (room + hour * 3); 一号会议室 is taken all day, 洽谈室 free
        RecyclerView grid = day.findViewById(R.id.content);
        // With position = room + hour * 3, position 30 is hour 10 of room 0 (一号会议室) and position
        // 32 is hour 10 of room 2 (洽谈室). The two asserts therefore compare a taken cell with a
        // free one.
        assertEquals(0xffffba3f, ((ColorDrawable) grid.getLayoutManager().findViewByPosition(30).findViewById(R.id.v1).getBackground()).getColor());
        assertEquals(0xfffafafa, ((ColorDrawable) grid.getLayoutManager().findViewByPosition(32).findViewById(R.id.v1).getBackground()).getColor());
        // tapping a room keeps its bookings; tapping it again shows all
        RecyclerView rooms = day.findViewById(R.id.names);
        // The first click on row 1 must drop 季度经营分析会 and keep 行政例会. The second click on the same
        // row brings back the full list.
        rooms.getLayoutManager().findViewByPosition(1).performClick();
        TestServer.waitFor(() -> !texts(list).contains("季度经营分析会") && texts(list).contains("行政例会"), 10000);
        rooms.getLayoutManager().findViewByPosition(1).performClick();
        TestServer.waitFor(() -> texts(list).contains("季度经营分析会"), 10000);

        day.findViewById(R.id.img_addMeetign).performClick();
        // The add button only records the intent. It is kept so the form's result can be delivered
        // back to the day view at the end.
        Intent book = shadowOf(day).getNextStartedActivity();
        MeetingScheduledActivity form = Robolectric.buildActivity(MeetingScheduledActivity.class, book).setup().get();
        Intent[] next = new Intent[1];
        // Once set up, the form starts the room picker by itself. The one-element array lets the
        // lambda pass the captured intent out of the wait.
        TestServer.waitFor(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null, 10000);
        assertEquals(SelectOneStringActivity.class.getName(), next[0].getComponent().getClassName());
        // The picker is offered the rooms in this order. Answering with 洽谈室, the third, is what
        // the stored roomid "3" is checked against below.
        assertEquals(Arrays.asList("一号会议室", "二号会议室", "洽谈室"), next[0].getStringArrayListExtra("strings"));
        shadowOf(form).receiveResult(next[0], Activity.RESULT_OK, new Intent().putExtra("name", "洽谈室"));

        ((EditText) form.findViewById(R.id.et_meetingName)).setText("预算评审");
        form.findViewById(R.id.tv_meetingTime).performClick();
        // Any dialog is not enough here: the wait is for the wheel inside the latest dialog, which
        // shows the time picker has its data.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.wheelView1) != null, 10000);
        Dialog times = ShadowDialog.getLatestDialog();
        // Confirming without turning the wheel takes the first slot. It shows as 0:00-0:15 and is
        // stored as begintime today 00:00:00.
        times.findViewById(R.id.tv_ok_btn).performClick();
        assertEquals("0:00-0:15", ((TextView) form.findViewById(R.id.tv_meetingTime)).getText().toString());

        GridView persons = form.findViewById(R.id.myGridView);
        // The first cell of the attendee grid opens the person picker.
        persons.getAdapter().getView(0, null, persons).findViewById(R.id.roundedImageView).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(SelectPersonNewActivity.class.getName(), pick.getComponent().getClassName());
        // The picked people are read from the ACache list "selectPersonLists", not from the result
        // intent, so the list is written before the null-data result arrives. The entry carries 林安
        // with 1002, the id the to-do is checked for.
        ACache.get(form).putList("selectPersonLists", new ArrayList<>(Arrays.asList("林安,1002,")));
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, null);
        ((EditText) form.findViewById(R.id.et_meetingTheme)).setText("年度预算");
        // tv_confirm is clicked before tv_reserve. The booking is complete once the form finishes.
        form.findViewById(R.id.tv_confirm).performClick();
        form.findViewById(R.id.tv_reserve).performClick();
        TestServer.waitFor(form::isFinishing, 10000);

        JsonObject meeting = Db.first("meeting", "title", "预算评审");
        assertEquals("3", Db.str(meeting, "roomid"));
        assertEquals(ApiServer.today() + " 00:00:00", Db.str(meeting, "begintime"));
        assertEquals("年度预算", Db.str(meeting, "issue"));
        // The booking must leave 1002 an open (state 0) to-do linked to the new meetid.
        assertNotNull(Db.first("todo", "personid", "1002", "linkID", Db.str(meeting, "meetid"), "state", "0"));
        // Delivering the form's result makes the day view reload, after which the new meeting must
        // be listed.
        shadowOf(day).receiveResult(book, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> texts(list).contains("预算评审"), 10000);
    }

    /** A room taken all day offers no free time: the time field says so and stays empty. */
    @Test
    public void fullyBookedRoomHasNoFreeTime() throws Exception {
        TestServer.login("zhouming");
        // Opening the form directly with a dodate of today skips the day view; the room picker
        // still starts on its own.
        MeetingScheduledActivity form = Robolectric.buildActivity(MeetingScheduledActivity.class,
                new Intent().putExtra("dodate", ApiServer.today())).setup().get();
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null, 10000);
        shadowOf(form).receiveResult(next[0], Activity.RESULT_OK, new Intent().putExtra("name", "一号会议室"));
        form.findViewById(R.id.tv_meetingTime).performClick();
        // 一号会议室 is taken all day, so asking for a time gives this toast and no time is filled in.
        TestServer.waitFor(() -> "该会议室当天没有空闲时间".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("", ((TextView) form.findViewById(R.id.tv_meetingTime)).getText().toString());
    }

    /** Without a meeting name the booking is refused before anything is sent. */
    @Test
    public void bookingWithoutNameIsRefused() throws Exception {
        TestServer.login("zhouming");
        MeetingScheduledActivity form = Robolectric.buildActivity(MeetingScheduledActivity.class,
                new Intent().putExtra("dodate", ApiServer.today())).setup().get();
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null, 10000);
        shadowOf(form).receiveResult(next[0], Activity.RESULT_OK, new Intent().putExtra("name", "一号会议室"));
        // Only a room has been chosen; the name field is left empty.
        form.findViewById(R.id.tv_reserve).performClick();
        assertEquals("请输入会议名称", ShadowToast.getTextOfLatestToast());
        // 1001 already has exactly one meeting, 行政例会, so a count of 1 proves nothing new was
        // stored.
        assertEquals(1, Db.find("meeting", "personid", "1001").size());
    }
}
