/*
 * Draws one month of attendance marks and turns taps into a day selection. Today, the shown month
 * and the selected day are set from the current date at construction. onLeftClick and onRightClick
 * go through showMonth, which clamps the selected day, requests a new layout and may tell the row
 * listener. onMeasure sizes the grid from the month's row count. onDraw places each day by
 * firstDayOffset and looks its state up in the info list. A short tap reaches clickAt, which maps
 * the point back to a day.
 */
package com.norreren.calendar.atten.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.norreren.calendar.atten.entity.CalendarInfo;

import java.util.Calendar;
import java.util.List;

/**
 * One month of attendance as a grid of seven columns, Sunday first: the day numbers, a circle
 * behind the selected day and a dot under each day in the colour of its attendance state. A tap
 * on a day selects it and is reported to IDateClick. Moving to another month keeps the day
 * number, cut down to that month's last day; when the new month needs another number of rows the
 * MonthChangeRowListener hears of it.
 */
public class MonthView extends View {
    /**
     * Shared by every shape drawn; onDraw sets the colour before each shape, so no colour carries
     * over from one day to the next.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Width of one column in pixels, set only in onMeasure; it stays 0 until the first measure,
     * which clickAt checks for.
     */
    private int columnSize;
    /**
     * Height of one row in pixels, fixed at construction.
     */
    private int rowSize;
    /**
     * Today; currMonth is 0-based like Calendar.MONTH.
     */
    private int currYear, currMonth, currDay;
    /**
     * The shown month (selMonth 0-based) and the selected day in it.
     */
    private int selYear, selMonth, selDay;
    /**
     * Marks with 1-based months; while null no day gets a dot.
     */
    private List<CalendarInfo> calendarInfos;
    private IDateClick dateClick;
    private MonthChangeRowListener rowListener;
    /**
     * Where the last ACTION_DOWN landed, compared on ACTION_UP to tell a tap from a drag.
     */
    private float downX, downY;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar calendar = Calendar.getInstance();
        currYear = calendar.get(Calendar.YEAR);
        currMonth = calendar.get(Calendar.MONTH);
        currDay = calendar.get(Calendar.DAY_OF_MONTH);
        selYear = currYear;
        selMonth = currMonth;
        selDay = currDay;
        // 50 dp, and + 0.5f rounds to the nearest pixel instead of truncating: at density 2.625,
        // 131.25 becomes 131.
        rowSize = (int) (50 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setCalendarInfos(List<CalendarInfo> calendarInfos) {
        this.calendarInfos = calendarInfos;
        // Only the reference is kept, so later changes to the same list show on the next draw.
        invalidate();
    }

    public void setDateClick(IDateClick dateClick) {
        this.dateClick = dateClick;
    }

    public void setListener(MonthChangeRowListener rowListener) {
        this.rowListener = rowListener;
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
        // January (0) wraps to December (11) of the year before.
        showMonth(selMonth == 0 ? selYear - 1 : selYear, selMonth == 0 ? 11 : selMonth - 1);
    }

    public void onRightClick() {
        showMonth(selMonth == 11 ? selYear + 1 : selYear, selMonth == 11 ? 0 : selMonth + 1);
    }

    private void showMonth(int year, int month) {
        // Row count of the old month, taken before the fields change so it can be compared with
        // the new month's count afterwards.
        int rows = rowsCount();
        selYear = year;
        selMonth = month;
        // Keeps the day number but never past the new month's end: day 31 moved into a 30-day
        // month becomes 30.
        selDay = Math.min(selDay, daysInMonth());
        // The height depends on the row count, so the view needs a new measure and not only a
        // redraw.
        requestLayout();
        invalidate();
        // Only a change in row count is reported, for example 5 rows followed by 6; a move between
        // months with the same count stays silent.
        if (rows != rowsCount() && rowListener != null) {
            rowListener.onChange();
        }
    }

    private Calendar firstOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time of day so only the year, the month and day 1 define the
        // date.
        calendar.clear();
        calendar.set(selYear, selMonth, 1);
        return calendar;
    }

    private int daysInMonth() {
        return firstOfMonth().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int firstDayOffset() {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so this gives the 0 to 6 blank cells
        // before the 1st in a Sunday-first grid.
        return firstOfMonth().get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int rowsCount() {
        // Ceiling of the cells over 7: a 31-day month starting on Saturday (offset 6) needs (6 +
        // 31 + 6) / 7 = 6 rows.
        return (firstDayOffset() + daysInMonth() + 6) / 7;
    }

    /**
     * State of the day in the shown month, 0 when the calendar holds none.
     */
    private int stateOf(int day) {
        if (calendarInfos != null) {
            for (CalendarInfo info : calendarInfos) {
                // The list holds 1-based months while selMonth is 0-based, hence the + 1; when a
                // day is listed twice the first entry wins.
                if (info.year == selYear && info.month == selMonth + 1 && info.day == day) {
                    return info.state;
                }
            }
        }
        return 0;
    }

    /**
     * 1 signed in, 2 abnormal, 3 absent, 4 not scheduled, 5 not signed in, 6 rest day.
     */
    private int stateColor(int state) {
        switch (state) {
            case 1:
                return Color.parseColor("#4CAF50");
            case 2:
                return Color.parseColor("#FF9800");
            case 3:
                return Color.parseColor("#F44336");
            case 4:
                return Color.parseColor("#BDBDBD");
            case 5:
                return Color.parseColor("#9C27B0");
            case 6:
                return Color.parseColor("#2196F3");
            default:
                // Any other non-zero state gets an invisible dot.
                return Color.TRANSPARENT;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width == 0) {
            // A width spec can carry size 0; the screen width is used so the columns never end up
            // 0 wide.
            width = getResources().getDisplayMetrics().widthPixels;
        }
        // Integer division can leave up to 6 pixels at the right edge outside every column;
        // clickAt clamps taps there.
        columnSize = width / 7;
        // The height spec is not read: the height is always rows × rowSize.
        setMeasuredDimension(width, rowSize * rowsCount());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setStyle(Paint.Style.FILL);
        int offset = firstDayOffset();
        int days = daysInMonth();
        for (int day = 1; day <= days; day++) {
            // The cell index is offset + day − 1, filled row by row: offset 3 and day 5 give index
            // 7, which is column 0 of row 1.
            int col = (offset + day - 1) % 7;
            int row = (offset + day - 1) / 7;
            float cx = col * columnSize + columnSize / 2f;
            float cy = row * rowSize + rowSize / 2f;
            boolean today = day == currDay && selMonth == currMonth && selYear == currYear;
            if (day == selDay) {
                paint.setColor(Color.parseColor("#3F8EF7"));
                canvas.drawCircle(cx, cy, 20 * density, paint);
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(today ? Color.parseColor("#3F8EF7") : Color.parseColor("#333333"));
            }
            String text = String.valueOf(day);
            // ascent is negative, so subtracting (ascent + descent) / 2 from the centre puts the
            // glyphs in the middle of the cell vertically.
            canvas.drawText(text, cx - paint.measureText(text) / 2, cy - (paint.ascent() + paint.descent()) / 2, paint);
            int state = stateOf(day);
            if (state != 0) {
                paint.setColor(stateColor(state));
                // The state dot is 2.5 dp wide in radius and sits 14 dp below the cell centre,
                // under the number.
                canvas.drawCircle(cx, cy + 14 * density, 2.5f * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning true on ACTION_DOWN is what makes the view receive the later
                // ACTION_UP.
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
        // The clamp sends the leftover right-edge pixels to column 6 instead of 7.
        int col = Math.min((int) (x / columnSize), 6);
        int row = (int) (y / rowSize);
        // This inverts onDraw's layout: offset 3 and a tap in row 1, column 2 give 7 + 2 − 3 + 1 =
        // 7.
        int day = row * 7 + col - firstDayOffset() + 1;
        // Blank cells before the 1st give 0 or less, and cells after the last day give more than
        // daysInMonth; both are ignored.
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

    /**
     * The shown month needs another number of rows than the one before.
     */
    public interface MonthChangeRowListener {
        void onChange();
    }
}
