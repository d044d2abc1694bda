/*
 * Holds one day's attendance mark, set once through the constructor. MonthView matches it to a
 * drawn day by year, 1-based month and day, and colours the day's dot by state.
 */
package com.norreren.calendar.atten.entity;

/**
 * The attendance state of one day; month is 1-based as the screens give it.
 */
public class CalendarInfo {
    public int year;
    public int month;
    public int day;
    public String des;
    /**
     * 1 signed in, 2 abnormal, 3 absent, 4 not scheduled, 5 not signed in, 6 rest day.
     */
    public int state;

    public CalendarInfo(int year, int month, int day, String des, int state) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.des = des;
        this.state = state;
    }
}
