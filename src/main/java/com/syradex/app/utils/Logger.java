/*
 * Sends debug, error and info lines to logcat, with debug lines always under one fixed tag.
 */
package com.syradex.app.utils;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log; tag(msg) logs under this app's own tag.
 */
public class Logger {

    private static final String TAG = "tryy";

    public static void tag(String msg) {
        // The "" prefix turns a null msg into the text "null".
        Log.d(TAG, "" + msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, "" + msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, "" + msg);
    }
}
