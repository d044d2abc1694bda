/*
 * Callback type for the list screens' wheel; it receives that wheel and the old and new item
 * indexes.
 */
package com.syradex.app.widget.wheelview;

/**
 * Told when the current item of a {@link WheelView} changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
