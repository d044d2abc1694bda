/*
 * A ViewPager whose swipe paging is off by default: while noScroll is true it consumes its own
 * touch events without acting on them and never intercepts touches meant for its children.
 * setNoScroll(false) restores normal ViewPager touch handling.
 */
package com.syradex.app.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class NoScrollViewPager extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;

	public NoScrollViewPager(Context context) {
		super(context);
	}

	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private boolean noScroll = true;

	public void setNoScroll(boolean noScroll) {
		this.noScroll = noScroll;
	}

	/**
	 * Returning true claims the gesture so it is not handed back up the view tree, yet the pager
	 * never runs its drag logic and stays on the current page.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 6585, new Class[]{MotionEvent.class}, boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		} else if (noScroll)
			return true;
		else
			return super.onTouchEvent(ev);
	}

	/**
	 * Returning false leaves every touch to the views inside the current page, so their own clicks
	 * and scrolling keep working.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 6586, new Class[]{MotionEvent.class}, boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		} else if (noScroll)
			return false;
		else
			return super.onInterceptTouchEvent(ev);
	}
}
