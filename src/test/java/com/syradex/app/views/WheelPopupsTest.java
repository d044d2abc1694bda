/*
 * Builds each wheel popup on a bare AppCompatActivity, turns or taps its wheels with synthetic
 * touch events, presses OK and reads what the listener received. turn and tapRow derive touch
 * positions from the height of a wheel's first child. They therefore rely on every row having the
 * same height and on five visible rows with the selection in the middle. After each confirm the
 * main looper is idled so that posted dismissals and callbacks run before the assertions.
 */
package com.syradex.app.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.syradex.app.R;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The wheel popups opened the way the screens open them, turned by touch, confirmed, and the
 * value the screen's listener gets read the way the screen reads it. The popups need nothing of
 * the app's start-up, so a plain Application hosts them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WheelPopupsTest {
    private AppCompatActivity activity;
    /**
     * Filled by the listeners; a slot that stays null shows the listener was never called.
     */
    private final String[] picked = new String[2];
    /**
     * Taken from the clock so seeded and expected values follow the current year.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void idle() {
        // Drains anything a test left queued on the main looper so it does not spill into the next
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the wheel up by rows items (negative: down). */
    private static void turn(View wheel, int rows) {
        // The row height is read from the first child's layout params, and every row is assumed to
        // share it.
        int h = ((android.view.ViewGroup) wheel).getChildAt(0).getLayoutParams().height;
        // The gesture starts in the middle of the third of five rows, which is the selected one.
        float y0 = h * 2.5f;
        // With h = 40 and rows = 2: y0 = 100 and y1 = 100 − 80 − 20 = 0, a drag of 2.5 rows. The
        // extra half row, signed by direction, carries the drag past the midpoint so the wheel
        // settles on the intended row. With rows = −1: y1 = 160.
        float y1 = y0 - rows * h - h / 2f * Integer.signum(rows);
        // The three events share one downTime with event times 10 ms apart, so they form a single
        // gesture.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, y1, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, y1, 0));
    }

    /** Taps the row-th of the wheel's five rows (2 is the middle). */
    private static void tapRow(View wheel, int row) {
        int h = ((android.view.ViewGroup) wheel).getChildAt(0).getLayoutParams().height;
        // The centre of the given row: with h = 40, row 4 gives y = 180, two rows below the
        // middle.
        float y = h * row + h / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Down and up at the same point with no move between them is read as a tap.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, y, 0));
    }

    @Test
    public void monthPopupShowsItselfAndHandsTheTurnedMonthAsYearDashMonth() {
        // as TaskActivity: seeded with a "yyyy-MM" month, never shown by the screen itself
        WheelMonthPopup popup = new WheelMonthPopup(activity, R.style.AlertNoActionBar, activity, (year - 1) + "-05");
        popup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
            @Override
            public void getSelect(String strDate, String showLabel) {
                picked[0] = strDate;
                picked[1] = showLabel;
            }
        });
        assertSame(popup, ShadowDialog.getLatestDialog());
        assertTrue(popup.isShowing());

        // Two rows up from May gives July.
        turn(popup.findViewById(R.id.month), 2);
        popup.findViewById(R.id.tv_ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // strDate comes as yyyy-MM, while showLabel has the same digits without the dash.
        assertEquals((year - 1) + "-07", picked[0]);
        assertEquals((year - 1) + "07", picked[1]);
        // Split on the dash as the screen does to build its 年…月 label.
        String[] replaceDay = picked[0].split("-");
        assertEquals((year - 1) + "年07月", replaceDay[0] + "年" + replaceDay[1] + "月");
        assertFalse(popup.isShowing());
    }

    @Test
    public void monthPopupWithLessRefusesAMonthAfterThisOne() {
        // as CooperationListSearchActivity: setLess(true), then show()
        String thisMonth = String.format("%d-%02d", year, Calendar.getInstance().get(Calendar.MONTH) + 1);
        WheelMonthPopup popup = new WheelMonthPopup(activity, R.style.AlertNoActionBar, activity, thisMonth);
        // setLess comes before show(), in the same order the screen uses.
        popup.setLess(true);
        popup.show();
        popup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
            @Override
            public void getSelect(String name, String value) {
                picked[0] = name;
            }
        });

        // One year forward puts the month a year after this one, which setLess refuses.
        turn(popup.findViewById(R.id.year), 1);
        popup.findViewById(R.id.tv_ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The listener is never called, the popup stays open and a toast explains why.
        assertNull(picked[0]);
        assertTrue(popup.isShowing());
        assertEquals("选择时间不能大于当前时间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listPopupHandsBackTheTappedNameAndItsIndex() {
        // as AbnormalAppealActivity: anchored on a freshly inflated screen layout
        final String[] holidayTypes = {"事假", "病假", "年假"};
        WheelPopup popup = new WheelPopup(activity, holidayTypes);
        // The anchor is a layout inflated without a parent and never attached, as on the screen.
        popup.showAtLocation(View.inflate(activity, R.layout.activity_abnormal_appeal, null),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // A one-slot array the inner class can write to, starting at −1 so an unset value cannot
        // be mistaken for index 0.
        final int[] index = {-1};
        popup.setSelectListener(new WheelPopup.IOnSelectLister() {
            @Override
            public String getSelect(String select, int selectIndex) {
                picked[0] = select;
                index[0] = selectIndex;
                return null;
            }
        });
        assertTrue(popup.isShowing());

        // Row 4 is two below the middle. With the first item centred at the start, this picks the
        // third item.
        tapRow(popup.getContentView().findViewById(R.id.wheelView), 4);
        popup.getContentView().findViewById(R.id.tv_ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("年假", picked[0]);
        assertEquals(2, index[0]);
        assertEquals("年假", holidayTypes[index[0]]);
        assertFalse(popup.isShowing());
    }

    @Test
    public void minutePopupHandsDateTimeAndItsMilliseconds() {
        // as AddScheduleActivity: the shown "yyyy-MM-dd HH:mm" with space and colon turned into dashes
        String shown = year + "-03-15 09:30";
        // The seed uses dashes only, in yyyy-MM-dd-HH-mm form. The last argument " " gives the
        // full date-and-time mode, unlike HourMinute below.
        WheelMinutePopup popup = new WheelMinutePopup(activity, R.style.AlertNoActionBar, activity,
                shown.replace(" ", "-").replace(":", "-"), " ");
        popup.setSelectListener(new WheelMinutePopup.IOnSelectLister() {
            @Override
            public String getSelect(String strDate, String milliSeconds) {
                picked[0] = strDate;
                picked[1] = milliSeconds;
                return null;
            }
        });
        assertTrue(popup.isShowing());

        // Fifteen rows up on the minute wheel moves 30 to 45, one minute per row.
        turn(popup.findViewById(R.id.minute), 15);
        popup.findViewById(R.id.tv_ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(year + "-03-15 09:45", picked[0]);
        Calendar expected = Calendar.getInstance();
        expected.clear();
        expected.set(year, Calendar.MARCH, 15, 9, 45, 0);
        // The milliseconds arrive as text. They are compared with a cleared Calendar, so seconds
        // and milliseconds are zero, in the default zone.
        assertEquals(expected.getTimeInMillis(), Long.parseLong(picked[1]));
    }

    @Test
    public void minutePopupInHourMinuteModeGivesTheTimeAfterTheSpace() {
        // as notSignInDetailAppealActivity: placeholder date, only hour and minute shown
        WheelMinutePopup popup = new WheelMinutePopup(activity, R.style.AlertNoActionBar, activity,
                "2018-01-01-08-30", "HourMinute");
        popup.setSelectListener(new WheelMinutePopup.IOnSelectLister() {
            @Override
            public String getSelect(String time1, String time2) {
                picked[0] = time1;
                return null;
            }
        });
        // In HourMinute mode the day wheel is hidden.
        assertEquals(View.GONE, popup.findViewById(R.id.day).getVisibility());

        // One row down on the time wheel moves hour 08 to 07.
        turn(popup.findViewById(R.id.time), -1);
        popup.findViewById(R.id.tv_ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // time1 holds a date and a time separated by a space; the screen keeps the part after the
        // space.
        assertEquals("07:30", picked[0].split(" ")[1]);
    }
}
