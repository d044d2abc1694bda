/*
 * A ViewPager whose swipe paging can be turned off with setScrollble(false). In that state it
 * neither intercepts nor handles drags, so child views keep their own touches, while page changes
 * made in code still go through the normal ViewPager path.
 */
package com.syradex.app.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ScrollViewPager extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (PatchProxy.isSupport(new Object[]{ev}, this, changeQuickRedirect, false, 7790, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{ev}, this, changeQuickRedirect, false, 7790, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        } else if (scrollble) {
            return super.onTouchEvent(ev);
        } else {
            return true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so when disabled it returns false without calling super, and
        // every touch goes to the children.
        return scrollble && super.onInterceptTouchEvent(ev);
    }

    /**
     * Starts as true, so the pager behaves like a plain ViewPager until a caller turns paging off.
     */
    private boolean scrollble = true;

    public boolean isScrollble() {
        return scrollble;
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }
}
