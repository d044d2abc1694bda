/*
 * Drives the abnormal-attendance screens against the test server under Robolectric. Each test
 * starts from the reset seed, logged in as one seeded employee, builds a screen from an Intent and
 * polls with TestServer.waitFor until a server reply shows in its views. Robolectric launches no
 * activity on its own, so each started Intent is taken from a shadow and built, and each result is
 * handed back with receiveResult or TestServer.back. Some tests change seeded tables through Db
 * before opening a screen, and some read Db after a submit to check what the server stored.
 */
package com.syradex.app.attendance;

import static com.syradex.app.TestServer.rowWith;
import static com.syradex.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import apiserver.Db;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.AbnormalAppealActivity;
import com.syradex.app.activity.AbnormalAppealHolidayActivity;
import com.syradex.app.activity.AppealDetailActivity;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.SystemMessagesAllActivity;
import com.syradex.app.activity.examin.deprecated.AbnormalAttendanceActivity;
import com.syradex.app.activity.examin.deprecated.AppealApprovalActivity;
import com.syradex.app.activity.examin.deprecated.AttendanceListActivity;
import com.syradex.app.activity.examin.deprecated.ExaminActivity2;
import com.syradex.app.activity.examin.deprecated.LateForDetailDisposeActivity;
import com.syradex.app.model.AttendanceModel;
import com.syradex.app.user.UserManager;
import com.syradex.app.widget.wheelview.WheelView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Abnormal attendance (AbnormalAttendanceActivity, menu 异常考勤 and the home screen's badge) and
 * the appeal details a system message opens (AppealDetailActivity, ExaminActivity2), as linan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AbnormalAttendanceTest {

    /**
     * The order is needed: start() resets the tables and sets api.host, and the login posts to
     * that server and saves its session in the preferences the screens read.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.login("linan");
    }

    /** Lets the screens' last requests finish, so none reaches the next test's server. */
    @After
    public void idle() throws Exception {
        TestServer.settle();
    }

    /**
     * On the list, ignoring the late record drops the count from 4 to 3, and handling the rejected
     * record through LateForDetailDisposeActivity turns its row into an appeal in progress.
     */
    @Test
    public void listIgnoresLatenessAndAppealsARejectedRecordAgain() throws Exception {
        // The menu entry is opened from a plain Activity; the Intent it starts is read from the
        // host's shadow and then built into the real screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GongNengActivity.openActivity("异常考勤", host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        AbnormalAttendanceActivity a = Robolectric.buildActivity(AbnormalAttendanceActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.x_recyclerview);
        // Both the count and the rejected row must be there before going on, since the steps below
        // use the count and that row.
        TestServer.waitFor(() -> "4".equals(text(a, R.id.tv_num1)) && rowWith(list, "驳回：请走请假流程") != null, 10000);
        View late = rowWith(list, "实签时间 09:12");
        // The late record shows no state label, and the record already under appeal keeps its
        // handling block (ll_chuli) hidden.
        assertEquals(View.GONE, late.findViewById(R.id.tv_state).getVisibility());
        assertEquals(View.GONE, rowWith(list, "申诉中：地铁故障").findViewById(R.id.ll_chuli).getVisibility());

        // Ignoring asks for confirmation first; the dialog's positive button sends the request,
        // and the count only reads 3 once the reply is handled.
        late.findViewById(R.id.img_hulue).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> "3".equals(text(a, R.id.tv_num1)), 10000);
        assertNull(rowWith(list, "实签时间 09:12"));

        // img_chuli starts the handling screen for a result; its Intent is kept so the result can
        // be delivered to it by hand later.
        rowWith(list, "驳回：请走请假流程").findViewById(R.id.img_chuli).performClick();
        Intent handle = shadowOf(a).getNextStartedActivityForResult().intent;
        // The dispose screen is built from that same Intent, so it sees the rejected record's
        // extras and labels it 早退时长.
        LateForDetailDisposeActivity dispose = Robolectric.buildActivity(LateForDetailDisposeActivity.class, handle).setup().get();
        assertEquals("早退时长", text(dispose, R.id.tv_type));
        dispose.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(dispose::isFinishing, 10000);
        // The result is fed back with RESULT_OK only after the dispose screen has finished; the
        // list then reloads and shows the record as 申诉中 with the reason 忘记打卡.
        shadowOf(a).receiveResult(handle, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> rowWith(list, "申诉中：忘记打卡") != null, 10000);
    }

    /**
     * 周明 rejects the lateness appeal; its system message opens 申诉详情, whose 重新申诉 wants a reason,
     * then sends the appeal to 周明 again.
     */
    @Test
    public void rejectedAppealIsAppealedAgainFromItsMessage() throws Exception {
        // Logging in as the leader first makes the approval post under that session; the later
        // login switches back before the messages screen loads.
        TestServer.login("zhouming");
        // Record 711 and type "4" are passed as extras, which the approval screen reads to know
        // what it decides.
        AppealApprovalActivity approval = Robolectric.buildActivity(AppealApprovalActivity.class,
                new Intent().putExtra("type", "4").putExtra("workId", "711")).setup().get();
        approval.findViewById(R.id.rb_bohui).performClick();
        ((TextView) approval.findViewById(R.id.et_content)).setText("证明不足");
        approval.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(approval::isFinishing, 10000);
        TestServer.login("linan");
        Activity messages = Robolectric.buildActivity(SystemMessagesAllActivity.class).setup().get();
        View list = messages.findViewById(R.id.x_recyclerview);
        // The message text names the date of the record that was just rejected.
        TestServer.waitFor(() -> TestServer.texts(list).contains("2023-06-03的考勤异常申诉已驳回"), 10000);
        TestServer.row(list, "2023-06-03的考勤异常申诉已驳回").findViewById(R.id.ll_item).performClick();
        // The click on the message row does not start the detail at once, so the test polls until
        // a started Intent is queued before taking it.
        TestServer.waitFor(() -> shadowOf(messages).peekNextStartedActivity() != null, 10000);
        AppealDetailActivity detail = TestServer.next(messages, AppealDetailActivity.class);
        TestServer.waitFor(() -> "驳回".equals(text(detail, R.id.tv_pass_or_reject)), 10000);
        // settle lets the detail's last requests end, so none of their replies lands after the
        // appeal screen is built.
        TestServer.settle();
        TestServer.click(detail.findViewById(R.id.submit_btn));
        AbnormalAppealActivity appeal = TestServer.next(detail, AbnormalAppealActivity.class);
        // An empty reason is refused with a toast, and the test then types a reason and submits
        // again.
        TestServer.click(appeal.findViewById(R.id.btn_submit));
        assertEquals("请填写具体原因", ShadowToast.getTextOfLatestToast());
        ((TextView) appeal.findViewById(R.id.et_reason)).setText("地铁停运，有通知截图");
        TestServer.click(appeal.findViewById(R.id.btn_submit));
        TestServer.waitFor(appeal::isFinishing, 10000);
        // After the second submit, the server holds record 711 with the new reason and state "1",
        // plus an open to-do (state "0") of type 10506 linked to 711 for person 1001.
        assertEquals("1", Db.str(Db.first("attendance_abnormal", "abnormalid", "711", "reason", "地铁停运，有通知截图"),
                "state"));
        assertNotNull(Db.first("todo", "personid", "1001", "smallType", "10506", "linkID", "711", "state", "0"));
    }

    /**
     * Record 713 is seeded as rejected; the detail fills applicant, details, leader and reply, and
     * keeps the re-appeal button visible.
     */
    @Test
    public void systemMessageOpensTheRejectedAppeal() throws Exception {
        AppealDetailActivity a = Robolectric.buildActivity(AppealDetailActivity.class,
                new Intent().putExtra("id", "713")).setup().get();
        TestServer.waitFor(() -> "驳回".equals(text(a, R.id.tv_pass_or_reject)), 10000);
        assertEquals("申请人：林安", text(a, R.id.tv_appeal_name));
        assertEquals("申请详情：提前去银行", text(a, R.id.tv_appeal_detail));
        assertEquals("周明", text(a, R.id.tv_leader));
        assertEquals("请走请假流程", text(a, R.id.tv_reply));
        assertEquals(View.VISIBLE, a.findViewById(R.id.submit_btn).getVisibility());
    }

    @Test
    public void systemMessageOpensTheRefusedLeave() throws Exception {
        // The tag noApproval opens leave 803 to be read only, so the approval block ll_approval
        // stays hidden.
        ExaminActivity2 a = Robolectric.buildActivity(ExaminActivity2.class,
                new Intent().putExtra("aid", "803").putExtra("tag", "noApproval")).setup().get();
        TestServer.waitFor(() -> "申请人：林安".equals(text(a, R.id.tv_name)), 10000);
        assertEquals("申请类型：请假（病假）", text(a, R.id.tv_type));
        assertEquals("2023-06-09", text(a, R.id.tv_time1));
        assertEquals("驳回", text(a, R.id.tv_pass_or_reject));
        assertEquals("请补充病假条", text(a, R.id.tv_reply));
        assertEquals(View.GONE, a.findViewById(R.id.ll_approval).getVisibility());
    }

    /** The refused leave, asked for 713's early leaving, asked for again: 异常考勤 quotes the new reason. */
    @Test
    public void refusedLeaveAskedForAgainShowsTheNewReason() throws Exception {
        // This links leave 803 to abnormal record 713 in the server's table, so the leave asked
        // for again applies to that record.
        Db.set(Db.first("holiday", "holidayid", "803"), "abnormalid", "713");
        ExaminActivity2 leave = Robolectric.buildActivity(ExaminActivity2.class,
                new Intent().putExtra("aid", "803").putExtra("tag", "noApproval")).setup().get();
        TestServer.waitFor(() -> "驳回".equals(text(leave, R.id.tv_pass_or_reject)), 10000);
        TestServer.settle();
        TestServer.click(leave.findViewById(R.id.submit_btn));
        AbnormalAppealHolidayActivity appeal = TestServer.next(leave, AbnormalAppealHolidayActivity.class);
        // The leave option is chosen and then the upper part, before the reason is typed; each
        // click() idles the looper so what it posted runs.
        TestServer.click(appeal.findViewById(R.id.tv_as_4_holiday));
        TestServer.click(appeal.findViewById(R.id.tv_up_part));
        ((TextView) appeal.findViewById(R.id.et_reason)).setText("已补病假条");
        TestServer.click(appeal.findViewById(R.id.btn_submit));
        TestServer.waitFor(appeal::isFinishing, 10000);
        // TestServer.menu builds the Intent through a GongNengActivity host instead of the plain
        // Activity the first test uses.
        AbnormalAttendanceActivity a = Robolectric.buildActivity(AbnormalAttendanceActivity.class,
                TestServer.menu("异常考勤")).setup().get();
        RecyclerView list = a.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rowWith(list, "申诉中：已补病假条") != null, 10000);
    }

    /**
     * 异常出勤 (AttendanceListActivity) opens the rejected appeal 713 and the refused leave 803 from their
     * rows; each is appealed again from its detail, and back on the list it loads that list again.
     */
    @Test
    public void listLoadsAgainAfterAnAppealFromItsDetail() throws Exception {
        // This is the same link of leave 803 to record 713 that the previous test makes.
        Db.set(Db.first("holiday", "holidayid", "803"), "abnormalid", "713");
        AttendanceListActivity list = Robolectric.buildActivity(AttendanceListActivity.class).setup().get();
        // The list's first requests are let end before rows are injected, so their replies cannot
        // replace the injected rows.
        TestServer.settle();
        // Only the fields set here are filled in, and clicking this record is expected to start
        // the appeal detail with request code 7777.
        AttendanceModel abnormal = new AttendanceModel();
        abnormal.abid = "713";
        abnormal.nowstatus = "3";
        IntentForResult asked = openRow(list, "listData", "mAdapter", abnormal);
        assertEquals(7777, asked.requestCode);
        AppealDetailActivity detail = Robolectric.buildActivity(AppealDetailActivity.class, asked.intent).setup().get();
        TestServer.waitFor(() -> "驳回".equals(text(detail, R.id.tv_pass_or_reject)), 10000);
        TestServer.click(detail.findViewById(R.id.submit_btn));
        // peek leaves the Intent queued, so next() below can still build the screen, while again
        // keeps it to address the result.
        Intent again = shadowOf(detail).peekNextStartedActivityForResult().intent;
        AbnormalAppealActivity appeal = TestServer.next(detail, AbnormalAppealActivity.class);
        ((TextView) appeal.findViewById(R.id.et_reason)).setText("地铁停运，有通知截图");
        TestServer.click(appeal.findViewById(R.id.btn_submit));
        TestServer.waitFor(appeal::isFinishing, 10000);
        // Results go back innermost first: the appeal's result goes to the detail, then the
        // detail's result goes to the list.
        TestServer.back(detail, again, appeal);
        TestServer.back(list, asked.intent, detail);
        // A non-null progDialog shows that the list began loading again once it got the result.
        assertNotNull(ReflectionHelpers.getField(list, "progDialog"));
        TestServer.settle();

        // ll_right switches to the second tab, whose rows and adapter are the listDataRight and
        // nAdapter fields used below.
        TestServer.click(list.findViewById(R.id.ll_right));
        TestServer.settle();
        AttendanceModel leave = new AttendanceModel();
        leave.holidayid = "803";
        leave.holidaystatus = "3";
        asked = openRow(list, "listDataRight", "nAdapter", leave);
        // The leave row starts ExaminActivity2 with a different request code, 8888, than the
        // appeal row's 7777.
        assertEquals(8888, asked.requestCode);
        ExaminActivity2 leaveDetail = Robolectric.buildActivity(ExaminActivity2.class, asked.intent).setup().get();
        TestServer.waitFor(() -> "驳回".equals(text(leaveDetail, R.id.tv_pass_or_reject)), 10000);
        TestServer.settle();
        TestServer.click(leaveDetail.findViewById(R.id.submit_btn));
        again = shadowOf(leaveDetail).peekNextStartedActivityForResult().intent;
        AbnormalAppealHolidayActivity leaveAppeal = TestServer.next(leaveDetail, AbnormalAppealHolidayActivity.class);
        TestServer.click(leaveAppeal.findViewById(R.id.tv_as_4_holiday));
        TestServer.click(leaveAppeal.findViewById(R.id.tv_up_part));
        ((TextView) leaveAppeal.findViewById(R.id.et_reason)).setText("已补病假条");
        TestServer.click(leaveAppeal.findViewById(R.id.btn_submit));
        TestServer.waitFor(leaveAppeal::isFinishing, 10000);
        TestServer.back(leaveDetail, again, leaveAppeal);
        TestServer.back(list, asked.intent, leaveDetail);
        assertNotNull(ReflectionHelpers.getField(list, "progDialog"));
    }

    /**
     * Clicks the tab's row holding the record (its list's route is not served here) and returns what
     * the click started; the row is taken off before the list draws it.
     */
    private static IntentForResult openRow(AttendanceListActivity list, String rows, String adapter, AttendanceModel row) {
        // The tab's backing list is read by reflection and the record is added to it, so the
        // adapter's click handler finds it at the position passed below.
        List<AttendanceModel> data = ReflectionHelpers.getField(list, rows);
        data.add(row);
        // The adapter's listener is called directly with no view and position 1; the row itself is
        // never drawn.
        ReflectionHelpers.<ViewOnItemClick>getField(ReflectionHelpers.getField(list, adapter), "onItemClick")
                .OnItemClickListener(null, 1);
        // The list is cleared right after the click, so no later draw or reload shows the injected
        // record.
        data.clear();
        // get takes the Intent off the for-result queue, together with its request code, for the
        // caller to check.
        return shadowOf(list).getNextStartedActivityForResult();
    }

    /** With eight holiday types, 重新申诉 opened twice from the refused leave, and from the rejected appeal, offers 事假 first each time. */
    @Test
    public void refusedLeaveAppealedTwiceKeepsTheHolidayTypes() throws Exception {
        // This adds one more holiday type to the seed; each screen is then opened twice, so a
        // second opening must offer 事假 first just as the first one did.
        Db.insert("holiday_type", "holidaytypeid", Db.row("holidaytypename", "年假"));
        ExaminActivity2 leave = Robolectric.buildActivity(ExaminActivity2.class,
                new Intent().putExtra("aid", "803").putExtra("tag", "noApproval")).setup().get();
        TestServer.waitFor(() -> "驳回".equals(text(leave, R.id.tv_pass_or_reject)), 10000);
        TestServer.settle();
        for (int visit = 0; visit < 2; visit++) {
            TestServer.click(leave.findViewById(R.id.submit_btn));
            AbnormalAppealHolidayActivity appeal = TestServer.next(leave, AbnormalAppealHolidayActivity.class);
            assertEquals("事假", text(appeal, R.id.tv_holiday_type));
        }
        AppealDetailActivity rejected = Robolectric.buildActivity(AppealDetailActivity.class,
                new Intent().putExtra("id", "713")).setup().get();
        TestServer.waitFor(() -> "驳回".equals(text(rejected, R.id.tv_pass_or_reject)), 10000);
        for (int visit = 0; visit < 2; visit++) {
            TestServer.click(rejected.findViewById(R.id.submit_btn));
            AbnormalAppealActivity appeal = TestServer.next(rejected, AbnormalAppealActivity.class);
            assertEquals("事假", text(appeal, R.id.tv_holiday_type));
        }
    }

    /**
     * 补签&请假 before the shifts have come: the upper row turned to 补签 gets 白班 when they come, the
     * lower 请假 keeps its type; with none coming (offline) the shift wheel opens empty and the rows still turn.
     */
    @Test
    public void appealRowsTurnBeforeTheShiftsHaveCome() throws Exception {
        // The holiday types are loaded into UserManager first and waited for, so the appeal screen
        // starts with its types and only the shifts are still to come.
        UserManager.getInstance().loadHolidayTypes();
        TestServer.waitFor(() -> !UserManager.getInstance().holidayTypes.isEmpty(), 10000);
        AbnormalAppealHolidayActivity appeal;
        // While the lock is held, the screen is built, switched, and its upper row is set to item
        // 1, so the shift cell can be checked empty before any shift reply is handled.
        synchronized (Db.class) { // the server answers the shifts once the row has turned
            appeal = Robolectric.buildActivity(AbnormalAppealHolidayActivity.class, new Intent().putExtra("id", "803")).setup().get();
            TestServer.click(appeal.findViewById(R.id.tv_resign_holiday));
            pick(appeal, R.id.rl_up_part_one, 1);
            assertEquals("", text(appeal, R.id.tv_up_part_two));
        }
        // The shift label only appears after the block releases the lock.
        TestServer.waitFor(() -> "白班".equals(text(appeal, R.id.tv_up_part_two)), 10000);
        // The lower row is not changed by the shift reply and keeps its type 事假.
        assertEquals("事假", text(appeal, R.id.tv_down_part_two));

        // With the app offline, the new screen's shift request fails; settle lets it end, so the
        // shift wheel below opens with nothing in it.
        TestServer.offline();
        AbnormalAppealHolidayActivity offline = Robolectric.buildActivity(AbnormalAppealHolidayActivity.class,
                new Intent().putExtra("id", "803")).setup().get();
        TestServer.settle();
        // Index 0 is taken from the empty wheel and the screen goes on; the next steps show the
        // rows still turn.
        pick(offline, R.id.rl_select_schedule, 0);
        TestServer.click(offline.findViewById(R.id.tv_resign_holiday));
        pick(offline, R.id.rl_down_part_one, 0);
        assertEquals("补签", text(offline, R.id.tv_up_part_one));
        assertEquals("", text(offline, R.id.tv_up_part_two));
        // online() restores the server address, so the @After settle and anything run later do not
        // see the closed port.
        TestServer.online();
    }

    /** Opens the wheel the view opens and takes its item at index. */
    private static void pick(Activity a, int id, int index) {
        // click() idles the looper, so the wheel's popup is open by the time it is read as the
        // application's latest popup window.
        TestServer.click(a.findViewById(id));
        View wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) wheel.findViewById(R.id.wheelView)).setCurrentItem(index);
        // OK is pressed through click(), so what the button posts runs before pick returns.
        TestServer.click(wheel.findViewById(R.id.tv_ok_btn));
    }
}
