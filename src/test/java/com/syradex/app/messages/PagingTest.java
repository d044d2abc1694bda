package com.syradex.app.messages;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.FaPagingActivity;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.PagingHistoryActivity;
import com.syradex.app.activity.PagingReceivedDetailsActivity;
import com.syradex.app.activity.PagingSeachActivity;
import com.syradex.app.activity.PagingSendDetailsActivity;
import com.syradex.app.activity.RecipientActivity;
import com.syradex.app.activity.SelectPersonNewActivity;
import com.syradex.app.utils.ACache.ACache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Paging messages (寻呼) through their screens, from the function menu's entries. */
@RunWith(RobolectricTestRunner.class)
public class PagingTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void idle() {
        // Runs any work left on the main looper before the next test starts.
        shadowOf(getMainLooper()).idle();
    }

    /** Logs in and opens the screen the function menu's entry name opens. */
    static Activity open(String account, String menu) throws Exception {
        // A plain Activity hosts GongNengActivity.openActivity, and start then builds the Intent
        // it recorded; a menu name that starts nothing leaves a null Intent, and start fails on
        // it.
        TestServer.login(account);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GongNengActivity.openActivity(menu, host);
        return start(shadowOf(host).getNextStartedActivity());
    }

    static Activity start(Intent intent) throws Exception {
        // The class comes from the Intent's component, so the Intent must be explicit; asSubclass
        // throws if the class is not an Activity, and setup runs create, start and resume with the
        // Intent attached.
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** The visible TextView under root showing text (after an ImageTextView's icon, "#id#"), or null. */
    static TextView text(View root, String text) {
        // A TextView matches when its text, with one leading #digits# marker dropped, equals text
        // exactly; for example "#12#文件" matches 文件. The root is tested even if hidden.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().replaceFirst("^#\\d+#", ""))) {
            return (TextView) root;
        }
        // Only visible groups are descended, depth first in child order, so the first match in
        // layout order wins, and anything inside a hidden container is skipped.
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the screen shows text; returns it. */
    static TextView shown(Activity a, String text) throws Exception {
        View root = a.getWindow().getDecorView();
        // Polls until a match exists under the decor view, failing after 10000 ms, then searches
        // once more to return it.
        TestServer.waitFor(() -> text(root, text) != null, 10000);
        return text(root, text);
    }

    /** Clicks the list row (ll_item) that shows text. */
    static void clickRow(Activity a, String text) throws Exception {
        View v = shown(a, text);
        // Climbs parents to the ll_item row so that the row's own click listener fires; without
        // such an ancestor, the cast of the decor view's parent throws.
        while (v.getId() != R.id.ll_item) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Idling runs the click's posted work, such as starting the next activity, before the
        // caller looks for it.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Sets the text directly, without key events; the id must name an EditText.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** From the sent list: a new paging to 林安, refused first without a recipient, then shown in the list. */
    @Test
    public void sendPagingFromSentList() throws Exception {
        // The sent list must show the seeded 回复：周五例会材料 before its compose button is used.
        Activity list = open("zhouming", "已发寻呼");
        shown(list, "回复：周五例会材料");
        list.findViewById(R.id.img_send).performClick();
        Intent faIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity fa = start(faIntent);
        type(fa, R.id.et_title, "新品上架");
        type(fa, R.id.et_content, "本周五新品上架，请安排人手。");
        fa.findViewById(R.id.tv_submit).performClick();
        shadowOf(getMainLooper()).idle();
        // Title and content without a recipient only raise a toast.
        assertEquals("请选择寻呼对象", ShadowToast.getTextOfLatestToast());

        // The add button starts SelectPersonNewActivity; the choice travels through the
        // selectPersonLists cache entry as "name,personid," strings, which the screen picks up
        // even from a RESULT_CANCELED result.
        fa.findViewById(R.id.img_add).performClick();
        Intent pick = shadowOf(fa).getNextStartedActivityForResult().intent;
        assertEquals(SelectPersonNewActivity.class.getName(), pick.getComponent().getClassName());
        ACache.get(fa).putList("selectPersonLists", Arrays.asList("林安,1002,"));
        shadowOf(fa).receiveResult(pick, Activity.RESULT_CANCELED, null);
        shown(fa, "林安");
        fa.findViewById(R.id.tv_submit).performClick();
        // The new send is stored with sender 1001 and an unread receiver row for 1002.
        TestServer.waitFor(fa::isFinishing, 10000);
        JsonObject sent = Db.first("paging_send", "title", "新品上架");
        assertEquals("1001", Db.str(sent, "personid"));
        assertNotNull(Db.first("paging_receiver", "sendid", Db.str(sent, "sendid"), "personid", "1002", "is_read", "0"));

        // The compose screen's result code is handed back to the list, which must then show the
        // new title.
        shadowOf(list).receiveResult(faIntent, shadowOf(fa).getResultCode(), null);
        shown(list, "新品上架");
    }

    /** Two files of one name from two folders sent in one paging: each attachment keeps its own content. */
    @Test
    public void sameNamedAttachmentsKeepTheirOwnContent() throws Exception {
        TestServer.login("zhouming");
        // Putting the selection in the cache before the screen is built gives it a recipient
        // without the picker, so the submit below can finish.
        ACache.get(RuntimeEnvironment.getApplication()).putList("selectPersonLists", Arrays.asList("林安,1002,"));
        FaPagingActivity fa = Robolectric.buildActivity(FaPagingActivity.class).setup().get();
        type(fa, R.id.et_title, "两份清单");
        type(fa, R.id.et_content, "东城店与西城店的清单。");
        // Both files are named 清单.txt. The assertion below expects their served contents to equal
        // the folder names, in order, so an upload of one file that replaced the other would fail
        // it.
        ArrayList<String> paths = TestServer.filesOfOneName("清单.txt", "东城店", "西城店");
        // Calls onActivityResult directly with request code 19965 and a paths extra, in place of a
        // real picker.
        fa.onActivityResult(19965, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", paths));
        fa.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(fa::isFinishing, 10000);

        JsonObject sent = Db.first("paging_send", "title", "两份清单");
        // name keeps both file names comma-joined, duplicates included, while TestServer.served
        // resolves url into what each upload serves.
        assertEquals("清单.txt,清单.txt", Db.str(sent, "name"));
        assertEquals(Arrays.asList("东城店", "西城店"), TestServer.served(Db.str(sent, "url")));
    }

    /**
     * A received paging opened from the received list: shown, read from then on, collected, made
     * a to-do (a todo row of smallType 13601) and answered (FaPaging as a reply to its sender).
     */
    @Test
    public void readCollectTodoAndReplyReceivedPaging() throws Exception {
        Activity list = open("zhouming", "已收寻呼");
        clickRow(list, "周五例会材料");
        Activity details = start(shadowOf(list).getNextStartedActivityForResult().intent);
        // Showing the details is enough to mark receiver row 5001 read; the sender line also
        // carries post and department in parentheses.
        shown(details, "林安(行政专员-示例商贸有限公司/行政部)");
        JsonObject rec = Db.first("paging_receiver", "reviceid", "5001");
        assertEquals("1", Db.str(rec, "is_read"));

        details.findViewById(R.id.img_shoucang).performClick();
        TestServer.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("1", Db.str(rec, "is_tag"));
        details.findViewById(R.id.img_daiban).performClick();
        TestServer.waitFor(() -> "已转为待办".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNotNull(Db.first("todo", "personid", "1001", "smallType", "13601", "linkID", "5001", "state", "0"));

        // Reply starts FaPagingActivity without a result, prefilled with 回复： plus the original
        // title and the sender as recipient.
        details.findViewById(R.id.img_huifu).performClick();
        Intent reply = shadowOf(details).getNextStartedActivity();
        assertEquals(FaPagingActivity.class.getName(), reply.getComponent().getClassName());
        Activity fa = start(reply);
        assertEquals("回复：周五例会材料", ((TextView) fa.findViewById(R.id.et_title)).getText().toString());
        shown(fa, "林安");
    }

    /** The received list's search: the filter picked on PagingSeachActivity narrows the list. */
    @Test
    public void searchReceivedPagings() throws Exception {
        Activity list = open("zhouming", "已收寻呼");
        shown(list, "门店巡检安排");
        // The search screen's result code and Intent are handed to the list by hand, as they would
        // arrive from a real finish.
        list.findViewById(R.id.tv_search).performClick();
        Intent searchIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity search = start(searchIntent);
        assertEquals(PagingSeachActivity.class, search.getClass());
        type(search, R.id.et_content, "例会");
        search.findViewById(R.id.tv_queding).performClick();
        shadowOf(list).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The filter 例会 must drop 门店巡检安排 from the list and keep 周五例会材料.
        TestServer.waitFor(() -> text(list.getWindow().getDecorView(), "门店巡检安排") == null, 10000);
        shown(list, "周五例会材料");
    }

    /** The collection (寻呼收藏): the collected received paging, and the sent tab. */
    @Test
    public void collectedPagings() throws Exception {
        Activity collection = open("zhouming", "寻呼收藏");
        shown(collection, "门店巡检安排");
        // Sent paging 5003 is tagged only after the received tab has loaded, so the sent tab must
        // fetch from the server when rb_2 is clicked.
        Db.set(Db.first("paging_send", "sendid", "5003"), "is_tag", "1");
        collection.findViewById(R.id.rb_2).performClick();
        shown(collection, "回复：周五例会材料");
        // Rows of the received tab must not remain on screen under the sent tab.
        assertNull(text(collection.getWindow().getDecorView(), "门店巡检安排"));
    }

    /** A draft opened from the drafts box comes back with its recipients and is sent; it leaves the drafts. */
    @Test
    public void sendDraft() throws Exception {
        Activity drafts = open("zhouming", "草稿箱");
        // The draft row opens the compose screen, restoring its saved recipients and content.
        clickRow(drafts, "月度总结提醒");
        Activity fa = start(shadowOf(drafts).getNextStartedActivityForResult().intent);
        shown(fa, "陈刚");
        assertEquals("请各部门提交月度总结。", ((TextView) fa.findViewById(R.id.et_content)).getText().toString());
        fa.findViewById(R.id.tv_submit).performClick();
        TestServer.waitFor(fa::isFinishing, 10000);
        // Sending removes draft 5001 from paging_temp and creates a send with 2 receiver rows.
        assertNull(Db.first("paging_temp", "tempid", "5001"));
        String sendid = Db.str(Db.first("paging_send", "title", "月度总结提醒"), "sendid");
        assertEquals(2, Db.find("paging_receiver", "sendid", sendid).size());
    }

    /** A sent paging's details: who has read it, its reply history, and its delete. */
    @Test
    public void sentPagingDetails() throws Exception {
        TestServer.login("zhouming");
        Activity details = Robolectric.buildActivity(PagingSendDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PagingSendDetailsActivity.class).putExtra("sendid", "5003")).setup().get();
        // Paging 5003 counts 0 read and 1 unread; tapping that summary opens RecipientActivity
        // with the unread names.
        shown(details, "已阅0人，未阅1人");
        details.findViewById(R.id.tv_num).performClick();
        Activity recipients = start(shadowOf(details).getNextStartedActivity());
        assertEquals(RecipientActivity.class, recipients.getClass());
        shown(recipients, "未阅1人：林安");

        // History shows 周五例会材料, the paging that 5003's title replies to.
        details.findViewById(R.id.ll_history).performClick();
        Activity history = start(shadowOf(details).getNextStartedActivity());
        assertEquals(PagingHistoryActivity.class, history.getClass());
        shown(history, "周五例会材料");

        // After confirmation, paging_send 5003 is kept with deleted set to 1, not removed.
        details.findViewById(R.id.img_shanchu).performClick();
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(details::isFinishing, 10000);
        assertEquals("1", Db.str(Db.first("paging_send", "sendid", "5003"), "deleted"));
    }

    /** A received paging that is gone: its details do not load, and forward, reply and history do nothing. */
    @Test
    public void goneReceivedPagingOpensNothing() throws Exception {
        TestServer.login("zhouming");
        Activity details = Robolectric.buildActivity(PagingReceivedDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PagingReceivedDetailsActivity.class).putExtra("reviceid", "5999")).setup().get();
        // reviceid 5999 has no row, so the load ends in the 寻呼不存在 toast; forward, reply and
        // history are then clicked, and none may start an activity.
        TestServer.waitFor(() -> "寻呼不存在".equals(ShadowToast.getTextOfLatestToast()), 10000);
        details.findViewById(R.id.img_zhuanfa).performClick();
        details.findViewById(R.id.img_huifu).performClick();
        details.findViewById(R.id.ll_history).performClick();
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    /**
     * The collection's received tab after its second page: un-collecting a paging on its details
     * reloads the list from the first page, so no row is shown twice.
     */
    @Test
    public void uncollectAfterSecondPageReloadsFromFirstPage() throws Exception {
        // Seeds 21 received pagings, 5901 to 5921, all read and collected for person 1001; with
        // the seeded collected paging, the received tab holds 22.
        for (int i = 1; i <= 21; i++) {
            String id = Integer.toString(5900 + i);
            Db.insert("paging_send", "sendid", Db.row("sendid", id, "personid", "1002", "title", "收藏寻呼" + i, "bz", "",
                    "pid", "", "targetids", "1001", "copy_person", "", "is_secret", "0", "is_copy", "0", "url", "", "name", "",
                    "create_time", String.format("2024-06-%02d 09:00:00", i), "is_tag", "0"));
            Db.insert("paging_receiver", "reviceid", Db.row("reviceid", id, "sendid", id, "personid", "1001",
                    "is_read", "1", "is_tag", "1", "is_todo", "0"));
        }
        FragmentActivity collection = (FragmentActivity) open("zhouming", "寻呼收藏");
        shown(collection, "收藏寻呼21");
        // The fragment's list is read by reflection and polled, so it must be the very list the
        // fragment keeps filling.
        List<?> rows = ReflectionHelpers.getField(collection.getSupportFragmentManager().findFragmentById(R.id.content), "getMessageReviceList2s");
        RecyclerView list = collection.findViewById(R.id.x_recyclerview);
        // Scrolling far past the end triggers load-more; 22 rows means the second page has
        // arrived.
        list.scrollBy(0, 100000);
        TestServer.waitFor(() -> rows.size() == 22, 10000);

        Activity details = Robolectric.buildActivity(PagingReceivedDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PagingReceivedDetailsActivity.class).putExtra("reviceid", "5002")).setup().get();
        shown(details, "门店巡检安排");
        // Un-collecting 5002 must reload from page one: the count drops back to 20, a fresh first
        // page, instead of page one being appended to rows already shown.
        details.findViewById(R.id.img_shoucang).performClick();
        TestServer.waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        TestServer.waitFor(() -> rows.size() == 20, 10000);
    }
}
