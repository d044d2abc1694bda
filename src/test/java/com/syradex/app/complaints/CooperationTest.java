/*
 * Drives the cooperation screens end to end against TestServer, logged in as fixed users. The
 * screens are built one at a time from the intent the previous screen started, and each result is
 * fed back by hand with receiveResult. One test filters the query list through the search screen.
 * Others answer a cooperation from the reply list, then walk cooperation 5001 through its answer,
 * rating and processing to-dos by way of step, and check the Db rows after each submit. The rest
 * check that the department, store and person pickers hand back their choice, and that the pickers
 * close their loading dialog when offline.
 */
package com.syradex.app.complaints;

import static com.syradex.app.TestServer.click;
import static com.syradex.app.TestServer.login;
import static com.syradex.app.TestServer.text;
import static com.syradex.app.complaints.ComplaintsTest.find;
import static com.syradex.app.complaints.ComplaintsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.BacklogListActivity;
import com.syradex.app.activity.CooperationDetailsActivity;
import com.syradex.app.activity.CooperationListActivity;
import com.syradex.app.activity.CooperationListSearchActivity;
import com.syradex.app.activity.CooperationOperation;
import com.syradex.app.activity.CooperationSelectDepartmentActivity;
import com.syradex.app.activity.CooperationSelectPerson2Activity;
import com.syradex.app.activity.CooperationSelectPersonActivity;
import com.syradex.app.activity.CooperationSelectPersonSearchActivity;
import com.syradex.app.activity.CooperationSelectStoreActivity;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.SelectOneStringActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** 协作管理: the lists from the function menu, their search, the to-dos through details and operations, the pickers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CooperationTest {
    /**
     * Timeout given to every TestServer.waitFor in this class.
     */
    private static final long WAIT = 10000;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh TestServer, so any login or Db change a test makes must be
        // set up inside that test.
        TestServer.start();
    }

    @After
    public void settle() throws Exception {
        // Runs after each test, pass or fail.
        TestServer.settle();
    }

    /** 协作查询 lists the company's cooperations; the search screen's 成立 keeps the established one. */
    @Test
    public void queryListAndSearch() throws Exception {
        login("zhouming");
        CooperationListActivity list = open("协作查询");
        assertEquals("协作查询", text(list, R.id.tv_title));
        View rows = list.findViewById(R.id.x_recyclerview);
        // The rows load asynchronously, so the checks wait for a known title before they read the
        // list.
        TestServer.waitFor(() -> find(rows, "门店陈列") != null, WAIT);
        // Before filtering, both an unanswered row and an established row are listed; the filter
        // must later drop the first.
        assertTrue(find(rows, "未回复") != null);
        assertTrue(find(rows, "已成立") != null);

        click(list.findViewById(R.id.et_content));
        // Tapping the search box starts the filter screen, which is built from that same intent so
        // its extras match what the list sent.
        Intent search = shadowOf(list).getNextStartedActivity();
        CooperationListSearchActivity filters = Robolectric.buildActivity(CooperationListSearchActivity.class, search).setup().get();
        click(filters.findViewById(R.id.tv_is_agree));
        Intent pick = shadowOf(filters).getNextStartedActivity();
        assertEquals(SelectOneStringActivity.class.getName(), pick.getComponent().getClassName());
        // Stands in for the string picker by returning the extra name, which is the key
        // SelectOneStringActivity answers with.
        shadowOf(filters).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("name", "成立"));
        assertEquals("成立", text(filters, R.id.tv_is_agree));
        click(filters.findViewById(R.id.tv_queding));
        assertTrue(filters.isFinishing());
        // The result goes back under the original search intent so that the list sees the request
        // it made.
        shadowOf(list).receiveResult(search, Activity.RESULT_OK, shadowOf(filters).getResultIntent());
        // The list reloads asynchronously; the unanswered title disappearing is the sign that the
        // filtered list is shown.
        TestServer.waitFor(() -> find(rows, "门店陈列") == null, WAIT);
        assertNull(find(rows, "未回复"));
        assertEquals("服务态度", ((TextView) row(find(rows, "已成立")).findViewById(R.id.tv_content)).getText().toString());
    }

    /** 协作回复: the answerer agrees from the list's button; the row leaves the list and processing is next. */
    @Test
    public void answerFromTheList() throws Exception {
        login("linan");
        CooperationListActivity list = open("协作回复");
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> find(rows, "服务态度") != null, WAIT);
        click(row(find(rows, "服务态度")).findViewById(R.id.img_operation));
        Intent answer = shadowOf(list).getNextStartedActivity();
        CooperationOperation operation = Robolectric.buildActivity(CooperationOperation.class, answer).setup().get();
        click(operation.findViewById(R.id.tv_tijiao));
        // A submit with empty content only shows this toast and leaves the screen open, so the
        // real submit comes second.
        assertEquals("请输入回复内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) operation.findViewById(R.id.et_content)).setText("已补发物料");
        click(operation.findViewById(R.id.tv_tijiao));
        TestServer.waitFor(operation::isFinishing, WAIT);
        // Agreeing from the list moves cooperation 5001 to status 3 and opens one to-do of small
        // type 18016 for person 1001.
        assertEquals("3", Db.str(Db.first("cooperation", "complaintid", "5001"), "status"));
        assertEquals(1, Db.find("todo", "personid", "1001", "smallType", "18016", "linkID", "5001", "state", "0").size());

        shadowOf(list).receiveResult(answer, Activity.RESULT_OK, shadowOf(operation).getResultIntent());
        // Runs the list's result handling queued on the main looper before the row is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(find(rows, "服务态度"));
    }

    /** The to-dos 18013, 18015, 18016 open the details; their operation answers, rates and processes in turn. */
    @Test
    public void toDosLeadThroughAnswerRatingAndProcessing() throws Exception {
        login("linan");
        // linan disagrees with 5001 in the answer step (type 3, 回复), which leaves status 2; the
        // rating step below needs that state.
        step("陈刚发起的协作《服务态度》待您回复", 3, "回复", false, "物料已于当天发出");
        // The row is fetched once and checked again after later steps, so these checks expect this
        // object to show the later status changes.
        JsonObject row = Db.first("cooperation", "complaintid", "5001");
        assertEquals("2", Db.str(row, "status"));

        login("zhouming");
        // The rating step (type 4, 评定) runs as zhouming, so the second login must come before it.
        step("林安不同意协作《服务态度》，待您评定", 4, "评定", true, "请行政部说明发货记录");
        assertEquals("3", Db.str(row, "status"));

        // Null content keeps the text the processing screen fills in itself, which is stored as 确认
        // in result_reply_content.
        CooperationOperation processing = step("协作《服务态度》待处理", 5, "处理", true, null);
        assertEquals("年度成立次数：0\u00a0年度扣分次数：0", text(processing, R.id.tv_num));
        assertEquals("5", Db.str(row, "status"));
        assertEquals("确认", Db.str(row, "result_reply_content"));
        // After processing, no open to-do (state 0) still points at 5001.
        assertTrue(Db.find("todo", "linkID", "5001", "state", "0").isEmpty());
    }

    /** The department, store and person pickers hand back the picked id and name. */
    @Test
    public void pickersHandBackThePicked() throws Exception {
        login("zhouming");
        Intent company = new Intent().putExtra("companyID", "1");
        CooperationSelectDepartmentActivity depts = Robolectric.buildActivity(CooperationSelectDepartmentActivity.class, company).setup().get();
        TestServer.waitFor(() -> find(depts.findViewById(R.id.list_view), "运营部") != null, WAIT);
        // The found view is the name text; its parent row is what takes the tap.
        click((View) find(depts.findViewById(R.id.list_view), "运营部").getParent());
        assertEquals("12", shadowOf(depts).getResultIntent().getStringExtra("target"));
        assertEquals("运营部", shadowOf(depts).getResultIntent().getStringExtra("targetName"));

        // Reuses the company intent; the store picker reads the same companyID extra as the
        // department picker.
        CooperationSelectStoreActivity stores = Robolectric.buildActivity(CooperationSelectStoreActivity.class, company).setup().get();
        TestServer.waitFor(() -> find(stores.findViewById(R.id.x_recyclerview), "东城店") != null, WAIT);
        click(find(stores.findViewById(R.id.x_recyclerview), "东城店"));
        assertEquals("21", shadowOf(stores).getResultIntent().getStringExtra("target"));

        CooperationSelectPersonActivity persons = Robolectric.buildActivity(CooperationSelectPersonActivity.class, company).setup().get();
        TestServer.waitFor(() -> find(persons.findViewById(R.id.x_recyclerview), "运营部") != null, WAIT);
        click(find(persons.findViewById(R.id.x_recyclerview), "运营部"));
        // A department tap in the person picker does not answer; it starts the second-level picker
        // for that department.
        Intent byDept = shadowOf(persons).getNextStartedActivity();
        CooperationSelectPerson2Activity dept = Robolectric.buildActivity(CooperationSelectPerson2Activity.class, byDept).setup().get();
        TestServer.waitFor(() -> find(dept.findViewById(R.id.x_recyclerview), "吴婷") != null, WAIT);
        click(row(find(dept.findViewById(R.id.x_recyclerview), "吴婷")));
        assertEquals("1004", shadowOf(dept).getResultIntent().getStringExtra("target"));
        // The second level's result is forwarded to the first picker, which then answers with the
        // person's name as targetName.
        shadowOf(persons).receiveResult(byDept, Activity.RESULT_OK, shadowOf(dept).getResultIntent());
        assertEquals("吴婷", shadowOf(persons).getResultIntent().getStringExtra("targetName"));

        // The keyword comes in as an extra; the editor action below starts the search without
        // typing.
        CooperationSelectPersonSearchActivity search = Robolectric.buildActivity(CooperationSelectPersonSearchActivity.class,
                new Intent().putExtra("keyword", "林")).setup().get();
        ((EditText) search.findViewById(R.id.et_content)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitFor(() -> find(search.findViewById(R.id.x_recyclerview), "安") != null, WAIT);
        // Only 1002 (linan) may match; 吴婷 must be left out of the results.
        assertNull(find(search.findViewById(R.id.x_recyclerview), "吴婷"));
        click(row(find(search.findViewById(R.id.x_recyclerview), "安")));
        assertEquals("1002", shadowOf(search).getResultIntent().getStringExtra("target"));
    }

    /** The store and department-person pickers close their loading dialog when the request fails (no server). */
    @Test
    public void pickersCloseTheDialogWhenTheRequestFails() throws Exception {
        login("zhouming");
        // From here on, requests fail, so each picker's load ends in its error path.
        TestServer.offline();
        Robolectric.buildActivity(CooperationSelectStoreActivity.class, new Intent().putExtra("companyID", "1")).setup();
        // Waits on the latest dialog, which is the loading dialog the store picker showed while
        // building.
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), WAIT);
        Robolectric.buildActivity(CooperationSelectPerson2Activity.class, new Intent().putExtra("departmentid", "12")).setup();
        // The person picker was built after the store picker, so its dialog is now the latest one
        // checked.
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), WAIT);
    }

    /**
     * Opens the to-do from the list, its details (of the given type, with the operation's word), the
     * operation with agree or not and the text (null: the screen's own), submits, and hands the
     * result back to the details, which close with the cooperation. Returns the operation screen.
     */
    private static CooperationOperation step(String toDo, int type, String word, boolean agree, String content) throws Exception {
        // A new to-do list is built on each call, so it reflects the to-dos open after the
        // previous step.
        BacklogListActivity list = Robolectric.buildActivity(BacklogListActivity.class).setup().get();
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> find(rows, toDo) != null, WAIT);
        View item = find(rows, toDo);
        // Climbs from the matched text up to the row container ll_item, which is the view tapped.
        while (item.getId() != R.id.ll_item) {
            item = (View) item.getParent();
        }
        click(item);
        Intent open = shadowOf(list).getNextStartedActivity();
        // The to-do's intent carries its type as an int; -1 means the extra was absent, which
        // fails against the expected 3, 4 or 5.
        assertEquals(type, open.getIntExtra("type", -1));
        CooperationDetailsActivity details = Robolectric.buildActivity(CooperationDetailsActivity.class, open).setup().get();
        // The details load asynchronously; a non-empty tv_name shows they arrived, so the
        // operation word can be read.
        TestServer.waitFor(() -> text(details, R.id.tv_name).length() > 0, WAIT);
        assertEquals(word, text(details, R.id.tv_operation));
        click(details.findViewById(R.id.tv_operation));
        Intent operate = shadowOf(details).getNextStartedActivity();
        CooperationOperation operation = Robolectric.buildActivity(CooperationOperation.class, operate).setup().get();
        if (!agree) {
            // Agreement is the screen's default here; only a disagreement needs rb_no tapped.
            click(operation.findViewById(R.id.rb_no));
        }
        if (content != null) {
            ((EditText) operation.findViewById(R.id.et_content)).setText(content);
        }
        click(operation.findViewById(R.id.tv_tijiao));
        TestServer.waitFor(operation::isFinishing, WAIT);
        // The details must finish with cooperationid 5001 once they receive the operation's
        // result.
        shadowOf(details).receiveResult(operate, Activity.RESULT_OK, shadowOf(operation).getResultIntent());
        assertTrue(details.isFinishing());
        assertEquals("5001", shadowOf(details).getResultIntent().getStringExtra("cooperationid"));
        return operation;
    }

    /**
     * Opens one of the cooperation lists by its menu title through GongNengActivity.
     */
    private static CooperationListActivity open(String menu) {
        // A bare Activity serves as the launcher, so the started intent can be read from its
        // shadow and the list built from it.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        GongNengActivity.openActivity(menu, home);
        return Robolectric.buildActivity(CooperationListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }
}
