/*
 * A LinearLayout that carries a checked flag and shows it through its drawable state, so
 * state-list drawables can change their look when it is checked. setChecked and toggle change
 * mChecked and call refreshDrawableState, which makes Android call onCreateDrawableState, where
 * state_checked is added while the flag is set. The patchable methods first let a Robust patch
 * take the call when it reports isSupported.
 */
package com.syradex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CheckableLinearLayout extends LinearLayout implements Checkable {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts unchecked, so the drawable state has no state_checked until setChecked(true) or
     * toggle runs.
     */
    private boolean mChecked=false;

    private final static int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    public boolean isChecked() {
        return this.mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7739, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        } else if(checked != this.mChecked) {
            this.mChecked = checked;
            this.refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7740, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            this.setChecked(!this.mChecked);
        }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(extraSpace)}, this, changeQuickRedirect, false, 7741, new Class[]{Integer.TYPE}, int[].class);
        if (result.isSupported) {
            return (int[]) result.result;
        } else {
            // One slot beyond extraSpace is requested because mergeDrawableStates writes
            // state_checked into the array's free space. For example, with extraSpace 0 the array
            // gets room for exactly that one checked state.
            int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            if(this.isChecked()) {
                mergeDrawableStates(drawableState, CHECKED_STATE_SET);
            }

            return drawableState;
        }
    }
}
