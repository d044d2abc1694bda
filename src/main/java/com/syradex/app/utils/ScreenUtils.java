/*
 * Reads pixel sizes from the context's display metrics and from the platform's own dimension
 * resources.
 */
package com.syradex.app.utils;

import android.content.Context;

/**
 * Screen size and status bar height in pixels.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the status bar, or 0 when the system declares none.
     */
    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the platform has no such dimension, so the size lookup is
        // skipped and 0 comes back.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
