/*
 * Shows a window of five rows around currentItem, rebuilding every child view from the adapter on
 * each change and using blank views for rows beyond either end. Touch handling turns drag distance
 * into whole-item steps and a tap into a row offset. Both go through setCurrentItem, which clamps
 * the index, rebuilds the rows and notifies listeners only when the index really changed. Nothing
 * is shown and touches are refused until an adapter is set.
 */
package com.syradex.app.widget.wheelwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.syradex.app.widget.wheelwidget.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel. It shows VISIBLE_ITEMS rows with the current item in the middle; a drag
 * turns it one item per row height, and a tap on a row above or below the middle selects that
 * row. Every change of the current item is reported to the changing listeners.
 */
public class WheelView extends LinearLayout {
    private static final int VISIBLE_ITEMS = 5;
    private static final int ITEM_HEIGHT_DP = 40;

    private AbstractWheelTextAdapter viewAdapter;
    /**
     * Index of the middle row; it stays 0 until an adapter with items is set.
     */
    private int currentItem;
    private int itemHeight;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    /**
     * downY is where the touch began, used for the tap-or-drag test; lastY marks the height
     * already turned into item steps.
     */
    private float downY;
    private float lastY;
    private boolean dragging;
    private int touchSlop;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        itemHeight = (int) (ITEM_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        rebuild();
        // Re-applies the old index so it is clamped to the new adapter's range; if it was already
        // valid, no listener is told.
        setCurrentItem(currentItem);
    }

    public AbstractWheelTextAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Moves the wheel to index, kept inside the adapter's items. There is no scroll animation, so
     * animated only exists for the callers that ask for one. Setting the same item again redraws
     * the rows against the current adapter.
     */
    public void setCurrentItem(int index, boolean animated) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        // With 10 items, index 12 becomes 9 and -3 becomes 0.
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        int old = currentItem;
        currentItem = index;
        rebuild();
        if (old != index) {
            // Iterates over a copy so a listener may add listeners while it is being told.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
    }

    private void rebuild() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        // Tells the adapter which item is in the middle before the rows are built, so getItem can
        // style that row.
        viewAdapter.setCurrentItem(currentItem);
        int count = viewAdapter.getItemsCount();
        for (int row = 0; row < VISIBLE_ITEMS; row++) {
            // Row 2 is the middle: with currentItem 0, rows 0 and 1 map to -2 and -1 and get empty
            // views.
            int index = currentItem - VISIBLE_ITEMS / 2 + row;
            // Rows are built fresh each time; no cached view is passed in.
            View item = index >= 0 && index < count ? viewAdapter.getItem(index, null, this) : new View(getContext());
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes every touch away from the children, so the row views never receive touches
        // themselves.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                // Keeps parent views, such as a scrolling list, from taking over the gesture while
                // the wheel is being dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                // Dragging down brings earlier items into the middle, one per row height.
                int steps = (int) ((event.getY() - lastY) / itemHeight);
                // With itemHeight 80 px, a 170 px move down gives 2 steps and advances lastY by
                // 160, leaving 10 px to count toward the next move. Moving up gives negative steps
                // and later items.
                if (steps != 0) {
                    lastY += steps * itemHeight;
                    setCurrentItem(currentItem - steps);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release that never left touch slop counts as a tap: with 80 px rows, y 250 is
                // row 3, one below the middle, so the next item is chosen.
                if (!dragging) {
                    int row = (int) (event.getY() / itemHeight);
                    setCurrentItem(currentItem + row - VISIBLE_ITEMS / 2);
                }
                break;
        }
        // ACTION_CANCEL and other actions are consumed too, without changing anything.
        return true;
    }
}
