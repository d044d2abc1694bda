/*
 * Exercises the cooperation screens against the TestServer and checks the results in the server's
 * Db, both the cooperation rows and the to-do entries. The flows covered are filing from the list,
 * a filing the server refuses, answering from the to-do list, the leader's rating and the final
 * processing. Each test logs in as the user whose step it is, builds the screen directly with
 * Robolectric and clicks through with TestServer.click. Asynchronous loads are awaited for up to
 * WAIT. find() locates shown text anywhere in a view tree, and row() climbs from a match to its
 * list row. Child screens are captured as intents and their results handed back with
 * receiveResult(), so the list screens reload.
 */
package com.syradex.app.complaints;

import static com.syradex.app.TestServer.click;
import static com.syradex.app.TestServer.login;
import static com.syradex.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.ComplaintActivity;
import com.syradex.app.activity.ComplaintDetailActivity;
import com.syradex.app.activity.ComplaintWaitToDoActivity;
import com.syradex.app.activity.ComplaintmDetailActivity;
import com.syradex.app.activity.FaXieZuoActivity;
import com.syradex.app.activity.SelectPersonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The cooperation screens of the Complaint controller: filing one (发起协作), the to-do list of
 * answers, the details with each step's answer. Nothing in the app starts their list screens
 * (ComplaintWaitToDoActivity, ComplaintDetailActivity), so the tests open them as their callers would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ComplaintsTest {
    /**
     * Milliseconds each waitFor allows before giving up.
     */
    private static final long WAIT = 10000;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void settle() throws Exception {
        // Activities here are never destroyed; only the server's outstanding work is drained.
        TestServer.settle();
    }

    /** 发起协作 from the list: time, type, person, reason and text; the answerer gets the to-do, the list shows it. */
    @Test
    public void fileOneShowsInTheListAndAsksTheAnswerer() throws Exception {
        login("chengang");
        ComplaintActivity list = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        // The seeded entry showing up proves the list has loaded before filing starts.
        TestServer.waitFor(() -> find(list.findViewById(R.id.x_recyclerview), "行政部未及时回复东城店的物料申请") != null, WAIT);
        click(list.findViewById(R.id.rl_next_button));
        Intent open = shadowOf(list).getNextStartedActivity();
        FaXieZuoActivity form = Robolectric.buildActivity(FaXieZuoActivity.class, open).setup().get();

        // An empty submit is rejected with the time prompt first, before any other field is
        // checked.
        click(form.findViewById(R.id.submit_btn));
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.rl_date_btn));
        // Confirming the date dialog accepts the date it opens on.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_btn));
        click(form.findViewById(R.id.rl_type_btn));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "服务"));
        click(form.findViewById(R.id.rl_object_btn));
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(SelectPersonActivity.class.getName(), pick.getComponent().getClassName());
        // Request code 22 with personid and personName extras is the shape the form reads back
        // from the person picker.
        shadowOf(form).receiveResult(pick, 22, new Intent().putExtra("personid", "1004").putExtra("personName", "吴婷"));
        click(form.findViewById(R.id.rl_name_btn));
        // The reason popup appears only after its choices load, hence the wait.
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, WAIT);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok_btn));
        assertEquals("服务态度", text(form, R.id.tv_name_result));
        ((EditText) form.findViewById(R.id.et_description)).setText("东城店收银台排队无人引导");
        click(form.findViewById(R.id.submit_btn));
        TestServer.waitFor(form::isFinishing, WAIT);

        JsonObject filed = Db.first("cooperation", "details", "东城店收银台排队无人引导");
        // The answerer is the person picked (1004); the supervisor 1003 is never chosen in the
        // form, so the server fills it in.
        assertEquals("1004", Db.str(filed, "reply_personid"));
        assertEquals("1003", Db.str(filed, "supervisor_reply_personid"));
        // The answerer's open (state "0") to-do of type 18013 is linked to the new row by its
        // complaintid.
        assertEquals(1, Db.find("todo", "personid", "1004", "smallType", "18013", "linkID", Db.str(filed, "complaintid"),
                "state", "0").size());
        // Any result makes the list reload, so the new entry appears.
        shadowOf(list).receiveResult(open, 88, null);
        TestServer.waitFor(() -> find(list.findViewById(R.id.x_recyclerview), "东城店收银台排队无人引导") != null, WAIT);
    }

    /** 发起协作 that the server refuses (the person picked has left): 提交 can be tapped again. */
    @Test
    public void refusedFilingCanBeSentAgain() throws Exception {
        login("chengang");
        FaXieZuoActivity form = Robolectric.buildActivity(FaXieZuoActivity.class, new Intent()).setup().get();
        click(form.findViewById(R.id.rl_date_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_btn));
        click(form.findViewById(R.id.rl_type_btn));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "服务"));
        click(form.findViewById(R.id.rl_object_btn));
        // Person 1099 is one the server refuses to accept.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 22,
                new Intent().putExtra("personid", "1099").putExtra("personName", "离职员工"));
        click(form.findViewById(R.id.rl_name_btn));
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, WAIT);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok_btn));
        ((EditText) form.findViewById(R.id.et_description)).setText("西城店补货延迟");
        click(form.findViewById(R.id.submit_btn));
        // The submit button regains clickability only once the refusal is handled, and the form
        // stays open for another try.
        TestServer.waitFor(() -> form.findViewById(R.id.submit_btn).isClickable(), WAIT);
        assertFalse(form.isFinishing());
    }

    /** 协作回复待办: the answerer's open cooperation; disagreeing in its details sends it to the leader and off the list. */
    @Test
    public void answerFromTheToDoListGoesToTheLeader() throws Exception {
        login("linan");
        // itemsId "1" selects the reply to-do list, titled 协作回复待办.
        ComplaintWaitToDoActivity toDo = Robolectric.buildActivity(ComplaintWaitToDoActivity.class,
                new Intent().putExtra("itemsId", "1")).setup().get();
        assertEquals("协作回复待办", text(toDo, R.id.tv_title));
        View rows = toDo.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> find(rows, "行政部未及时回复东城店的物料申请") != null, WAIT);
        // Clicks the whole row that holds the matched text, not the text view itself.
        click(row(find(rows, "行政部未及时回复东城店的物料申请")));
        Intent open = shadowOf(toDo).getNextStartedActivity();
        assertEquals("5001", open.getStringExtra("complainId"));

        ComplaintmDetailActivity details = Robolectric.buildActivity(ComplaintmDetailActivity.class, open).setup().get();
        TestServer.waitFor(() -> "发起人：陈刚".equals(text(details, R.id.tv_name)), WAIT);
        assertEquals("待回复", text(details, R.id.tv_state));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_reply_personname).getVisibility());
        click(details.findViewById(R.id.btn_dissage));
        // Disagreeing with an empty answer only shows this toast and sends nothing.
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        ((EditText) details.findViewById(R.id.et_input_suggest)).setText("物料已于当天发出");
        click(details.findViewById(R.id.btn_dissage));
        TestServer.waitFor(details::isFinishing, WAIT);
        // Result code 1234 is what the list is given back below so it drops the answered entry.
        assertEquals(1234, shadowOf(details).getResultCode());

        JsonObject row = Db.first("cooperation", "complaintid", "5001");
        // Disagreeing moves the cooperation to status "2" and opens a type-18015 to-do for the
        // leader 1001.
        assertEquals("2", Db.str(row, "status"));
        assertEquals("物料已于当天发出", Db.str(row, "reply_content"));
        assertEquals(1, Db.find("todo", "personid", "1001", "smallType", "18015", "linkID", "5001", "state", "0").size());
        shadowOf(toDo).receiveResult(open, 1234, null);
        TestServer.waitFor(() -> find(rows, "行政部未及时回复东城店的物料申请") == null, WAIT);
    }

    /** The leader rates a disagreed cooperation in the details; processing is next. */
    @Test
    public void leaderRatesInTheDetails() throws Exception {
        login("chengang");
        ComplaintmDetailActivity details = Robolectric.buildActivity(ComplaintmDetailActivity.class,
                new Intent().putExtra("complainId", "5002")).setup().get();
        TestServer.waitFor(() -> "被协作对象：吴婷".equals(text(details, R.id.tv_name_bei)), WAIT);
        assertEquals("不同意", text(details, R.id.tv_name_agree_or));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_supervisor_reply).getVisibility());
        ((EditText) details.findViewById(R.id.et_supervisor_reply_input_suggest)).setText("高峰时段应安排专人接听");
        click(details.findViewById(R.id.btn_supervisor_reply_agree));
        TestServer.waitFor(details::isFinishing, WAIT);
        JsonObject row = Db.first("cooperation", "complaintid", "5002");
        // Rating moves it to status "3" with opinion "1" and opens a type-18016 processing to-do
        // for 1001.
        assertEquals("3", Db.str(row, "status"));
        assertEquals("1", Db.str(row, "supervisor_reply_opinion"));
        assertEquals(1, Db.find("todo", "personid", "1001", "smallType", "18016", "linkID", "5002", "state", "0").size());
    }

    /** The processing in the older details screen: established, with the deduction. */
    @Test
    public void processingInTheOlderDetails() throws Exception {
        login("zhouming");
        ComplaintDetailActivity details = Robolectric.buildActivity(ComplaintDetailActivity.class,
                new Intent().putExtra("complainId", "5005")).setup().get();
        TestServer.waitFor(() -> "监察部处理".equals(text(details, R.id.tv_message)), WAIT);
        assertEquals("同意", text(details, R.id.tv_name_agree_or));
        ((EditText) details.findViewById(R.id.et_input_suggest)).setText("情况属实");
        click(details.findViewById(R.id.btn_agree));
        TestServer.waitFor(details::isFinishing, WAIT);
        JsonObject row = Db.first("cooperation", "complaintid", "5005");
        // Processing ends at status "5" with ifok "1", and no open type-18016 to-do remains for
        // 5005.
        assertEquals("5", Db.str(row, "status"));
        assertEquals("1", Db.str(row, "ifok"));
        assertTrue(Db.find("todo", "linkID", "5005", "smallType", "18016", "state", "0").isEmpty());
    }

    /** The list row holding the view. */
    static View row(View view) {
        // The view must sit inside a RecyclerView; the loop climbs until the parent is one, and
        // returns that list's direct child.
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The shown TextView under root whose text holds text, or null. */
    static TextView find(View root, String text) {
        // Depth-first, children in order, first match wins; contains() allows partial text, and
        // isShown() skips views that are hidden themselves or under a hidden ancestor.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
