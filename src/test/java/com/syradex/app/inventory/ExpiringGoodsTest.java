package com.syradex.app.inventory;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.next;
import static com.syradex.app.TestServer.text;
import static com.syradex.app.inventory.GoodsSearchTest.rowWith;
import static com.syradex.app.inventory.StockCheckTest.back;
import static com.syradex.app.inventory.StockCheckTest.login;
import static com.syradex.app.inventory.StockCheckTest.menu;
import static com.syradex.app.inventory.StockCheckTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.BacklogListActivity;
import com.syradex.app.activity.expiring.ExpiringChildDetailActivity;
import com.syradex.app.activity.expiring.ExpiringChildListActivity;
import com.syradex.app.activity.expiring.ExpiringGroupGoodsActivity;
import com.syradex.app.activity.expiring.ExpiringGroupRemindActivity;
import com.syradex.app.activity.expiring.ExpiringManageActivity;
import com.syradex.app.activity.expiring.ExpiringModifyActivity;
import com.syradex.app.activity.expiring.ExpiringProcessAloneActivity;
import com.syradex.app.activity.expiring.ExpiringProcessBatchActivity;
import com.syradex.app.activity.inventory2.Inventory2GroupListActivity;
import com.syradex.app.widget.wheelwidget.WheelView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 效期: the warning time, the store manager's plans for new near-expiry goods (one or several),
 * the reminders of plans under way, and the clerk's view of the goods on sale.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ExpiringGoodsTest {
    /**
     * Limit passed to every waitFor here, larger than the 10000 that RecheckTest uses.
     */
    private static final long WAIT = 15000;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one starts from a started TestServer.
        TestServer.start();
    }

    @After
    public void settle() throws InterruptedException {
        // Runs after every test, failed ones included.
        TestServer.settle();
    }

    private static String lot(String stockId, String field) {
        // Reads one field, as a string, from the first inv_lot record with the given stock_id.
        return Db.str(Db.first("inv_lot", "stock_id", stockId), field);
    }

    /** Picks the date on the wheel popup that the date view opens, as the user turns the wheels. */
    private static void pickDate(View dateView, LocalDate date) {
        dateView.performClick();
        // Idling the main looper runs what the click queued, so the popup exists before
        // getLatestDialog is called.
        shadowOf(getMainLooper()).idle();
        // The year wheel starts 100 years before the current year, so a date in the current year
        // is index 100. The month and day wheels are zero based, so the 5th of March is month 2,
        // day 4.
        Dialog popup = ShadowDialog.getLatestDialog();
        ((WheelView) popup.findViewById(R.id.year)).setCurrentItem(date.getYear() - (LocalDate.now().getYear() - 100));
        ((WheelView) popup.findViewById(R.id.month)).setCurrentItem(date.getMonthValue() - 1);
        ((WheelView) popup.findViewById(R.id.day)).setCurrentItem(date.getDayOfMonth() - 1);
        popup.findViewById(R.id.tv_ok_btn).performClick();
        // OK writes the wheels into the date view, and idling again lets that land before the next
        // step.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Fills both dates, as day offsets from today, and the plan text of a single or batch plan
     * form; it does not submit.
     */
    private static void plan(Activity form, int finishDays, int remindDays, String plan) {
        pickDate(form.findViewById(R.id.tvDateFinish), LocalDate.now().plusDays(finishDays));
        pickDate(form.findViewById(R.id.tvDateRemind), LocalDate.now().plusDays(remindDays));
        ((EditText) form.findViewById(R.id.etPlan)).setText(plan);
    }

    private static AlertDialog alert() {
        // Idles first so that a dialog a just-finished step showed counts as the latest; the
        // result is null while no AlertDialog has been shown.
        shadowOf(getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The store manager's to-dos of this part open their screens as BacklogListActivity starts them. */
    @Test
    public void storeManagersToDosOpenTheirScreens() throws Exception {
        login("dianzhang");
        BacklogListActivity backlog = Robolectric.buildActivity(BacklogListActivity.class).setup().get();
        View rows = backlog.findViewById(R.id.x_recyclerview);
        // The backlog loads from the server, so the stock-check row is waited for and the other
        // rows are read along with it.
        TestServer.waitFor(() -> rowWith(rows, "请完成东城店本月库存盘点") != null, WAIT);
        rowWith(rows, "东城店新增近效商品").findViewById(R.id.ll_item).performClick();
        // getNextStartedActivity removes each intent as it is read, so every click's intent is
        // checked on its own.
        Intent goods = shadowOf(backlog).getNextStartedActivity();
        assertEquals(ExpiringGroupGoodsActivity.class.getName(), goods.getComponent().getClassName());
        // The new-goods to-do opens the goods list on tab 1.
        assertEquals(1, goods.getIntExtra("tab", 0));
        rowWith(rows, "近效商品已到提醒时间").findViewById(R.id.ll_item).performClick();
        Intent remind = shadowOf(backlog).getNextStartedActivity();
        assertEquals(ExpiringGroupRemindActivity.class.getName(), remind.getComponent().getClassName());
        // The reminder to-do passes linkId 18101, the reminder that reminderGoodsGoOnAsPlanned
        // opens.
        assertEquals("18101", remind.getStringExtra("linkId"));
        rowWith(rows, "请完成东城店本月库存盘点").findViewById(R.id.ll_item).performClick();
        // The stock-check to-do opens a screen from another part through the same list.
        assertEquals(Inventory2GroupListActivity.class.getName(), shadowOf(backlog).getNextStartedActivity().getComponent().getClassName());
    }

    /** The warning time is shown, refused empty, and saved. */
    @Test
    public void warningTimeIsSaved() throws Exception {
        ExpiringManageActivity manage = next(menu("dianzhang", "效期管理"), ExpiringManageActivity.class);
        EditText months = manage.findViewById(R.id.etMonth);
        // The saved warning time, 3, fills the field only after a load, hence the wait.
        TestServer.waitFor(() -> "3".equals(months.getText().toString()), WAIT);
        months.setText("");
        manage.findViewById(R.id.tvBtn).performClick();
        shadowOf(getMainLooper()).idle();
        // An empty value is refused with a toast, read after idling the looper.
        assertEquals("请输入效期预警时间", ShadowToast.getTextOfLatestToast());
        months.setText("2");
        manage.findViewById(R.id.tvBtn).performClick();
        // A valid value saves and finishes the screen, leaving 2 in goods_invalid_remind for
        // company 1.
        TestServer.waitFor(manage::isFinishing, WAIT);
        assertEquals("效期预警时间设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", Db.str(Db.first("expiring_setting", "companyid", "1"), "goods_invalid_remind"));
    }

    /**
     * From the to-do the list opens on 待处理 and tells of the new goods already sold out; a plan
     * is refused past the expiry date, then saved, and the goods goes on sale.
     */
    @Test
    public void newGoodsGetsItsPlanAndGoesOnSale() throws Exception {
        login("dianzhang");
        // tab 1 is the extra the new-goods to-do passes, so the list opens on 待处理.
        ExpiringGroupGoodsActivity list = Robolectric.buildActivity(ExpiringGroupGoodsActivity.class,
                new Intent().putExtra("tab", 1)).setup().get();
        View rows = list.findViewById(R.id.x_recyclerview);
        // Both the row and the sold-out alert are waited for, since they may appear separately.
        TestServer.waitFor(() -> rowWith(rows, "阿莫西林胶囊") != null && alert() != null && alert().isShowing(), WAIT);
        assertTrue(shadowOf(alert()).getMessage().toString().contains("板蓝根颗粒"));
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the alert, three goods remain, and the sold-out 板蓝根颗粒 is not among the rows.
        assertEquals("共计3种商品", text(list.getWindow().getDecorView(), R.id.tvNum));
        assertNull(rowWith(rows, "板蓝根颗粒"));

        rowWith(rows, "阿莫西林胶囊").findViewById(R.id.cvCard).performClick();
        // Peeked so next can still build the form; back later returns the form's result to the
        // list as the answer to this request.
        Intent sent = shadowOf(list).peekNextStartedActivityForResult().intent;
        ExpiringProcessAloneActivity form = next(list, ExpiringProcessAloneActivity.class);
        assertEquals("批号：L230112", text(form.getWindow().getDecorView(), R.id.tvGoodsCode));
        // A finish date 50 days out is past this lot's expiry and is refused, while 30 days
        // passes, so the expiry falls between the two.
        plan(form, 50, 20, "店内促销，买二送一");
        form.findViewById(R.id.tvBtn).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("完成时间不得超过效期时间", ShadowToast.getTextOfLatestToast());
        plan(form, 30, 20, "店内促销，买二送一");
        form.findViewById(R.id.tvBtn).performClick();
        TestServer.waitFor(form::isFinishing, WAIT);
        // Saving sets goods_status 2 on lot 18302 and stores the finish date, in ISO form, as
        // plan_date.
        assertEquals("2", lot("18302", "goods_status"));
        assertEquals(LocalDate.now().plusDays(30).toString(), lot("18302", "plan_date"));
        assertEquals("店内促销，买二送一", lot("18302", "plan_content"));

        back(list, sent, form);
        // Back on the list, the planned goods leaves 待处理, the count drops to 2, and the goods
        // shows on tab 2.
        TestServer.waitFor(() -> rowWith(rows, "阿莫西林胶囊") == null, WAIT);
        assertEquals("共计2种商品", text(list.getWindow().getDecorView(), R.id.tvNum));
        tab(list, 2);
        TestServer.waitFor(() -> rowWith(rows, "阿莫西林胶囊") != null, WAIT);
        // To-do 18001 stays open with state 0 while other goods still wait for a plan.
        assertEquals("0", Db.str(Db.first("todo", "todoID", "18001"), "state"));
    }

    /** From the menu, the store manager picks all goods waiting for a plan and gives them one plan; the to-do closes when none waits. */
    @Test
    public void severalGoodsGetOnePlan() throws Exception {
        ExpiringGroupGoodsActivity list = next(menu("dianzhang", "效期商品"), ExpiringGroupGoodsActivity.class);
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rowWith(rows, "当归片") != null, WAIT);
        // rlBtn switches the list to selection mode, which shows the select-all row llAll.
        list.findViewById(R.id.rlBtn).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.llAll).getVisibility());
        list.findViewById(R.id.llAll).performClick();
        shadowOf(getMainLooper()).idle();
        // tvBtn starts the batch form for the selected goods.
        list.findViewById(R.id.tvBtn).performClick();
        ExpiringProcessBatchActivity batch = next(list, ExpiringProcessBatchActivity.class);
        // The form's contents arrive after a load, so its date view and its rows are waited for
        // together.
        TestServer.waitFor(() -> batch.findViewById(R.id.tvDateFinish) != null && rowWith(batch.findViewById(R.id.rv), "当归片") != null, WAIT);
        assertNotNull(rowWith(batch.findViewById(R.id.rv), "头孢克肟分散片"));
        plan(batch, 40, 10, "联合陈列，会员加赠");
        batch.findViewById(R.id.tvBtn).performClick();
        // Submitting asks for confirmation in an AlertDialog before saving.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(batch::isFinishing, WAIT);
        // All three lots that waited get the same plan and status 2, so to-do 18001 then closes
        // with state 1.
        for (String id : new String[]{"18302", "18303", "18312"}) {
            assertEquals("联合陈列，会员加赠", lot(id, "plan_content"));
            assertEquals("2", lot(id, "goods_status"));
        }
        assertEquals("1", Db.str(Db.first("todo", "todoID", "18001"), "state"));
    }

    /** Words typed in the search box but not searched do not change the goods the batch plan takes. */
    @Test
    public void unsearchedWordsLeaveTheBatchAlone() throws Exception {
        ExpiringGroupGoodsActivity list = next(menu("dianzhang", "效期商品"), ExpiringGroupGoodsActivity.class);
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rowWith(rows, "当归片") != null, WAIT);
        ((EditText) list.findViewById(R.id.etSearch)).setText("当归");
        // The text is typed but never searched, so the list stays unfiltered.
        list.findViewById(R.id.rlBtn).performClick();
        shadowOf(getMainLooper()).idle();
        list.findViewById(R.id.llAll).performClick();
        shadowOf(getMainLooper()).idle();
        list.findViewById(R.id.tvBtn).performClick();
        Intent batch = shadowOf(list).getNextStartedActivity();
        assertEquals(ExpiringProcessBatchActivity.class.getName(), batch.getComponent().getClassName());
        // The batch form is started with an empty search extra, so it ignores the unsearched
        // words.
        assertEquals("", batch.getStringExtra("search"));
    }

    /** The reminder lists its goods and tells once of the finished plan; the picked goods goes on as planned and the to-do closes. */
    @Test
    public void reminderGoodsGoOnAsPlanned() throws Exception {
        login("dianzhang");
        // linkId picks the reminder whose goods are listed.
        ExpiringGroupRemindActivity remind = Robolectric.buildActivity(ExpiringGroupRemindActivity.class,
                new Intent().putExtra("linkId", "18101")).setup().get();
        View rows = remind.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rowWith(rows, "当归片") != null && rowWith(rows, "感冒灵颗粒") != null, WAIT);
        // The alert shown on load names the goods whose plan is already finished.
        assertTrue(shadowOf(alert()).getMessage().toString().startsWith("按方案已经完成的近效商品"));
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // In selection mode only 当归片 is ticked, and confirming the dialog acts on it.
        remind.findViewById(R.id.rlBtn).performClick();
        shadowOf(getMainLooper()).idle();
        rowWith(rows, "当归片").findViewById(R.id.ivItemBox).performClick();
        remind.findViewById(R.id.tvBtn).performClick();
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both goods leave the list, not only the ticked one.
        TestServer.waitFor(() -> rowWith(rows, "当归片") == null && rowWith(rows, "感冒灵颗粒") == null, WAIT);
        // Lot 18307's remind_linkid is cleared, while its plan_content stays as it was.
        assertEquals("", lot("18307", "remind_linkid"));
        assertEquals("陈列至收银台，会员加赠", lot("18307", "plan_content"));
        // To-do 18002 closes with state 1.
        assertEquals("1", Db.str(Db.first("todo", "todoID", "18002"), "state"));
    }

    /** The plan of a goods on sale is changed from its detail; a reminder date not after today is refused. */
    @Test
    public void planOnSaleIsChanged() throws Exception {
        ExpiringGroupGoodsActivity list = next(menu("dianzhang", "效期商品"), ExpiringGroupGoodsActivity.class);
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rowWith(rows, "头孢克肟分散片") != null, WAIT);
        // Tab 2 lists the goods on sale; 头孢克肟分散片 is not among them, so its absence shows that the
        // tab switched.
        tab(list, 2);
        TestServer.waitFor(() -> rowWith(rows, "头孢克肟分散片") == null && rowWith(rows, "当归片") != null, WAIT);
        rowWith(rows, "当归片").findViewById(R.id.cvCard).performClick();
        ExpiringModifyActivity detail = next(list, ExpiringModifyActivity.class);
        TestServer.waitFor(() -> "陈列至收银台，会员加赠".equals(text(detail.getWindow().getDecorView(), R.id.tvPlan)), WAIT);
        // llContinue is shown on the detail of a goods on sale.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llContinue).getVisibility());
        detail.findViewById(R.id.tvModify).performClick();
        Intent sent = shadowOf(detail).peekNextStartedActivityForResult().intent;
        ExpiringProcessAloneActivity form = next(detail, ExpiringProcessAloneActivity.class);
        EditText plan = form.findViewById(R.id.etPlan);
        // The form is filled with the current plan only after a load.
        TestServer.waitFor(() -> "陈列至收银台，会员加赠".equals(plan.getText().toString()), WAIT);
        plan.setText("改为整件退回供应商");
        form.findViewById(R.id.tvBtn).performClick();
        shadowOf(getMainLooper()).idle();
        // The stored reminder date is not after today, so changing only the plan is refused until
        // the reminder date moves.
        assertEquals("提醒时间必须大于当前时间", ShadowToast.getTextOfLatestToast());
        pickDate(form.findViewById(R.id.tvDateRemind), LocalDate.now().plusDays(3));
        form.findViewById(R.id.tvBtn).performClick();
        TestServer.waitFor(form::isFinishing, WAIT);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A reminder 3 days ahead is accepted and stored as remind_date.
        assertEquals(LocalDate.now().plusDays(3).toString(), lot("18307", "remind_date"));

        back(detail, sent, form);
        TestServer.waitFor(() -> "改为整件退回供应商".equals(text(detail.getWindow().getDecorView(), R.id.tvPlan)), WAIT);
        // After back, the detail reloads with the new plan and shows tvBtn.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvBtn).getVisibility());
    }

    /** A clerk sees the goods on sale, narrows them to a month, and opens one with the other lots of its goods. */
    @Test
    public void clerkFollowsTheGoodsOnSale() throws Exception {
        ExpiringChildListActivity list = next(menu("wuting", "效期商品"), ExpiringChildListActivity.class);
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rowWith(rows, "当归片") != null, WAIT);
        // For the clerk, the row's state text shows the plan content.
        assertEquals("陈列至收银台，会员加赠", text(rowWith(rows, "当归片"), R.id.tvGoodsState));
        list.findViewById(R.id.tvFilter).performClick();
        // This dialog object is reused after tvFilter is clicked again, so the screen must show
        // the same dialog instance each time.
        Dialog filter = ShadowDialog.getLatestDialog();
        TestServer.waitFor(() -> rowWith(filter.findViewById(R.id.rvDialog), "一个月内") != null, WAIT);
        rowWith(filter.findViewById(R.id.rvDialog), "一个月内").findViewById(R.id.tvDialog).performClick();
        filter.findViewById(R.id.tvDialogSure).performClick();
        TestServer.waitFor(() -> rowWith(rows, "当归片") == null, WAIT);
        // With 一个月内 applied, 当归片 is not listed and the label reads 已筛选.
        assertEquals("已筛选", text(list.getWindow().getDecorView(), R.id.tvFilter));
        tab(list, 1);
        // Tab 1 lists 感冒灵颗粒, which tab 0 does not.
        TestServer.waitFor(() -> rowWith(rows, "感冒灵颗粒") != null, WAIT);

        tab(list, 0);
        TestServer.waitFor(() -> rowWith(rows, "感冒灵颗粒") == null, WAIT);
        list.findViewById(R.id.tvFilter).performClick();
        // Cancel resets the choice and 确认 applies the reset, so 当归片 returns.
        filter.findViewById(R.id.tvDialogCancel).performClick();
        filter.findViewById(R.id.tvDialogSure).performClick();
        TestServer.waitFor(() -> rowWith(rows, "当归片") != null, WAIT);
        rowWith(rows, "当归片").findViewById(R.id.cvCard).performClick();
        ExpiringChildDetailActivity detail = next(list, ExpiringChildDetailActivity.class);
        View goods = detail.findViewById(R.id.rvGoods);
        // The detail lists the goods' lots, including D2302, with today as its reminder date and
        // 执行中 as its state.
        TestServer.waitFor(() -> rowWith(goods, "批号：D2302") != null, WAIT);
        assertEquals("提醒时间：" + LocalDate.now(), text(goods, R.id.tvDateRemind));
        assertEquals("执行中", text(goods, R.id.tvState));
        // The state block is hidden on that lot's row.
        assertEquals(View.GONE, rowWith(goods, "批号：D2302").findViewById(R.id.clGoodsState).getVisibility());
    }

    /** Reset in the filter dialog, closed without 确认, keeps the filter: a refresh still lists only the filtered goods. */
    @Test
    public void resetWithoutConfirmKeepsTheFilter() throws Exception {
        ExpiringChildListActivity list = next(menu("wuting", "效期商品"), ExpiringChildListActivity.class);
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rowWith(rows, "当归片") != null, WAIT);
        list.findViewById(R.id.tvFilter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        TestServer.waitFor(() -> rowWith(filter.findViewById(R.id.rvDialog), "一个月内") != null, WAIT);
        rowWith(filter.findViewById(R.id.rvDialog), "一个月内").findViewById(R.id.tvDialog).performClick();
        filter.findViewById(R.id.tvDialogSure).performClick();
        TestServer.waitFor(() -> rowWith(rows, "当归片") == null, WAIT);

        list.findViewById(R.id.tvFilter).performClick();
        filter.findViewById(R.id.tvDialogCancel).performClick();
        // cancel closes the dialog without 确认, so the reset is dropped.
        filter.cancel();
        ((XRecyclerView) rows).setRefreshing(true);
        // A pull-to-refresh is forced, and TestServer.settle lets the reload finish before the
        // checks.
        TestServer.settle();
        // The label and the still-missing row show that the earlier filter still applies.
        assertEquals("已筛选", text(list.getWindow().getDecorView(), R.id.tvFilter));
        assertNull(rowWith(rows, "当归片"));
    }

    /** A refresh of a lot whose other lots have left the near-expiry goods no longer lists them. */
    @Test
    public void refreshDropsOtherLotsNoLongerNearExpiry() throws Exception {
        login("wuting");
        // stockId opens the detail of lot 18307 directly.
        ExpiringChildDetailActivity detail = Robolectric.buildActivity(ExpiringChildDetailActivity.class,
                new Intent().putExtra("stockId", "18307")).setup().get();
        View goods = detail.findViewById(R.id.rvGoods);
        TestServer.waitFor(() -> rowWith(goods, "批号：D2302") != null, WAIT);
        // Moving lot 18312's expiry two years out takes it out of the near-expiry goods; for the
        // check below, the D2302 row must belong to that lot.
        Db.set(Db.first("inv_lot", "stock_id", "18312"), "invaliddate", LocalDate.now().plusYears(2).toString());
        ((XRecyclerView) goods).setRefreshing(true);
        // The refresh reloads the lots after the change to Db, and the D2302 row must then be
        // gone.
        TestServer.settle();
        assertNull(rowWith(goods, "批号：D2302"));
    }
}
