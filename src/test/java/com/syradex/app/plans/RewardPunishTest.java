/*
 * Gives a punishment through the reward and punishment form: a person is picked through
 * SelectPersonActivity, the kind, title, score, date and reason are entered, and the stored row is
 * checked. The picker's reply is faked with receiveResult, so no picker screen is built. The date
 * is confirmed with the shared confirmDate at the day the wheel opens on, which the eventDate
 * assertion shows is today.
 */
package com.syradex.app.plans;

import static com.syradex.app.plans.MyPlanTest.WAIT;
import static com.syradex.app.plans.MyPlanTest.confirmDate;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.FaRPActivity;
import com.syradex.app.activity.SelectPersonActivity;
import com.syradex.app.utils.DateUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 奖惩发起 (menu entry): a manager punishes a person on his own account. */
@RunWith(RobolectricTestRunner.class)
public class RewardPunishTest {

    /**
     * Settles after the test, so a reply that arrives late cannot reach the next test.
     */
    @After
    public void idle() throws InterruptedException {
        TestServer.settle();
    }

    @Test
    public void punishmentGivenToAPickedPersonIsKept() throws Exception {
        // The server is started inside the test, because this class has no @Before.
        TestServer.start();
        TestServer.login("zhouming");
        FaRPActivity give = Robolectric.buildActivity(FaRPActivity.class).setup().get();
        give.findViewById(R.id.rl_charge_person).performClick();
        // The person field starts its picker for a result. The assertion checks that the picker is
        // SelectPersonActivity.
        Intent pick = shadowOf(give).getNextStartedActivityForResult().intent;
        assertEquals(SelectPersonActivity.class.getName(), pick.getComponent().getClassName());
        // The reply uses result code 22 with the personid and personName extras, as the form
        // accepts them.
        shadowOf(give).receiveResult(pick, 22, new Intent().putExtra("personid", "1004").putExtra("personName", "吴婷"));
        ((RadioButton) give.findViewById(R.id.rb_punish)).setChecked(true);
        ((EditText) give.findViewById(R.id.et_rp_title)).setText("收银差错");
        ((EditText) give.findViewById(R.id.et_performance_value)).setText("2");
        confirmDate(give, R.id.rl_event_date);
        ((EditText) give.findViewById(R.id.et_reason)).setText("当日收银短款");
        give.findViewById(R.id.btn_submit).performClick();
        TestServer.waitFor(give::isFinishing, WAIT);

        JsonObject rp = Db.first("reward_punish", "title", "收银差错");
        // The punished person comes from the picker, while personFromId is the logged-in person
        // 1001. prizeOrPunish "2" is what the punish button stores.
        assertEquals("1004", Db.str(rp, "personId"));
        assertEquals("1001", Db.str(rp, "personFromId"));
        assertEquals("2", Db.str(rp, "prizeOrPunish"));
        // eventDate is stored as DateUtil.getStringToDate of today's yyyy-MM-dd date, turned into
        // text.
        assertEquals(DateUtil.getStringToDate(DateUtil.getCurrentStrDate("yyyy-MM-dd"), null) + "", Db.str(rp, "eventDate"));
        // The form finishes with result code 88 after a successful submit.
        assertEquals(88, shadowOf(give).getResultCode());
    }
}
