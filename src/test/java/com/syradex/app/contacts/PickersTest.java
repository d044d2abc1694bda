/*
 * Starts each department, store, staff, subordinate and string picker with the extras the tests
 * pass in. Each one waits until its rows load from TestServer, taps a row, and reads the result
 * code and extras from the activity's shadow. The start, waitForRows, row and assertResult helpers
 * come from PersonPickerTest. setUp clears UserManager's shared selectPersonSet before each test,
 * because the subordinate picker writes its picks there and pickSubordinates reads them back. Some
 * pickers answer with their own result codes (1000, 33, 22) and others with RESULT_OK. The staff
 * search hands its pick back through the staff picker, forwarded by hand with receiveResult.
 */
package com.syradex.app.contacts;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.contacts.PersonPickerTest.assertResult;
import static com.syradex.app.contacts.PersonPickerTest.row;
import static com.syradex.app.contacts.PersonPickerTest.start;
import static com.syradex.app.contacts.PersonPickerTest.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.SelectDeptActivity;
import com.syradex.app.activity.SelectOneStringActivity;
import com.syradex.app.activity.SelectResponsibleActivity;
import com.syradex.app.activity.SelectResponsibleActivity3;
import com.syradex.app.activity.SelectStaffActivity;
import com.syradex.app.activity.SelectStaffSearchActivity;
import com.syradex.app.activity.SelectStoreActivity;
import com.syradex.app.activity.SelectSubordinateActivity;
import com.syradex.app.model.UserModel;
import com.syradex.app.user.UserManager;
import com.syradex.app.widget.wheelview.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/** The department, store, staff and one-string pickers, each started as its callers start it, answering what they read. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.login("zhouming");
        // selectPersonSet lives on the UserManager singleton and outlasts a test, so it is cleared
        // here; otherwise pickSubordinates would count picks left over from earlier tests.
        UserManager.getInstance().selectPersonSet.clear();
    }

    @After
    public void idle() {
        // Drains pending main-looper work after each test.
        shadowOf(getMainLooper()).idle();
    }

    /** SelectDeptActivity (FaXieZuoActivity, FaInnovationActivity): the company's department tree; a tap answers 1000 with deptId and deptName. */
    @Test
    public void pickDepartment() throws Exception {
        SelectDeptActivity picker = start(SelectDeptActivity.class, new Intent());
        ListView tree = waitForRows(picker, R.id.id_tree, 2);
        row(tree, "运营部").performClick();
        assertTrue(picker.isFinishing());
        // The department picker answers with code 1000, not RESULT_OK.
        assertEquals(1000, shadowOf(picker).getResultCode());
        assertEquals("12", shadowOf(picker).getResultIntent().getStringExtra("deptId"));
        assertEquals("运营部", shadowOf(picker).getResultIntent().getStringExtra("deptName"));
    }

    /** SelectStoreActivity (FaXieZuoActivity): the stores under their departments; a tap answers 33 with storeid and storename. */
    @Test
    public void pickStore() throws Exception {
        SelectStoreActivity picker = start(SelectStoreActivity.class, new Intent());
        ExpandableListView list = picker.findViewById(R.id.exlv_list_view);
        TestServer.waitFor(() -> list.getExpandableListAdapter() != null, 10000);
        ExpandableListAdapter stores = list.getExpandableListAdapter();
        assertEquals("运营部", stores.getGroup(0));
        // The child view is built straight from the adapter (group 0, child 0) and tapped, without
        // finding it on screen.
        stores.getChildView(0, 0, true, null, list).performClick();
        // The store picker answers with code 33.
        assertEquals(33, shadowOf(picker).getResultCode());
        assertEquals("21", shadowOf(picker).getResultIntent().getStringExtra("storeid"));
        assertEquals("东城店", shadowOf(picker).getResultIntent().getStringExtra("storename"));
    }

    /** SelectResponsibleActivity (AddTaskActivity, extra chargeId): the caller's staff with the earlier choice ticked; the tick answers the ids and names. */
    @Test
    public void pickResponsibles() throws Exception {
        SelectResponsibleActivity picker = start(SelectResponsibleActivity.class, new Intent().putExtra("chargeId", "1002"));
        ListView list = waitForRows(picker, R.id.x_recyclerview, 4);
        // With chargeId 1002 passed in, the count line shows one item already chosen before any
        // tap.
        TestServer.waitFor(() -> "已选择：1项".contentEquals(((TextView) picker.findViewById(R.id.tv_num)).getText()), 10000);
        row(list, "吴婷").findViewById(R.id.ll_item).performClick();
        picker.findViewById(R.id.tv_queding).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The new pick is added after the preselected one, so ids come back comma-joined as
        // 1002,1004, and the names come back under the extra urls.
        assertEquals("1002,1004", shadowOf(picker).getResultIntent().getStringExtra("chargeId"));
        assertEquals("林安,吴婷", shadowOf(picker).getResultIntent().getStringExtra("urls"));
    }

    /** SelectResponsibleActivity3 (FuwuanliUpActivity): a search in the caller's staff; a tap answers personid and personname. */
    @Test
    public void pickOneResponsible() throws Exception {
        SelectResponsibleActivity3 picker = start(SelectResponsibleActivity3.class, new Intent());
        // The full list of 4 is awaited first, so the later wait for 1 row can only be met by the
        // search results.
        waitForRows(picker, R.id.x_recyclerview, 4);
        EditText name = picker.findViewById(R.id.et_content);
        name.setText("吴");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView list = waitForRows(picker, R.id.x_recyclerview, 1);
        row(list, "吴婷").findViewById(R.id.ll_item).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("1004", shadowOf(picker).getResultIntent().getStringExtra("personid"));
        assertEquals("吴婷", shadowOf(picker).getResultIntent().getStringExtra("personname"));
    }

    /** SelectStaffActivity (AddPerformanceActivity): company, then its persons; a tap answers dataProvideId and dataProvideName. */
    @Test
    public void pickStaffFromCompany() throws Exception {
        SelectStaffActivity picker = start(SelectStaffActivity.class, new Intent());
        ListView list = waitForRows(picker, R.id.listView, 1);
        // The first level lists one row, the company; tapping it replaces the list with the
        // company's 5 persons.
        list.performItemClick(null, 0, 0);
        list = waitForRows(picker, R.id.listView, 5);
        list.performItemClick(null, 2, 2);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The expected id is read from the adapter's item at the tapped position rather than
        // written out as a constant.
        assertEquals(((com.syradex.app.entity.GetPersonGroupSearch2) list.getAdapter().getItem(2)).getInfo_id(), result.getStringExtra("dataProvideId"));
    }

    /** SelectStaffActivity's search (SelectStaffSearchActivity): persons by name; the pick comes back through the staff picker. */
    @Test
    public void pickStaffFromSearch() throws Exception {
        SelectStaffActivity picker = start(SelectStaffActivity.class, new Intent());
        // Tapping the search box starts the search screen, which is built from that intent below.
        picker.findViewById(R.id.et_content).performClick();
        Intent toSearch = shadowOf(picker).getNextStartedActivity();
        SelectStaffSearchActivity search = start(SelectStaffSearchActivity.class, toSearch);
        EditText name = search.findViewById(R.id.et_content);
        name.setText("吴");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView list = waitForRows(search, R.id.listView, 1);
        row(list, "吴婷").findViewById(R.id.ll_item).performClick();
        // The search's own result code and intent are forwarded to the staff picker, which then
        // answers RESULT_OK under the dataProvide keys.
        shadowOf(picker).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("1004", shadowOf(picker).getResultIntent().getStringExtra("dataProvideId"));
        assertEquals("吴婷", shadowOf(picker).getResultIntent().getStringExtra("dataProvideName"));
    }

    /** SelectStaffSearchActivity: a search that fails (no server) closes its loading dialog. */
    @Test
    public void staffSearchFailureClosesTheDialog() throws Exception {
        SelectStaffSearchActivity search = start(SelectStaffSearchActivity.class, new Intent());
        // Requests fail only from here, so the screen starts normally and only the search request
        // fails.
        TestServer.offline();
        EditText name = search.findViewById(R.id.et_content);
        name.setText("吴");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search's loading dialog must close when that request fails.
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000);
    }

    /** SelectSubordinateActivity as FaTaskActivity starts it (isIncludeMe 0, double): the caller's staff; picks go to selectPersonSet, 确定 answers 22. */
    @Test
    public void pickSubordinates() throws Exception {
        SelectSubordinateActivity picker = start(SelectSubordinateActivity.class,
                new Intent().putExtra("isIncludeMe", "0").putExtra("selectType", "double"));
        // With isIncludeMe 0 the list shows 4 rows; pickOneSubordinate gets 5 with isIncludeMe 1.
        ListView list = waitForRows(picker, R.id.pinyin_list_view, 4);
        row(list, "吴婷").performClick();
        row(list, "林安").performClick();
        // In double mode a tap only marks a person; submit_btn answers code 22.
        picker.findViewById(R.id.submit_btn).performClick();
        assertEquals(22, shadowOf(picker).getResultCode());
        // The picks are compared as a set of person ids, so the order in which they were tapped
        // does not matter.
        HashSet<String> ids = new HashSet<>();
        for (UserModel m : UserManager.getInstance().selectPersonSet) {
            ids.add(m.personid);
        }
        assertEquals(new HashSet<>(Arrays.asList("1002", "1004")), ids);
    }

    /** SelectSubordinateActivity single (as TrainInformDetailActivity's single pick): a tap answers 22 with the person. */
    @Test
    public void pickOneSubordinate() throws Exception {
        SelectSubordinateActivity picker = start(SelectSubordinateActivity.class, new Intent().putExtra("isIncludeMe", "1").putExtra("selectType", "single"));
        // With isIncludeMe 1 the list also includes 周明, the person tapped below.
        ListView list = waitForRows(picker, R.id.pinyin_list_view, 5);
        row(list, "周明").performClick();
        // In single mode a tap answers at once with code 22, id 1001 and the name 周明.
        assertResult(picker, 22, "1001", "周明");
    }

    /** SelectOneStringActivity (TaskSearchActivity, AddTaskActivity...): the strings on a wheel; 完成 answers the one in the middle as name. */
    @Test
    public void pickOneString() {
        SelectOneStringActivity picker = start(SelectOneStringActivity.class,
                new Intent().putStringArrayListExtra("strings", new ArrayList<>(Arrays.asList("不紧急不重要", "紧急并重要"))));
        ((WheelView) picker.findViewById(R.id.wheelView)).setCurrentItem(1);
        // 完成 answers with the wheel's current item, index 1, set just above.
        picker.findViewById(R.id.tv_finish).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("紧急并重要", shadowOf(picker).getResultIntent().getStringExtra("name"));
    }
}
