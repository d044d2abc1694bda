/*
 * Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core), written from this app's callers: a
 * popup in the middle of the screen, getMaxWidth() wide (four fifths of the window when it gives
 * none), as tall as its content up to getMaxHeight().
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window) {
        int width = getMaxWidth() > 0 ? getMaxWidth() : XPopupUtils.getWindowWidth(getContext()) * 4 / 5;
        window.setGravity(Gravity.CENTER);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
