/*
 * Wraps a Dialog whose layout is built in code: a horizontal row with an indeterminate spinner
 * followed by a message. The dialog and messageView stay null until create runs. show and dismiss
 * check the dialog's state first, so calling either one twice does no harm.
 */
package com.syradex.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syradex.app.R;

/**
 * Progress dialog with a spinner and a message. create() builds the dialog and its views, so it
 * must run before setMessage, getDialog and show.
 */
public class CustomProgressDialog {

    private final Context context;
    private Dialog dialog;
    private TextView messageView;

    public CustomProgressDialog(Context context) {
        this.context = context;
    }

    public void create() {
        dialog = new Dialog(context, R.style.loading_dialog_style);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Turns 16 dp into pixels with the screen density, so a density of 2.0 gives 32 px of
        // padding on every side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        // Only left padding, which keeps the message apart from the spinner.
        messageView.setPadding(padding, 0, 0, 0);
        layout.addView(messageView);
        dialog.setContentView(layout);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Shows the dialog unless the activity is already finishing or the dialog is already showing.
     */
    public void show(Activity activity) {
        // A null or finishing activity shows nothing.
        if (activity != null && !activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        // Does nothing when the dialog is not showing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
