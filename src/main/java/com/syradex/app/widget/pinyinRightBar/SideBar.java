/*
 * Draws 27 index letters in equal vertical slices and maps the touch height to a slice. The index
 * of the chosen slice, in choose, is shared by onDraw, which highlights it, and onTouchEvent,
 * which sets and clears it. A change of letter calls the listener and updates the TextView;
 * lifting or cancelling hides that view and clears the highlight. Both the listener and the
 * TextView may be left unset.
 */
package com.syradex.app.widget.pinyinRightBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter index at the right of a name list: A to Z and "#" from top to bottom. Touching or
 * sliding over it reports the letter under the finger and shows it large in the given TextView
 * until the finger lifts.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into LETTERS of the highlighted letter, -1 when none. It also keeps the listener from
     * firing again while the finger stays in the same slice.
     */
    private int choose = -1;
    private TextView mTextDialog;
    private OnTouchingLetterChangedListener listener;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textDialog) {
        this.mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a height of 540 px each slice is 20 px, and the baseline of letter i sits a quarter
        // slice above the slice's bottom, so A is drawn at y 15.
        float singleHeight = (float) getHeight() / LETTERS.length;
        // Text size follows the smaller of slice height and view width, so a narrow bar also
        // shrinks the letters.
        paint.setTextSize(Math.min(singleHeight * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? 0xFF3EC681 : 0xFF666666);
            canvas.drawText(LETTERS[i], getWidth() / 2f, singleHeight * (i + 1) - singleHeight / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales the touch height to a slice: y 100 on a 540 px bar gives (int)(100 / 540 * 27) =
        // 5, which is F. Touches above or below the bar give out-of-range indexes, which the range
        // check below ignores.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
        } else if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(LETTERS[index]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
        }
        invalidate();
        // Returning true keeps the gesture's move and up events coming to this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
