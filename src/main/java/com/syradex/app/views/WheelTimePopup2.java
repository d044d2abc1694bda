/*
 * Shows a bottom-anchored dialog with year, month, day and hour wheels, seeded from an optional
 * "year-month-day-hour" string or left at their first entries. Changing year, month or hour makes
 * updateDays rebuild the day wheel to the right length for the chosen month. On OK, the selection
 * is checked against a reference date according to mTag. If it passes, the dialog closes and the
 * date goes to the registered listener in two text forms. Cancel, or a touch above the panel, just
 * closes the dialog.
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

import com.syradex.app.R;
import com.syradex.app.utils.U;
import com.syradex.app.widget.wheelwidget.OnWheelChangedListener;
import com.syradex.app.widget.wheelwidget.WheelView;
import com.syradex.app.widget.wheelwidget.adapters.NumericWheelAdapter;

import java.util.Calendar;

public class WheelTimePopup2 extends Dialog
{


    private WheelView month;
    private WheelView year;
    private WheelView day;
    private WheelView hour;
    Activity activity;
    public TextView m_tvOkBtn;
    public TextView m_tvCancelBtn;
    String m_strDate;
    private View mMenuView;
    /**
     * Year shown at wheel index 0; adding a year wheel index to minYear gives the calendar year.
     */
    private int minYear;
    /**
     * Initial wheel indices parsed from m_strDate; they stay 0 when it is null or lacks four
     * parts, so each wheel starts at its first entry.
     */
    private int curItemYear;
    private int curItemMonth;
    private int curItemDay;
    private int curItemHour;
    /**
     * Chooses the check done on OK: "Less" rejects dates after the reference date, "notLess"
     * rejects dates before it, and any other value, including null or "All", skips the checks.
     */
    private String mTag;
    /**
     * Replaces the default toast text only in the notLess check, and only when it is not empty.
     */
    private String mMsg;

    public String getmMsg() {
        return mMsg;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public void setLess(boolean isLess)
    {
        if (isLess)
        {
            mTag = "Less";
        }
        else
        {
            mTag = "notLess";
        }
    }

    public void setLess2()
    {
        mTag="All";
    }

    /**
     * Receives the chosen date twice, once zero-padded with dashes and once with no separators;
     * this class ignores the returned string.
     */
    public interface IOnSelectLister
    {
        String getSelect(String date, String sdate);
    }

    private IOnSelectLister mSelectListener;

    public void setSelectListener(IOnSelectLister selectListener)
    {
        this.mSelectListener = selectListener;
    }

    /**
     * strDate, if given, has four dash-separated parts, year-month-day-hour. The view is built
     * before setListener runs because the listeners attach to the inflated buttons and root view.
     */
    public WheelTimePopup2(@NonNull Context context, int themeResId, Activity activity, String strDate)
    {
        super(context, themeResId);
        this.activity = activity;
        m_strDate = strDate;
        initView(activity);
        setListener();
    }


    private void initView(Activity activity)
    {
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(R.layout.popup_wheel_time_select, null);
        m_tvCancelBtn = mMenuView.findViewById(R.id.tv_cancel_btn);
        m_tvOkBtn = mMenuView.findViewById(R.id.tv_ok_btn);

        Calendar c = Calendar.getInstance();


        month = mMenuView.findViewById(R.id.month);
        year = mMenuView.findViewById(R.id.year);
        day = mMenuView.findViewById(R.id.day);

        hour = mMenuView.findViewById(R.id.time);

        int curYear = c.get(Calendar.YEAR);
        final int maxYear = curYear + 2;
        // The year wheel spans five years, two on either side of the current one; with current
        // year Y, a year part of Y+1 becomes index 3.
        minYear = curYear - 2;

        if (m_strDate != null) {
            String[] split = m_strDate.split("-");
            if (split.length == 4) {
                curItemYear = Integer.parseInt(split[0]) - minYear;
                // Month and day are 1-based in the string but 0-based as wheel indices; the hour
                // part goes in unchanged as the index.
                curItemMonth = Integer.parseInt(split[1]) - 1;
                curItemDay = Integer.parseInt(split[2]) - 1;
                curItemHour = Integer.parseInt(split[3]);
            }
        }
        //修改month,day listener
        OnWheelChangedListener listener = new OnWheelChangedListener()
        {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue)
            {
                updateDays(year, month, day);
            }
        };
        // month
        month.setViewAdapter(new DateNumericAdapter(this.activity, 1, 12));

        month.setCurrentItem(curItemMonth);
        month.addChangingListener(listener);

        // hour
        hour.setViewAdapter(new DateNumericAdapter(this.activity, 1, 24));
        hour.setCurrentItem(curItemHour);
        hour.addChangingListener(listener);

        //  year
        year.setViewAdapter(new DateNumericAdapter(this.activity, minYear, maxYear));

        year.setCurrentItem(curItemYear);
        year.addChangingListener(listener);

        // day
        updateDays(year, month, day);
        day.setCurrentItem(curItemDay);

        setContentView(mMenuView);
        // Stretch the dialog to the full display width and pin it to the bottom edge.
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    private void setListener()
    {
        m_tvCancelBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        m_tvOkBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Calendar c = Calendar.getInstance();
                int tmpMinYear = 0;
                int tmpCurMonth = 0;
                int tmpCurday = 0;


                int selectedYear = year.getCurrentItem() + minYear;
                int selectedMonth = month.getCurrentItem() + 1;
                int selectedDay = day.getCurrentItem() + 1;
                // The reference date is m_strDate when it has four parts, otherwise today; a
                // non-null string with another part count leaves all three values at 0.
                if (m_strDate != null) {
                    String[] split = m_strDate.split("-");
                    if (split.length == 4) {
                        tmpMinYear = Integer.parseInt(split[0]);
                        tmpCurMonth = Integer.parseInt(split[1]);
                        tmpCurday = Integer.parseInt(split[2]);
                    }
                } else
                {

                    tmpMinYear = c.get(Calendar.YEAR);
                    tmpCurMonth = c.get(Calendar.MONTH) + 1;//获得月份
                    tmpCurday = c.get(Calendar.DATE);
                }
                // Year is compared first, then month, then day, and a later field counts only when
                // the earlier ones are equal. For example, with the same year, month 4 against
                // reference month 3 is rejected at the month step.
                if (TextUtils.equals(mTag, "Less")) {
                    if (selectedYear > tmpMinYear) {
                        U.ShowToast("选择时间不能大于当前时间");
                        return;
                    }
                    if (selectedYear == tmpMinYear) {
                        if (selectedMonth > tmpCurMonth) {
                            U.ShowToast("选择时间不能大于当前时间");
                            return;
                        }
                    }
                    if (selectedYear == tmpMinYear && selectedMonth == tmpCurMonth) {
                        if (selectedDay > tmpCurday) {
                            U.ShowToast("选择时间不能大于当前时间");
                            return;
                        }
                    }
                } else if (TextUtils.equals(mTag, "notLess")) {
                    if (selectedYear < tmpMinYear) {
                        U.ShowToast(TextUtils.isEmpty(mMsg) ? "选择时间不能小于当前时间" : mMsg);
                        return;
                    }
                    if (selectedYear == tmpMinYear) {
                        if (selectedMonth < tmpCurMonth) {
                            U.ShowToast(TextUtils.isEmpty(mMsg) ? "选择时间不能小于当前时间" : mMsg);
                            return;
                        }
                    }
                    if (selectedYear == tmpMinYear && selectedMonth == tmpCurMonth) {
                        if (selectedDay < tmpCurday) {
                            U.ShowToast(TextUtils.isEmpty(mMsg) ? "选择时间不能小于当前时间" : mMsg);
                            return;
                        }
                    }
                }
                // The dialog closes before the listener runs; mSelectListener must already be set
                // when OK is clicked.
                dismiss();
                // Month 3 and day 7 become "-03-07" here and "0307" in time1.
                String time2 = selectedYear + "-" + (selectedMonth < 10 ? "0" + selectedMonth : selectedMonth) + "-" + (selectedDay < 10 ? "0" + selectedDay : selectedDay);
                String time1 = selectedYear + "" + (selectedMonth < 10 ? "0" + selectedMonth : selectedMonth) + "" + (selectedDay < 10 ? "0" + selectedDay : selectedDay);
                // 选中事件
                mSelectListener.getSelect(time2, time1);
            }
        });
        // An ACTION_UP above the top of pop_layout, that is, outside the panel, closes the dialog;
        // returning true consumes every touch on the root view.
        mMenuView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    if (y < height)
                    {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Updates day wheel. Sets max days according to selected month and year
     */
    void updateDays(WheelView year, WheelView month, WheelView day)
    {
        Calendar calendar = Calendar.getInstance();
        // avoid rolling over into the next month when today is past the selected month's last day
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, minYear + year.getCurrentItem());
        calendar.set(Calendar.MONTH, month.getCurrentItem());

        // getActualMaximum gives 28 to 31 for the month and year now selected.
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        int nYear = minYear + year.getCurrentItem();
        int yearMod4 = nYear % 4;
        int yearMod100 = nYear % 100;
        boolean leapYear = false;
        if (yearMod4 == 0 && yearMod100 != 0)
        {
            leapYear = true;
        }
        else if (yearMod4 == 0 && yearMod100 == 0)
        {
            leapYear = true;
        }
        // In February, maxDays is forced to 29 whenever the year is divisible by 4.
        if (month.getCurrentItem() + 1 == 2 && leapYear)
        {
            maxDays = 29;
        }

        // A new adapter is installed on each call, and the old day index is then clamped: index 30
        // in a 30-day month becomes 29, scrolled with animation.
        day.setViewAdapter(new DateNumericAdapter(activity, 1, maxDays));
        int curDay = day.getCurrentItem();
        if (curDay > maxDays - 1)
        {
            day.setCurrentItem(maxDays - 1, true);
        }
        else
        {
            // Otherwise the same index is applied again on the new adapter.
            day.setCurrentItem(day.getCurrentItem());
        }

    }

    // Adapters
    private class DateNumericAdapter extends NumericWheelAdapter
    {
        /**
         * Index of the item most recently requested through getItem.
         */
        int currentItem;

        public DateNumericAdapter(Context context, int minValue, int maxValue)
        {
            super(context, minValue, maxValue);
        }

        @Override
        public void configureTextView(TextView view)
        {
            super.configureTextView(view);
            // getItem stores the index before delegating to super, so when configureTextView runs
            // within that call it compares the rendered index with getCurrentItem(). The matching
            // entry is drawn dark and all others grey.
            if (currentItem == getCurrentItem())
            {
                view.setTextColor(0xFF222222);
            }
            else
            {
                view.setTextColor(0xFF999999);
            }
            view.setTypeface(Typeface.DEFAULT);
            view.setTextSize(22f);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent)
        {
            currentItem = index;
            return super.getItem(index, cachedView, parent);
        }
    }
}
