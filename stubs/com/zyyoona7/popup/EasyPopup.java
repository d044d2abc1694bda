/*
 * Stand-in for zyyoona7 EasyPopup (com.zyyoona7.popup), written from this app's callers:
 * EasyPopup.create().setContentView(context, layout).setFocusAndOutsideEnable(true).apply() makes a
 * popup of that layout; showAtAnchorView places it against a view and findViewById finds its children.
 * The gravity numbers are those the callers pass: y 1 above, 2 below, 3 top edges aligned, 4 bottom
 * edges aligned, else centred; x 1 to the left, 2 to the right, 3 left edges aligned, 4 right edges
 * aligned, else centred; then moved by the x and y offsets (px).
 */
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class EasyPopup {
    private PopupWindow popupWindow;
    private View contentView;
    private boolean focusAndOutsideEnable;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup apply() {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int offsetX;
        switch (xGravity) {
            case 1:
                offsetX = -width;
                break;
            case 2:
                offsetX = anchor.getWidth();
                break;
            case 3:
                offsetX = 0;
                break;
            case 4:
                offsetX = anchor.getWidth() - width;
                break;
            default:
                offsetX = (anchor.getWidth() - width) / 2;
                break;
        }
        // showAsDropDown measures y from the anchor's bottom edge.
        int offsetY;
        switch (yGravity) {
            case 1:
                offsetY = -anchor.getHeight() - height;
                break;
            case 2:
                offsetY = 0;
                break;
            case 3:
                offsetY = -anchor.getHeight();
                break;
            case 4:
                offsetY = -height;
                break;
            default:
                offsetY = -(anchor.getHeight() + height) / 2;
                break;
        }
        popupWindow.showAsDropDown(anchor, offsetX + x, offsetY + y);
    }
}
