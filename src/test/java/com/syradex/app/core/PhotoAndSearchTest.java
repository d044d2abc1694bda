/*
 * Tests the photo viewers and the person picker's colleague search, each built directly from an
 * intent that carries its extras. Before each test, the server is started and one account is
 * logged in. Viewers are closed with tap, which dispatches a touch down and up pair and then
 * advances the main looper's clock. The search test clears the shared selection set in UserManager
 * first, because that singleton outlives a single activity.
 */
package com.syradex.app.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.PhotoActivity;
import com.syradex.app.activity.PhotoListActivity;
import com.syradex.app.activity.SearchConstantActivity;
import com.syradex.app.user.UserManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The photo viewers and the colleague search of the person picker. */
@RunWith(RobolectricTestRunner.class)
public class PhotoAndSearchTest {

    @Before
    public void setUp() throws Exception {
        // Every test here runs as the same account, so the login is done once in setUp.
        TestServer.start();
        TestServer.login("zhouming");
    }

    @After
    public void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** The list viewer opens at the given picture among all; a tap beside the picture closes each viewer. */
    @Test
    public void photoViewers() {
        // Three pictures with index 1 must open the pager on the second of the three.
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList("https://oss.example/goods/1.jpg",
                "https://oss.example/goods/2.jpg", "https://oss.example/goods/3.jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoListActivity.class)
                .putExtra("imgList", pictures).putExtra("index", 1);
        PhotoListActivity list = Robolectric.buildActivity(PhotoListActivity.class, intent).setup().get();
        ViewPager pager = list.findViewById(R.id.vpPhoto);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Taps the pager's last child view; a tap there must finish the list viewer.
        tap(pager.getChildAt(pager.getChildCount() - 1));
        assertTrue(list.isFinishing());

        // A bare Activity stands as the caller, because openPhoto only needs a context to start
        // PhotoActivity. The recorded intent then builds the viewer.
        Activity contacts = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoActivity.openPhoto(contacts, "https://oss.example/photo/1003.jpg");
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, shadowOf(contacts).getNextStartedActivity()).setup().get();
        tap(photo.findViewById(R.id.photoview));
        assertTrue(photo.isFinishing());
    }

    /** The picker's search finds colleagues by name; 全选 and 确定 hand them back as selected. */
    @Test
    public void colleagueSearchSelects() throws Exception {
        // selectPersonSet lives in the UserManager singleton, so earlier selections would
        // otherwise count toward the total and the result.
        UserManager.getInstance().selectPersonSet.clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchConstantActivity.class).putExtra("selectType", 1);
        SearchConstantActivity search = Robolectric.buildActivity(SearchConstantActivity.class, intent).setup().get();
        EditText name = search.findViewById(R.id.et_search_person);
        name.setText("林");
        // Focus is set on the field before the editor action, as it would be after typing on a
        // device.
        shadowOf(search).setCurrentFocus(name);
        // The search runs on the keyboard's search action, not on text change.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View list = search.findViewById(R.id.lv_list_view);
        TestServer.waitFor(() -> MainTabsTest.hasText(list, "林安"), 10000);
        // 全选 selects every shown result; since only one colleague matches, the count must read
        // one.
        search.findViewById(R.id.ll_quan_xuan).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("已选择1位同事", ((android.widget.TextView) search.findViewById(R.id.tv_select_count)).getText().toString());
        search.findViewById(R.id.btn_sure).performClick();
        // 确定 finishes with result code 23 and leaves the chosen people in the shared set.
        assertEquals(23, shadowOf(search).getResultCode());
        // The single selected person is 1002, the one who matched the search.
        assertEquals("1002", UserManager.getInstance().selectPersonSet.iterator().next().personid);
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // The down and up events are 50 ms apart at point (1, 1) of the view, which is short
        // enough to count as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // Advances the looper clock by 500 ms, so callbacks posted with a delay get to run. One
        // example is a single-tap confirmation that waits out the double-tap timeout.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
