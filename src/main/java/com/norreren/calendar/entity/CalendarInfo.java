/*
 * Holds one day's mark. MonthView.iscalendarInfo finds it by year, 1-based month and day, and
 * answers with des.
 */
package com.norreren.calendar.entity;

/**
 * A mark on one day of the calendar; month is 1-based as the screens give it.
 */
public class CalendarInfo {
    public int year;
    public int month;
    public int day;
    public String des;

    public CalendarInfo(int year, int month, int day, String des) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.des = des;
    }
}
