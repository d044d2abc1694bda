/*
 * Stand-in for XPopup's XPopupUtils (com.lxj.xpopup.util), written from this app's callers: the size
 * of the screen's window in pixels.
 */
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
