package com.syradex.app.meetings;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import apiserver.ApiServer;
import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.MeetingScheduledActivity;
import com.syradex.app.activity.MeetingScheduledConditionActivity;
import com.syradex.app.activity.SelectOneStringActivity;
import com.syradex.app.activity.SelectPersonNewActivity;
import com.syradex.app.user.UserManager;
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
        TestServer.start();
        UserManager.getInstance().saveUser(null, TestServer.login("zhouming", "123456"));
    }

    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** The menu entry shows today's bookings; 预定 books the free room for 林安 and the day shows it. */
    @Test
    public void bookRoomFromTodaysBookings() throws Exception {
        GongNengActivity menu = Robolectric.buildActivity(GongNengActivity.class).setup().get();
        GongNengActivity.openActivity("会议预定情况", menu);
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(MeetingScheduledConditionActivity.class.getName(), open.getComponent().getClassName());
        MeetingScheduledConditionActivity day = Robolectric.buildActivity(MeetingScheduledConditionActivity.class, open).setup().get();
        final View list = day.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(list).contains("季度经营分析会") && texts(list).contains("行政例会"), 5000);
        // the grid: a cell per room and hour (room + hour * 3); 一号会议室 is taken all day, 洽谈室 free
        RecyclerView grid = day.findViewById(R.id.content);
        assertEquals(0xffffba3f, ((ColorDrawable) grid.getLayoutManager().findViewByPosition(30).findViewById(R.id.v1).getBackground()).getColor());
        assertEquals(0xfffafafa, ((ColorDrawable) grid.getLayoutManager().findViewByPosition(32).findViewById(R.id.v1).getBackground()).getColor());

        day.findViewById(R.id.img_addMeetign).performClick();
        Intent book = shadowOf(day).getNextStartedActivity();
        MeetingScheduledActivity form = Robolectric.buildActivity(MeetingScheduledActivity.class, book).setup().get();
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null, 5000);
        assertEquals(SelectOneStringActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(Arrays.asList("一号会议室", "二号会议室", "洽谈室"), next[0].getStringArrayListExtra("strings"));
        shadowOf(form).receiveResult(next[0], Activity.RESULT_OK, new Intent().putExtra("name", "洽谈室"));

        ((EditText) form.findViewById(R.id.et_meetingName)).setText("预算评审");
        form.findViewById(R.id.tv_meetingTime).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        Dialog times = ShadowDialog.getLatestDialog();
        times.findViewById(R.id.tv_ok_btn).performClick();
        assertEquals("0:00-0:15", ((TextView) form.findViewById(R.id.tv_meetingTime)).getText().toString());

        GridView persons = form.findViewById(R.id.myGridView);
        persons.getAdapter().getView(0, null, persons).findViewById(R.id.roundedImageView).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(SelectPersonNewActivity.class.getName(), pick.getComponent().getClassName());
        ACache.get(form).putList("selectPersonLists", new ArrayList<>(Arrays.asList("林安,1002,")));
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, null);
        ((EditText) form.findViewById(R.id.et_meetingTheme)).setText("年度预算");
        form.findViewById(R.id.tv_confirm).performClick();
        form.findViewById(R.id.tv_reserve).performClick();
        TestServer.waitFor(form::isFinishing, 5000);

        JsonObject meeting = Db.first("meeting", "title", "预算评审");
        assertEquals("3", Db.str(meeting, "roomid"));
        assertEquals(ApiServer.today() + " 00:00:00", Db.str(meeting, "begintime"));
        assertEquals("年度预算", Db.str(meeting, "issue"));
        assertNotNull(Db.first("todo", "personid", "1002", "linkID", Db.str(meeting, "meetid"), "state", "0"));
        shadowOf(day).receiveResult(book, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> texts(list).contains("预算评审"), 5000);
    }

    /** Without a meeting name the booking is refused before anything is sent. */
    @Test
    public void bookingWithoutNameIsRefused() throws Exception {
        MeetingScheduledActivity form = Robolectric.buildActivity(MeetingScheduledActivity.class).setup().get();
        Intent[] next = new Intent[1];
        TestServer.waitFor(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null, 5000);
        shadowOf(form).receiveResult(next[0], Activity.RESULT_OK, new Intent().putExtra("name", "一号会议室"));
        form.findViewById(R.id.tv_reserve).performClick();
        assertEquals("请输入会议名称", ShadowToast.getTextOfLatestToast());
        assertTrue(Db.find("meeting", "personid", "1001").size() == 1);
    }

    /** The texts of the visible views under the view, one a line. */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
