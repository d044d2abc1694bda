/*
 * Stand-in for LFilePicker (com.leon.lfilepickerlibrary), written from this app's callers: a builder
 * that opens the file-picker screen (LFilePickerActivity) for a result. The screen hands the
 * chosen files' absolute paths back as a string list under "paths".
 */
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;

public class LFilePicker {
    private Activity activity;
    private int requestCode;
    private String[] fileFilter;
    private boolean mutilyMode = true;

    public LFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** Only files with these extensions (without the dot) are shown; folders always are. */
    public LFilePicker withFileFilter(String[] fileFilter) {
        this.fileFilter = fileFilter;
        return this;
    }

    /** true (the default): several files may be chosen; false: the first file tapped is returned. */
    public LFilePicker withMutilyMode(boolean mutilyMode) {
        this.mutilyMode = mutilyMode;
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, LFilePickerActivity.class);
        intent.putExtra(LFilePickerActivity.EXTRA_FILTER, fileFilter);
        intent.putExtra(LFilePickerActivity.EXTRA_MULTI, mutilyMode);
        activity.startActivityForResult(intent, requestCode);
    }
}
