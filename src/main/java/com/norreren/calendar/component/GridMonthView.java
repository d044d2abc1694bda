/*
 * Draws each day cell of a month grid: a filled circle behind the selected day, the day number
 * centered in its cell, a tinted circle for today, and a small dot toward the upper right of days
 * that iscalendarInfo returns a non-empty description for. The draw hooks each receive a cell's
 * column, row and date. They share the inherited paint, theme, columnSize/rowSize and the selDay,
 * currDay, currMonth and selMonth fields. Because the paint is shared, each branch sets its own
 * color and size before drawing. createTheme supplies DefaultDayTheme, and drawRest and drawLines
 * draw nothing.
 */
package com.norreren.calendar.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.norreren.calendar.theme.DefaultDayTheme;

/**
 * 样式：Grid Calendar Day View
 */
public class GridMonthView extends MonthView {
    /**
     * Kept so the drawing code can read display metrics and turn dp and sp sizes into pixels.
     */
    Context context;

    public GridMonthView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        context = mContext;
    }

    @Override
    protected void createTheme() {
        theme = new DefaultDayTheme();
    }

    @Override
    protected void drawBG(Canvas canvas, int col, int row, int day) {
        // 绘制BG
        if (day == selDay) {
            // Circle centered in the cell with a 22 dp radius, rounded by adding 0.5 before the
            // int cast: at density 2.0, 22*2+0.5 = 44.5, which becomes 44 px.
            paint.setColor(theme.colorSelectBG());
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle((float) (col * columnSize + columnSize * 0.5),
                    (float) (row * rowSize + rowSize * 0.5),
                    (int) (22 * context.getResources().getDisplayMetrics().density + 0.5f), paint
            );
        }
    }

    @Override
    protected void drawRest(Canvas canvas, int col, int row, int currYear, int currMonth, int day) {
    }

    @Override
    protected void drawLines(Canvas canvas, int rowsCount) {

    }

    @Override
    protected void drawText(Canvas canvas, int col, int row, int currYear, int currMonth, int day) {


        // Text size is 16 sp, so it follows the user's font scaling: at scaledDensity 3.0,
        // 16*3+0.5 = 48.5, which becomes 48 px.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize((int) (16 * scale + 0.5f));
        String dayText = day + "";
        float textWidth = paint.measureText(dayText);

        // Centers the number horizontally: with columnSize 100 and textWidth 20, x = col*100 + 40.
        float textStartX = columnSize * col
                + (columnSize - textWidth) / 2;
        // ascent is negative and descent positive, so subtracting their half-sum moves the
        // baseline so the glyphs straddle the cell's midline: ascent -15 and descent 4 put the
        // baseline 5.5 px below the midline.
        float textStartY =
                rowSize * row + rowSize / 2 - (paint.ascent() + paint.descent()) / 2;
        String desc = "";
        // A non-empty desc means the day has calendar info, and it selects the sub-branch below.
        desc = iscalendarInfo(currYear, currMonth, day);

        if (day == selDay) {
            if (!TextUtils.isEmpty(desc)) {
                paint.setColor(theme.colorSelectDay());
                canvas.drawText(dayText, textStartX, textStartY, paint);
                paint.setTextSize(theme.sizeDesc());
                float cellWidth = columnSize;
                float textwidth2 = columnSize;
                float y = textwidth2 - paint.measureText("" + desc);
                float x = Math.abs(y / 2);


            } else {
                paint.setColor(theme.colorSelectDay());
                canvas.drawText(dayText, textStartX, textStartY, paint);
            }
        } else if (day == currDay && currDay != selDay && this.currMonth == selMonth) {
            float scale2 = context.getResources().getDisplayMetrics().density;
            // draw circular
            paint.setColor(theme.colorTodayBG());
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle((float) (col * columnSize + columnSize * 0.5),
                    (float) (row * rowSize + rowSize * 0.5),
                    (int) (22 * scale + 0.5f), paint
            );
            if (TextUtils.isEmpty(iscalendarInfo(currYear, currMonth, day))) {


            } else {

                float scale3 = context.getResources().getDisplayMetrics().density;

                // If today has calendar info, the dot goes at 70% across and 35% down the cell,
                // over the today circle.
                paint.setColor(theme.colorDecor());
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle((float) (col * columnSize + columnSize * 0.7),
                        (float) (row * rowSize + rowSize * 0.35),
                        (int) (2.5 * scale + 0.5f), paint
                );


            }
            // Drawn after both circles, so the number sits on top of them.
            paint.setColor(theme.colorToday());
            canvas.drawText(dayText, textStartX, textStartY, paint);

        } else {
            // other days
            if (!TextUtils.isEmpty(desc)) {
                paint.setColor(theme.colorWeekday());
                canvas.drawText(dayText, textStartX, textStartY, paint);
                paint.setTextSize(theme.sizeDesc());
                paint.setColor(theme.colorDesc());
                float cellWidth = columnSize;
                float textwidth2 = columnSize;
                float y = textwidth2 - paint.measureText("" + desc);
                float x = Math.abs(y / 2);
                Log.e("lt--", "desssssssssssssssssss" + desc);
            } else {
                paint.setColor(theme.colorWeekday());
                canvas.drawText(dayText, textStartX, textStartY, paint);

            }
        }
    }

    @Override
    protected void drawDecor(Canvas canvas, int col, int row, int currYear,
                             int currMonth, int day) {
        // Skips the lookup entirely when there is no calendar info list or it is empty.
        if (calendarInfos != null) {
            if (calendarInfos.size() > 0) {
                String desc = "";
                desc = iscalendarInfo(currYear, currMonth, day);
                if (TextUtils.isEmpty(desc)) {
                } else {

                    float scale = context.getResources().getDisplayMetrics().density;

                    // Same dot position and 2.5 dp radius as in drawText's today branch, so days
                    // with info get a consistent marker.
                    paint.setColor(theme.colorDecor());
                    paint.setStyle(Paint.Style.FILL);
                    //绘制圆圈的位置
                    canvas.drawCircle((float) (col * columnSize + columnSize * 0.7),
                            (float) (row * rowSize + rowSize * 0.35),
                            (int) (2.5 * scale + 0.5f), paint
                    );

                }
            }
        }
    }
}
