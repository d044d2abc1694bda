/*
 * Stand-in for the item-click callback of the XRecyclerView fork (com.jcodecraeer.xrecyclerview),
 * written from this app's callers. XrecyclerViewHolder calls it with the tapped row and its position
 * in the list the RecyclerView shows (inside an XRecyclerView that position counts the refresh header
 * and any added headers).
 */
package com.jcodecraeer.xrecyclerview.onitemclick;

import android.view.View;

public interface ViewOnItemClick {
    void OnItemClickListener(View view, int position);
}
