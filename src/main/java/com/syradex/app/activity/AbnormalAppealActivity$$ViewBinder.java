/*
 * Connects AbnormalAppealActivity's view fields to the views of its layout and sends their clicks
 * to the activity's single onViewClicked handler. bind looks up each required view by resource id,
 * casts it to the field's type and stores it on the target. For nine of the views it also attaches
 * a debouncing click listener. Before doing any of that, bind and every listener ask PatchProxy
 * whether it takes over the call, and unbind clears the same twenty fields that bind filled.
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

/**
 * T is bounded by AbnormalAppealActivity so that bind and unbind can write its package-private
 * view fields directly from this same package.
 */
public class AbnormalAppealActivity$$ViewBinder<T extends com.syradex.app.activity.AbnormalAppealActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * changeQuickRedirect is static and starts out null, and PatchProxy reads it to decide whether
     * a replacement for bind exists. source is the object the views are searched in; it is passed
     * on unchanged to every finder call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;	@Override public void bind(final ButterKnife.Finder finder, final T target,
                                                                                                    Object source) {
        // PatchProxy receives the arguments, this instance, the redirect, false, the number 25 and
        // the parameter and return types. When the result reports isSupported, the call has
        // already been handled and none of the binding below runs.
        if(PatchProxy.proxy(new Object[]{finder,target,source},this,changeQuickRedirect,false,25,new Class[]{ButterKnife.Finder.class,com.syradex.app.activity.AbnormalAppealActivity.class,Object.class},Void.TYPE).isSupported){
            return;
        }
    // One local is reused for every lookup, and each view goes through the same steps in order: it
    // is found, then cast into its field, then given a listener if it has one.
    View view;
    // findRequiredView fails with an error quoting the description string when the id is not in
    // source, so binding stops at the first missing view. This description also names
    // onViewClicked because this view gets a listener.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
    // castView converts to the field's declared type, which is RelativeLayout here, and also fails
    // with the description if the view is of another class.
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
            // DebouncingOnClickListener drops a click that arrives while an earlier debounced
            // click is still being handled, so a quick double tap runs onViewClicked once. The
            // listener captures target, which is why target is a final parameter.
            view.setOnClickListener(new DebouncingOnClickListener() {
            // Each anonymous listener class has its own static changeQuickRedirect, separate from
            // the binder's field and from those of the other listeners.
            public static ChangeQuickRedirect changeQuickRedirect;							@Override
            public void doClick(View v) {
                // This is the same check as in bind, using the number 26. If it reports
                // isSupported, the click never reaches the activity.
                if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,26,new Class[]{View.class},Void.TYPE).isSupported){
                    return;
                }
        // All nine listeners pass the clicked view itself, and onViewClicked tells them apart by
        // its id.
        target.onViewClicked(v);
            }
            });
    // Views without a listener are only looked up and stored, and for these the description names
    // just the field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'");
    target.ivTitleRight = finder.castView(view, R.id.iv_title_right, "field 'ivTitleRight'");
    view = finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'");
    target.rlNextButton = finder.castView(view, R.id.rl_next_button, "field 'rlNextButton'");
    view = finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'");
    target.rlTitleBg = finder.castView(view, R.id.rl_title_bg, "field 'rlTitleBg'");
    // tvResign, tvRest and tvAs4Holiday are the three mode choices; their clicks change which
    // request the activity's submit button sends.
    view = finder.findRequiredView(source, R.id.tv_resign, "field 'tvResign' and method 'onViewClicked'");
    target.tvResign = finder.castView(view, R.id.tv_resign, "field 'tvResign'");
            view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;							@Override
            public void doClick(View v) {
                if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,27,new Class[]{View.class},Void.TYPE).isSupported){
                    return;
                }
        target.onViewClicked(v);
            }
            });
    view = finder.findRequiredView(source, R.id.tv_rest, "field 'tvRest' and method 'onViewClicked'");
    target.tvRest = finder.castView(view, R.id.tv_rest, "field 'tvRest'");
            view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;							@Override
            public void doClick(View v) {
                if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,28,new Class[]{View.class},Void.TYPE).isSupported){
                    return;
                }
        target.onViewClicked(v);
            }
            });
    view = finder.findRequiredView(source, R.id.tv_as_4_holiday, "field 'tvAs4Holiday' and method 'onViewClicked'");
    target.tvAs4Holiday = finder.castView(view, R.id.tv_as_4_holiday, "field 'tvAs4Holiday'");
            view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;							@Override
            public void doClick(View v) {
                if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,29,new Class[]{View.class},Void.TYPE).isSupported){
                    return;
                }
        target.onViewClicked(v);
            }
            });
    // Binding the containers llAppealTypePart and llHolidayPart does not change their visibility,
    // because the activity shows and hides them itself.
    view = finder.findRequiredView(source, R.id.ll_appeal_type_part, "field 'llAppealTypePart'");
    target.llAppealTypePart = finder.castView(view, R.id.ll_appeal_type_part, "field 'llAppealTypePart'");
    view = finder.findRequiredView(source, R.id.tv_holiday_type, "field 'tvHolidayType'");
    target.tvHolidayType = finder.castView(view, R.id.tv_holiday_type, "field 'tvHolidayType'");
    view = finder.findRequiredView(source, R.id.rl_holiday_type, "field 'rlHolidayType' and method 'onViewClicked'");
    target.rlHolidayType = finder.castView(view, R.id.rl_holiday_type, "field 'rlHolidayType'");
            view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;							@Override
            public void doClick(View v) {
                if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,30,new Class[]{View.class},Void.TYPE).isSupported){
                    return;
                }
        target.onViewClicked(v);
            }
            });
    view = finder.findRequiredView(source, R.id.tv_half_day, "field 'tvHalfDay' and method 'onViewClicked'");
    target.tvHalfDay = finder.castView(view, R.id.tv_half_day, "field 'tvHalfDay'");
            view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;							@Override
            public void doClick(View v) {
                if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,31,new Class[]{View.class},Void.TYPE).isSupported){
                    return;
                }
        target.onViewClicked(v);
            }
            });
    view = finder.findRequiredView(source, R.id.ll_holiday_part, "field 'llHolidayPart'");
    target.llHolidayPart = finder.castView(view, R.id.ll_holiday_part, "field 'llHolidayPart'");
    view = finder.findRequiredView(source, R.id.tv_resign_time, "field 'tvResignTime'");
    target.tvResignTime = finder.castView(view, R.id.tv_resign_time, "field 'tvResignTime'");
    view = finder.findRequiredView(source, R.id.rl_resign_time, "field 'rlResignTime' and method 'onViewClicked'");
    target.rlResignTime = finder.castView(view, R.id.rl_resign_time, "field 'rlResignTime'");
            view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;							@Override
            public void doClick(View v) {
                if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,32,new Class[]{View.class},Void.TYPE).isSupported){
                    return;
                }
        target.onViewClicked(v);
            }
            });
    // etReason gets no listener, because the activity reads its text only when a request is
    // submitted.
    view = finder.findRequiredView(source, R.id.et_reason, "field 'etReason'");
    target.etReason = finder.castView(view, R.id.et_reason, "field 'etReason'");
    // btnSubmit's listener also goes through onViewClicked, where the activity's current mode
    // decides which request is made.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
            view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;							@Override
            public void doClick(View v) {
                if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,33,new Class[]{View.class},Void.TYPE).isSupported){
                    return;
                }
        target.onViewClicked(v);
            }
            });
    view = finder.findRequiredView(source, R.id.tv_holiday_time, "field 'tvHolidayTime'");
    target.tvHolidayTime = finder.castView(view, R.id.tv_holiday_time, "field 'tvHolidayTime'");
    view = finder.findRequiredView(source, R.id.tv_all_day, "field 'tvAllDay' and method 'onViewClicked'");
    target.tvAllDay = finder.castView(view, R.id.tv_all_day, "field 'tvAllDay'");
            view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;							@Override
            public void doClick(View v) {
                // The last listener uses 34, so the numbers passed to PatchProxy here, 25 through
                // 34, are all distinct.
                if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,34,new Class[]{View.class},Void.TYPE).isSupported){
                    return;
                }
        target.onViewClicked(v);
            }
            });
            }

            /**
             * unbind sets back to null every field that bind assigned, in the same order. Unlike
             * bind, it makes no PatchProxy check.
             */
            @Override public void unbind(T target) {
        target.rlBackButton = null;
            target.tvTitle = null;
            target.tvTitleRight = null;
            target.ivTitleRight = null;
            target.rlNextButton = null;
            target.rlTitleBg = null;
            target.tvResign = null;
            target.tvRest = null;
            target.tvAs4Holiday = null;
            target.llAppealTypePart = null;
            target.tvHolidayType = null;
            target.rlHolidayType = null;
            target.tvHalfDay = null;
            target.llHolidayPart = null;
            target.tvResignTime = null;
            target.rlResignTime = null;
            target.etReason = null;
            target.btnSubmit = null;
            target.tvHolidayTime = null;
            target.tvAllDay = null;
            }
            }
