/*
 * Robolectric tests of the work-report screens against TestServer and its Db. Each test logs in a
 * seeded account and reaches a screen either through the functions menu via open or by building
 * the activity directly. It then drives views with clicks and typed text, waits for server-filled
 * lists, and checks toasts, dialogs, the next screen or Db rows. open and next move from screen to
 * screen by taking the intent the current activity started and building its target with that
 * intent, much as Android would. TestServer is started before each test and settled after it.
 */
package com.syradex.app.worklog;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.click;
import static com.syradex.app.TestServer.row;
import static com.syradex.app.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.worklog.WorklogAllListSearchActivity;
import com.syradex.app.activity.worklog.WorklogDetailActivity;
import com.syradex.app.activity.worklog.WorklogDetailedListActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * 工作日报: today's report (menu 今日日报, to-do 14101), 我的日报, 日报汇总 with its search and a person's
 * reports. Seed (seed-worklog.json): 林安's submitted reports of today (9001) and 2024-05-20 (9002),
 * 陈刚's saved draft of today (9003) with his to-do 9004.
 */
@RunWith(RobolectricTestRunner.class)
public class WorklogTest {
    /**
     * Passed as the limit to every TestServer.waitFor call in this class.
     */
    static final long WAIT = 20000;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so login, Db and the seed are in place before any screen is
        // built.
        TestServer.start();
    }

    @After
    public void idle() throws InterruptedException {
        TestServer.settle();
    }

    /** 陈刚 opens his saved draft from 今日日报, adds an entry at 09:00 and submits; his to-do closes. */
    @Test
    public void draftCompletedAndSubmitted() throws Exception {
        // open logs in as chengang and goes through the menu group and its dialog entry, so this
        // also tests the menu path to 今日日报.
        Activity log = open("chengang", "工作日报", "今日日报");
        View rv = log.findViewById(R.id.rv);
        // The rows come from the server, so the test waits for the draft's text before clicking
        // anything in the list.
        TestServer.waitFor(() -> texts(rv).contains("巡查东城店"), WAIT);
        // Clicking the slot's ivgroupBtn adds an entry row under it, and the wait expects two
        // entry rows after the click.
        row(rv, "09:00-10:00").findViewById(R.id.ivgroupBtn).performClick();
        TestServer.waitFor(() -> entries(rv) == 2, WAIT);
        // The new entry is the child directly after the 09:00-10:00 header row, hence the index
        // plus one.
        View entry = ((ViewGroup) rv).getChildAt(indexOf(rv, "09:00-10:00") + 1);
        ((EditText) entry.findViewById(R.id.etContent)).setText("审核门店报表");
        ((EditText) entry.findViewById(R.id.etTime)).setText("30");
        // This choice is what the saved items JSON checked below should record as efficiency "1".
        entry.findViewById(R.id.tvBoxCenter).performClick();
        log.findViewById(R.id.tvUpdate).performClick();
        // tvSure on the confirm dialog is what sends the submission.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        // Waits until the latest dialog has a tvContent view, which the result dialog read on the
        // next lines has.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null, WAIT);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) done.findViewById(R.id.tvContent)).getText().toString().contains("日报提交成功"));
        done.findViewById(R.id.tvSure).performClick();
        // Dismissing the success dialog finishes the report screen.
        assertTrue(log.isFinishing());

        // Submitting marks the draft 是, stores the new entry with its content, cost and
        // efficiency, and sets the linked to-do's state to "1".
        JsonObject saved = Db.first("worklog", "id", "9003");
        assertEquals("是", Db.str(saved, "is_submit"));
        assertTrue(Db.str(saved, "items").contains("{\"content\":\"审核门店报表\",\"cost\":\"30\",\"efficiency\":\"1\"}"));
        assertEquals("1", Db.str(Db.first("todo", "todoID", "9004"), "state"));
    }

    /** 周明's new report: nothing written or a half-filled entry is refused; saving keeps the draft. */
    @Test
    public void incompleteReportRefusedButSaved() throws Exception {
        TestServer.login("zhouming");
        // Built with no intent, so 周明 gets a new empty report rather than an existing one.
        Activity log = Robolectric.buildActivity(WorklogDetailActivity.class).setup().get();
        View rv = log.findViewById(R.id.rv);
        TestServer.waitFor(() -> texts(rv).contains("08:00-09:00"), WAIT);
        // With no entry rows, the submit is refused with a toast.
        submit(log);
        assertEquals("您未填写任何日报", ShadowToast.getTextOfLatestToast());

        row(rv, "08:00-09:00").findViewById(R.id.ivgroupBtn).performClick();
        TestServer.waitFor(() -> entries(rv) == 1, WAIT);
        View entry = ((ViewGroup) rv).getChildAt(indexOf(rv, "08:00-09:00") + 1);
        ((EditText) entry.findViewById(R.id.etContent)).setText("审阅经营报表");
        // The entry has content but no time, so it still counts as unfilled.
        submit(log);
        assertEquals("您有未填写的内容", ShadowToast.getTextOfLatestToast());

        // Saving has no completeness check: the half-filled entry is stored as a draft marked 否.
        log.findViewById(R.id.tvSave).performClick();
        TestServer.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        JsonObject draft = Db.first("worklog", "personid", "1001");
        assertEquals("否", Db.str(draft, "is_submit"));
        assertTrue(Db.str(draft, "items").contains("审阅经营报表"));
    }

    /** 林安's 我的日报 shows today's submitted report; opening it shows the report read-only. */
    @Test
    public void myListOpensTodaysReport() throws Exception {
        Activity list = open("linan", "工作日报", "我的日报");
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(rows).contains("已提交"), WAIT);
        // With 40 minutes of work logged, the list row shows a blank-time share of 25.0％.
        assertTrue(texts(rows).contains("空白时间占比:25.0％"));
        row(rows, "已提交").performClick();
        Activity log = next(list);
        View shown = log.getWindow().getDecorView();
        TestServer.waitFor(() -> texts(shown).contains("工作事项：整理会议纪要"), WAIT);
        assertTrue(texts(shown).contains("工作时长：40分钟") && texts(shown).contains("中"));
        assertEquals("空白时间占比25％ 低效占比0％ 加班时长0分钟", ((TextView) log.findViewById(R.id.tvHint)).getText().toString());
        // clUpdate is hidden, so a submitted report opens read-only.
        assertEquals(View.GONE, log.findViewById(R.id.clUpdate).getVisibility());
    }

    /**
     * 日报汇总: a load-more that fails on the network closes its dialog and ends, and the next one asks
     * for the same page, so no person is passed over.
     */
    @Test
    public void summaryFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // Fifteen more active people in company 1 push the summary past its first page of 20.
        for (int i = 1; i <= 15; i++) {
            Db.insert("person", "personid", Db.row("personname", "员工" + i, "companyid", "1", "deptid", "11", "storeid", "",
                    "status", "1", "imageurl", ""));
        }
        Activity summary = open("zhouming", "工作日报", "日报汇总");
        // This is the activity's own list object, so the waits below see it grow as pages are
        // appended.
        List<?> data = ReflectionHelpers.getField(summary, "worklogAll2s");
        TestServer.waitFor(() -> data.size() == 20, WAIT);
        RecyclerView list = summary.findViewById(R.id.x_recyclerview);
        // After the failed load-more, progDialog must be back to null, meaning the dialog was
        // closed.
        TestServer.failLoadMore(list);
        assertNull(ReflectionHelpers.getField(summary, "progDialog"));
        TestServer.loadMoreAgain(list);
        // Only when the retried page is the one that failed does the list hold every active person
        // of company 1, with none skipped.
        TestServer.waitFor(() -> data.size() == Db.find("person", "companyid", "1", "status", "1").size(), WAIT);
    }

    /** 周明's 日报汇总 searched for 林安, then her reports, then the one of 2024-05-20. */
    @Test
    public void summarySearchedDownToOneReport() throws Exception {
        Activity summary = open("zhouming", "工作日报", "日报汇总");
        View rows = summary.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(rows).contains("周明"), WAIT);
        summary.findViewById(R.id.tv_search).performClick();
        // peek leaves the intent queued for next() and keeps the request intent that receiveResult
        // needs below.
        Intent asked = shadowOf(summary).peekNextStartedActivityForResult().intent;
        Activity search = next(summary);
        assertTrue(search instanceof WorklogAllListSearchActivity);
        ((EditText) search.findViewById(R.id.et_content)).setText("林安");
        search.findViewById(R.id.tv_queding).performClick();
        // Robolectric does not route results between separately built activities, so the search
        // result is handed back by hand.
        shadowOf(summary).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The search replaces the rows: 周明 must disappear and 林安 appear.
        TestServer.waitFor(() -> !texts(rows).contains("周明") && texts(rows).contains("林安"), WAIT);

        row(rows, "林安").performClick();
        Activity reports = next(summary);
        assertTrue(reports instanceof WorklogDetailedListActivity);
        assertEquals("林安的日报明细", ((TextView) reports.findViewById(R.id.tv_title)).getText().toString());
        View days = reports.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(days).contains("2024-05-20"), WAIT);
        row(days, "2024-05-20").performClick();
        Activity log = next(reports);
        View shown = log.getWindow().getDecorView();
        TestServer.waitFor(() -> texts(shown).contains("工作事项：整理来访记录"), WAIT);
        assertEquals("2024-05-20", ((TextView) log.findViewById(R.id.tvDate)).getText().toString());
        assertTrue(texts(shown).contains("加班时长30分钟"));
    }

    private static void submit(Activity log) {
        log.findViewById(R.id.tvUpdate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        // Runs the queued main-looper work so the refusal toast exists before the caller reads it.
        shadowOf(getMainLooper()).idle();
    }

    /** The number of entry rows shown (the rows with a content field). */
    private static int entries(View list) {
        // Only attached child views are counted, and header rows lack etContent, so only entry
        // rows add one.
        int n = 0;
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            n += ((ViewGroup) list).getChildAt(i).findViewById(R.id.etContent) != null ? 1 : 0;
        }
        return n;
    }

    private static int indexOf(View list, String text) {
        // Position of the matching row among the list's attached children, used to reach the entry
        // row after it.
        return ((ViewGroup) list).indexOfChild(row(list, text));
    }

    /** Logs in and opens the entry of the functions page's group as its dialog does. */
    @SuppressWarnings("unchecked")
    static Activity open(String account, String group, String entry) throws Exception {
        TestServer.login(account);
        GongNengActivity menu = Robolectric.buildActivity(GongNengActivity.class).setup().get();
        // Clicking a group in myGridView3 opens a dialog of that group's entries.
        click(menu.findViewById(R.id.myGridView3), group);
        // A null entry means the group click starts the screen itself, with no dialog.
        if (entry != null) {
            click(ShadowDialog.getLatestDialog().findViewById(R.id.myGridView), entry);
        }
        return next(menu);
    }

    /** Opens the screen the activity started last, with its intent, as Android would. */
    @SuppressWarnings("unchecked")
    static Activity next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity takes the intent off the queue, so each call returns the next
        // screen started.
        Intent next = shadowOf(from).getNextStartedActivity();
        // The class comes from the intent's component name, and the intent is passed on, so the
        // screen gets the extras its caller set.
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }
}
