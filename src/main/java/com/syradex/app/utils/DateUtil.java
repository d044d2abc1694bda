/*
 * Converts between epoch milliseconds and date text for the screens. Each method builds a fresh
 * SimpleDateFormat or Calendar per call, so no formatter is shared between threads. All use the
 * device's time zone and, apart from getDate(), its default locale. GetToday and GetTomorrow share
 * startOfDay.
 */
package com.syradex.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date conversions between epoch milliseconds and the text patterns the screens show and send,
 * all in the device's time zone.
 */
public class DateUtil {

    /**
     * Pattern getStringToDate uses when it is given none: the day text the date pickers give,
     * e.g. "2024-03-05".
     */
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd";

    /**
     * Epoch milliseconds as text in the pattern, e.g. getDate(0L, "yyyy-MM-dd") in UTC gives
     * "1970-01-01".
     */
    public static String getDate(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /**
     * Today as a title, e.g. "2024年03月05日 星期二".
     */
    public static String getDate() {
        // Locale.CHINA makes EEEE a Chinese weekday name whatever the device's language.
        return new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA).format(new Date());
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getDate2() {
        return getCurrentStrDate("yyyy-MM-dd");
    }

    /**
     * The current time in the pattern.
     */
    public static String getCurrentStrDate(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /**
     * The system's current time in the pattern, e.g. "yyyy-MM" gives "2024-03".
     */
    public static String getSysTimeType(String pattern) {
        return getCurrentStrDate(pattern);
    }

    /**
     * The text parsed with the pattern (null means "yyyy-MM-dd") as epoch milliseconds, or 0 when
     * the text doesn't fit the pattern. Text after the pattern's end is ignored.
     */
    public static long getStringToDate(String dateString, String pattern) {
        try {
            // A null pattern falls back to the default; null text throws inside parse and is
            // caught. E.g. ("2024-03-05 10:00", null) gives that day's midnight, because the time
            // part is never read.
            return new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern).parse(dateString).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            // 0 is also 1970-01-01 00:00 UTC, so a caller can't tell a failure from that instant.
            return 0;
        }
    }

    /**
     * Today at 00:00 in epoch milliseconds.
     */
    public static long GetToday() {
        return startOfDay(0);
    }

    /**
     * Tomorrow at 00:00 in epoch milliseconds.
     */
    public static long GetTomorrow() {
        return startOfDay(1);
    }

    private static long startOfDay(int addDays) {
        Calendar c = Calendar.getInstance();
        // All four fields are cleared; otherwise the result would keep the current seconds or
        // milliseconds.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // Added after clearing, by calendar day, so at 23:30 on 5 March startOfDay(1) is 6 March
        // 00:00 even across a daylight-saving change.
        c.add(Calendar.DAY_OF_MONTH, addDays);
        return c.getTimeInMillis();
    }

    /**
     * Now plus the given number of days, in the pattern.
     */
    public static String getAfterDay(String pattern, int days) {
        Calendar c = Calendar.getInstance();
        // Keeps the current time of day, e.g. -1 at 10:15 on 1 March 2024 gives 29 February 2024
        // 10:15.
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(pattern).format(c.getTime());
    }

    /**
     * The current month as "yyyy-MM".
     */
    public static String getCurrentYearMonth() {
        return getCurrentStrDate("yyyy-MM");
    }

    /**
     * The month before the current one as "yyyy-MM".
     */
    public static String getCurrentYearMonthBefore() {
        Calendar c = Calendar.getInstance();
        // Adding a month clamps the day, so on 31 March 2024 this gives 29 February and "2024-02",
        // never skipping a month.
        c.add(Calendar.MONTH, -1);
        return new SimpleDateFormat("yyyy-MM").format(c.getTime());
    }

    /**
     * The current month as "yyyy年MM月".
     */
    public static String getCurrentYearMonthWithCharacters() {
        return getCurrentStrDate("yyyy年MM月");
    }

    /**
     * The current month as the number yyyyMM, e.g. 202403.
     */
    public static long getCurrentYearMonthLongValue() {
        return Long.parseLong(getCurrentStrDate("yyyyMM"));
    }

    /**
     * Today as the number yyyyMMdd, e.g. 20240305.
     */
    public static int getCurrentYearMonthDay() {
        // Eight digits stay below Integer.MAX_VALUE, 2147483647, so parseInt can't overflow.
        return Integer.parseInt(getCurrentStrDate("yyyyMMdd"));
    }

    /**
     * The "yyyy-MM" month moved by the given years, months and days, in the same pattern, e.g.
     * getLastMonth("2024-01", 0, -1, 0) gives "2023-12".
     */
    public static String getLastMonth(String yearMonth, int years, int months, int days) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Calendar c = Calendar.getInstance();
        // Parsing "yyyy-MM" lands on the 1st at 00:00, so days count from the 1st: ("2024-01", 0,
        // 0, 31) gives "2024-02". Unreadable text throws ParseException to the caller.
        c.setTime(format.parse(yearMonth));
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return format.format(c.getTime());
    }

    /**
     * True before noon.
     */
    public static boolean isAm() {
        // At exactly 12:00 AM_PM is PM, so noon already counts as afternoon.
        return Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM;
    }
}
