/*
 * Drives the monthly plan list and the screens it starts under Robolectric, and checks each write
 * in the Db table it changes. Every test starts TestServer in setUp and lets it settle after the
 * test. open logs in and waits until the list shows a known plan, so rows are bound before any
 * lookup. A child screen is built from the intent the list started, filled in and submitted, and
 * then back hands its result to the list through the same controller. The static helpers texts,
 * row and confirmDate, and the WAIT limit, are shared with the other plan tests.
 */
package com.syradex.app.plans;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.AddPlanActivity;
import com.syradex.app.activity.ApplyMianzeActivity;
import com.syradex.app.activity.EditPlanActivity;
import com.syradex.app.activity.ImportPlanActivity;
import com.syradex.app.activity.MyPlanActivity;
import com.syradex.app.activity.PlanDetailsActivity;
import com.syradex.app.activity.PlanSearchActivity;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelTimePopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的计划 (menu 我的计划, home grid type 4): the month's list, add, import, edit, delete, search, details. */
@RunWith(RobolectricTestRunner.class)
public class MyPlanTest {
    /** Time limit of a wait for the server (generous: the first test of a run also loads the app). */
    static final long WAIT = 20000;
    /**
     * Kept so that back can pause and resume the same list instance that open built.
     */
    private ActivityController<MyPlanActivity> controller;
    /**
     * Set only by open, and read by list, clickMenu, longPress and back, so a test must call open
     * before any of them.
     */
    private MyPlanActivity plans;

    @Before
    public void setUp() throws Exception {
        // Started before every test, so each test begins with the server's own data rather than
        // with writes left by an earlier test.
        TestServer.start();
    }

    @After
    public void idle() throws InterruptedException {
        // Lets pending requests finish before the next test starts its server, so a late reply
        // cannot change the next test's screens.
        TestServer.settle();
    }

    /** Logs the person in and opens 我的计划 as the menu does, waiting for its list. */
    private void open(String account, String shown) throws Exception {
        TestServer.login(account);
        // setup runs create, start and resume, so the list's first load request is already sent
        // when this returns.
        controller = Robolectric.buildActivity(MyPlanActivity.class).setup();
        plans = controller.get();
        // Polls for the given plan name with WAIT as the limit, which keeps later row lookups from
        // racing the first load.
        TestServer.waitFor(() -> texts(list()).contains(shown), WAIT);
    }

    private RecyclerView list() {
        return plans.findViewById(R.id.x_recyclerview);
    }

    /** The texts of the TextViews in the view, joined with "|". */
    static String texts(View v) {
        // A TextView adds its text followed by "|". Any group adds its children depth first, and
        // other views add nothing. For example, a row holding TextViews "A" and "B" yields "A|B|".
        // Because the separator follows every text, a contains check can match across two
        // neighbouring views.
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder s = new StringBuilder();
        // The instanceof test in the loop condition makes the loop run zero times for a view that
        // is neither a TextView nor a group.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** The list row (an item layout's root) that shows the text. */
    static View row(RecyclerView list, String text) {
        // Searches only the children the RecyclerView has attached, and returns the first whose
        // texts contain the substring, so a shorter name can also match a row with a longer name.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The message lists every attached text, so a failed lookup shows what the list did show.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Clicks the date field and confirms the wheel popup it opens, at the date it opens on. */
    static void confirmDate(Activity a, int field) {
        // The click opens a WheelTimePopup as a dialog. Idling the main looper runs the posted
        // work so that the dialog exists before getLatestDialog reads it.
        a.findViewById(field).performClick();
        shadowOf(getMainLooper()).idle();
        ((WheelTimePopup) ShadowDialog.getLatestDialog()).m_tvOkBtn.performClick();
        // A second idle lets the confirmed date reach the field before the caller reads or submits
        // it.
        shadowOf(getMainLooper()).idle();
    }

    private void clickMenu(int item) {
        // The menu icon opens a PopupWindow instead of starting a screen, so the item is found
        // inside the latest popup's content view.
        plans.findViewById(R.id.img_menu).performClick();
        shadowOf(getMainLooper()).idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(item).performClick();
        // Runs whatever the menu item posted, such as starting the child screen, before the caller
        // looks for it.
        shadowOf(getMainLooper()).idle();
    }

    /** Long-presses the row and taps the item of the menu that opens (0 编辑, 1 删除). */
    private void longPress(String name, int item) {
        // The long press opens a popup whose entries are picked by child position, so the index
        // depends on the order of the popup's children.
        row(list(), name).performLongClick();
        shadowOf(getMainLooper()).idle();
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.getChildAt(item).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Returns to the list with the screen's result, as Android does: result, then resume (which reloads). */
    private void back(ShadowActivity.IntentForResult started, Activity child) {
        // Pausing first, then delivering the result, then resuming keeps Android's order, in which
        // onActivityResult runs before onResume and the resume's reload sees any filter the result
        // set.
        controller.pause();
        shadowOf(plans).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        controller.resume();
    }

    @Test
    public void addedPlanIsKeptAndHeadsTheList() throws Exception {
        open("zhouming", "季度经营分析");
        clickMenu(R.id.tv_add);
        // peek leaves the intent queued for next. The kept request is what back later matches the
        // child's result to.
        ShadowActivity.IntentForResult started = shadowOf(plans).peekNextStartedActivityForResult();
        AddPlanActivity add = next(plans, AddPlanActivity.class);
        ((EditText) add.findViewById(R.id.et_plan_name)).setText("客户满意度调查");
        ((EditText) add.findViewById(R.id.et_mudi)).setText("了解客户意见");
        ((EditText) add.findViewById(R.id.et_strategy)).setText("发放问卷");
        ((EditText) add.findViewById(R.id.et_jieguodingyi)).setText("回收百份问卷");
        // Each date field is confirmed at the day the wheel opens on. The checkDate assertion
        // below shows that day is today.
        confirmDate(add, R.id.tv_start_time);
        confirmDate(add, R.id.tv_end_time);
        confirmDate(add, R.id.tv_jianchariqi);
        add.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(add::isFinishing, WAIT);

        JsonObject plan = Db.first("workplan", "planName", "客户满意度调查");
        // The stored owner is person 1001, the logged-in account's id, and is not taken from the
        // form.
        assertEquals("1001", Db.str(plan, "personid"));
        // A plan entered by hand is stored as 非常规, while an imported template becomes 常规, as the
        // import test checks.
        assertEquals("非常规", Db.str(plan, "planKind"));
        // The check date is the day confirmDate accepted, stored as yyyy-MM-dd.
        assertEquals(DateUtil.getCurrentStrDate("yyyy-MM-dd"), Db.str(plan, "checkDate"));
        back(started, add);
        // The new plan is expected at child 1, since the test does not count child 0 as the top
        // plan row.
        TestServer.waitFor(() -> texts(list().getChildAt(1)).contains("客户满意度调查"), WAIT);
    }

    @Test
    public void planWithoutNameIsRefused() throws Exception {
        TestServer.login("zhouming");
        // Built directly without open, because the empty name is refused before any request is
        // sent. That is also why the toast can be checked at once without waiting.
        AddPlanActivity add = Robolectric.buildActivity(AddPlanActivity.class).setup().get();
        add.findViewById(R.id.tv_tijiao).performClick();
        assertEquals("请填写计划名称", ShadowToast.getTextOfLatestToast());
        // A refused form stays open, so the entries already typed are not lost.
        assertFalse(add.isFinishing());
    }

    @Test
    public void importedTemplateBecomesThisMonthsRoutinePlan() throws Exception {
        open("zhouming", "季度经营分析");
        clickMenu(R.id.tv_daoru);
        ImportPlanActivity in = next(plans, ImportPlanActivity.class);
        // The template list is a ListView that reuses the x_recyclerview id. The wait below finds
        // the server's two templates in it.
        ListView templates = in.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> templates.getCount() == 2, WAIT);
        // Builds row 0 through the adapter instead of reading the ListView's laid-out children,
        // and clicks its ll_item to select that template.
        View first = templates.getAdapter().getView(0, null, templates);
        assertTrue(texts(first).contains("月度安全检查"));
        first.findViewById(R.id.ll_item).performClick();
        // The counter shows how many templates are selected. One click gives "1项".
        assertEquals("1项", ((TextView) in.findViewById(R.id.tv_num)).getText().toString());
        in.findViewById(R.id.tv_queding).performClick();
        TestServer.waitFor(in::isFinishing, WAIT);

        JsonObject plan = Db.first("workplan", "planName", "月度安全检查", "personid", "1001");
        assertEquals("常规", Db.str(plan, "planKind"));
        // An imported plan starts on the first of the current month: the yyyy-MM month string
        // followed by "-01".
        assertEquals(DateUtil.getCurrentStrDate("yyyy-MM") + "-01", Db.str(plan, "startTime"));
    }

    @Test
    public void editedPlanKeepsItsOtherFields() throws Exception {
        open("zhouming", "季度经营分析");
        // Index 0 of the long-press popup is 编辑.
        longPress("季度经营分析", 0);
        EditPlanActivity edit = next(plans, EditPlanActivity.class);
        EditText name = edit.findViewById(R.id.et_plan_name);
        // Waits until the form shows the stored name, so the later load cannot overwrite the new
        // name typed next.
        TestServer.waitFor(() -> "季度经营分析".equals(name.getText().toString()), WAIT);
        assertEquals("自我主导", ((TextView) edit.findViewById(R.id.tv_plan_type)).getText().toString());
        name.setText("季度经营分析报告");
        edit.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(edit::isFinishing, WAIT);

        JsonObject plan = Db.first("workplan", "planId", "3004");
        assertEquals("季度经营分析报告", Db.str(plan, "planName"));
        // planType "2" is the value the form displayed as 自我主导. Saving keeps it and the strategy
        // text, and sets checkDate to today.
        assertEquals("2", Db.str(plan, "planType"));
        assertEquals("汇总各部门报表", Db.str(plan, "strategy"));
        assertEquals(DateUtil.getCurrentStrDate("yyyy-MM-dd"), Db.str(plan, "checkDate"));
    }

    @Test
    public void deletedPlanLeavesListAndServer() throws Exception {
        open("zhouming", "季度经营分析");
        // Index 1 of the long-press popup is 删除, which asks for confirmation in an AlertDialog.
        longPress("季度经营分析", 1);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The success toast is the signal that the delete reply has been handled. The row and the
        // list are checked only after it.
        TestServer.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        assertEquals(null, Db.first("workplan", "planId", "3004"));
        assertFalse(texts(list()).contains("季度经营分析"));
    }

    @Test
    public void searchFiltersTheList() throws Exception {
        open("linan", "整理行政档案");
        // The search field starts PlanSearchActivity for a result instead of filtering in place.
        plans.findViewById(R.id.rl_input_search).performClick();
        ShadowActivity.IntentForResult started = shadowOf(plans).peekNextStartedActivityForResult();
        PlanSearchActivity search = next(plans, PlanSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_content)).setText("档案");
        search.findViewById(R.id.tv_plan_state).performClick();
        // The state picker's intent is consumed, and its reply is faked with name 已完成, as the
        // picker would return it.
        Intent pick = shadowOf(search).getNextStartedActivityForResult().intent;
        shadowOf(search).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("name", "已完成"));
        search.findViewById(R.id.tv_queding).performClick();
        back(started, search);
        // No completed plan matches "档案" for this account, so the reloaded list shows its empty
        // view.
        TestServer.waitFor(() -> plans.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE, WAIT);
        // The search term is echoed back into the list's search field after the result.
        assertEquals("档案", ((TextView) plans.findViewById(R.id.et_search_person)).getText().toString());
        assertFalse(texts(list()).contains("整理行政档案"));
    }

    @Test
    public void rowOpensTheDetails() throws Exception {
        open("linan", "整理行政档案");
        row(list(), "整理行政档案").performClick();
        PlanDetailsActivity details = next(plans, PlanDetailsActivity.class);
        // planDetails stays null until the detail reply is parsed, so the texts read below come
        // from server data.
        TestServer.waitFor(() -> details.planDetails != null, WAIT);
        String shown = texts(details.getWindow().getDecorView());
        // Passing shown as the message prints the whole screen's text if the status line is
        // missing.
        assertTrue(shown, shown.contains("待完成（40%）"));
        assertTrue(shown.contains("已整理完一半档案"));
        assertTrue(shown.contains("按年份逐柜整理"));
        assertTrue(shown.contains("1天轮询"));
        assertNotNull(details.findViewById(R.id.ll_bottom));
    }

    /** A plan the server no longer has (no rows): tapping the record row says there is none. */
    @Test
    public void gonePlanRecordRowSaysNone() throws Exception {
        TestServer.login("linan");
        // Opened directly with planId 9999, for which the server has no rows.
        PlanDetailsActivity details = Robolectric.buildActivity(PlanDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlanDetailsActivity.class).putExtra("planId", "9999")).setup().get();
        // Settling lets the empty detail reply be handled before the record row is tapped.
        TestServer.settle();
        details.findViewById(R.id.tv_jianchajilu).performClick();
        // With no records loaded, the tap shows a toast and starts no screen.
        assertEquals("无记录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordButtonSuggestsTheDayAfterTheLastRecord() throws Exception {
        open("linan", "整理行政档案");
        // ll_jilu starts the record screen without a result request, so getNextStartedActivity
        // reads it.
        row(list(), "整理行政档案").findViewById(R.id.ll_jilu).performClick();
        Intent record = shadowOf(plans).getNextStartedActivity();
        // 86400000 ms is 24 × 60 × 60 × 1000, one day, so the expected time extra is tomorrow as
        // yyyy-MM-dd.
        assertEquals(DateUtil.getDate(System.currentTimeMillis() + 86400000L, "yyyy-MM-dd"), record.getStringExtra("time"));
    }

    @Test
    public void exemptionRequestTakesTheSuggestedDayAfterThePlanEnds() throws Exception {
        open("linan", "整理行政档案");
        row(list(), "整理行政档案").findViewById(R.id.ll_mianze).performClick();
        ApplyMianzeActivity apply = next(plans, ApplyMianzeActivity.class);
        // The wheel opens on tomorrow here, and the field shows the date it was confirmed at.
        confirmDate(apply, R.id.tv_time);
        String tomorrow = DateUtil.getDate(System.currentTimeMillis() + 86400000L, "yyyy-MM-dd");
        assertEquals(tomorrow, ((TextView) apply.findViewById(R.id.tv_time)).getText().toString());
        ((EditText) apply.findViewById(R.id.et_free_reason)).setText("等待供应商资料");
        apply.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(apply::isFinishing, WAIT);

        JsonObject relief = Db.first("workplan_relief", "planId", "3001");
        // The server keeps DateUtil.getStringToDate of the chosen day, turned into text, not the
        // yyyy-MM-dd string, so the field is compared in that converted form.
        assertEquals(DateUtil.getStringToDate(tomorrow, null) + "", Db.str(relief, "downrightEndTime"));
        // Submitting marks plan 3001 with is_relief "1".
        assertEquals("1", Db.str(Db.first("workplan", "planId", "3001"), "is_relief"));
        // The request also creates a to-do of type 21004 for person 1001, linked to plan 3001.
        assertNotNull(Db.first("todo", "personid", "1001", "smallType", "21004", "linkID", "3001"));
    }
}
