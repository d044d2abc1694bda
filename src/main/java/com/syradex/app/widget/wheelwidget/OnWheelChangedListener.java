/*
 * Called after the current item has moved, with the index before and the index after the change.
 */
package com.syradex.app.widget.wheelwidget;

/**
 * Told when a wheel's current item changes, by a drag, a tap or setCurrentItem.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
