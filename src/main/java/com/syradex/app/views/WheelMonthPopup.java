/*
 * Shows a dialog at the bottom of the screen where the user picks a year and a month on two
 * wheels, starting from a given or the current month. The constructor builds the views, wires the
 * buttons and shows the dialog. The OK button checks the picked month against the current one in
 * the mode set by setLess or setLess2. If the month passes, OK closes the dialog and sends it to
 * the listener. The wheels hold indexes, not values, so minYear maps them to years both when the
 * wheels are filled and when OK reads them.
 */
package com.syradex.app.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.syradex.app.R;
import com.syradex.app.widget.wheelwidget.WheelView;
import com.syradex.app.widget.wheelwidget.adapters.NumericWheelAdapter;

import java.util.Calendar;

/**
 * Month picker: a bottom dialog with a year wheel and a month wheel. It shows itself when built;
 * OK hands the month to the listener as "yyyy-MM" and "yyyyMM".
 */
public class WheelMonthPopup extends Dialog {
    private Activity activity;
    private View mMenuView;
    private WheelView year;
    private WheelView month;
    /**
     * Year at wheel index 0, set in initView and read by OK to turn the year wheel's index back
     * into a year.
     */
    private int minYear;
    /**
     * Stays null until setLess or setLess2 runs; null or "All" matches neither check in OK, so
     * then any month is accepted.
     */
    private String mTag;
    private IOnSelectLister mSelectListener;

    /**
     * strDate is the month to start on, "yyyy-MM" (a day after it is ignored); anything else
     * starts on the current month.
     */
    public WheelMonthPopup(@NonNull Context context, int themeResId, Activity activity, String strDate) {
        super(context, themeResId);
        this.activity = activity;
        initView(strDate);
        setListener();
        // The dialog shows before the caller can set a listener or a mode, which works because OK
        // reads mSelectListener and mTag only when it is tapped.
        show();
    }

    /**
     * true rejects months after the current one, false rejects months before it.
     */
    public void setLess(boolean notGreater) {
        mTag = notGreater ? "Less" : "notLess";
    }

    /**
     * Accepts any month.
     */
    public void setLess2() {
        mTag = "All";
    }

    public void setSelectListener(IOnSelectLister selectListener) {
        this.mSelectListener = selectListener;
    }

    private void initView(String strDate) {
        mMenuView = LayoutInflater.from(activity).inflate(R.layout.popup_wheel_time_select, null);
        year = mMenuView.findViewById(R.id.year);
        month = mMenuView.findViewById(R.id.month);
        // The shared layout also has day and time columns; hiding them leaves only the year and
        // month wheels.
        mMenuView.findViewById(R.id.day).setVisibility(View.GONE);
        mMenuView.findViewById(R.id.tv_day).setVisibility(View.GONE);
        mMenuView.findViewById(R.id.time).setVisibility(View.GONE);

        Calendar c = Calendar.getInstance();
        int selYear = c.get(Calendar.YEAR);
        int selMonth = c.get(Calendar.MONTH) + 1;
        // The year wheel spans ten years either side of the current year Y, so it holds Y-10 to
        // Y+10, 21 items.
        minYear = selYear - 10;
        int maxYear = selYear + 10;
        if (strDate != null) {
            // A longer value such as year-month-day splits into three parts and only the first two
            // are used. The length checks are needed because TextUtils.isDigitsOnly returns true
            // for an empty string, which Integer.parseInt would then reject.
            String[] parts = strDate.split("-");
            if (parts.length >= 2 && TextUtils.isDigitsOnly(parts[0]) && TextUtils.isDigitsOnly(parts[1])
                    && parts[0].length() > 0 && parts[1].length() > 0) {
                selYear = Integer.parseInt(parts[0]);
                selMonth = Integer.parseInt(parts[1]);
            }
        }
        year.setViewAdapter(new NumericWheelAdapter(activity, minYear, maxYear));
        // A wheel index is the offset from the lowest value, so year Y sits at index Y - minYear =
        // 10.
        year.setCurrentItem(selYear - minYear);
        month.setViewAdapter(new NumericWheelAdapter(activity, 1, 12));
        // Month m is at index m - 1, because the month wheel starts at 1.
        month.setCurrentItem(selMonth - 1);

        setContentView(mMenuView);
        // Widens the window to the full screen width and pins it to the bottom, after
        // setContentView has given it content.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    private void setListener() {
        ((TextView) mMenuView.findViewById(R.id.tv_cancel_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((TextView) mMenuView.findViewById(R.id.tv_ok_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                // Turns the wheel indexes back into values, the reverse of initView: year index 10
                // gives minYear + 10, month index 2 gives month 3.
                int ssYear = year.getCurrentItem() + minYear;
                int ssMonth = month.getCurrentItem() + 1;
                // Months compare as yyyyMM numbers, e.g. 2024-03 as 202403.
                int picked = ssYear * 100 + ssMonth;
                // Calendar.MONTH counts from 0, hence the +1 to match ssMonth.
                int current = c.get(Calendar.YEAR) * 100 + c.get(Calendar.MONTH) + 1;
                // In "Less" mode, a picked month one after the current one is larger by 1 in this
                // yyyyMM form (or by 89 across a year end), so it is rejected with a toast and the
                // dialog stays open.
                if (TextUtils.equals(mTag, "Less") && picked > current) {
                    Toast.makeText(activity, "选择时间不能大于当前时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.equals(mTag, "notLess") && picked < current) {
                    Toast.makeText(activity, "选择时间不能小于当前时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog closes only after the checks pass, and before the listener runs.
                dismiss();
                // Pads the month to two digits, so month 3 gives "Y-03" and "Y03".
                String mm = ssMonth < 10 ? "0" + ssMonth : "" + ssMonth;
                if (mSelectListener != null) {
                    mSelectListener.getSelect(ssYear + "-" + mm, ssYear + mm);
                }
            }
        });
        // A touch released above the panel closes the dialog.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP
                        && event.getY() < mMenuView.findViewById(R.id.pop_layout).getTop()) {
                    dismiss();
                }
                // Returning true consumes every touch on the root view, including those inside the
                // panel that do not close it.
                return true;
            }
        });
    }

    /**
     * The first argument is the month as "yyyy-MM", the second the compact "yyyyMM".
     */
    public interface IOnSelectLister {
        void getSelect(String strDate, String dateCom);
    }
}
