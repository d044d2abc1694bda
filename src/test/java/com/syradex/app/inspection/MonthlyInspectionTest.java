/*
 * Drives the monthly inspection screens under Robolectric: generating the month's inspections and
 * handing them to another person, recording results and exemption requests, adding and deleting
 * hand-added items, inquiring with a search and paging, the to-do routing and a plan's check
 * records. Each test logs an account in, builds the first activity from an Intent, clicks its
 * views, and moves into a child screen with next or back. Along the way it checks toasts, the rows
 * the lists lay out and the rows the Db tables hold. The list reading and the date confirmation
 * come from RecheckTest's rows and today helpers, so both classes depend on the same layout steps.
 */
package com.syradex.app.inspection;

import static com.syradex.app.TestServer.back;
import static com.syradex.app.TestServer.click;
import static com.syradex.app.TestServer.login;
import static com.syradex.app.TestServer.menu;
import static com.syradex.app.TestServer.next;
import static com.syradex.app.TestServer.text;
import static com.syradex.app.inspection.RecheckTest.rows;
import static com.syradex.app.inspection.RecheckTest.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.BacklogListActivity;
import com.syradex.app.activity.InspectionRecordActivity;
import com.syradex.app.activity.MonthlyInspectionChangePersonActivity;
import com.syradex.app.activity.MonthlyInspectionDetailsActivity;
import com.syradex.app.activity.MonthlyInspectionDetailsAddActivity;
import com.syradex.app.activity.MonthlyInspectionDetailsApplyActivity;
import com.syradex.app.activity.MonthlyInspectionExecuteActivity;
import com.syradex.app.activity.MonthlyInspectionExecuteOperationActivity;
import com.syradex.app.activity.MonthlyInspectionInquireActivity;
import com.syradex.app.activity.MonthlyInspectionInquireSearchActivity;
import com.syradex.app.activity.MonthlyInspectionManagementActivity;
import com.syradex.app.activity.SelectOneStringActivity;
import com.syradex.app.activity.recheck.ReCheckNewListActivity;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;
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

/** 检查管理, 检查执行 and 检查查询 (the function page's 月度检查管理 group, the to-dos 25002/25005), and a plan's check records. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyInspectionTest {

    /**
     * Runs before every test, so each test's screens load from a freshly started TestServer.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void settle() throws Exception {
        TestServer.settle();
    }

    /**
     * Returns whatever Db.first gives for the first month_check_item row whose itemId column
     * matches; the execute tests read its status and flags after submitting.
     */
    private static JsonObject item(String itemId) {
        return Db.first("month_check_item", "itemId", itemId);
    }

    /**
     * 检查管理 from the to-do 25002: the month's inspections are generated for the dept that had none; the
     * manager hands the inspections of the second page's person to another, and the page reloads.
     */
    @Test
    public void generateTheMonthAndChangeThePerson() throws Exception {
        // This account is the one whose to-do 9303 is checked below and who can change the person
        // on an inspection.
        login("zhouming");
        MonthlyInspectionManagementActivity manage = Robolectric.buildActivity(MonthlyInspectionManagementActivity.class,
                new Intent().putExtra("isFirst", true)).setup().get();
        Dialog create = ShadowDialog.getLatestDialog();
        // Submitting before any count is typed proves the dept count is validated first and
        // nothing is generated yet.
        click(create.findViewById(R.id.tv_tijiao));
        assertEquals("请填写部门项目数", ShadowToast.getTextOfLatestToast());
        ((TextView) create.findViewById(R.id.et_dept_num)).setText("2");
        ((TextView) create.findViewById(R.id.et_store_num)).setText("2");
        click(create.findViewById(R.id.tv_tijiao));
        // The fragment list can still be empty right after setup, so it is tested first; the first
        // page must then lay out both plans.
        TestServer.waitFor(() -> !manage.getSupportFragmentManager().getFragments().isEmpty()
                && rows(manage.getSupportFragmentManager().getFragments().get(0).getView(), R.id.tv_plan_name).size() == 2, 10000);
        assertEquals("生成检查项成功", ShadowToast.getTextOfLatestToast());
        // Generating the month marks its to-do row with state 1.
        assertEquals("1", Db.str(Db.first("todo", "todoID", "9303"), "state"));
        // The generated inspection is found by dept 11, person 1001 and the current year-month,
        // and its id links the two month_check_item rows counted next.
        JsonObject made = Db.first("month_check", "bycheckdeptid", "11", "personid", "1001",
                "month", DateUtil.getCurrentYearMonth());
        assertEquals(2, Db.find("month_check_item", "checkMonthId", Db.str(made, "id")).size());

        // getView(1, null, names) builds the strip's second name afresh from the adapter, and
        // clicking its tv_name switches the page shown.
        AdapterView<?> names = (AdapterView<?>) manage.findViewById(R.id.horizontalListView);
        click(names.getAdapter().getView(1, null, names).findViewById(R.id.tv_name));
        // Fragment index 1 is taken as the second person's page, since the first page's fragment
        // was added first.
        Fragment zhou = manage.getSupportFragmentManager().getFragments().get(1);
        TestServer.waitFor(() -> rows(zhou.getView(), R.id.tv_plan_name).size() == 1, 10000);
        // Selecting the page's only plan is what makes the bottom bar count read "1项".
        click(rows(zhou.getView(), R.id.tv_plan_name).get(0).findViewById(R.id.ll_item));
        assertEquals("1项", text(zhou.getView().findViewById(R.id.ll_bottom), R.id.tv_num));
        click(zhou.getView().findViewById(R.id.tv_queding));
        // getNextStartedActivity consumes the Intent, so the same Intent both builds the change
        // screen and is later handed to back.
        Intent asked = shadowOf(manage).getNextStartedActivity();
        MonthlyInspectionChangePersonActivity change = Robolectric.buildActivity(MonthlyInspectionChangePersonActivity.class, asked).setup().get();
        TextView only = (TextView) change.findViewById(R.id.tv_name);
        // Only one other person can take the inspection, so the change screen lists a single name.
        assertEquals("陈刚", only.getText().toString());
        click(change.findViewById(R.id.tv_tijiao));
        // back is given the parent, the Intent that started the child and the child, and the
        // management page reloads from there.
        back(manage, asked, change);
        // With its one plan handed away, the second person drops out of the strip, leaving the
        // pager with one page.
        TestServer.waitFor(() -> ((ViewPager) manage.findViewById(R.id.viewPager)).getAdapter().getCount() == 1, 10000);
        // The reassigned inspection now holds person 1003.
        assertEquals("1003", Db.str(Db.first("month_check", "id", Db.str(made, "id")), "personid"));
    }

    /**
     * 检查管理 from the menu: the store's inspection on 陈刚's page is handed to 周明, which puts 周明 first in
     * the name strip; the page shown under him then holds his inspections.
     */
    @Test
    public void aChangeThatReordersTheStrip() throws Exception {
        // The inserted dept inspection for person 1001 ends on day 28 of the current month and has
        // an empty store id; it gives the strip the two names that the wait below expects.
        Db.insert("month_check", "id", Db.row("companyid", "1", "month", DateUtil.getCurrentYearMonth(), "personid", "1001",
                "departType", "1", "bycheckdeptid", "11", "bycheckstoreid", "", "endtime", DateUtil.getCurrentYearMonth() + "-28"));
        login("zhouming");
        MonthlyInspectionManagementActivity manage = Robolectric.buildActivity(MonthlyInspectionManagementActivity.class, menu("检查管理")).setup().get();
        AdapterView<?> names = (AdapterView<?>) manage.findViewById(R.id.horizontalListView);
        // shown returns null until the pager's fragments are attached, so the null test guards the
        // row count; the page must list both of its inspections.
        TestServer.waitFor(() -> names.getAdapter() != null && names.getAdapter().getCount() == 2 && shown(manage) != null && rows(shown(manage).getView(), R.id.tv_plan_name).size() == 2, 10000);
        // The store inspection lays out first on this page, ahead of the dept one.
        View store = rows(shown(manage).getView(), R.id.tv_plan_name).get(0);
        assertEquals("东城店·运营部", text(store, R.id.tv_plan_name));
        click(store.findViewById(R.id.ll_item));
        click(shown(manage).getView().findViewById(R.id.tv_queding));
        Intent asked = shadowOf(manage).getNextStartedActivity();
        MonthlyInspectionChangePersonActivity change = Robolectric.buildActivity(MonthlyInspectionChangePersonActivity.class, asked).setup().get();
        assertEquals("周明", text(change, R.id.tv_name));
        click(change.findViewById(R.id.tv_tijiao));
        back(manage, asked, change);
        // Rebuilding the strip's first view shows the name order changed: the person who took the
        // inspection now comes first.
        TestServer.waitFor(() -> text(names.getAdapter().getView(0, null, names), R.id.tv_name).equals("周明"), 10000);
        // The strip condition says nothing about the page rows, so pending work is settled before
        // the rows are read.
        TestServer.settle();
        List<String> plans = new ArrayList<>();
        // Each row becomes "plan person", so one assertion checks both the row order and that
        // every row names the new holder.
        for (View row : rows(shown(manage).getView(), R.id.tv_plan_name)) {
            plans.add(text(row, R.id.tv_plan_name) + " " + text(row, R.id.tv_person));
        }
        assertEquals("[东城店·运营部 责任人：周明, 行政部 责任人：周明]", plans.toString());
    }

    /** The page the pager shows (its primary item). */
    private static Fragment shown(MonthlyInspectionManagementActivity manage) {
        // The pager marks only its primary fragment visible, so the first fragment whose
        // getUserVisibleHint is true is the page shown; null means no page is attached yet.
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) {
                return f;
            }
        }
        return null;
    }

    /** 检查执行 (also the to-do 25005): the responsible person records a result with its points and asks to exempt another item. */
    @Test
    public void executeAnItemAndAskExemption() throws Exception {
        // This account is responsible for two inspections this month.
        login("chengang");
        MonthlyInspectionExecuteActivity execute = Robolectric.buildActivity(MonthlyInspectionExecuteActivity.class, menu("检查执行")).setup().get();
        TestServer.waitFor(() -> rows(execute, R.id.tv_name).size() == 2, 10000);
        View store = null;
        // The loop keeps the last row named "东城店·运营部"; if none matches, store stays null and the
        // next text call fails the test.
        for (View row : rows(execute, R.id.tv_name)) {
            store = text(row, R.id.tv_name).equals("东城店·运营部") ? row : store;
        }
        assertEquals("项目数：2", text(store, R.id.tv_xiangmu));
        click(store.findViewById(R.id.ll_item));
        // peekNextStartedActivity leaves the Intent in place for next to take, and keeps it for
        // the final back to the execute list.
        Intent asked = shadowOf(execute).peekNextStartedActivity();
        MonthlyInspectionDetailsActivity details = next(execute, MonthlyInspectionDetailsActivity.class);
        TestServer.waitFor(() -> rows(details, R.id.tv_add_type).size() == 2, 10000);
        View first = rows(details, R.id.tv_add_type).get(0);
        assertEquals("陈列标准", text(first, R.id.tv_title));
        assertEquals("添加方式：自动", text(first, R.id.tv_add_type));

        // img_add on the first item opens the result entry screen for it.
        click(first.findViewById(R.id.img_add));
        Intent result = shadowOf(details).peekNextStartedActivity();
        MonthlyInspectionExecuteOperationActivity operation = next(details, MonthlyInspectionExecuteOperationActivity.class);
        click(operation.findViewById(R.id.rb_yes));
        click(operation.findViewById(R.id.tv_tijiao));
        // Choosing 是 without a score is refused before any other field is checked.
        assertEquals("请选择分值", ShadowToast.getTextOfLatestToast());
        click(operation.findViewById(R.id.tv_fenzhi));
        // The score picker starts only after the screen has its options, so the test waits for the
        // started Intent.
        TestServer.waitFor(() -> shadowOf(operation).peekNextStartedActivity() != null, 10000);
        Intent points = shadowOf(operation).getNextStartedActivity();
        assertEquals(SelectOneStringActivity.class.getName(), points.getComponent().getClassName());
        // The picker is offered exactly the scores 1, 2 and 3.
        assertEquals("[1, 2, 3]", points.getStringArrayListExtra("strings").toString());
        // receiveResult hands back "2" under the "name" key, as if the picker had returned that
        // choice.
        shadowOf(operation).receiveResult(points, Activity.RESULT_OK, new Intent().putExtra("name", "2"));
        click(operation.findViewById(R.id.tv_date));
        // today confirms the date wheel without turning it.
        today();
        ((TextView) operation.findViewById(R.id.et_content)).setText("价签不全");
        click(operation.findViewById(R.id.tv_tijiao));
        // The screen finishes once the submit is answered, which is the signal that the result was
        // stored.
        TestServer.waitFor(operation::isFinishing, 10000);
        back(details, result, operation);
        // Returning to the details reloads it, and the first item then shows the score 2 chosen
        // above.
        TestServer.waitFor(() -> text(rows(details, R.id.tv_add_type).get(0), R.id.tv_fenzhi).equals("分值：2"), 10000);
        // After the 是 result, item 9601 holds status 1, isZhuiZong 1 and isLianDai 0.
        assertEquals("1", Db.str(item("9601"), "status"));
        assertEquals("1", Db.str(item("9601"), "isZhuiZong"));
        assertEquals("0", Db.str(item("9601"), "isLianDai"));

        // img_apply on the second item opens the exemption request.
        click(rows(details, R.id.tv_add_type).get(1).findViewById(R.id.img_apply));
        Intent apply = shadowOf(details).peekNextStartedActivity();
        MonthlyInspectionDetailsApplyActivity exempt = next(details, MonthlyInspectionDetailsApplyActivity.class);
        click(exempt.findViewById(R.id.tv_tijiao));
        // An empty reason is refused with a toast and nothing is sent.
        assertEquals("请填写免责原因", ShadowToast.getTextOfLatestToast());
        ((TextView) exempt.findViewById(R.id.et_content)).setText("收银台维修中");
        click(exempt.findViewById(R.id.tv_tijiao));
        TestServer.waitFor(exempt::isFinishing, 10000);
        back(details, apply, exempt);
        // A pending exemption request gives item 9602 status 3.
        assertEquals("3", Db.str(item("9602"), "status"));
        // Once exemption is asked, the item's operation buttons are hidden.
        TestServer.waitFor(() -> rows(details, R.id.tv_add_type).get(1).findViewById(R.id.ll_operation).getVisibility() == View.GONE, 10000);
        // Leaving the details reloads the execute list, whose first row then counts one exemption
        // waiting for approval.
        back(execute, asked, details);
        TestServer.waitFor(() -> text(rows(execute, R.id.tv_name).get(0), R.id.tv_mianzedaishen).equals("免责待审：1"), 10000);
    }

    /** 是 then 否 then 是 again: the linked choice still shows 否, and 否 is what is stored. */
    @Test
    public void yesAgainKeepsLinkedNo() throws Exception {
        login("chengang");
        // Opening the operation screen straight from an Intent with monthCheckitemid 9411 and
        // itemId 9601 skips the list and details.
        MonthlyInspectionExecuteOperationActivity operation = Robolectric.buildActivity(MonthlyInspectionExecuteOperationActivity.class,
                new Intent().putExtra("monthCheckitemid", "9411").putExtra("itemId", "9601")).setup().get();
        // The three clicks go 是, 否, 是; the linked choice made under 否 must survive the return to
        // 是.
        click(operation.findViewById(R.id.rb_yes));
        click(operation.findViewById(R.id.rb_no));
        click(operation.findViewById(R.id.rb_yes));
        click(operation.findViewById(R.id.tv_fenzhi));
        TestServer.waitFor(() -> shadowOf(operation).peekNextStartedActivity() != null, 10000);
        shadowOf(operation).receiveResult(shadowOf(operation).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("name", "2"));
        click(operation.findViewById(R.id.tv_date));
        today();
        ((TextView) operation.findViewById(R.id.et_content)).setText("价签不全");
        click(operation.findViewById(R.id.tv_tijiao));
        TestServer.waitFor(operation::isFinishing, 10000);
        // The stored isLianDai stays 0, matching the 否 still shown.
        assertEquals("0", Db.str(item("9601"), "isLianDai"));
    }

    /** 添加项目: a check item added by hand to the store's inspection shows in its details and is deleted by a long press. */
    @Test
    public void addAnItemByHandAndDeleteIt() throws Exception {
        login("chengang");
        // The extras name inspection 9501, target 21 and type 1; the store inspection has two
        // items to begin with.
        MonthlyInspectionDetailsActivity details = Robolectric.buildActivity(MonthlyInspectionDetailsActivity.class,
                new Intent().putExtra("checkMonthId", "9501").putExtra("targetId", "21").putExtra("type", 1)).setup().get();
        TestServer.waitFor(() -> rows(details, R.id.tv_add_type).size() == 2, 10000);
        click(details.findViewById(R.id.tv_add));
        Intent asked = shadowOf(details).peekNextStartedActivity();
        MonthlyInspectionDetailsAddActivity add = next(details, MonthlyInspectionDetailsAddActivity.class);
        // Only one check item is left to add: the ones the inspection already has are not offered.
        TestServer.waitFor(() -> rows(add, R.id.tv_name).size() == 1, 10000);
        assertEquals("消防器材", text(rows(add, R.id.tv_name).get(0), R.id.tv_name));
        click(rows(add, R.id.tv_name).get(0).findViewById(R.id.ll_item));
        // Picking an item finishes the add screen once the server has answered.
        TestServer.waitFor(add::isFinishing, 10000);
        back(details, asked, add);
        // The hand-added item lays out third, after the two automatic ones.
        TestServer.waitFor(() -> rows(details, R.id.tv_add_type).size() == 3, 10000);
        View byHand = rows(details, R.id.tv_add_type).get(2);
        assertEquals("添加方式：手动", text(byHand, R.id.tv_add_type));

        // A long press on an automatic item opens no AlertDialog. getLatestDialog may hold an
        // earlier dialog or null, and instanceof is false for null, so both pass.
        rows(details, R.id.tv_add_type).get(0).findViewById(R.id.ll_item).performLongClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        byHand.findViewById(R.id.ll_item).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> rows(details, R.id.tv_add_type).size() == 2, 10000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The table is back to the inspection's two automatic items.
        assertEquals(2, Db.find("month_check_item", "checkMonthId", "9501").size());
    }

    /** 检查查询: the company's inspections, narrowed to the finished ones; a row opens its items read-only. */
    @Test
    public void inquireFinishedInspections() throws Exception {
        login("zhouming");
        MonthlyInspectionInquireActivity inquire = Robolectric.buildActivity(MonthlyInspectionInquireActivity.class, menu("检查查询")).setup().get();
        // The company has three inspections before any filter is applied.
        TestServer.waitFor(() -> rows(inquire, R.id.tv_name).size() == 3, 10000);
        click(inquire.findViewById(R.id.et_content));
        Intent asked = shadowOf(inquire).peekNextStartedActivity();
        MonthlyInspectionInquireSearchActivity search = next(inquire, MonthlyInspectionInquireSearchActivity.class);
        // tv_state opens the one-string picker, and "已完成" is fed back as its result.
        click(search.findViewById(R.id.tv_state));
        Intent state = shadowOf(search).getNextStartedActivity();
        assertEquals(SelectOneStringActivity.class.getName(), state.getComponent().getClassName());
        shadowOf(search).receiveResult(state, Activity.RESULT_OK, new Intent().putExtra("name", "已完成"));
        assertEquals("已完成", text(search, R.id.tv_state));
        click(search.findViewById(R.id.tv_queding));
        back(inquire, asked, search);
        // Only one of the three inspections is finished.
        TestServer.waitFor(() -> rows(inquire, R.id.tv_name).size() == 1, 10000);
        View row = rows(inquire, R.id.tv_name).get(0);
        assertEquals("行政部", text(row, R.id.tv_name));
        assertEquals("责任人：周明(行政部)", text(row, R.id.tv_zerenren));
        assertEquals("检查月：2024-04", text(row, R.id.tv_jianchayue));

        click(row.findViewById(R.id.ll_item));
        MonthlyInspectionDetailsActivity details = next(inquire, MonthlyInspectionDetailsActivity.class);
        TestServer.waitFor(() -> rows(details, R.id.tv_add_type).size() == 1, 10000);
        // Opened from the inquiry, the details hide tv_add, so no item can be added there.
        assertEquals(View.GONE, details.findViewById(R.id.tv_add).getVisibility());
        assertEquals("结果描述：考勤正常", text(rows(details, R.id.tv_add_type).get(0), R.id.tv_jieguomiaoshu));
    }

    /**
     * 检查查询: a load-more that fails on the network closes its dialog and ends, and the next one asks
     * for the same page, so no inspection is passed over.
     */
    @Test
    public void inquireFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // Twenty extra inspections in month 2023-01 plus the three already in the company make 23.
        // The first load holds 20, so the next page must bring the last 3.
        for (int i = 0; i < 20; i++) {
            Db.insert("month_check", "id", Db.row("companyid", "1", "month", "2023-01", "personid", "1001",
                    "departType", "1", "bycheckdeptid", "11", "bycheckstoreid", "", "endtime", "2023-01-28"));
        }
        login("zhouming");
        MonthlyInspectionInquireActivity inquire = Robolectric.buildActivity(MonthlyInspectionInquireActivity.class, menu("检查查询")).setup().get();
        // The activity's private list is read by reflection; the test holds that same list object,
        // so its size is seen as it grows.
        List<?> data = ReflectionHelpers.getField(inquire, "getMonthCheckRunOrQueryList2s");
        TestServer.waitFor(() -> data.size() == 20, 10000);
        RecyclerView list = inquire.findViewById(R.id.x_recyclerview);
        // After the failed load-more, progDialog is null, so no loading dialog stays open.
        TestServer.failLoadMore(list);
        assertNull(ReflectionHelpers.getField(inquire, "progDialog"));
        TestServer.loadMoreAgain(list);
        // Reaching 23 proves the retry asked for the page that failed. Had the page number moved
        // on, those 3 rows would be skipped and the size would stay at 20.
        TestServer.waitFor(() -> data.size() == 23, 10000);
    }

    /** 检查查询's search: the month picker dismissed without a choice leaves the month unset (全部). */
    @Test
    public void dismissedMonthPickerKeepsAllMonths() throws Exception {
        login("zhouming");
        MonthlyInspectionInquireActivity inquire = Robolectric.buildActivity(MonthlyInspectionInquireActivity.class, menu("检查查询")).setup().get();
        click(inquire.findViewById(R.id.et_content));
        MonthlyInspectionInquireSearchActivity search = next(inquire, MonthlyInspectionInquireSearchActivity.class);
        click(search.findViewById(R.id.tv_month));
        // The month dialog is closed without a choice.
        ShadowDialog.getLatestDialog().dismiss();
        click(search.findViewById(R.id.tv_queding));
        assertEquals("全部", text(search, R.id.tv_month));
        // The search hands back an empty month extra, which the inquiry takes as every month.
        assertEquals("", shadowOf(search).getResultIntent().getStringExtra("month"));
    }

    /** The to-do list: a problem to recheck (14006) opens 我的复检, the month to generate (25002) opens 检查管理 with its dialog. */
    @Test
    public void toDosOpenTheirScreens() throws Exception {
        login("zhouming");
        BacklogListActivity todos = Robolectric.buildActivity(BacklogListActivity.class).setup().get();
        // The to-do list loads asynchronously, so the test waits until both rows can be found by
        // their text.
        TestServer.waitFor(() -> todo(todos, "请复检") != null && todo(todos, "请生成本月检查项") != null, 10000);
        click(todo(todos, "请复检"));
        Intent recheck = shadowOf(todos).getNextStartedActivity();
        assertEquals(ReCheckNewListActivity.class.getName(), recheck.getComponent().getClassName());
        // REQ_TYPE "2" opens the recheck list in its 我的复检 mode, the mode
        // recheckAProblemFromTheToDo builds directly.
        assertEquals("2", recheck.getStringExtra("REQ_TYPE"));
        click(todo(todos, "请生成本月检查项"));
        Intent month = shadowOf(todos).getNextStartedActivity();
        assertEquals(MonthlyInspectionManagementActivity.class.getName(), month.getComponent().getClassName());
        // The 25002 to-do passes isFirst true, the flag that makes the management screen open its
        // create dialog.
        assertTrue(month.getBooleanExtra("isFirst", false));
    }

    /** The to-do row (ll_item) whose text holds the words. */
    private static View todo(Activity list, String words) {
        // A to-do row is a list child that holds an ll_item view. Its ll_item is returned, since
        // that is the view the clicks target, or null when no row matches yet.
        for (View row : rows(list, R.id.ll_item)) {
            if (holds(row, words)) {
                return row.findViewById(R.id.ll_item);
            }
        }
        return null;
    }

    /**
     * Depth-first search over the view tree: a TextView containing the words ends it, and a
     * ViewGroup's children are searched in order. The loop condition's instanceof test means a
     * non-group view skips the loop and yields false.
     */
    private static boolean holds(View v, String words) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(words)) {
            return true;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (holds(((android.view.ViewGroup) v).getChildAt(i), words)) {
                return true;
            }
        }
        return false;
    }

    /** A plan's check records (检查记录, opened from the plan's details), newest first. */
    @Test
    public void planCheckRecords() throws Exception {
        login("linan");
        // planId 3002 selects the plan whose two check records are listed.
        InspectionRecordActivity records = Robolectric.buildActivity(InspectionRecordActivity.class,
                new Intent().putExtra("planId", "3002")).setup().get();
        TestServer.waitFor(() -> rows(records, R.id.tv_jindu).size() == 2, 10000);
        // The newest record is at index 0, so its 100% progress and 2024-05-16 to 2024-05-30 range
        // come first.
        View newest = rows(records, R.id.tv_jindu).get(0);
        assertEquals("盘点完成，账实相符", text(newest, R.id.tv_jianchajilu));
        assertEquals("进度 100%", text(newest, R.id.tv_jindu));
        assertEquals("2024-05-16至2024-05-30", text(newest, R.id.tv_time));
        assertEquals("检查记录", text(records, R.id.tv_title));
    }
}
