/*
 * Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup.impl), written from this app's callers: a
 * full-width popup that drops down from just below the view given to XPopup.Builder.atView, over a
 * shadow on the rest of the screen.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.x = 0;
        lp.y = 0;
        View anchor = getAtView();
        // Without an anchor this stub drops the popup from the top of the screen, while XPopup's
        // PartShadowPopupView throws IllegalArgumentException when no atView is set.
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            lp.y = location[1] + anchor.getHeight();
        }
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
