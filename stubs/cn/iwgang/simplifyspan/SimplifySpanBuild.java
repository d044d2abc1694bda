/*
 * Stand-in for SimplifySpan's builder (cn.iwgang.simplifyspan.SimplifySpanBuild), written from this
 * app's callers: appends plain text and special units, and build() returns the text with each unit's
 * spans (colour, size, bold, click, label) set on its range.
 */
package cn.iwgang.simplifyspan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;

import cn.iwgang.simplifyspan.customspan.CustomClickableSpan;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

public class SimplifySpanBuild {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SimplifySpanBuild append(String text) {
        builder.append(String.valueOf(text));
        return this;
    }

    public SimplifySpanBuild append(SpecialTextUnit unit) {
        int start = builder.length();
        builder.append(String.valueOf(unit.getText()));
        int end = builder.length();
        if (unit.getTextColor() != 0) {
            builder.setSpan(new ForegroundColorSpan(unit.getTextColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (unit.getTextSize() > 0) {
            builder.setSpan(new AbsoluteSizeSpan(Math.round(unit.getTextSize()), true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (unit.isBold()) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (unit.getClickableUnit() != null) {
            builder.setSpan(new CustomClickableSpan(unit.getClickableUnit(), unit.getTextColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SimplifySpanBuild append(SpecialLabelUnit unit) {
        int start = builder.length();
        builder.append(String.valueOf(unit.getText()));
        builder.setSpan(new LabelSpan(unit), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }

    /** Draws a label unit's text in its own size and colour on its rounded background. */
    private static class LabelSpan extends ReplacementSpan {
        private final SpecialLabelUnit unit;

        LabelSpan(SpecialLabelUnit unit) {
            this.unit = unit;
        }

        private Paint labelPaint(Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(unit.getTextSize());
            return p;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The label, its padding on both sides, and one padding of space before the next text.
            return Math.round(labelPaint(paint).measureText(text, start, end)) + 3 * unit.getPadding();
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint p = labelPaint(paint);
            float width = p.measureText(text, start, end) + 2 * unit.getPadding();
            Paint.FontMetrics metrics = p.getFontMetrics();
            float textTop = y + metrics.ascent - unit.getPadding() / 2f;
            float textBottom = y + metrics.descent + unit.getPadding() / 2f;
            p.setColor(unit.getBgColor());
            canvas.drawRoundRect(new RectF(x, textTop, x + width, textBottom), unit.getLabelBgRadius(), unit.getLabelBgRadius(), p);
            p.setColor(unit.getTextColor());
            canvas.drawText(text, start, end, x + unit.getPadding(), y, p);
        }
    }
}
