/*
 * Drives the system-message screens under Robolectric against the local test server, with a fresh
 * login before each test. It checks both what the screens show and what the server's database
 * records afterwards. Each test builds a screen and waits for its list reply through the shared
 * PagingTest helpers. It then taps a row by its visible text and polls until the started screen,
 * toast or changed database row appears, because replies arrive on other threads.
 */
package com.syradex.app.messages;

import static com.syradex.app.messages.PagingTest.clickRow;
import static com.syradex.app.messages.PagingTest.shown;
import static com.syradex.app.messages.PagingTest.start;
import static com.syradex.app.messages.PagingTest.text;
import static com.syradex.app.messages.PagingTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.NewResourceNoticeDetailActivity;
import com.syradex.app.activity.PerformanceDetailsActivity;
import com.syradex.app.activity.SystemMessagesActivity;
import com.syradex.app.activity.SystemMessagesAllActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** System messages: the home badge's screen (unread / read / all tabs, with search) and the Mine tab's list. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessagesTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.login("zhouming");
    }

    @After
    public void settle() throws InterruptedException {
        TestServer.settle(); // a late list reply would otherwise reach the next test's screens
    }

    /** The unread tab lists the unread messages; opening the notice one reads it and opens the notice. */
    @Test
    public void openUnreadNotice() throws Exception {
        Activity messages = Robolectric.buildActivity(SystemMessagesActivity.class).setup().get();
        shown(messages, "系统升级通知");
        clickRow(messages, "公告：五一假期安排");
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line can still take it; the poll gives up after 10000 ms.
        TestServer.waitFor(() -> shadowOf(messages).peekNextStartedActivity() != null, 10000);
        Intent notice = shadowOf(messages).getNextStartedActivity();
        assertEquals(NewResourceNoticeDetailActivity.class.getName(), notice.getComponent().getClassName());
        // The notice row passes notice id 71 as a string extra, not an int.
        assertEquals("71", notice.getStringExtra("noticeid"));
        // Opening the row also marks message 5001 read on the server, so its is_read column holds
        // the string "1".
        assertEquals("1", Db.str(Db.first("system_message", "messageid", "5001"), "is_read"));
    }

    /** The search screen's keyword narrows the unread tab it was opened from. */
    @Test
    public void searchUnreadMessages() throws Exception {
        Activity messages = Robolectric.buildActivity(SystemMessagesActivity.class).setup().get();
        shown(messages, "公告：五一假期安排");
        messages.findViewById(R.id.llSearch).performClick();
        // Robolectric only records the started intent, so the search screen is built by hand from
        // it.
        Activity search = start(shadowOf(messages).getNextStartedActivity());
        type(search, R.id.etSearch, "系统");
        search.findViewById(R.id.tvQueding).performClick();
        // Waiting for a row that does not match the keyword to vanish proves the filtered reply
        // has arrived; checking the matching row alone could pass on the old list.
        TestServer.waitFor(() -> text(messages.getWindow().getDecorView(), "公告：五一假期安排") == null, 10000);
        shown(messages, "系统升级通知");
        // The keyword typed on the search screen is echoed in the messages screen's own search
        // bar.
        assertEquals("系统", ((TextView) messages.findViewById(R.id.tvSearch)).getText().toString());
    }

    /** 我的消息 (Mine tab): all messages, read ones too; one only to be seen on the PC says so. */
    @Test
    public void allMessagesFromMineTab() throws Exception {
        Activity all = Robolectric.buildActivity(SystemMessagesAllActivity.class).setup().get();
        shown(all, "积分到账提醒");
        clickRow(all, "系统升级通知");
        // A PC-only message opens no screen on the phone, so the toast is the only visible effect.
        TestServer.waitFor(() -> "请在PC端查看".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The PC-only message is still marked read, as row 5002 shows.
        assertEquals("1", Db.str(Db.first("system_message", "messageid", "5002"), "is_read"));
    }

    /** A performance message whose title has no [date] still opens the performance details. */
    @Test
    public void performanceMessageWithoutDate() throws Exception {
        // Inserts a type-22 message with an empty linkid and a title with no bracketed date, for
        // personid 1001, with is_read "0" and is_new "1".
        Db.insert("system_message", "messageid", Db.row("personid", "1001", "messagetype", "22", "msgindex", "22001",
                "mainid", "9", "linkid", "", "title", "绩效考核结果已出", "time", "2024-05-20 09:00:00", "is_read", "0", "is_new", "1"));
        Activity all = Robolectric.buildActivity(SystemMessagesAllActivity.class).setup().get();
        clickRow(all, "绩效考核结果已出");
        TestServer.waitFor(() -> shadowOf(all).peekNextStartedActivity() != null, 10000);
        Intent details = shadowOf(all).getNextStartedActivity();
        assertEquals(PerformanceDetailsActivity.class.getName(), details.getComponent().getClassName());
        // With no date in the title, the date extra is the empty string rather than absent.
        assertEquals("", details.getStringExtra("date"));
    }
}
