package com.syradex.app.evaluation;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.login;
import static com.syradex.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.BacklogListActivity;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.evaluation.EvaluationGroupEvaluationActivity;
import com.syradex.app.activity.evaluation.EvaluationStaffDetailActivity;
import com.syradex.app.activity.evaluation.EvaluationStaffEvaluationActivity;
import com.syradex.app.activity.evaluation.EvaluationStaffMineActivity;
import com.syradex.app.utils.DateUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的自评 (the staff's months, the self-evaluation, a month's detail) and the evaluation to-dos 20701, 20702, 20703. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class StaffEvaluationTest {
    /**
     * Timeout in milliseconds for every waitFor in this class.
     */
    static final long WAIT = 15000;
    private String lastMonth;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Computed per test from the current year-month with -1 as the second offset, so the month
        // the tests expect follows the clock rather than a fixed value.
        lastMonth = DateUtil.getLastMonth(DateUtil.getCurrentYearMonth(), 0, -1, 0);
    }

    @After
    public void settle() throws InterruptedException {
        TestServer.settle();
    }

    /** 我的自评: the month due opens the self-evaluation (submit, then modify), an earlier month its detail. */
    @Test
    public void myMonthsSelfEvaluationAndDetail() throws Exception {
        login("wuting");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GongNengActivity.openActivity("我的自评", host);
        EvaluationStaffMineActivity mine = next(host, EvaluationStaffMineActivity.class);
        View rows = mine.findViewById(R.id.x_recyclerview);
        // The list loads asynchronously, so both the fixed earlier month and lastMonth must be on
        // screen before any row is read; row() would fail on a missing text.
        TestServer.waitFor(() -> find(rows, "2024-04", false) != null && find(rows, lastMonth, false) != null, WAIT);
        // lastMonth has no self-score yet, so its row shows the placeholder dashes.
        assertEquals("自评分--", text(row(rows, lastMonth), R.id.tvSkillSelf));
        assertEquals("店长评分8", text(row(rows, "2024-05"), R.id.tvSkillBoss));

        row(rows, lastMonth).performClick();
        // peek leaves the intent queued for next() to consume, and keeps it so the result can be
        // replayed to the list after the self-evaluation finishes.
        Intent asked = shadowOf(mine).peekNextStartedActivityForResult().intent;
        EvaluationStaffEvaluationActivity self = next(mine, EvaluationStaffEvaluationActivity.class);
        // A month without a self-evaluation shows the submit label; after one is saved the same
        // screen shows the modify label, checked below.
        assertEquals("提 交", text(self.getWindow().getDecorView(), R.id.tvBtn));
        score(self, "8.5", "9");
        TestServer.waitFor(self::isFinishing, WAIT);
        assertEquals("1", field("1004", lastMonth, "donescoreself"));
        // Robolectric does not return the finished screen's result by itself; replaying RESULT_OK
        // makes the list reload, and the wait below sees the new self-score.
        shadowOf(mine).receiveResult(asked, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> "自评分8.5".equals(text(row(rows, lastMonth), R.id.tvSkillSelf)), WAIT);

        row(rows, lastMonth).performClick();
        EvaluationStaffEvaluationActivity again = next(mine, EvaluationStaffEvaluationActivity.class);
        assertEquals("修 改", text(again.getWindow().getDecorView(), R.id.tvBtn));
        // The saved skill score of 8.5 is filled back in when the month is opened again.
        assertEquals("8.5", ((EditText) again.findViewById(R.id.etSkill)).getText().toString());
        score(again, "7", "9");
        TestServer.waitFor(again::isFinishing, WAIT);
        // The skill field's value lands in profscoreself: 8.5 was replaced by 7.
        assertEquals("7", field("1004", lastMonth, "profscoreself"));

        // An earlier, already evaluated month opens the read-only detail instead of the
        // self-evaluation screen.
        row(rows, "2024-05").performClick();
        EvaluationStaffDetailActivity detail = next(mine, EvaluationStaffDetailActivity.class);
        // Detail fields arrive after a request, so this waits on the target text before reading
        // the others.
        TestServer.waitFor(() -> "六月会员办卡25张".equals(text(detail.getWindow().getDecorView(), R.id.tvTarget)), WAIT);
        View d = detail.getWindow().getDecorView();
        assertEquals("吴婷【2024-05】状态信息", text(d, R.id.tv_title));
        assertEquals("店长评价：9", text(d, R.id.tvFractionMannerBoss));
        assertEquals("6月工作目标", text(d, R.id.tvSubtitle));
    }

    /** 我的自评 with the server out of reach: the loading dialog closes. */
    @Test
    public void failedLoadClosesTheLoadingDialog() throws Exception {
        login("wuting");
        // Going offline before the screen is built makes its first load fail; the test passes once
        // the latest dialog is no longer showing.
        TestServer.offline();
        Robolectric.buildActivity(EvaluationStaffMineActivity.class).setup();
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), WAIT);
        // Restores the server so later tests are not left offline.
        TestServer.online();
    }

    /** A score must be above 0 and at most 10: the self-evaluation is refused with its toast and nothing is kept. */
    @Test
    public void scoreOutOfRangeIsRefused() throws Exception {
        login("wuting");
        EvaluationStaffEvaluationActivity self = Robolectric.buildActivity(EvaluationStaffEvaluationActivity.class).setup().get();
        // 11 exceeds the maximum of 10 and 0 is not above 0; each is refused with its own toast
        // before anything is sent.
        score(self, "11", "9");
        assertEquals("满分10分，请重新输入", ShadowToast.getTextOfLatestToast());
        score(self, "0", "9");
        assertEquals("请输入大于0的分数", ShadowToast.getTextOfLatestToast());
        assertTrue(!self.isFinishing());
        // No evaluation row exists for lastMonth, so neither refused score was stored.
        assertNull(Db.first("evaluation", "personid", "1004", "contenttime", lastMonth));
    }

    /** 20701 self-evaluation -> the group leader's 20702 evaluation -> the staff's 20703 result, each from the to-do list. */
    @Test
    public void toDosLeadFromSelfEvaluationToTheResult() throws Exception {
        login("wuting");
        // To-do 20701 opens the self-evaluation; skill 8 and manner 8.5 are what the leader's
        // screen and the result later show.
        Activity self = toDo("请完成上月工作状态自评", EvaluationStaffEvaluationActivity.class);
        score(self, "8", "8.5");
        TestServer.waitFor(self::isFinishing, WAIT);
        // Submitting closes the staff's to-do 27001 (state 1).
        assertEquals("1", Db.str(Db.first("todo", "todoID", "27001"), "state"));

        login("zhaomin");
        EvaluationGroupEvaluationActivity leader = (EvaluationGroupEvaluationActivity) toDo("吴婷已完成" + lastMonth + "工作状态自评，请评价",
                EvaluationGroupEvaluationActivity.class);
        View v = leader.getWindow().getDecorView();
        // The leader's screen shows the staff's skill score of 8 from the step above once it has
        // loaded.
        TestServer.waitFor(() -> "员工自评：8".equals(text(v, R.id.tvSkill)), WAIT);
        assertEquals(lastMonth, text(v, R.id.tvDate2));
        ((EditText) leader.findViewById(R.id.etCompletion)).setText("办卡18张");
        ((EditText) leader.findViewById(R.id.etTarget)).setText("办卡25张");
        ((EditText) leader.findViewById(R.id.etPlan)).setText("跟进老会员");
        // Skill 9 and manner 9.5; the manner score is the one the staff's result shows as the
        // manager's rating.
        score(leader, "9", "9.5");
        TestServer.waitFor(leader::isFinishing, WAIT);
        assertEquals("2701", field("1004", lastMonth, "leaderid"));
        // The leader's 20702 to-do, linked to staff 1004, is closed once the evaluation is saved.
        assertEquals("1", Db.str(Db.first("todo", "personid", "2701", "smallType", "20702", "linkID", "1004"), "state"));

        login("wuting");
        // The third to-do, 20703, opens the result detail for the same month.
        Activity result = toDo("赵敏已评价您" + lastMonth + "的工作状态", EvaluationStaffDetailActivity.class);
        View r = result.getWindow().getDecorView();
        TestServer.waitFor(() -> "办卡25张".equals(text(r, R.id.tvTarget)), WAIT);
        assertEquals("店长评价：9.5", text(r, R.id.tvFractionMannerBoss));
        assertEquals("办卡18张", text(r, R.id.tvCompletion));
        assertEquals("1", Db.str(Db.first("todo", "personid", "1004", "smallType", "20703"), "state"));
    }

    /** Opens the to-do list, taps the to-do with the text and opens the screen it starts. */
    static Activity toDo(String bz, Class<? extends Activity> screen) throws Exception {
        // A fresh to-do list each call, so it reflects the current login.
        BacklogListActivity list = Robolectric.buildActivity(BacklogListActivity.class).setup().get();
        View rows = list.findViewById(R.id.x_recyclerview);
        // Matches with contains, since the to-do row's text may hold more than the given words.
        TestServer.waitFor(() -> find(rows, bz, true) != null, WAIT);
        View row = find(rows, bz, true);
        // find returns the TextView; climbing parents up to ll_item reaches the view that gets
        // clicked.
        while (row.getId() != R.id.ll_item) {
            row = (View) row.getParent();
        }
        row.performClick();
        return next(list, screen);
    }

    /** Types the two scores and taps the submit button. */
    static void score(Activity screen, String skill, String manner) {
        ((EditText) screen.findViewById(R.id.etSkill)).setText(skill);
        ((EditText) screen.findViewById(R.id.etManner)).setText(manner);
        // Idling the main looper runs posted work, such as toasts and started screens, before the
        // caller asserts.
        screen.findViewById(R.id.tvBtn).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Reads one column of the evaluation row for a person and month; assertNotNull makes a missing
     * row fail as an assertion rather than inside Db.str.
     */
    static String field(String personid, String month, String name) {
        JsonObject e = Db.first("evaluation", "personid", personid, "contenttime", month);
        assertNotNull(e);
        return Db.str(e, name);
    }

    /** The screen the activity started last, created. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Idling first lets a start posted by the click happen before the intent is taken.
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity consumes the intent; a different screen class fails here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building with the captured intent hands its extras to the new screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The row (clItem) that shows the text. */
    static View row(View rows, String text) {
        // Uses an exact text match, then climbs to the clItem ancestor, the row that is clicked
        // and whose fields are read.
        View v = find(rows, text, false);
        while (v.getId() != R.id.clItem) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The shown TextView under root whose text is the text (or holds it). */
    static View find(View root, String text, boolean holds) {
        // Only shown TextViews match, so hidden views with the same text are skipped; the search
        // is depth-first and returns the first match in child order.
        if (root instanceof TextView && root.isShown()) {
            String t = ((TextView) root).getText().toString();
            if (holds ? t.contains(text) : t.equals(text)) {
                return root;
            }
        }
        // The instanceof check in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text, holds);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
