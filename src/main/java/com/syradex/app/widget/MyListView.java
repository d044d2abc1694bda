/*
 * Measures a ListView at the full height of all its rows so it can be nested in a scrolling parent
 * without scrolling itself; unlike MyGridView, there is no switch to turn this off.
 */
package com.syradex.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MyListView extends ListView {
    public static ChangeQuickRedirect changeQuickRedirect;

	public MyListView(Context context) {
		super(context);
	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 设置不滚动
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 6583, new Class[]{int.class, int.class}, void.class).isSupported) {
			return;
		}
		// 536870911 equals Integer.MAX_VALUE >> 2, the largest value the size part of a
		// MeasureSpec can hold, so with AT_MOST every row is measured and the list reports their
		// summed height.
		int expandSpec = MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
