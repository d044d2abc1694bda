/*
 * Stand-in for SimplifySpan's text unit (cn.iwgang.simplifyspan.unit), written from this app's
 * callers: a piece of text with an optional colour (0: none), size in sp (0: none), bold and click.
 */
package cn.iwgang.simplifyspan.unit;

public class SpecialTextUnit {
    final String text;
    final int textColor;
    final float textSize;
    boolean bold;
    SpecialClickableUnit clickableUnit;

    public SpecialTextUnit(String text) {
        this(text, 0, 0f);
    }

    public SpecialTextUnit(String text, int textColor) {
        this(text, textColor, 0f);
    }

    public SpecialTextUnit(String text, int textColor, float textSize) {
        this.text = text;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    public SpecialTextUnit useTextBold() {
        bold = true;
        return this;
    }

    public SpecialTextUnit setClickableUnit(SpecialClickableUnit clickableUnit) {
        this.clickableUnit = clickableUnit;
        return this;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public boolean isBold() {
        return bold;
    }

    public SpecialClickableUnit getClickableUnit() {
        return clickableUnit;
    }
}
