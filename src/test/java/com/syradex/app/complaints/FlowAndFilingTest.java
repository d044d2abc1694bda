/*
 * Checks two screens reached from approvals. One is the backlog's flow to-do, which opens
 * FlowDetailActivity with its relative link and closes with RESULT_OK. The other is the filing
 * approval, where choosing reject clears the preset remark and a submit without a remark is
 * refused. Each test starts the test server, logs in and builds its activities directly from
 * intents.
 */
package com.syradex.app.complaints;

import static com.syradex.app.TestServer.click;
import static com.syradex.app.complaints.ComplaintsTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.BacklogListActivity;
import com.syradex.app.activity.BeiAnApplyActivity;
import com.syradex.app.activity.FlowDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The flow to-do (33001) opening the flow site's page, and the filing approval's rule on its remark. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FlowAndFilingTest {

    @Before
    public void setUp() throws Exception {
        // The to-do and performance rows used below come from the server's fixtures, so it must be
        // running before the login.
        TestServer.start();
    }

    @After
    public void settle() throws Exception {
        TestServer.settle();
    }

    /** 流程待办: the to-do opens its page of the flow site; back closes it with OK for the list to reload. */
    @Test
    public void flowToDoOpensItsPage() throws Exception {
        TestServer.login("wuting");
        BacklogListActivity list = Robolectric.buildActivity(BacklogListActivity.class).setup().get();
        View rows = list.findViewById(R.id.x_recyclerview);
        // The to-do list loads asynchronously; its text identifies the single flow to-do.
        TestServer.waitFor(() -> find(rows, "东城店设备报修流程待审批") != null, 10000);
        View item = find(rows, "东城店设备报修流程待审批");
        // Climbs from the matched text to the ll_item row, which holds the click listener.
        while (item.getId() != R.id.ll_item) {
            item = (View) item.getParent();
        }
        click(item);
        Intent open = shadowOf(list).getNextStartedActivity();
        // Only the relative path with the flow id is handed to FlowDetailActivity.
        assertEquals("flow/todo?id=7001", open.getStringExtra("linkUrl"));
        FlowDetailActivity flow = Robolectric.buildActivity(FlowDetailActivity.class, open).setup().get();
        assertEquals("流程待办", ((TextView) flow.findViewById(R.id.tv_title)).getText().toString());
        click(flow.findViewById(R.id.rl_back_button));
        assertTrue(flow.isFinishing());
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(flow).getResultCode());
    }

    /** 备案审批: 驳回 empties the remark, which may not be sent empty. */
    @Test
    public void filingRejectionNeedsItsRemark() throws Exception {
        TestServer.login("zhouming");
        BeiAnApplyActivity apply = Robolectric.buildActivity(BeiAnApplyActivity.class,
                new Intent().putExtra("performanceId", "304")).setup().get();
        EditText remark = apply.findViewById(R.id.et_free_reason);
        // Approval is the preset, and its default remark is already filled in.
        assertEquals("按质保量完成", remark.getText().toString());
        click(apply.findViewById(R.id.rb_no));
        // Choosing reject clears that default, so the reason for a refusal has to be written.
        assertEquals("", remark.getText().toString());
        click(apply.findViewById(R.id.tv_tijiao));
        assertEquals("请填写审批说明", ShadowToast.getTextOfLatestToast());
        // The refused submit changes nothing: performance 304 keeps state 2.
        assertEquals("2", Db.str(Db.first("performance", "performanceId", "304"), "state"));
    }
}
