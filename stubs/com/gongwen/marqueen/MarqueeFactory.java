/*
 * Stand-in for the MarqueeView item factory of com.gongwen.marqueen, written from this app's callers:
 * setData keeps the items and makes one view per item with the subclass's generateMarqueeItemView,
 * and the MarqueeView it is set on shows those views.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    private List<E> data;
    private final List<T> views = new ArrayList<>();
    private MarqueeView marqueeView;

    /** The item views are made by the subclass, which holds its own context. */
    public MarqueeFactory(Context context) {
    }

    public abstract T generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        this.data = data;
        views.clear();
        if (data != null) {
            for (E item : data) {
                views.add(generateMarqueeItemView(item));
            }
        }
        if (marqueeView != null) {
            marqueeView.showViews(views);
        }
    }

    public List<E> getData() {
        return data;
    }

    void attach(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
        marqueeView.showViews(views);
    }
}
