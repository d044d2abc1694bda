/*
 * Stand-in for SimplifySpan's label unit (cn.iwgang.simplifyspan.unit), written from this app's
 * callers: text drawn as a tag, in its colour and size (px) on a rounded background of its own colour,
 * with inner padding (px).
 */
package cn.iwgang.simplifyspan.unit;

public class SpecialLabelUnit {
    final String text;
    final int textColor;
    final float textSize;
    final int bgColor;
    int padding;
    float labelBgRadius;

    public SpecialLabelUnit(String text, int textColor, float textSize, int bgColor) {
        this.text = text;
        this.textColor = textColor;
        this.textSize = textSize;
        this.bgColor = bgColor;
    }

    public SpecialLabelUnit setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public SpecialLabelUnit setLabelBgRadius(float labelBgRadius) {
        this.labelBgRadius = labelBgRadius;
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

    public int getBgColor() {
        return bgColor;
    }

    public int getPadding() {
        return padding;
    }

    public float getLabelBgRadius() {
        return labelBgRadius;
    }
}
