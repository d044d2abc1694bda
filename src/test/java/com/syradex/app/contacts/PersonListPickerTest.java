/*
 * Exercises SelectPersonNewActivity's four ways of picking and what each leaves behind: the ACache
 * list selectPersonLists and a RESULT_OK that finishes the picker. The list is reset before each
 * test, so every assertion sees only that test's picks. The helpers start, waitForRows and row are
 * shared from PersonPickerTest. Child screens are built from the intents the picker queued, and
 * their results are fed back with receiveResult to watch the picker close.
 */
package com.syradex.app.contacts;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.contacts.PersonPickerTest.row;
import static com.syradex.app.contacts.PersonPickerTest.start;
import static com.syradex.app.contacts.PersonPickerTest.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import apiserver.Db;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.SelectPersonGroupingListActivity;
import com.syradex.app.activity.SelectPersonNewActivity;
import com.syradex.app.activity.SelectPersonSearchActivity;
import com.syradex.app.utils.ACache.ACache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * SelectPersonNewActivity as FaPagingActivity, MeetingScheduledActivity and IntegralChangeNewActivity
 * start it (extra selectPersonList): what is picked is kept in ACache "selectPersonLists" as
 * "name,personid,head" and the picker answers RESULT_OK. Its pages: PersonFragment (by initial, by
 * class), the groups (CompanyFragment), SelectPersonGroupingListActivity, SelectPersonSearchActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonListPickerTest {

    private ACache cache;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.login("zhouming");
        // The test reads the picks through this handle on the application context.
        cache = ACache.get(RuntimeEnvironment.getApplication());
        // Reset before each test, so picks left by another test cannot show up in the exact-list
        // assertions below.
        cache.putList("selectPersonLists", null);
    }

    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private SelectPersonNewActivity open() {
        // An empty selectPersonList extra means that nothing is preselected.
        return start(SelectPersonNewActivity.class, new Intent().putStringArrayListExtra("selectPersonList", new ArrayList<String>()));
    }

    /** By initial: the company's persons; a tap keeps the person; the tick answers RESULT_OK. */
    @Test
    public void pickByInitial() throws Exception {
        SelectPersonNewActivity picker = open();
        // At least five of the company's persons must have loaded before a row can be looked up by
        // name.
        ListView list = waitForRows(picker, R.id.pinyin_list_view, 5);
        // row builds the view through the adapter, so the tap reaches the listener on ll_item even
        // when the row is not on screen.
        row(list, "林安").findViewById(R.id.ll_item).performClick();
        assertEquals("1位同事", ((TextView) picker.findViewById(R.id.tv_num)).getText().toString());
        picker.findViewById(R.id.tv_queding).performClick();
        // Each pick is stored as name,personid followed by an empty head field, hence the trailing
        // comma.
        assertEquals(Arrays.asList("林安,1002,"), cache.getAsList("selectPersonLists"));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }

    /** By department (the menu): the departments; one opens its persons, all picked there answer through both screens. */
    @Test
    public void pickByDepartment() throws Exception {
        SelectPersonNewActivity picker = open();
        waitForRows(picker, R.id.pinyin_list_view, 5);
        picker.findViewById(R.id.ll_menu).performClick();
        // The department menu is a popup; its second entry, at position 1, switches the list to
        // departments.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) menu.getContentView().findViewById(R.id.listView)).performItemClick(null, 1, 1);
        ListView list = picker.findViewById(R.id.pinyin_list_view);
        // The switch shows as the same list's count dropping to two.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2, 10000);
        row(list, "运营部").performClick();
        Intent toDept = shadowOf(picker).getNextStartedActivity();
        SelectPersonGroupingListActivity dept = start(SelectPersonGroupingListActivity.class, toDept);
        waitForRows(dept, R.id.listView, 3);
        // Select-all writes every person of department 12 to the cache at once; the expected set
        // is built from the database in the same name,personid, form.
        dept.findViewById(R.id.rb_select_all).performClick();
        Set<String> inDept = new HashSet<>();
        for (JsonObject p : Db.find("person", "deptid", "12")) {
            inDept.add(Db.str(p, "personname") + "," + Db.str(p, "personid") + ",");
        }
        // Compared as sets, so the order in which the picks were written does not matter.
        assertEquals(inDept, new HashSet<>(cache.getAsList("selectPersonLists")));
        dept.findViewById(R.id.tv_queding).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(dept).getResultCode());
        // The child's result is handed back with a null intent; RESULT_OK alone makes the picker
        // answer RESULT_OK and finish.
        shadowOf(picker).receiveResult(toDept, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }

    /** The groups page: the caller's groups; a group opens its persons to pick from. */
    @Test
    public void pickFromGroup() throws Exception {
        SelectPersonNewActivity picker = open();
        // rb_2 opens the groups page, which lists a single group for this login.
        picker.findViewById(R.id.rb_2).performClick();
        ListView groups = waitForRows(picker, R.id.listView, 1);
        groups.performItemClick(null, 0, 0);
        SelectPersonGroupingListActivity group = start(SelectPersonGroupingListActivity.class, shadowOf(picker).getNextStartedActivity());
        assertEquals("门店联络", ((TextView) group.findViewById(R.id.tv_title)).getText().toString());
        ListView members = waitForRows(group, R.id.listView, 2);
        row(members, "吴婷").findViewById(R.id.ll_item).performClick();
        // A single tap in the group screen already stores the pick, before any confirmation.
        assertEquals(Arrays.asList("吴婷,1004,"), cache.getAsList("selectPersonLists"));
    }

    /** 搜索: persons by name; the pick answers RESULT_OK, which closes the picker with RESULT_OK. */
    @Test
    public void pickFromSearch() throws Exception {
        SelectPersonNewActivity picker = open();
        picker.findViewById(R.id.tv_search).performClick();
        Intent toSearch = shadowOf(picker).getNextStartedActivity();
        SelectPersonSearchActivity search = start(SelectPersonSearchActivity.class, toSearch);
        EditText name = search.findViewById(R.id.et_content);
        name.setText("林");
        // The search action is fired on the field as the keyboard would fire it, after the
        // one-character keyword has been entered.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView list = waitForRows(search, R.id.listView, 1);
        row(list, "林安").findViewById(R.id.ll_item).performClick();
        search.findViewById(R.id.tv_queding).performClick();
        assertEquals(Arrays.asList("林安,1002,"), cache.getAsList("selectPersonLists"));
        // Whatever code the search screen finished with is passed on, and the picker mirrors it as
        // RESULT_OK.
        shadowOf(picker).receiveResult(toSearch, shadowOf(search).getResultCode(), null);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }
}
