/*
 * Offers a year-only picker as a PopupWindow that reuses the date layout with the day, month and
 * hour wheels and labels hidden. The year wheel covers 101 years ending at the current one and
 * always opens on the current year. While the popup is built and shown, setParams dims the host
 * activity's window. Cancel, OK, an outside touch and the dismiss listener all restore full
 * opacity. OK passes the selected year as a string to the registered listener.
 */
package com.syradex.app.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.widget.wheelwidget.OnWheelChangedListener;
import com.syradex.app.widget.wheelwidget.WheelView;
import com.syradex.app.widget.wheelwidget.adapters.NumericWheelAdapter;

import java.util.Calendar;

public class WheelYearPopup extends PopupWindow
{
    private Activity activity;
    private WheelView month;
    private WheelView year;
    private WheelView day;
    private WheelView hour;

    public TextView m_tvOkBtn;
    public TextView m_tvCancelBtn;
    private View mMenuView;
    private int minYear;
    private int maxYear;
    private int curItemYear;
    private String m_strDate;
    private int curItemMonth;
    private int curItemDay;
    private int curItemHour;

    public interface IOnSelectLister
    {
        void getSelect(String date);
    }

    private IOnSelectLister mSelectListener;

    public void setSelectListener(IOnSelectLister selectListener)
    {
        this.mSelectListener = selectListener;
    }

    /**
     * context must be an Activity; otherwise activity stays null and initView dereferences it on
     * its first line.
     */
    public WheelYearPopup(Context context, String strDate)
    {
        super(context);
        if (context instanceof Activity)
            activity = (Activity) context;
        m_strDate = strDate;
        initView();
        setListener();
    }


    private void initView()
    {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(R.layout.popup_wheel_time_select, null);
        m_tvCancelBtn = mMenuView.findViewById(R.id.tv_cancel_btn);
        m_tvOkBtn = mMenuView.findViewById(R.id.tv_ok_btn);
        TextView tv_day = mMenuView.findViewById(R.id.tv_day);
        TextView tv_month = mMenuView.findViewById(R.id.tv_month);

        Calendar c = Calendar.getInstance();

        month = mMenuView.findViewById(R.id.month);
        year = mMenuView.findViewById(R.id.year);
        day = mMenuView.findViewById(R.id.day);
        hour = mMenuView.findViewById(R.id.time);

        day.setVisibility(View.GONE);
        month.setVisibility(View.GONE);
        hour.setVisibility(View.GONE);
        tv_day.setVisibility(View.GONE);
        tv_month.setVisibility(View.GONE);

        // The range runs from 100 years ago up to the current year, giving 101 entries.
        maxYear = c.get(Calendar.YEAR);
        minYear = maxYear - 100;

        // Whatever index is taken here is overwritten by the fixed value set below.
        if (m_strDate != null)
        {
            String[] split = m_strDate.split("-");
            if (split.length == 11)
            {
                curItemYear = split.length;
            }
        }

        // created but never attached to a wheel
        OnWheelChangedListener listener = new OnWheelChangedListener()
        {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue)
            {
                updateDays(year);
            }
        };

        // Index 100 is the last entry, maxYear, which is the current year.
        curItemYear = 100;
        year.setViewAdapter(new DateNumericAdapter(this.activity, minYear, maxYear));

        year.setCurrentItem(curItemYear);

        updateDays(year);

        // The popup is full width, content height and focusable, with a transparent background;
        // setParams(0.5f) dims the activity window behind it.
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setParams(0.5f);
    }

    private void setListener()
    {
        m_tvCancelBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                setParams(1f);
                dismiss();
            }
        });
        m_tvOkBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Index plus minYear: index 0 is the year 100 years before the current one.
                int selectedYear = year.getCurrentItem() + minYear;
                setParams(1f);
                // mSelectListener must already be set when OK is clicked.
                dismiss();
                String yearText = selectedYear + "";
                // 选中事件
                mSelectListener.getSelect(yearText);
            }
        });
        // Restores full opacity whatever closed the popup.
        setOnDismissListener(new OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                dismiss();
                setParams(1f);
            }
        });

        // A touch released above the top of pop_layout closes the popup after undimming; every
        // touch on the root view is consumed.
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
                        setParams(1f);
                        dismiss();
                    }
                }
                return true;
            }
        });
    }


    /**
     * Changes the alpha of the activity's whole window, not the popup's: 0.5 dims the screen
     * behind the popup and 1 restores it.
     */
    public void setParams(float bgAlpha)
    {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = bgAlpha;
        activity.getWindow().setAttributes(params);
    }

    void updateDays(WheelView year)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + year.getCurrentItem());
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
            // Because getItem records the index first, the entry at getCurrentItem() is drawn dark
            // and the others grey.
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
