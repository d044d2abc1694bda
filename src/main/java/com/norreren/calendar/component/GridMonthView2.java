/*
 * Draws a month grid in which the selected date gets a filled circle and highlighted number, dates
 * later than today get grey numbers, and all other dates use the weekday color. The selection is
 * matched on day, month and year through selDay2/selMonth2/selYear2. "Later than today" comes from
 * timecompare, which parses both dates as "yyyy-MM-dd" strings. The hooks share the inherited
 * paint, theme and cell sizes, and drawRest, drawLines and drawDecor draw nothing.
 */
package com.norreren.calendar.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.norreren.calendar.theme.DefaultDayTheme;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 样式：Grid Calendar Day View
 *
 */
public class GridMonthView2 extends MonthView2 {
    Context context;

    public GridMonthView2(Context mContext, AttributeSet attrs) {
        super(mContext,attrs);
        context = mContext;
    }

    @Override
    protected void createTheme() {
        theme = new DefaultDayTheme();
    }

    @Override
    protected void drawBG(Canvas canvas, int col, int row, int currYear, int currMonth, int day) {
        // 绘制BG
        if (day == selDay2&&currMonth+1==selMonth2&&currYear==selYear2) {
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

        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize((int) (16*scale+0.5f));
        String dayText = day + "";
        float textWidth = paint.measureText(dayText);

        float textStartX = columnSize * col
                + (columnSize - textWidth)/2;
        float textStartY =
                rowSize * row + rowSize/2- (paint.ascent()+paint.descent())/2;
        // Selection is checked first, so a selected future date keeps the selection color instead
        // of grey.
        if (day == selDay2&&currMonth+1==selMonth2&&currYear==selYear2) {
            paint.setColor(theme.colorSelectDay());
            canvas.drawText(dayText, textStartX, textStartY,
                    paint);
        } else if (timecompare(currYear+"-"+ currMonth+"-"+day,this.currYear+"-"+ this.currMonth+"-"+currDay)){
            // days after today are greyed out
            paint.setColor(Color.parseColor("#B3B3B3"));
            canvas.drawText(dayText, textStartX, textStartY,
                    paint);
        } else {
            // other days
            paint.setColor(theme.colorWeekday());
            canvas.drawText(dayText, textStartX, textStartY,
                    paint);
        }
    }

    @Override
    protected void drawDecor(Canvas canvas, int col, int row, int currYear,
                             int currMonth, int day) {}

    /**
     * Returns true only when timeBegin is strictly later than timeEnd. For example, "2024-5-10"
     * against "2024-5-9" gives true, and equal dates give false. A ParseException prints its stack
     * trace and yields false.
     */
    public static boolean timecompare(String timeBegin, String timeEnd){
        boolean flag = false;
        // A new formatter is created per call, so no formatter state is shared between callers.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dtBegin = sdf.parse(timeBegin);
            Date dtEnd = sdf.parse(timeEnd);
            if (dtBegin.getTime() > dtEnd.getTime()) {
                flag = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }
}
