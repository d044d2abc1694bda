/*
 * Exercises the points-adjust screens and 我的积分 under Robolectric against the test server, reusing
 * DisclaimerTest's menu, next, back, pick and quiet helpers. fill completes either adjust form in
 * a fixed order: the score first, because the reasons offered depend on it, then the reason, the
 * date from the wheel popup's OK button, the detail text, and submit. Results are checked in list
 * rows, in 我的积分's total and records, in toasts and in integral_record rows. The batch test sets
 * the picked people by writing the selectPersonLists cache entry before delivering the picker's
 * result, and the form shows those people once the result arrives.
 */
package com.syradex.app.disclaimer_rewards;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.row;
import static com.syradex.app.TestServer.text;
import static com.syradex.app.TestServer.texts;
import static com.syradex.app.disclaimer_rewards.DisclaimerTest.WAIT;
import static com.syradex.app.disclaimer_rewards.DisclaimerTest.back;
import static com.syradex.app.disclaimer_rewards.DisclaimerTest.menu;
import static com.syradex.app.disclaimer_rewards.DisclaimerTest.next;
import static com.syradex.app.disclaimer_rewards.DisclaimerTest.pick;
import static com.syradex.app.disclaimer_rewards.DisclaimerTest.quiet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.IntegralChangeNew2Activity;
import com.syradex.app.activity.IntegralChangeNewActivity;
import com.syradex.app.activity.MineIntegralActivity;
import com.syradex.app.activity.SelectPersonNewActivity;
import com.syradex.app.utils.ACache.ACache;
import com.syradex.app.views.WheelTimePopup;

import java.util.Arrays;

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
 * 积分管理: 积分加减 (one person's points, a batch for several) and 我的积分. Seed: 林安 303 points
 * (5 and -2 of them this year), 吴婷 2 this year; the reasons +2, +5, -2, -5.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralTest {

    @Before
    public void setUp() throws Exception {
        // No login here; each test logs in through menu or TestServer.login.
        TestServer.start();
    }

    @After
    public void idle() throws InterruptedException {
        TestServer.settle();
    }

    /** Picks the score, then the reason (offered for that score), today and the detail, and submits. */
    private static void fill(Activity form, String score, String reason) throws Exception {
        // Each pick waits until the row's click has started SelectOneStringActivity, then answers
        // it and idles the looper.
        form.findViewById(R.id.rl_fenzhi).performClick();
        pick(form, score);
        form.findViewById(R.id.rl_jifenshiyou).performClick();
        pick(form, reason);
        assertEquals(reason, text(form, R.id.tv_jifenshiyou));
        // The date row opens a WheelTimePopup dialog; idling first lets it show so getLatestDialog
        // returns it, and its OK button keeps the popup's current date.
        form.findViewById(R.id.rl_shijianriqi).performClick();
        shadowOf(getMainLooper()).idle();
        ((WheelTimePopup) ShadowDialog.getLatestDialog()).m_tvOkBtn.performClick();
        ((EditText) form.findViewById(R.id.et_content)).setText("协助盘点仓库");
        // No wait follows the submit; callers wait for the form to finish.
        form.findViewById(R.id.btn_submit).performClick();
    }

    /** 周明 gives 吴婷 5 points from her row; the list and her 我的积分 show them. */
    @Test
    public void pointsGivenToOneShowInTheListAndHerPoints() throws Exception {
        Activity list = menu("zhouming", "积分管理", "积分加减");
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(rows).contains("吴婷"), WAIT);
        // 林安's row shows her 303 points before any change.
        assertTrue(texts(row(rows, "林安")).contains("303积分"));
        quiet();
        row(rows, "吴婷").findViewById(R.id.img_add).performClick();
        IntegralChangeNew2Activity give = next(list, IntegralChangeNew2Activity.class);
        assertEquals("吴婷", text(give, R.id.tv_name));
        // An empty submit is refused with a toast, and the form stays open.
        give.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择分值", ShadowToast.getTextOfLatestToast());
        fill(give, "+5", "主动帮助同事");
        TestServer.waitFor(give::isFinishing, WAIT);
        back(list, give);
        // 吴婷 had 2 points this year; +5 makes 7 in her row.
        TestServer.waitFor(() -> texts(row(rows, "吴婷")).contains("7积分"), WAIT);

        Activity mine = menu("wuting", "积分管理", "我的积分");
        // 我的积分 shows the same 7, and its records hold the new +5 from 周明 beside the earlier +2
        // from 陈刚.
        TestServer.waitFor(() -> "7".equals(text(mine, R.id.tv_jifen)), WAIT);
        View records = mine.findViewById(R.id.x_recyclerview);
        assertTrue(texts(row(records, "周明")).contains("+5"));
        assertTrue(texts(row(records, "陈刚")).contains("+2"));
    }

    /** 我的积分 closes its loading dialog when the request fails (no server). */
    @Test
    public void minePointsFailureClosesTheDialog() throws Exception {
        TestServer.login("wuting");
        // offline takes the server away so the 我的积分 request fails; settle lets that failure run
        // before progDialog is checked for null.
        TestServer.offline();
        Activity mine = Robolectric.buildActivity(MineIntegralActivity.class).setup().get();
        TestServer.settle();
        assertNull(ReflectionHelpers.getField(mine, "progDialog"));
    }

    /** The batch form needs its people first; picked ones all get the points. */
    @Test
    public void batchPointsGoToEveryPickedPerson() throws Exception {
        Activity list = menu("zhouming", "积分管理", "积分加减");
        list.findViewById(R.id.img_change).performClick();
        IntegralChangeNewActivity batch = next(list, IntegralChangeNewActivity.class);
        // With no one picked, the batch form refuses with this toast.
        batch.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择被加分人", ShadowToast.getTextOfLatestToast());
        ViewGroup grid = batch.findViewById(R.id.myGridView);
        // The first grid item's image opens SelectPersonNewActivity for a result.
        grid.getChildAt(0).findViewById(R.id.roundedImageView).performClick();
        Intent picker = shadowOf(batch).getNextStartedActivityForResult().intent;
        assertEquals(SelectPersonNewActivity.class.getName(), picker.getComponent().getClassName());
        // Entries are name,personid pairs: 林安 1002 and 吴婷 1004.
        ACache.get(batch).putList("selectPersonLists", Arrays.asList("林安,1002", "吴婷,1004"));
        // An empty result intent is enough, because the picks are already in the cache.
        shadowOf(batch).receiveResult(picker, Activity.RESULT_OK, new Intent());
        shadowOf(getMainLooper()).idle();
        assertTrue(texts(grid).contains("林安") && texts(grid).contains("吴婷"));
        fill(batch, "-2", "迟到");
        TestServer.waitFor(batch::isFinishing, WAIT);
        assertEquals("积分加减成功", ShadowToast.getTextOfLatestToast());
        // One record per picked person: two with -2, 迟到 and the detail text.
        assertEquals(2, Db.find("integral_record", "fraction", "-2", "reason", "迟到", "detail", "协助盘点仓库").size());
        // The second record found with this detail must belong to 吴婷, personid 1004.
        assertEquals("1004", Db.str(Db.find("integral_record", "detail", "协助盘点仓库").get(1), "personid"));
    }
}
