/*
 * Wraps the activity it is built with, kept in a final field for the life of the object.
 */
package com.syradex.app.utils;

import android.app.Activity;

/**
 * The object the workflow web pages reach as window.tryy_android; it keeps the screen that shows
 * them.
 */
public class JavaScriptinterface {

    private final Activity activity;

    public JavaScriptinterface(Activity activity) {
        this.activity = activity;
    }
}
