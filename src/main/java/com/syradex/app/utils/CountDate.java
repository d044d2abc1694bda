/*
 * Expands a date range into the list of day texts that feeds a date wheel.
 */
package com.syradex.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Day lists for the date wheels.
 */
public class CountDate {

    /**
     * Every day from start to end, both included, as "yyyy-MM-dd"; empty when either can't be
     * read or end is before start. E.g. ("2021-01-30", "2021-02-01") gives 2021-01-30,
     * 2021-01-31, 2021-02-01.
     */
    public static List<String> getEveryday(String startDate, String endDate) {
        List<String> days = new ArrayList<>();
        // Lenient by default, so "2021-02-30" reads as 2021-03-02 rather than failing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(format.parse(startDate));
            long end = format.parse(endDate).getTime();
            // Both ends parse to midnight in the device's time zone, so end itself is included.
            while (c.getTimeInMillis() <= end) {
                days.add(format.format(c.getTime()));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }
}
