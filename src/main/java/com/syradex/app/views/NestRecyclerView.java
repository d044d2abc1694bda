/*
 * A RecyclerView meant for nesting inside another scrolling view. It decides during each gesture
 * whether the parent may intercept touches. On down it records the start point and blocks
 * interception. On each move it compares the horizontal and vertical distance from that start, and
 * lets the parent intercept only when this view cannot scroll any further in the dominant
 * direction. Up or cancel removes the block, and every event then goes on to RecyclerView's own
 * dispatch.
 */
package com.syradex.app.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class NestRecyclerView extends RecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set on each ACTION_DOWN and read by every ACTION_MOVE of the same gesture.
     */
    private int startX;
    private int startY;

    public NestRecyclerView(Context context) {
        this(context, null);
    }

    public NestRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 6371, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        int moveX = 0;
        int moveY = 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                //通知父view不要干扰
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = (int) ev.getX();
                moveY = (int) ev.getY();
                // A tie between the two distances counts as vertical.
                if (Math.abs(moveX - startX) > Math.abs(moveY - startY)) {
                    //水平方向滑动 能水平滚动时由自身处理
                    boolean canScrollHorizontally = canScrollHorizontally(startX - moveX);
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally);
                } else {
                    //垂直方向滑动 能垂直滚动时由自身处理
                    boolean canScrollVertically = canScrollVertically(startY - moveY);
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lets the parent intercept again once the gesture ends, so the block does not
                // carry over into the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
