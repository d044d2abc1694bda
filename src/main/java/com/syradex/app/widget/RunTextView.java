/*
 * A one-line text view that scrolls its text sideways forever and reports itself as focused so the
 * scrolling never stops.
 */
package com.syradex.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One-line TextView whose text runs across it (marquee) without end, whether or not it has
 * focus.
 */
public class RunTextView extends TextView {

    public RunTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    /**
     * A TextView runs its marquee only while it is focused or selected. Always reporting focus
     * keeps the text moving after another view takes the real focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
