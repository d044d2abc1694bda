package com.syradex.app.news_top;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.BaoguangtaiDetailsActivity;
import com.syradex.app.activity.InnovateMyDetailsActivity;
import com.syradex.app.activity.KesufenxiangDetailsActivity;
import com.syradex.app.activity.MainActivity;
import com.syradex.app.activity.NewsDetailActivity;
import com.syradex.app.activity.ServiceCaseDetailActivity;
import com.syradex.app.fragment.News_3Fragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The main screen's news tab (NewsFragment): its four pages and the details their rows open. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {
    /** The wait for a reply (long: the first requests of a run are slow under load). */
    static final long WAIT = 20000;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.login("zhouming");
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    /** Each page button shows its list: company news, the exposure board, service cases, the innovation board. */
    @Test
    public void pagesShowTheirLists() throws Exception {
        View tab = newsTab();
        waitShown(tab, "东城店开业一周年");
        tab.findViewById(R.id.rb_baoguangtai).performClick();
        waitShown(tab, "西城店未按时开门");
        tab.findViewById(R.id.rb_fuwuanli).performClick();
        waitShown(tab, "耐心解答顾客退换货问题");
        assertNotNull(find(tab, "责任人:吴婷"));
        tab.findViewById(R.id.rb_chuangxinguangrongbang).performClick();
        waitShown(tab, "收银台增加自助扫码");
        Intent innovate = clickRow(tab, "仓库货位编号");
        assertEquals(InnovateMyDetailsActivity.class.getName(), innovate.getComponent().getClassName());
        assertEquals("112", innovate.getStringExtra("innovateId"));
        assertTrue(innovate.getBooleanExtra("Query", false));
    }

    /** A company news row opens the news with its editor, department and attachment. */
    @Test
    public void newsDetail() throws Exception {
        View tab = newsTab();
        waitShown(tab, "年终福利投票");
        scrollDown(tab);
        waitShown(tab, "门店服务标兵评选结果");
        Activity detail = start(clickRow(tab, "门店服务标兵评选结果"), NewsDetailActivity.class);
        TestServer.waitFor(() -> "门店服务标兵评选结果".equals(text(detail, R.id.tv_news_title)), WAIT);
        assertTrue(text(detail, R.id.tv_time).endsWith(" 陈刚【运营部】"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.include).getVisibility());
        assertNotNull(find(detail.findViewById(R.id.myListView), "评选细则.pdf"));
    }

    /** Company news: a load-more that fails on the network ends, and the next one brings the page it missed. */
    @Test
    public void newsFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        for (int i = 1; i <= 20; i++) {
            Db.insert("news", "newsid", Db.row("newstitle", "通知" + i, "creattime", Long.toString(1716000000000L + i),
                    "channelid", "1", "fileurl", ""));
        }
        View tab = newsTab();
        waitShown(tab, "通知20");
        View v = find(tab, "通知20");
        while (!(v instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        RecyclerView list = (RecyclerView) v;
        int rows = list.getAdapter().getItemCount();
        TestServer.failLoadMore(list);
        TestServer.loadMoreAgain(list);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == rows + 5, WAIT);
    }

    /**
     * The complaint list (News_3Fragment, shown by no tab, hosted as its own screen would): a load-more
     * that fails on the network closes its dialog and ends, and the next one brings the page it missed.
     */
    @Test
    public void complaintsFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        for (int i = 1; i <= 20; i++) {
            Db.insert("complaint", "oid", Db.row("title", "投诉" + i, "rdt", "2024-06-01 09:" + (10 + i) + ":00",
                    "personname", "陈刚", "port_sortt", "东城店", "url", "", "companyid", "1"));
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        News_3Fragment complaints = new News_3Fragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, complaints).commitNow();
        List<?> data = ReflectionHelpers.getField(complaints, "listDataReceive");
        TestServer.waitFor(() -> data.size() == 20, WAIT);
        RecyclerView list = complaints.getView().findViewById(R.id.x_recyclerview);
        TestServer.failLoadMore(list);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        TestServer.loadMoreAgain(list);
        TestServer.waitFor(() -> data.size() == 21, WAIT);
    }

    /** Service cases: a load-more that fails on the network closes its dialog and ends, and the next one brings the page it missed. */
    @Test
    public void serviceCasesFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        for (int i = 1; i <= 20; i++) {
            Db.insert("service_case", "id", Db.row("title", "服务案例" + i, "createtime", "2024-06-01 09:" + (10 + i) + ":00",
                    "fk_flow", "0", "personname", "吴婷", "storename", "东城店", "url", "", "companyid", "1"));
        }
        View tab = newsTab();
        tab.findViewById(R.id.rb_fuwuanli).performClick();
        waitShown(tab, "服务案例20");
        View v = find(tab, "服务案例20");
        while (!(v instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        RecyclerView list = (RecyclerView) v;
        int rows = list.getAdapter().getItemCount();
        TestServer.failLoadMore(list);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        TestServer.loadMoreAgain(list);
        int missed = Db.rows("service_case").size() - 20;
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == rows + missed, WAIT);
    }

    /** An exposure row opens its text and who reported it. */
    @Test
    public void exposureDetail() throws Exception {
        View tab = newsTab();
        tab.findViewById(R.id.rb_baoguangtai).performClick();
        waitShown(tab, "西城店未按时开门");
        Activity detail = start(clickRow(tab, "西城店未按时开门"), BaoguangtaiDetailsActivity.class);
        TestServer.waitFor(() -> "西城店周一晚开门二十分钟。".equals(text(detail, R.id.tv_content)), WAIT);
        assertEquals("西城店未按时开门", text(detail, R.id.tv_title1));
        assertEquals("来自于：运营部", text(detail, R.id.tv_person));
    }

    /** An exposure whose request fails (no server) closes its loading dialog. */
    @Test
    public void exposureDetailFailureClosesTheDialog() throws Exception {
        TestServer.offline();
        Robolectric.buildActivity(BaoguangtaiDetailsActivity.class, new Intent().putExtra("exposureid", "1")).setup();
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), WAIT);
    }

    /** A service case row opens the case: who is responsible, who reported it, the company values. */
    @Test
    public void serviceCaseDetail() throws Exception {
        View tab = newsTab();
        tab.findViewById(R.id.rb_fuwuanli).performClick();
        waitShown(tab, "耐心解答顾客退换货问题");
        Activity detail = start(clickRow(tab, "耐心解答顾客退换货问题"), ServiceCaseDetailActivity.class);
        TestServer.waitFor(() -> "耐心解答顾客退换货问题".equals(text(detail, R.id.tv_news_title)), WAIT);
        assertEquals("2024-05-08 吴婷【东城店】", text(detail, R.id.tv_time));
        assertEquals("陈刚", text(detail, R.id.name));
        assertEquals("企业文化：服务理念,服务宗旨", text(detail, R.id.tv_qiyewenhua));
    }

    /** A shared complaint (客诉分享) opens its flow page, posted with the user's id and signature. */
    @Test
    public void customerSharing() throws Exception {
        View tab = newsTab();
        tab.findViewById(R.id.rb_fuwuanli).performClick();
        waitShown(tab, "结账排队过久的处理经验");
        assertNotNull(find(tab, "被投诉对象:东城店"));
        Activity page = start(clickRow(tab, "结账排队过久的处理经验"), KesufenxiangDetailsActivity.class);
        assertEquals("客诉详情", text(page, R.id.tv_title));
        assertFalse(page.isFinishing()); // a page of the flow server is posted, another one closes the screen
    }

    /** The main screen with its news tab (NewsFragment) open. */
    private static View newsTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tabButton = main.findViewById(R.id.ll_gong_neng_btn);
        TestServer.waitFor(tabButton::hasOnClickListeners, WAIT); // the tab bar works once the login is checked
        tabButton.performClick();
        View content = main.findViewById(R.id.ll_content);
        TestServer.waitFor(() -> content.findViewById(R.id.rb_baoguangtai) != null, WAIT);
        return content;
    }

    /** The main screen on its home tab (Main2Fragment), once the header's buttons work; returns its content. */
    static View home() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = main.findViewById(R.id.ll_content);
        TestServer.waitFor(() -> content.findViewById(R.id.ivMore) != null && content.findViewById(R.id.ivMore).hasOnClickListeners(), WAIT);
        return content;
    }

    /** Clicks the view and starts the screen it opens (other screens started before are passed over). */
    static <T extends Activity> T open(View v, Class<T> screen) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (screen.getName().equals(i.getComponent().getClassName())) {
                return start(i, screen);
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    static void waitShown(View root, String text) throws InterruptedException {
        TestServer.waitFor(() -> find(root, text) != null, WAIT);
    }

    /** Scrolls the shown lists to their ends, as a finger does. */
    static void scrollDown(View v) {
        if (v instanceof RecyclerView && v.isShown()) {
            ((RecyclerView) v).scrollToPosition(((RecyclerView) v).getAdapter().getItemCount() - 1);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scrollDown(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** The shown TextView holding text (or null). */
    static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Clicks the row showing text (its nearest clickable view) and returns the screen it starts. */
    static Intent clickRow(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen of the intent, which must be that screen. */
    static <T extends Activity> T start(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
