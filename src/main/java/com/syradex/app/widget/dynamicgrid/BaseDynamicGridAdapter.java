/*
 * Keeps its own list of the grid's items and answers the count, item and id questions of
 * BaseAdapter from it, leaving getView to subclasses.
 */
package com.syradex.app.widget.dynamicgrid;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the grid adapters: holds the items of a grid; subclasses build the cells in getView.
 * The column count belongs to the GridView, which lays the cells out.
 */
public abstract class BaseDynamicGridAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<Object> mItems = new ArrayList<>();

    protected BaseDynamicGridAdapter(Context context, List<?> items, int columnCount) {
        this.mContext = context;
        // addAll copies the references into the adapter's own list, so later changes to the
        // caller's list do not reach the grid.
        this.mItems.addAll(items);
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items before it are added or removed.
        return position;
    }
}
