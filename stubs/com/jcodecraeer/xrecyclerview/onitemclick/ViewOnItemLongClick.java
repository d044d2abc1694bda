/*
 * Stand-in for the item-long-click callback of the XRecyclerView fork (com.jcodecraeer.xrecyclerview),
 * written from this app's callers. XrecyclerViewHolder calls it with the pressed row and its position.
 */
package com.jcodecraeer.xrecyclerview.onitemclick;

import android.view.View;

public interface ViewOnItemLongClick {
    void setOnItemLongClickListener(View view, int position);
}
