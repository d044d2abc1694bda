/*
 * Registers a global layout listener on the activity's decor view that compares the view's height
 * with the visible frame and reports only changes in keyboard visibility. Each call adds another
 * listener with its own state.
 */
package com.syradex.app.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard opening and closing.
 */
public class SoftKeyboardUtil {

    /**
     * Calls the listener each time the keyboard's visibility changes; the keyboard counts as
     * visible when it covers more than a quarter of the window.
     */
    public static void observeSoftKeyboard(Activity activity, final OnSoftKeyboardChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts false, so no callback fires until the keyboard first opens.
            private boolean lastVisible;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = decorView.getHeight();
                int keyboardHeight = height - rect.bottom;
                // height > 0 skips layouts before the view is measured; e.g. height 2000 and
                // rect.bottom 1200 give 800, more than 500, so visible.
                boolean visible = height > 0 && keyboardHeight > height / 4;
                if (visible != lastVisible) {
                    lastVisible = visible;
                    listener.onSoftKeyBoardChange(visible ? keyboardHeight : 0, visible);
                }
            }
        });
    }

    public interface OnSoftKeyboardChangeListener {
        void onSoftKeyBoardChange(int softKeybardHeight, boolean visible);
    }
}
