/*
 * A GridView that measures to the full height of its cells rather than scrolling, so that it can
 * sit inside another scroller. Only the height spec is changed; the width spec passes through
 * unchanged.
 */
package com.syradex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MeetGridView extends GridView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MeetGridView(Context context) {
        super(context);
    }

    public MeetGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeetGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 6370, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Under AT_MOST with this very large bound, GridView sums the row heights instead of
        // limiting itself to the parent's height.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
