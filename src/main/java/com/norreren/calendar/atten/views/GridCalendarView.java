/*
 * Stacks a row of week day names over an attendance MonthView and hands the outer screen's
 * listeners and data on to it. onClick moves the grid's month first and then reports the grid's
 * new selected date as text, so the listener always sees the moved month.
 */
package com.norreren.calendar.atten.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norreren.calendar.atten.component.MonthView;
import com.norreren.calendar.atten.entity.CalendarInfo;
import com.syradex.app.R;

import java.util.List;
import java.util.Locale;

/**
 * The attendance month calendar: week day names over the day grid (MonthView). The screen holding
 * it shows the month and its arrows and hands their clicks to onClick: the arrow with id left
 * shows the month before, any other the month after. Moving to another month reports the selected
 * day of that month to the LoadDataListener.
 */
public class GridCalendarView extends LinearLayout implements View.OnClickListener {
    private MonthView monthView;
    private LoadDataListener listener;

    public GridCalendarView(Context context) {
        this(context, null);
    }

    public GridCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout week = new LinearLayout(context);
        // Each header cell is 0 wide with weight 1, so the seven cells share the width equally and
        // line up with MonthView's width / 7 columns.
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            week.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        // Built in code without attributes, so only MonthView's defaults apply.
        monthView = new MonthView(context, null);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left) {
            monthView.onLeftClick();
        } else {
            monthView.onRightClick();
        }
        if (listener != null) {
            // Reads the grid after the move, so the day is already clamped to the new month;
            // Locale.US keeps ASCII digits and %02d pads, so 0-based month 2 is sent as "03".
            listener.onLoadListener(String.format(Locale.US, "%d-%02d-%02d",
                    monthView.getSelYear(), monthView.getSelMonth() + 1, monthView.getSelDay()));
        }
    }

    public void setListener(LoadDataListener listener) {
        this.listener = listener;
    }

    /**
     * Overloaded with the other setListener by parameter type; a bare null argument needs a cast
     * to choose one.
     */
    public void setListener(MonthView.MonthChangeRowListener listener) {
        monthView.setListener(listener);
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
