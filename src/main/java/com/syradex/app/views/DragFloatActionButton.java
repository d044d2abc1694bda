/*
 * Moves the button itself in onTouchEvent: down records the raw touch point, moves past the touch
 * slop switch to dragging and shift the button by each move's delta, and the up that ends a drag
 * is swallowed so no click fires.
 */
package com.syradex.app.views;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Floating action button the user can drag around inside its parent. A touch that does not move
 * past the touch slop stays a click.
 */
public class DragFloatActionButton extends FloatingActionButton {
    /**
     * Raw screen position of the last handled event; reset on down and after each drag step, so dx
     * and dy are per-step deltas.
     */
    private float downX;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    // Clears the pressed state the superclass set on down, so the button doesn't
                    // look pressed while dragged.
                    setPressed(false);
                }
                if (dragging) {
                    View parent = (View) getParent();
                    // The button stays inside its parent.
                    setX(Math.max(0, Math.min(getX() + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(getY() + dy, parent.getHeight() - getHeight())));
                    downX = event.getRawX();
                    downY = event.getRawY();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Consuming the up keeps the superclass from treating the end of a drag as a
                    // click.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
