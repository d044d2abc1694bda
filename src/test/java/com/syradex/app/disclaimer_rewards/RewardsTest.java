/*
 * Checks the reward/punishment query list and the personal list against seeded reward_punish data.
 * The query test loads the manager's list, filters it to punishments through the search screen,
 * returns, and then opens one record's details. The personal tests confirm that a user sees only
 * their own records, and that a record with an empty eventDate still lists. Each screen fills
 * asynchronously, so every check follows a waitFor on text that appears only once loading is done.
 */
package com.syradex.app.disclaimer_rewards;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.MyselfRPActivity;
import com.syradex.app.activity.RewardsAllDetailsActivity;
import com.syradex.app.activity.RewardsMyDetailsActivity;
import com.syradex.app.activity.RewardsSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 自主奖惩: 奖惩查询 (the records of the caller and his staff) with its filter and details, 我的奖惩
 * with its details. Seed: 林安 rewarded 2 by 周明, 陈刚 rewarded 5 by 周明, 吴婷 punished 3 by 陈刚.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void idle() throws InterruptedException {
        TestServer.settle();
    }

    @Test
    public void rewardQueryFilteredToPunishmentsAndOpened() throws Exception {
        Activity list = menu("zhouming", "自主奖惩", "奖惩查询");
        View rows = list.findViewById(R.id.x_recyclerview);
        // Waiting on the punishment row, then checking the reward rows, shows that records of
        // several people are loaded before the filter is applied.
        TestServer.waitFor(() -> texts(rows).contains("端架陈列未按标准执行"), WAIT);
        assertTrue(texts(row(rows, "东城店五月业绩超额完成")).contains("奖励5分"));
        assertTrue(texts(rows).contains("会务安排细致周到"));
        quiet();
        list.findViewById(R.id.rl_input_search).performClick();
        RewardsSearchActivity search = next(list, RewardsSearchActivity.class);
        // The type picker sets the filter, and confirming hands it back to the list.
        search.findViewById(R.id.tv_type).performClick();
        pick(search, "惩罚");
        search.findViewById(R.id.tv_queding).performClick();
        back(list, search);
        // The list must both keep the punishment and drop the reward; waiting on the first alone
        // could pass on a list that was never re-filtered.
        TestServer.waitFor(() -> texts(rows).contains("端架陈列未按标准执行") && !texts(rows).contains("东城店五月业绩超额完成"), WAIT);
        assertTrue(texts(row(rows, "端架陈列未按标准执行")).contains("惩罚3分"));
        // The clickable target is the row's ll_item, not the row view itself.
        row(rows, "端架陈列未按标准执行").findViewById(R.id.ll_item).performClick();
        RewardsAllDetailsActivity details = next(list, RewardsAllDetailsActivity.class);
        TestServer.waitFor(() -> "惩罚3分".equals(text(details, R.id.tv_shijijiangcheng)), WAIT);
        assertEquals("吴婷", text(details, R.id.tv_name2));
        assertEquals("操作人：陈刚", text(details, R.id.tv_name));
        assertEquals("陈列不合格", text(details, R.id.tv_title2));
        // The details show the punished person, the operator, the title and the person's
        // department path.
        assertEquals("示例商贸有限公司/运营部", text(details, R.id.tv_department));
    }

    @Test
    public void myRewardsListOnlyMineAndOpenOne() throws Exception {
        Activity list = menu("wuting", "自主奖惩", "我的奖惩");
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(rows).contains("陈列不合格"), WAIT);
        // The personal list shows a punishment as a signed amount, -3, unlike the query list's
        // wording.
        assertTrue(texts(row(rows, "陈列不合格")).contains("-3"));
        // Another person's reward must not appear in this user's list.
        assertFalse(texts(rows).contains("门店业绩达标"));
        row(rows, "陈列不合格").findViewById(R.id.ll_item).performClick();
        RewardsMyDetailsActivity details = next(list, RewardsMyDetailsActivity.class);
        TestServer.waitFor(() -> "惩罚3分".equals(text(details, R.id.tv_shijijiangcheng)), WAIT);
        assertEquals("操作人：陈刚", text(details, R.id.tv_name));
        assertEquals("端架陈列未按标准执行", text(details, R.id.tv_content));
    }

    /** 我的奖惩 (MyselfRPActivity): a reward judged but without an event date still lists, with its judging time. */
    @Test
    public void myRewardWithoutEventDateListed() throws Exception {
        // Blanks eventDate on record 17302 before login, so the list loads the altered row.
        Db.set(Db.first("reward_punish", "prizeOrPunishId", "17302"), "eventDate", "");
        TestServer.login("chengang");
        // MyselfRPActivity is built directly instead of through the menu.
        MyselfRPActivity list = Robolectric.buildActivity(MyselfRPActivity.class).setup().get();
        View rows = list.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(rows).contains("东城店五月业绩超额完成"), WAIT);
        // With no event date, the row leaves out the event-date label instead of showing it empty.
        assertFalse(texts(row(rows, "东城店五月业绩超额完成")).contains("事件日期"));
    }
}
