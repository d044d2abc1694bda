/*
 * Custom view that draws 27 labels in equal-height rows and turns touches into label picks. onDraw
 * sizes and colours the rows from touchIndex. onTouchEvent maps the finger's y to a row, updates
 * touchIndex, calls the listener on each change and redraws.
 */
package com.syradex.app.activity.recheck.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index beside the store list: A to Z and "#" from top to bottom. Touching or sliding
 * over it reports each new letter under the finger; the list then scrolls to the first store whose
 * pinyin starts with it.
 */
public class MyQuickIndexBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no row is highlighted; otherwise it is the index into LETTERS that is drawn in
     * green.
     */
    private int touchIndex = -1;
    private onTouchIndexListener listener;

    public MyQuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchIndexListener(onTouchIndexListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rows share the height evenly: at 540 px each of the 27 rows is 20 px, the text size is
        // 16 px unless 80% of the width is smaller, and A's baseline sits at 20 - 5 = 15 px.
        float cellHeight = (float) getHeight() / LETTERS.length;
        paint.setTextSize(Math.min(cellHeight * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchIndex ? 0xFF3EC681 : 0xFF666666);
            canvas.drawText(LETTERS[i], getWidth() / 2f, cellHeight * (i + 1) - cellHeight / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Row under the finger: y 100 of 540 gives 100/540*27 = 5, which is F. An index outside 0
        // to 26, as far below the view, is ignored.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touchIndex = -1;
        } else if (index != touchIndex && index >= 0 && index < LETTERS.length) {
            touchIndex = index;
            if (listener != null) {
                listener.onTouchIndex(LETTERS[index]);
            }
        }
        invalidate();
        // Returning true claims the gesture, so move events keep arriving for the slide.
        return true;
    }

    public interface onTouchIndexListener {
        void onTouchIndex(String word);
    }
}
