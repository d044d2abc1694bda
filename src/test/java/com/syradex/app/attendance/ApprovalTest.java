/*
 * Runs the leader's approval screens from the attendance menu against the test server. open()
 * resolves the menu entry's screen class at run time, builds it and waits for a row; decide()
 * builds the AppealApprovalActivity the list started, submits pass or reject with a remark,
 * returns RESULT_OK by hand and waits for the row to leave. Tests then read the decided record
 * from Db, where start() has reset the tables before each test.
 */
package com.syradex.app.attendance;

import static com.syradex.app.TestServer.rowWith;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import apiserver.Db;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.examin.deprecated.AppealApprovalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The approvals of the attendance menu (迟到/早退审批, 补签审批, 请假/调休审批, 加班审批; the same screens
 * the to-dos 10506, 10505, 10504 and 10502 open) as zhouming, who leads linan and chengang: each
 * lists what waits for him, AppealApprovalActivity decides, and the item leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ApprovalTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.login("zhouming");
    }

    /** Lets the screens' last requests finish, so none reaches the next test's server. */
    @After
    public void idle() throws Exception {
        TestServer.settle();
    }

    /** Opens the menu entry's screen and waits for the row with the text. */
    private static Activity open(String label, String text) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GongNengActivity.openActivity(label, host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Each label opens a different screen class, so the class is loaded from the started
        // Intent's component name.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        // Each screen's list has the id x_recyclerview, so one wait fits them all.
        TestServer.waitFor(() -> rowWith(a.findViewById(R.id.x_recyclerview), text) != null, 10000);
        return a;
    }

    /** Decides in the AppealApprovalActivity the list opened, hands the result back and waits for the row to go. */
    private static void decide(Activity list, boolean pass, String remark, String text) throws Exception {
        // The list must just have started the approval for a result; get takes that Intent off the
        // queue so the result can go back to it.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        AppealApprovalActivity approval = Robolectric.buildActivity(AppealApprovalActivity.class, intent).setup().get();
        approval.findViewById(pass ? R.id.rb_tongguo : R.id.rb_bohui).performClick();
        ((TextView) approval.findViewById(R.id.et_content)).setText(remark);
        approval.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(approval::isFinishing, 10000);
        // RESULT_OK makes the list load again; the row leaving shows the server no longer lists
        // the item for this leader.
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> rowWith(list.findViewById(R.id.x_recyclerview), text) == null, 10000);
    }

    @Test
    public void latenessAppealIsPassed() throws Exception {
        Activity a = open("迟到/早退审批", "申诉原由：地铁故障");
        View row = rowWith(a.findViewById(R.id.x_recyclerview), "申诉原由：地铁故障");
        assertEquals("林安", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.img_shenpi).performClick();
        decide(a, true, "同意", "申诉原由：地铁故障");
        // The passed appeal is stored with state "3" and the typed remark in shenpi.
        assertEquals("3", Db.str(Db.first("attendance_abnormal", "abnormalid", "711"), "state"));
        assertEquals("同意", Db.str(Db.first("attendance_abnormal", "abnormalid", "711"), "shenpi"));
    }

    @Test
    public void retroactiveSignInsAreRejectedInABatch() throws Exception {
        Activity a = open("补签审批", "补签时间 07:55");
        // Batch mode shows the select-all controls only after the looper is idled; select all,
        // then confirm to start one approval for every selected item.
        a.findViewById(R.id.img_piliangshenpi).performClick();
        shadowOf(getMainLooper()).idle();
        a.findViewById(R.id.rb_select_all).performClick();
        a.findViewById(R.id.tv_queding).performClick();
        decide(a, false, "打卡机正常，不予补签", "补签时间 07:55");
        assertEquals("2", Db.str(Db.first("attendance_abnormal", "abnormalid", "712"), "state"));
    }

    @Test
    public void leaveIsGranted() throws Exception {
        Activity a = open("请假/调休审批", "请假原由：家中有事");
        rowWith(a.findViewById(R.id.x_recyclerview), "请假原由：家中有事").findViewById(R.id.img_shenpi).performClick();
        decide(a, true, "同意", "请假原由：家中有事");
        assertEquals("2", Db.str(Db.first("holiday", "holidayid", "801"), "holidaystatus"));
    }

    @Test
    public void overtimeIsPassed() throws Exception {
        Activity a = open("加班审批", "加班原由：月底盘点");
        rowWith(a.findViewById(R.id.x_recyclerview), "加班原由：月底盘点").findViewById(R.id.img_shenpi).performClick();
        decide(a, true, "辛苦了", "加班原由：月底盘点");
        assertEquals("3", Db.str(Db.first("attendance_overtime", "overtimeid", "901"), "state"));
    }

    /** 迟到/早退审批 and 补签审批 pulled to refresh with the server out of reach: the dialog closes and the refresh ends. */
    @Test
    public void failedRefreshEndsTheDialogAndTheRefresh() throws Exception {
        // The same check runs on both screens, in turn, within one test.
        String[][] screens = {{"迟到/早退审批", "申诉原由：地铁故障"}, {"补签审批", "补签时间 07:55"}};
        for (String[] screen : screens) {
            Activity a = open(screen[0], screen[1]);
            XRecyclerView list = a.findViewById(R.id.x_recyclerview);
            // The refresh starts while offline, settle waits for its failed request to end, and
            // online() comes back before the asserts.
            TestServer.offline();
            list.setRefreshing(true);
            TestServer.settle();
            TestServer.online();
            // The failure must both close the progress dialog (field null) and clear
            // XRecyclerView's refreshing flag.
            assertNull(ReflectionHelpers.getField(a, "progDialog"));
            assertFalse(ReflectionHelpers.<Boolean>getField(list, "refreshing"));
        }
    }

    @Test
    public void approvalWithoutARemarkIsRefused() throws Exception {
        AppealApprovalActivity approval = Robolectric.buildActivity(AppealApprovalActivity.class,
                new Intent().putExtra("type", "1").putExtra("workId", "901")).setup().get();
        approval.findViewById(R.id.rb_bohui).performClick();
        // Submitting a rejection with an empty remark is refused with a toast, so overtime 901
        // keeps state "1".
        approval.findViewById(R.id.tv_tijiao).performClick();
        assertEquals("请输入审批说明", ShadowToast.getTextOfLatestToast());
        assertEquals("1", Db.str(Db.first("attendance_overtime", "overtimeid", "901"), "state"));
    }
}
