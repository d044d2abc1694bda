/*
 * One static call that passes the text straight to U.ShowToast unchanged.
 */
package com.syradex.app.utils;

/**
 * Toast helper of the older screens; shows the same toast as U.ShowToast.
 */
public class AppUtils {

    public static void ShowToast(String msg) {
        U.ShowToast(msg);
    }
}
