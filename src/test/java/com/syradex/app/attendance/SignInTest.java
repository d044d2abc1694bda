package com.syradex.app.attendance;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.examin.AttenDanceSignInActivity;
import com.syradex.app.activity.examin.deprecated.notSignInDetailAppealActivity;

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
 * Clocking in (examin.AttenDanceSignInActivity, opened from the home screen's sign-in entry) as
 * linan, whose shift 白班 today has 09:00 clocked late, 12:00 missed and 13:30, 18:00 open. There is
 * no location here (the location stand-ins report none), so the screen finds no position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SignInTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.login("linan");
    }

    private ActivityController<AttenDanceSignInActivity> screen;

    /** Lets the screen's last requests finish, then ends it, as leaving it does, so it stops listening on EventBus. */
    @After
    public void close() throws Exception {
        TestServer.settle();
        screen.pause().stop().destroy();
    }

    private AttenDanceSignInActivity open() throws Exception {
        screen = Robolectric.buildActivity(AttenDanceSignInActivity.class).setup();
        AttenDanceSignInActivity a = screen.get();
        TestServer.waitFor(() -> row(a, 3) != null, 10000);
        return a;
    }

    /** The row-th clock point of the page shown (the visible fragment's list), or null. */
    private static View row(Activity a, int row) {
        ViewGroup content = a.findViewById(R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View page = content.getChildAt(i);
            if (page.getVisibility() == View.VISIBLE) {
                RecyclerView list = (RecyclerView) ((ViewGroup) page).getChildAt(0);
                return list.getChildCount() > row ? list.getChildAt(row) : null;
            }
        }
        return null;
    }

    @Test
    public void showsTheShiftAndOnSiteClockingWaitsForAPosition() throws Exception {
        AttenDanceSignInActivity a = open();
        assertEquals("白班", ((TextView) a.findViewById(R.id.tv_classname)).getText().toString());
        assertEquals("09:00", text(row(a, 0), R.id.tv_date_time));
        assertEquals("示例商贸总部   (09:12)", text(row(a, 0), R.id.tv_address));
        assertEquals(View.VISIBLE, row(a, 1).findViewById(R.id.ll_appeal).getVisibility());
        assertEquals("上班打卡", text(row(a, 2), R.id.btn_sign));

        row(a, 2).findViewById(R.id.btn_sign).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, Db.find("attendance_sign", "personid", "1002").size());
    }

    @Test
    public void fieldClockingRefusesWithoutAPosition() throws Exception {
        AttenDanceSignInActivity a = open();
        a.findViewById(R.id.rb_2).performClick();
        TestServer.waitFor(() -> row(a, 2) != null, 10000);
        row(a, 2).findViewById(R.id.btn_sign).performClick();
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("正在定位...", ((TextView) dialog.findViewById(R.id.tv_address)).getText().toString());

        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals("定位问题", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Db.find("attendance_sign", "personid", "1002").size());
    }

    @Test
    public void missedPointIsAppealedFromTheSignPage() throws Exception {
        AttenDanceSignInActivity a = open();
        row(a, 1).findViewById(R.id.tv_appeal).performClick();
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(notSignInDetailAppealActivity.class.getName(), intent.getComponent().getClassName());

        notSignInDetailAppealActivity appeal = Robolectric.buildActivity(notSignInDetailAppealActivity.class, intent).setup().get();
        appeal.findViewById(R.id.tv_shiqian).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_btn).performClick();
        shadowOf(getMainLooper()).idle();
        appeal.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(appeal::isFinishing, 10000);
        assertEquals("1", Db.str(Db.first("attendance_abnormal", "abnormalid", "702"), "state"));
        assertEquals("12:00", Db.str(Db.first("attendance_abnormal", "abnormalid", "702"), "appealsignintime"));
        assertEquals(1, Db.find("todo", "personid", "1001", "smallType", "10505", "state", "0").size());

        shadowOf(a).receiveResult(intent, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> row(a, 1) != null && row(a, 1).findViewById(R.id.iv_arrow).getVisibility() == View.INVISIBLE, 10000);
    }

    @Test
    public void resetTakesBackTheLastClockIn() throws Exception {
        AttenDanceSignInActivity a = open();
        a.findViewById(R.id.img_reset).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtn).performClick();
        TestServer.waitFor(() -> row(a, 0) != null && row(a, 0).findViewById(R.id.btn_sign).getVisibility() == View.VISIBLE, 10000);
        assertTrue(Db.find("attendance_sign", "personid", "1002").isEmpty());
        assertNull(Db.first("attendance_abnormal", "abnormalid", "701"));
    }
}
