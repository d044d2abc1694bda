package com.syradex.app.contacts;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import apiserver.Db;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.AddressListCallActivity;
import com.syradex.app.activity.AddressListCallActivity2;
import com.syradex.app.activity.AddressListSearchActivity;
import com.syradex.app.activity.AddressListSearchActivity2;
import com.syradex.app.activity.FaPagingActivity;
import com.syradex.app.activity.MainActivity;
import com.syradex.app.entity.GetPersonGroupSearch2;
import com.syradex.app.fragment.AddressListFragment;
import com.syradex.app.fragment.DepartmentFragment;
import com.syradex.app.fragment.GroupingFragment;
import com.syradex.app.utils.ACache.ACache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/**
 * The address book (MainActivity's third tab, AddressListFragment): browsing
 * company, departments and persons, calling a person, searching and calling a department.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.login("zhouming");
    }

    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** The company tab lists the companies; a tap on the first opens its departments and stores, a department its persons; a person's row opens the call sheet, which dials the mobile number or starts a paging to the person. */
    @Test
    public void browseAndCallPerson() throws Exception {
        MainActivity host = openContactsTab();
        ListView list = waitForList(host, 2);
        assertEquals("示例商贸有限公司", name(list, 0));
        list.performItemClick(null, 0, 0);
        list = waitForList(host, 3);
        assertEquals("运营部", name(list, 1));
        assertEquals("东城店", name(list, 2));
        list.performItemClick(null, 1, 1);
        list = waitForList(host, 2);
        assertEquals("陈刚", name(list, 1));
        row(list, 1).findViewById(R.id.ll_item).performClick();
        Intent call = started(host, AddressListCallActivity.class);
        assertEquals("1003", call.getStringExtra("personid"));
        AddressListCallActivity sheet = Robolectric.buildActivity(AddressListCallActivity.class, call).setup().get();
        ListView phones = sheet.findViewById(R.id.myListView);
        assertEquals(2, phones.getAdapter().getCount());
        phones.performItemClick(null, 0, 0);
        Intent dial = shadowOf(sheet).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000003", dial.getDataString());
        sheet = Robolectric.buildActivity(AddressListCallActivity.class, call).setup().get();
        ((ListView) sheet.findViewById(R.id.myListView)).performItemClick(null, 1, 1);
        Intent paging = shadowOf(sheet).getNextStartedActivity();
        assertEquals(FaPagingActivity.class.getName(), paging.getComponent().getClassName());
        assertEquals(Arrays.asList("陈刚,1003"), ACache.get(host).getAsList("selectPersonLists"));
    }

    /** The groups tab lists the caller's groups; a group shows its persons with their company, department and store, and the 主页 crumb goes back. */
    @Test
    public void browseGroups() throws Exception {
        MainActivity host = openContactsTab();
        waitForList(host, 2);
        tab(host).findViewById(R.id.rb_3).performClick();
        ListView list = waitForList(host, 1);
        assertEquals("门店联络", ((TextView) row(list, 0).findViewById(R.id.tv_grouping_name)).getText().toString());
        list.performItemClick(null, 0, 0);
        list = waitForList(host, 2);
        assertEquals("示例商贸有限公司/运营部/东城店", ((TextView) row(list, 1).findViewById(R.id.tv_department)).getText().toString());
        assertEquals(View.GONE, tab(host).findViewById(R.id.ll_main).getVisibility());
        ((android.widget.AdapterView<?>) tab(host).findViewById(R.id.horizontalListView)).performItemClick(null, 0, 0);
        waitForList(host, 1);
        assertEquals(View.VISIBLE, tab(host).findViewById(R.id.ll_main).getVisibility());
    }

    /** Searching a department's name lists it; its page lists the persons under it and its header dials its fixed phone. */
    @Test
    public void searchDepartmentAndCallIt() throws Exception {
        AddressListSearchActivity search = Robolectric.buildActivity(AddressListSearchActivity.class).setup().get();
        EditText keyword = search.findViewById(R.id.et_content);
        keyword.setText("运营");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView list = search.findViewById(R.id.listView);
        TestServer.waitFor(() -> list.getAdapter() != null, 10000);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("运营部", ((GetPersonGroupSearch2) next.getSerializableExtra("GetPersonGroupSearch2")).getInfo_name());
        AddressListSearchActivity2 dept = Robolectric.buildActivity(AddressListSearchActivity2.class, next).setup().get();
        ListView persons = dept.findViewById(R.id.listView);
        TestServer.waitFor(() -> persons.getAdapter() != null, 10000);
        assertEquals(Db.find("person", "deptid", "12").size(), persons.getAdapter().getCount());
        dept.findViewById(R.id.ll_item).performClick();
        Intent call = shadowOf(dept).getNextStartedActivity();
        assertEquals(AddressListCallActivity2.class.getName(), call.getComponent().getClassName());
        AddressListCallActivity2 sheet = Robolectric.buildActivity(AddressListCallActivity2.class, call).setup().get();
        sheet.findViewById(R.id.ll_call).performClick();
        assertEquals("tel:010-88880012", shadowOf(sheet).getNextStartedActivity().getDataString());
    }

    /** One level of the phone book (DepartmentFragment or GroupingFragment, shown by no screen) whose request fails closes its loading dialog. */
    @Test
    public void departmentLevelFailureClosesTheDialog() throws Exception {
        TestServer.offline();
        for (Fragment level : Arrays.asList(DepartmentFragment.newInstance("1", "", "0"), GroupingFragment.newInstance("1", "", "0"))) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, level).commitNow();
            TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000);
        }
    }

    /** MainActivity with its third tab (通讯录) opened. */
    private static MainActivity openContactsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200)); // MainActivity builds its tabs 100 ms after onCreate
        main.findViewById(R.id.ll_zi_yuan_btn).performClick();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** The address book tab's view (AddressListFragment's). */
    private static View tab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddressListFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no address book tab");
    }

    /** The list in the address book's content (the CompanyFragment now shown) once it holds count rows. */
    private static ListView waitForList(MainActivity host, int count) throws InterruptedException {
        TestServer.waitFor(() -> {
            ListView list = tab(host).findViewById(R.id.listView);
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() == count;
        }, 10000);
        return tab(host).findViewById(R.id.listView);
    }

    /** The next start of that screen from the activity (other starts are passed over). */
    private static Intent started(Activity from, Class<? extends Activity> screen) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (screen.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        throw new AssertionError("not started: " + screen.getName());
    }

    private static View row(ListView list, int position) {
        shadowOf(getMainLooper()).idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String name(ListView list, int position) {
        View row = row(list, position);
        for (int id : new int[]{R.id.tv_name, R.id.tv_deptname, R.id.tv_person_name}) {
            TextView text = row.findViewById(id);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return null;
    }
}
