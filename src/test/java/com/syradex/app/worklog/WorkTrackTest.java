package com.syradex.app.worklog;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.row;
import static com.syradex.app.TestServer.texts;
import static com.syradex.app.worklog.WorklogTest.WAIT;
import static com.syradex.app.worklog.WorklogTest.next;
import static com.syradex.app.worklog.WorklogTest.open;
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.SelectOneStringActivity;
import com.syradex.app.activity.worktrack.WorkTrackAddActivity;
import com.syradex.app.activity.worktrack.WorkTrackCheckObjSelectActivity;
import com.syradex.app.activity.worktrack.WorkTrackSearchActivity;
import com.syradex.app.activity.worktrack.WorkTrackSelectPerson2Activity;
import com.syradex.app.activity.worktrack.WorkTrackSelectPersonActivity;
import com.syradex.app.activity.worktrack.WorkTrackSelectPersonOrStoreSearchActivity;
import com.syradex.app.activity.worktrack.WrokTrackDetailActivity;
import com.syradex.app.activity.worktrack.WrokTrackDetailActivityApproal;
import com.syradex.app.activity.worktrack.WrokTrackDetailActivityReply;
import com.syradex.app.activity.worktrack.WrokTrackDetailActivityWithDraw;
import com.syradex.app.activity.worktrack.deprecate.WorkTrackToDoActivity;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.WheelNotShowTimePopup;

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
 * 工作追踪: starting a track through the person and item pickers, the reply (menu 追踪回复), the
 * approval (to-do 11022), the withdrawal (追踪撤回) and the query with its filters (追踪查询). Seed
 * (seed-worklog.json): 周明's tracks 9111 on 吴婷 (门店卫生, related to 陈刚, awaiting her reply, to-do
 * 9121), 9112 on 林安 (考勤纪律, disagreed, awaiting his approval, to-do 9122) and 9113 on 陈刚 (服务规范,
 * agreed and deducted).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkTrackTest {

    @Before
    public void setUp() throws Exception {
        // The server must be up before any screen is built, because the screens request data
        // during setup().
        TestServer.start();
    }

    @After
    public void idle() throws InterruptedException {
        // Settling after each test lets replies owed to its screens arrive before the next test
        // begins.
        TestServer.settle();
    }

    /** 周明 tracks 吴婷 of 东城店 (picked through her store) for 门店卫生, with her manager jointly. */
    @Test
    public void trackStartedThroughThePickers() throws Exception {
        Activity add = open("zhouming", "工作追踪", "追踪发起");
        // open returns whatever the menu started, so the type check confirms which screen 追踪发起
        // leads to.
        assertTrue(add instanceof WorkTrackAddActivity);
        add.findViewById(R.id.tv_principal).performClick();
        // Peeking leaves the intent queued for next, and the kept copy is what back later answers.
        Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        Activity persons = next(add);
        assertTrue(persons instanceof WorkTrackSelectPersonActivity);
        View units = persons.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(units).contains("东城店"), WAIT);
        // Tapping the store name drills into that store's staff rather than choosing the unit
        // itself.
        row(units, "东城店").findViewById(R.id.tv_name).performClick();
        Intent askedStore = shadowOf(persons).peekNextStartedActivityForResult().intent;
        Activity store = next(persons);
        assertTrue(store instanceof WorkTrackSelectPerson2Activity);
        View people = store.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(people).contains("吴婷"), WAIT);
        // The store screen lists only that store's staff, so a person from elsewhere must be
        // absent.
        assertFalse(texts(people).contains("林安"));
        row(people, "吴婷").performClick();
        // Results go back innermost first, store to person picker and then person picker to the
        // form, matching the order in which the screens close.
        back(persons, askedStore, store);
        back(add, asked, persons);
        assertEquals("吴婷", ((TextView) add.findViewById(R.id.tv_principal)).getText().toString());
        ((RadioButton) add.findViewById(R.id.rb_relate_yes)).setChecked(true);
        // Checking the related option shows the picked person's manager in tv_relater.
        assertEquals("(连带主管：陈刚)", ((TextView) add.findViewById(R.id.tv_relater)).getText().toString());

        add.findViewById(R.id.tv_select_object).performClick();
        asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        Activity items = next(add);
        assertTrue(items instanceof WorkTrackCheckObjSelectActivity);
        View list = items.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(list).contains("门店卫生"), WAIT);
        row(list, "门店卫生").performClick();
        back(add, asked, items);
        // Choosing the item fills in its score, "2", which is later stored as personfraction.
        assertEquals("2", ((TextView) add.findViewById(R.id.tv_select_score)).getText().toString());
        add.findViewById(R.id.tv_select_date).performClick();
        ((WheelNotShowTimePopup) ShadowDialog.getLatestDialog()).m_tvOkBtn.performClick();
        shadowOf(getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.et_description)).setText("货架商品摆放凌乱");
        add.findViewById(R.id.tv_submit).performClick();
        // The form finishes only after the server accepts the track.
        TestServer.waitFor(add::isFinishing, WAIT);

        JsonObject track = Db.first("track", "event_remark", "货架商品摆放凌乱");
        // personid is the responsible person, 1004, and joint_personid is the manager, 1003.
        assertEquals("1004", Db.str(track, "personid"));
        assertEquals("1003", Db.str(track, "joint_personid"));
        assertEquals("门店卫生", Db.str(track, "typename"));
        assertEquals("2", Db.str(track, "personfraction"));
        assertEquals(DateUtil.getCurrentStrDate("yyyy-MM-dd"), Db.str(track, "event_date"));
        // Starting the track also opens a to-do of smallType 11021 linked by the new trackid, in
        // state "0".
        assertEquals("0", Db.str(Db.first("todo", "smallType", "11021", "linkID", Db.str(track, "trackid")), "state"));
    }

    /** The person picker's search: a name typed and searched, the person picked returns with her manager. */
    @Test
    public void responsiblePersonFoundBySearch() throws Exception {
        TestServer.login("zhouming");
        Activity persons = Robolectric.buildActivity(WorkTrackSelectPersonActivity.class).setup().get();
        // tv_search opens a separate search screen, which next builds.
        persons.findViewById(R.id.tv_search).performClick();
        Activity search = next(persons);
        assertTrue(search instanceof WorkTrackSelectPersonOrStoreSearchActivity);
        EditText key = search.findViewById(R.id.et_content);
        key.setText("吴");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View found = search.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(found).contains("吴婷"), WAIT);
        assertFalse(texts(found).contains("林安"));
        row(found, "吴婷").performClick();
        // Tapping a result finishes the search at once, and its result carries the person's id as
        // target and the manager's name as director.
        assertTrue(search.isFinishing());
        Intent picked = shadowOf(search).getResultIntent();
        assertEquals("1004", picked.getStringExtra("target"));
        assertEquals("陈刚", picked.getStringExtra("director"));
    }

    /** 吴婷 answers her track from 追踪回复: disagreeing needs a reason; it goes to 周明 to approve. */
    @Test
    public void replyDisagreeingGoesToApproval() throws Exception {
        Activity list = open("wuting", "工作追踪", "追踪回复");
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(rows).contains("门店卫生"), WAIT);
        assertTrue(texts(rows).contains("周明"));
        // The row's own button, ll_btn_apporal, opens the reply screen rather than a plain details
        // view.
        row(rows, "门店卫生").findViewById(R.id.ll_btn_apporal).performClick();
        Activity reply = next(list);
        assertTrue(reply instanceof WrokTrackDetailActivityReply);
        // The reply sheet appears only after the track loads. Checking for rb_no as well makes
        // sure the newest dialog is that sheet and not another one.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rb_no) != null, WAIT);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(texts(reply.getWindow().getDecorView()).contains("事件说明：东城店收银台杂物堆放"));
        ((RadioButton) sheet.findViewById(R.id.rb_no)).setChecked(true);
        sheet.findViewById(R.id.tv_ok).performClick();
        // The disagreement without content is refused with a toast on the spot, with no wait.
        assertEquals("请填写回复内容", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.et_content)).setText("当天已清理，附照片");
        sheet.findViewById(R.id.tv_ok).performClick();
        TestServer.waitFor(reply::isFinishing, WAIT);
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());

        JsonObject track = Db.first("track", "trackid", "9111");
        // A disagreeing reply leaves status "2" and is_reply "0" on track 9111.
        assertEquals("2", Db.str(track, "status"));
        assertEquals("0", Db.str(track, "is_reply"));
        assertEquals("1", Db.str(Db.first("todo", "todoID", "9121"), "state"));
        // The reply closes to-do 9121 and opens an approval to-do, smallType 11022, for person
        // 1001.
        assertEquals("1001", Db.str(Db.first("todo", "smallType", "11022", "linkID", "9111"), "personid"));
        // The reply list reloads without the answered track.
        TestServer.waitFor(() -> !texts(rows).contains("门店卫生"), WAIT);
    }

    /** 周明's to-do 11022 opens the approval as BacklogListActivity does; agreeing spares 林安 the points. */
    @Test
    public void approvalFromToDoSparesThePoints() throws Exception {
        TestServer.login("zhouming");
        Activity approval = Robolectric.buildActivity(WrokTrackDetailActivityApproal.class, new Intent()
                .putExtra("ITEM_TAG", 1).putExtra("WORK_TRACK_ID", "9112").putExtra("OPER_TAG", "9112")).setup().get();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rb_yes) != null, WAIT);
        assertTrue(texts(approval.getWindow().getDecorView()).contains("不同意：当天地铁故障，已提交证明"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet starts with "确认" as its content and is submitted without touching the radio
        // buttons, so agreement is its starting choice.
        assertEquals("确认", ((EditText) sheet.findViewById(R.id.et_content)).getText().toString());
        sheet.findViewById(R.id.tv_ok).performClick();
        TestServer.waitFor(approval::isFinishing, WAIT);
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());

        JsonObject track = Db.first("track", "trackid", "9112");
        // Agreeing sets status "4" and handleResult "0" on track 9112, and closes to-do 9122.
        assertEquals("4", Db.str(track, "status"));
        assertEquals("0", Db.str(track, "handleResult"));
        assertEquals("1", Db.str(Db.first("todo", "todoID", "9122"), "state"));
    }

    /** An approval with 不同意 and no reason is refused with its toast and sends nothing. */
    @Test
    public void approvalWithoutReasonRefused() throws Exception {
        TestServer.login("zhouming");
        Activity approval = Robolectric.buildActivity(WrokTrackDetailActivityApproal.class, new Intent()
                .putExtra("ITEM_TAG", 1).putExtra("WORK_TRACK_ID", "9112").putExtra("OPER_TAG", "9112")).setup().get();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rb_no) != null, WAIT);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RadioButton) sheet.findViewById(R.id.rb_no)).setChecked(true);
        sheet.findViewById(R.id.tv_ok).performClick();
        // Settling first means any request the tap might have sent has finished, so the unchanged
        // status below shows that nothing was sent.
        TestServer.settle();
        assertEquals("请填写审批内容", ShadowToast.getTextOfLatestToast());
        assertFalse(approval.isFinishing());
        // The status stays at its seeded "2".
        assertEquals("2", Db.str(Db.first("track", "trackid", "9112"), "status"));
    }

    /** 周明 withdraws his track on 吴婷 from 追踪撤回, giving the reason; it leaves his list. */
    @Test
    public void trackWithdrawnFromList() throws Exception {
        Activity list = open("zhouming", "工作追踪", "追踪撤回");
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(rows).contains("门店卫生"), WAIT);
        // In the withdraw list, tapping the whole row opens the withdraw screen.
        row(rows, "门店卫生").performClick();
        Activity withdraw = next(list);
        assertTrue(withdraw instanceof WrokTrackDetailActivityWithDraw);
        TextView sure = withdraw.findViewById(R.id.btn_sure);
        // The button reads "回撤" once the track has loaded, so its text serves as the load signal.
        TestServer.waitFor(() -> "回撤".equals(sure.getText().toString()), WAIT);
        assertTrue(texts(withdraw.getWindow().getDecorView()).contains("陈刚"));
        sure.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_ok).performClick();
        // An empty reason is refused on the spot with a toast.
        assertEquals("请填写回撤原因", ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.et_content)).setText("问题已当场整改");
        sheet.findViewById(R.id.tv_ok).performClick();
        TestServer.waitFor(withdraw::isFinishing, WAIT);

        JsonObject track = Db.first("track", "trackid", "9111");
        // Withdrawal sets cancel to "1", stores the reason in cancelremark, and closes the track's
        // to-do 9121.
        assertEquals("1", Db.str(track, "cancel"));
        assertEquals("问题已当场整改", Db.str(track, "cancelremark"));
        assertEquals("1", Db.str(Db.first("todo", "todoID", "9121"), "state"));
        // The reloaded list must drop the withdrawn track but still show the other one, which
        // proves it reloaded rather than emptied.
        TestServer.waitFor(() -> !texts(rows).contains("门店卫生") && texts(rows).contains("考勤纪律"), WAIT);
    }

    /** 追踪查询 filtered to the agreed replies through its search screen, then the one left opened. */
    @Test
    public void queryFilteredByReplyState() throws Exception {
        Activity list = open("zhouming", "工作追踪", "追踪查询");
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(rows).contains("门店卫生"), WAIT);
        // Tapping the query's search box opens the search screen instead of taking typed text.
        list.findViewById(R.id.et_content).performClick();
        Intent asked = shadowOf(list).peekNextStartedActivityForResult().intent;
        Activity search = next(list);
        assertTrue(search instanceof WorkTrackSearchActivity);
        search.findViewById(R.id.tv_reply).performClick();
        Intent pick = shadowOf(search).peekNextStartedActivityForResult().intent;
        assertEquals(SelectOneStringActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(search).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("name", "同意"));
        // This text is asserted before the idle, so the result sets the reply filter
        // synchronously.
        assertEquals("同意", ((TextView) search.findViewById(R.id.tv_reply)).getText().toString());
        shadowOf(getMainLooper()).idle();
        // Confirming finishes the search; back then delivers the filters, and the list reloads
        // with only the agreed track.
        search.findViewById(R.id.tv_queding).performClick();
        back(list, asked, search);
        TestServer.waitFor(() -> !texts(rows).contains("门店卫生") && texts(rows).contains("服务规范"), WAIT);

        row(rows, "服务规范").performClick();
        Activity details = next(list);
        assertTrue(details instanceof WrokTrackDetailActivity);
        View shown = details.getWindow().getDecorView();
        // The details load on their own request, so the reply text is awaited before the joint
        // person and the deduction are checked.
        TestServer.waitFor(() -> texts(shown).contains("同意：确认"), WAIT);
        assertTrue(texts(shown).contains("陈刚") && texts(shown).contains("追踪扣分：1"));
    }

    /** 追踪撤回 searched for a keyword, then the search cleared: the whole list comes back. */
    @Test
    public void clearedSearchListsAllAgain() throws Exception {
        Activity list = open("zhouming", "工作追踪", "追踪撤回");
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(rows).contains("考勤纪律"), WAIT);
        EditText key = list.findViewById(R.id.et_content);
        // Searching "门店" keeps only tracks matching that text.
        key.setText("门店");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitFor(() -> !texts(rows).contains("考勤纪律") && texts(rows).contains("门店卫生"), WAIT);
        TestServer.click(list.findViewById(R.id.img_delete));
        // Clearing the search reloads the full list, and the box ends up empty.
        TestServer.waitFor(() -> texts(rows).contains("考勤纪律") && texts(rows).contains("门店卫生"), WAIT);
        assertEquals("", key.getText().toString());
    }

    /**
     * 追踪查询: a load-more that fails on the network closes its dialog and ends, and the next one
     * asks for the same page, so no track is passed over.
     */
    @Test
    public void queryFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // These add 20 tracks by 1001 on 1004, not cancelled, created at 09:11 through 09:30. With
        // the 3 seeded tracks that makes 23: the first page holds 20, and the retried page must
        // bring the other 3.
        for (int i = 1; i <= 20; i++) {
            Db.insert("track", "trackid", Db.row("createid", "1001", "personid", "1004", "cancel", "0", "typename", "门店卫生",
                    "event_date", "2024-04-01", "createtime", "2024-04-01 09:" + (10 + i) + ":00", "status", "1"));
        }
        Activity list = open("zhouming", "工作追踪", "追踪查询");
        // The screen's listData is read through reflection and polled as the same object, so this
        // relies on pages being added into it.
        List<?> data = ReflectionHelpers.getField(list, "listData");
        TestServer.waitFor(() -> data.size() == 20, WAIT);
        RecyclerView rows = list.findViewById(R.id.x_recyclerview);
        TestServer.failLoadMore(rows);
        // A null progDialog after the failure means the screen dropped its dialog instead of
        // keeping it.
        assertNull(ReflectionHelpers.getField(list, "progDialog"));
        TestServer.loadMoreAgain(rows);
        TestServer.waitFor(() -> data.size() == 23, WAIT);
    }

    /** The to-do list of tracks (WorkTrackToDoActivity) whose request fails closes its dialog and ends its refresh. */
    @Test
    public void toDoFailureClosesTheDialog() throws Exception {
        TestServer.login("zhouming");
        // Going offline makes the to-do request fail, which is the path under test.
        TestServer.offline();
        Activity toDo = Robolectric.buildActivity(WorkTrackToDoActivity.class, new Intent().putExtra("itemsId", "6")).setup().get();
        View rows = toDo.findViewById(R.id.x_recyclerview);
        // The wait needs both a closed dialog and a false refreshing flag on the list.
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()
                && !ReflectionHelpers.<Boolean>getField(rows, "refreshing"), WAIT);
    }

    /** A track's details that did not load (the track is gone): tapping its source row does nothing. */
    @Test
    public void sourceTapWithoutDetailsIgnored() throws Exception {
        TestServer.login("zhouming");
        Activity details = Robolectric.buildActivity(WrokTrackDetailActivity.class, new Intent()
                .putExtra("ITEM_TAG", 0).putExtra("WORK_TRACK_ID", "9199")).setup().get();
        // Settling lets the server's reply arrive, which is what raises the toast checked next.
        TestServer.settle();
        assertEquals("追踪不存在", ShadowToast.getTextOfLatestToast());
        TestServer.click(details.findViewById(R.id.ll_click));
        assertFalse(details.isFinishing());
        // With nothing loaded, the ll_click tap neither closes the screen nor starts another one.
        assertEquals(null, shadowOf(details).getNextStartedActivity());
    }

    /** Gives the screen that asked the result of the one it started, as Android does when that one ends. */
    private static void back(Activity to, Intent asked, Activity from) {
        // Requiring the child to be finishing makes a child that never finished fail here, instead
        // of passing back an empty result.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(asked, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }
}
