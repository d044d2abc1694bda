/*
 * Shows a dialog at the bottom of the screen with wheels for year, month, day and hour. The wheels
 * are preselected from a "year-month-day-hour" string. When the user confirms, the chosen date
 * goes to a listener. The constructor runs initView, which inflates the layout, fills the wheels
 * and sizes the window, and then setListener, which wires the buttons and the touch handler. Each
 * patched method first asks PatchProxy and returns at once if the call is reported as handled. A
 * change to the year, month or hour wheel reruns updateDays. The OK handler checks the picked date
 * against today according to mTag, and the hour wheel plays no part in the result.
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

public class WheelTimePopup extends Dialog {
    /**
     * PatchProxy reads this static hook in every patched method. The inner classes declare their
     * own copies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private WheelView year;
    private WheelView month;
    private WheelView day;
    private WheelView hour;
    /**
     * Holds the current year minus two, taken when the view is built. It offsets every year index,
     * both in updateDays and in the OK handler.
     */
    private int minYear;
    /**
     * These start at zero and stay zero unless m_strDate parses into exactly four parts. Zero
     * means the first item of each wheel.
     */
    private int curItemMonth;
    private int curItemDay;

    public TextView m_tvCancelBtn;
    public TextView m_tvOkBtn;
    private int curItemHour;
    Activity activity;
    private int curItemYear;
    private IOnSelectLister mSelectListener;
    /**
     * This is shown instead of the fixed message when the "notLess" check rejects a date. An empty
     * or null value falls back to the fixed text.
     */
    private String mMsg;
    public String getmMsg(){return mMsg;}
    public void setmMsg(String mMsg){this.mMsg = mMsg;}
    /**
     * Holds "Less", "notLess", "All" or null. Only "Less" and "notLess" turn on a check in the OK
     * handler. Any other value, including null before a setter runs, accepts every date.
     */
    private String mTag;

    /**
     * Passing true rejects dates after today. Passing false rejects dates before today.
     */
    public void setLess(boolean notGreater) {
        if (notGreater)
            mTag = "Less";
        else
            mTag = "notLess";
    }

    /**
     * Sets a tag that matches neither check, so any date is accepted.
     */
    public void setLess2() { mTag = "All"; }

    public void setSelectListener(IOnSelectLister selectListener) {
        this.mSelectListener = selectListener;
    }

    /**
     * Must be set before initView runs, because initView reads it to preselect the wheels.
     */
    String m_strDate;

    /**
     * The order matters. initView creates the buttons and mMenuView, and setListener needs them to
     * exist.
     */
    public WheelTimePopup(@NonNull Context context, int themeResId, Activity activity, String strDate) {
        super(context, themeResId);
        this.activity = activity;
        m_strDate = strDate;
        initView(activity);
        setListener();
    }


    private View mMenuView;

    private void initView(Activity m_activity) {
        if(PatchProxy.proxy(new Object[]{m_activity},this,changeQuickRedirect,false,6466,new Class[]{Activity.class},Void.TYPE).isSupported){
            return;
        }
        // ==========各种控件与属性定义=========
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent and then becomes the dialog's content view further
        // down.
        mMenuView = inflater.inflate(R.layout.popup_wheel_time_select, null);
        m_tvCancelBtn = mMenuView.findViewById(R.id.tv_cancel_btn);
        m_tvOkBtn = mMenuView.findViewById(R.id.tv_ok_btn);


        // 滚轮控件初始化
        Calendar c = Calendar.getInstance();
        month = mMenuView.findViewById(R.id.month);
        year = mMenuView.findViewById(R.id.year);
        day = mMenuView.findViewById(R.id.day);
        hour = mMenuView.findViewById(R.id.time);


        // 获取今天的年份,可选范围为前后两年
        int curYear = c.get(Calendar.YEAR);
        // The year wheel offers five years, from two before the current year to two after it.
        final int maxYear = curYear + 2;
        minYear = curYear - 2;
        // 传入日期格式: 年-月-日-时
        if (m_strDate != null) {
            String[] parts = m_strDate.split("-");
            // Any string that does not split into four parts leaves every wheel at index zero. A
            // non-numeric part makes Integer.parseInt throw, which stops construction.
            if (parts.length == 4) {
                // Converts the year into a wheel index. For example, the current year gives index
                // 2.
                curItemYear = Integer.parseInt(parts[0]) - minYear;
                curItemMonth = Integer.parseInt(parts[1]) - 1;
                curItemDay = Integer.parseInt(parts[2]) - 1;
                // This value is used directly as the index. Index 0 on the 1 to 24 hour wheel
                // shows hour 1.
                curItemHour = Integer.parseInt(parts[3]);
            }
        }
        // One shared listener serves the month, hour and year wheels. Any change on them rebuilds
        // the day wheel.
        OnWheelChangedListener listener = new OnWheelChangedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if(PatchProxy.proxy(new Object[]{wheel, new Integer(oldValue), new Integer(newValue)},this,changeQuickRedirect,false,6469,new Class[]{WheelView.class,int.class,int.class},Void.TYPE).isSupported){
                    return;
                }
                updateDays(year, month, day);
            }
        };
        month.setViewAdapter(new DateNumericAdapter(activity, 1, 12));
        month.setCurrentItem(curItemMonth);
        month.addChangingListener(listener);

        hour.setViewAdapter(new DateNumericAdapter(activity, 1, 24));
        hour.setCurrentItem(curItemHour);
        hour.addChangingListener(listener);
        // 年
        year.setViewAdapter(new DateNumericAdapter(activity, minYear, maxYear));
        // Year and month must be set before updateDays, because it reads both to size the day
        // wheel.
        year.setCurrentItem(curItemYear);
        year.addChangingListener(listener);
        // 日
        updateDays(year, month, day);
        // The saved day is applied only after updateDays has installed an adapter of the right
        // length.
        day.setCurrentItem(curItemDay);

        // 设置对话框的View
        this.setContentView(mMenuView);
        Display display = m_activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Stretches the dialog to the full display width. Together with the BOTTOM gravity below,
        // this anchors it to the bottom edge.
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    private void setListener() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,6467,new Class[0],Void.TYPE).isSupported){
            return;
        }
        m_tvCancelBtn.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,6470,new Class[]{View.class},Void.TYPE).isSupported){
                    return;
                }
                dismiss();
            }
        });

        m_tvOkBtn.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,6471,new Class[]{View.class},Void.TYPE).isSupported){
                    return;
                }
                //当前时间
                Calendar c = Calendar.getInstance();
                // Converts wheel indexes back into values. For example, year index 2 gives minYear
                // + 2, and month index 2 gives 3.
                int ssYear = year.getCurrentItem() + minYear;
                int ssMonth = month.getCurrentItem() + 1;
                int ssDay = day.getCurrentItem() + 1;
                int currentYear = c.get(Calendar.YEAR);
                int currentMonth = c.get(Calendar.MONTH) + 1;
                int currentDay = c.get(Calendar.DAY_OF_MONTH);
                // Under "Less", the date is compared field by field, with year first, then month,
                // then day. A later date calls U.ShowToast and keeps the dialog open.
                if (TextUtils.equals(mTag, "Less")) {
                    if (ssYear > currentYear) {
                        U.ShowToast("\u9009\u62e9\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u5f53\u524d\u65f6\u95f4");
                        return;
                    } else if (ssYear == currentYear && ssMonth > currentMonth) {
                        U.ShowToast("\u9009\u62e9\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u5f53\u524d\u65f6\u95f4");
                        return;
                    } else if (ssYear == currentYear && ssMonth == currentMonth && ssDay > currentDay) {
                        U.ShowToast("\u9009\u62e9\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u5f53\u524d\u65f6\u95f4");
                        return;
                    }
                } else if (TextUtils.equals(mTag, "notLess")) {
                    // Under "notLess", an earlier year, or an earlier month in the same year, is
                    // rejected. An equal day is allowed.
                    if (ssYear < currentYear || (ssYear == currentYear && ssMonth < currentMonth)) {
                        U.ShowToast(TextUtils.isEmpty(mMsg) ? "\u9009\u62e9\u65f6\u95f4\u4e0d\u80fd\u5c0f\u4e8e\u5f53\u524d\u65f6\u95f4" : mMsg);
                        return;
                    } else if (ssYear == currentYear && ssMonth == currentMonth && ssDay < currentDay) {
                        U.ShowToast(TextUtils.isEmpty(mMsg) ? "\u9009\u62e9\u65f6\u95f4\u4e0d\u80fd\u5c0f\u4e8e\u5f53\u524d\u65f6\u95f4" : mMsg);
                        return;
                    }
                }

                // The dialog is dismissed only after the checks pass, so a rejected date leaves it
                // open for another try.
                dismiss();

                // Month and day are padded to two digits. For example, month 3 and day 5 of year Y
                // give "Y-03-05" here and "Y0305" on the next line.
                String date = ssYear + "-" + (ssMonth < 10 ? ("0" + ssMonth) : ssMonth) + "-" + (ssDay < 10 ? ("0" + ssDay) : ssDay);
                String dateStr = ssYear + "" + (ssMonth < 10 ? ("0" + ssMonth) : ssMonth) + "" + (ssDay < 10 ? ("0" + ssDay) : (ssDay));
                // setSelectListener must have been called before OK is pressed. The dashed form
                // goes in the first argument and the compact form in the second.
                mSelectListener.getSelect(date, dateStr);

            }
        });
        // 监听整个View的触摸事件,点击弹窗外部时关闭
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event},this,changeQuickRedirect,false,6472,new Class[]{View.class,MotionEvent.class},Boolean.TYPE);
                if(result.isSupported){
                    return (Boolean) result.result;
                }

                // Compares the touch y with the top of pop_layout. When a touch is released above
                // that edge, the dialog closes. Returning true consumes every touch event.
                int height = mMenuView.findViewById(R.id.pop_layout)
                        .getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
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
    void updateDays(WheelView year, WheelView month, WheelView day) {
        if(PatchProxy.proxy(new Object[]{year, month, day},this,changeQuickRedirect,false,6468,new Class[]{WheelView.class,WheelView.class,WheelView.class},Void.TYPE).isSupported){
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set before year and month. Otherwise a current day such as 31 would roll a
        // shorter month forward into the next one, and getActualMaximum would measure the wrong
        // month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, minYear
                + year.getCurrentItem());
        calendar.set(Calendar.MONTH, month.getCurrentItem());

        /** 判断大小月及是否闰年,用来确定"日"的数据 */
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // In February of any year divisible by 4, the maximum from Calendar is replaced with 29.
        int year2 = year.getCurrentItem() + minYear;
        if (((year2 % 4 == 0) && !(year2 % 100 == 0))
                || ((year2 % 4 == 0) && (year2 % 100 == 0))) {
            if ((month.getCurrentItem() + 1) == 2) {
                maxDays = 29;
            }
        }
        // The day adapter is replaced on each call, so the wheel always lists 1 to maxDays.
        day.setViewAdapter(new DateNumericAdapter(activity, 1, maxDays));
        int curDay = day.getCurrentItem();
        // Clamps a selection that the shorter month no longer has. For example, index 30 (day 31)
        // moving to a 30-day month becomes index 29, with animation.
        if (curDay > (maxDays - 1)) {
            day.setCurrentItem(maxDays - 1, true);
        } else {
            day.setCurrentItem(day.getCurrentItem());
        }
    }

    /**
     * The numeric wheel adapter.
     */
    private class DateNumericAdapter extends NumericWheelAdapter {
        /**
         * Draws wheel numbers in a shared style. Each text view is colored according to whether it
         * is the current item.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        // Index of current item
        int currentItem;

        public DateNumericAdapter(Context context, int minValue, int maxValue) {
            super(context, minValue, maxValue);
        }

        @Override
        public void configureTextView(TextView view) {
            if(PatchProxy.proxy(new Object[]{view},this,changeQuickRedirect,false,6473,new Class[]{TextView.class},Void.TYPE).isSupported){
                return;
            }
            super.configureTextView(view);
            // currentItem is the last index passed to getItem. When it equals getCurrentItem(),
            // the text is drawn dark; otherwise it is grey.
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
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index), cachedView, parent},this,changeQuickRedirect,false,6474,new Class[]{int.class,View.class,ViewGroup.class},View.class);
            if(result.isSupported){
                return (View) result.result;
            }
            // Records the index so that configureTextView can decide the color for this item.
            currentItem = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    /**
     * Receives the chosen date in dashed form and in compact form, in that order.
     */
    public interface IOnSelectLister {
        String getSelect(String dateStr, String dateCom);
    }
}
