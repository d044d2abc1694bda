/*
 * Stand-in for the XRecyclerView fork's view holder (com.jcodecraeer.xrecyclerview.xrecycleradapter),
 * written from this app's callers: getView() is the row, getView(id) finds a child once and keeps it,
 * and taps / long presses on the row go to the given listeners with the holder's adapter position.
 */
package com.jcodecraeer.xrecyclerview.xrecycleradapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;

public class XrecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public XrecyclerViewHolder(View itemView, final ViewOnItemClick onItemClick, final ViewOnItemLongClick onItemLongClick) {
        super(itemView);
        if (onItemClick != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.OnItemClickListener(v, getAdapterPosition());
                }
            });
        }
        if (onItemLongClick != null) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemLongClick.setOnItemLongClickListener(v, getAdapterPosition());
                    return true;
                }
            });
        }
    }

    public View getView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
