/*
 * Tests the home screen's notices through NewsTabTest's helpers: opening the full list from home,
 * searching it and opening a notice's details. It also covers two home tabs tapped in quick
 * succession. That test stalls the server by holding a shared lock across both taps, releases it,
 * and then checks that the list ends with the second tab's rows and no blank rows.
 */
package com.syradex.app.news_top;

import static com.syradex.app.TestServer.text;
import static com.syradex.app.news_top.NewsTabTest.WAIT;
import static com.syradex.app.news_top.NewsTabTest.clickRow;
import static com.syradex.app.news_top.NewsTabTest.find;
import static com.syradex.app.news_top.NewsTabTest.home;
import static com.syradex.app.news_top.NewsTabTest.open;
import static com.syradex.app.news_top.NewsTabTest.start;
import static com.syradex.app.news_top.NewsTabTest.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.NewResourceNoticeDetailActivity;
import com.syradex.app.activity.NoticeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home screen's notices: the full list (its "more" button, tab 公告) and a notice's details. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.login("zhouming");
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    /** The home screen's "more" opens the notices; the search narrows them; a notice opens with its level, editor, text and attachment. */
    @Test
    public void searchAndOpenNotice() throws Exception {
        // open skips any other screens the home screen started and builds NoticeActivity from its
        // intent.
        Activity notices = open(home().findViewById(R.id.img_more_gonggao), NoticeActivity.class);
        View list = notices.findViewById(R.id.x_recyclerview);
        waitShown(list, "考勤制度调整");
        assertEquals("公司公告", text(notices, R.id.tv_title));
        EditText search = notices.findViewById(R.id.et_content);
        search.setText("门店");
        // Calls the editor action directly with the search action, as the keyboard's search key
        // would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for a notice that does not match to leave the list shows the filtered reply has
        // arrived before a row is clicked.
        TestServer.waitFor(() -> find(list, "考勤制度调整") == null, WAIT);
        Activity notice = start(clickRow(list, "门店安全检查要求"), NewResourceNoticeDetailActivity.class);
        // The name line ends with the title; any text before it is not checked.
        TestServer.waitFor(() -> text(notice, R.id.tv_name).endsWith("门店安全检查要求"), WAIT);
        assertTrue(text(notice, R.id.tv_time).endsWith(" 陈刚【运营部】"));
        assertEquals("各门店每周五完成安全自查。", text(notice, R.id.tv_content));
        assertNotNull(find(notice.findViewById(R.id.myListView), "自查表.xlsx"));
    }

    /** A home tab tapped before the reply of the tab tapped just before it shows its own rows only. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void homeTabsTappedInQuickSuccession() throws Exception {
        // The 2000dp screen height lets the RecyclerView lay out more rows as children, and the
        // loop below inspects those children.
        View home = home();
        RecyclerView list = home.findViewById(R.id.x_recyclerview);
        waitShown(list, "考勤制度调整");
        View tabs = home.findViewById(R.id.rvTab);
        synchronized (Db.class) { // the server answers nothing until 曝光台 is tapped
            tab(tabs, "新闻").performClick();
            // Waits until the tab bar is no longer awaiting layout after the first tap, so the
            // second tap lands on settled rows.
            TestServer.waitFor(() -> !tabs.isLayoutRequested(), WAIT);
            tab(tabs, "曝光台").performClick();
        }
        waitShown(list, "西城店未按时开门");
        // Settling lets the first tab's late reply arrive, so the loop below would see it if it
        // blanked or replaced the second tab's rows.
        TestServer.settle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Skips the row that holds the tab bar and rows without a content view; every other
            // row must show non-empty content.
            if (row.findViewById(R.id.rvTab) == null && row.findViewById(R.id.tv_content) != null) {
                assertNotEquals("", text(row, R.id.tv_content));
            }
        }
        // Tapping 新闻 again afterwards must still load that tab's own rows.
        tab(tabs, "新闻").performClick();
        waitShown(list, "新版移动办公上线");
    }

    /** The tab of the home screen's tab bar that shows the text (its clickable row). */
    private static View tab(View tabs, String text) {
        // The same climb as clickRow, but it returns the clickable view without clicking, so the
        // caller chooses when to tap it inside the lock.
        View v = find(tabs, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }
}
