/*
 * A WebView that measures itself as tall as its content instead of being capped by its parent's
 * height. This lets an enclosing scroll container scroll the whole page. The four constructors
 * only pass through to WebView.
 */
package com.syradex.app.activity.morning_meeting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

@SuppressLint("NewApi")
public class CustomNestedScrollWebView extends WebView {

    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomNestedScrollWebView(Context context) {
        super(context);
    }

    public CustomNestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomNestedScrollWebView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }


    /**
     * Integer.MAX_VALUE >> 2 is 536870911, the largest size that fits in the 30 bits MeasureSpec
     * keeps beside its two mode bits. AT_MOST with that bound lets the content decide the height,
     * while the width spec passes through unchanged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 4745, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Let the height grow to the full content so an enclosing scroll view can scroll it
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
