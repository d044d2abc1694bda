/*
 * Adapts a list to the wheel: the item count is the list size, and each row's text is
 * String.valueOf of the element, so a null element shows as "null".
 */
package com.syradex.app.widget.wheelview;

import android.content.Context;

import com.syradex.app.widget.wheelwidget.adapters.AbstractWheelTextAdapter;

import java.util.List;

/**
 * Wheel adapter showing the items of a list, each as its toString().
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
    /**
     * Kept as given rather than copied, so changes to the list show at the wheel's next rebuild.
     */
    private List<T> items;

    public ArrayWheelAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        return String.valueOf(items.get(index));
    }
}
