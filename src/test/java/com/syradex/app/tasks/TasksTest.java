package com.syradex.app.tasks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.AddJinzhanActivity;
import com.syradex.app.activity.AddTaskActivity;
import com.syradex.app.activity.DongtaiJinzhanActivity;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.MyTaskActivity;
import com.syradex.app.activity.SelectOneStringActivity;
import com.syradex.app.activity.SelectResponsibleActivity;
import com.syradex.app.activity.SubordinateTaskActivity;
import com.syradex.app.activity.TaskDetailsActivity;
import com.syradex.app.activity.TaskDetailsXiashuActivity;
import com.syradex.app.activity.TaskSearchActivity;
import com.syradex.app.user.UserManager;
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
        TestServer.start();
    }

    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static void login(String account) throws Exception {
        UserManager.getInstance().saveUser(null, TestServer.login(account, "123456"));
    }

    /** Opens the menu entry as GongNengActivity does and returns the screen it starts. */
    private static Intent menu(String name) throws Exception {
        GongNengActivity host = Robolectric.buildActivity(GongNengActivity.class).setup().get();
        GongNengActivity.openActivity(name, host);
        return shadowOf(host).getNextStartedActivity();
    }

    /** The screen the activity started last, of the given class, created as Android would. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The rows the list under root shows, laid out: its children holding the view id (not the refresh header). */
    private static List<View> rows(View root, int id) {
        RecyclerView list = root.findViewById(R.id.x_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static List<View> rows(Activity a) {
        return rows(a.getWindow().getDecorView(), R.id.tv_name);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static JsonObject task(String taskId) {
        return Db.first("task", "taskId", taskId);
    }

    /** 我的任务: the person's tasks, narrowed by the search screen; a row opens its details and their records. */
    @Test
    public void myTasksSearchDetailsAndRecords() throws Exception {
        login("wuting");
        ActivityController<MyTaskActivity> list = Robolectric.buildActivity(MyTaskActivity.class, menu("我的任务")).setup();
        MyTaskActivity my = list.get();
        TestServer.waitFor(() -> rows(my).size() == 3, 5000);

        my.findViewById(R.id.rl_input_search).performClick();
        Intent asked = shadowOf(my).peekNextStartedActivity();
        TaskSearchActivity search = next(my, TaskSearchActivity.class).get();
        ((TextView) search.findViewById(R.id.et_content)).setText("货架");
        search.findViewById(R.id.tv_queding).performClick();
        list.pause();
        shadowOf(my).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        list.resume();
        TestServer.waitFor(() -> rows(my).size() == 1, 5000);
        assertEquals("货架", text(my, R.id.et_search_person));
        View row = rows(my).get(0);
        assertEquals("剩余0天待完成", text(row, R.id.tv_state));
        row.findViewById(R.id.ll_item).performClick();
        TaskDetailsActivity details = next(my, TaskDetailsActivity.class).get();
        TestServer.waitFor(() -> text(details, R.id.tv_faburen).equals("发布人：陈刚"), 5000);
        assertTrue(text(details, R.id.tv_name).endsWith("整理东城店货架陈列"));
        assertEquals("添加进展", text(details, R.id.tv_tianjiajinzhan));

        details.findViewById(R.id.tv_jianchajilu).performClick();
        DongtaiJinzhanActivity records = next(details, DongtaiJinzhanActivity.class).get();
        TestServer.waitFor(() -> !records.getSupportFragmentManager().getFragments().isEmpty()
                && rows(records.getSupportFragmentManager().getFragments().get(0).getView(), R.id.tv_evolveIntro).size() == 2, 5000);
        View first = rows(records.getSupportFragmentManager().getFragments().get(0).getView(), R.id.tv_evolveIntro).get(0);
        assertEquals("已完成一半货架", text(first, R.id.tv_evolveIntro));
        assertEquals("执行人：吴婷·店员", text(first, R.id.tv_person_name));
    }
}
