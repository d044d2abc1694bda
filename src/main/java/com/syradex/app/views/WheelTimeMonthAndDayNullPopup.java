/*
 * A full-width dialog anchored to the bottom of the screen lets the user pick a year, month and
 * day on wheels, and reports the choice through IOnSelectLister. The constructor builds the wheels
 * from an optional start string and then wires the buttons; initView must run first because
 * setListener uses the views it finds. Turning the year, month or hour wheel calls updateDays,
 * which rebuilds the day wheel for the chosen month. Tapping OK may first check the choice against
 * today, depending on mTag, and then dismisses the dialog and hands two formatted strings to the
 * listener. Each method first offers itself to PatchProxy; when that reports isSupported, the
 * method returns early, using the patch result if it has one.
 */
package com.syradex.app.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.utils.U;
import com.syradex.app.widget.wheelwidget.OnWheelChangedListener;
import com.syradex.app.widget.wheelwidget.WheelView;
import com.syradex.app.widget.wheelwidget.adapters.NumericWheelAdapter;

import java.util.Calendar;

public class WheelTimeMonthAndDayNullPopup extends Dialog {
    /**
     * Passed to every PatchProxy.proxy call in the outer class; the anonymous listeners and the
     * adapter each declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Chooses the check made on OK: "Less" rejects dates after today, "notLess" rejects dates
     * before today, and any other value, including null and "All", accepts every date.
     */
    private String mTag;
    /**
     * Custom toast text, used only when a "notLess" check fails; a null or empty value falls back
     * to the built-in message.
     */
    private String mMsg;

    /**
     * Initial wheel indexes parsed from m_strDate; all stay zero when the string is null or does
     * not split into exactly four parts.
     */
    private int curItemDay;
    private int curItemHour;
    private int curItemMonth;
    private int curItemYear;

    private View mMenuView;
    public TextView m_tvCancelBtn, m_tvOkBtn;
    private WheelView year;
    private WheelView month;
    private WheelView day;
    private WheelView hour;
    Activity activity;
    /**
     * Expected as four dash-separated numbers: year, month, day, hour.
     */
    String m_strDate;

    public String getmMsg() {
        return mMsg;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public void setLess(boolean isLess) {
        if (isLess) {
            mTag = "Less";
        } else {
            mTag = "notLess";
        }
    }

    public void setLess2() {
        mTag = "All";
    }

    private IOnSelectLister mSelectListener;

    public void setSelectListener(IOnSelectLister selectListener) {
        mSelectListener = selectListener;
    }

    /**
     * Order matters: initView creates the views and buttons that setListener attaches handlers to.
     */
    public WheelTimeMonthAndDayNullPopup(@NonNull Context context, int themeResId, Activity activity, String startTime) {
        super(context, themeResId);
        this.activity = activity;
        this.m_strDate = startTime;
        initView(activity);
        setListener();
    }

    private void initView(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 6455, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_wheel_time_select, null);
        m_tvCancelBtn = (TextView) mMenuView.findViewById(R.id.tv_cancel_btn);
        m_tvOkBtn = (TextView) mMenuView.findViewById(R.id.tv_ok_btn);
        Calendar calendar = Calendar.getInstance();
        month = (WheelView) mMenuView.findViewById(R.id.month);
        year = (WheelView) mMenuView.findViewById(R.id.year);
        day = (WheelView) mMenuView.findViewById(R.id.day);
        hour = (WheelView) mMenuView.findViewById(R.id.time);
        int curYear = calendar.get(Calendar.YEAR);
        int maxYear = curYear + 2;
        // The year wheel spans five years centred on the current year, so if the current year is
        // Y, index 0 is Y-2 and index 4 is Y+2.
        minYear = curYear - 2;
        if (m_strDate != null) {
            String[] strings = m_strDate.split("-");
            if (strings.length == 4) {
                // A start year of Y+1 gives index 3, and month "03" gives index 2; a part that is
                // not a number throws NumberFormatException out of the constructor.
                curItemYear = Integer.parseInt(strings[0]) - minYear;
                curItemMonth = Integer.parseInt(strings[1]) - 1;
                curItemDay = Integer.parseInt(strings[2]) - 1;
                curItemHour = Integer.parseInt(strings[3]);
            }
        }
        // One listener is shared by the month, hour and year wheels; any change recomputes the day
        // range.
        OnWheelChangedListener listener = new OnWheelChangedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (PatchProxy.proxy(new Object[]{wheel, oldValue, newValue}, this, changeQuickRedirect, false, 6458, new Class[]{WheelView.class, int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                updateDays(year, month, day);
            }
        };

        // Values 1 to 12, so a wheel index is the month number minus one.
        month.setViewAdapter(new DateNumericAdapter(this.activity, 1, 12));
        month.setCurrentItem(curItemMonth);
        month.addChangingListener(listener);

        hour.setViewAdapter(new DateNumericAdapter(this.activity, 1, 24));
        hour.setCurrentItem(curItemHour);
        hour.addChangingListener(listener);

        year.setViewAdapter(new DateNumericAdapter(this.activity, minYear,
                maxYear));
        year.setCurrentItem(curItemYear);
        year.addChangingListener(listener);

        // Must run after the year and month wheels have their current items, because it reads them
        // to size the day wheel; the day index is restored only afterwards, once the new adapter
        // exists.
        updateDays(year, month, day);
        day.setCurrentItem(curItemDay);
        this.setContentView(mMenuView);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Stretches the dialog to the full display width.
        layoutParams.width = display.getWidth(); // 宽度为手机宽度
        this.getWindow().setAttributes(layoutParams);

        this.getWindow().setGravity(Gravity.BOTTOM);

    }

    private void setListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6456, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        m_tvCancelBtn.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6459, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismiss();
            }
        });

        m_tvOkBtn.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6460, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                Calendar calendar = Calendar.getInstance();
                // Turns wheel indexes back into calendar values, the reverse of the offsets
                // applied when parsing m_strDate.
                int selectYear = year.getCurrentItem() + minYear;
                int selectMonth = month.getCurrentItem() + 1;
                int selectDay = day.getCurrentItem() + 1;

                int curYear = calendar.get(Calendar.YEAR);
                int curMonth = calendar.get(Calendar.MONTH) + 1;
                int curDay = calendar.get(Calendar.DAY_OF_MONTH);

                // Compared field by field, year then month then day, so a later year fails even if
                // the month is earlier; the hour wheel plays no part in any check.
                if (TextUtils.equals(mTag, "Less")) {
                    if (selectYear > curYear) {
                        U.ShowToast("选择时间不能大于当前时间");
                        return;
                    } else if (selectYear == curYear && selectMonth > curMonth) {
                        U.ShowToast("选择时间不能大于当前时间");
                        return;
                    } else if (selectYear == curYear && selectMonth == curMonth && selectDay > curDay) {
                        U.ShowToast("选择时间不能大于当前时间");
                        return;
                    }
                } else if (TextUtils.equals(mTag, "notLess")) {
                    // An earlier year, or the same year with an earlier month, fails; in the
                    // current month only an earlier day fails, so today itself passes.
                    if (selectYear < curYear || (selectYear == curYear && selectMonth < curMonth)) {
                        U.ShowToast(TextUtils.isEmpty(mMsg) ? "选择时间不能小于当前时间" : mMsg);
                        return;
                    } else if (selectYear == curYear && selectMonth == curMonth && selectDay < curDay) {
                        U.ShowToast(TextUtils.isEmpty(mMsg) ? "选择时间不能小于当前时间" : mMsg);
                        return;
                    }
                }

                dismiss();
                // Month and day are zero-padded to two digits, so year Y, month 3, day 5 gives
                // "Y-03-05" and "Y0305".
                String showTime = selectYear + "-"
                        + ((selectMonth < 10) ? "0" + selectMonth : selectMonth)
                        + "-" + ((selectDay < 10) ? "0" + selectDay : selectDay);
                String dateDigits = selectYear + ""
                        + ((selectMonth < 10) ? "0" + selectMonth : selectMonth)
                        + "" + ((selectDay < 10) ? "0" + selectDay : selectDay);

                // The listener must be set before OK is tapped, since it is called without a null
                // check; its return value is ignored.
                mSelectListener.getSelect(showTime, dateDigits);
            }
        });

        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 6461, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }

                // Taps above the top edge of pop_layout, measured in mMenuView coordinates,
                // dismiss the dialog when the finger lifts.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root view, including those that do
                // not dismiss.
                return true;
            }
        });
    }

    void updateDays(WheelView year, WheelView month, WheelView day) {
        if (PatchProxy.proxy(new Object[]{year, month, day}, this, changeQuickRedirect, false, 6457, new Class[]{WheelView.class, WheelView.class, WheelView.class}, Void.TYPE).isSupported) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the year and month, so that when today's date is, for
        // example, the 31st, switching to a 30-day month does not roll the calendar into the
        // following month before getActualMaximum reads it.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year.getCurrentItem() + minYear);
        calendar.set(Calendar.MONTH, month.getCurrentItem());

        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int selectYear = year.getCurrentItem() + minYear;
        // The two clauses together are true for every year divisible by 4, and February of such a
        // year then gets 29 days.
        boolean isRun = ((selectYear % 4 == 0) && (selectYear % 100 != 0))
                || ((selectYear % 4 == 0) && (selectYear % 100 == 0));
        if (isRun && month.getCurrentItem() + 1 == 2) {
            maxDays = 29;
        }
        day.setViewAdapter(new DateNumericAdapter(activity, 1, maxDays));
        // Keeps the selected day in range: if index 30 (the 31st) is selected and the month
        // changes to one with 30 days, maxLenth is 29 and the wheel moves to the 30th with
        // animation.
        int curDay = day.getCurrentItem();
        int maxLenth = maxDays - 1;
        if (curDay > maxLenth) {
            day.setCurrentItem(maxLenth, true);
        } else {
            day.setCurrentItem(day.getCurrentItem());
        }

    }

    private int minYear;

    /**
     * 接口
     */
    public interface IOnSelectLister {
        /**
         * Receives the dashed date and the digits-only date built by the OK handler.
         */
        String getSelect(String time, String time2);
    }

    /**
     * Numeric Wheel adapter.
     */
    private class DateNumericAdapter extends NumericWheelAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        // Index of current item
        int currentItem;
        /**
         * When true, getItemsCount reports one item more than the numeric range.
         */
        private boolean isNULl;

        /**
         * Constructor
         *
         * @param context  the current context
         * @param minValue the wheel min value
         * @param maxValue the wheel max value
         */
        public DateNumericAdapter(Context context, int minValue, int maxValue) {
            super(context, minValue, maxValue);
        }

        public void setNULl(boolean isNULl) {
            this.isNULl = isNULl;
        }

        @Override
        public void configureTextView(TextView view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6462, new Class[]{TextView.class}, Void.TYPE).isSupported) {
                return;
            }
            super.configureTextView(view);
            // The item whose index matches getCurrentItem() is drawn dark, all others grey; every
            // item uses the default typeface at size 22.
            if (currentItem == getCurrentItem()) {
                view.setTextColor(0xFF222222);
            } else {
                view.setTextColor(0xFF999999);
            }
            view.setTypeface(Typeface.DEFAULT);
            view.setTextSize(22);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{index, cachedView, parent}, this, changeQuickRedirect, false, 6463, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
            // Records the index being built, so that configureTextView can compare it with the
            // selected item.
            currentItem = index;
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public CharSequence getItemText(int index) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 6464, new Class[]{int.class}, CharSequence.class);
            if (proxyResult.isSupported) {
                return (CharSequence) proxyResult.result;
            }

            // The label "全部" is returned only for an index equal to getItemsCount(); any other
            // index is formatted by the numeric base adapter.
            if (index == getItemsCount()) {
                return "全部";
            }
            return super.getItemText(index);
        }

        @Override
        public int getItemsCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6465, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }

            if (isNULl) {
                return super.getItemsCount() + 1;
            }
            return super.getItemsCount();
        }
    }
}
