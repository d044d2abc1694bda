/*
 * Runs the monthly stock check end to end under Robolectric against TestServer, checking both the
 * screens and the server rows read through Db. Each test logs in with login and opens 库存盘点 through
 * menu. A clerk lands on Inventory2ChildListActivity and the manager account on
 * Inventory2GroupListActivity. Child screens are started for a result, and back feeds that result
 * to the parent and idles the main looper so the parent can refresh before assertions. The tab,
 * search and dialogWith helpers drive tabs, keyword searches and dialogs, while goods and counts
 * read a goods' check row and its count rows by check_goods_id.
 */
package com.syradex.app.inventory;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.next;
import static com.syradex.app.TestServer.text;
import static com.syradex.app.inventory.GoodsSearchTest.has;
import static com.syradex.app.inventory.GoodsSearchTest.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.ApiServer;
import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.inventory2.Inventory2ChildInfoActivity;
import com.syradex.app.activity.inventory2.Inventory2ChildListActivity;
import com.syradex.app.activity.inventory2.Inventory2GroupListActivity;
import com.syradex.app.activity.inventory2.Inventory2MultipleActivity;
import com.syradex.app.activity.inventory2.Inventory2SelectActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 库存盘点: a store clerk counts the month's goods by lot or by total; the store manager (job name
 * 店长) recounts the exceptions, keeps the multi-shelf goods and finishes the month.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StockCheckTest {
    /**
     * Maximum milliseconds any waitFor in this class polls before failing.
     */
    private static final long WAIT = 15000;

    @Before
    public void setUp() throws Exception {
        // No one is logged in here; each test chooses its account through login or menu.
        TestServer.start();
    }

    @After
    public void settle() throws InterruptedException {
        TestServer.settle();
    }

    /** Logs in the clerk wuting (吴婷) or, for "dianzhang", 陈刚's second post: 店长 of 东城店 (person 1005). */
    static void login(String account) throws Exception {
        // Only the manager account needs a row written. The account name and the md5 of 123456 are
        // stored on that person row before TestServer.login uses them, while the clerk account is
        // used as it stands.
        if (account.equals("dianzhang")) {
            Db.set(Db.first("person", "personid", "1005"), "account", account, "password", ApiServer.md5("123456"));
        }
        TestServer.login(account);
    }

    /** Opens the function of the function menu as the person; returns the screen that starts it. */
    static Activity menu(String account, String function) throws Exception {
        login(account);
        // A bare host Activity is enough to call openActivity; the screen the function starts is
        // then taken from it with next.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GongNengActivity.openActivity(function, host);
        return host;
    }

    /** Hands the child's result to the screen that started it for a result. */
    static void back(Activity parent, Intent sent, Activity child) {
        // Passes the child's result code and result intent to the parent as an activity result.
        // sent must be the intent the parent used to start the child, taken before the child was
        // created.
        shadowOf(parent).receiveResult(sent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Idling runs the parent's queued main-thread work, such as rebinding its list, so the
        // assertions that follow see the refreshed screen.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Clicks the tab at the 0-based position among the children of the tab container, then idles
     * the looper so the switch is applied before the caller waits on rows.
     */
    static void tab(Activity a, int position) {
        ((ViewGroup) a.findViewById(R.id.tab)).getChildAt(position).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Sets the keyword and fires IME_ACTION_SEARCH, as the keyboard's search key would. The search
     * does not wait, so callers poll for the results themselves.
     */
    static void search(Activity a, String keyword) {
        EditText search = a.findViewById(R.id.etSearch);
        search.setText(keyword);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The last shown dialog that holds the view id (the progress dialogs hold none of them). */
    static Dialog dialogWith(int id) throws InterruptedException {
        // A one-element array lets the lambda hand the found dialog out, since a lambda cannot
        // assign a local variable.
        Dialog[] found = new Dialog[1];
        TestServer.waitFor(() -> {
            // Every shown dialog is scanned, and the last one still showing that contains the id
            // is kept. A closed dialog with the same layout is therefore skipped, and a progress
            // dialog never matches.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        }, WAIT);
        return found[0];
    }

    /**
     * The goods' check row, read by its check_goods_id; its check_goods_status tells which tab the
     * goods belongs to.
     */
    private static JsonObject goods(String checkGoodsId) {
        return Db.first("inv2_goods", "check_goods_id", checkGoodsId);
    }

    /**
     * All count rows recorded for the goods, one per count, each holding its lots.
     */
    private static List<JsonObject> counts(String checkGoodsId) {
        return Db.find("inv2_count", "check_goods_id", checkGoodsId);
    }

    /** A clerk counts a goods of the 未盘点 tab lot by lot; it leaves the tab and shows its lots under 已盘点. */
    @Test
    public void clerkCountsByLotFromTheList() throws Exception {
        Inventory2ChildListActivity list = next(menu("wuting", "库存盘点"), Inventory2ChildListActivity.class);
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rowWith(rows, "阿莫西林胶囊") != null, WAIT);
        // Before any count the 未盘点 tab totals two goods; after the submit below it drops to one.
        assertEquals("共计2种商品", text(list.getWindow().getDecorView(), R.id.tvNum));
        rowWith(rows, "阿莫西林胶囊").findViewById(R.id.cvItem).performClick();
        // Kept so that the info screen's result can be delivered to this list with back.
        Intent sent = shadowOf(list).peekNextStartedActivityForResult().intent;
        Inventory2ChildInfoActivity info = next(list, Inventory2ChildInfoActivity.class);
        RecyclerView lines = info.findViewById(R.id.rvNum);
        // The info screen starts with a single empty lot line.
        TestServer.waitFor(() -> lines.getChildCount() == 1, WAIT);
        ((EditText) lines.getChildAt(0).findViewById(R.id.etItemCode)).setText("L230112");
        ((EditText) lines.getChildAt(0).findViewById(R.id.etItemNum)).setText("6");
        // Adds a lot line. The new empty line becomes child 0, because refilling child 0 later
        // still leaves L230112 among the counted lots, and submitting while it is empty gives the
        // toast asking for a lot or a quantity.
        lines.getChildAt(0).findViewById(R.id.tvItemBtn).performClick();
        TestServer.waitFor(() -> lines.getChildCount() == 2, WAIT);
        info.findViewById(R.id.tvSure).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("请输入批号或盘点数量", ShadowToast.getTextOfLatestToast());
        ((EditText) lines.getChildAt(0).findViewById(R.id.etItemCode)).setText("L230501");
        ((EditText) lines.getChildAt(0).findViewById(R.id.etItemNum)).setText("20");
        info.findViewById(R.id.tvSure).performClick();
        TestServer.waitFor(info::isFinishing, WAIT);
        assertEquals("盘点成功", ShadowToast.getTextOfLatestToast());
        // In these tests status 2 follows a count that keeps the goods out of 异常, while status 3
        // follows one that puts it there.
        assertEquals("2", Db.str(goods("18401"), "check_goods_status"));

        back(list, sent, info);
        // Once the result is handled, the goods leaves 未盘点 and the total falls from 2 to 1.
        assertNull(rowWith(rows, "阿莫西林胶囊"));
        assertEquals("共计1种商品", text(list.getWindow().getDecorView(), R.id.tvNum));
        // Tab 1 lists counted goods, each row showing every lot line with its quantity and unit.
        tab(list, 1);
        TestServer.waitFor(() -> rowWith(rows, "阿莫西林胶囊") != null, WAIT);
        View counted = rowWith(rows, "阿莫西林胶囊");
        assertTrue(has(counted, "批号：L230501") && has(counted, "数量：20盒") && has(counted, "批号：L230112"));
    }

    /** A quantity typed over the selected one replaces it, as a keyboard does. */
    @Test
    public void quantityTypedOverTheSelectedOneReplacesIt() throws Exception {
        Inventory2ChildListActivity list = next(menu("wuting", "库存盘点"), Inventory2ChildListActivity.class);
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rowWith(rows, "阿莫西林胶囊") != null, WAIT);
        rowWith(rows, "阿莫西林胶囊").findViewById(R.id.cvItem).performClick();
        Inventory2ChildInfoActivity info = next(list, Inventory2ChildInfoActivity.class);
        RecyclerView lines = info.findViewById(R.id.rvNum);
        TestServer.waitFor(() -> lines.getChildCount() == 1, WAIT);
        ((EditText) lines.getChildAt(0).findViewById(R.id.etItemCode)).setText("L230501");
        EditText num = lines.getChildAt(0).findViewById(R.id.etItemNum);
        num.setText("6");
        // Replacing the one typed character stands for typing over a selection. The stored
        // quantity must then be 2, not 6, 62 or 26.
        num.getText().replace(0, 1, "2");
        info.findViewById(R.id.tvSure).performClick();
        TestServer.waitFor(info::isFinishing, WAIT);
        // Reads store_stock of the first lot of the first count row recorded for this goods.
        assertEquals("2", counts("18401").get(0).getAsJsonArray("lots").get(0).getAsJsonObject().get("store_stock").getAsString());
    }

    /** A goods already counted asks first; a total that differs from the system stock puts it under 异常. */
    @Test
    public void clerkRecountsAGoodsByTotalAndItTurnsOutAnException() throws Exception {
        Inventory2ChildListActivity list = next(menu("wuting", "库存盘点"), Inventory2ChildListActivity.class);
        TestServer.waitFor(() -> rowWith(list.findViewById(R.id.x_recyclerview), "阿莫西林胶囊") != null, WAIT);
        // tvBtn opens the selector of the month's goods, where a goods already counted can be
        // chosen again.
        list.findViewById(R.id.tvBtn).performClick();
        Inventory2SelectActivity select = next(list, Inventory2SelectActivity.class);
        View rows = select.findViewById(R.id.x_recyclerview);
        search(select, "头孢");
        TestServer.waitFor(() -> rowWith(rows, "头孢克肟分散片") != null, WAIT);
        rowWith(rows, "头孢克肟分散片").findViewById(R.id.cvItem).performClick();
        // Choosing a goods that someone has already counted first shows a confirmation naming who
        // counted it; the info screen starts only after tvSure.
        Dialog ask = dialogWith(R.id.tvContent);
        assertEquals("该商品店员吴婷已经盘点完成，确认继续进行盘点吗？", text(ask.getWindow().getDecorView(), R.id.tvContent));
        ask.findViewById(R.id.tvSure).performClick();
        Intent sent = shadowOf(select).peekNextStartedActivityForResult().intent;
        Inventory2ChildInfoActivity info = next(select, Inventory2ChildInfoActivity.class);
        // Tab 1 of the info screen counts by total with etSum, and submitting with no total gives
        // a toast and keeps the screen open.
        tab(info, 1);
        info.findViewById(R.id.tvSure).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("请填写药品总量", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.etSum)).setText("13");
        info.findViewById(R.id.tvSure).performClick();
        TestServer.waitFor(info::isFinishing, WAIT);

        // A total of 13 against a system stock of 14 sets status 3, and the result intent carries
        // both figures in the store and system extras.
        assertEquals("3", Db.str(goods("18402"), "check_goods_status"));
        assertEquals(3, counts("18402").size());
        Intent result = shadowOf(info).getResultIntent();
        assertEquals("13", result.getStringExtra("store"));
        assertEquals("14", result.getStringExtra("system"));
        // After the result is delivered, the selector must still list the goods.
        back(select, sent, info);
        TestServer.waitFor(() -> rowWith(rows, "头孢克肟分散片") != null, WAIT);
    }

    /**
     * The store manager sees the exceptions, the counts of a goods counted twice, recounts one right
     * (it leaves 异常), then finishes the month past the warning of goods left uncounted.
     */
    @Test
    public void managerRecountsAnExceptionAndFinishesTheMonth() throws Exception {
        // The manager account lands on the group list instead of the clerk's child list.
        Inventory2GroupListActivity group = next(menu("dianzhang", "库存盘点"), Inventory2GroupListActivity.class);
        View rows = group.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rowWith(rows, "阿莫西林胶囊") != null, WAIT);
        // Tab 2 holds the exceptions; here it shows one goods counted once and one counted twice.
        tab(group, 2);
        TestServer.waitFor(() -> rowWith(rows, "感冒灵颗粒") != null && rowWith(rows, "头孢克肟分散片") != null, WAIT);
        View twice = rowWith(rows, "头孢克肟分散片");
        assertEquals("批号：C221108", text(twice, R.id.tvItem1));
        assertEquals("门店实货：3盒", text(twice, R.id.tvItem2));
        // tvItemDetail opens a dialog listing every count of the goods, labelled with time and
        // method; dialogWith finds it by its close icon.
        twice.findViewById(R.id.tvItemDetail).performClick();
        Dialog counts = dialogWith(R.id.ivClose);
        View detail = counts.getWindow().getDecorView();
        TestServer.waitFor(() -> rowWith(detail.findViewById(R.id.rv), "10:30（按批号盘点）") != null, WAIT);
        assertNotNull(rowWith(detail.findViewById(R.id.rv), "09:10（按批号盘点）"));
        counts.findViewById(R.id.ivClose).performClick();

        View once = rowWith(rows, "感冒灵颗粒");
        // With only one count, the detail button is hidden.
        assertEquals(View.GONE, once.findViewById(R.id.tvItemDetail).getVisibility());
        // tvItemBtn starts a recount. A total of 2 sets status 2, and once the result arrives the
        // row leaves 异常.
        once.findViewById(R.id.tvItemBtn).performClick();
        Intent sent = shadowOf(group).peekNextStartedActivityForResult().intent;
        Inventory2ChildInfoActivity info = next(group, Inventory2ChildInfoActivity.class);
        tab(info, 1);
        ((EditText) info.findViewById(R.id.etSum)).setText("2");
        info.findViewById(R.id.tvSure).performClick();
        TestServer.waitFor(info::isFinishing, WAIT);
        assertEquals("2", Db.str(goods("18405"), "check_goods_status"));
        back(group, sent, info);
        assertNull(rowWith(rows, "感冒灵颗粒"));

        // rlBtn finishes the month. Because 未盘点 and 异常 data remain, a warning must be confirmed
        // first.
        group.findViewById(R.id.rlBtn).performClick();
        Dialog sure = dialogWith(R.id.tvContent);
        assertEquals("您的盘点列表中，包含【未盘点】【异常】数据。\n盘点完成后，将不能更改盘点信息，请确认完成盘点吗？",
                text(sure.getWindow().getDecorView(), R.id.tvContent));
        sure.findViewById(R.id.tvSure).performClick();
        TextView button = group.findViewById(R.id.tvBtn);
        TestServer.waitFor(() -> "已完成本月库存盘点".equals(button.getText().toString()), WAIT);
        assertFalse(group.findViewById(R.id.rlBtn).isEnabled());
        assertEquals("2", Db.str(Db.first("inv2_check", "storeid", "21"), "check_status"));
        assertEquals("1", Db.str(Db.first("todo", "todoID", "18003"), "state"));
    }

    /** The store manager reads what multi-shelf goods are, marks a goods as kept on several shelves and takes another off the list. */
    @Test
    public void managerKeepsTheMultiShelfGoods() throws Exception {
        Inventory2GroupListActivity group = next(menu("dianzhang", "库存盘点"), Inventory2GroupListActivity.class);
        TestServer.waitFor(() -> rowWith(group.findViewById(R.id.x_recyclerview), "阿莫西林胶囊") != null, WAIT);
        // tvTitleBtn starts the multi-shelf screen with a plain start. It is built by hand from
        // that intent so its controller can pause and resume it later.
        group.findViewById(R.id.tvTitleBtn).performClick();
        Intent multi = shadowOf(group).getNextStartedActivity();
        ActivityController<Inventory2MultipleActivity> controller = Robolectric.buildActivity(Inventory2MultipleActivity.class, multi).setup();
        Inventory2MultipleActivity shelves = controller.get();
        View rows = shelves.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rowWith(rows, "板蓝根颗粒") != null, WAIT);
        // ivBtn shows the explanation dialog, and its tvBtn closes it.
        shelves.findViewById(R.id.ivBtn).performClick();
        Dialog known = dialogWith(R.id.tvContent);
        assertTrue(text(known.getWindow().getDecorView(), R.id.tvContent).contains("多货位商品将会在员工盘点时"));
        known.findViewById(R.id.tvBtn).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(known.isShowing());

        shelves.findViewById(R.id.tvBtn).performClick();
        Inventory2SelectActivity select = next(shelves, Inventory2SelectActivity.class);
        // Opened from the multi-shelf screen, the selector hides tvSelect, and picking a goods
        // adds it at once with a 添加成功 toast and an inv2_multi row.
        assertEquals(View.GONE, select.findViewById(R.id.tvSelect).getVisibility());
        search(select, "当归");
        TestServer.waitFor(() -> rowWith(select.findViewById(R.id.x_recyclerview), "当归片") != null, WAIT);
        rowWith(select.findViewById(R.id.x_recyclerview), "当归片").findViewById(R.id.cvItem).performClick();
        TestServer.waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        assertNotNull(Db.first("inv2_multi", "storeid", "21", "goods_code", "10005"));

        // The added goods is awaited only after a pause and resume of the screen, which the wait
        // below checks.
        controller.pause().resume();
        TestServer.waitFor(() -> rowWith(rows, "当归片") != null, WAIT);
        // tvItemBtn on a row asks for confirmation; confirming removes the row and its inv2_multi
        // record, with a 删除成功 toast.
        rowWith(rows, "板蓝根颗粒").findViewById(R.id.tvItemBtn).performClick();
        dialogWith(R.id.tvContent).findViewById(R.id.tvSure).performClick();
        TestServer.waitFor(() -> rowWith(rows, "板蓝根颗粒") == null, WAIT);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(Db.first("inv2_multi", "goods_code", "10003"));
    }
}
