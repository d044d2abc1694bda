/*
 * Opens the year-month-day picker of its parent class and maps a string tag onto its setLess
 * modes.
 */
package com.syradex.app.views;

import android.app.Activity;
import android.text.TextUtils;

/**
 * The date picker of WheelNotShowTimePopup (year, month and day, no time), opened with the check
 * its tag names: "Less" rejects dates after today, "notLess" dates before today, any other tag
 * none. The listener gets "yyyy-MM-dd" and "yyyyMMdd".
 */
public class WheelNotShowMinuteDialog extends WheelNotShowTimePopup {

    public WheelNotShowMinuteDialog(Activity activity, int themeResId, String date, String tag) {
        // The same activity serves both as the dialog's context and as the activity the parent
        // needs.
        super(activity, themeResId, activity, date);
        if (TextUtils.equals(tag, "Less")) {
            // A tag other than these two leaves the parent's mode unset.
            setLess(true);
        } else if (TextUtils.equals(tag, "notLess")) {
            setLess(false);
        }
    }
}
