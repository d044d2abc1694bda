/*
 * Drives the check and recheck screens under Robolectric: 我的检查 with adding and deleting items, a
 * check's targets with results, dropping and exemption, the manager's recheck from a to-do, the
 * summary query with its search, and the older target detail. Each test logs an account in, builds
 * ReCheckNewListActivity or another screen from an Intent, steps into the screens it starts with
 * next and back, then checks toasts, laid-out rows and Db rows. rows and today are package-level
 * helpers, and MonthlyInspectionTest imports them too, so changing how they lay out or confirm
 * affects both classes.
 */
package com.syradex.app.inspection;

import static com.syradex.app.TestServer.back;
import static com.syradex.app.TestServer.click;
import static com.syradex.app.TestServer.login;
import static com.syradex.app.TestServer.menu;
import static com.syradex.app.TestServer.next;
import static com.syradex.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.SelectOneStringActivity;
import com.syradex.app.activity.recheck.ReCheckNewDetailActivity;
import com.syradex.app.activity.recheck.ReCheckNewDetailApprolActivity;
import com.syradex.app.activity.recheck.ReCheckNewDetailResultActivity;
import com.syradex.app.activity.recheck.ReCheckNewListActivity;
import com.syradex.app.activity.recheck.ReCheckNewReCheckDetailActivity;
import com.syradex.app.activity.recheck.ReCheckNewSearchActivity;
import com.syradex.app.activity.recheck.ReCheckNewSelectDeptOrStoreListActivity;
import com.syradex.app.activity.recheck.deprecated.ReCheckUnitDetailActivity;
import com.syradex.app.model.UserModel;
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

/** 我的检查, 我的复检 and 汇总查询 (the function page's 检查复检 group and the to-dos 14006/14007), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RecheckTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void settle() throws Exception {
        TestServer.settle();
    }

    /** The rows the list under root shows, laid out: its children holding the view id (not the refresh header). */
    static List<View> rows(View root, int id) {
        // root must contain an x_recyclerview, or list is null and the measure call throws.
        RecyclerView list = root.findViewById(R.id.x_recyclerview);
        // Robolectric lays nothing out by itself, so the list is measured and laid out at 1080 by
        // 8000. Only then does it create child views, and the tall height lets every row these
        // tests expect fit. Rows past that height would not be counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Keeping only children that hold the id drops the refresh header and any other child
            // without it; the same rows are counted again on every call, so each call reflects the
            // adapter's current data.
            if (list.getChildAt(i).findViewById(id) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    static List<View> rows(Activity a, int id) {
        // The Activity form searches the whole decor view for the list.
        return rows(a.getWindow().getDecorView(), id);
    }

    /** Picks today in the date wheel the screen opened. */
    static void today() {
        // tv_ok_btn on the latest dialog confirms the wheel without turning it, so it must be
        // called right after the date field is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_btn).performClick();
    }

    /** 我的检查: the person's checks of the month; 添加 takes another check item on; one without results is deleted by a long press. */
    @Test
    public void myChecksTakeOnAndDropAnItem() throws Exception {
        login("linan");
        ReCheckNewListActivity list = Robolectric.buildActivity(ReCheckNewListActivity.class, menu("我的检查")).setup().get();
        // This account has one check this month, with 2 targets checked and 50% progress.
        TestServer.waitFor(() -> rows(list, R.id.tv_check_content).size() == 1, 10000);
        View row = rows(list, R.id.tv_check_content).get(0);
        assertEquals("门店陈列检查", text(row, R.id.tv_check_content));
        assertEquals("2", text(row, R.id.tv_checked));
        assertEquals("50%", text(row, R.id.tv_schedule));

        // ll_add_object opens a second ReCheckNewListActivity, titled "检查项目添加", that lists the
        // check items not yet taken on.
        click(list.findViewById(R.id.ll_add_object));
        ReCheckNewListActivity add = next(list, ReCheckNewListActivity.class);
        assertEquals("检查项目添加", text(add, R.id.tv_title));
        TestServer.waitFor(() -> rows(add, R.id.tv_check_content).size() == 2, 10000);
        click(rows(add, R.id.tv_check_content).get(0));
        // Taking an item moves it from the add list, 2 rows down to 1, into the person's list, 1
        // row up to 2.
        TestServer.waitFor(() -> rows(add, R.id.tv_check_content).size() == 1 && rows(list, R.id.tv_check_content).size() == 2, 10000);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // The newly taken check lays out first.
        row = rows(list, R.id.tv_check_content).get(0);
        assertEquals("消防安全检查", text(row, R.id.tv_check_content));
        // The new check has no results, so a long press asks to delete it, and the positive button
        // confirms.
        row.performLongClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> rows(list, R.id.tv_check_content).size() == 1, 10000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The remaining check has results, so a long press only shows the refusal toast.
        rows(list, R.id.tv_check_content).get(0).performLongClick();
        assertEquals("该项不能删除", ShadowToast.getTextOfLatestToast());
    }

    /** A check's details: a dept added as a target, then a result (a problem) for two targets goes to the checker's manager. */
    @Test
    public void addATargetAndAResult() throws Exception {
        // This account's one check starts with 2 targets.
        ReCheckNewDetailActivity details = myCheck("linan", 2);
        assertEquals("检查标准：货架整齐、价签齐全", text(details, R.id.tv_starndar));

        click(details.findViewById(R.id.ll_btn_add_check_object));
        Intent asked = shadowOf(details).peekNextStartedActivity();
        ReCheckNewSelectDeptOrStoreListActivity pick = next(details, ReCheckNewSelectDeptOrStoreListActivity.class);
        // The first fragment is the dept tab, which the picker shows first.
        View depts = pick.getSupportFragmentManager().getFragments().get(0).getView();
        TestServer.waitFor(() -> rows(depts, R.id.tv_store).size() == 1, 10000);
        assertEquals("运营部", text(rows(depts, R.id.tv_store).get(0), R.id.tv_store));
        click(rows(depts, R.id.tv_store).get(0));
        // Clicking a dept row selects it, and the count shows 1.
        assertEquals("1个检查对象", text(pick, R.id.tv_select_count));
        click(pick.findViewById(R.id.tv_sure));
        TestServer.waitFor(pick::isFinishing, 10000);
        back(details, asked, pick);
        // The new dept joins the 2 existing targets, making 3.
        TestServer.waitFor(() -> rows(details, R.id.tv_dept).size() == 3, 10000);

        // With no target selected, tv_sure is refused with a toast.
        click(details.findViewById(R.id.tv_sure));
        assertEquals("没有选中需要添加结果的项目", ShadowToast.getTextOfLatestToast());
        // Every target except the "行政部" one is selected, 2 of the 3.
        for (View row : rows(details, R.id.tv_dept)) {
            if (!text(row, R.id.tv_dept).equals("部门：行政部")) {
                click(row);
            }
        }
        assertEquals("2个检查对象", text(details, R.id.tv_select_count));
        click(details.findViewById(R.id.tv_sure));
        // The result screen starts only after a call, so the test waits for the started Intent.
        TestServer.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null, 10000);
        ReCheckNewDetailResultActivity result = next(details, ReCheckNewDetailResultActivity.class);
        // rb_result_no records a problem; submitting before a date is chosen shows the date toast
        // first.
        click(result.findViewById(R.id.rb_result_no));
        click(result.findViewById(R.id.tv_tijiao));
        assertEquals("请选择检查日期", ShadowToast.getTextOfLatestToast());
        click(result.findViewById(R.id.tv_month));
        today();
        ((TextView) result.findViewById(R.id.et_content)).setText("价签缺失");
        click(result.findViewById(R.id.tv_tijiao));
        TestServer.waitFor(result::isFinishing, 10000);
        // After the result is stored, the selection is cleared back to 0.
        TestServer.waitFor(() -> text(details, R.id.tv_select_count).equals("0个检查对象"), 10000);

        // Detail 9201 is flagged 1 with today's date as checktime. An open 14006 to-do linked to
        // it goes to person 1001, who rechecks in recheckAProblemFromTheToDo.
        assertEquals("1", Db.str(Db.first("recheck_detail", "detailid", "9201"), "is_wentistr"));
        assertEquals(DateUtil.getCurrentStrDate("yyyy-MM-dd"), Db.str(Db.first("recheck_detail", "detailid", "9201"), "checktime"));
        assertNotNull(Db.first("todo", "personid", "1001", "smallType", "14006", "linkID", "9201", "state", "0"));
    }

    /** A dept search that matches nothing empties the pick list instead of keeping the unfiltered rows. */
    @Test
    public void deptSearchWithoutMatchShowsNoDepts() throws Exception {
        ReCheckNewDetailActivity details = myCheck("linan", 2);
        click(details.findViewById(R.id.ll_btn_add_check_object));
        ReCheckNewSelectDeptOrStoreListActivity pick = next(details, ReCheckNewSelectDeptOrStoreListActivity.class);
        View depts = pick.getSupportFragmentManager().getFragments().get(0).getView();
        TestServer.waitFor(() -> rows(depts, R.id.tv_store).size() == 1, 10000);

        TextView search = depts.findViewById(R.id.et_content);
        search.setText("没有这个部门");
        // onEditorAction with IME_ACTION_SEARCH runs the search as the keyboard's search key
        // would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitFor(() -> rows(depts, R.id.tv_store).isEmpty(), 10000);
    }

    /** A check's targets: a store added from the store tab; one target dropped with its reason, another to be exempted. */
    @Test
    public void dropAndExemptTargets() throws Exception {
        // This account's check starts with one target.
        ReCheckNewDetailActivity details = myCheck("chengang", 1);
        click(details.findViewById(R.id.ll_btn_add_check_object));
        Intent asked = shadowOf(details).peekNextStartedActivity();
        ReCheckNewSelectDeptOrStoreListActivity pick = next(details, ReCheckNewSelectDeptOrStoreListActivity.class);
        // rb_2 switches to the store tab, which adds a second fragment. The wait needs both
        // fragments, and the store tab must list its one store.
        click(pick.findViewById(R.id.rb_2));
        TestServer.waitFor(() -> pick.getSupportFragmentManager().getFragments().size() == 2
                && rows(pick.getSupportFragmentManager().getFragments().get(1).getView(), R.id.tv_store).size() == 1, 10000);
        View store = rows(pick.getSupportFragmentManager().getFragments().get(1).getView(), R.id.tv_store).get(0);
        assertEquals("东城店", text(store, R.id.tv_store));
        click(store);
        click(pick.findViewById(R.id.tv_sure));
        TestServer.waitFor(pick::isFinishing, 10000);
        back(details, asked, pick);
        // The picked store joins the existing target, making 2.
        TestServer.waitFor(() -> rows(details, R.id.tv_dept).size() == 2, 10000);

        // tv_operation_del opens a dialog that asks for a reason before it will delete.
        click(rows(details, R.id.tv_dept).get(1).findViewById(R.id.tv_operation_del));
        Dialog drop = ShadowDialog.getLatestDialog();
        click(drop.findViewById(R.id.tv_ok));
        assertEquals("请输入删除原因", ShadowToast.getTextOfLatestToast());
        ((TextView) drop.findViewById(R.id.et_content)).setText("重复添加");
        click(drop.findViewById(R.id.tv_ok));
        // With a reason given, the second target goes, leaving 1.
        TestServer.waitFor(() -> rows(details, R.id.tv_dept).size() == 1, 10000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        click(rows(details, R.id.tv_dept).get(0).findViewById(R.id.tv_operation_dismaler));
        // The exemption dialog may appear after a call, so the test waits until the latest dialog
        // is the one that has tv_tijiao.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_tijiao) != null, 10000);
        Dialog exempt = ShadowDialog.getLatestDialog();
        ((TextView) exempt.findViewById(R.id.et_content)).setText("部门搬迁中");
        click(exempt.findViewById(R.id.tv_tijiao));
        // Once exemption is asked, the target's operation buttons are hidden.
        TestServer.waitFor(() -> rows(details, R.id.tv_dept).get(0).findViewById(R.id.ll_operation).getVisibility() == View.GONE, 10000);
        // The exempted detail is marked 3 and keeps the typed reason in reliefIntro.
        assertEquals("3", Db.str(Db.first("recheck_detail", "detailid", "9204"), "is_wentistr"));
        assertEquals("部门搬迁中", Db.str(Db.first("recheck_detail", "detailid", "9204"), "reliefIntro"));
    }

    /** 我的复检 (the to-do 14006): the manager rechecks his staff's problem, deducting points; it leaves his list and to-dos. */
    @Test
    public void recheckAProblemFromTheToDo() throws Exception {
        login("zhouming");
        // REQ_TYPE "2" is the mode the 14006 to-do opens: the problems this manager must recheck.
        ReCheckNewListActivity list = Robolectric.buildActivity(ReCheckNewListActivity.class,
                new Intent().putExtra("REQ_TYPE", "2")).setup().get();
        TestServer.waitFor(() -> rows(list, R.id.tv_content).size() == 1, 10000);
        View row = rows(list, R.id.tv_content).get(0);
        assertEquals("消防安全检查", text(row, R.id.tv_content));
        assertEquals("东城店", text(row, R.id.tv_dept));
        assertEquals("陈刚", text(row, R.id.tv_name));

        click(row.findViewById(R.id.ll_btn_apporal));
        ReCheckNewReCheckDetailActivity details = next(list, ReCheckNewReCheckDetailActivity.class);
        // The detail screen starts the approval screen by itself once loaded, so the test waits
        // for that Intent rather than clicking.
        TestServer.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null, 10000);
        assertEquals("检查人：林安（行政部)", text(details, R.id.tv_check_person));
        Intent asked = shadowOf(details).peekNextStartedActivity();
        ReCheckNewDetailApprolActivity approve = next(details, ReCheckNewDetailApprolActivity.class);
        // Deducting no points is the preselected choice.
        assertTrue(((android.widget.RadioButton) approve.findViewById(R.id.rb_koufen_no)).isChecked());
        click(approve.findViewById(R.id.rb_koufen_yes));
        click(approve.findViewById(R.id.tv_tijiao));
        // Choosing to deduct makes a score required.
        assertEquals("请选择分值", ShadowToast.getTextOfLatestToast());
        click(approve.findViewById(R.id.tv_fenzhi));
        Intent points = shadowOf(approve).getNextStartedActivity();
        assertEquals(SelectOneStringActivity.class.getName(), points.getComponent().getClassName());
        // Only 2 and 5 are offered as deductions for this problem.
        assertEquals("[2, 5]", points.getStringArrayListExtra("strings").toString());
        shadowOf(approve).receiveResult(points, Activity.RESULT_OK, new Intent().putExtra("name", "5"));
        click(approve.findViewById(R.id.tv_month));
        today();
        ((TextView) approve.findViewById(R.id.et_content)).setText("灭火器已更换");
        click(approve.findViewById(R.id.tv_tijiao));
        TestServer.waitFor(approve::isFinishing, 10000);
        back(details, asked, approve);
        // When the approval returns, the detail screen finishes too, and the list reloads empty.
        assertTrue(details.isFinishing());
        TestServer.waitFor(() -> rows(list, R.id.tv_content).isEmpty(), 10000);

        // Detail 9203 is stored with a deduction of 5 points, and its to-do 9301 is closed with
        // state 1.
        assertEquals("1", Db.str(Db.first("recheck_detail", "detailid", "9203"), "is_koufen"));
        assertEquals("5", Db.str(Db.first("recheck_detail", "detailid", "9203"), "fraction"));
        assertEquals("1", Db.str(Db.first("todo", "todoID", "9301"), "state"));
    }

    /** 汇总查询: the company's checks of the month, narrowed by the search screen; a row opens read-only, its target opens its result. */
    @Test
    public void summaryQuery() throws Exception {
        ReCheckNewListActivity list = searchedSummary();
        View row = rows(list, R.id.tv_check_content).get(0);
        assertEquals("林安", text(row, R.id.tv_checker));
        assertEquals("50%", text(row, R.id.tv_schedule));

        click(row);
        ReCheckNewDetailActivity details = next(list, ReCheckNewDetailActivity.class);
        TestServer.waitFor(() -> rows(details, R.id.tv_dept).size() == 2, 10000);
        // Opened from the summary, the details hide rl_select_type, so targets cannot be selected.
        assertEquals(View.GONE, details.findViewById(R.id.rl_select_type).getVisibility());
        click(rows(details, R.id.tv_dept).get(1));
        ReCheckNewReCheckDetailActivity target = next(details, ReCheckNewReCheckDetailActivity.class);
        // The result text is loaded asynchronously, so the test waits for it.
        TestServer.waitFor(() -> text(target, R.id.tv_check_result_desc).equals("结果描述：陈列整齐"), 10000);
        // The target's detail is read-only as well.
        assertEquals(View.GONE, target.findViewById(R.id.rl_select_type).getVisibility());
    }

    /** 汇总查询: clearing a search box shows the whole month again. */
    @Test
    public void clearingTheSearchShowsAllChecks() throws Exception {
        ReCheckNewListActivity list = searchedSummary();

        // img_delete empties the search box and reloads both of the month's checks.
        click(list.findViewById(R.id.img_delete));
        TestServer.waitFor(() -> rows(list, R.id.tv_check_content).size() == 2, 10000);
        assertEquals("", text(list, R.id.et_content));
    }

    /** The older target detail (ReCheckUnitDetailActivity) shows a target not yet checked, without a problem flag, to be checked. */
    @Test
    public void uncheckedTargetWithoutProblemFlagShows() throws Exception {
        login("linan");
        ReCheckUnitDetailActivity detail = Robolectric.buildActivity(ReCheckUnitDetailActivity.class,
                new Intent().putExtra("detailid", "9201")).setup().get();
        // A UserModel with statusstr "0" is passed straight to setData, bypassing any load, to
        // show an unchecked target with no problem flag set.
        UserModel target = new UserModel();
        target.statusstr = "0";
        detail.setData(target);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_submit).getVisibility());
    }

    /** 汇总查询 of 周明, with its two checks of the month narrowed to the one matching 陈列. */
    private ReCheckNewListActivity searchedSummary() throws Exception {
        login("zhouming");
        ReCheckNewListActivity list = Robolectric.buildActivity(ReCheckNewListActivity.class, menu("汇总查询")).setup().get();
        TestServer.waitFor(() -> rows(list, R.id.tv_check_content).size() == 2, 10000);
        // Clicking the search box opens ReCheckNewSearchActivity instead of taking typing in
        // place.
        click(list.findViewById(R.id.et_content));
        Intent asked = shadowOf(list).peekNextStartedActivity();
        ReCheckNewSearchActivity search = next(list, ReCheckNewSearchActivity.class);
        ((TextView) search.findViewById(R.id.et_content)).setText("陈列");
        click(search.findViewById(R.id.tv_queding));
        back(list, asked, search);
        // Only one of the two checks matches "陈列".
        TestServer.waitFor(() -> rows(list, R.id.tv_check_content).size() == 1, 10000);
        return list;
    }

    /** 我的检查 of the account, then its one check: the details, once its targets are listed. */
    private ReCheckNewDetailActivity myCheck(String account, int targets) throws Exception {
        login(account);
        ReCheckNewListActivity list = Robolectric.buildActivity(ReCheckNewListActivity.class, menu("我的检查")).setup().get();
        // The account must have exactly one check, since row 0 is the one opened.
        TestServer.waitFor(() -> rows(list, R.id.tv_check_content).size() == 1, 10000);
        click(rows(list, R.id.tv_check_content).get(0));
        ReCheckNewDetailActivity details = next(list, ReCheckNewDetailActivity.class);
        // targets is how many target rows to wait for, so the details are returned only once their
        // targets are laid out.
        TestServer.waitFor(() -> rows(details, R.id.tv_dept).size() == targets, 10000);
        return details;
    }
}
