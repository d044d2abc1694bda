/*
 * Drives the disclaimer and evaluation screens end to end under Robolectric against TestServer.
 * Each test logs in as one account or another, builds activities from intents, clicks their views,
 * and then checks both the screen text and the rows stored in Db. The first two tests share
 * approve(), so both start from the same approval screen for request 17211 and read the same plan
 * and request rows afterwards. Tests that need extra data seed it with Db.insert or Db.set before
 * logging in and opening screens, so the first load already includes it.
 */
package com.syradex.app.disclaimer_rewards;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.login;
import static com.syradex.app.TestServer.row;
import static com.syradex.app.TestServer.text;
import static com.syradex.app.TestServer.texts;
import static com.syradex.app.disclaimer_rewards.DisclaimerTest.WAIT;
import static com.syradex.app.disclaimer_rewards.DisclaimerTest.menu;
import static com.syradex.app.disclaimer_rewards.DisclaimerTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import apiserver.ApiServer;
import apiserver.Db;

import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.ApproveMianzeActivity;
import com.syradex.app.activity.CheckJiangchengActivity;
import com.syradex.app.activity.CheckJiangchengTaskActivity;
import com.syradex.app.activity.MianzeApproveActivity;
import com.syradex.app.activity.MianzeApproveTaskActivity;
import com.syradex.app.activity.MianzeCheckActivity;
import com.syradex.app.activity.MianzeCheckTaskActivity;
import com.syradex.app.activity.MianzeListActivity;
import com.syradex.app.activity.PlanDetailsActivity;
import com.syradex.app.activity.TaskDetailsActivity;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelTimePopup;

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
 * The plan exemption to approve (to-do 21004 of 陈刚: 吴婷's plan 17201, asked to go on until 1720022400000),
 * what the plans' and tasks' details show of their disclaimers and evaluations, and a task
 * disclaimer in 免责审批.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanTaskDisclaimerTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, because every screen in this class loads its data from
        // TestServer.
        TestServer.start();
    }

    @After
    public void idle() throws InterruptedException {
        // Runs after each test. The same settle call is also used inside tests when a pending
        // reply must land before an assertion or before going back online.
        TestServer.settle();
    }

    /**
     * Reaches the approve screen the way a user does. It logs in as the approving manager, opens
     * the exemption for plan 17201, waits until that request is shown, and follows the 免责审批
     * button. The planReliefId extra 17211 ties the returned screen to the workplan_relief row
     * that both callers read later.
     */
    private static ApproveMianzeActivity approve() throws Exception {
        login("chengang");
        MianzeApproveActivity approval = Robolectric.buildActivity(MianzeApproveActivity.class,
                new Intent().putExtra("planId", "17201")).setup().get();
        // The wait needs both the reason and the pending state. The button below is used only once
        // the request is on screen.
        TestServer.waitFor(() -> "免责原因：部分会员外出无法联系".equals(text(approval, R.id.tv_mianzeyuanyin))
                && "待审批".equals(text(approval, R.id.tv_mianfei)), WAIT);
        assertEquals("责任人：吴婷", text(approval, R.id.tv_zerenren));
        approval.findViewById(R.id.tv_mianzeshenpi).performClick();
        ApproveMianzeActivity approve = next(approval, ApproveMianzeActivity.class);
        assertEquals("17211", approve.getIntent().getStringExtra("planReliefId"));
        return approve;
    }

    /** Passed, the plan runs until the day asked, the to-do closes and the plan's details show the answer. */
    @Test
    public void planExemptionPassedFromTheToDo() throws Exception {
        ApproveMianzeActivity approve = approve();
        // Submitting without touching any choice takes the screen's default. The Db checks below
        // show that the default counts as a pass.
        approve.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(approve::isFinishing, WAIT);
        // These values are read straight from Db, not from the screen, so that the stored effect
        // of the approval is what gets checked: is_relief 3, the requested end time, is_pass 1 on
        // the request, and state 1 on to-do 17103.
        JsonObject plan = Db.first("workplan", "planId", "17201");
        assertEquals("3", Db.str(plan, "is_relief"));
        assertEquals("1720022400000", Db.str(plan, "endTime"));
        assertEquals("1", Db.str(Db.first("workplan_relief", "planReliefId", "17211"), "is_pass"));
        assertEquals("1", Db.str(Db.first("todo", "todoID", "17103"), "state"));

        // Switches to the plan owner's account. A non-null planDetails shows the details have
        // loaded before tv_mianfei is clicked.
        login("wuting");
        PlanDetailsActivity details = Robolectric.buildActivity(PlanDetailsActivity.class,
                new Intent().putExtra("planId", "17201")).setup().get();
        TestServer.waitFor(() -> details.planDetails != null, WAIT);
        details.findViewById(R.id.tv_mianfei).performClick();
        MianzeCheckActivity check = next(details, MianzeCheckActivity.class);
        TestServer.waitFor(() -> "通过".equals(text(check, R.id.tv_yijian)), WAIT);
        assertEquals("陈刚", text(check, R.id.tv_person_name));
        assertEquals("确认", text(check, R.id.tv_shuoming));
    }

    /** Rejected but going on, the manager must give the new end and result; the plan takes them. */
    @Test
    public void rejectedExemptionGoesOnWithANewEndAndResult() throws Exception {
        ApproveMianzeActivity approve = approve();
        ((RadioButton) approve.findViewById(R.id.rb_no)).setChecked(true);
        ((EditText) approve.findViewById(R.id.et_shenpiyijian)).setText("改为回访在店会员");
        ((RadioButton) approve.findViewById(R.id.rb_yes2)).setChecked(true);
        // Choosing rb_no and then rb_yes2 must reveal ll_xiafarenwu. The end date and result
        // definition filled in below live in that block.
        assertEquals(View.VISIBLE, approve.findViewById(R.id.ll_xiafarenwu).getVisibility());
        approve.findViewById(R.id.tv_tijiao).performClick();
        // Submit is refused in a fixed order. First it reports the missing completion date; once a
        // date is picked, it reports the missing result definition. Each refusal is read from the
        // latest toast.
        assertEquals("请选择完成日期", ShadowToast.getTextOfLatestToast());
        approve.findViewById(R.id.tv_time).performClick();
        // Idling the main looper lets the dialog opened by the click show before getLatestDialog
        // fetches it. Pressing OK on the WheelTimePopup takes whatever date the wheel shows.
        shadowOf(getMainLooper()).idle();
        ((WheelTimePopup) ShadowDialog.getLatestDialog()).m_tvOkBtn.performClick();
        approve.findViewById(R.id.tv_tijiao).performClick();
        assertEquals("请填写结果定义", ShadowToast.getTextOfLatestToast());
        ((EditText) approve.findViewById(R.id.et_jieguodingyi)).setText("完成十五位在店会员回访");
        approve.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(approve::isFinishing, WAIT);
        JsonObject plan = Db.first("workplan", "planId", "17201");
        assertEquals("2", Db.str(plan, "is_relief"));
        assertEquals("完成十五位在店会员回访", Db.str(plan, "targetResult"));
        // The expected endTime is rebuilt from the date shown in tv_time, parsed by
        // DateUtil.getStringToDate with a null second argument, and compared as a string. This
        // keeps the check independent of the day the wheel offered.
        assertEquals(DateUtil.getStringToDate(text(approve, R.id.tv_time), null) + "", Db.str(plan, "endTime"));
        assertEquals("改为回访在店会员", Db.str(Db.first("workplan_relief", "planReliefId", "17211"), "handleResultIntro"));
    }

    /** The evaluated plan's details open its reward or punishment (CheckJiangchengActivity). */
    @Test
    public void planDetailsShowTheEvaluation() throws Exception {
        // Plan 3003 is already evaluated in the server's data, so this test needs no setup. It
        // only follows tv_jiangcheng and checks the evaluator, the score and the note.
        login("chengang");
        PlanDetailsActivity details = Robolectric.buildActivity(PlanDetailsActivity.class,
                new Intent().putExtra("planId", "3003")).setup().get();
        TestServer.waitFor(() -> details.planDetails != null, WAIT);
        details.findViewById(R.id.tv_jiangcheng).performClick();
        CheckJiangchengActivity result = next(details, CheckJiangchengActivity.class);
        TestServer.waitFor(() -> "惩罚绩效：3".equals(text(result, R.id.tv_jixiao)), WAIT);
        assertEquals("评价人：周明", text(result, R.id.tv_person_name));
        assertEquals("营业额目标未完成", text(result, R.id.tv_shuoming));
    }

    /**
     * A task's 免责列表 (MianzeListActivity, which no screen starts): opened while the network fails, its
     * dialog closes; refreshed, it shows the task's disclaimers, and scrolled to the end it adds none twice.
     */
    @Test
    public void taskDisclaimerListShowsEachOnce() throws Exception {
        // Twenty extra disclaimers are seeded for task 7001 so the list has more rows to page
        // through when scrolled to its end. Each row has status 0 and uses ApiServer.millis() for
        // both of its times.
        for (int i = 1; i <= 20; i++) {
            Db.insert("task_relief", "reliefId", Db.row("taskId", "7001", "reliefReason", "原因" + i,
                    "overTime", ApiServer.millis(), "commitTime", ApiServer.millis(), "status", "0"));
        }
        login("wuting");
        // The list is built while TestServer is offline, and settled before going back online, so
        // its first load fails. A null progDialog afterwards shows that the failure cleared the
        // loading dialog.
        TestServer.offline();
        Activity list = Robolectric.buildActivity(MianzeListActivity.class, new Intent().putExtra("taskId", "7001")).setup().get();
        TestServer.settle();
        TestServer.online();
        assertNull(ReflectionHelpers.getField(list, "progDialog"));
        XRecyclerView rv = list.findViewById(R.id.x_recyclerview);
        // Refresh is started by hand once the server is back. rows is the list object held in the
        // activity's field at this point, read once by reflection, and the wait watches that same
        // object grow.
        rv.setRefreshing(true);
        List<?> rows = ReflectionHelpers.getField(list, "getTaskDisclaimer2s");
        // all counts every task_relief row for the task, seeded or already present. The expected
        // size therefore follows the data rather than a fixed number.
        int all = Db.find("task_relief", "taskId", "7001").size();
        TestServer.waitFor(() -> rows.size() == all, WAIT);
        // Scrolling far past the end asks for another page. After idling and settling, the size
        // must still equal all, which fails if rows already shown were appended again.
        rv.scrollBy(0, 100000);
        shadowOf(getMainLooper()).idle();
        TestServer.settle();
        assertEquals(all, rows.size());
    }

    /**
     * 陈刚's 免责审批 holds the plan exemption asked of him and a pending task disclaimer, each opening
     * its approval screen; the task's
     * details open the disclaimer (MianzeCheckTaskActivity) and the rating (CheckJiangchengTaskActivity).
     */
    @Test
    public void taskDisclaimerAndRatingFromTheirScreens() throws Exception {
        // Seeds a pending disclaimer for task 7001 and sets the task's is_relief to 1, so the task
        // appears in the approval list beside the plan request.
        Db.insert("task_relief", "reliefId", Db.row("taskId", "7001", "reliefReason", "等待新货架到货",
                "overTime", ApiServer.millis(), "commitTime", ApiServer.millis(), "status", "0"));
        Db.set(Db.first("task", "taskId", "7001"), "is_relief", "1");
        Activity list = menu("chengang", "免责管理", "免责审批");
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(rows).contains("整理东城店货架陈列"), WAIT);
        // getNextStartedActivity removes the intent it returns. The later call therefore sees only
        // the intent started by the task row.
        row(rows, "东城店会员回访").performClick();
        Intent plan = shadowOf(list).getNextStartedActivity();
        assertEquals(MianzeApproveActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("17201", plan.getStringExtra("planId"));
        assertTrue(texts(row(rows, "整理东城店货架陈列")).contains("免责理由：等待新货架到货"));
        row(rows, "整理东城店货架陈列").performClick();
        Intent approval = shadowOf(list).getNextStartedActivity();
        assertEquals(MianzeApproveTaskActivity.class.getName(), approval.getComponent().getClassName());
        assertEquals("7001", approval.getStringExtra("taskId"));

        // Switches to the task owner. Its details must show the disclaimer as pending, and on the
        // check screen ll_details must stay GONE for this pending disclaimer.
        login("wuting");
        TaskDetailsActivity task = Robolectric.buildActivity(TaskDetailsActivity.class,
                new Intent().putExtra("taskId", "7001")).setup().get();
        TestServer.waitFor(() -> "待审批".equals(text(task, R.id.tv_mianze)), WAIT);
        task.findViewById(R.id.tv_mianze).performClick();
        MianzeCheckTaskActivity check = next(task, MianzeCheckTaskActivity.class);
        TestServer.waitFor(() -> "等待新货架到货".equals(text(check, R.id.tv_mianzeyuanyin)), WAIT);
        assertEquals(View.GONE, check.findViewById(R.id.ll_details).getVisibility());

        // Task 7004 is already rewarded in the data. The expected score text keeps the three
        // spaces the screen puts between label and number.
        TaskDetailsActivity rated = Robolectric.buildActivity(TaskDetailsActivity.class,
                new Intent().putExtra("taskId", "7004")).setup().get();
        TestServer.waitFor(() -> "已奖励".equals(text(rated, R.id.tv_jiangcheng)), WAIT);
        rated.findViewById(R.id.tv_jiangcheng).performClick();
        CheckJiangchengTaskActivity rating = next(rated, CheckJiangchengTaskActivity.class);
        TestServer.waitFor(() -> "奖励绩效   3".equals(text(rating, R.id.tv_jixiao)), WAIT);
        assertEquals("陈刚", text(rating, R.id.tv_person_name));
    }
}
