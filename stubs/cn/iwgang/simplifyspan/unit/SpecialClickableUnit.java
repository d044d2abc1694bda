/*
 * Stand-in for SimplifySpan's clickable unit (cn.iwgang.simplifyspan.unit), written from this app's
 * callers: makes a SpecialTextUnit tappable in the given TextView, which is set up to pass link taps
 * on to the span.
 */
package cn.iwgang.simplifyspan.unit;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

public class SpecialClickableUnit {
    private final OnClickableSpanListener listener;

    public SpecialClickableUnit(TextView textView, OnClickableSpanListener listener) {
        this.listener = listener;
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public OnClickableSpanListener getListener() {
        return listener;
    }
}
