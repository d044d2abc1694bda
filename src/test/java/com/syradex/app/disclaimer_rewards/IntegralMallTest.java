/*
 * Runs the points-mall flow under Robolectric against the test server. DisclaimerTest's menu opens
 * 积分商城 as 林安, next builds the screen the list started, and results are checked in views, toasts
 * and Db rows. The first test joins screens through server state: the exchange writes an
 * integral_exchange row and a 51001 to-do, whose linkID opens the received-goods screen. The
 * second test fills integral_goods past one page and drives load-more through TestServer's
 * failLoadMore and loadMoreAgain, reading the activity's private list and progDialog fields by
 * reflection. tap clicks and then idles the main looper, so the click's UI work has run before the
 * next assertion.
 */
package com.syradex.app.disclaimer_rewards;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.row;
import static com.syradex.app.TestServer.text;
import static com.syradex.app.TestServer.texts;
import static com.syradex.app.disclaimer_rewards.DisclaimerTest.WAIT;
import static com.syradex.app.disclaimer_rewards.DisclaimerTest.menu;
import static com.syradex.app.disclaimer_rewards.DisclaimerTest.next;
import static com.syradex.app.disclaimer_rewards.DisclaimerTest.quiet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.integralMall.IntegralMallDetailActivity;
import com.syradex.app.activity.integralMall.IntegralMallMineDetailActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * 积分商城: 林安 (303 points) exchanges two cups (100 each, at most 2 a person), receives them from
 * her to-do (51001), reporting a quality problem, and finds them in 我的兑换.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralMallTest {

    @Before
    public void setUp() throws Exception {
        // No one is logged in here; menu logs in the account each test names.
        TestServer.start();
    }

    @After
    public void idle() throws InterruptedException {
        // Lets requests still under way end after each test.
        TestServer.settle();
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void exchangeSpendsPointsAndIsReceivedFromTheToDo() throws Exception {
        Activity mall = menu("linan", "积分管理", "积分商城");
        View goods = mall.findViewById(R.id.rvList);
        // The goods list and the points text fill separately, so the wait needs both before
        // anything is checked.
        TestServer.waitFor(() -> texts(goods).contains("保温杯") && "303".equals(text(mall, R.id.tvIntegral)), WAIT);
        // With 303 points, 折叠雨伞's exchange button must already be disabled.
        assertFalse(row(goods, "折叠雨伞").findViewById(R.id.tvBtn).isEnabled());
        // quiet lets the list's own follow-up requests end before the row is clicked.
        quiet();
        row(goods, "保温杯").performClick();
        IntegralMallDetailActivity cup = next(mall, IntegralMallDetailActivity.class);
        TestServer.waitFor(() -> "303".equals(text(cup, R.id.tvMyIntegral)), WAIT);
        // The count starts at 1, so one add makes 2; a second add goes past the limit of 2 per
        // person and only shows a toast.
        tap(cup, R.id.ivAdd);
        assertEquals("2", text(cup, R.id.tvNum));
        tap(cup, R.id.ivAdd);
        assertEquals("超过最大限购数量", ShadowToast.getTextOfLatestToast());
        tap(cup, R.id.tvBtn);
        TestServer.waitFor(cup::isFinishing, WAIT);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // Two cups at 100 each: 303 - 200 leaves 103, which the mall must show after the detail
        // screen finishes.
        TestServer.waitFor(() -> "103".equals(text(mall, R.id.tvIntegral)), WAIT);
        JsonObject exchange = Db.first("integral_exchange", "personid", "1002");
        assertEquals("200", Db.str(exchange, "integraltotal"));
        assertEquals("8", Db.str(Db.first("integral_goods", "id", "17601"), "usemoney"));
        // The 51001 to-do's linkID is the id the received-goods screen takes as its goodsId extra.
        JsonObject todo = Db.first("todo", "personid", "1002", "smallType", "51001");

        IntegralMallMineDetailActivity received = Robolectric.buildActivity(IntegralMallMineDetailActivity.class,
                new Intent().putExtra("goodsId", Db.str(todo, "linkID"))).setup().get();
        TestServer.waitFor(() -> "保温杯".equals(text(received, R.id.tvTitle)), WAIT);
        // llBottom holds the receive action; it shows before receiving and must be GONE
        // afterwards.
        assertEquals(View.VISIBLE, received.findViewById(R.id.llBottom).getVisibility());
        tap(received, R.id.tvBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing llBoxYes marks a quality problem, and with it the dialog needs a remark, so the
        // first submit only shows a toast.
        dialog.findViewById(R.id.llBoxYes).performClick();
        dialog.findViewById(R.id.tvBtn).performClick();
        assertEquals("请填写备注信息", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.etRemark)).setText("杯盖有划痕");
        dialog.findViewById(R.id.tvBtn).performClick();
        TestServer.waitFor(() -> "杯盖有划痕".equals(text(received, R.id.tvRemark)), WAIT);
        assertEquals("是", text(received, R.id.tvQuality));
        assertEquals(View.GONE, received.findViewById(R.id.llBottom).getVisibility());
        assertEquals("1", Db.str(todo, "state"));

        Activity mine = menu("linan", "积分管理", "我的兑换");
        View exchanges = mine.findViewById(R.id.rvList);
        TestServer.waitFor(() -> texts(exchanges).contains("保温杯"), WAIT);
        // The 我的兑换 row shows the points spent and the state as two lines of one text.
        assertTrue(texts(row(exchanges, "保温杯")).contains("200积分\n已领取"));
    }

    /**
     * 积分商城: a load-more that fails on the network closes its dialog and ends, and the next one asks
     * for the same page, so no goods are passed over.
     */
    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // The 20 goods added to those already in the table go past the first page of 20. The list
        // reaching 23 shows that the retried page brought the last 3.
        for (int i = 1; i <= 20; i++) {
            Db.insert("integral_goods", "id", Db.row("goodsname", "商品" + i, "image", "", "integralnum", "10", "usemoney", "5"));
        }
        Activity mall = menu("linan", "积分管理", "积分商城");
        // list is the activity's own backing list, read by reflection; the same object grows as
        // pages arrive, so the waits read its size live.
        List<?> goods = ReflectionHelpers.getField(mall, "list");
        TestServer.waitFor(() -> goods.size() == 20, WAIT);
        RecyclerView rv = mall.findViewById(R.id.rvList);
        // After the failed load-more, progDialog must be null, meaning the loading dialog was
        // closed and dropped.
        TestServer.failLoadMore(rv);
        assertNull(ReflectionHelpers.getField(mall, "progDialog"));
        // If the failed request had moved the page number on, the retry would ask for a later page
        // and the count would never reach 23.
        TestServer.loadMoreAgain(rv);
        TestServer.waitFor(() -> goods.size() == 23, WAIT);
    }
}
