/*
 * Connects each view of the appeal screen's layout to the matching field of
 * AbnormalAppealHolidayActivity and sends clicks on fifteen of those views to the activity's
 * onViewClicked. bind runs when the activity calls ButterKnife.bind(this) after setContentView.
 * For each id it looks up the view through the Finder, casts it to the field's declared type and
 * stores it on the target, and it adds a debouncing click listener where the activity handles
 * clicks. unbind sets all thirty-seven fields back to null but leaves the listeners on the views.
 * initView and onViewClicked read these fields, so bind has to finish before either of them runs.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class AbnormalAppealHolidayActivity$$ViewBinder<T extends AbnormalAppealHolidayActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * PatchProxy reads this redirect at the start of bind; when it reports the call as supported,
     * a patch has done the binding and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The Class array repeats bind's parameter types and Void.TYPE its return type, which is
        // how the proxy matches this call to a patch; on a supported result no field is assigned
        // here.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 57, new Class[]{ButterKnife.Finder.class, AbnormalAppealHolidayActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        // findRequiredView throws rather than returning null when the id is missing from the
        // source, and the description names both the field and the click method that depend on the
        // view.
        view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
        // castView fails with the field name if the view with this id is not a RelativeLayout, so
        // a change of view type in the layout surfaces here at bind time rather than later as a
        // ClassCastException in the activity.
        target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has run its queue, so two taps within the same frame reach onViewClicked once;
        // here that means finish() is called once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Each anonymous listener carries its own redirect, so a patch can replace one click
            // forwarder without affecting the others.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 58, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // target is final, which lets the listener capture it; passing the clicked view
                // lets onViewClicked branch on its id.
                target.onViewClicked(clickedView);
            }
        });
        // Views that the activity only reads or writes get no listener, so their lookup and cast
        // are combined on one line.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.ivTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
        target.rlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
        target.rlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        // A click on tv_resign reaches onViewClicked's buttonSwitch(1), which selects the resign
        // tab and shows only the resign section.
        view = (View) finder.findRequiredView(source, R.id.tv_resign, "field 'tvResign' and method 'onViewClicked'");
        target.tvResign = (TextView) finder.castView(view, R.id.tv_resign, "field 'tvResign'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 65, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        // This view leads to buttonSwitch(2), the leave tab, which sets flag to "holiday" for the
        // submit button.
        view = (View) finder.findRequiredView(source, R.id.tv_as_4_holiday, "field 'tvAs4Holiday' and method 'onViewClicked'");
        target.tvAs4Holiday = (TextView) finder.castView(view, R.id.tv_as_4_holiday, "field 'tvAs4Holiday'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 66, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        // This view leads to buttonSwitch(3), the combined tab, which shows the two rows that
        // upDownPartSwitch keeps complementary.
        view = (View) finder.findRequiredView(source, R.id.tv_resign_holiday, "field 'tvResignHoliday' and method 'onViewClicked'");
        target.tvResignHoliday = (TextView) finder.castView(view, R.id.tv_resign_holiday, "field 'tvResignHoliday'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 67, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        target.llAppealTypePart = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_appeal_type_part, "field 'llAppealTypePart'"), R.id.ll_appeal_type_part, "field 'llAppealTypePart'");
        target.tvSchedule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_schedule, "field 'tvSchedule'"), R.id.tv_schedule, "field 'tvSchedule'");
        // Opens the schedule wheel with an empty tag, so the choice sets the main schedule,
        // scheduleId and the segment time labels through showResignTime.
        view = (View) finder.findRequiredView(source, R.id.rl_select_schedule, "field 'rlSelectSchedule' and method 'onViewClicked'");
        target.rlSelectSchedule = (RelativeLayout) finder.castView(view, R.id.rl_select_schedule, "field 'rlSelectSchedule'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 68, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        target.ivUp = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_up, "field 'ivUp'"), R.id.iv_up, "field 'ivUp'");
        target.tvUpTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_up_time, "field 'tvUpTime'"), R.id.tv_up_time, "field 'tvUpTime'");
        // The click only toggles ivUp's selected state; resignAppeal later reads that state as the
        // upper segment flag.
        view = (View) finder.findRequiredView(source, R.id.ll_up, "field 'llUp' and method 'onViewClicked'");
        target.llUp = (LinearLayout) finder.castView(view, R.id.ll_up, "field 'llUp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 69, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        target.ivDown = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_down, "field 'ivDown'"), R.id.iv_down, "field 'ivDown'");
        target.tvDownTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_down_time, "field 'tvDownTime'"), R.id.tv_down_time, "field 'tvDownTime'");
        // Bound and listened to even when showResignTime has hidden ll_down, so a lower segment
        // selected earlier stays selected while the row is hidden.
        view = (View) finder.findRequiredView(source, R.id.ll_down, "field 'llDown' and method 'onViewClicked'");
        target.llDown = (LinearLayout) finder.castView(view, R.id.ll_down, "field 'llDown'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 70, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        target.llResignPart = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_resign_part, "field 'llResignPart'"), R.id.ll_resign_part, "field 'llResignPart'");
        target.tvHolidayType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_holiday_type, "field 'tvHolidayType'"), R.id.tv_holiday_type, "field 'tvHolidayType'");
        // Opens the holiday type wheel with an empty tag, which updates tvHolidayType and
        // holidayTypeId for the leave tab.
        view = (View) finder.findRequiredView(source, R.id.rl_holiday_type, "field 'rlHolidayType' and method 'onViewClicked'");
        target.rlHolidayType = (RelativeLayout) finder.castView(view, R.id.rl_holiday_type, "field 'rlHolidayType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 71, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        // Toggles tvUpPart's own selected state, which holidayAppeal sends as shang.
        view = (View) finder.findRequiredView(source, R.id.tv_up_part, "field 'tvUpPart' and method 'onViewClicked'");
        target.tvUpPart = (TextView) finder.castView(view, R.id.tv_up_part, "field 'tvUpPart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 72, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        // Toggles tvDownPart's selected state, which holidayAppeal sends as xia; at least one of
        // the two must be selected before submitting.
        view = (View) finder.findRequiredView(source, R.id.tv_down_part, "field 'tvDownPart' and method 'onViewClicked'");
        target.tvDownPart = (TextView) finder.castView(view, R.id.tv_down_part, "field 'tvDownPart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 59, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        target.llHolidayPart = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_holiday_part, "field 'llHolidayPart'"), R.id.ll_holiday_part, "field 'llHolidayPart'");
        target.tvUpPartOne = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_up_part_one, "field 'tvUpPartOne'"), R.id.tv_up_part_one, "field 'tvUpPartOne'");
        // Opens the 请假/补签 wheel for the top row, and the choice rewrites both combined rows
        // through upDownPartSwitch.
        view = (View) finder.findRequiredView(source, R.id.rl_up_part_one, "field 'rlUpPartOne' and method 'onViewClicked'");
        target.rlUpPartOne = (RelativeLayout) finder.castView(view, R.id.rl_up_part_one, "field 'rlUpPartOne'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 60, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        target.tvUpPartTwo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_up_part_two, "field 'tvUpPartTwo'"), R.id.tv_up_part_two, "field 'tvUpPartTwo'");
        // Opens the holiday type wheel or the schedule wheel, depending on whether the top row's
        // first column currently shows 请假.
        view = (View) finder.findRequiredView(source, R.id.rl_up_part_two, "field 'rlUpPartTwo' and method 'onViewClicked'");
        target.rlUpPartTwo = (RelativeLayout) finder.castView(view, R.id.rl_up_part_two, "field 'rlUpPartTwo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 61, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        target.tvDownPartOne = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_down_part_one, "field 'tvDownPartOne'"), R.id.tv_down_part_one, "field 'tvDownPartOne'");
        // Like the top row, this uses selectHolidayOrResign(2), and the choice flips the top row
        // to the opposite kind.
        view = (View) finder.findRequiredView(source, R.id.rl_down_part_one, "field 'rlDownPartOne' and method 'onViewClicked'");
        target.rlDownPartOne = (RelativeLayout) finder.castView(view, R.id.rl_down_part_one, "field 'rlDownPartOne'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 62, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        target.tvDownPartTwo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_down_part_two, "field 'tvDownPartTwo'"), R.id.tv_down_part_two, "field 'tvDownPartTwo'");
        // Picks the bottom row's second column. Its id feeds resignResignAppeal as either the
        // class id or the holiday type, depending on what the bottom row is.
        view = (View) finder.findRequiredView(source, R.id.rl_down_part_two, "field 'rlDownPartTwo' and method 'onViewClicked'");
        target.rlDownPartTwo = (RelativeLayout) finder.castView(view, R.id.rl_down_part_two, "field 'rlDownPartTwo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 63, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        target.llResignAndHolidayPart = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_resign_and_holiday_part, "field 'llResignAndHolidayPart'"), R.id.ll_resign_and_holiday_part, "field 'llResignAndHolidayPart'");
        target.etReason = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_reason, "field 'etReason'"), R.id.et_reason, "field 'etReason'");
        // The submit click calls one of three request methods, chosen by the flag value that
        // buttonSwitch last set.
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 64, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        // These two labels have no listener; initView and upDownPartSwitch write their prompt
        // text.
        target.tvSelectUp = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_select_up, "field 'tvSelectUp'"), R.id.tv_select_up, "field 'tvSelectUp'");
        target.tvSelectDown = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_select_down, "field 'tvSelectDown'"), R.id.tv_select_down, "field 'tvSelectDown'");

    }

    /**
     * Clears every field that bind set. Calling unbind before bind only assigns nulls, and after
     * unbind any use of a field in the activity gets null.
     */
    @Override
    public void unbind(T target) {
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.tvResign = null;
        target.tvAs4Holiday = null;
        target.tvResignHoliday = null;
        target.llAppealTypePart = null;
        target.tvSchedule = null;
        target.rlSelectSchedule = null;
        target.ivUp = null;
        target.tvUpTime = null;
        target.llUp = null;
        target.ivDown = null;
        target.tvDownTime = null;
        target.llDown = null;
        target.llResignPart = null;
        target.tvHolidayType = null;
        target.rlHolidayType = null;
        target.tvUpPart = null;
        target.tvDownPart = null;
        target.llHolidayPart = null;
        target.tvUpPartOne = null;
        target.rlUpPartOne = null;
        target.tvUpPartTwo = null;
        target.rlUpPartTwo = null;
        target.tvDownPartOne = null;
        target.rlDownPartOne = null;
        target.tvDownPartTwo = null;
        target.rlDownPartTwo = null;
        target.llResignAndHolidayPart = null;
        target.etReason = null;
        target.btnSubmit = null;
        target.tvSelectUp = null;
        target.tvSelectDown = null;
    }
}
