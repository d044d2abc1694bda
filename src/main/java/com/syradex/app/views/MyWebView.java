/*
 * A WebView whose onMeasure swaps out the parent's height constraint so the view takes the full
 * height of its page content. The four constructors only forward to WebView.
 */
package com.syradex.app.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MyWebView extends WebView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The four-argument WebView constructor exists from API 21. The annotation only silences the
     * lint check, so this constructor must not be called below that level.
     */
    @SuppressLint("NewApi")
    public MyWebView(Context context, AttributeSet attrs, int defStyle,
                     int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context) {
        super(context);
    }

    /*************************
     * 重写MeasureSpec，让高度随内容展开
     *  @param widthMeasureSpec
     *  @param heightMeasureSpec
     ******************************/
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 7780, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // 536870911 fits inside MeasureSpec's 30 size bits without touching the mode bits. AT_MOST
        // with that size lets the content choose its height. The incoming height spec is
        // discarded, so a fixed height from the parent has no effect.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }


}
