/*
 * Stand-in for DragRecyclerView's adapter contract (cn.cyan.dragrecyclerview), written from this app's
 * callers: the adapter of a DragRecyclerView says which rows may be picked up and dropped on, moves its
 * data as a dragged row passes others (onItemMoved), and hears the start and end position once the row
 * is let go (onItemMoved2).
 */
package cn.cyan.dragrecyclerview;

public interface OnItemChangeListener {
    void onItemMoved(int fromPosition, int toPosition);

    void onItemMoved2(int fromPosition, int toPosition);

    int getItemCount();

    boolean onItemDrag(int position);

    boolean onItemDrop(int position);
}
