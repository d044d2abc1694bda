/*
 * A ViewGroup that places its children left to right, like words in a paragraph, starting a new
 * row when the next child would cross the available width. onMeasure and onLayout repeat the same
 * row walk: onMeasure works out the number of rows to set its own height, and onLayout places each
 * child. Spacing values are converted from dp to px once per construction and kept in static
 * fields, so all instances share them. Rows assume children of equal height, since each row's
 * bottom comes from the current child's height times the row count.
 */
package com.syradex.app.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class WordWrapView extends ViewGroup {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static and overwritten by each constructor; dip2px reads it, so conversions use the context
     * of the most recently built instance.
     */
    private static Context mContext;

    /**
     * Pixel values shared by all instances and recomputed by every constructor; they stay 0 until
     * the first instance is built.
     */
    private static int PADDING_HOR = 0;
    private static int PADDING_VERTICAL = 0;
    private static int SIDE_MARGIN = 0;
    private static int TEXT_MARGIN = 0;

    public WordWrapView(Context context) {
        super(context);
        mContext = context;
        initValue();
    }

    public WordWrapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initValue();
    }

    public WordWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initValue();
    }

    private void initValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7897, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 7897, new Class[0], Void.TYPE);
            return;
        }
        // At density 2.0: 13.3 dp gives 27 px, 5 dp gives 10 px and 3.3 dp gives 7 px.
        PADDING_HOR = dip2px(13.3f);
        PADDING_VERTICAL = dip2px(5f);
        SIDE_MARGIN = dip2px(3.3f);
        TEXT_MARGIN = dip2px(5f);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.isSupport(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 7898, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 7898, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        int childCount = getChildCount();
        // The full width given by the parent; normally this equals the width onMeasure set, which
        // already excludes the two side margins.
        int width = r - l;
        int xPos = SIDE_MARGIN;
        int yPos = 0;
        int rows = 1;
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            // Every child except the last gets the name background.
            if (i != childCount - 1) {
                child.setBackground(getResources().getDrawable(R.drawable.pic_person_name_bg));
            }
            int childw = child.getMeasuredWidth();
            int childh = child.getMeasuredHeight();
            // yPos is the bottom of the current row. With childh 30 and TEXT_MARGIN 10, row 1
            // spans 10–40 and row 2 spans 50–80.
            yPos = (childh + TEXT_MARGIN) * rows;

            xPos += childw + TEXT_MARGIN;
            // xPos includes the trailing TEXT_MARGIN, so a child wraps even when only that gap
            // would overflow. After wrapping, xPos is the right edge of a child that starts at
            // SIDE_MARGIN.
            if (xPos > width) {
                xPos = SIDE_MARGIN + childw;
                yPos = (childh + TEXT_MARGIN) * ++rows;
            }
            // Without wrapping, the first child's xPos is SIDE_MARGIN+childw+TEXT_MARGIN, so
            // subtracting TEXT_MARGIN puts it at SIDE_MARGIN. For example, with SIDE_MARGIN 7,
            // childw 40 and TEXT_MARGIN 10, it spans 7–47.
            if (i == 0) {
                child.layout(xPos - childw - TEXT_MARGIN, yPos - childh,
                        xPos - TEXT_MARGIN, yPos);
            } else {
                child.layout(xPos - childw, yPos - childh, xPos, yPos);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 7899, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 7899, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Despite its name, height holds the usable row width, for example 400 − 2×7 = 386 px, and
        // the same value becomes this view's measured width.
        int height = width - 2 * SIDE_MARGIN;
        int xPos = SIDE_MARGIN;
        int childCount = this.getChildCount();
        int yPos = 0;
        //行数
        int rows = 1;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            child.setPadding(PADDING_HOR, PADDING_VERTICAL, PADDING_HOR,
                    PADDING_VERTICAL);
            // A 0 spec is UNSPECIFIED mode, so each child takes its natural size for its text plus
            // the padding set above.
            child.measure(0, 0);
            int childw = child.getMeasuredWidth();
            int childh = child.getMeasuredHeight();
            xPos += childw + TEXT_MARGIN;
            if (xPos > height) {
                xPos = SIDE_MARGIN + childw;
                rows++;
            }
            yPos = (childh + TEXT_MARGIN) * rows;
        }
        // The measured height is the bottom of the last row; with no children it is 0.
        this.setMeasuredDimension(height, yPos);
    }

    /**
     * mContext must already be set by a constructor. The +0.5f rounds to the nearest pixel: 5 dp
     * at density 1.5 is 7.5 + 0.5 = 8 px.
     */
    public static int dip2px(float dipValue) {
        if (PatchProxy.isSupport(new Object[]{new Float(dipValue)}, null, changeQuickRedirect, true, 7900, new Class[]{Float.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{new Float(dipValue)}, null, changeQuickRedirect, true, 7900, new Class[]{Float.TYPE}, Integer.TYPE)).intValue();
        }

        final float scale = mContext.getResources().getDisplayMetrics().density;// 屏幕密度
        return (int) (dipValue * scale + 0.5f);
    }

}
