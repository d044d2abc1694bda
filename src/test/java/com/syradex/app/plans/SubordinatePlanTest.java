/*
 * Opens the manager's subordinate plan list in its variants by the assessStatus extra, always as
 * the account logged in by setUp. open waits until a known plan shows, then each test checks which
 * plans the variant lists and what a row opens. The tests check the month list with its details, a
 * refused evaluation of a running plan, and the read-only penalty query.
 */
package com.syradex.app.plans;

import static com.syradex.app.TestServer.next;
import static com.syradex.app.plans.MyPlanTest.WAIT;
import static com.syradex.app.plans.MyPlanTest.row;
import static com.syradex.app.plans.MyPlanTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.PlanJiangchengPingdingActivity;
import com.syradex.app.activity.PlandetailsXiashuActivity;
import com.syradex.app.activity.SubordinatePlanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 下属计划, 计划评价 and 计划惩罚查询 (menu entries; home grid type 5): a manager's view of his reports' plans. */
@RunWith(RobolectricTestRunner.class)
public class SubordinatePlanTest {
    /**
     * Set by open and used by the tests to read the title and the screens the list starts.
     */
    private SubordinatePlanActivity plans;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Every test runs as the same manager, so each variant lists that manager's reports.
        TestServer.login("zhouming");
    }

    @After
    public void idle() throws InterruptedException {
        TestServer.settle();
    }

    /** Opens the list as the menu entry with this assessStatus does, waiting for the row shown. */
    private RecyclerView open(String assessStatus, String shown) throws Exception {
        // The extra picks the variant. The tests show "0" for the month's plans, "1" for
        // evaluation and "2" for the penalty query.
        plans = Robolectric.buildActivity(SubordinatePlanActivity.class,
                new Intent().putExtra("assessStatus", assessStatus)).setup().get();
        RecyclerView list = plans.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(list).contains(shown), WAIT);
        return list;
    }

    @Test
    public void reportsPlansOfTheMonthOpenTheirDetails() throws Exception {
        RecyclerView list = open("0", "整理行政档案");
        assertEquals("下属计划", ((TextView) plans.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(texts(list).contains("林安·行政专员"));
        // The month list leaves out the evaluation variant's plan, so only the current month's
        // plans appear.
        assertFalse(texts(list).contains("五月办公用品盘点"));
        row(list, "整理行政档案").performClick();
        PlandetailsXiashuActivity details = next(plans, PlandetailsXiashuActivity.class);
        TestServer.waitFor(() -> details.planDetails != null, WAIT);
        assertEquals("责任人：林安", ((TextView) details.findViewById(R.id.tv_person_name)).getText().toString());
        assertEquals("档案分类归档", ((TextView) details.findViewById(R.id.tv_mudi)).getText().toString());
    }

    @Test
    public void planNotYetDueCannotBeEvaluated() throws Exception {
        RecyclerView list = open("1", "五月办公用品盘点");
        // In the evaluation variant the rate icon shows on a running plan too.
        View running = row(list, "整理行政档案").findViewById(R.id.img_jiangchengpingjia);
        assertEquals(View.VISIBLE, running.getVisibility());
        // Tapping the icon on a plan not yet due only shows the toast and starts no screen.
        running.performClick();
        assertEquals("计划未到评价阶段，不能评价", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(plans).getNextStartedActivity());
    }

    @Test
    public void penaltyQueryShowsThePunishedPlanReadOnly() throws Exception {
        RecyclerView list = open("2", "东城店营业额提升");
        // The penalty variant shows the score as "3.0" and omits plans that were not punished.
        assertTrue(texts(list).contains("惩罚绩效 3.0"));
        assertFalse(texts(list).contains("整理行政档案"));
        row(list, "东城店营业额提升").performClick();
        PlanJiangchengPingdingActivity result = next(plans, PlanJiangchengPingdingActivity.class);
        TestServer.waitFor(() -> texts(result.getWindow().getDecorView()).contains("惩罚3分"), WAIT);
        // Opened from the query, the rating screen hides its bottom bar and starts no review form,
        // so it is read-only.
        assertEquals(View.GONE, result.findViewById(R.id.ll_bottom).getVisibility());
        assertNull(shadowOf(result).getNextStartedActivity());
    }
}
