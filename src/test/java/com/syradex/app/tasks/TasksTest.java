/*
 * Runs the task screens end to end under Robolectric, checking both what they show and what they
 * leave in Db. Each test logs in through TestServer, builds a screen from a menu intent or a
 * hand-built intent, waits for replies with TestServer.waitFor, then clicks through the screens
 * that follow. next reaches each child screen by consuming the intent its parent last started and
 * building that class from it. Results go back by hand through receiveResult, keyed by an intent
 * peeked before next consumed it. rows lays out a RecyclerView at a fixed size so its children
 * exist, then keeps those that carry a given view id.
 */
package com.syradex.app.tasks;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.login;
import static com.syradex.app.TestServer.menu;
import static com.syradex.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.AddJinzhanActivity;
import com.syradex.app.activity.ApplyMianzeTaskActivity;
import com.syradex.app.activity.ApproveMianzeTaskActivity;
import com.syradex.app.activity.AddTaskActivity;
import com.syradex.app.activity.DongtaiJinzhanActivity;
import com.syradex.app.activity.FaTaskActivity;
import com.syradex.app.activity.JixuzhixingActivity;
import com.syradex.app.activity.MianzeApproveTaskActivity;
import com.syradex.app.activity.MyTaskActivity;
import com.syradex.app.activity.SelectOneStringActivity;
import com.syradex.app.activity.SelectResponsibleActivity;
import com.syradex.app.activity.SelectSubordinateActivity;
import com.syradex.app.activity.SubordinateTaskActivity;
import com.syradex.app.activity.TaskDetailsActivity;
import com.syradex.app.activity.TaskDetailsXiashuActivity;
import com.syradex.app.activity.TaskEvaluateActivity;
import com.syradex.app.activity.TaskJiangchengPingdingActivity;
import com.syradex.app.activity.TaskPingdingActivity;
import com.syradex.app.activity.TaskPingjiaActivity;
import com.syradex.app.activity.TaskSearchActivity;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The task screens as the menu, the home grid and the to-do list open them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test's login, menu and Db calls come after the server
        // has been started.
        TestServer.start();
    }

    @After
    public void settle() throws InterruptedException {
        TestServer.settle(); // a late reply (the rating screen's) would otherwise run in the next test's set-up
    }

    /** The screen the activity started last, of the given class, created as Android would. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // returns the start after it. Tests that must send a result back peek first, since
        // receiveResult needs that exact intent. If nothing was started, the intent is null and
        // getComponent throws, so the test fails with an exception rather than an assertion
        // message.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() drives the screen through create, start, resume and visible, so callers get a
        // screen that is already showing and has read its intent extras.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The rows the list under root shows, laid out: its children holding the view id (not the refresh header). */
    private static List<View> rows(View root, int id) {
        RecyclerView list = root.findViewById(R.id.x_recyclerview);
        // A RecyclerView that has never been measured and laid out has no child views, so it would
        // count zero rows. The exact 1080 by 8000 size binds several rows at once; a row that
        // would fall below 8000 pixels is never created and is not counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without the id are skipped. For example, a header plus three task rows
            // gives 3, which is the count the first test waits for.
            if (list.getChildAt(i).findViewById(id) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static List<View> rows(Activity a) {
        // Task rows in the activity lists carry tv_name. The records fragment's rows carry
        // tv_evolveIntro instead, so they go through the two-argument form.
        return rows(a.getWindow().getDecorView(), R.id.tv_name);
    }

    private static JsonObject task(String taskId) {
        // Db.first matches rows by field and value pairs, here one pair; the tests read fields
        // from the returned object with Db.str.
        return Db.first("task", "taskId", taskId);
    }

    /** 我的任务: the person's tasks, narrowed by the search screen; a row opens its details and their records. */
    @Test
    public void myTasksSearchDetailsAndRecords() throws Exception {
        login("wuting");
        ActivityController<MyTaskActivity> list = Robolectric.buildActivity(MyTaskActivity.class, menu("我的任务")).setup();
        MyTaskActivity my = list.get();
        // The list fills from a reply that lands after setup returns, so the test polls with
        // waitFor instead of asserting right away.
        TestServer.waitFor(() -> rows(my).size() == 3, 10000);

        my.findViewById(R.id.rl_input_search).performClick();
        // Peeked, not taken, because next takes this intent off the queue and receiveResult below
        // still needs it to match the request.
        Intent asked = shadowOf(my).peekNextStartedActivity();
        TaskSearchActivity search = next(my, TaskSearchActivity.class).get();
        ((TextView) search.findViewById(R.id.et_content)).setText("货架");
        search.findViewById(R.id.tv_queding).performClick();
        // Pausing before the result and resuming after matches the order a device uses when a
        // screen returns to its caller. The list only reloads with the search word once the screen
        // is resumed again.
        list.pause();
        shadowOf(my).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        list.resume();
        // The search word "货架" narrows the three rows to one, and the search field then shows the
        // same word.
        TestServer.waitFor(() -> rows(my).size() == 1, 10000);
        assertEquals("货架", text(my, R.id.et_search_person));
        View row = rows(my).get(0);
        assertEquals("剩余0天待完成", text(row, R.id.tv_state));
        row.findViewById(R.id.ll_item).performClick();
        TaskDetailsActivity details = next(my, TaskDetailsActivity.class).get();
        // Details load by request, so the test waits for the giver label before it checks the name
        // and the button text.
        TestServer.waitFor(() -> text(details, R.id.tv_faburen).equals("发布人：陈刚"), 10000);
        assertTrue(text(details, R.id.tv_name).endsWith("整理东城店货架陈列"));
        assertEquals("添加进展", text(details, R.id.tv_tianjiajinzhan));

        details.findViewById(R.id.tv_jianchajilu).performClick();
        DongtaiJinzhanActivity records = next(details, DongtaiJinzhanActivity.class).get();
        // The records are inside a fragment, so the wait first makes sure one is attached before
        // it reads that fragment's view. rows gets the fragment's root and the id its rows carry.
        TestServer.waitFor(() -> !records.getSupportFragmentManager().getFragments().isEmpty()
                && rows(records.getSupportFragmentManager().getFragments().get(0).getView(), R.id.tv_evolveIntro).size() == 2, 10000);
        View first = rows(records.getSupportFragmentManager().getFragments().get(0).getView(), R.id.tv_evolveIntro).get(0);
        assertEquals("已完成一半货架", text(first, R.id.tv_evolveIntro));
        assertEquals("执行人：吴婷·店员", text(first, R.id.tv_person_name));
    }

    /** A task's records (动态进展) whose request fails (no server) close their loading dialogs. */
    @Test
    public void recordsFailureClosesTheDialogs() throws Exception {
        login("wuting");
        // offline makes the requests fail, and settle lets the failure callbacks run before the
        // dialogs are checked.
        TestServer.offline();
        Robolectric.buildActivity(DongtaiJinzhanActivity.class, new Intent().putExtra("taskId", "7001")).setup();
        TestServer.settle();
        // getShownDialogs keeps every dialog that was ever shown. The check is therefore that none
        // is still showing, not that none appeared.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** The to-do of a new task (10011) opens its details; a progress entry closes them and the to-do. */
    @Test
    public void progressFromTheTodoClosesIt() throws Exception {
        login("wuting");
        TaskDetailsActivity details = Robolectric.buildActivity(TaskDetailsActivity.class,
                new Intent().putExtra("taskId", "7001").putExtra("source", "daiban")).setup().get();
        TestServer.waitFor(() -> !text(details, R.id.tv_faburen).isEmpty(), 10000);
        details.findViewById(R.id.tv_tianjiajinzhan).performClick();
        Intent asked = shadowOf(details).peekNextStartedActivity();
        AddJinzhanActivity progress = next(details, AddJinzhanActivity.class).get();
        // The first submit has empty text, so it must stop at the toast without sending or
        // finishing the form.
        progress.findViewById(R.id.tv_tijiao).performClick();
        assertEquals("请填写任务进展", ShadowToast.getTextOfLatestToast());
        ((TextView) progress.findViewById(R.id.et_jiangchengshuoming)).setText("货架已全部整理");
        progress.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(progress::isFinishing, 10000);
        // Only the progress screen's result code is passed back, with no data. Details must then
        // finish with RESULT_OK.
        shadowOf(details).receiveResult(asked, shadowOf(progress).getResultCode(), null);
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // Sending progress from a details screen opened with the "daiban" source closes to-do 7201
        // (state "1"). It also stores a task_track row that has this author, text and evolve "1".
        assertEquals("1", Db.str(Db.first("todo", "todoID", "7201"), "state"));
        assertEquals("货架已全部整理", Db.str(Db.first("task_track", "taskId", "7001", "evolve", "1", "adderid", "1004",
                "evolveIntro", "货架已全部整理"), "evolveIntro"));
    }

    /** Opened to add progress at once (isJindu), the form opens once: the reload after it is sent does not reopen it. */
    @Test
    public void progressOpenedAtOnceOnlyOnce() throws Exception {
        login("wuting");
        TaskDetailsActivity details = Robolectric.buildActivity(TaskDetailsActivity.class,
                new Intent().putExtra("taskId", "7001").putExtra("isJindu", true)).setup().get();
        // With isJindu set, details start the form by themselves once they load, so the test waits
        // for a started screen instead of clicking.
        TestServer.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null, 10000);
        Intent asked = shadowOf(details).peekNextStartedActivity();
        AddJinzhanActivity progress = next(details, AddJinzhanActivity.class).get();
        ((TextView) progress.findViewById(R.id.et_jiangchengshuoming)).setText("货架已全部整理");
        progress.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(progress::isFinishing, 10000);
        shadowOf(details).receiveResult(asked, shadowOf(progress).getResultCode(), null);
        // The reload after the result shows the new text under tv_jianchajilu. The null check that
        // follows proves this reload started no second form.
        TestServer.waitFor(() -> text(details, R.id.tv_jianchajilu).startsWith("货架已全部整理"), 10000);
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    /** Finishing a task asks its giver to rate it; 继续执行 sets it running again. */
    @Test
    public void finishThenContinue() throws Exception {
        login("wuting");
        TaskDetailsActivity details = Robolectric.buildActivity(TaskDetailsActivity.class,
                new Intent().putExtra("taskId", "7001")).setup().get();
        TestServer.waitFor(() -> !text(details, R.id.tv_faburen).isEmpty(), 10000);
        details.findViewById(R.id.tv_tianjiajinzhan).performClick();
        Intent asked = shadowOf(details).peekNextStartedActivity();
        AddJinzhanActivity finish = next(details, AddJinzhanActivity.class).get();
        // rb_yes switches the form to its finishing mode, which the test checks through the label
        // change to "办结说明".
        finish.findViewById(R.id.rb_yes).performClick();
        assertEquals("办结说明", text(finish, R.id.tv_sm));
        ((TextView) finish.findViewById(R.id.et_jiangchengshuoming)).setText("陈列已达标");
        finish.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(finish::isFinishing, 10000);
        shadowOf(details).receiveResult(asked, shadowOf(finish).getResultCode(), null);
        // After the finish, the same button reads "继续执行" and the state reads "已完成". An open to-do
        // (state "0") is also added for person 1003 with smallType 37001, linked to task 7001.
        TestServer.waitFor(() -> text(details, R.id.tv_tianjiajinzhan).equals("继续执行"), 10000);
        assertEquals("已完成", text(details, R.id.tv_zhuangtai));
        assertEquals("0", Db.str(Db.first("todo", "personid", "1003", "smallType", "37001", "linkID", "7001"), "state"));

        // The same view id now starts JixuzhixingActivity instead of AddJinzhanActivity.
        details.findViewById(R.id.tv_tianjiajinzhan).performClick();
        asked = shadowOf(details).peekNextStartedActivity();
        JixuzhixingActivity resume = next(details, JixuzhixingActivity.class).get();
        ((TextView) resume.findViewById(R.id.et_free_reason)).setText("还需补充价签");
        resume.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(resume::isFinishing, 10000);
        shadowOf(details).receiveResult(asked, shadowOf(resume).getResultCode(), null);
        TestServer.waitFor(() -> text(details, R.id.tv_tianjiajinzhan).equals("添加进展"), 10000);
        // Continuing brings back the state label the list showed for this task in the first test.
        assertEquals("剩余0天待完成", text(details, R.id.tv_zhuangtai));
    }

    /** 下属任务: a manager gives a staff member a task; it shows in the list and opens as a subordinate's task. */
    @Test
    public void giveASubordinateATask() throws Exception {
        login("chengang");
        ActivityController<SubordinateTaskActivity> list = Robolectric.buildActivity(SubordinateTaskActivity.class, menu("下属任务")).setup();
        SubordinateTaskActivity sub = list.get();
        TestServer.waitFor(() -> rows(sub).size() == 3, 10000);
        sub.findViewById(R.id.img_menu).performClick();
        AddTaskActivity add = next(sub, AddTaskActivity.class).get();
        // Submitting with no name only shows the toast, and the form stays open.
        add.findViewById(R.id.tv_tijiao).performClick();
        assertEquals("请填写任务名称", ShadowToast.getTextOfLatestToast());

        ((TextView) add.findViewById(R.id.et_task_name)).setText("盘点东城店库存");
        add.findViewById(R.id.tishi).performClick();
        Intent picker = shadowOf(add).getNextStartedActivity();
        assertEquals(SelectResponsibleActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("chargeId", "1004").putExtra("urls", "吴婷"));
        add.findViewById(R.id.tv_youxianji).performClick();
        Intent asked = shadowOf(add).peekNextStartedActivity();
        SelectOneStringActivity priority = next(add, SelectOneStringActivity.class).get();
        // Finishing the priority picker without a choice leads to priority "0" being stored.
        priority.findViewById(R.id.tv_finish).performClick();
        shadowOf(add).receiveResult(asked, shadowOf(priority).getResultCode(), shadowOf(priority).getResultIntent());
        add.findViewById(R.id.tv_end_time).performClick();
        // Accepting the date dialog unchanged stores tomorrow. getAfterDay("yyyy-MM-dd", 1) gives
        // the expected text for that date.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_btn).performClick();
        ((TextView) add.findViewById(R.id.et_content)).setText("盘点全部商品库存。");
        ((TextView) add.findViewById(R.id.et_jieguodingyi)).setText("提交盘点表");
        add.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(add::isFinishing, 10000);

        JsonObject task = Db.first("task", "taskName", "盘点东城店库存");
        assertEquals("1004", Db.str(task, "chargeId"));
        assertEquals("1003", Db.str(task, "createId"));
        assertEquals("0", Db.str(task, "priority"));
        assertEquals(DateUtil.getAfterDay("yyyy-MM-dd", 1), Db.str(task, "expectTime"));
        // Saving also opens a to-do (state "0") for the chosen person, with smallType 10011,
        // linked to the new taskId.
        assertEquals("0", Db.str(Db.first("todo", "personid", "1004", "smallType", "10011", "linkID", Db.str(task, "taskId")), "state"));

        // The list reloads on resume. The test expects the new task as row 0, so the three rows
        // become four with the new one first.
        list.pause().resume();
        TestServer.waitFor(() -> rows(sub).size() == 4, 10000);
        View row = rows(sub).get(0);
        assertEquals("吴婷·东城店", text(row, R.id.tv_person_name));
        row.findViewById(R.id.ll_item).performClick();
        TaskDetailsXiashuActivity details = next(sub, TaskDetailsXiashuActivity.class).get();
        TestServer.waitFor(() -> text(details, R.id.tv_faburen).equals("发布人：陈刚"), 10000);
        // Opened from this list, the subordinate details keep their bottom bar hidden.
        assertEquals(View.GONE, details.findViewById(R.id.ll_bottom).getVisibility());
    }

    /** 任务评价: the manager rates a finished task a penalty against the suggested reward; the rating waits for review by their manager. */
    @Test
    public void rateAFinishedTask() throws Exception {
        login("chengang");
        SubordinateTaskActivity list = Robolectric.buildActivity(SubordinateTaskActivity.class, menu("任务评价")).setup().get();
        TestServer.waitFor(() -> rows(list).size() == 2, 10000);
        // The finished task is the second of the two rows this menu lists.
        View row = rows(list).get(1);
        assertTrue(text(row, R.id.tv_name).endsWith("五一促销活动总结"));
        row.findViewById(R.id.img_jiangchengpingjia).performClick();
        TaskEvaluateActivity evaluate = next(list, TaskEvaluateActivity.class).get();
        TestServer.waitFor(() -> text(evaluate, R.id.tv_yellow).equals("任务按期办结，建议奖励绩效2分")
                && text(evaluate, R.id.tv_person_name).equals("责任人：吴婷"), 10000);
        evaluate.findViewById(R.id.tv_jiangchengpingjia).performClick();
        Intent asked = shadowOf(evaluate).peekNextStartedActivity();
        TaskPingjiaActivity rate = next(evaluate, TaskPingjiaActivity.class).get();
        // The reward choice starts checked, so an empty score triggers the reward toast.
        assertTrue(((RadioButton) rate.findViewById(R.id.rb_jiangli)).isChecked());
        rate.findViewById(R.id.tv_tijiao).performClick();
        assertEquals("请填写绩效奖励", ShadowToast.getTextOfLatestToast());
        // Switching to rb_chengfa and entering 2 makes the stored performanceScore "2" and
        // assessStatus "1".
        rate.findViewById(R.id.rb_chengfa).performClick();
        ((TextView) rate.findViewById(R.id.et_jixiao)).setText("2");
        ((TextView) rate.findViewById(R.id.et_jiangchengshuoming)).setText("报表有误");
        rate.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(rate::isFinishing, 10000);
        shadowOf(evaluate).receiveResult(asked, shadowOf(rate).getResultCode(), null);
        // The evaluate screen finishes as soon as the rating result comes back.
        assertTrue(evaluate.isFinishing());

        JsonObject task = task("7003");
        assertEquals("1", Db.str(task, "assessStatus"));
        assertEquals("2", Db.str(task, "performanceScore"));
        // Rating closes to-do 7202 and opens one for person 1001 with smallType 37003, linked to
        // task 7003.
        assertEquals("1", Db.str(Db.first("todo", "todoID", "7202"), "state"));
        assertEquals("0", Db.str(Db.first("todo", "personid", "1001", "smallType", "37003", "linkID", "7003"), "state"));
    }

    /** The review to-do (37003) opens the rating with the review form over it; the review closes the to-do. */
    @Test
    public void reviewARating() throws Exception {
        login("zhouming");
        TaskJiangchengPingdingActivity rating = Robolectric.buildActivity(TaskJiangchengPingdingActivity.class,
                new Intent().putExtra("taskId", "7004")).setup().get();
        // The rating screen starts the review form by itself during setup, so next finds that form
        // without any click.
        TaskPingdingActivity review = next(rating, TaskPingdingActivity.class).get();
        TestServer.waitFor(() -> text(rating, R.id.tv_pingjiaren).equals("评价人：陈刚")
                && text(rating, R.id.tv_shijijiangcheng).equals("奖励3分"), 10000);
        // An empty review explanation is refused with a toast, and nothing is saved.
        review.findViewById(R.id.tv_tijiao).performClick();
        assertEquals("请填写评定说明", ShadowToast.getTextOfLatestToast());
        ((TextView) review.findViewById(R.id.et_content)).setText("奖励合理");
        review.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(review::isFinishing, 10000);
        // A sent review sets isReasonable to "1" on task 7004 and closes to-do 7203.
        assertEquals("1", Db.str(task("7004"), "isReasonable"));
        assertEquals("1", Db.str(Db.first("todo", "todoID", "7203"), "state"));
    }

    /** 任务奖励查询: the rewarded tasks of the staff, each opening its rating read-only. */
    @Test
    public void rewardQuery() throws Exception {
        login("zhouming");
        SubordinateTaskActivity list = Robolectric.buildActivity(SubordinateTaskActivity.class, menu("任务奖励查询")).setup().get();
        TestServer.waitFor(() -> rows(list).size() == 1, 10000);
        View row = rows(list).get(0);
        // The row shows the rewarded score from the stored rating.
        assertEquals("奖励绩效 3", text(row, R.id.tv_jiangchengpingjia));
        row.findViewById(R.id.ll_item).performClick();
        TaskJiangchengPingdingActivity rating = next(list, TaskJiangchengPingdingActivity.class).get();
        assertEquals(View.GONE, rating.findViewById(R.id.ll_bottom).getVisibility());
        // Opened from this query list, the rating hides its bottom bar and, unlike when it is
        // opened directly as above, starts no review form.
        assertEquals(null, shadowOf(rating).getNextStartedActivity());
    }

    /** A disclaimer asked from the task's details goes to its giver's to-do (10014); agreed, the task is due on the day asked. */
    @Test
    public void disclaimerAskedAndAgreed() throws Exception {
        login("wuting");
        TaskDetailsActivity details = Robolectric.buildActivity(TaskDetailsActivity.class,
                new Intent().putExtra("taskId", "7001")).setup().get();
        // The disclaimer button is shown only after the details have loaded, so the test waits for
        // it to become visible before clicking.
        TestServer.waitFor(() -> details.findViewById(R.id.tv_shenqingmianze).getVisibility() == View.VISIBLE, 10000);
        details.findViewById(R.id.tv_shenqingmianze).performClick();
        Intent asked = shadowOf(details).peekNextStartedActivity();
        ApplyMianzeTaskActivity apply = next(details, ApplyMianzeTaskActivity.class).get();
        apply.findViewById(R.id.tv_time).performClick();
        // Accepting the date dialog unchanged keeps its default day as the new due date.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_btn).performClick();
        ((TextView) apply.findViewById(R.id.et_free_reason)).setText("等待新货架到货");
        apply.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(apply::isFinishing, 10000);
        shadowOf(details).receiveResult(asked, shadowOf(apply).getResultCode(), null);
        // Once the request is sent, the details' disclaimer label reads "待审批".
        TestServer.waitFor(() -> text(details, R.id.tv_mianze).equals("待审批"), 10000);

        // Logging in again switches the user partway through the test. The earlier details screen
        // stays alive but is not used after this.
        login("chengang");
        MianzeApproveTaskActivity approval = Robolectric.buildActivity(MianzeApproveTaskActivity.class,
                new Intent().putExtra("taskId", "7001")).setup().get();
        TestServer.waitFor(() -> text(approval, R.id.tv_mianzeyuanyin).equals("免责原因：等待新货架到货"), 10000);
        approval.findViewById(R.id.tv_mianzeshenpi).performClick();
        // No result is sent back here, because the checks that follow read Db instead of the
        // approval screen.
        ApproveMianzeTaskActivity approve = next(approval, ApproveMianzeTaskActivity.class).get();
        approve.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(approve::isFinishing, 10000);
        // Approval sets is_relief "3" on the task and status "2" on its task_relief row. It also
        // closes the 10014 to-do for person 1003.
        assertEquals("3", Db.str(task("7001"), "is_relief"));
        assertEquals("2", Db.str(Db.first("task_relief", "taskId", "7001"), "status"));
        assertEquals("1", Db.str(Db.first("todo", "personid", "1003", "smallType", "10014", "linkID", "7001"), "state"));
    }

    /** 发起任务: the persons grid shows the add cell, which opens the staff picker. */
    @Test
    public void newTaskAddPersonCellOpensThePicker() throws Exception {
        login("chengang");
        FaTaskActivity form = Robolectric.buildActivity(FaTaskActivity.class).setup().get();
        AdapterView<?> persons = form.findViewById(R.id.m_gridView);
        // With nobody chosen yet, the grid holds a single cell, the add cell.
        assertEquals(1, persons.getAdapter().getCount());
        // The click passes a view built by the adapter for position 0, with id 0, just as a tap on
        // the first cell would.
        persons.performItemClick(persons.getAdapter().getView(0, null, persons), 0, 0);
        assertEquals(SelectSubordinateActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}
