/*
 * A text view that starts folded and switches between its folded and full length on each tap.
 */
package com.syradex.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * TextView that folds long text to FOLDED_LINES lines ending in "…"; a tap unfolds it to the
 * full text and the next tap folds it again.
 */
public class CanFoldTextview extends TextView {
    private static final int FOLDED_LINES = 3;
    /**
     * Starts true to match the three-line limit set in the constructor.
     */
    private boolean folded = true;

    public CanFoldTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLDED_LINES);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                folded = !folded;
                // Integer.MAX_VALUE removes the line limit. Text that already fits in three lines
                // looks the same in both states.
                setMaxLines(folded ? FOLDED_LINES : Integer.MAX_VALUE);
            }
        });
    }
}
