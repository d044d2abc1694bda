/*
 * Covers 林安's schedule screen, the day list that mixes her meeting 4101 with her own entries. It
 * also covers adding an entry through AddScheduleActivity and deleting own entries after a
 * confirmation. The tests check listData, the screen's loaded entries, alongside the myday table.
 * They scroll the list first so later rows are bound before they are looked up. One test sends two
 * deletes without idling the main looper in between, then checks that both land.
 */
package com.syradex.app.meetings;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.row;
import static com.syradex.app.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import apiserver.ApiServer;
import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.AddScheduleActivity;
import com.syradex.app.activity.MeetingIJoinedDetailsActivity;
import com.syradex.app.activity.ScheduleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** 日程 (home grid type 7, 我的 → ll_day_btn): the day's entries, a meeting among them, adding and deleting one's own. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Every test here acts as 林安, personid 1002.
        TestServer.login("linan");
    }

    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void daysEntriesAddedOpenedAndDeleted() throws Exception {
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
        View list = schedule.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(list).contains("季度经营分析会"), 10000);
        // A meeting row opens the joined-meeting details with the meeting's id; it does not open
        // the delete dialog that own entries get.
        row(list, "季度经营分析会").performClick();
        Intent meeting = shadowOf(schedule).getNextStartedActivity();
        assertEquals(MeetingIJoinedDetailsActivity.class.getName(), meeting.getComponent().getClassName());
        assertEquals("4101", meeting.getStringExtra("meetingid"));

        schedule.findViewById(R.id.img_addSchedule).performClick();
        Intent add = shadowOf(schedule).getNextStartedActivity();
        AddScheduleActivity form = Robolectric.buildActivity(AddScheduleActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.et_title)).setText("客户拜访");
        // Only the title is filled in, so the entry keeps the default times checked below.
        form.findViewById(R.id.btn_submit).performClick();
        TestServer.waitFor(form::isFinishing, 10000);
        // The form finishes with result code 3010. The code is passed back to the schedule by
        // hand, and the schedule then reloads.
        assertEquals(3010, shadowOf(form).getResultCode());
        shadowOf(schedule).receiveResult(add, 3010, null);
        // Two entries: the meeting and the new one.
        TestServer.waitFor(() -> schedule.listData.size() == 2, 10000);
        ((RecyclerView) list).scrollToPosition(3);
        shadowOf(getMainLooper()).idle();
        // The entry shows the default start 08:00 and end 18:00.
        assertTrue(texts(row(list, "客户拜访")).contains("08:00\n18:00"));

        row(list, "客户拜访").performClick();
        // Clicking an own entry asks before deleting; the positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> schedule.listData.size() == 1, 10000);
        assertNull(Db.first("myday", "title", "客户拜访"));
    }

    /** Two own entries deleted before either reply is shown: both go, the meeting stays. */
    @Test
    public void twoEntriesDeletedBeforeTheRepliesAreShownBothGo() throws Exception {
        for (String[] e : new String[][]{{"客户拜访", "09:00:00"}, {"周报整理", "10:00:00"}}) {
            // Inserts two of today's entries for 1002 with an empty linkId, starting at 09:00 and
            // 10:00 and both ending at 11:00.
            Db.insert("myday", "daysId", Db.row("personid", "1002", "title", e[0], "typeId", "0", "linkId", "",
                    "startDate", ApiServer.today() + " " + e[1], "endTime", ApiServer.today() + " 11:00:00", "content", ""));
        }
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
        View list = schedule.findViewById(R.id.x_recyclerview);
        // 3 is the meeting plus the two inserted entries.
        TestServer.waitFor(() -> schedule.listData.size() == 3, 10000);
        ((RecyclerView) list).scrollToPosition(4);
        shadowOf(getMainLooper()).idle();
        for (String title : new String[]{"客户拜访", "周报整理"}) {
            row(list, title).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Polls the table with Thread.sleep and never idles the main looper, so the second
            // delete is sent before the first reply is handled. Each wait gives up after 10000 ms.
            for (long end = System.currentTimeMillis() + 10000; Db.first("myday", "title", title) != null
                    && System.currentTimeMillis() < end; ) {
                Thread.sleep(10);
            }
        }
        // Once TestServer.settle has run, the list must hold only the meeting.
        TestServer.settle();
        assertEquals(1, schedule.listData.size());
        assertEquals("季度经营分析会", schedule.listData.get(0).title);
    }

    /** A start picked with the wheel, before the default end: the entry is kept. */
    @Test
    public void startPickedWithTheWheelBeforeTheDefaultEndIsKept() throws Exception {
        AddScheduleActivity form = Robolectric.buildActivity(AddScheduleActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_title)).setText("晨会准备");
        // The start row opens a wheel dialog. Confirming it unchanged picks a start before the
        // default end, and the entry must still be saved.
        form.findViewById(R.id.rl_date_start).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_btn).performClick();
        shadowOf(getMainLooper()).idle();
        form.findViewById(R.id.btn_submit).performClick();
        TestServer.waitFor(form::isFinishing, 10000);
        assertNotNull(Db.first("myday", "title", "晨会准备"));
    }
}
