/*
 * Drives SelectPersonActivity in its single and double modes and through the custom-group screens,
 * and holds the start, waitForRows, row and assertResult helpers that PersonListPickerTest also
 * uses. A single pick finishes each screen with result code 22 and the person's id and name in the
 * result intent, which the test carries up from the group members to the groups to the picker with
 * receiveResult. Double picks collect in UserManager's shared selectPersonSet, which outlives the
 * activities and is therefore cleared before each test. One test renames a fixture person to check
 * that an earlier pick is matched by id.
 */
package com.syradex.app.contacts;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.MyGroupActivity;
import com.syradex.app.activity.MyGroupDetailActivity;
import com.syradex.app.activity.SelectPersonActivity;
import com.syradex.app.model.UserModel;
import com.syradex.app.user.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/**
 * The person pickers other screens start: SelectPersonActivity (single: result 22 with personid and
 * personName; double: UserManager.selectPersonSet) with its custom groups (MyGroupActivity,
 * MyGroupDetailActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class PersonPickerTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.login("zhouming");
        // selectPersonSet lives on the UserManager singleton; clearing it keeps one test's picks
        // out of the next.
        UserManager.getInstance().selectPersonSet.clear();
    }

    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** As FaRPActivity starts it (selectType single): the company's persons by initial; a tap answers 22 with the person. */
    @Test
    public void singlePickReturnsPerson() throws Exception {
        SelectPersonActivity picker = start(SelectPersonActivity.class, new Intent().putExtra("selectType", "single"));
        ListView list = waitForRows(picker, R.id.pinyin_list_view, 5);
        // In single mode the row's own click finishes the picker at once.
        row(list, "林安").performClick();
        assertResult(picker, 22, "1002", "林安");
    }

    /** As FaMeetActivity starts it (selectType double): taps fill selectPersonSet, also from the contacts tab; 确定 closes. */
    @Test
    public void doublePickFillsSelectionSet() throws Exception {
        SelectPersonActivity picker = start(SelectPersonActivity.class, new Intent().putExtra("selectType", "double"));
        ListView list = waitForRows(picker, R.id.pinyin_list_view, 5);
        row(list, "林安").performClick();
        TestServer.settle(); // the contacts (Person/GetMyPersonList) come in a request of their own
        // tv_person_btn switches the picker to the contacts view, which shows a single entry.
        picker.findViewById(R.id.tv_person_btn).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
        row(list, "陈刚").performClick();
        // The count covers both views: the person picked by initial and the contact.
        assertEquals("已选择2位同事", ((TextView) picker.findViewById(R.id.tv_select_count)).getText().toString());
        picker.findViewById(R.id.btn_sure).performClick();
        assertTrue(picker.isFinishing());
        Set<String> names = new HashSet<>();
        // Only the names are compared, because the set holds UserModel objects.
        for (UserModel m : UserManager.getInstance().selectPersonSet) {
            names.add(m.personname);
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList("林安", "陈刚")), names);
    }

    /** An earlier pick (林安, 1002) stays the only pick when a colleague of the same name is loaded. */
    @Test
    public void earlierPickMatchedById() throws Exception {
        // Renaming person 1004 gives two persons the same name, so a match by name would add the
        // second one to the set.
        Db.set(Db.first("person", "personid", "1004"), "personname", "林安");
        UserModel picked = new UserModel();
        picked.personid = "1002";
        picked.personname = "林安";
        // The earlier pick is put into the shared set before the picker starts, as a calling
        // screen would leave it.
        UserManager.getInstance().selectPersonSet.add(picked);
        SelectPersonActivity picker = start(SelectPersonActivity.class, new Intent().putExtra("selectType", "double"));
        waitForRows(picker, R.id.pinyin_list_view, 5);
        // Also waits for the contacts request, so any matching against the earlier pick has
        // finished before the set is read.
        TestServer.settle();
        Set<String> ids = new HashSet<>();
        for (UserModel m : UserManager.getInstance().selectPersonSet) {
            ids.add(m.personid);
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList("1002")), ids);
    }

    /** 自定义分组: the caller's groups, a group's persons; the picked person comes back through both screens as 22. */
    @Test
    public void pickFromCustomGroup() throws Exception {
        SelectPersonActivity picker = start(SelectPersonActivity.class, new Intent().putExtra("selectType", "single"));
        picker.findViewById(R.id.tv_person_btn).performClick();
        shadowOf(getMainLooper()).idle();
        // The custom-group entry sits in the contacts view, so the view is switched first.
        picker.findViewById(R.id.rl_zi_ding_yi_group_btn).performClick();
        Intent toGroups = shadowOf(picker).getNextStartedActivity();
        MyGroupActivity groups = start(MyGroupActivity.class, toGroups);
        ListView groupList = waitForRows(groups, R.id.lv_list_view, 1);
        row(groupList, "门店联络").performClick();
        Intent toMembers = shadowOf(groups).getNextStartedActivity();
        MyGroupDetailActivity members = start(MyGroupDetailActivity.class, toMembers);
        ListView memberList = waitForRows(members, R.id.lv_list_view, 2);
        row(memberList, "吴婷").performClick();
        assertResult(members, 22, "1004", "吴婷");
        // Each screen passes the 22 result up unchanged, so the same id and name are checked at
        // every level.
        shadowOf(groups).receiveResult(toMembers, 22, shadowOf(members).getResultIntent());
        assertResult(groups, 22, "1004", "吴婷");
        shadowOf(picker).receiveResult(toGroups, 22, shadowOf(groups).getResultIntent());
        assertResult(picker, 22, "1004", "吴婷");
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass points the intent at the screen, since the bare intents the tests create carry
        // no component.
        return Robolectric.buildActivity(screen, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static ListView waitForRows(Activity screen, int listId, int count) throws InterruptedException {
        TestServer.waitFor(() -> {
            ListView list = screen.findViewById(listId);
            // A minimum rather than an exact count: the wait ends once enough rows have loaded,
            // and extra rows do not hold it up.
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() >= count;
        }, 10000);
        return screen.findViewById(listId);
    }

    /** The row the list's adapter makes for the item showing the text (with the row's click listeners). */
    static View row(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convert view builds a fresh row for each position, so rows off
            // screen are found too, with the listeners the adapter sets on them.
            View row = list.getAdapter().getView(i, null, list);
            // The first row that matches is returned.
            if (holds(row, text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView) {
            // Only an exact match of the whole text counts; a substring does not.
            return text.equals(((TextView) view).getText().toString());
        }
        // Groups are searched depth first through every child.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (holds(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void assertResult(Activity screen, int code, String personid, String personName) {
        // The screen must have finished, and the result code and both extras must match.
        assertTrue(screen.isFinishing());
        assertEquals(code, shadowOf(screen).getResultCode());
        assertEquals(personid, shadowOf(screen).getResultIntent().getStringExtra("personid"));
        assertEquals(personName, shadowOf(screen).getResultIntent().getStringExtra("personName"));
    }
}
