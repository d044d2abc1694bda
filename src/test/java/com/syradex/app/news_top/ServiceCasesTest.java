/*
 * Drives the service-case screens under Robolectric and checks both what they show and the Db rows
 * written behind them. Each test logs in as the user it needs, builds screens with Robolectric,
 * and moves between them by taking the next started intent from a shadow activity and passing it
 * to NewsTabTest.start. Results go back through receiveResult or returnTo. The view helpers and
 * WAIT come from NewsTabTest, so its 20000 ms poll limit and its text matching by contains apply
 * here too. The tests expect state "0" on rows still waiting and "1" once the manager has
 * approved.
 */
package com.syradex.app.news_top;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.click;
import static com.syradex.app.TestServer.login;
import static com.syradex.app.TestServer.text;
import static com.syradex.app.news_top.NewsTabTest.WAIT;
import static com.syradex.app.news_top.NewsTabTest.clickRow;
import static com.syradex.app.news_top.NewsTabTest.find;
import static com.syradex.app.news_top.NewsTabTest.start;
import static com.syradex.app.news_top.NewsTabTest.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.BacklogListActivity;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.SelectOneStringActivity;
import com.syradex.app.activity.SelectResponsibleActivity3;
import com.syradex.app.activity.ServiceCasesApprovalActivity;
import com.syradex.app.activity.ServiceCasesApprovalDetailsActivity;
import com.syradex.app.activity.fuwuanli.FuwuanliCultureActivity;
import com.syradex.app.activity.fuwuanli.FuwuanliDetailActivity;
import com.syradex.app.activity.fuwuanli.FuwuanliListActivity;
import com.syradex.app.activity.fuwuanli.FuwuanliUpActivity;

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

/** Service cases (服务案例, function menu / home grid 14): the list, a case, a report, and its approval (to-do 50001). */
@RunWith(RobolectricTestRunner.class)
public class ServiceCasesTest {

    /**
     * Only the server is started here; the login is left to each test because the reporter and the
     * manager are different users.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test through @After, failed ones included.
        TestServer.settle();
    }

    /** The function menu's 服务案例 lists the caller's cases; a case opens in full. */
    @Test
    public void listOpensCase() throws Exception {
        login("zhouming");
        // setup() drives the menu screen through create, start and resume, so its grid has an
        // adapter to read.
        GongNengActivity menu = Robolectric.buildActivity(GongNengActivity.class).setup().get();
        AdapterView<?> grid = menu.findViewById(R.id.myGridView3);
        // Each cell's view is built from the adapter only to read its tv_name label. Every cell
        // whose label starts with 服务案例 is clicked, because the loop does not stop at the first
        // match. If no cell matches, nothing is started, and start below fails on the null intent.
        for (int i = 0; i < grid.getCount(); i++) {
            if (((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.tv_name)).getText().toString().startsWith("服务案例")) {
                grid.performItemClick(null, i, 0);
            }
        }
        // Clicks post work to the main looper, so it is run before asking which activity was
        // started.
        shadowOf(getMainLooper()).idle();
        Activity cases = start(shadowOf(menu).getNextStartedActivity(), FuwuanliListActivity.class);
        View list = cases.findViewById(R.id.x_recyclerview);
        waitShown(list, "耐心解答顾客退换货问题");
        // find matches by substring, so part of a longer text on another row is enough.
        assertNotNull(find(list, "店长亲眼目睹"));
        // clickRow climbs from the matched text to the nearest view with a click listener, which
        // is the row itself.
        Activity detail = start(clickRow(list, "雨天为顾客送伞"), FuwuanliDetailActivity.class);
        // The detail fills in after its request returns, so the title is polled instead of read
        // once.
        TestServer.waitFor(() -> "雨天为顾客送伞".equals(text(detail, R.id.tvDetailTitle)), WAIT);
        assertEquals("责任人：吴婷", text(detail, R.id.tvDetailPeople));
        assertEquals("林安", text(detail, R.id.tvDetailName));
        assertEquals("涉及企业文化：服务宗旨", text(detail, R.id.tvDetailCulture));
    }

    /** A report needs its fields (a toast names the first one missing); sent, it shows in the list and waits for the manager. */
    @Test
    public void reportCase() throws Exception {
        login("linan");
        FuwuanliListActivity cases = Robolectric.buildActivity(FuwuanliListActivity.class).setup().get();
        click(cases.findViewById(R.id.rlBtn));
        Intent upIntent = shadowOf(cases).getNextStartedActivity();
        FuwuanliUpActivity up = start(upIntent, FuwuanliUpActivity.class);
        // Submitting an empty form must stop at the first missing field, the title.
        click(up.findViewById(R.id.tvBtn));
        assertEquals("请输入事件标题", ShadowToast.getTextOfLatestToast());
        ((EditText) up.findViewById(R.id.etTitle)).setText("主动帮顾客搬货");

        click(up.findViewById(R.id.llPeople));
        // The responsible-person picker is never built. Its intent is only checked, and RESULT_OK
        // with personid 1004 is fed straight back as if a person had been chosen.
        assertEquals(SelectResponsibleActivity3.class.getName(), shadowOf(up).getNextStartedActivity().getComponent().getClassName());
        shadowOf(up).receiveResult(new Intent(up, SelectResponsibleActivity3.class), Activity.RESULT_OK,
                new Intent().putExtra("personid", "1004").putExtra("personname", "吴婷"));

        click(up.findViewById(R.id.llCulture));
        Activity culture = start(shadowOf(up).getNextStartedActivity(), FuwuanliCultureActivity.class);
        // Each clickRow toggles one culture value. The label expected afterwards joins them with a
        // comma in click order: 服务理念 then 团队理念.
        clickRow(culture.findViewById(R.id.rvCulture), "服务理念");
        clickRow(culture.findViewById(R.id.rvCulture), "团队理念");
        click(culture.findViewById(R.id.tvSure));
        // The picker's result only reaches the form once returnTo hands it back.
        returnTo(up, culture);
        assertEquals("服务理念,团队理念", text(up, R.id.tvCulture));

        click(up.findViewById(R.id.llPraise));
        Activity praise = start(shadowOf(up).getNextStartedActivity(), SelectOneStringActivity.class);
        // The praise picker is finished with whatever it preselects, so no choice is made here.
        click(praise.findViewById(R.id.tv_finish));
        returnTo(up, praise);
        ((EditText) up.findViewById(R.id.etContent)).setText("顾客买了两箱水，店员帮忙搬到车上。");

        click(up.findViewById(R.id.tvBtn));
        // The form finishes itself only after the server accepts the report.
        TestServer.waitFor(up::isFinishing, WAIT);
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        // Handing the form's result to the list is what makes the new case appear there.
        returnTo(cases, up);
        waitShown(cases.findViewById(R.id.x_recyclerview), "主动帮顾客搬货");
        JsonObject c = Db.first("fuwuanli", "title", "主动帮顾客搬货");
        assertEquals("1", Db.str(c, "typeid"));
        // The to-do must point at the new case: its linkID equals the newsId the server gave the
        // fuwuanli row, and it is addressed to person 1001, open, with type 50001.
        assertNotNull(Db.first("todo", "personid", "1001", "smallType", "50001", "linkID", Db.str(c, "newsId"), "state", "0"));
    }

    /** The manager's to-do lists the case; its approval asks for a remark, then shares it, closes the to-do and tells the reporter. */
    @Test
    public void approveCase() throws Exception {
        login("zhouming");
        Activity todos = Robolectric.buildActivity(BacklogListActivity.class).setup().get();
        EditText search = todos.findViewById(R.id.et_content);
        search.setText("服务案例");
        // The search runs on the keyboard's search action, not on each typed character, so the
        // action is sent by hand.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitShown(todos.findViewById(R.id.x_recyclerview), "雨天为顾客送伞");
        ServiceCasesApprovalActivity waiting = start(clickRow(todos.findViewById(R.id.x_recyclerview), "雨天为顾客送伞"),
                ServiceCasesApprovalActivity.class);
        View list = waiting.findViewById(R.id.x_recyclerview);
        waitShown(list, "雨天为顾客送伞");
        View row = find(list, "雨天为顾客送伞");
        ((View) row.getParent()).findViewById(R.id.img_shenhe).performClick();
        Intent detailIntent = shadowOf(waiting).getNextStartedActivity();
        ServiceCasesApprovalDetailsActivity detail = start(detailIntent, ServiceCasesApprovalDetailsActivity.class);
        TestServer.waitFor(() -> "事件门店：东城店".equals(text(detail, R.id.tv_storename)), WAIT);
        // The remark dialog is expected to be open as soon as the detail has loaded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Pressing OK with no remark must give a toast and keep the dialog open for the second
        // try.
        click(dialog.findViewById(R.id.tv_ok));
        assertEquals("请输入意见", ShadowToast.getTextOfLatestToast());
        ((RadioButton) dialog.findViewById(R.id.rb_yes)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.et_content)).setText("同意分享");
        click(dialog.findViewById(R.id.tv_ok));
        TestServer.waitFor(detail::isFinishing, WAIT);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The approval list refreshes from the returned result, and the approved case must then
        // drop out of it.
        returnTo(waiting, detail);
        TestServer.waitFor(() -> find(list, "雨天为顾客送伞") == null, WAIT);
        // One approval touches four tables. Case 2301 and its to-do 2401 go to state "1", and a
        // service_case row reuses id 2301. Person 1002 gets a message of index 50002 about it.
        assertEquals("1", Db.str(Db.first("fuwuanli", "newsId", "2301"), "state"));
        assertEquals("1", Db.str(Db.first("todo", "todoID", "2401"), "state"));
        assertNotNull(Db.first("service_case", "id", "2301"));
        assertNotNull(Db.first("system_message", "personid", "1002", "msgindex", "50002", "mainid", "2301"));
    }

    /**
     * 服务案例审批: a load-more that fails on the network closes its dialog and ends, and the next one
     * asks for the same page, so no case is passed over.
     */
    @Test
    public void approvalFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // These 20 rows wait on approver 1001 with state "0" and are added to the seeded ones, so
        // the pending rows outnumber one page.
        for (int i = 1; i <= 20; i++) {
            Db.insert("fuwuanli", "newsId", Db.row("title", "案例" + i, "caseTime", "2024-06-01", "caseBz", "", "creatorid", "1002",
                    "casemanager", "1004", "typeid", "1", "spid", "1001", "state", "0"));
        }
        login("zhouming");
        ServiceCasesApprovalActivity waiting = Robolectric.buildActivity(ServiceCasesApprovalActivity.class).setup().get();
        // The lambdas below poll this same list object, so the check relies on the activity adding
        // to it rather than assigning a new list.
        List<?> cases = ReflectionHelpers.getField(waiting, "serviceCases");
        TestServer.waitFor(() -> cases.size() == 20, WAIT);
        RecyclerView list = waiting.findViewById(R.id.x_recyclerview);
        TestServer.failLoadMore(list);
        // A failed load-more must leave no dialog behind: the field is expected to be null, not
        // merely hidden.
        assertNull(ReflectionHelpers.getField(waiting, "progDialog"));
        TestServer.loadMoreAgain(list);
        // The target is the full count of pending rows for 1001 read from Db, seeded rows
        // included. A skipped page leaves the list short, and a repeated one overshoots, so
        // neither matches.
        TestServer.waitFor(() -> cases.size() == Db.find("fuwuanli", "spid", "1001", "state", "0").size(), WAIT);
    }

    /** Hands the result the finished screen set back to the screen that started it. */
    private static void returnTo(Activity caller, Activity finished) {
        // Idling first lets the finished screen's finish and setResult run before its result is
        // read.
        shadowOf(getMainLooper()).idle();
        // Robolectric finds the request code by matching this intent against the ones the caller
        // started for a result, so the finished screen's own start intent is passed.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
