/*
 * Builds a borderless dialog around a layout resource in its constructor, sets the window's
 * background and gravity, and shows it at once.
 */
package com.syradex.app.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog showing the given layout, placed by gravity (centre unless given). It shows itself when
 * built; the screens look its views up with findViewById and show it again later.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int layoutResId) {
        this(context, layoutResId, Gravity.CENTER);
    }

    public MyDialog(Context context, int layoutResId, int gravity) {
        super(context);
        // Must come before setContentView, since the platform refuses window features once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResId);
        Window window = getWindow();
        // A fully transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setGravity(gravity);
        // A bottom sheet spans the screen width.
        if (gravity == Gravity.BOTTOM) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        show();
    }
}
