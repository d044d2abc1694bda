/*
 * The same layout of title, header and grid, but around a GridMonthView2 for picking a date. Arrow
 * clicks only move the shown month and refresh the title, and nothing is reported on a month
 * change. The picked date changes only through setSelectDate or a tap, and the grid sends a tap to
 * the IDateClick given in setDateClick.
 */
package com.norreren.calendar.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norreren.calendar.component.GridMonthView2;
import com.norreren.calendar.component.MonthView2;

/**
 * A month calendar for picking a date: a title with the shown month and arrows to the month
 * before and after, the week day names, and the day grid (GridMonthView2).
 */
public class GridCalendarView2 extends LinearLayout {
    private GridMonthView2 monthView;
    private TextView tvMonth;

    /**
     * The only constructor takes a Context alone, so the view is built in code and not from a
     * layout.
     */
    public GridCalendarView2(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout title = new LinearLayout(context);
        title.setGravity(Gravity.CENTER);
        TextView left = titleText(context, "<");
        tvMonth = titleText(context, "");
        TextView right = titleText(context, ">");
        title.addView(left);
        title.addView(tvMonth);
        title.addView(right);
        addView(title);
        LinearLayout week = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            // Each cell is 0 wide with weight 1, so the seven header cells share the width
            // equally, as the grid's columns do.
            week.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        monthView = new GridMonthView2(context, null);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                monthView.onLeftClick();
                // The month moves first, so the title shows the new month.
                showTitle();
            }
        });
        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                monthView.onRightClick();
                showTitle();
            }
        });
        // Fills the title with today's month, which the grid shows and picks after construction.
        showTitle();
    }

    private TextView titleText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#333333"));
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private void showTitle() {
        // The grid's month is 0-based, hence + 1 for display.
        tvMonth.setText(monthView.getSelYear() + "年" + (monthView.getSelMonth() + 1) + "月");
    }

    /**
     * Marks the picked date (month 1-based) and shows its month.
     */
    public void setSelectDate(int year, int month, int day) {
        monthView.setSelectDate(year, month, day);
        // setSelectDate also moves the shown month to the picked one, so the title has to follow.
        showTitle();
    }

    public void setDateClick(MonthView2.IDateClick dateClick) {
        monthView.setDateClick(dateClick);
    }
}
