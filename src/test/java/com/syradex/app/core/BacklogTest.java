package com.syradex.app.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;

import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.BacklogListActivity;
import com.syradex.app.activity.MainActivity;
import com.syradex.app.activity.MeetingIJoinedDetailsActivity;
import com.syradex.app.activity.PerformanceDetailsActivity;
import com.syradex.app.activity.SelectOneStringActivity;
import com.syradex.app.activity.TaskDetailsActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The to-do list (BacklogListActivity) from the home badge: the caller's open to-dos, each opening its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class BacklogTest {

    /**
     * Each test starts TestServer fresh and logs in as the account with personid 1001, the id the
     * badge count is computed for.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.login("zhouming");
    }

    /**
     * Pending main-looper work from the last tap runs here, before the next test.
     */
    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void toDosOpenTheirScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String open = Integer.toString(Db.find("todo", "personid", "1001", "state", "0").size());
        // tv_num1 can be absent until the home data arrives, so the condition checks for null
        // before reading its text.
        TestServer.waitFor(() -> main.findViewById(R.id.tv_num1) != null
                && open.equals(((android.widget.TextView) main.findViewById(R.id.tv_num1)).getText().toString()), 10000);
        main.findViewById(R.id.tv_daiban).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The list is built from the intent the badge tap started, so it gets exactly the extras
        // the home screen passes.
        BacklogListActivity list = Robolectric.buildActivity(BacklogListActivity.class, next).setup().get();
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> shows(rows, "林安提交的任务《整理季度报表》待审批"), 10000);

        // Each kind of to-do opens a different screen with its own key: taskId for a task,
        // meetingid for a meeting, date with personId for a performance review.
        Intent task = open(list, "林安提交的任务《整理季度报表》待审批");
        assertEquals(TaskDetailsActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("3001", task.getStringExtra("taskId"));
        Intent meeting = open(list, "陈刚邀请您参加《门店周例会》");
        assertEquals(MeetingIJoinedDetailsActivity.class.getName(), meeting.getComponent().getClassName());
        assertEquals("3002", meeting.getStringExtra("meetingid"));
        Intent performance = open(list, "陈刚的月度绩效待审批");
        assertEquals(PerformanceDetailsActivity.class.getName(), performance.getComponent().getClassName());
        assertEquals("2024-05", performance.getStringExtra("date"));
        assertEquals("1003", performance.getStringExtra("personId"));
        // A distribution to-do starts no screen; the tap only shows a toast asking for the PC
        // side, so the returned intent is not used.
        open(list, "东城店配货单待确认");
        assertEquals("请在PC端操作", ShadowToast.getTextOfLatestToast());
    }

    /** The keyword search and the kind filter narrow the list; 全部 brings all back. */
    @Test
    public void searchAndKindFilter() throws Exception {
        BacklogListActivity list = Robolectric.buildActivity(BacklogListActivity.class).setup().get();
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> shows(rows, "陈刚的月度绩效待审批"), 10000);
        EditText keyword = list.findViewById(R.id.et_content);
        keyword.setText("陈刚");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait is on a row disappearing, because the filtered list loads asynchronously; the
        // assertion after it checks that a row matching the keyword is still shown.
        TestServer.waitFor(() -> !shows(rows, "林安提交的任务《整理季度报表》待审批"), 10000);
        assertTrue(shows(rows, "陈刚邀请您参加《门店周例会》"));

        // The keyword is emptied before the kind filter is used, so the rows that remain
        // afterwards are narrowed by kind.
        keyword.setText("");
        list.findViewById(R.id.tv_all_categories).performClick();
        final Intent[] pick = new Intent[1];
        // The one-element array lets the lambda store the intent it finds, since a local captured
        // by a lambda must be effectively final.
        TestServer.waitFor(() -> (pick[0] = shadowOf(list).getNextStartedActivity()) != null, 10000);
        assertEquals(SelectOneStringActivity.class.getName(), pick[0].getComponent().getClassName());
        assertEquals("全部", pick[0].getStringArrayListExtra("strings").get(0));
        assertTrue(pick[0].getStringArrayListExtra("strings").containsAll(Arrays.asList("任务", "绩效", "配货", "会议")));
        // -1 is Activity.RESULT_OK; answering "会议" as name does what SelectOneStringActivity
        // would, after which only meetings stay and the filter label shows the chosen kind.
        shadowOf(list).receiveResult(pick[0], -1, new Intent().putExtra("name", "会议"));
        TestServer.waitFor(() -> !shows(rows, "陈刚的月度绩效待审批"), 10000);
        assertTrue(shows(rows, "陈刚邀请您参加《门店周例会》"));
        assertEquals("会议", ((android.widget.TextView) list.findViewById(R.id.tv_all_categories)).getText().toString());
    }

    /**
     * Climbs from the matching TextView through its parents to the view with id ll_item and clicks
     * that, then idles the main looper so the click's startActivity has run before the next
     * started intent is read.
     */
    private static Intent open(BacklogListActivity list, String text) {
        View row = find(list.findViewById(R.id.x_recyclerview), text);
        while (row.getId() != R.id.ll_item) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * True when any TextView under rows contains text, found through the same depth-first search
     * as open.
     */
    private static boolean shows(View rows, String text) {
        return find(rows, text) != null;
    }

    /** The TextView under root whose text holds text (a to-do's text follows its kind's icon). */
    private static View find(View root, String text) {
        // The search is depth first and returns the first match in child order.
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
