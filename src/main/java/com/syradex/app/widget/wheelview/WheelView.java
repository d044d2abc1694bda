/*
 * Subclasses the wheelwidget wheel only to accept listeners that receive this subclass type. Each
 * such listener is wrapped in a wheelwidget listener.
 */
package com.syradex.app.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picker wheel of widget.wheelwidget under the name the list screens use, with their own
 * listener type.
 */
public class WheelView extends com.syradex.app.widget.wheelwidget.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addChangingListener(final OnWheelChangedListener listener) {
        addChangingListener(new com.syradex.app.widget.wheelwidget.OnWheelChangedListener() {
            @Override
            public void onChanged(com.syradex.app.widget.wheelwidget.WheelView wheel, int oldValue, int newValue) {
                // Passes the outer view rather than the wheel argument, so the listener gets the
                // wheelview type; both refer to the same object.
                listener.onChanged(WheelView.this, oldValue, newValue);
            }
        });
    }
}
