package com.syradex.app.disclaimer_rewards;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.click;
import static com.syradex.app.TestServer.login;
import static com.syradex.app.TestServer.row;
import static com.syradex.app.TestServer.text;
import static com.syradex.app.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.AccessoryDetailWebActivity;
import com.syradex.app.activity.DisclaimerDetailActivity;
import com.syradex.app.activity.DisclaimerDetailActivity2;
import com.syradex.app.activity.DisclaimerSearchActivity;
import com.syradex.app.activity.FaDisclaimerActivity;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.MianzeShenpiActivity;
import com.syradex.app.activity.SelectOneStringActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 免责管理: 我的免责 (apply, search, details), 下属免责 (details), 免责审批 and the disclaimer to-dos
 * (36001 approve, 14008 the answer, 25003 a read-only notice). Seed: 林安's pending 日常 disclaimer
 * (17001, to 周明), 吴婷's passed one (17002), rejected 月度检查 one (17003, with her 25003 notice) and
 * pending plan disclaimer (17211, to 陈刚). The shared helpers of this part's tests are here too.
 */
@RunWith(RobolectricTestRunner.class)
public class DisclaimerTest {
    static final long WAIT = 20000;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void idle() throws InterruptedException {
        TestServer.settle();
    }

    /** 林安 asks a disclaimer from 我的免责's add button; it shows pending in her list and goes to 周明 (36001). */
    @Test
    public void askedDisclaimerShowsInMyListAndGoesToTheLeader() throws Exception {
        Activity list = menu("linan", "免责管理", "我的免责");
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(rows).contains("客户临时取消会议室预订"), WAIT);
        quiet();
        list.findViewById(R.id.img_menu).performClick();
        FaDisclaimerActivity ask = next(list, FaDisclaimerActivity.class);
        ask.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写免责内容", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.et_content)).setText("培训签到缺卡");
        ((EditText) ask.findViewById(R.id.et_reason)).setText("签到机故障");
        ask.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(ask::isFinishing, WAIT);
        back(list, ask);
        TestServer.waitFor(() -> texts(rows).contains("培训签到缺卡"), WAIT);
        assertTrue(texts(row(rows, "培训签到缺卡")).contains("免责理由：签到机故障"));
        String id = Db.str(Db.first("free", "add_remark", "培训签到缺卡"), "free_id");
        assertEquals("1001", Db.str(Db.first("free", "free_id", id), "managerid"));
        assertNotNull(Db.first("todo", "personid", "1001", "smallType", "36001", "linkID", id, "state", "0"));
    }

    /** 吴婷 filters her list to the rejected ones and opens one: its approver and answer show. */
    @Test
    public void searchByStateAndOpenTheDetails() throws Exception {
        Activity list = menu("wuting", "免责管理", "我的免责");
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(rows).contains("收银台停电两小时"), WAIT);
        quiet();
        list.findViewById(R.id.tv_search).performClick();
        DisclaimerSearchActivity search = next(list, DisclaimerSearchActivity.class);
        search.findViewById(R.id.tv_state).performClick();
        pick(search, "驳回");
        search.findViewById(R.id.tv_queding).performClick();
        back(list, search);
        TestServer.waitFor(() -> texts(rows).contains("五月月度检查陈列扣分") && !texts(rows).contains("收银台停电两小时"), WAIT);
        row(rows, "五月月度检查陈列扣分").performClick();
        DisclaimerDetailActivity details = next(list, DisclaimerDetailActivity.class);
        TestServer.waitFor(() -> texts(details.findViewById(R.id.include)).contains("审批人：陈刚"), WAIT);
        assertTrue(texts(details.getWindow().getDecorView()).contains("审批说明：到货延迟不影响已有商品陈列"));
    }

    /** 陈刚's 下属免责 opens 吴婷's pending plan disclaimer (17211) with its asker, content and reason. */
    @Test
    public void subordinateListOpensAPlanDisclaimer() throws Exception {
        DisclaimerDetailActivity2 details = subordinate("东城店会员回访");
        TestServer.waitFor(() -> "吴婷".equals(text(details, R.id.tv_person_name)), WAIT);
        assertEquals("计划", text(details, R.id.tv_type));
        assertTrue(text(details, R.id.tv_mianzeneirong).contains("东城店会员回访"));
        assertEquals("免责理由：部分会员外出无法联系", text(details, R.id.tv_mianzeyuanyin));
        assertEquals(View.GONE, details.findViewById(R.id.tvshenpishuoming).getVisibility());
    }

    /** 陈刚's 下属免责 opens 吴婷's 17002; its attachment opens at the server's address, is downloaded and handed on. */
    @Test
    public void attachmentOpensAtTheServersAddress() throws Exception {
        DisclaimerDetailActivity2 details = subordinate("收银台停电两小时");
        View files = details.findViewById(R.id.myListView);
        TestServer.waitFor(() -> texts(files).contains("停电通知.pdf"), WAIT);
        row(files, "停电通知.pdf").findViewById(R.id.ll_item).performClick();
        Intent viewer = shadowOf(details).getNextStartedActivity();
        assertEquals(AccessoryDetailWebActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("http://" + System.getProperty("api.host") + "/free/20240525/notice.pdf", viewer.getStringExtra("url"));
        shadowOf(details.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        AccessoryDetailWebActivity web = Robolectric.buildActivity(AccessoryDetailWebActivity.class, viewer).setup().get();
        TestServer.waitFor(web::isFinishing, WAIT);
        assertNotEquals("文件下载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_VIEW, shadowOf(web).getNextStartedActivity().getAction());
    }

    /**
     * 周明's 免责审批: he passes 林安's 日常 request (a rejection needs its reason), it leaves the list,
     * his to-do closes and 林安's notice (14008) opens the answer.
     */
    @Test
    public void approvalListPassesADisclaimerAndTheAskerSeesIt() throws Exception {
        Activity list = menu("zhouming", "免责管理", "免责审批");
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(rows).contains("客户临时取消会议室预订"), WAIT);
        quiet();
        row(rows, "客户临时取消会议室预订").performClick();
        DisclaimerDetailActivity2 details = next(list, DisclaimerDetailActivity2.class);
        TestServer.waitFor(() -> details.findViewById(R.id.ll_mianzeshenpi).getVisibility() == View.VISIBLE, WAIT);
        details.findViewById(R.id.img_mianzeshenpi).performClick();
        MianzeShenpiActivity pass = next(details, MianzeShenpiActivity.class);
        ((RadioButton) pass.findViewById(R.id.rb_no)).setChecked(true);
        pass.findViewById(R.id.tv_tijiao).performClick();
        assertEquals("请填写审批说明", ShadowToast.getTextOfLatestToast());
        ((RadioButton) pass.findViewById(R.id.rb_yes3)).setChecked(true);
        pass.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(pass::isFinishing, WAIT);
        back(details, pass);
        assertTrue(details.isFinishing());
        back(list, details);
        TestServer.waitFor(() -> !texts(rows).contains("客户临时取消会议室预订"), WAIT);
        assertEquals("1", Db.str(Db.first("free", "free_id", "17001"), "status"));
        assertEquals("1", Db.str(Db.first("todo", "todoID", "17101"), "state"));

        login("linan");
        String notice = Db.str(Db.first("todo", "personid", "1002", "smallType", "14008"), "todoID");
        DisclaimerDetailActivity answer = Robolectric.buildActivity(DisclaimerDetailActivity.class,
                new Intent().putExtra("freedutyID", "17001")).setup().get();
        TestServer.waitFor(() -> texts(answer.findViewById(R.id.include)).contains("审批人：周明"), WAIT);
        assertEquals("1", Db.str(Db.first("todo", "todoID", notice), "state"));
    }

    /** The 月度检查 notice (25003) opens the disclaimer read-only, with its attachment block hidden when it has none. */
    @Test
    public void noticeOpensTheDisclaimerReadOnly() throws Exception {
        login("wuting");
        DisclaimerDetailActivity2 details = Robolectric.buildActivity(DisclaimerDetailActivity2.class,
                new Intent().putExtra("freedutyID", "17003")).setup().get();
        TestServer.waitFor(() -> details.findViewById(R.id.include).getVisibility() == View.GONE, WAIT);
        assertEquals("免责详情", text(details, R.id.tv_title));
        assertEquals("月度检查", text(details, R.id.tv_type));
        assertEquals("审批说明：到货延迟不影响已有商品陈列", text(details, R.id.tvshenpishuoming));
        assertEquals(View.GONE, details.findViewById(R.id.ll_mianzeshenpi).getVisibility());
        assertEquals("1", Db.str(Db.first("todo", "todoID", "17102"), "state"));
    }

    /** The details left before their reply arrives close without a crash. */
    @Test
    public void detailsLeftBeforeTheirReply() throws Exception {
        login("wuting");
        synchronized (Db.class) { // the server answers once the details are closed
            Robolectric.buildActivity(DisclaimerDetailActivity2.class, new Intent().putExtra("freedutyID", "17003")).setup().pause().stop().destroy();
        }
        TestServer.settle();
    }

    /**
     * Lets the list's own requests end (the list asks its next page once shown; a page reply
     * coming after a new first page would empty it) before the test changes what it shows.
     */
    static void quiet() throws InterruptedException {
        TestServer.settle();
        TestServer.settle();
    }

    /** Logs in and opens the entry of the functions page's group, as a user taps them. */
    static Activity menu(String account, String group, String entry) throws Exception {
        login(account);
        GongNengActivity menu = Robolectric.buildActivity(GongNengActivity.class).setup().get();
        click(menu.findViewById(R.id.myGridView3), group);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.myGridView), entry);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** 陈刚's 下属免责, opened at the row with the given text. */
    static DisclaimerDetailActivity2 subordinate(String title) throws Exception {
        Activity list = menu("chengang", "免责管理", "下属免责");
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(rows).contains(title), WAIT);
        quiet();
        row(rows, title).performClick();
        return next(list, DisclaimerDetailActivity2.class);
    }

    /** Opens the screen the activity started last, as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the finished child's result back to the screen that started it. */
    static void back(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        Intent started = shadowOf(parent).getNextStartedActivityForResult().intent;
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Answers the one-string picker once the activity has started it, with the entry (and lets clicks through again). */
    static void pick(Activity from, String name) throws InterruptedException {
        TestServer.waitFor(() -> shadowOf(from).peekNextStartedActivityForResult() != null && SelectOneStringActivity.class.getName()
                .equals(shadowOf(from).peekNextStartedActivityForResult().intent.getComponent().getClassName()), WAIT);
        Intent picker = shadowOf(from).getNextStartedActivityForResult().intent;
        assertTrue(picker.getStringArrayListExtra("strings").contains(name));
        shadowOf(from).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("name", name));
        shadowOf(getMainLooper()).idle();
    }
}
