/*
 * Shows a popup at the bottom of the screen with one wheel over a fixed array of names, starting
 * on the first name. Cancel or a touch above the panel closes it. OK closes it and gives the
 * listener the name under the wheel and its index. The array passed to the constructor stays the
 * source for both the wheel and the OK handler.
 */
package com.syradex.app.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syradex.app.R;
import com.syradex.app.widget.wheelview.ArrayWheelAdapter;
import com.syradex.app.widget.wheelview.WheelView;

import java.util.Arrays;

/**
 * Bottom popup with one wheel over a list of names. OK hands the listener the picked name and
 * its index in the list.
 */
public class WheelPopup extends PopupWindow {
    private Activity activity;
    private View mMenuView;
    private WheelView wheelView;
    private IOnSelectLister mSelectListener;

    public WheelPopup(final Activity activity, final String[] items) {
        super(activity);
        this.activity = activity;
        mMenuView = LayoutInflater.from(activity).inflate(R.layout.popup_wheel_select, null);
        wheelView = mMenuView.findViewById(R.id.wheelView);
        // Arrays.asList wraps the array without copying it, so the wheel and the OK handler read
        // the same items.
        wheelView.setViewAdapter(new ArrayWheelAdapter<>(activity, Arrays.asList(items)));
        wheelView.setCurrentItem(0);

        mMenuView.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.tv_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes first; the listener then gets a call only if one is set and the
                // wheel's index lies inside the array. With an empty array, index 0 is not less
                // than length 0, so nothing is sent.
                dismiss();
                int index = wheelView.getCurrentItem();
                if (mSelectListener != null && index < items.length) {
                    mSelectListener.getSelect(items[index], index);
                }
            }
        });
        // A touch released above the panel closes the popup.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP
                        && event.getY() < mMenuView.findViewById(R.id.pop_layout).getTop()) {
                    dismiss();
                }
                // Returning true consumes every touch on the root view, including touches on the
                // panel itself.
                return true;
            }
        });

        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup take key events while it is open, such as the back key.
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        // A fully transparent background, so only the panel from the layout is seen.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * The screens pass a freshly inflated layout as parent, which has no window; the popup then
     * takes the window of the activity that opened it.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Without a window token there is no window to attach the popup to, so the decor view of
        // the stored activity is used instead.
        if (parent.getWindowToken() == null) {
            parent = activity.getWindow().getDecorView();
        }
        super.showAtLocation(parent, gravity, x, y);
    }

    public void setSelectListener(IOnSelectLister selectListener) {
        this.mSelectListener = selectListener;
    }

    /**
     * Gets the picked name and its index; the return value is not used.
     */
    public interface IOnSelectLister {
        String getSelect(String select, int position);
    }
}
