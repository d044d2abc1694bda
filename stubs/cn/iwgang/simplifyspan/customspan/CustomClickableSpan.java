/*
 * Stand-in for SimplifySpan's clickable span (cn.iwgang.simplifyspan.customspan), written from this
 * app's callers: the span SimplifySpanBuild puts on a unit with a SpecialClickableUnit; a tap on it
 * goes to the unit's OnClickableSpanListener. It keeps the unit's own text colour.
 */
package cn.iwgang.simplifyspan.customspan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;

public class CustomClickableSpan extends ClickableSpan {
    private final SpecialClickableUnit unit;
    private final int textColor;

    public CustomClickableSpan(SpecialClickableUnit unit, int textColor) {
        this.unit = unit;
        this.textColor = textColor;
    }

    @Override
    public void onClick(View widget) {
        if (unit.getListener() != null) {
            unit.getListener().onClick((TextView) widget, this);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (textColor != 0) {
            ds.setColor(textColor);
        }
        ds.setUnderlineText(false);
    }
}
