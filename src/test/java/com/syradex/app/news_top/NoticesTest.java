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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.NewResourceNoticeDetailActivity;
import com.syradex.app.activity.NoticeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        Activity notices = open(home().findViewById(R.id.img_more_gonggao), NoticeActivity.class);
        View list = notices.findViewById(R.id.x_recyclerview);
        waitShown(list, "考勤制度调整");
        assertEquals("公司公告", text(notices, R.id.tv_title));
        EditText search = notices.findViewById(R.id.et_content);
        search.setText("门店");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitFor(() -> find(list, "考勤制度调整") == null, WAIT);
        Activity notice = start(clickRow(list, "门店安全检查要求"), NewResourceNoticeDetailActivity.class);
        TestServer.waitFor(() -> text(notice, R.id.tv_name).endsWith("门店安全检查要求"), WAIT);
        assertTrue(text(notice, R.id.tv_time).endsWith(" 陈刚【运营部】"));
        assertEquals("各门店每周五完成安全自查。", text(notice, R.id.tv_content));
        assertNotNull(find(notice.findViewById(R.id.myListView), "自查表.xlsx"));
    }
}
