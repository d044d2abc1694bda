/*
 * On every layout pass it measures rootView's visible frame against its window root's size, tracks
 * the frame height between passes, and calls the listener only when the open state flips.
 */
package com.syradex.app.utils.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Layout listener for a screen's root view that reports the soft keyboard opening and closing;
 * the keyboard counts as open when it covers more than a quarter of the window.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View rootView;
    private final OnKeyboardChangedListener listener;
    private boolean isInput;
    /**
     * Visible frame height from the previous layout pass; 0 until the first pass.
     */
    private int lastVisibleHeight;

    public GlobalLayoutListener(View rootView, OnKeyboardChangedListener listener) {
        this.rootView = rootView;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        View window = rootView.getRootView();
        int keyboardHeight = window.getHeight() - rect.bottom;
        boolean input = window.getHeight() > 0 && keyboardHeight > window.getHeight() / 4;
        // Updated on every pass, so the reported offset is the change since the last layout, not
        // since the last callback; the first pass gives 0.
        int heightOffset = lastVisibleHeight == 0 ? 0 : rect.height() - lastVisibleHeight;
        lastVisibleHeight = rect.height();
        if (input != isInput) {
            isInput = input;
            listener.onChange(input, input ? keyboardHeight : 0, window.getWidth() - rect.width(), heightOffset);
        }
    }
}
