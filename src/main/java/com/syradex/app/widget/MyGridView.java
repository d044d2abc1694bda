/*
 * Measures a GridView so it takes the full height of all its rows instead of scrolling inside a
 * bounded height, which lets it sit in another scrolling container; hasScrollBar turns this
 * behaviour off.
 */
package com.syradex.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MyGridView extends GridView {

	/**
	 * True by default; when set to false, onMeasure passes the parent's height spec through
	 * unchanged and the grid measures as a normal GridView.
	 */
	public boolean hasScrollBar = true;

	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 设置不滚动
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 6582, new Class[]{int.class, int.class}, void.class).isSupported) {
			return;
		}

		if (hasScrollBar) {
			// Integer.MAX_VALUE >> 2 is 536870911, the largest size the size bits of a MeasureSpec
			// can hold; with AT_MOST the grid measures every row and reports their total height.
			int expandSpec = MeasureSpec.makeMeasureSpec(
					Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, expandSpec);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
	public static ChangeQuickRedirect changeQuickRedirect;
}
