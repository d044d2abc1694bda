/*
 * Gets a count and a text per index from subclasses and turns them into centred single-line
 * TextViews; configureTextView is the hook that sets a row's look. The wheel stores its middle
 * index here before building rows, and subclasses can read it through getCurrentItem.
 */
package com.syradex.app.widget.wheelwidget.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Base of the wheel adapters: each item is a TextView showing getItemText(index). The wheel that
 * shows the adapter tells it its current item, so subclasses can style that row apart.
 */
public abstract class AbstractWheelTextAdapter {
    protected Context context;
    /**
     * Written by the wheel before each rebuild; 0 until then.
     */
    private int currentItem;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    /**
     * Builds the row for index, reusing cachedView when it is a TextView.
     */
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // A cached view that is not a TextView is ignored, and a new TextView is made.
        TextView view = cachedView instanceof TextView ? (TextView) cachedView : new TextView(context);
        view.setText(getItemText(index));
        configureTextView(view);
        return view;
    }

    public void configureTextView(TextView view) {
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        // 18 is in scaled pixels, the unit TextView.setTextSize uses by default.
        view.setTextSize(18);
        view.setTextColor(0xFF585858);
    }

    /**
     * The current item of the wheel showing this adapter.
     */
    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }
}
