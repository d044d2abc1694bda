/*
 * Builds its content in the constructor: initView inflates the layout, fills the five wheels from
 * strDate or the clock and wires the day updates, then setListener attaches the buttons and the
 * outside touch, and show opens it. Wheels hold indexes, so values are rebuilt as index plus
 * offset: minYear for the year, 1 for month and day, 0 for hour and minute.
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

import com.syradex.app.R;
import com.syradex.app.widget.wheelwidget.OnWheelChangedListener;
import com.syradex.app.widget.wheelwidget.WheelView;
import com.syradex.app.widget.wheelwidget.adapters.NumericWheelAdapter;

import java.util.Calendar;

/**
 * Date and time picker down to the minute: a bottom dialog with year, month, day, hour and minute
 * wheels. It shows itself when built. The tag "HourMinute" shows only the hour and minute wheels.
 * OK hands the listener "yyyy-MM-dd HH:mm" and the same moment in milliseconds, as a string.
 */
public class WheelMinutePopup extends Dialog {
    private Activity activity;
    private View mMenuView;
    private WheelView year;
    private WheelView month;
    private WheelView day;
    private WheelView hour;
    private WheelView minute;
    /**
     * First year on the year wheel, two before the current year; the wheel covers five years,
     * minYear to minYear + 4.
     */
    private int minYear;
    private IOnSelectLister mSelectListener;

    /**
     * strDate is "yyyy-MM-dd-HH-mm"; any other shape starts on the current minute.
     */
    public WheelMinutePopup(@NonNull Context context, int themeResId, Activity activity, String strDate, String tag) {
        super(context, themeResId);
        this.activity = activity;
        initView(strDate, tag);
        setListener();
        show();
    }

    public void setSelectListener(IOnSelectLister selectListener) {
        this.mSelectListener = selectListener;
    }

    private void initView(String strDate, String tag) {
        mMenuView = LayoutInflater.from(activity).inflate(R.layout.popup_wheel_minute, null);
        year = mMenuView.findViewById(R.id.year);
        month = mMenuView.findViewById(R.id.month);
        day = mMenuView.findViewById(R.id.day);
        hour = mMenuView.findViewById(R.id.time);
        minute = mMenuView.findViewById(R.id.minute);
        // Only the wheels and two labels are hidden; the year, month and day wheels keep their
        // positions and are still read on OK.
        if (TextUtils.equals(tag, "HourMinute")) {
            year.setVisibility(View.GONE);
            month.setVisibility(View.GONE);
            day.setVisibility(View.GONE);
            mMenuView.findViewById(R.id.tv_month).setVisibility(View.GONE);
            mMenuView.findViewById(R.id.tv_day).setVisibility(View.GONE);
        }

        Calendar c = Calendar.getInstance();
        // Start values as year, month 1..12, day, hour and minute; Calendar's 0-based month is
        // shifted up by one.
        int[] v = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
        minYear = v[0] - 2;
        if (strDate != null) {
            // Splitting on '-' needs exactly five numeric parts; any parse failure keeps the clock
            // values as a whole, never a mix.
            String[] parts = strDate.split("-");
            if (parts.length == 5) {
                try {
                    int[] parsed = new int[5];
                    for (int i = 0; i < 5; i++) {
                        parsed[i] = Integer.parseInt(parts[i].trim());
                    }
                    v = parsed;
                } catch (NumberFormatException e) {
                    // not a date: keep the current minute
                }
            }
        }
        year.setViewAdapter(new NumericWheelAdapter(activity, minYear, minYear + 4));
        year.setCurrentItem(v[0] - minYear);
        month.setViewAdapter(new NumericWheelAdapter(activity, 1, 12));
        month.setCurrentItem(v[1] - 1);
        // The day wheel is built here, after year and month are set, so its length matches the
        // start month before the day is selected.
        updateDays();
        day.setCurrentItem(v[2] - 1);
        hour.setViewAdapter(new NumericWheelAdapter(activity, 0, 23));
        hour.setCurrentItem(v[3]);
        minute.setViewAdapter(new NumericWheelAdapter(activity, 0, 59));
        minute.setCurrentItem(v[4]);

        // The day wheel follows the length of the selected month.
        OnWheelChangedListener listener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays();
            }
        };
        // Hour and minute changes don't affect the day wheel, so only year and month are watched.
        year.addChangingListener(listener);
        month.addChangingListener(listener);

        setContentView(mMenuView);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The month wheel's index is already the 0-based Calendar month, so it needs no shift;
        // clear() first drops the current time fields.
        calendar.set(year.getCurrentItem() + minYear, month.getCurrentItem(), 1);
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setViewAdapter(new NumericWheelAdapter(activity, 1, maxDays));
        // Clamps the current day index to the new month's last day; e.g. index 30 with 29 days
        // gives 28, day 29.
        day.setCurrentItem(Math.min(day.getCurrentItem(), maxDays - 1));
    }

    private void setListener() {
        mMenuView.findViewById(R.id.tv_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.tv_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int y = year.getCurrentItem() + minYear;
                int mo = month.getCurrentItem() + 1;
                int d = day.getCurrentItem() + 1;
                int h = hour.getCurrentItem();
                int mi = minute.getCurrentItem();
                Calendar calendar = Calendar.getInstance();
                // clear() zeroes the milliseconds, so the value sent lies on a whole minute in the
                // default time zone.
                calendar.clear();
                calendar.set(y, mo - 1, d, h, mi, 0);
                // The dialog is dismissed before the listener runs, and the listener's return
                // value is ignored.
                dismiss();
                // pad adds a leading zero below 10, so month 3 and minute 7 become "03" and "07".
                String strDate = y + "-" + pad(mo) + "-" + pad(d) + " " + pad(h) + ":" + pad(mi);
                if (mSelectListener != null) {
                    mSelectListener.getSelect(strDate, String.valueOf(calendar.getTimeInMillis()));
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
                // Returning true claims every touch that reaches the root view itself; touches on
                // the buttons are handled by them first.
                return true;
            }
        });
    }

    private static String pad(int value) {
        return value < 10 ? "0" + value : "" + value;
    }

    /**
     * The first argument is "yyyy-MM-dd HH:mm", the second the same moment in milliseconds.
     */
    public interface IOnSelectLister {
        String getSelect(String strDate, String milliSeconds);
    }
}
