/*
 * Stand-in for DragRecyclerView's touch helper (cn.cyan.dragrecyclerview), written from this app's
 * callers: watches a RecyclerView's touches and reports a tap or a long press on a row, with its
 * holder and adapter position, to an OnItemTouchEvent.
 */
package cn.cyan.dragrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class HoldTouchHelper implements RecyclerView.OnItemTouchListener {

    public interface OnItemTouchEvent {
        void onLongPress(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int position);

        void onItemClick(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int position);
    }

    private final GestureDetector detector;

    HoldTouchHelper(final RecyclerView recyclerView, final OnItemTouchEvent event) {
        detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                RecyclerView.ViewHolder holder = holderAt(recyclerView, e);
                if (holder != null) {
                    event.onItemClick(recyclerView, holder, holder.getAdapterPosition());
                }
                return holder != null;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                RecyclerView.ViewHolder holder = holderAt(recyclerView, e);
                if (holder != null) {
                    event.onLongPress(recyclerView, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    private static RecyclerView.ViewHolder holderAt(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
        return holder.getAdapterPosition() == RecyclerView.NO_POSITION ? null : holder;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        detector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
