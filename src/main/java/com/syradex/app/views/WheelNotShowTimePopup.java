/*
 * Shows a bottom-anchored, full-width dialog with year, month and day wheels and reports the
 * picked date through IOnSelectLister. The constructor inflates the layout and runs initView,
 * which offers years from 100 before to 100 after the current one, all 12 months and the days of
 * the chosen month. setLess(true) then rebuilds the wheels through initLessView so that the wheels
 * stop at today's year, month and day. Wheel changes go to updateDays or updateLessDays, which
 * rebuild the day adapter (and, in the Less mode, the month adapter) and clamp the selection. The
 * OK button checks the date against today according to mTag, dismisses the dialog and passes the
 * date on as two strings.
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

public class WheelNotShowTimePopup extends Dialog {

	/**
	 * Passed to PatchProxy at the top of each method; when PatchProxy reports the call as
	 * supported, the method returns at once and its body does not run.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	Activity activity;
	private View mMenuView;
	private WheelView year;
	private WheelView month;
	private WheelView day;
	private WheelView hour;
	/**
	 * Holds a wheel index (year minus minYear) after initView, but the actual year after
	 * initLessView; the two init paths read it differently.
	 */
	private int curItemYear;
	private int curItemMonth;
	private int curItemDay;
	/**
	 * Year that wheel index 0 stands for, 100 years before the current year; the OK handler and
	 * updateLessDays add it back to the year index.
	 */
	private int minYear;
	/**
	 * Expected as three "-"-separated numeric parts such as "2023-03-07"; any other part count is
	 * ignored, and a non-numeric part makes Integer.parseInt throw.
	 */
	String m_strDate;
	/**
	 * Either "Less", "notLess" or null; null (setLess never called) makes the OK handler accept
	 * any date without a range check.
	 */
	private String mTag;
	/**
	 * Custom toast text for a date before today in the notLess mode; null or empty falls back to
	 * the default message.
	 */
	private String mMsg;

	public String getmMsg() {
		return mMsg;
	}

	public void setmMsg(String mMsg) {
		this.mMsg = mMsg;
	}

	/**
	 * In the Less mode the wheels are rebuilt and the listeners are wired again, so call this
	 * after construction and before showing the dialog; notLess only changes the check the OK
	 * button runs.
	 */
	public void setLess(boolean less){
		if (PatchProxy.proxy(new Object[]{new Byte(less ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6425, new Class[]{boolean.class}, Void.TYPE).isSupported) {
			return;
		}
		if (less)
			this.mTag="Less";
		else
			this.mTag="notLess";
		if (TextUtils.equals("Less",mTag)) {
			initLessView(activity);
			setListener();
		}
	}

	public void setSelectListener(IOnSelectLister selectListener) {
		this.mSelectListener = selectListener;
	}

	private IOnSelectLister mSelectListener;

	public TextView m_tvCancelBtn;
	public TextView m_tvOkBtn;

	/**
	 * Builds the unrestricted wheels right away, so the dialog is usable without setLess; the
	 * views must be found before initView, which configures them.
	 */
	public WheelNotShowTimePopup(@NonNull Context context, int themeResId, Activity act, String date) {
		super(context, themeResId);
		this.activity = act;
		m_strDate = date;

		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popup_wheel_time_select, null);
		this.m_tvCancelBtn = (TextView) mMenuView.findViewById(R.id.tv_cancel_btn);
		this.m_tvOkBtn = (TextView) mMenuView.findViewById(R.id.tv_ok_btn);
		this.month = (WheelView) mMenuView.findViewById(R.id.month);
		this.year = (WheelView) mMenuView.findViewById(R.id.year);
		this.day = (WheelView) mMenuView.findViewById(R.id.day);

		initView(act);
		setListener();
	}

	private void initLessView(final Activity act) {
		if (PatchProxy.proxy(new Object[]{act}, this, changeQuickRedirect, false, 6426, new Class[]{Activity.class}, Void.TYPE).isSupported) {
			return;
		}
		int curYear;
		int curMonth;
		final Calendar calendar = Calendar.getInstance();
		// TextUtils.equals(null, x) is true only when x is null, so this branch runs for any
		// non-null date string.
		if (!TextUtils.equals(null, m_strDate)) {
			String date[] = m_strDate.split("-");
			if (date.length == 3) {
				curItemYear = Integer.parseInt(date[0]);
				// Month and day are stored as zero-based wheel indexes, while the year here stays
				// the actual year and is turned into an index when the year wheel is positioned.
				curItemMonth = Integer.parseInt(date[1]) - 1;
				curItemDay = Integer.parseInt(date[2]) - 1;
			}
		} else {
			// Only the year is reset here; month and day keep the indexes left by initView, which
			// are today's when no date was given.
			curItemYear = calendar.get(Calendar.YEAR);
		}
		curYear = calendar.get(Calendar.YEAR);
		this.minYear = curYear - 100;

		OnWheelChangedListener listener = new OnWheelChangedListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (PatchProxy.proxy(new Object[]{wheel, oldValue, newValue}, this, changeQuickRedirect, false, 6431, new Class[]{WheelView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				updateLessDays(year, month, day);
			}
		};

		curMonth = calendar.get(Calendar.MONTH) + 1;
		this.month.setViewAdapter(new WheelNotShowTimePopup.DateNumericAdapter(activity, 1, curMonth));
		// The month wheel only lists 1..curMonth, so a stored month at or past the current one in
		// the current year is clamped; e.g. curMonth 5 and a stored August (index 7) selects index
		// 4, May.
		if (curYear == this.curItemYear && this.curItemMonth >= curMonth - 1) {
			this.month.setCurrentItem(curMonth - 1);
		} else {
			this.month.setCurrentItem(this.curItemMonth);
		}
		this.month.addChangingListener(listener);

		this.year.setViewAdapter(new WheelNotShowTimePopup.DateNumericAdapter(activity, minYear, curYear));
		this.year.setCurrentItem(this.curItemYear - minYear);
		this.year.addChangingListener(listener);
		// Trims the month and day wheels to today when the current year is selected, before the
		// stored day index is applied.
		updateLessDays(this.year, this.month, this.day);
		this.day.setCurrentItem(this.curItemDay);

		// 设置弹窗内容
		this.setContentView(mMenuView);

		// 获取屏幕宽度
		Display display = act.getWindowManager().getDefaultDisplay();
		// 获取当前窗口的布局参数
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// 设置窗口宽度
		lp.width = display.getWidth();
		getWindow().setAttributes(lp);
		getWindow().setGravity(Gravity.BOTTOM);
	}

	private void initView(Activity act) {
		if (PatchProxy.proxy(new Object[]{act}, this, changeQuickRedirect, false, 6427, new Class[]{Activity.class}, Void.TYPE).isSupported) {
			return;
		}
		int curYear;
		int curMonth;
		Calendar calendar = Calendar.getInstance();

		curYear = calendar.get(Calendar.YEAR);
		int curMaxYear = curYear + 100;
		this.minYear = curYear - 100;

		if (!TextUtils.equals(null, m_strDate)) {
			String date[] = m_strDate.split("-");
			if (date.length == 3) {
				// The year becomes an index into the wheel; e.g. in 2024 minYear is 1924, so
				// "2030-01-15" gives year index 106, month 0, day 14.
				this.curItemYear = Integer.parseInt(date[0]) - this.minYear;
				this.curItemMonth = Integer.parseInt(date[1]) - 1;
				this.curItemDay = Integer.parseInt(date[2]) - 1;
			}
		} else {
			this.curItemYear = curYear - this.minYear;
			this.curItemMonth = calendar.get(Calendar.MONTH);
			this.curItemDay = calendar.get(Calendar.DATE) - 1;
		}

		OnWheelChangedListener listener = new OnWheelChangedListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			public void onChanged(WheelView wheel, int oldValue, final int newValue) {

				if (PatchProxy.proxy(new Object[]{wheel, oldValue, new Integer(newValue)}, this, changeQuickRedirect, false, 6432, new Class[]{WheelView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				updateDays(year, month, day);
			}
		};

		// Always the full 12 months in this mode, unlike initLessView, which stops at the current
		// month.
		curMonth = 12;
		this.month.setViewAdapter(new WheelNotShowTimePopup.DateNumericAdapter(activity, 1, curMonth));
		this.month.setCurrentItem(this.curItemMonth);
		this.month.addChangingListener(listener);

		this.year.setViewAdapter(new WheelNotShowTimePopup.DateNumericAdapter(activity, minYear, curMaxYear));
		this.year.setCurrentItem(this.curItemYear);
		this.year.addChangingListener(listener);

		updateDays(this.year, this.month, this.day);
		this.day.setCurrentItem(this.curItemDay);

		// 设置弹窗内容
		this.setContentView(mMenuView);

		// 获取屏幕宽度
		Display display = act.getWindowManager().getDefaultDisplay();
		// 获取当前窗口的布局参数
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// 设置窗口宽度
		lp.width = display.getWidth();
		getWindow().setAttributes(lp);
		getWindow().setGravity(Gravity.BOTTOM);
	}

	/**
	 * Called from the constructor and again from setLess(true), so each button gets its handler
	 * set once more.
	 */
	private void setListener() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6428, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		this.m_tvCancelBtn.setOnClickListener(new View.OnClickListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6433, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				WheelNotShowTimePopup.this.dismiss();
			}
		});
		this.m_tvOkBtn.setOnClickListener(new View.OnClickListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6434, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				Calendar calendar = Calendar.getInstance();
				// Wheel indexes are zero-based, so minYear and 1 are added back to get the real
				// year, month and day.
				int selYear = year.getCurrentItem() + minYear;
				int selMonth = month.getCurrentItem() + 1;
				int selDay = day.getCurrentItem() + 1;

				int curYear = calendar.get(Calendar.YEAR);
				int curMonth = calendar.get(Calendar.MONTH) + 1;
				int curDay = calendar.get(Calendar.DATE);

				// Compares year, then month, then day, stopping at the first that differs; equal
				// parts fall through to the next, so today itself is accepted in both modes.
				if (TextUtils.equals(mTag,"Less")){
					if (selYear>curYear){
						U.ShowToast("选择时间不能大于当前时间");
						return;
					}else if(selYear==curYear){
						if (selMonth>curMonth){
							U.ShowToast("选择时间不能大于当前时间");
							return;
						}else if (selMonth==curMonth){
							if (selDay>curDay){
								U.ShowToast("选择时间不能大于当前时间");
								return;
							}
						}

					}
				}else if (TextUtils.equals(mTag,"notLess")){
					if (selYear<curYear){
						U.ShowToast(TextUtils.isEmpty(mMsg)?"选择时间不能小于当前时间":mMsg);
						// Reached only when selYear equals curYear, because smaller years returned
						// above.
						return;
					}else if(selYear<=curYear){
						if (selMonth<curMonth){
							U.ShowToast(TextUtils.isEmpty(mMsg)?"选择时间不能小于当前时间":mMsg);
							return;
						}else if (selMonth<=curMonth){
							if (selDay<curDay){
								U.ShowToast(TextUtils.isEmpty(mMsg)?"选择时间不能小于当前时间":mMsg);
								return;
							}
						}
					}
				}
				// The dialog closes before the callback runs, and only after the range check
				// passed.
				WheelNotShowTimePopup.this.dismiss();

				// Month and day are zero-padded; e.g. 2023, 3, 7 gives "2023-03-07" here and
				// "20230307" below.
				String strDate1 = selYear + "-" + (selMonth < 10 ? "0"
						+ selMonth : selMonth) + "-" + (selDay < 10 ? "0"
						+ selDay : selDay);

				String strDate2 = selYear + "" + (selMonth < 10 ? "0"
						+ selMonth : selMonth) + "" + (selDay < 10 ? "0"
						+ selDay : selDay);
				// setSelectListener must have been called before OK is pressed, as the listener is
				// used without a null check; the returned string is ignored.
				mSelectListener.getSelect(strDate1, strDate2);
			}
		});
		mMenuView.setOnTouchListener(new View.OnTouchListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			public boolean onTouch(View v, MotionEvent event) {
				PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 6435, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
				if (result.isSupported) {
					return (Boolean) result.result;
				}
				// A finger lifted above the top of pop_layout, in mMenuView's coordinates, closes
				// the dialog; every touch is consumed because true is returned.
				int height = mMenuView.findViewById(R.id.pop_layout)
						.getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						WheelNotShowTimePopup.this.dismiss();
					}
				}
				return true;
			}
		});
	}

	/**
	 * Keeps the month and day wheels from going past today when the current year is selected, and
	 * restores full ranges otherwise.
	 */
	void updateLessDays(WheelView year, WheelView month, WheelView day) {
		if (PatchProxy.proxy(new Object[]{year, month, day}, this, changeQuickRedirect, false, 6429, new Class[]{WheelView.class, WheelView.class, WheelView.class}, Void.TYPE).isSupported) {
			return;
		}
		Calendar calendar = Calendar.getInstance();
		// 先定位到1日，避免当前日期超出所选月份天数时滚动到下个月
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.YEAR, this.minYear + year.getCurrentItem());
		calendar.set(Calendar.MONTH, month.getCurrentItem());
		int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		int selYear = year.getCurrentItem() + this.minYear;
		int selMonth = month.getCurrentItem() + 1;
		// The condition reduces to selYear divisible by 4; for February in such a year maxDays is
		// set to 29 whatever the calendar reported.
		if ((((selYear % 4) == 0 && (selYear % 100) != 0) || ((selYear % 4) == 0 && (selYear % 100) == 0))
				&& selMonth == 2) {
			maxDays = 29;
		}

		// Taken before any adapter is replaced, so it reflects the day the user had selected.
		int days = day.getCurrentItem() + 1;

		Calendar cal = Calendar.getInstance();
		int curYear = cal.get(Calendar.YEAR);
		int curMonth = cal.get(Calendar.MONTH) + 1;
		int curDay = cal.get(Calendar.DATE);
		int itemSize = month.getViewAdapter().getItemsCount();

		if (curYear == selYear) {
			// The adapter is rebuilt only when its size differs, so scrolling within the current
			// year does not reset the month wheel each time.
			if (itemSize != curMonth) {
				month.setViewAdapter(new DateNumericAdapter(activity, 1, curMonth));
				if (selMonth >= curMonth) {
					month.setCurrentItem(curMonth - 1, true);
				} else {
					month.setCurrentItem(selMonth - 1);
				}
			}
		} else {
			if (itemSize != 12) {
				month.setViewAdapter(new DateNumericAdapter(activity, 1, 12));
				month.setCurrentItem(selMonth - 1);
			}
		}
		// E.g. on 2024-05-10, choosing May 2024 with day 20 selected leaves days 1..10 and moves
		// the selection to day 10.
		if (curYear == selYear && curMonth == selMonth) {
			day.setViewAdapter(new DateNumericAdapter(activity, 1, curDay));
			if (days >= curDay) {
				day.setCurrentItem(curDay - 1, true);
			} else {
				day.setCurrentItem(day.getCurrentItem());
			}
		} else {
			day.setViewAdapter(new DateNumericAdapter(activity, 1, maxDays));
			if (day.getCurrentItem() > maxDays - 1) {
				day.setCurrentItem(maxDays - 1, true);
			} else {
				day.setCurrentItem(day.getCurrentItem());
			}
		}

	}

	/**
	 * Recomputes the day range for the chosen month and clamps the day, without any limit tied to
	 * today.
	 */
	void updateDays(WheelView year, WheelView month, WheelView day) {
		if (PatchProxy.proxy(new Object[]{year, month, day}, this, changeQuickRedirect, false, 6430, new Class[]{WheelView.class, WheelView.class, WheelView.class}, Void.TYPE).isSupported) {
			return;
		}
		Calendar calendar = Calendar.getInstance();
		// 先定位到1日，避免当前日期超出所选月份天数时滚动到下个月
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + year.getCurrentItem());
		calendar.set(Calendar.MONTH, month.getCurrentItem());
		int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		int curYear = year.getCurrentItem() + this.minYear;
		// For February in a year divisible by 4 the count is forced to 29.
		if ((((curYear % 4) == 0 && (curYear % 100) != 0) || ((curYear % 4) == 0 && (curYear % 100) == 0))
				&& month.getCurrentItem() + 1 == 2) {
			maxDays = 29;
		}

		day.setViewAdapter(new DateNumericAdapter(activity, 1, maxDays));
		// E.g. day 31 (index 30) selected and April chosen: maxDays is 30, so the selection moves
		// to index 29, day 30.
		if (day.getCurrentItem() > maxDays - 1) {
			day.setCurrentItem(maxDays - 1, true);
		} else {
			day.setCurrentItem(day.getCurrentItem());
		}
	}

	public interface IOnSelectLister {
		/**
		 * date1 is "yyyy-MM-dd" and date2 is "yyyyMMdd", both zero-padded.
		 */
		String getSelect(String date1, String date2);
	}

	private class DateNumericAdapter extends NumericWheelAdapter {

		public static ChangeQuickRedirect changeQuickRedirect;
		/**
		 * Index of the item most recently requested through getItem, which configureTextView
		 * compares to getCurrentItem() to pick a color.
		 */
		int currentItem;

		public DateNumericAdapter(Context context, int minValue, int maxValue) {
			super(context, minValue, maxValue);
		}

		@Override
		public void configureTextView(TextView view) {
			if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6436, new Class[]{TextView.class}, Void.TYPE).isSupported) {
				return;
			}
			super.configureTextView(view);
			// The matching item gets one text color and every other item a second one; the size is
			// fixed at 22 and the typeface reset to the default.
			if (currentItem == getCurrentItem()) {
				view.setTextColor(0xFF222222);
			} else {
				view.setTextColor(0xFF999999);
			}
			view.setTypeface(Typeface.DEFAULT);
			view.setTextSize(22f);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index), cachedView, parent}, this, changeQuickRedirect, false, 6437, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
			if (result.isSupported) {
				return (View) result.result;
			}
			// Recorded before delegating, so that configureTextView, when called from
			// super.getItem, sees the index of the item being built.
			this.currentItem = index;
			return super.getItem(index, cachedView, parent);
		}
	}

}
