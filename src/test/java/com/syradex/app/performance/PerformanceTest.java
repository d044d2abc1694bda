/*
 * Walks the performance (绩效) flow through its screens: filing an item list, approving the filing,
 * providing data, self scoring, the leader's approval with its own rewards, rejection and sending
 * back, plus the list, search, "mine" and salary screens. Each test logs in, builds a screen from
 * an intent, acts on its views, and then checks toasts, views and Db rows. Screens are chained by
 * taking the next started intent from the starting screen's shadow and building the target from
 * it, and results go back with receiveResult. Along the way the tests expect the performance state
 * to step through "2", "4", "5", "6", "7" and, on rejection, "8". Text lookups go through the
 * decor-view walk in views, which sees only shown views and matches whole texts.
 */
package com.syradex.app.performance;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.AddPerformanceActivity;
import com.syradex.app.activity.BeiAnApplyActivity;
import com.syradex.app.activity.DataProvideActivity;
import com.syradex.app.activity.EditPerformanceActivity;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.JixiaoBohuiActivity;
import com.syradex.app.activity.MinePerformanceActivity;
import com.syradex.app.activity.PerformanceDetailsActivity;
import com.syradex.app.activity.PerformanceListActivity;
import com.syradex.app.activity.PerformanceSearchActivity;
import com.syradex.app.activity.SalaryBaseInfoActivity;
import com.syradex.app.activity.ZizhujiangchegnActivity;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The performance flow through its screens: filing, approvals, data, self scores, lists, salary. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PerformanceTest {
    /**
     * Each waitFor polls for at most 10000 ms, half of NewsTabTest's limit.
     */
    private static final long WAIT = 10000;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void settle() throws Exception {
        // Runs after every test through @After, failed ones included.
        TestServer.settle();
    }

    /** 当前绩效: the month's items show; an item added through the menu shows too; the filing goes to the leader. */
    @Test
    public void currentPerformanceAddItemAndSubmitFiling() throws Exception {
        login("zhouming");
        // The month is computed when the test runs, so the screen asks for person 1001's
        // performance for the current month, and type 0 opens it for editing.
        PerformanceDetailsActivity details = Robolectric.buildActivity(PerformanceDetailsActivity.class, new Intent()
                .putExtra("type", 0).putExtra("date", DateUtil.getSysTimeType("yyyy-MM")).putExtra("personId", "1001")).setup().get();
        TestServer.waitFor(() -> texts(details).contains("门店销售额达成率"), WAIT);
        assertTrue(texts(details).contains("部门周会组织"));

        // The menu is a PopupWindow, not part of the activity's views, so it is taken from the
        // application shadow as the latest popup.
        details.findViewById(R.id.img_menu).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_add).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        AddPerformanceActivity add = Robolectric.buildActivity(AddPerformanceActivity.class, next).setup().get();
        ((RadioButton) add.findViewById(R.id.rb_kpi)).setChecked(true);
        add.findViewById(R.id.ll_zhibiao).performClick();
        // Waits until the form has started its indicator picker. The picker is never built; its
        // RESULT_OK carrying only a name is fed straight back.
        TestServer.waitFor(() -> shadowOf(add).peekNextStartedActivity() != null, WAIT);
        TestServer.waitFor(() -> shadowOf(add).peekNextStartedActivity() != null, WAIT);
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("name", "客单价提升"));
        // After the pick, the form must fill et_plan_name with 20 by itself, since the test typed
        // nothing there.
        assertEquals("20", ((EditText) add.findViewById(R.id.et_plan_name)).getText().toString());
        add.findViewById(R.id.tv_end_time).performClick();
        // tv_end_time opens the data-supplier picker. Its answer, person 1002, is fed back the
        // same way.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("dataProvideId", "1002").putExtra("dataProvideName", "林安"));
        add.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(add::isFinishing, WAIT);
        // The details screen must show the new item without being rebuilt.
        TestServer.waitFor(() -> texts(details).contains("客单价提升"), WAIT);

        details.findViewById(R.id.tv_1).performClick();
        // tv_1 asks for confirmation in an AlertDialog before it files.
        confirm();
        TestServer.waitFor(() -> "备案提交成功".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        // Filing moves performance 301 to state "2" and must leave no open to-do linked to it.
        assertEquals("2", Db.str(Db.first("performance", "performanceId", "301"), "state"));
        assertTrue(Db.find("todo", "linkID", "301", "state", "0").isEmpty());
    }

    /** A filed item is edited and another deleted through the item's long-press menu. */
    @Test
    public void filedItemsAreEditedAndDeleted() throws Exception {
        login("zhouming");
        PerformanceDetailsActivity details = Robolectric.buildActivity(PerformanceDetailsActivity.class, new Intent()
                .putExtra("type", 0).putExtra("date", today()).putExtra("personId", "1001")).setup().get();
        TestServer.waitFor(() -> texts(details).contains("部门周会组织"), WAIT);
        // Entry 0 of the long-press menu is the edit entry.
        menu(details, "部门周会组织", 0);
        Intent edit = shadowOf(details).getNextStartedActivity();
        EditPerformanceActivity form = Robolectric.buildActivity(EditPerformanceActivity.class, edit).setup().get();
        // The edit form opens with the item's stored data supplier already shown.
        assertEquals("林安", ((TextView) form.findViewById(R.id.tv_end_time)).getText().toString());
        ((EditText) form.findViewById(R.id.et_name)).setText("部门例会组织");
        form.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(form::isFinishing, WAIT);
        // The edit form's result is handed back by hand, with no data, using the edit intent as
        // the request.
        shadowOf(details).receiveResult(edit, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> texts(details).contains("部门例会组织"), WAIT);

        // Entry 1 deletes the item. The Db check shows performance 301 keeps one item, the renamed
        // one.
        menu(details, "门店销售额达成率", 1);
        TestServer.waitFor(() -> !texts(details).contains("门店销售额达成率"), WAIT);
        assertEquals(1, Db.find("performance_item", "performanceId", "301").size());
    }

    /** Mine tab: the months with their scores; a month opens its overview (历史绩效, type 5). */
    @Test
    public void minePerformanceListsMonthsAndOpensOverview() throws Exception {
        login("zhouming");
        MinePerformanceActivity mine = Robolectric.buildActivity(MinePerformanceActivity.class).setup().get();
        TestServer.waitFor(() -> texts(mine).contains("2024年4月"), WAIT);
        // tv_jixiaoyue holds a count ("2") and tv_pingjunfen the average score ("91") of the
        // months listed.
        assertEquals("2", ((TextView) mine.findViewById(R.id.tv_jixiaoyue)).getText().toString());
        assertEquals("91", ((TextView) mine.findViewById(R.id.tv_pingjunfen)).getText().toString());
        assertTrue(texts(mine).contains("自评分93，主管评分94，其他加减2"));
        click(mine, "2024年4月", R.id.ll_item);
        Intent next = shadowOf(mine).getNextStartedActivity();
        // A month row opens the details screen as type 5, the overview, for that month's
        // performance id.
        assertEquals(5, next.getIntExtra("type", 0));
        assertEquals("302", next.getStringExtra("performanceId"));

        PerformanceDetailsActivity overview = Robolectric.buildActivity(PerformanceDetailsActivity.class, next).setup().get();
        TestServer.waitFor(() -> texts(overview).contains("当前状态:已完成"), WAIT);
        assertEquals("96", ((TextView) overview.findViewById(R.id.tv_shijifen)).getText().toString());
        assertEquals("100", ((TextView) overview.findViewById(R.id.tv_zongfen1)).getText().toString());
    }

    /** 我的绩效 closes its loading dialog when the request fails (no server). */
    @Test
    public void minePerformanceFailureClosesTheDialog() throws Exception {
        login("zhouming");
        // The server goes offline only after login, so the login itself succeeds and only the
        // screen's own request fails.
        TestServer.offline();
        Robolectric.buildActivity(MinePerformanceActivity.class).setup();
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), WAIT);
    }

    /** 备案审批: the subordinate's filing passes; the data suppliers get their to-do and the list drops it. */
    @Test
    public void filingApprovalPassesAndLeavesTheList() throws Exception {
        login("zhouming");
        // A bare Activity stands in as the caller, so GongNengActivity.openActivity can be driven
        // by menu name alone. The intent it starts is then read from that caller's shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        GongNengActivity.openActivity("备案审批", home);
        PerformanceListActivity list = Robolectric.buildActivity(PerformanceListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> texts(list).contains("林安"), WAIT);
        click(list, "林安", R.id.ll_item);
        Intent open = shadowOf(list).getNextStartedActivity();
        PerformanceDetailsActivity details = Robolectric.buildActivity(PerformanceDetailsActivity.class, open).setup().get();
        TestServer.waitFor(() -> texts(details).contains("行政费用控制"), WAIT);
        // On a filing under approval, tv_1 opens the approval form.
        details.findViewById(R.id.tv_1).performClick();
        Intent apply = shadowOf(details).getNextStartedActivity();
        BeiAnApplyActivity approval = Robolectric.buildActivity(BeiAnApplyActivity.class, apply).setup().get();
        // The form is submitted as it opens, with no field changed.
        approval.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(approval::isFinishing, WAIT);
        // Passing moves 304 to state "4". It opens exactly one 22007 to-do, for 1001, and leaves
        // no open 22005 to-do for 304.
        assertEquals("4", Db.str(Db.first("performance", "performanceId", "304"), "state"));
        assertEquals(1, Db.find("todo", "personid", "1001", "linkID", "304", "smallType", "22007", "state", "0").size());
        assertTrue(Db.find("todo", "linkID", "304", "smallType", "22005", "state", "0").isEmpty());

        // The approval result makes the details screen finish. Its own result is then passed to
        // the list, which must drop the approved row.
        shadowOf(details).receiveResult(apply, Activity.RESULT_OK, null);
        assertTrue(details.isFinishing());
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> !texts(list).contains("林安"), WAIT);
    }

    /** 数据提供: every item needs its data; the report moves the performance to self scoring. */
    @Test
    public void dataProvideReportsAllItems() throws Exception {
        login("zhouming");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        GongNengActivity.openActivity("数据提供", home);
        PerformanceListActivity list = Robolectric.buildActivity(PerformanceListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> texts(list).contains("吴婷"), WAIT);
        click(list, "吴婷", R.id.ll_item);
        DataProvideActivity data = Robolectric.buildActivity(DataProvideActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> texts(data).contains("陈列维护"), WAIT);
        // views returns EditTexts in layout order, so index 0 and 1 are taken as the first and
        // second item's data fields.
        List<EditText> inputs = views(data, EditText.class);
        inputs.get(0).setText("完成7.6万");
        // With only the first field filled, the report must stop at a toast naming all fields as
        // required.
        data.findViewById(R.id.tv_2).performClick();
        assertEquals("绩效的数据提供内容都必须填写", ShadowToast.getTextOfLatestToast());
        inputs.get(1).setText("每日整理");
        data.findViewById(R.id.tv_2).performClick();
        TestServer.waitFor(data::isFinishing, WAIT);
        // The report moves 307 to state "5" and stores the typed data on item 3071. It also opens
        // a 22006 to-do for the owner, person 1004.
        assertEquals("5", Db.str(Db.first("performance", "performanceId", "307"), "state"));
        assertEquals("完成7.6万", Db.str(Db.first("performance_item", "performanceItemID", "3071"), "data"));
        assertEquals(1, Db.find("todo", "personid", "1004", "linkID", "307", "smallType", "22006", "state", "0").size());
    }

    /** To-do 22006: the owner's self scores, all required, go to the leader for approval. */
    @Test
    public void selfScoresFromTheToDoGoToTheLeader() throws Exception {
        login("linan");
        PerformanceDetailsActivity details = Robolectric.buildActivity(PerformanceDetailsActivity.class, toDo(0, "308", "1002", "2024-04"))
                .setup().get();
        TestServer.waitFor(() -> texts(details).contains("会议纪要及时率"), WAIT);
        // Index 2, not 1, holds the second item's self score, as the selfMark check on item 3082
        // shows; the EditText between them is left as it is.
        List<EditText> inputs = views(details, EditText.class);
        inputs.get(0).setText("45");
        details.findViewById(R.id.tv_2).performClick();
        // One score filled out of the required ones must be refused with a toast.
        assertEquals("所有绩效指标的自评分都必须填写", ShadowToast.getTextOfLatestToast());
        inputs.get(2).setText("48");
        details.findViewById(R.id.tv_2).performClick();
        confirm();
        TestServer.waitFor(details::isFinishing, WAIT);
        // Submitting moves 308 to state "6" and opens a 22009 to-do for 1001, the leader.
        assertEquals("6", Db.str(Db.first("performance", "performanceId", "308"), "state"));
        assertEquals("48", Db.str(Db.first("performance_item", "performanceItemID", "3082"), "selfMark"));
        assertEquals(1, Db.find("todo", "personid", "1001", "linkID", "308", "smallType", "22009", "state", "0").size());
    }

    /** To-do 22009: the leader adds a reward of his own, then approves with his scores; the performance is done. */
    @Test
    public void performanceApprovalWithOwnRewardFinishes() throws Exception {
        login("zhouming");
        PerformanceDetailsActivity details = Robolectric.buildActivity(PerformanceDetailsActivity.class, toDo(4, "305", "1003", today()))
                .setup().get();
        TestServer.waitFor(() -> texts(details).contains("巡店次数"), WAIT);
        details.findViewById(R.id.tv_1).performClick();
        Intent own = shadowOf(details).getNextStartedActivity();
        ZizhujiangchegnActivity reward = Robolectric.buildActivity(ZizhujiangchegnActivity.class, own).setup().get();
        ((EditText) reward.findViewById(R.id.et_name)).setText("巡店发现问题及时");
        ((EditText) reward.findViewById(R.id.et_score)).setText("3");
        ((EditText) reward.findViewById(R.id.et_reason)).setText("本月巡店整改率高");
        reward.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(reward::isFinishing, WAIT);
        // The leader's own reward is stored as a performance_evaluate row with isAdd "0".
        assertEquals("0", Db.str(Db.first("performance_evaluate", "performanceId", "305"), "isAdd"));

        // The details screen is built again from the same to-do intent instead of receiving a
        // result, so the reward must come back from a fresh load.
        PerformanceDetailsActivity again = Robolectric.buildActivity(PerformanceDetailsActivity.class, toDo(4, "305", "1003", today()))
                .setup().get();
        TestServer.waitFor(() -> texts(again).contains("巡店发现问题及时"), WAIT);
        List<EditText> marks = views(again, EditText.class);
        // The leader's mark fields open prefilled: the first with "65", lowered here to "60".
        assertEquals("65", marks.get(0).getText().toString());
        marks.get(0).setText("60");
        again.findViewById(R.id.tv_2).performClick();
        confirm();
        TestServer.waitFor(again::isFinishing, WAIT);
        // Approval moves 305 to state "7". The untouched second item keeps its prefilled "28" as
        // adjusterMark, and no open to-do stays linked to 305.
        assertEquals("7", Db.str(Db.first("performance", "performanceId", "305"), "state"));
        assertEquals("60", Db.str(Db.first("performance_item", "performanceItemID", "3051"), "adjusterMark"));
        assertEquals("28", Db.str(Db.first("performance_item", "performanceItemID", "3052"), "adjusterMark"));
        assertTrue(Db.find("todo", "linkID", "305", "state", "0").isEmpty());
    }

    /** The approver's menu rejects a performance back to self scoring; a reason is required. */
    @Test
    public void rejectionFromTheMenuNeedsAReason() throws Exception {
        login("zhouming");
        PerformanceDetailsActivity details = Robolectric.buildActivity(PerformanceDetailsActivity.class, toDo(4, "305", "1003", today()))
                .setup().get();
        // The menu icon is shown only after the performance has loaded, so its visibility is
        // polled before clicking.
        TestServer.waitFor(() -> details.findViewById(R.id.img_menu).getVisibility() == View.VISIBLE, WAIT);
        details.findViewById(R.id.img_menu).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // For this approver the menu's single entry is the rejection, checked by its label before
        // clicking.
        assertEquals("绩效审批驳回", ((TextView) menu.getContentView().findViewById(R.id.tv_add)).getText().toString());
        menu.getContentView().findViewById(R.id.tv_add).performClick();
        JixiaoBohuiActivity reject = Robolectric.buildActivity(JixiaoBohuiActivity.class, shadowOf(details).getNextStartedActivity())
                .setup().get();
        // With no box ticked and no reason, submitting must give a toast and keep the form open.
        reject.findViewById(R.id.tv_tijiao).performClick();
        assertEquals("请填写驳回原因", ShadowToast.getTextOfLatestToast());
        ((CheckBox) reject.findViewById(R.id.cb_zipingfen)).setChecked(true);
        ((EditText) reject.findViewById(R.id.et_reason)).setText("自评分偏高");
        reject.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(reject::isFinishing, WAIT);
        // Rejecting the self scores moves 305 to state "8" and gives the owner, 1003, a new 22006
        // self-score to-do.
        assertEquals("8", Db.str(Db.first("performance", "performanceId", "305"), "state"));
        assertEquals(1, Db.find("todo", "personid", "1003", "linkID", "305", "smallType", "22006", "state", "0").size());
    }

    /** 绩效退审: a finished performance of a subordinate goes back to approval. */
    @Test
    public void finishedPerformanceIsSentBack() throws Exception {
        login("zhouming");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        GongNengActivity.openActivity("绩效退审", home);
        PerformanceListActivity list = Robolectric.buildActivity(PerformanceListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> texts(list).contains("陈刚"), WAIT);
        click(list, "陈刚", R.id.ll_item);
        PerformanceDetailsActivity details = Robolectric.buildActivity(PerformanceDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> texts(details).contains("运营指标达成"), WAIT);
        details.findViewById(R.id.tv_1).performClick();
        // On a finished performance, tv_1 opens the same rejection form used from the approval
        // menu.
        JixiaoBohuiActivity back = Robolectric.buildActivity(JixiaoBohuiActivity.class, shadowOf(details).getNextStartedActivity())
                .setup().get();
        ((CheckBox) back.findViewById(R.id.cb_jixiao)).setChecked(true);
        ((EditText) back.findViewById(R.id.et_reason)).setText("主管评分需复核");
        back.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(back::isFinishing, WAIT);
        // Sending back the whole performance (cb_jixiao) puts 306 at state "6", waiting for the
        // leader's approval again.
        assertEquals("6", Db.str(Db.first("performance", "performanceId", "306"), "state"));
    }

    /** 数据提供出错: the owner sends the data back to be provided again. */
    @Test
    public void wrongDataGoesBackToTheSuppliers() throws Exception {
        login("linan");
        PerformanceDetailsActivity details = Robolectric.buildActivity(PerformanceDetailsActivity.class, toDo(0, "308", "1002", "2024-04"))
                .setup().get();
        TestServer.waitFor(() -> details.findViewById(R.id.img_menu).getVisibility() == View.VISIBLE, WAIT);
        details.findViewById(R.id.img_menu).performClick();
        // On the owner's to-do, the menu entry sends the data back for supplying; confirm answers
        // its AlertDialog.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_add).performClick();
        confirm();
        // The Db state is polled because the outcome is checked in Db rather than on the screen.
        TestServer.waitFor(() -> "4".equals(Db.str(Db.first("performance", "performanceId", "308"), "state")), WAIT);
        // Item 3081 is marked as not provided, and the supplier 1001 gets a fresh 22007 to-do.
        assertEquals("0", Db.str(Db.first("performance_item", "performanceItemID", "3081"), "isDataProvided"));
        assertEquals(1, Db.find("todo", "personid", "1001", "linkID", "308", "smallType", "22007", "state", "0").size());
    }

    /** 下属绩效: this month's subordinates; the search narrows them by name. */
    @Test
    public void subordinatesListSearchesByName() throws Exception {
        login("zhouming");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        GongNengActivity.openActivity("下属绩效", home);
        PerformanceListActivity list = Robolectric.buildActivity(PerformanceListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Both subordinates must have loaded before searching, or the later check for the dropped
        // name would pass trivially.
        TestServer.waitFor(() -> texts(list).contains("林安") && texts(list).contains("陈刚"), WAIT);
        assertTrue(texts(list).contains("等待绩效审批"));
        list.findViewById(R.id.rl_input_search).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        PerformanceSearchActivity search = Robolectric.buildActivity(PerformanceSearchActivity.class, open).setup().get();
        ((EditText) search.findViewById(R.id.et_content)).setText("林");
        search.findViewById(R.id.tv_queding).performClick();
        // The search screen is not returned through a looper. Its result intent is handed to the
        // list directly, with the search's start intent as the request.
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // The one-character term must leave only the matching subordinate in the list.
        TestServer.waitFor(() -> !texts(list).contains("陈刚"), WAIT);
        assertTrue(texts(list).contains("林安"));
    }

    /** 我的工资: the second password is asked first; the last month's wages show. */
    @Test
    public void salaryAsksTheSecondPassword() throws Exception {
        login("zhouming");
        SalaryBaseInfoActivity salary = Robolectric.buildActivity(SalaryBaseInfoActivity.class).setup().get();
        // The password dialog is expected to be open as soon as the salary screen is created.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPwd)).setText("000000");
        dialog.findViewById(R.id.tvSure).performClick();
        // A wrong second password gives a toast, and the same dialog stays usable for the next
        // try.
        TestServer.waitFor(() -> "二级密码错误".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        ((EditText) dialog.findViewById(R.id.etPwd)).setText("888888");
        dialog.findViewById(R.id.tvSure).performClick();
        // The wages appear only after the correct password, and tv_shifa is polled until it holds
        // 8650.00.
        TestServer.waitFor(() -> "8650.00".equals(((TextView) salary.findViewById(R.id.tv_shifa)).getText().toString()), WAIT);
        assertEquals("总经理", ((TextView) salary.findViewById(R.id.tv_gangwei)).getText().toString());
        assertTrue(texts(salary).contains("基本工资：6000.00"));
    }

    /** Long-presses the item row holding the text and picks the menu entry. */
    private static void menu(Activity activity, String text, int entry) {
        for (TextView view : views(activity, TextView.class)) {
            // The match is on the whole text, unlike NewsTabTest.find, which matches a substring.
            if (text.equals(view.getText().toString())) {
                View row = view;
                // Climbs to the enclosing ll_item. A TextView outside any ll_item would climb past
                // the decor view and fail with an exception rather than the AssertionError below.
                while (row.getId() != R.id.ll_item) {
                    row = (View) row.getParent();
                }
                row.performLongClick();
                PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                assertTrue(menu.isShowing());
                ((ViewGroup) menu.getContentView()).getChildAt(entry).performClick();
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** The intent BacklogListActivity gives a performance to-do. */
    private static Intent toDo(int type, String performanceId, String personId, String date) {
        // Tests pass type 0 for the owner's self-score to-dos and 4 for the leader's approvals.
        // source is always "daiban".
        return new Intent().putExtra("type", type).putExtra("date", date).putExtra("performanceId", performanceId)
                .putExtra("personId", personId).putExtra("source", "daiban");
    }

    private static String today() {
        // Gives the current month in the same yyyy-MM form the first test builds inline.
        return DateUtil.getSysTimeType("yyyy-MM");
    }

    /** Clicks the view of the id that holds the text. */
    private static void click(Activity activity, String text, int id) {
        for (TextView view : views(activity, TextView.class)) {
            if (text.equals(view.getText().toString())) {
                View v = view;
                // Climbs to the ancestor with the given id, so a click on a row goes to its
                // container rather than to the text.
                while (v.getId() != id) {
                    v = (View) v.getParent();
                }
                v.performClick();
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Presses the positive button of the latest AlertDialog. */
    private static void confirm() {
        // Any work the dialog's button posts is run by the idle below. If no AlertDialog was
        // shown, getLatestAlertDialog gives nothing to press and the test fails.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Every text shown in the activity's views. */
    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        // Because views matches subclasses, EditTexts and Buttons add their contents to this list
        // as well.
        for (TextView view : views(activity, TextView.class)) {
            out.add(view.getText().toString());
        }
        return out;
    }

    /** The shown views of the type, in layout order. */
    private static <T extends View> List<T> views(Activity activity, Class<T> type) {
        List<T> out = new ArrayList<>();
        // The walk starts at the activity's decor view, so popups and dialogs, which have their
        // own windows, are not searched.
        collect(activity.getWindow().getDecorView(), type, out);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        // A shown match is added and not descended into, so views of the type nested inside
        // another match are skipped. Hidden groups are still walked, but their children fail
        // isShown.
        if (type.isInstance(view) && view.isShown()) {
            out.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
