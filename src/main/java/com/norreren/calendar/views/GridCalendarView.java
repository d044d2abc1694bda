/*
 * Builds a whole month calendar in code from one Context: a title row of three TextViews, a
 * Sunday-first header and a GridMonthView as wide as the layout. The arrow listeners move the
 * grid's month and then call monthChanged. monthChanged refreshes the title from the grid's fields
 * and sends the new selected date to the LoadDataListener. Date clicks and calendar marks go
 * straight to the grid.
 */
package com.norreren.calendar.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norreren.calendar.component.GridMonthView;
import com.norreren.calendar.component.MonthView;
import com.norreren.calendar.entity.CalendarInfo;

import java.util.List;
import java.util.Locale;

/**
 * A month calendar: a title with the shown month and arrows to the month before and after, the
 * week day names, and the day grid (GridMonthView). Moving to another month reports the selected
 * day of that month to the LoadDataListener.
 */
public class GridCalendarView extends LinearLayout {
    /**
     * Only this view moves the grid's month, which keeps tvMonth in step with it.
     */
    private GridMonthView monthView;
    private TextView tvMonth;
    private LoadDataListener listener;

    public GridCalendarView(Context context) {
        // The only constructor takes a Context alone, so the view is built in code; inflating from
        // a layout needs a constructor that also takes an AttributeSet.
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
            // equally, matching the grid's width / 7 columns.
            week.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        monthView = new GridMonthView(context, null);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                monthView.onLeftClick();
                // The month moves first, so the title and the listener read the new month.
                monthChanged();
            }
        });
        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                monthView.onRightClick();
                monthChanged();
            }
        });
        // Fills the title with today's month, which the grid shows after construction.
        showTitle();
    }

    private TextView titleText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        // The size is in sp.
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#333333"));
        // 12 dp, truncated to whole pixels.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private void showTitle() {
        // The grid's month is 0-based, hence + 1 for display.
        tvMonth.setText(monthView.getSelYear() + "年" + (monthView.getSelMonth() + 1) + "月");
    }

    private void monthChanged() {
        showTitle();
        if (listener != null) {
            // The selected day is already clamped to the new month; Locale.US keeps ASCII digits
            // and %02d pads the month and day to two digits.
            listener.onLoadListener(String.format(Locale.US, "%d-%02d-%02d",
                    monthView.getSelYear(), monthView.getSelMonth() + 1, monthView.getSelDay()));
        }
    }

    public void setListener(LoadDataListener listener) {
        this.listener = listener;
    }

    public void setDateClick(MonthView.IDateClick dateClick) {
        monthView.setDateClick(dateClick);
    }

    public void setCalendarInfos(List<CalendarInfo> calendarInfos) {
        monthView.setCalendarInfos(calendarInfos);
    }

    /**
     * Another month is shown; date is its selected day as "yyyy-MM-dd".
     */
    public interface LoadDataListener {
        void onLoadListener(String date);
    }
}
