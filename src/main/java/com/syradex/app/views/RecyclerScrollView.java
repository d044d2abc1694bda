/*
 * A ScrollView that takes over a touch gesture from its children once the finger moves vertically
 * farther than the system touch slop. Each constructor loads the slop, and onInterceptTouchEvent
 * measures moves against the ACTION_DOWN position.
 */
package com.syradex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RecyclerScrollView extends ScrollView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Raw screen Y, in whole pixels, of the latest ACTION_DOWN; later moves measure their distance
     * from it.
     */
    private int touch;
    private int slop;

    public RecyclerScrollView(Context context) {
        super(context);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }


    public RecyclerScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSlop(context);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When a Robust patch reports it handles this call, its boolean is returned and the logic
        // below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 6372,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                touch = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Take over vertical drags beyond the touch slop
                if (Math.abs((int)ev.getRawY() - touch) > slop) {
                    return true;
                }

                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void setSlop(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 6373, new Class[]{Context.class},
                void.class).isSupported) {
            return;
        }
        ViewConfiguration conf=ViewConfiguration.get(context);
        slop=conf.getScaledTouchSlop();
    }
}
