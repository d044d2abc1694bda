/*
 * Robolectric tests of the online-study screens run against the test server. Each test starts the
 * server in setUp and settles it in the @After hook. In between, a test builds activities, polls
 * until list rows load, and then checks both the screens and the server's Db tables. Navigation
 * reuses RegistrationTest's helpers: entry opens what the functions page would, next builds what a
 * screen started, back hands a child's result to its parent, and rows turns a list's visible rows
 * into text. textIn and visibleList read the details screen's content container, where pages share
 * one parent and are told apart by visibility.
 */
package com.syradex.app.training;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.row;
import static com.syradex.app.training.RegistrationTest.WAIT;
import static com.syradex.app.training.RegistrationTest.back;
import static com.syradex.app.training.RegistrationTest.entry;
import static com.syradex.app.training.RegistrationTest.next;
import static com.syradex.app.training.RegistrationTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.AccessoryDetailWebActivity;
import com.syradex.app.activity.OnlineStudyActivity;
import com.syradex.app.activity.OnlineStudyDetailsActivity;
import com.syradex.app.activity.OnlineStudySearchActivity;
import com.syradex.app.activity.SelectOneStringActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** 在线学习: the documents, reading one (recorded with its length), its records, the search by type. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OnlineStudyTest {

    @Before
    public void setUp() throws Exception {
        // The server has to be up before any activity is built, because each screen sends its
        // first request as soon as setup() runs it through onCreate.
        TestServer.start();
    }

    @After
    public void settle() throws InterruptedException {
        // Settling after each test lets replies still owed to this test's screens arrive before
        // the next test starts its own server.
        TestServer.settle();
    }

    /** Opens 在线学习 from the functions page, keeping the controller (the test pauses and resumes the list). */
    private static ActivityController<OnlineStudyActivity> open() throws Exception {
        // setup() takes the activity to resumed, so the document request is already sent on
        // return. The controller is returned instead of the activity so that readingIsRecorded can
        // pause and resume the list.
        return Robolectric.buildActivity(OnlineStudyActivity.class, entry("zhouming", "学习培训", "在线学习")).setup();
    }

    /** Reading a document records the caller's reading when the list shows again; its details show it among the records. */
    @Test
    public void readingIsRecorded() throws Exception {
        ActivityController<OnlineStudyActivity> controller = open();
        OnlineStudyActivity list = controller.get();
        View documents = list.findViewById(R.id.x_recyclerview);
        // The wait polls for at most WAIT (15000 ms) until both document rows are laid out.
        // Reading the list before the reply arrives would find no rows.
        TestServer.waitFor(() -> rows(documents).size() == 2, WAIT);
        // A row's texts arrive joined with newlines, so title, type, created date and modified
        // date form one string in display order.
        assertTrue(rows(documents).get(0).startsWith("员工手册\n制度文件\n创建日期：2024-05-06 10:00:00\n修改日期：2024-05-20 09:30:00"));
        row(documents, "员工手册").findViewById(R.id.img_look).performClick();
        Intent web = shadowOf(list).getNextStartedActivity();
        assertEquals(AccessoryDetailWebActivity.class.getName(), web.getComponent().getClassName());
        // The web viewer gets the api.host system property plus the document path, so this check
        // follows whatever host the test server is bound to.
        assertEquals("http://" + System.getProperty("api.host") + "/study/handbook.pdf", web.getStringExtra("url"));
        // Settling first lets any request started by the tap finish. pause().resume() then stands
        // in for returning from the viewer, which is when the list records the reading.
        TestServer.settle();
        controller.pause().resume();
        // The match must hold the document 13501, person 1001 and type "1" at once. Db.first
        // returns null until such a row is written, so the record is polled for rather than read
        // once.
        TestServer.waitFor(() -> Db.first("study_record", "studyid", "13501", "personid", "1001", "type", "1") != null, WAIT);
        JsonObject reading = Db.first("study_record", "studyid", "13501", "personid", "1001", "type", "1");
        // The stored duration is real elapsed time and varies per run, so only its shape is
        // checked, for example "0分3秒".
        assertTrue(Db.str(reading, "readTotleTime").matches("\\d+分\\d+秒"));

        // ll_item is the row body; unlike img_look, tapping it opens the details screen rather
        // than the viewer.
        row(documents, "员工手册").findViewById(R.id.ll_item).performClick();
        OnlineStudyDetailsActivity details = next(list);
        TestServer.waitFor(() -> "员工手册".equals(textIn(details)), WAIT);
        assertEquals("文档类型：制度文件", ((TextView) details.findViewById(R.id.content).findViewById(R.id.tv_type)).getText().toString());
        // rb_3 switches the details to the browse-records page. The wait covers that page's own
        // request, and it needs both expected person rows, each shown as name then department.
        details.findViewById(R.id.rb_3).performClick();
        TestServer.waitFor(() -> visibleList(details).contains("周明\n(行政部)") && visibleList(details).contains("吴婷\n(运营部)"), WAIT);
        // This duration belongs to a seeded record, not to the reading just written, so it can be
        // matched exactly.
        assertTrue(visibleList(details).contains("浏览时长：5分20秒"));
        // rb_2 shows the revision page, which loads separately, hence another wait.
        details.findViewById(R.id.rb_2).performClick();
        TestServer.waitFor(() -> visibleList(details).contains("修订内容：更新考勤制度章节"), WAIT);
    }

    /** A document's details left before their reply arrives close without a crash. */
    @Test
    public void detailsLeftBeforeTheirReply() throws Exception {
        OnlineStudyActivity list = open().get();
        View documents = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rows(documents).size() == 2, WAIT);
        row(documents, "员工手册").findViewById(R.id.ll_item).performClick();
        // Building the details here from the list's intent, instead of using next, lets the whole
        // lifecycle run to destroy inside the lock below.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(OnlineStudyDetailsActivity.class.getName(), intent.getComponent().getClassName());
        synchronized (Db.class) { // the server answers once the details are closed
            Robolectric.buildActivity(OnlineStudyDetailsActivity.class, intent).setup().pause().stop().destroy();
        }
        // Settling after the lock is released delivers the reply to a destroyed activity. The test
        // passes when that delivery throws nothing.
        TestServer.settle();
    }

    /** A document's records left before their reply arrives close without a crash. */
    @Test
    public void recordsLeftBeforeTheirReply() throws Exception {
        TestServer.login("zhouming");
        // The details are built straight from a studyid extra, so no list is needed to reach them.
        ActivityController<OnlineStudyDetailsActivity> details = Robolectric.buildActivity(OnlineStudyDetailsActivity.class,
                new Intent().putExtra("studyid", "13501")).setup();
        synchronized (Db.class) { // the server answers once the records are closed
            details.get().findViewById(R.id.rb_3).performClick();
            // Idling the main looper runs the work the tab click posted, so the records request is
            // on its way before destroy.
            shadowOf(getMainLooper()).idle();
            details.pause().stop().destroy();
        }
        TestServer.settle();
    }

    /**
     * A document's browse records: a load-more that fails on the network closes its dialog and
     * ends, and the next one brings the page it missed.
     */
    @Test
    public void recordsFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // These add 20 browse records for person 1002, at 09:11 through 09:30. The first page
        // holds the 20 rows awaited below, and the retried load-more must bring exactly one more
        // row, 21 in all.
        for (int i = 1; i <= 20; i++) {
            Db.insert("study_record", "id", Db.row("studyid", "13501", "type", "1", "personid", "1002",
                    "time", "2024-04-01 09:" + (10 + i) + ":00", "changeContext", "", "readTotleTime", "1分0秒"));
        }
        TestServer.login("zhouming");
        OnlineStudyDetailsActivity details = Robolectric.buildActivity(OnlineStudyDetailsActivity.class,
                new Intent().putExtra("studyid", "13501")).setup().get();
        details.findViewById(R.id.rb_3).performClick();
        // The fragment and its backing list are reached by field name through reflection. The wait
        // polls this same list object, so it relies on pages being added into it rather than the
        // field being reassigned.
        Fragment records = ReflectionHelpers.getField(details, "listFragment2");
        List<?> data = ReflectionHelpers.getField(records, "getStudyRecordList2s");
        TestServer.waitFor(() -> data.size() == 20, WAIT);
        RecyclerView list = records.getView().findViewById(R.id.x_recyclerview);
        TestServer.failLoadMore(list);
        // After the failed load-more, the latest dialog must be closed rather than left spinning.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        TestServer.loadMoreAgain(list);
        // Reaching 21 shows the retry asked for the page that failed instead of skipping past it.
        TestServer.waitFor(() -> data.size() == 21, WAIT);
    }

    /** The search's type picker offers 全部 and the types; 操作手册 keeps its documents only. */
    @Test
    public void searchByType() throws Exception {
        OnlineStudyActivity list = open().get();
        View documents = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rows(documents).size() == 2, WAIT);
        // Tapping the search bar opens the search screen rather than editing in place.
        list.findViewById(R.id.rl_input_search).performClick();
        OnlineStudySearchActivity search = next(list);
        search.findViewById(R.id.tv_type).performClick();
        // A one-slot array lets the lambda store the intent it finds, since a lambda may only
        // capture effectively final locals.
        Intent[] types = new Intent[1];
        // The intent is polled because the type picker starts only after the types have loaded.
        TestServer.waitFor(() -> (types[0] = shadowOf(search).getNextStartedActivity()) != null, WAIT);
        assertEquals(SelectOneStringActivity.class.getName(), types[0].getComponent().getClassName());
        // The picker is offered 全部 first and then the document types in this order.
        assertEquals(Arrays.asList("全部", "制度文件", "操作手册"), types[0].getStringArrayListExtra("strings"));
        // receiveResult hands back the "name" extra that SelectOneStringActivity returns, without
        // building that screen. The idle lets the search apply the choice.
        shadowOf(search).receiveResult(types[0], Activity.RESULT_OK, new Intent().putExtra("name", "操作手册"));
        shadowOf(getMainLooper()).idle();
        search.findViewById(R.id.tv_queding).performClick();
        // The search's result goes back to the list, which reloads filtered, leaving one row.
        back(list, search);
        TestServer.waitFor(() -> rows(documents).size() == 1, WAIT);
        assertTrue(rows(documents).get(0).startsWith("收银系统操作指南"));
    }

    /** The title shown by the details' info page. */
    private static String textIn(Activity details) {
        // findViewById returns the first match in the tree, so searching from content keeps a
        // same-id view elsewhere on the screen from being read.
        return ((TextView) details.findViewById(R.id.content).findViewById(R.id.tv_title)).getText().toString();
    }

    /** The texts of the record list the details show now. */
    private static String visibleList(Activity details) {
        // Each page under content that is visible and holds a list adds its rows' List.toString
        // form. Hidden pages add nothing, and with no visible page the result is empty, so the
        // substring checks above see only the current tab.
        StringBuilder out = new StringBuilder();
        ViewGroup content = details.findViewById(R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View page = content.getChildAt(i);
            if (page.getVisibility() == View.VISIBLE && page.findViewById(R.id.x_recyclerview) != null) {
                out.append(rows(page.findViewById(R.id.x_recyclerview)));
            }
        }
        return out.toString();
    }
}
