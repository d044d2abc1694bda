/*
 * Opens each plan to-do screen directly with planId and source "daiban", as the to-do list does,
 * then submits the child form and checks both the Db rows and the to-do's state. Because these
 * screens have no parent in the test, back delivers the child's result and the test then checks
 * that the to-do screen finishes with its own result. One test covers a check-record form that
 * refuses input without a completion rate. The evaluation test also opens the reward query list to
 * see the rated plan there.
 */
package com.syradex.app.plans;

import static com.syradex.app.TestServer.next;
import static com.syradex.app.plans.MyPlanTest.WAIT;
import static com.syradex.app.plans.MyPlanTest.row;
import static com.syradex.app.plans.MyPlanTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.AddInspectionRecordActivity;
import com.syradex.app.activity.PlanDetailsActivity;
import com.syradex.app.activity.PlanEvaluateActivity;
import com.syradex.app.activity.PlanJiangchengPingdingActivity;
import com.syradex.app.activity.PlanPingdingActivity;
import com.syradex.app.activity.PlanPingjiaActivity;
import com.syradex.app.activity.SubordinatePlanActivity;
import com.syradex.app.utils.DateUtil;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The plans' to-dos, opened as BacklogListActivity opens them: 21005 fill in, 38001 evaluate, 38003 rate. */
@RunWith(RobolectricTestRunner.class)
public class PlanToDoTest {

    /**
     * A fresh server per test, so the to-dos 3201 to 3203 start open in every test.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void idle() throws InterruptedException {
        TestServer.settle();
    }

    /**
     * Logs in and builds the screen with the extras the to-do list passes. The source "daiban"
     * sets the screens to behave as opened from a to-do.
     */
    private static <T extends Activity> T toDo(String account, Class<T> screen, String planId) throws IOException {
        TestServer.login(account);
        return Robolectric.buildActivity(screen, new Intent().putExtra("planId", planId).putExtra("source", "daiban")).setup().get();
    }

    /**
     * Reads the to-do's state column. The tests expect "1" once the work it asks for is done, and
     * "0" while it is still open.
     */
    private static String state(String todoID) {
        return Db.str(Db.first("todo", "todoID", todoID), "state");
    }

    /** Hands the child's result back to the screen that started it. */
    private static void back(Activity parent, Activity child) {
        // Delivers the child's result against the intent the parent started for a result, so the
        // parent's onActivityResult sees the request it made.
        Intent started = shadowOf(parent).getNextStartedActivityForResult().intent;
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    @Test
    public void planToFillInClosesWithItsCheckRecord() throws Exception {
        PlanDetailsActivity details = toDo("zhouming", PlanDetailsActivity.class, "3004");
        // Waits for the detail reply, since the fill-in button acts on loaded details.
        TestServer.waitFor(() -> details.planDetails != null, WAIT);
        details.findViewById(R.id.tv_tianxiejianchajilu).performClick();
        Intent started = shadowOf(details).peekNextStartedActivityForResult().intent;
        // The record form is started with today's date as its time extra.
        assertEquals(DateUtil.getCurrentStrDate("yyyy-MM-dd"), started.getStringExtra("time"));
        AddInspectionRecordActivity record = next(details, AddInspectionRecordActivity.class);
        ((EditText) record.findViewById(R.id.et_wanchenglv)).setText("50");
        ((EditText) record.findViewById(R.id.et_miaoshu)).setText("汇总了一半报表");
        record.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(record::isFinishing, WAIT);

        JsonObject plan = Db.first("workplan", "planId", "3004");
        // The record's rate and description are copied onto the plan as totalFinishingRate and
        // recentRecord, and to-do 3201 is closed.
        assertEquals("50", Db.str(plan, "totalFinishingRate"));
        assertEquals("汇总了一半报表", Db.str(plan, "recentRecord"));
        assertEquals("1", state("3201"));
        // Only the result code is passed back. The details screen then finishes with RESULT_OK, so
        // the to-do list it came from can refresh.
        shadowOf(details).receiveResult(started, shadowOf(record).getResultCode(), null);
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }

    /** A check record without its completion rate is refused, and the form is not left behind the progress dialog. */
    @Test
    public void recordWithoutCompletionRateIsRefusedAndTheFormStaysUsable() throws Exception {
        TestServer.login("zhouming");
        AddInspectionRecordActivity record = Robolectric.buildActivity(AddInspectionRecordActivity.class, new Intent()
                .putExtra("planId", "3004").putExtra("time", DateUtil.getCurrentStrDate("yyyy-MM-dd"))).setup().get();
        ((EditText) record.findViewById(R.id.et_miaoshu)).setText("汇总了一半报表");
        // Only the description is filled, so the missing completion rate is refused before any
        // request.
        record.findViewById(R.id.tv_tijiao).performClick();
        assertEquals("请填写总完成率", ShadowToast.getTextOfLatestToast());
        // The latest dialog must not be showing after the refusal, so the form is not left under a
        // progress dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void evaluationRewardsThePlanAndShowsInTheRewardQuery() throws Exception {
        PlanEvaluateActivity evaluate = toDo("zhouming", PlanEvaluateActivity.class, "3002");
        TextView advice = evaluate.findViewById(R.id.tv_yellow);
        // Waits for both the suggested reward text and the details, since the rating screen reads
        // both.
        TestServer.waitFor(() -> "计划已完成，建议奖励绩效5分".equals(advice.getText().toString()) && evaluate.planDetails != null, WAIT);
        evaluate.findViewById(R.id.tv_jiangchengpingjia).performClick();
        PlanPingjiaActivity rate = next(evaluate, PlanPingjiaActivity.class);
        // The rating screen opens with reward selected, matching the suggestion.
        assertTrue(((RadioButton) rate.findViewById(R.id.rb_jiangli)).isChecked());
        ((EditText) rate.findViewById(R.id.et_jixiao)).setText("5");
        ((EditText) rate.findViewById(R.id.et_jiangchengshuoming)).setText("按期完成");
        rate.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(rate::isFinishing, WAIT);

        JsonObject plan = Db.first("workplan", "planId", "3002");
        // After rating, the plan holds assessStatus "2" and the score. To-do 3202 is closed, and a
        // new open 38003 to-do for person 1002 links to plan 3002.
        assertEquals("2", Db.str(plan, "assessStatus"));
        assertEquals("5", Db.str(plan, "performanceScore"));
        assertEquals("1", state("3202"));
        assertNotNull(Db.first("todo", "personid", "1002", "smallType", "38003", "linkID", "3002", "state", "0"));
        back(evaluate, rate);
        assertTrue(evaluate.isFinishing());

        // The same list activity with assessStatus "3" lists rewarded plans. The score is shown as
        // "5.0" even though "5" was typed.
        SubordinatePlanActivity rewards = Robolectric.buildActivity(SubordinatePlanActivity.class,
                new Intent().putExtra("assessStatus", "3")).setup().get();
        RecyclerView list = rewards.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(list).contains("五月办公用品盘点"), WAIT);
        assertTrue(texts(row(list, "五月办公用品盘点")).contains("奖励绩效 5.0"));
    }

    @Test
    public void plannerRatesTheEvaluationAsUnreasonableWithAReason() throws Exception {
        PlanJiangchengPingdingActivity result = toDo("chengang", PlanJiangchengPingdingActivity.class, "3003");
        // The rating screen starts the review form during its own setup, so the form is already
        // queued when setup returns.
        PlanPingdingActivity rate = next(result, PlanPingdingActivity.class);
        TestServer.waitFor(() -> texts(result.getWindow().getDecorView()).contains("评价人：周明"), WAIT);
        assertTrue(texts(result.getWindow().getDecorView()).contains("惩罚3分"));
        ((RadioButton) rate.findViewById(R.id.rb_buheli)).setChecked(true);
        rate.findViewById(R.id.tv_tijiao).performClick();
        // Choosing 不合理 makes the explanation required, and the first submit is refused with this
        // toast.
        assertEquals("请填写评定说明", ShadowToast.getTextOfLatestToast());
        ((EditText) rate.findViewById(R.id.et_content)).setText("客流下降属外部原因");
        rate.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(rate::isFinishing, WAIT);

        JsonObject plan = Db.first("workplan", "planId", "3003");
        // A plan rated 不合理 stores isReasonable "2" together with the explanation.
        assertEquals("2", Db.str(plan, "isReasonable"));
        assertEquals("客流下降属外部原因", Db.str(plan, "evaluateInfo"));
        assertEquals("1", state("3203"));
        back(result, rate);
        assertTrue(result.isFinishing());
    }
}
