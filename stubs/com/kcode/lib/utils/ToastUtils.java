/*
 * Stand-in for the kcode lib's ToastUtils (com.kcode.lib.utils), written from this app's callers:
 * shows a short Toast with the given text.
 */
package com.kcode.lib.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
