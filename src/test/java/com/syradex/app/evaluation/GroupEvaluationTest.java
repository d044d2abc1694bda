/*
 * Tests the monthly staff evaluation screens under Robolectric against TestServer. Covered are the
 * list of a month's staff split into fragment pages, the evaluation and change forms, the
 * read-only view of a month, and that month's record of earlier months. storeManager turns an
 * existing person into a store manager account and logs in; GroupsTest reuses it. page and month
 * locate fragment views by argument or by subtitle. Checks cover screen texts and Db rows, and
 * lastMonth, computed in setUp, is the month key under which an evaluation made from the freshly
 * opened list is stored.
 */
package com.syradex.app.evaluation;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.login;
import static com.syradex.app.TestServer.text;
import static com.syradex.app.evaluation.StaffEvaluationTest.WAIT;
import static com.syradex.app.evaluation.StaffEvaluationTest.field;
import static com.syradex.app.evaluation.StaffEvaluationTest.find;
import static com.syradex.app.evaluation.StaffEvaluationTest.next;
import static com.syradex.app.evaluation.StaffEvaluationTest.row;
import static com.syradex.app.evaluation.StaffEvaluationTest.score;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.evaluation.EvaluationGroupEvaluationActivity;
import com.syradex.app.activity.evaluation.EvaluationGroupListActivity;
import com.syradex.app.activity.evaluation.EvaluationGroupModifyActivity;
import com.syradex.app.activity.evaluation.EvaluationGroupRecordActivity;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.wheelwidget.WheelView;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** 员工评价: the store's staff by group for a month, the 店长's or group leader's evaluation, its change and the record. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class GroupEvaluationTest {
    /**
     * Year-month key computed fresh for each test. The evaluation test reads stored fields under
     * it.
     */
    private String lastMonth;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Derived from DateUtil.getCurrentYearMonth through getLastMonth with arguments 0, -1, 0.
        // It must match the month the list opens on, or the field checks below read nothing.
        lastMonth = DateUtil.getLastMonth(DateUtil.getCurrentYearMonth(), 0, -1, 0);
    }

    @After
    public void settle() throws InterruptedException {
        TestServer.settle();
    }

    /** The 店长 (陈刚's post 1005, given an account here) logs in. */
    static void storeManager() throws Exception {
        // Gives person 1005 the account dianzhang and copies person 1003's stored password onto
        // it. login can then succeed without the test knowing any password value.
        Db.set(Db.first("person", "personid", "1005"), "account", "dianzhang", "password", Db.str(Db.first("person", "personid", "1003"), "password"));
        login("dianzhang");
    }

    /** The page of the list for a done status (0 all, 1 not self-evaluated, 2 not evaluated). */
    private static View page(FragmentActivity list, int type) {
        // Pages are matched by the int type argument each fragment carries. Fragments without
        // arguments are skipped, and a missing page fails the test at once with the type in the
        // message.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type", -1) == type) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    /** The 店长 opens 员工评价 from the menu, evaluates an ungrouped staff member, then changes the evaluation. */
    @Test
    public void storeManagerEvaluatesAndChanges() throws Exception {
        storeManager();
        GongNengActivity menu = Robolectric.buildActivity(GongNengActivity.class).setup().get();
        AdapterView<?> all = menu.findViewById(R.id.myGridView3);
        // Each cell is built from the grid adapter so its label can be read. The cell whose label
        // starts with 员工评价 is clicked by position, with a null view.
        for (int i = 0; i < all.getCount(); i++) {
            View cell = all.getAdapter().getView(i, null, all);
            if (((TextView) cell.findViewById(R.id.tv_name)).getText().toString().startsWith("员工评价")) {
                all.performItemClick(null, i, 0);
            }
        }
        shadowOf(getMainLooper()).idle();
        // The list is built from the intent the menu started. The controller is kept so the list
        // can later be paused and resumed.
        ActivityController<EvaluationGroupListActivity> controller = Robolectric.buildActivity(EvaluationGroupListActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup();
        EvaluationGroupListActivity list = controller.get();
        TestServer.waitFor(() -> find(page(list, 0), "李娜", false) != null, WAIT);
        View rows = page(list, 0);
        // On page 0, the ungrouped member shows tvLabel. Unscored rows show -- after a grader
        // prefix, which is 组长 for one member and 店长 for another.
        assertEquals(View.VISIBLE, row(rows, "赵敏").findViewById(R.id.tvLabel).getVisibility());
        assertEquals("组长评分--", text(row(rows, "吴婷"), R.id.tvSkillBoss));
        assertEquals("店长评分--", text(row(rows, "孙浩"), R.id.tvSkillBoss));

        row(rows, "孙浩").performClick();
        EvaluationGroupEvaluationActivity evaluate = next(list, EvaluationGroupEvaluationActivity.class);
        ((EditText) evaluate.findViewById(R.id.etCompletion)).setText("陈列达标");
        ((EditText) evaluate.findViewById(R.id.etTarget)).setText("熟悉收银");
        ((EditText) evaluate.findViewById(R.id.etPlan)).setText("跟岗学习");
        score(evaluate, "8", "9");
        TestServer.waitFor(evaluate::isFinishing, WAIT);
        // After submitting, the member 2702's row for lastMonth must name 1005 as leaderid. The
        // member must also have an open to-do (state 0) of smallType 20703, linked to that month.
        assertEquals("1005", field("2702", lastMonth, "leaderid"));
        assertNotNull(Db.first("todo", "personid", "2702", "smallType", "20703", "linkID", lastMonth, "state", "0"));

        // Pause then resume is what the wait relies on to refresh the pages. Page 0 must then show
        // the new score, and page 2 must still hold the other unscored member but not the one just
        // scored.
        controller.pause().resume();
        TestServer.waitFor(() -> find(page(list, 0), "店长评分8", false) != null && find(page(list, 2), "李娜", false) != null
                && find(page(list, 2), "孙浩", false) == null, WAIT);

        row(page(list, 0), "孙浩").performClick();
        EvaluationGroupModifyActivity shown = next(list, EvaluationGroupModifyActivity.class);
        View s = shown.getWindow().getDecorView();
        TestServer.waitFor(() -> "店长评价：9".equals(text(s, R.id.tvFractionMannerBoss)), WAIT);
        assertEquals("熟悉收银", text(s, R.id.tvTarget));
        shown.findViewById(R.id.tvBtn).performClick();
        EvaluationGroupEvaluationActivity change = next(shown, EvaluationGroupEvaluationActivity.class);
        // Opened from the shown month, the form is in change mode. Its button reads 修 改, with a
        // space, and the fields keep the earlier text.
        assertEquals("修 改", text(change.getWindow().getDecorView(), R.id.tvBtn));
        assertEquals("陈列达标", ((EditText) change.findViewById(R.id.etCompletion)).getText().toString());
        score(change, "6", "9");
        TestServer.waitFor(change::isFinishing, WAIT);
        // Only the first score moved, from 8 to 6, and profscoreleader now holds it.
        assertEquals("6", field("2702", lastMonth, "profscoreleader"));
    }

    /** An earlier month picked on the list opens that month's evaluation read-only, and its record shows the months before. */
    @Test
    public void earlierMonthAndRecord() throws Exception {
        storeManager();
        EvaluationGroupListActivity list = Robolectric.buildActivity(EvaluationGroupListActivity.class).setup().get();
        TestServer.waitFor(() -> find(page(list, 0), "吴婷", false) != null, WAIT);
        list.findViewById(R.id.tvMonth).performClick();
        Dialog pick = ShadowDialog.getLatestDialog();
        ((WheelView) pick.findViewById(R.id.year)).setCurrentItem(2024 - (Calendar.getInstance().get(Calendar.YEAR) - 10));
        ((WheelView) pick.findViewById(R.id.month)).setCurrentItem(4);
        pick.findViewById(R.id.tv_ok_btn).performClick();
        // The self-score 8.5 appearing shows the list has reloaded for the chosen month.
        TestServer.waitFor(() -> find(page(list, 0), "自评分8.5", false) != null, WAIT);

        row(page(list, 0), "吴婷").performClick();
        EvaluationGroupModifyActivity shown = next(list, EvaluationGroupModifyActivity.class);
        View s = shown.getWindow().getDecorView();
        TestServer.waitFor(() -> "组长评价：8".equals(text(s, R.id.tvFractionSkillBoss)), WAIT);
        assertEquals("吴婷【2024-05】状态信息", text(s, R.id.tv_title));
        // tvBtn is GONE, so the earlier month can only be viewed, not changed.
        assertEquals(View.GONE, shown.findViewById(R.id.tvBtn).getVisibility());

        shown.findViewById(R.id.tvRecord).performClick();
        EvaluationGroupRecordActivity record = next(shown, EvaluationGroupRecordActivity.class);
        // The record must hold six month pages, and a self-score must be visible, before month()
        // searches them. This makes sure the pages' data has arrived.
        TestServer.waitFor(() -> record.getSupportFragmentManager().getFragments().size() == 6
                && find(record.getWindow().getDecorView(), "员工自评：8", false) != null, WAIT);
        View april = month(record, "2024-04");
        assertEquals("组长评价：7.5", text(april, R.id.tvFractionSkillBoss));
        assertEquals("学习会员权益话术", text(april, R.id.tvPlan));
        View march = month(record, "2024-03");
        // March has no record, so its empty view must turn visible. This is waited for because
        // that page's load can finish after April's.
        TestServer.waitFor(() -> march.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE, WAIT);
    }

    /** The record's page of the month. */
    private static View month(FragmentActivity record, String month) {
        // A page is recognised by its subtitle, the month followed by 月工作状态评价, read from each
        // fragment's view. No match fails the test.
        for (Fragment f : record.getSupportFragmentManager().getFragments()) {
            if ((month + "月工作状态评价").equals(text(f.getView(), R.id.tvSubtitle))) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + month);
    }

    /** With the server out of reach the list's three pages and a member's month close their loading dialogs. */
    @Test
    public void failedLoadsCloseTheLoadingDialogs() throws Exception {
        storeManager();
        // Both the list, with its pages, and a member's month are opened offline. Every dialog
        // ShadowDialog recorded must end up not showing, and going online only after the wait
        // keeps all these loads failing.
        TestServer.offline();
        Robolectric.buildActivity(EvaluationGroupListActivity.class).setup();
        Robolectric.buildActivity(EvaluationGroupModifyActivity.class, new Intent().putExtra("date", lastMonth).putExtra("id", "2702")).setup();
        TestServer.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing), WAIT);
        TestServer.online();
    }

    /** A member's month left before its reply arrives closes without a crash. */
    @Test
    public void monthLeftBeforeItsReply() throws Exception {
        storeManager();
        // The whole lifecycle runs while the Db class monitor is held. settle afterwards lets the
        // delayed reply reach the destroyed activity, and the test fails only if that throws.
        synchronized (Db.class) { // the server answers once the month is closed
            Robolectric.buildActivity(EvaluationGroupModifyActivity.class, new Intent().putExtra("date", "2024-05").putExtra("id", "1004"))
                    .setup().pause().stop().destroy();
        }
        TestServer.settle();
    }

    /** A group leader's list holds only the members of the leader's group, scored by the leader. */
    @Test
    public void groupLeaderSeesTheGroupMembers() throws Exception {
        // Logs in as a group leader. Page 0 must hold the leader's member with a 组长 placeholder,
        // must leave out a member of another group, and must hide the ungrouped label.
        login("zhaomin");
        EvaluationGroupListActivity list = Robolectric.buildActivity(EvaluationGroupListActivity.class).setup().get();
        TestServer.waitFor(() -> find(page(list, 0), "吴婷", false) != null, WAIT);
        assertEquals("组长评分--", text(row(page(list, 0), "吴婷"), R.id.tvMannerBoss));
        assertNull(find(page(list, 0), "孙浩", false));
        assertEquals(View.GONE, row(page(list, 0), "吴婷").findViewById(R.id.tvLabel).getVisibility());
    }
}
