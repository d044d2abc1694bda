/*
 * Keeps at most one horizontal ProgressDialog in a static field: showing one first dismisses any
 * earlier one, setProgress updates whichever is open, and cancel closes it and forgets it.
 */
package com.syradex.app.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One horizontal progress dialog, 0 to 100, for the app download.
 */
public class HProgressDialogUtils {

    /**
     * Holds the open dialog, and through it its activity, until cancel runs; null means none is
     * showing.
     */
    private static ProgressDialog progressDialog;

    public static void showHorizontalProgressDialog(Activity activity, String title, boolean cancelable) {
        cancel();
        // A null or finishing activity shows nothing, though any earlier dialog has already been
        // closed by then.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setTitle(title);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void setProgress(int progress) {
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
    }

    public static void cancel() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
