/*
 * Stand-in for cn.cyan.dragrecyclerview.DragRecyclerView, written from this app's callers: a
 * RecyclerView whose rows can be dragged up and down to reorder them. startDrag(position) picks up a
 * row (when dragging is enabled and the adapter allows it); while it is dragged over another row that
 * accepts a drop the adapter's onItemMoved moves it, and when it is let go onItemMoved2 gets the
 * position it started at and the one it ended at. With the drag animation on, the picked-up row is
 * drawn slightly larger.
 */
package cn.cyan.dragrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;

public class DragRecyclerView extends RecyclerView {
    private final ItemTouchHelper itemTouchHelper;
    private OnItemChangeListener listener;
    private boolean dragEnable;
    private boolean showDragAnimation;
    private int dragFrom = NO_POSITION;
    private int dragTo = NO_POSITION;

    public DragRecyclerView(Context context) {
        this(context, null);
    }

    public DragRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
                return dragEnable ? makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) : 0;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                if (listener == null || from == NO_POSITION || to == NO_POSITION || !listener.onItemDrop(to)) {
                    return false;
                }
                listener.onItemMoved(from, to);
                dragTo = to;
                return true;
            }

            @Override
            public void onSwiped(ViewHolder viewHolder, int direction) {
            }

            @Override
            public void onSelectedChanged(ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null && showDragAnimation) {
                    viewHolder.itemView.setScaleX(1.05f);
                    viewHolder.itemView.setScaleY(1.05f);
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setScaleX(1f);
                viewHolder.itemView.setScaleY(1f);
                if (listener != null && dragFrom != NO_POSITION) {
                    listener.onItemMoved2(dragFrom, dragTo);
                }
                dragFrom = NO_POSITION;
                dragTo = NO_POSITION;
            }
        });
        itemTouchHelper.attachToRecyclerView(this);
    }

    public DragRecyclerView dragEnable(boolean enable) {
        dragEnable = enable;
        return this;
    }

    public DragRecyclerView showDragAnimation(boolean show) {
        showDragAnimation = show;
        return this;
    }

    public <T extends Adapter & OnItemChangeListener> DragRecyclerView setDragAdapter(T adapter) {
        listener = adapter;
        setAdapter(adapter);
        return this;
    }

    public DragRecyclerView bindEvent(HoldTouchHelper.OnItemTouchEvent event) {
        addOnItemTouchListener(new HoldTouchHelper(this, event));
        return this;
    }

    public void startDrag(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (!dragEnable || holder == null || listener == null || !listener.onItemDrag(position)) {
            return;
        }
        dragFrom = position;
        dragTo = position;
        itemTouchHelper.startDrag(holder);
    }
}
