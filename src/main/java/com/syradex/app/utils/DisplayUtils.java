/*
 * Converts dp and sp to whole pixels and gives the screen height.
 */
package com.syradex.app.utils;

import android.content.Context;

/**
 * Unit conversions with the screen's density.
 */
public class DisplayUtils {

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel, e.g. 10dp at
        // density 2.75 is 27.5 and becomes 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity follows the user's font size setting, unlike density.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
