/*
 * Checks the preference and date helpers against fixed values, with the default time zone pinned
 * so that millisecond values do not depend on the machine. One test saves, reads back and clears
 * the login data the way the screens do; the other converts days between text and milliseconds and
 * steps months.
 */
package com.syradex.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.syradex.app.model.UserJob;
import com.syradex.app.model.UserModel;

import java.util.ArrayList;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * U's preferences and MD5 and DateUtil's conversions, used the way the login, splash and list
 * screens use them.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * The machine's default zone, saved in setUp and restored in tearDown so later tests in the
     * same JVM are unaffected.
     */
    private TimeZone zone;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        // Asia/Shanghai is UTC+8 with no daylight saving, so every day here is exactly 24 hours
        // long.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /**
     * UserLoginActivity saves uid, the hashed token and the user; SplashActivity and MainActivity
     * read them back; UserManager.Logout clears uid and token, which sends the next start to login.
     */
    @Test
    public void loginIsSavedAndClearedAsTheScreensDo() {
        // The expected digest shows that MD5 returns 32 lowercase hex characters for a known
        // input.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", U.MD5("123456"));

        UserModel user = new UserModel();
        user.personid = "1002";
        user.personname = "林安";
        user.token = "5f1c";
        UserJob job = new UserJob();
        job.menukey = "d7a26507ed9946419ac775af5c55dc69";
        user.cData = new ArrayList<>();
        user.cData.add(job);

        // What is stored is the hash of the server token plus a suffix, not the token itself.
        // user.token is replaced before the user is saved, so both stored copies match.
        String token = U.MD5(user.token + "_troms");
        U.savePreferences("uid", user.personid);
        U.savePreferences("token", token);
        user.token = token;
        // The whole UserModel, including its UserJob list, goes under one key and comes back as an
        // object below.
        U.savePreferences("userData", user);

        assertEquals("1002", U.getPreferences("uid", null));
        assertEquals(U.MD5("5f1c_troms"), U.getPreferences("token", null));
        UserModel saved = (UserModel) U.getPreferences("userData");
        assertEquals("林安", saved.personname);
        assertEquals(token, saved.token);
        assertEquals("d7a26507ed9946419ac775af5c55dc69", saved.cData.get(0).menukey);

        // uid and token are cleared by saving null, while userData is removed outright; both leave
        // getPreferences returning null.
        U.savePreferences("uid", null);
        U.savePreferences("token", null);
        U.removePreferences("userData");
        assertNull(U.getPreferences("uid", null));
        assertNull(U.getPreferences("token", null));
        assertNull(U.getPreferences("userData"));
    }

    /**
     * A picked day goes to the server as milliseconds and comes back shown in the list patterns;
     * the evaluation screens step months back and forth.
     */
    @Test
    public void datesConvertAsTheScreensPassThem() throws Exception {
        // A null pattern parses as yyyy-MM-dd, as the round trip on the next lines shows. The
        // value is that day's midnight in UTC+8.
        long day = DateUtil.getStringToDate("2024-03-05", null);
        assertEquals(1709568000000L, day);
        assertEquals("2024-03-05", DateUtil.getDate(day, "yyyy-MM-dd"));
        // Long.valueOf(day + "") mirrors screens that keep the time as text before formatting it.
        assertEquals("2024年03月05日", DateUtil.getDate(Long.valueOf(day + ""), "yyyy年MM月dd日"));

        long start = DateUtil.getStringToDate("2024-03-05 08:00", "yyyy-MM-dd HH:mm");
        // 08:00 on the same day is 8 × 3600 × 1000 = 28,800,000 ms past its midnight.
        assertEquals(day + 8 * 3600 * 1000L, start);
        assertEquals("03月05日 08:00", DateUtil.getDate(start, "MM月dd日 HH:mm"));
        // An empty string yields 0 rather than throwing.
        assertEquals(0, DateUtil.getStringToDate("", null));

        // The third argument steps by months: −1 from the first month of a year wraps into the
        // previous year's twelfth month, and +1 wraps forward.
        assertEquals("2023-12", DateUtil.getLastMonth("2024-01", 0, -1, 0));
        assertEquals("2024-01", DateUtil.getLastMonth("2023-12", 0, 1, 0));
        // Exactly one day apart only because the zone has no daylight saving; a clock change would
        // make it 23 or 25 hours.
        assertEquals(24 * 3600 * 1000L, DateUtil.GetTomorrow() - DateUtil.GetToday());
        assertEquals(DateUtil.getCurrentStrDate("yyyy-MM-dd"), DateUtil.getDate(DateUtil.GetToday(), "yyyy-MM-dd"));
    }
}
