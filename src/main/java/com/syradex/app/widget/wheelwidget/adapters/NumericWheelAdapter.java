/*
 * Maps index i to minValue + i: with 1 to 12 there are 12 items, and index 0 shows "1".
 */
package com.syradex.app.widget.wheelwidget.adapters;

import android.content.Context;

/**
 * Wheel adapter for the whole numbers from minValue to maxValue; item 0 is minValue.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {
    private int minValue;
    private int maxValue;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // Both bounds are included, so minValue equal to maxValue gives one item.
        return maxValue - minValue + 1;
    }

    @Override
    public CharSequence getItemText(int index) {
        return String.valueOf(minValue + index);
    }
}
