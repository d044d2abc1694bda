/*
 * Adds an irregular shift as the seeded employee and checks that it is listed. The list starts
 * empty and the add form opens for result. The form's date and shift are picked through a dialog
 * and a picker screen. The new row is then checked both in the server's attendance_improper table
 * and in the reloaded list. Results between screens are handed back by hand with receiveResult,
 * since Robolectric does not deliver them.
 */
package com.syradex.app.attendance;

import static com.syradex.app.TestServer.has;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiServer;
import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.SelectOneStringActivity;
import com.syradex.app.activity.examin.deprecated.AddImproperClassActivity;
import com.syradex.app.activity.examin.deprecated.ImproperClassActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Irregular shifts (ImproperClassActivity, menu 非常规班) as linan: one is added and listed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ImproperClassTest {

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

    @Test
    public void irregularShiftIsAddedAndListed() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GongNengActivity.openActivity("非常规班", host);
        ImproperClassActivity a = Robolectric.buildActivity(ImproperClassActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The empty view shows that this account has no irregular shift yet.
        TestServer.waitFor(() -> a.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE, 10000);

        a.findViewById(R.id.img_buqian).performClick();
        // The for-result intent is kept so the form's result can be handed back to the list later.
        Intent add = shadowOf(a).getNextStartedActivityForResult().intent;
        AddImproperClassActivity form = Robolectric.buildActivity(AddImproperClassActivity.class, add).setup().get();
        form.findViewById(R.id.tv_banciriqi).performClick();
        // Accepts the dialog's preselected date; the table check below expects the server's today.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok_btn).performClick();
        shadowOf(getMainLooper()).idle();
        form.findViewById(R.id.tv_yingshangbanci).performClick();
        // The picker may start only after a server reply, so the test polls until the next started
        // screen is SelectOneStringActivity.
        TestServer.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null && shadowOf(form).peekNextStartedActivity()
                .getComponent().getClassName().equals(SelectOneStringActivity.class.getName()), 10000);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals("夜间盘点班", pick.getStringArrayListExtra("strings").get(0));
        // Answers the picker with the chosen shift in the name extra.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("name", "夜间盘点班"));
        ((TextView) form.findViewById(R.id.et_content)).setText("门店盘点");
        // Runs what the picked shift and the typed text posted before submitting.
        shadowOf(getMainLooper()).idle();
        form.findViewById(R.id.tv_tijiao).performClick();
        TestServer.waitFor(form::isFinishing, 10000);
        // The new row belongs to person 1002, with workid 1 and today's date.
        assertNotNull(Db.first("attendance_improper", "personid", "1002", "workid", "1", "date", ApiServer.today()));

        shadowOf(a).receiveResult(add, Activity.RESULT_OK, null);
        RecyclerView list = a.findViewById(R.id.x_recyclerview);
        // Waits until the reloaded list has more than one child and one of them shows the new
        // shift.
        TestServer.waitFor(() -> list.getChildCount() > 1 && has(list, "夜间盘点班"), 10000);
    }
}
