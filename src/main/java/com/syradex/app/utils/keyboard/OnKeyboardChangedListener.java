package com.syradex.app.utils.keyboard;

/**
 * Told by GlobalLayoutListener when the soft keyboard opens or closes.
 */
public interface OnKeyboardChangedListener {
    /**
     * @param isInput        true while the keyboard is open
     * @param keyboardHeight height the keyboard covers, 0 when closed
     * @param widthOffset    width of the window the visible frame leaves out
     * @param heightOffset   change of the visible frame's height since the last call
     */
    void onChange(boolean isInput, int keyboardHeight, int widthOffset, int heightOffset);
}
