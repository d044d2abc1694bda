/*
 * Tests group management under Robolectric as the store manager, logged in through
 * GroupEvaluationTest.storeManager in setUp. The tests add a group, rename and change one, delete
 * it, and use the staff picker on its own. groups opens the screen from a bare host activity and
 * waits for an existing group to show. pick and names drive SelectPersonActivity. Robolectric does
 * not deliver activity results by itself, so each result is passed back by hand with
 * receiveResult: the picker's result to the form, and the form's RESULT_OK to the group screen,
 * after which the group screen is waited on to refresh.
 */
package com.syradex.app.evaluation;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.text;
import static com.syradex.app.evaluation.GroupEvaluationTest.storeManager;
import static com.syradex.app.evaluation.StaffEvaluationTest.WAIT;
import static com.syradex.app.evaluation.StaffEvaluationTest.find;
import static com.syradex.app.evaluation.StaffEvaluationTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.evaluation.staff.GroupAddActivity;
import com.syradex.app.activity.evaluation.staff.GroupManagementActivity;
import com.syradex.app.activity.evaluation.staff.SelectPersonActivity;
import com.syradex.app.entity.GetEmployeeListByStoreid;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 分组管理: the store's groups and ungrouped staff; a group added, changed and deleted with the staff picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class GroupsTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        storeManager();
    }

    @After
    public void settle() throws InterruptedException {
        TestServer.settle();
    }

    private static GroupManagementActivity groups() throws Exception {
        // A plain Activity serves as the host so openActivity has a context to start from. next
        // then takes over the screen it started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GongNengActivity.openActivity("分组管理", host);
        GroupManagementActivity groups = next(host, GroupManagementActivity.class);
        TestServer.waitFor(() -> find(groups.findViewById(R.id.rv_groups), "收银组", false) != null, WAIT);
        return groups;
    }

    /** In the picker the screen started for result (offering the persons shown), picks the named ones and hands them back. */
    private static void pick(Activity screen, String title, String shown, String... names) throws Exception {
        // The request intent is peeked before next takes over the picker. receiveResult needs that
        // same intent to match the original request.
        Intent asked = shadowOf(screen).peekNextStartedActivityForResult().intent;
        SelectPersonActivity picker = next(screen, SelectPersonActivity.class);
        assertEquals(title, text(picker.getWindow().getDecorView(), R.id.tv_title));
        ListView list = picker.findViewById(R.id.listView);
        TestServer.waitFor(() -> list.getAdapter() != null, WAIT);
        // shown is the names offered, joined by single spaces. It is compared whole, so both the
        // order and any exclusions count.
        assertEquals(shown, names(picker));
        ListAdapter people = list.getAdapter();
        // Items are matched by person name, and each match's ll_item is clicked on a freshly built
        // view. Every item bearing a wanted name is clicked.
        for (String name : names) {
            for (int i = 0; i < people.getCount(); i++) {
                if (name.equals(((GetEmployeeListByStoreid.GetEmployeeListByStoreid2) people.getItem(i)).getPersonname())) {
                    people.getView(i, null, list).findViewById(R.id.ll_item).performClick();
                }
            }
        }
        // After confirming, the picker's result code and intent are handed to the opener. Idling
        // the looper lets the opener apply them before the caller checks.
        picker.findViewById(R.id.tv_queding).performClick();
        shadowOf(screen).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    /** The picker's names, in order. */
    private static String names(SelectPersonActivity picker) {
        ListAdapter people = ((ListView) picker.findViewById(R.id.listView)).getAdapter();
        // Each name is followed by a space, and the trailing space is trimmed off, so a single
        // name comes back with no space.
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < people.getCount(); i++) {
            b.append(((GetEmployeeListByStoreid.GetEmployeeListByStoreid2) people.getItem(i)).getPersonname()).append(' ');
        }
        return b.toString().trim();
    }

    /** The grid cell's avatar (the last cell adds a member). */
    private static View cell(GroupAddActivity add, int position) {
        // Builds the cell through the grid adapter and returns the roundedImageView that the tests
        // click.
        android.widget.GridView grid = add.findViewById(R.id.myGridView);
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.roundedImageView);
    }

    @Test
    public void groupIsAddedWithLeaderAndMembersFromTheUngrouped() throws Exception {
        GroupManagementActivity groups = groups();
        assertEquals(View.VISIBLE, groups.findViewById(R.id.ll_ungrouped).getVisibility());
        // Before the add, the ungrouped block is visible and holds two staff.
        assertEquals(2, ((RecyclerView) groups.findViewById(R.id.rv_ungrouped)).getAdapter().getItemCount());

        groups.findViewById(R.id.btn_add).performClick();
        Intent asked = shadowOf(groups).peekNextStartedActivityForResult().intent;
        GroupAddActivity add = next(groups, GroupAddActivity.class);
        // Validation runs in a fixed order. The group name is checked first, then the leader, and
        // the looper is idled before each toast is read.
        add.findViewById(R.id.btn_ok).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("请输入分组名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_group_name)).setText("理货组");
        add.findViewById(R.id.btn_ok).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("请选择组长", ShadowToast.getTextOfLatestToast());

        // The leader picker offers only the two ungrouped staff. The one picked fills tv_name.
        add.findViewById(R.id.roundedImageView).performClick();
        pick(add, "组长", "李娜 孙浩", "孙浩");
        assertEquals("孙浩", text(add.getWindow().getDecorView(), R.id.tv_name));
        // With no members yet, cell 0 is the add cell. The member picker then offers only the
        // ungrouped person who was not made leader.
        cell(add, 0).performClick();
        pick(add, "成员", "李娜", "李娜");
        assertEquals("成员（1人）", text(add.getWindow().getDecorView(), R.id.tv_num));
        add.findViewById(R.id.btn_ok).performClick();
        TestServer.waitFor(add::isFinishing, WAIT);
        assertEquals("添加分组成功", ShadowToast.getTextOfLatestToast());
        // The stored ids, leader 2702 and member 2703, match the two picks made by name.
        JsonObject group = Db.first("employee_group", "groupname", "理货组");
        assertEquals("2702", Db.str(group, "groupleaderid"));
        assertEquals("2703", Db.str(group, "groupmemberids"));

        // Giving the group screen RESULT_OK for its add request must make it hide the ungrouped
        // block and list two groups.
        shadowOf(groups).receiveResult(asked, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> groups.findViewById(R.id.ll_ungrouped).getVisibility() == View.GONE, WAIT);
        assertEquals(2, ((RecyclerView) groups.findViewById(R.id.rv_groups)).getAdapter().getItemCount());
    }

    @Test
    public void groupIsChangedThenDeleted() throws Exception {
        GroupManagementActivity groups = groups();
        find(groups.findViewById(R.id.rv_groups), "编辑", false).performClick();
        Intent asked = shadowOf(groups).peekNextStartedActivityForResult().intent;
        GroupAddActivity edit = next(groups, GroupAddActivity.class);
        View e = edit.getWindow().getDecorView();
        assertEquals("编辑分组", text(e, R.id.tv_title));
        assertEquals("赵敏", text(e, R.id.tv_name));
        ((EditText) edit.findViewById(R.id.et_group_name)).setText("收银一组");

        // Cell 1 is clicked once to open the member picker. After a member is added it is clicked
        // again, and the alert's positive button is taken, which brings the count down to one
        // member.
        cell(edit, 1).performClick();
        pick(edit, "成员", "李娜 孙浩 吴婷", "孙浩");
        cell(edit, 1).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("成员（1人）", text(e, R.id.tv_num));
        edit.findViewById(R.id.btn_ok).performClick();
        TestServer.waitFor(edit::isFinishing, WAIT);
        JsonObject group = Db.first("employee_group", "groupid", "2701");
        assertEquals("收银一组", Db.str(group, "groupname"));
        // The leader stays 2701 and the member list ends as 2702.
        assertEquals(Arrays.asList("2701", "2702"), Arrays.asList(Db.str(group, "groupleaderid"), Db.str(group, "groupmemberids")));

        shadowOf(groups).receiveResult(asked, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> find(groups.findViewById(R.id.rv_groups), "收银一组", false) != null, WAIT);
        // Deleting after confirmation must return the group's people to the ungrouped list, four
        // in all, and leave no group either on screen or in Db.
        find(groups.findViewById(R.id.rv_groups), "删除", false).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> ((RecyclerView) groups.findViewById(R.id.rv_ungrouped)).getAdapter().getItemCount() == 4, WAIT);
        assertNull(Db.first("employee_group", "groupid", "2701"));
        assertEquals(0, ((RecyclerView) groups.findViewById(R.id.rv_groups)).getAdapter().getItemCount());
    }
    @Test
    public void memberTickedBeforeASearchIsKept() throws Exception {
        GroupManagementActivity groups = groups();
        find(groups.findViewById(R.id.rv_groups), "编辑", false).performClick();
        GroupAddActivity edit = next(groups, GroupAddActivity.class);
        cell(edit, 1).performClick();
        Intent asked = shadowOf(edit).peekNextStartedActivityForResult().intent;
        SelectPersonActivity picker = next(edit, SelectPersonActivity.class);
        ListView list = picker.findViewById(R.id.listView);
        TestServer.waitFor(() -> list.getAdapter() != null, WAIT);
        // The row at index 1 is ticked before any search. The later count of three members
        // includes that tick, which shows it survived the filtering.
        list.getAdapter().getView(1, null, list).findViewById(R.id.ll_item).performClick(); // 孙浩
        EditText search = picker.findViewById(R.id.et_content);
        search.setText("李");
        // Sending IME_ACTION_SEARCH to the field starts the search. The list must then narrow to
        // the one matching name.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitFor(() -> "李娜".equals(names(picker)), WAIT);
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_item).performClick();
        picker.findViewById(R.id.tv_queding).performClick();
        shadowOf(edit).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(getMainLooper()).idle();
        assertEquals("成员（3人）", text(edit.getWindow().getDecorView(), R.id.tv_num));
    }

    /** Opened with the persons who may be picked, the picker lists only those. */
    @Test
    public void pickerListsOnlyThePersonsOffered() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The single offered entry is a comma-joined string that starts with the name. The picker
        // must list only that name, and pick then confirms it back to the host.
        SelectPersonActivity.selectPerson(true, "成员", new ArrayList<>(Arrays.asList("孙浩,2702,")), new ArrayList<String>(), "", host, 2);
        pick(host, "成员", "孙浩", "孙浩");
    }

    /** With the server out of reach the picker's loading dialog closes. */
    @Test
    public void pickerFailedLoadClosesTheLoadingDialog() throws Exception {
        TestServer.offline();
        // Built without extras while offline, the picker's latest dialog must stop showing. Going
        // online comes only after the wait.
        Robolectric.buildActivity(SelectPersonActivity.class).setup();
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), WAIT);
        TestServer.online();
    }
}
