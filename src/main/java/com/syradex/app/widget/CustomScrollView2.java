/*
 * ScrollView that decides for itself when to take touch moves from its children, halts flings at
 * the top and bottom edges, reports each new offset to an optional listener and does not scroll
 * toward a focused WebView. Bottom detection relies on state filled in by framework callbacks:
 * computeVerticalScrollRange stores the content height and onLayout the view height. Flings are
 * stopped through the base class's private mScroller, found once by reflection and then cached.
 * Each method first lets PatchProxy handle the call and, if it does, returns that result instead
 * of running the body.
 */
package com.syradex.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.Scroller;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class CustomScrollView2 extends ScrollView {
    /**
     * Reflected handle to the base class's mScroller field; null until stopAnim or an edge hit in
     * onScrollChanged first looks it up, then reused.
     */
    protected Field scrollView_mScroller;
    private static final String TAG = "CustomScrollView";
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Minimum finger travel in pixels, scaled for the screen, before a move counts as a drag.
     */
    private int mTouchSlop;

    public CustomScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new YScrollDetector());
        setFadingEdgeLength(0);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    private int downY;//记录手指按下的位置


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 7919, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        int eventaction = ev.getAction(); //获取手势
        switch (eventaction) {
            // A new touch first halts any running fling, then records where it started.
            case MotionEvent.ACTION_DOWN:
                // 记录手指按下的位置
                this.stopAnim();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                //如果y的移动距离大于滑动距离
                int moveY = (int) ev.getRawY();   //当前手指位置
                // With delta = moveY - downY: at scrollY 0 and delta +30 the children keep the
                // gesture; at scrollY 1500 and delta -30 they keep it too; otherwise delta 30 with
                // a slop of 24 is intercepted. A move within the slop falls through to the checks
                // below.
                if (getScrollY() == 0 && moveY - downY > 0) { //处于顶部且向下划时不拦截
                    return false;
                } else if (getScrollY() > 1200 && moveY - downY < 0) { //滚动超过1200且向上划时不拦截
                    return false;
                } else if (Math.abs(moveY - downY) > mTouchSlop) { //判断是否发生滚动时的最小值 mTouchSlop
                    return true;
                }
                break;
        }
        // Both calls run before the results are combined, so the base class and the gesture
        // detector each see every event reaching here and keep their own tracking; interception
        // needs the base class to want it and the detector to judge the drag vertical.
        boolean scrollViewIntercepts = super.onInterceptTouchEvent(ev);
        boolean verticalScroll = mGestureDetector.onTouchEvent(ev);
        if (scrollViewIntercepts && verticalScroll) {
            return true;
        } else {
            return false;
        }
    }

    // 判断滑动方向
    private GestureDetector mGestureDetector;

    /**
     * Treats a scroll as vertical when its vertical step is strictly larger than its horizontal
     * one; e.g. dy -5 with dx 3 is vertical, while equal steps are not.
     */
    class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{e1, e2, new Float(distanceX), new Float(distanceY)}, this, changeQuickRedirect, false, 7926, new Class[]{MotionEvent.class, MotionEvent.class, Float.TYPE, Float.TYPE}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }

    public interface OnScrollListener {
        /**
         * 回调方法， 返回滑动的Y方向距离
         * @param scrollY
         */
        void onScroll(int scrollY);
    }

    private OnScrollListener onScrollListener;

    /**
     * 设置滚动接口
     *
     * @param onScrollListener
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * 重写onScrollChanged, 当ScrollView滚动的时候, 让接口中的调用方法执行
     *
     * @param x
     * @param y
     * @param oldx
     * @param oldy
     */
    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        if (PatchProxy.proxy(new Object[]{new Integer(x), new Integer(y), new Integer(oldx), new Integer(oldy)}, this, changeQuickRedirect, false, 7920, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 当滚动到最上或者最下时强制停止滚动
        boolean isbottom = false;

        // Bottom is detected only by an exact match of range minus view height, using the values
        // last stored; e.g. range 3000 and height 1000 make y 2000 the bottom.
        if (Scroll_height - view_height == y) {
            isbottom = true;
        }

        if (y == 0 || isbottom) {
            try {
                // If getDeclaredField finds no such field, the get below throws a
                // NullPointerException, which the catch only logs before the scroll carries on.
                if (scrollView_mScroller == null) {
                    scrollView_mScroller = getDeclaredField(this, "mScroller");
                }
                Object OScroller = scrollView_mScroller.get(this);
                if (OScroller != null && (OScroller instanceof Scroller)) {
                    Scroller scroller = (Scroller) OScroller;
                    scroller.abortAnimation();
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }

        super.onScrollChanged(x, y, oldx, oldy);
        if (onScrollListener != null) {
            onScrollListener.onScroll(y);
        }
    }

    /*** * 强制停止滚动***/
    private void stopAnim() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7921, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            if (scrollView_mScroller == null) {
                scrollView_mScroller = getDeclaredField(this, "mScroller");
            }
            Object OScroller = scrollView_mScroller.get(this);
            if (OScroller == null) {
                return;
            }
            // abortAnimation is looked up by name on whatever object the field holds, so no
            // particular scroller class is required; a missing method throws and is only logged.
            Method abort = OScroller.getClass().getMethod("abortAnimation");
            abort.invoke(OScroller);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

    }

    /*** * 获取控件的高度***/
    private int Scroll_height = 0;
    private int view_height = 0;

    @Override
    public int computeVerticalScrollRange() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7922, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Stored so onScrollChanged can compare offsets against the latest content height.
        Scroll_height = super.computeVerticalScrollRange();
        return Scroll_height;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 7923, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, l, t, r, b);
        // Height is refreshed only on layouts where the size or position changed.
        if (changed) {
            view_height = b - t;
        }
    }

    /*** * 获取当前ScrollView中的私有属性mScroller的方法 * 返回这个对象的属性***/

    public static Field getDeclaredField(Object object, String propertyName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object, propertyName}, null, changeQuickRedirect, true, 7925, new Class[]{Object.class, String.class}, Field.class);
        if (result.isSupported) {
            return (Field) result.result;
        }

        // Searches the runtime class, then each superclass up to but excluding Object, returning
        // the first declared field with that name made accessible, or null when none matches.
        Class<?> clazz = object.getClass();
        for (; clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(propertyName);
                field.setAccessible(true);
                return field;
            } catch (Exception e) {
                //这里甚么都不要做！并且这里的异常必须这样写，不能抛出去。

                //如果这里的异常打印或者往外抛，则就不会执行clazz = clazz.getSuperclass(),最后就不会进入到父类中了

            }
        }

        return null;
    }

    /*** * 重写这个方法， 不滚动到获得焦点的控件***/

    @Override

    public void requestChildFocus(View child, View focused) {

        if (PatchProxy.proxy(new Object[]{child, focused}, this, changeQuickRedirect, false, 7924, new Class[]{View.class, View.class}, Void.TYPE).isSupported) {

            return;

        }

        // A focused WebView skips the base handling, which would scroll to bring the focused child
        // into view; other views behave as in ScrollView.
        if (focused != null && focused instanceof WebView) {

            return;

        }

        super.requestChildFocus(child, focused);

    }

}
