/*
 * Gives fixed colours and a text size through public methods that a subclass can override one by
 * one. Each call parses its colour again.
 */
package com.norreren.calendar.theme;

import android.content.res.Resources;
import android.graphics.Color;

/**
 * Colours and the description text size the grid month views draw with.
 */
public class DefaultDayTheme {

    /**
     * Circle behind the selected day.
     */
    public int colorSelectBG() {
        return Color.parseColor("#3F8EF7");
    }

    /**
     * Number of the selected day, drawn on its circle.
     */
    public int colorSelectDay() {
        return Color.WHITE;
    }

    /**
     * Circle behind today when it is not the selected day.
     */
    public int colorTodayBG() {
        return Color.parseColor("#DCE9FD");
    }

    public int colorToday() {
        return Color.parseColor("#3F8EF7");
    }

    public int colorWeekday() {
        return Color.parseColor("#333333");
    }

    /**
     * Dot marking a day that has calendar info.
     */
    public int colorDecor() {
        return Color.parseColor("#F5A623");
    }

    public int colorDesc() {
        return Color.parseColor("#999999");
    }

    /**
     * Description text size in pixels: 10 sp.
     */
    public int sizeDesc() {
        // Uses the system display metrics and not a view's, and + 0.5f rounds to the nearest
        // pixel: 30.5 becomes 31.
        return (int) (10 * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
