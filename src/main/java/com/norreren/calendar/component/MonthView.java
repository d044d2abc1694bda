/*
 * Keeps the state and navigation of a month grid and leaves the drawing to subclasses. The
 * constructor copies today into both the current and the selected fields and then calls
 * createTheme. onMeasure sizes the grid from the row count. onDraw calls drawLines once and then,
 * for each day, the cell hooks with that day's column and row. clickAt maps a short tap back to a
 * day, updates selDay and calls IDateClick. Subclasses ask iscalendarInfo whether a day has a
 * mark.
 */
package com.norreren.calendar.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.norreren.calendar.entity.CalendarInfo;
import com.norreren.calendar.theme.DefaultDayTheme;

import java.util.Calendar;
import java.util.List;

/**
 * One month as a grid of seven columns, Sunday first. Subclasses draw each day cell; this class
 * measures the grid, keeps today, the shown month and the selected day, turns a tap on a day into
 * IDateClick.onClickOnDate and moves between months.
 */
public abstract class MonthView extends View {
    /**
     * Shared by all hooks; whatever colour or style one hook leaves set is still set in the next,
     * so each hook must set its own.
     */
    protected Paint paint;
    /**
     * This class never sets it; it stays null until createTheme assigns it.
     */
    protected DefaultDayTheme theme;
    protected int columnSize;
    protected int rowSize;
    /**
     * Today; currMonth is 0-based like Calendar.MONTH.
     */
    protected int currYear, currMonth, currDay;
    /**
     * The shown month (selMonth 0-based) and the selected day in it. Moving to another month keeps
     * the day number, cut down to that month's last day.
     */
    protected int selYear, selMonth, selDay;
    protected List<CalendarInfo> calendarInfos;
    private IDateClick dateClick;
    private float downX, downY;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Calendar calendar = Calendar.getInstance();
        currYear = calendar.get(Calendar.YEAR);
        currMonth = calendar.get(Calendar.MONTH);
        currDay = calendar.get(Calendar.DAY_OF_MONTH);
        selYear = currYear;
        selMonth = currMonth;
        selDay = currDay;
        rowSize = (int) (50 * context.getResources().getDisplayMetrics().density + 0.5f);
        // Runs inside this constructor, before any subclass field initialisers and constructor
        // body, so createTheme must not depend on them.
        createTheme();
    }

    protected abstract void createTheme();

    /**
     * Unlike the other cell hooks it gets only the day; the shown month is still available in
     * selYear and selMonth.
     */
    protected abstract void drawBG(Canvas canvas, int col, int row, int day);

    protected abstract void drawRest(Canvas canvas, int col, int row, int currYear, int currMonth, int day);

    /**
     * Draws the grid lines; the second argument is the number of rows.
     */
    protected abstract void drawLines(Canvas canvas, int rowsCount);

    protected abstract void drawText(Canvas canvas, int col, int row, int currYear, int currMonth, int day);

    protected abstract void drawDecor(Canvas canvas, int col, int row, int currYear, int currMonth, int day);

    /**
     * Description of the calendar info on that day (month 0-based), "" when there is none. Info
     * given without a description gives a single space, so it still counts as a mark.
     */
    protected String iscalendarInfo(int year, int month, int day) {
        if (calendarInfos == null) {
            return "";
        }
        for (CalendarInfo info : calendarInfos) {
            // Turns the 0-based month argument into the list's 1-based months; when a day is
            // listed twice the first entry wins.
            if (info.year == year && info.month == month + 1 && info.day == day) {
                return info.des == null || info.des.length() == 0 ? " " : info.des;
            }
        }
        return "";
    }

    public void setCalendarInfos(List<CalendarInfo> calendarInfos) {
        this.calendarInfos = calendarInfos;
        invalidate();
    }

    public void setDateClick(IDateClick dateClick) {
        this.dateClick = dateClick;
    }

    public int getSelYear() {
        return selYear;
    }

    /**
     * The shown month, 0-based.
     */
    public int getSelMonth() {
        return selMonth;
    }

    public int getSelDay() {
        return selDay;
    }

    public void onLeftClick() {
        showMonth(selMonth == 0 ? selYear - 1 : selYear, selMonth == 0 ? 11 : selMonth - 1);
    }

    public void onRightClick() {
        showMonth(selMonth == 11 ? selYear + 1 : selYear, selMonth == 11 ? 0 : selMonth + 1);
    }

    private void showMonth(int year, int month) {
        selYear = year;
        selMonth = month;
        // Day 31 moved into a 30-day month becomes 30; no listener hears of the move.
        selDay = Math.min(selDay, daysInMonth());
        // The row count can change with the month, so the height needs a new measure.
        requestLayout();
        invalidate();
    }

    private Calendar firstOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selYear, selMonth, 1);
        return calendar;
    }

    private int daysInMonth() {
        return firstOfMonth().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Empty cells before the 1st: 0 when the month starts on a Sunday.
     */
    private int firstDayOffset() {
        return firstOfMonth().get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int rowsCount() {
        // Ceiling of the cells over 7: offset 6 with 31 days needs (6 + 31 + 6) / 7 = 6 rows.
        return (firstDayOffset() + daysInMonth() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A width spec can carry size 0; the screen width is used so the columns are never 0 wide.
        if (width == 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        columnSize = width / 7;
        setMeasuredDimension(width, rowSize * rowsCount());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int offset = firstDayOffset();
        int days = daysInMonth();
        // The lines go first and then, per day, background, decor, rest and text; each call paints
        // over the one before, so the number ends up on top.
        drawLines(canvas, rowsCount());
        for (int day = 1; day <= days; day++) {
            // The cell index is offset + day − 1, filled row by row: offset 3 and day 5 give
            // column 0 of row 1.
            int col = (offset + day - 1) % 7;
            int row = (offset + day - 1) / 7;
            drawBG(canvas, col, row, day);
            drawDecor(canvas, col, row, selYear, selMonth, day);
            drawRest(canvas, col, row, selYear, selMonth, day);
            drawText(canvas, col, row, selYear, selMonth, day);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // A release counts as a tap only within the system touch slop on both axes, so a
                // swipe selects nothing.
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    performClick();
                    clickAt(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void clickAt(float x, float y) {
        if (columnSize == 0) {
            return;
        }
        // Up to 6 leftover pixels at the right edge would give column 7; the clamp keeps them in
        // column 6.
        int col = Math.min((int) (x / columnSize), 6);
        int row = (int) (y / rowSize);
        // This inverts onDraw's layout: offset 3 and row 1, column 2 give day 7. Blank cells come
        // out below 1 or above the month's length.
        int day = row * 7 + col - firstDayOffset() + 1;
        if (day < 1 || day > daysInMonth()) {
            return;
        }
        selDay = day;
        invalidate();
        if (dateClick != null) {
            dateClick.onClickOnDate(selYear, selMonth + 1, day);
        }
    }

    /**
     * A tap on a day; month is 1-based.
     */
    public interface IDateClick {
        void onClickOnDate(int year, int month, int day);
    }
}
