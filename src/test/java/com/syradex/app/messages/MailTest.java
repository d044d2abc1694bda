/*
 * Drives the chairman's mailbox screens under Robolectric. Each test logs in and opens a screen
 * through PagingTest.open, clicks its real views, and idles the main looper so toasts and dialogs
 * appear. It then checks the rows held in TestServer's database. Steps that send a request wait
 * with TestServer.waitFor, because their outcome is not there right after the click. The shared
 * helpers find views by the text they display, so the assertions depend on the exact strings the
 * screens render.
 */
package com.syradex.app.messages;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.messages.PagingTest.clickRow;
import static com.syradex.app.messages.PagingTest.open;
import static com.syradex.app.messages.PagingTest.shown;
import static com.syradex.app.messages.PagingTest.start;
import static com.syradex.app.messages.PagingTest.text;
import static com.syradex.app.messages.PagingTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.BacklogListActivity;
import com.syradex.app.activity.MailReplyActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The chairman's mail box (董事长信箱) through its screens, from the function menu's entries. */
@RunWith(RobolectricTestRunner.class)
public class MailTest {

    @Before
    public void setUp() throws Exception {
        // One test deletes mail 5001 while another still reads it, and JUnit fixes no method
        // order, so each test relies on this start giving it the seeded data afresh.
        TestServer.start();
    }

    @After
    public void idle() {
        // Runs any work still posted to the main looper, so nothing a test left queued runs during
        // the next test.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * 信件发送: refused without a title, then sent with a file picked as attachment (uploaded to the
     * server, which serves it back) to the head of the company, with a to-do in his list.
     */
    @Test
    public void sendMail() throws Exception {
        // Opens the screen behind the 信件发送 menu entry as the sending account; the returned
        // activity is already created and resumed.
        Activity fa = open("linan", "信件发送");
        // An empty title must only raise a toast; idling lets that toast post before it is read.
        fa.findViewById(R.id.tv_submit).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("请输入信件标题", ShadowToast.getTextOfLatestToast());
        type(fa, R.id.et_title, "办公用品申领");
        type(fa, R.id.et_content, "希望简化办公用品申领流程。");
        // The attachment button opens a chooser dialog; its 文件 entry is found by text in the
        // dialog's views and starts a picker for a result.
        fa.findViewById(R.id.ll_add_attachment).performClick();
        shadowOf(getMainLooper()).idle();
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "文件").performClick();
        Intent pick = shadowOf(fa).getNextStartedActivityForResult().intent;
        File file = File.createTempFile("申领表", ".txt");
        Files.write(file.toPath(), "笔 10支".getBytes(StandardCharsets.UTF_8));
        // The picker is answered with a paths extra holding the temp file; its content was written
        // first, so the server's copy can be compared below.
        shadowOf(fa).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("paths", new ArrayList<>(Arrays.asList(file.getPath()))));
        fa.findViewById(R.id.tv_submit).performClick();
        // Submit uploads and sends; the screen finishing is taken as the sign that both are done,
        // with a limit of 10000 ms.
        TestServer.waitFor(fa::isFinishing, 10000);
        // The mailbox row is found by title and sender person id 1002; its msg_id ties together
        // the unread receiver row, the to-do (smallType 10801, state 0) and the attachment checks.
        JsonObject mail = Db.first("mailbox", "title", "办公用品申领", "personid", "1002");
        String id = Db.str(mail, "msg_id");
        assertNotNull(Db.first("mail_receiver", "msg_id", id, "personid", "1001", "is_read", "0"));
        assertNotNull(Db.first("todo", "personid", "1001", "smallType", "10801", "linkID", id, "state", "0"));
        assertEquals(file.getName(), Db.str(mail, "urlname"));
        // Fetching the stored url with a plain OkHttp call shows the server returns the uploaded
        // bytes unchanged.
        Request get = new Request.Builder().url(Db.str(mail, "url")).build();
        assertEquals("笔 10支", new OkHttpClient().newCall(get).execute().body().string());
        // Logged in as the recipient, the backlog list must show the mail's title, which is the
        // to-do seen from the receiving side.
        TestServer.login("zhouming");
        shown(Robolectric.buildActivity(BacklogListActivity.class).setup().get(), "办公用品申领");
    }

    /** 信件发送: a picture pick that neither decoder can read (no Uri came back) shows its toast and adds nothing. */
    @Test
    public void unreadablePictureAddsNoAttachment() throws Exception {
        Activity fa = open("linan", "信件发送");
        fa.findViewById(R.id.ll_add_attachment).performClick();
        shadowOf(getMainLooper()).idle();
        // Choosing 照片 starts the image picker; answering RESULT_OK with an empty Intent gives the
        // screen no data to decode.
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "照片").performClick();
        Intent pick = shadowOf(fa).getNextStartedActivityForResult().intent;
        shadowOf(fa).receiveResult(pick, Activity.RESULT_OK, new Intent());
        shadowOf(getMainLooper()).idle();
        assertEquals("图片选择失败", ShadowToast.getTextOfLatestToast());
        // The attachment count text stays empty, so no attachment entry was added.
        assertEquals("", ((TextView) fa.findViewById(R.id.tv_fujian_num)).getText().toString());
    }

    /** 未阅信件: the mail opened is read from then on; an empty reply is refused, a reply is kept for its sender. */
    @Test
    public void readAndReplyMail() throws Exception {
        // Opens the unread list as the recipient and clicks the row showing the sender's name.
        Activity list = open("zhouming", "未阅信件");
        clickRow(list, "吴婷");
        Activity details = start(shadowOf(list).getNextStartedActivityForResult().intent);
        shown(details, "关于门店排班的建议");
        // Only opening the details has happened, and the receiver row of mail 5001 for person 1001
        // already reads as read.
        assertEquals("1", Db.str(Db.first("mail_receiver", "msg_id", "5001", "personid", "1001"), "is_read"));

        // The details' reply button starts MailReplyActivity, whose own reply button refuses empty
        // content before sending.
        details.findViewById(R.id.btn_reply).performClick();
        Intent replyIntent = shadowOf(details).getNextStartedActivityForResult().intent;
        Activity reply = start(replyIntent);
        assertEquals(MailReplyActivity.class, reply.getClass());
        reply.findViewById(R.id.btn_reply).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        type(reply, R.id.et_content, "下月起周末排班增加一人。");
        reply.findViewById(R.id.btn_reply).performClick();
        // Once the reply screen finishes, the reply is stored under mail 5001, and an unread
        // system message for person 1004 points at it through mainid.
        TestServer.waitFor(reply::isFinishing, 10000);
        assertNotNull(Db.first("mail_reply", "msg_id", "5001", "replybz", "下月起周末排班增加一人。"));
        assertNotNull(Db.first("system_message", "personid", "1004", "mainid", "5001", "is_read", "0"));
    }

    /**
     * 未阅信件: a load-more that fails on the network closes its dialog and ends, and the next one
     * asks for the same page, so no mail is passed over.
     */
    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // Seeds 21 unread mails, ids 5901 to 5921, for person 1001 on days 1 to 21; together with
        // mail 5001 that makes 22 unread rows, so a load-more is needed.
        for (int i = 1; i <= 21; i++) {
            String id = Integer.toString(5900 + i);
            Db.insert("mailbox", "msg_id", Db.row("msg_id", id, "personid", "1004", "title", "信件" + i, "bz", "",
                    "is_niming", "0", "url", "", "urlname", "", "createtime", String.format("2024-06-%02d 09:00:00", i)));
            Db.insert("mail_receiver", "id", Db.row("msg_id", id, "personid", "1001", "is_read", "0"));
        }
        Activity list = open("zhouming", "未阅信件");
        shown(list, "信件21");
        // The activity's own row list is read by reflection and polled later, so the activity must
        // keep appending to this same List object.
        List<?> rows = ReflectionHelpers.getField(list, "mailBoxReviceList");
        RecyclerView rv = list.findViewById(R.id.x_recyclerview);
        // failLoadMore triggers a load-more whose request fails; after it, no progress dialog may
        // remain.
        TestServer.failLoadMore(rv);
        assertNull(ReflectionHelpers.getField(list, "progDialog"));
        TestServer.loadMoreAgain(rv);
        // Reaching all 22 rows holds only if the retry asks for the page that failed instead of
        // the one after it.
        TestServer.waitFor(() -> rows.size() == 22, 10000);
    }

    /** 信件查询: the sender opens the mail still unread (未阅) and withdraws it. */
    @Test
    public void sentMailWithdrawnWhileUnread() throws Exception {
        // Opens the sent-mail query as the sender of mail 5001.
        Activity list = open("wuting", "信件查询");
        clickRow(list, "关于门店排班的建议");
        Activity details = start(shadowOf(list).getNextStartedActivityForResult().intent);
        shown(details, "未阅");
        View withdraw = details.findViewById(R.id.tv_withdraw);
        // The withdraw control must be visible while the details show 未阅.
        assertEquals(View.VISIBLE, withdraw.getVisibility());
        // Withdraw first asks for confirmation; pressing the positive button sends it, and the
        // screen finishes when the server is done.
        withdraw.performClick();
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(details::isFinishing, 10000);
        // Withdrawing removes both the mailbox row and its receiver rows.
        assertNull(Db.first("mailbox", "msg_id", "5001"));
        assertNull(Db.first("mail_receiver", "msg_id", "5001"));
    }
}
