/*
 * Exercises the meeting lists of the 会议管理 group for the organiser, an attendee and the records
 * view, working against the meetings named in the class comment. Each test logs in as one person
 * and opens a screen, either through open or by building a details activity with its extras. It
 * then waits for the server's data and taps through sheets and dialogs. Changes are checked both
 * in the server's tables via Db and in the rows shown. open is also the entry point that
 * BookingTest uses.
 */
package com.syradex.app.meetings;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.click;
import static com.syradex.app.TestServer.row;
import static com.syradex.app.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.MeetingIJoinedDetailsActivity;
import com.syradex.app.activity.MeetingIStartedDetailsActivity;
import com.syradex.app.activity.MeetingPersonsActivity;
import com.syradex.app.activity.MeetingRecordDetailsActivity;
import com.syradex.app.activity.MeetingSearchActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 我发起的会议, 我参与的会议, 会议预定记录 and the meeting to-do: lists, search, details, attendees, replies,
 * cancelling and ending. Seed: 季度经营分析会 (4101, 陈刚's, all day today, 周明 replied, 林安 not yet, with
 * 林安's to-do) and 行政例会 (4102, 周明's, today 9:00-10:30).
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingListsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts from a fresh server.
        TestServer.start();
    }

    @After
    public void idle() {
        // Flushes tasks left on the main looper after the test.
        shadowOf(getMainLooper()).idle();
    }

    /** 周明 cancels his meeting of tomorrow from his list, giving the reason the sheet asks for. */
    @Test
    public void startedMeetingCancelledFromList() throws Exception {
        // Tomorrow is now plus 86400000 ms (one day), formatted the way the server stores dates.
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        // Moving 4102 to tomorrow makes it not yet started, which is the state whose sheet offers
        // cancelling.
        Db.set(Db.first("meeting", "meetid", "4102"), "begintime", tomorrow + " 09:00:00", "endtime", tomorrow + " 10:30:00");
        Activity list = open("zhouming", "我发起的会议");
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(rows).contains("行政例会"), 10000);
        // row finds the list row showing the title. It is looked up again after the change because
        // the list rebinds its rows.
        View row = row(rows, "行政例会");
        assertTrue(texts(row).contains("未开始"));
        row.findViewById(R.id.img_operation).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_tijiao).performClick();
        // An empty reason is refused on the spot with a toast.
        assertEquals("请填写撤销原因", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.et_reason)).setText("改期");
        sheet.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(() -> texts(row(rows, "行政例会")).contains("已撤销"), 10000);
        // The reason typed in the sheet is stored on the meeting as delreason.
        assertEquals("改期", Db.str(Db.first("meeting", "meetid", "4102"), "delreason"));
    }

    /** 陈刚 opens his meeting in progress from his list and ends it; 林安's open to-do of it closes. */
    @Test
    public void startedMeetingEndedFromDetails() throws Exception {
        Activity list = open("chengang", "我发起的会议");
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(rows).contains("季度经营分析会"), 10000);
        // 陈刚 organises 4101, which runs all day today, so once its details load the operation
        // reads 结束.
        row(rows, "季度经营分析会").performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MeetingIStartedDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(MeetingIStartedDetailsActivity.class, next).setup().get();
        TextView operation = details.findViewById(R.id.tv_operation);
        TestServer.waitFor(() -> "结束".equals(operation.getText().toString()), 10000);
        operation.performClick();
        // Ending asks for confirmation, and only the positive button goes on.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(details::isFinishing, 10000);
        assertEquals("3", Db.str(Db.first("meeting", "meetid", "4101"), "state"));
        assertEquals("1", Db.str(Db.first("todo", "todoID", "4101"), "state"));
    }

    /** 林安 answers the invitation from the reply button of her list: coming, "准时参会". */
    @Test
    public void joinedMeetingRepliedFromList() throws Exception {
        Activity list = open("linan", "我参与的会议");
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(rows).contains("季度经营分析会"), 10000);
        View row = row(rows, "季度经营分析会");
        // The row shows the meeting as running, together with its organiser's name.
        assertTrue(texts(row).contains("进行中") && texts(row).contains("陈刚"));
        row.findViewById(R.id.img_operation).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet opens already filled with 准时参会, so submitting needs no typing.
        assertEquals("准时参会", ((EditText) sheet.findViewById(R.id.et_content)).getText().toString());
        sheet.findViewById(R.id.tv_tijiao).performClick();
        // After the reply succeeds, the whole list screen finishes; it does not refresh.
        TestServer.waitFor(list::isFinishing, 10000);
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        JsonObject reply = Db.first("meeting_person", "meetid", "4101", "personid", "1002");
        // ifcome "1" records coming. Replying also closes her to-do for 4101.
        assertEquals("1", Db.str(reply, "ifcome"));
        assertEquals("1", Db.str(Db.first("todo", "todoID", "4101"), "state"));
    }

    /**
     * 林安's to-do (smallType 41001) opens the meeting as BacklogListActivity does: its topics, its
     * attendees (her opening it marks it read), and a reply of not coming, refused without a reason.
     */
    @Test
    public void toDoOpensMeetingToReply() throws Exception {
        TestServer.login("linan");
        // The details are opened by the meetingid extra alone.
        Activity details = Robolectric.buildActivity(MeetingIJoinedDetailsActivity.class,
                new Intent().putExtra("meetingid", "4101")).setup().get();
        View shown = details.getWindow().getDecorView();
        TestServer.waitFor(() -> texts(shown).contains("会议室：一号会议室"), 10000);
        // The topics and the 1/2 count are looked for anywhere in the decor view.
        assertTrue(texts(shown).contains("销售回顾\n") && texts(shown).contains("下季计划\n") && texts(shown).contains("1/2"));

        details.findViewById(R.id.ll_persons).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(MeetingPersonsActivity.class.getName(), next.getComponent().getClassName());
        Activity persons = Robolectric.buildActivity(MeetingPersonsActivity.class, next).setup().get();
        View people = persons.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(people).contains("林安"), 10000);
        assertTrue(texts(row(people, "周明")).contains("参加\n") && texts(row(people, "周明")).contains("准时参会"));
        // 周明 has replied that he is coming, with his text. 林安 has not replied but shows as read,
        // because she has just opened the details.
        assertTrue(texts(row(people, "林安")).contains("未回复") && texts(row(people, "林安")).contains("已阅"));

        details.findViewById(R.id.tv_operation).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RadioGroup) sheet.findViewById(R.id.radioGroup)).check(R.id.rb_fou);
        sheet.findViewById(R.id.tv_tijiao).performClick();
        assertEquals("请填写回复内容", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.et_content)).setText("出差");
        sheet.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(details::isFinishing, 10000);
        // ifcome "2" records not coming.
        assertEquals("2", Db.str(Db.first("meeting_person", "meetid", "4101", "personid", "1002"), "ifcome"));
    }

    /** 会议预定记录 holds every booking; the search keeps those matching its keyword; a row opens read-only. */
    @Test
    public void recordsSearchedAndOpened() throws Exception {
        Activity records = open("zhouming", "会议预定记录");
        View rows = records.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(rows).contains("季度经营分析会") && texts(rows).contains("行政例会"), 10000);
        // Tapping the search field starts MeetingSearchActivity rather than filtering in place.
        records.findViewById(R.id.et_content).performClick();
        Intent ask = shadowOf(records).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(MeetingSearchActivity.class, ask).setup().get();
        ((EditText) search.findViewById(R.id.et_content)).setText("例会");
        search.findViewById(R.id.tv_queding).performClick();
        // The search screen's result intent is handed to the records screen, which reloads with
        // the keyword.
        shadowOf(records).receiveResult(ask, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // Only 行政例会 contains 例会, so the other meeting leaving the list shows the filter took
        // effect.
        TestServer.waitFor(() -> !texts(rows).contains("季度经营分析会"), 10000);
        row(rows, "行政例会").performClick();
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(MeetingRecordDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(MeetingRecordDetailsActivity.class, next).setup().get();
        View shown = details.getWindow().getDecorView();
        TestServer.waitFor(() -> texts(shown).contains("会议室：二号会议室"), 10000);
        assertTrue(texts(shown).contains("备注：无") && texts(shown).contains("预定部门：行政部"));
        // Record details are read-only: the bottom bar ll_bottom is not shown.
        assertFalse(details.findViewById(R.id.ll_bottom).isShown());
    }

    /** Logs the person in and opens the entry of the 会议管理 group on the functions page. */
    static Activity open(String account, String entry) throws Exception {
        // The login comes first, so the menu and the screen it opens load as this account.
        TestServer.login(account);
        GongNengActivity menu = Robolectric.buildActivity(GongNengActivity.class).setup().get();
        // The group tile opens a dialog whose grid lists the group's entries; the entry is then
        // clicked by its text.
        click(menu.findViewById(R.id.myGridView3), "会议管理");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.myGridView), entry);
        Intent next = shadowOf(menu).getNextStartedActivity();
        // The entry's intent is only recorded, so the activity it names is built from it. The
        // unchecked cast holds only if that name is an Activity class.
        return (Activity) Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }
}
