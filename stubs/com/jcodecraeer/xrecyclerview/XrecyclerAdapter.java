/*
 * Stand-in for the XRecyclerView fork's list adapter (com.jcodecraeer.xrecyclerview.XrecyclerAdapter),
 * written from this app's callers: each row is inflated from the given layout into an
 * XrecyclerViewHolder carrying the click listeners, and filled by the subclass's convert().
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;

import java.util.List;

public abstract class XrecyclerAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    protected List list;
    protected int layoutId;
    protected Context context;
    protected ViewOnItemClick onItemClick;
    protected ViewOnItemLongClick onItemLongClick;

    public XrecyclerAdapter(List list, int layoutId, Context context) {
        this(list, layoutId, context, null, null);
    }

    public XrecyclerAdapter(List list, int layoutId, Context context, ViewOnItemClick onItemClick, ViewOnItemLongClick onItemLongClick) {
        this.list = list;
        this.layoutId = layoutId;
        this.context = context;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new XrecyclerViewHolder(view, onItemClick, onItemLongClick);
    }

    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        convert(holder, position, context);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public abstract void convert(XrecyclerViewHolder holder, int position, Context context);
}
