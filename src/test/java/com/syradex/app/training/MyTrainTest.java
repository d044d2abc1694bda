/*
 * Exercises the 学习培训 screens under Robolectric for two users, against a TestServer started and
 * settled around every test, waiting with waitFor for lists and details that load asynchronously.
 * The first test walks from the 已参训 list to a training's details, then to its registered persons,
 * and back to a year search that should empty the list. The second test checks that 未参训 details
 * show the reason for missing a training, and that 待参训 splits a training into one row per project.
 */
package com.syradex.app.training;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.row;
import static com.syradex.app.TestServer.text;
import static com.syradex.app.training.RegistrationTest.WAIT;
import static com.syradex.app.training.RegistrationTest.back;
import static com.syradex.app.training.RegistrationTest.next;
import static com.syradex.app.training.RegistrationTest.open;
import static com.syradex.app.training.RegistrationTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.MyTrainDetailsActivity;
import com.syradex.app.activity.MyTrainListActivity;
import com.syradex.app.activity.SelectOneStringActivity;
import com.syradex.app.activity.TrainNewSearchActivity;
import com.syradex.app.activity.TrainRegisteredPersonActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 待参训, 已参训, 未参训: the caller's trainings by state, their search and details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MyTrainTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void settle() throws InterruptedException {
        // Runs after every test, even a failed one, so that the next test's start does not overlap
        // work from this one.
        TestServer.settle();
    }

    /** 已参训 shows the result; its details the registered persons; the search by year keeps the years asked for. */
    @Test
    public void attendedTrainingsDetailsAndSearch() throws Exception {
        MyTrainListActivity list = (MyTrainListActivity) open("linan", "学习培训", "已参训");
        View trainings = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rows(trainings).size() == 1, WAIT);
        // contains is used rather than equals, so the row may carry text beyond these fields.
        assertTrue(rows(trainings).get(0).contains("消防安全\n培训时间：2020-06-18 09:00:00\n培训地点：总部一楼大厅\n成绩：92分\n积分加减：+5"));

        row(trainings, "消防安全").findViewById(R.id.ll_item).performClick();
        MyTrainDetailsActivity details = next(list);
        // The title is filled in once the details have loaded; the checks on tv_num and tv_remark2
        // rely on that.
        TestServer.waitFor(() -> "年度安全培训".equals(text(details, R.id.tv_trainTitle)), WAIT);
        assertEquals("(限报0人,已报3人)", text(details, R.id.tv_num));
        assertEquals("备注：表现良好", text(details, R.id.tv_remark2));
        details.findViewById(R.id.ll_persons).performClick();
        TrainRegisteredPersonActivity persons = next(details);
        View registered = persons.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rows(registered).size() == 3, WAIT);
        // The header count has to match the three rows shown.
        assertEquals("已报（3）", text(persons, R.id.tv_personNum));

        // Gaining focus, not a click, is what opens the search screen from the list's search
        // field.
        list.findViewById(R.id.et_content).requestFocus();
        TrainNewSearchActivity search = next(list);
        search.findViewById(R.id.tv_year).performClick();
        Intent years = shadowOf(search).getNextStartedActivityForResult().intent;
        // The year choice goes through the shared SelectOneStringActivity, started for a result.
        assertEquals(SelectOneStringActivity.class.getName(), years.getComponent().getClassName());
        assertEquals(Arrays.asList("2015年", "2016年", "2017年", "2018年", "2019年", "2020年"), years.getStringArrayListExtra("strings"));
        // Picking 2019年 cannot match the only training, which took place in 2020.
        shadowOf(search).receiveResult(years, Activity.RESULT_OK, new Intent().putExtra("name", "2019年"));
        shadowOf(getMainLooper()).idle();
        search.findViewById(R.id.tv_queding).performClick();
        back(list, search);
        // The wait is on the empty view, because a row count of zero could also be true while the
        // list is still reloading.
        TestServer.waitFor(() -> list.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE, WAIT);
        assertEquals(0, rows(trainings).size());
    }

    /** 未参训 gives the reason the training was missed; 待参训 lists each project of a training registered as a whole. */
    @Test
    public void missedAndComingTrainings() throws Exception {
        MyTrainListActivity missed = (MyTrainListActivity) open("wuting", "学习培训", "未参训");
        View trainings = missed.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rows(trainings).size() == 1, WAIT);
        row(trainings, "消防安全").findViewById(R.id.ll_item).performClick();
        MyTrainDetailsActivity details = next(missed);
        // The reason appears in the details only after they have loaded, and its container has to
        // be visible.
        TestServer.waitFor(() -> "门店值班".equals(text(details, R.id.tv_reason)), WAIT);
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_reason).getVisibility());

        // A second screen is opened for the same user; the first stays in place.
        MyTrainListActivity coming = (MyTrainListActivity) open("wuting", "学习培训", "待参训");
        View projects = coming.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rows(projects).size() == 2, WAIT);
        assertEquals("待参训", text(coming, R.id.tv_title));
        // Rows come in this order, each starting with its project name.
        assertTrue(rows(projects).get(0).startsWith("办公系统使用"));
        assertTrue(rows(projects).get(1).startsWith("企业文化"));
    }
}
