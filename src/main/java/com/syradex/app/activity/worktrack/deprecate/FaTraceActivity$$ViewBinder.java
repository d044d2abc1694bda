/*
 * Binds the views of FaTraceActivity's layout to its fields and later detaches them. bind looks up
 * each view by id through the ButterKnife Finder, casts it to its field's type and stores it on
 * the target. Nine of the views also get a debounced click listener, and every one of those
 * forwards to the target's single onViewClicked handler, which tells them apart by view id. unbind
 * sets all 21 fields that bind filled back to null, so the two calls pair up over the activity's
 * life. bind and every listener first offer the call to the Robust PatchProxy hook.
 */
package com.syradex.app.activity.worktrack.deprecate;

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
 * Typed on T so that the same binder can serve FaTraceActivity and any subclass of it, writing
 * straight into the package-visible view fields.
 */
public class FaTraceActivity$$ViewBinder<T extends FaTraceActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * This is the Robust patch slot for this class, and the PatchProxy check in bind reads it.
     * While no patch is installed here, the original method bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When a Robust patch claims bind, the patched code runs in its place and none of the
        // fields below are assigned.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6032, new Class[]{ButterKnife.Finder.class, FaTraceActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView throws if the id is not in the inflated layout. The quoted description
        // names the field and handler, and it only feeds that error message.
        View view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
        // castView checks that the found view really is a RelativeLayout, so a layout change that
        // swaps the widget type fails here and not later in the activity.
        target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // DebouncingOnClickListener lets a single click through and drops further clicks until the
        // main thread has posted again, so a fast double tap fires onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // Each listener has its own patch slot and hook, so a patch can take over one
                // button's click without touching the others.
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6033, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // All nine listeners call the same target method, and which action runs depends
                // only on p0's id, so the ids here must match the cases in onViewClicked.
                target.onViewClicked(p0);
            }
        });
        // Views that only show text or state are looked up and cast but get no listener.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.rl_charge_person, "field 'rlChargePerson' and method 'onViewClicked'");
        target.rlChargePerson = (RelativeLayout) finder.castView(view, R.id.rl_charge_person, "field 'rlChargePerson'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6034, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                target.onViewClicked(p0);
            }
        });
        target.tvCheckObj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_obj, "field 'tvCheckObj'"), R.id.tv_check_obj, "field 'tvCheckObj'");
        view = (View) finder.findRequiredView(source, R.id.rl_check_obj, "field 'rlCheckObj' and method 'onViewClicked'");
        target.rlCheckObj = (RelativeLayout) finder.castView(view, R.id.rl_check_obj, "field 'rlCheckObj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6035, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                target.onViewClicked(p0);
            }
        });
        target.tvCheckObjValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_objvalue, "field 'tvCheckObjValue'"), R.id.tv_check_objvalue, "field 'tvCheckObjValue'");
        view = (View) finder.findRequiredView(source, R.id.rl_check_objvalue, "field 'rlCheckObjValue' and method 'onViewClicked'");
        target.rlCheckObjValue = (RelativeLayout) finder.castView(view, R.id.rl_check_objvalue, "field 'rlCheckObjValue'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6036, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                target.onViewClicked(p0);
            }
        });
        target.tvEventDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_event_date, "field 'tvEventDate'"), R.id.tv_event_date, "field 'tvEventDate'");
        view = (View) finder.findRequiredView(source, R.id.rl_event_date, "field 'rlEventDate' and method 'onViewClicked'");
        target.rlEventDate = (RelativeLayout) finder.castView(view, R.id.rl_event_date, "field 'rlEventDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6037, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                target.onViewClicked(p0);
            }
        });
        target.etReason = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_reason, "field 'etReason'"), R.id.et_reason, "field 'etReason'");
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6038, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                target.onViewClicked(p0);
            }
        });
        // The person label is clickable as well as its row. Both ids lead to the same branch in
        // onViewClicked, so a tap on either opens the person picker.
        view = (View) finder.findRequiredView(source, R.id.tv_charge_person, "field 'tvChargePerson' and method 'onViewClicked'");
        target.tvChargePerson = (TextView) finder.castView(view, R.id.tv_charge_person, "field 'tvChargePerson'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6039, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                target.onViewClicked(p0);
            }
        });
        // The title-bar views on this line and the next three lines are bound for the activity to
        // use but take no clicks.
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.ivTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
        target.rlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
        target.rlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        target.ivSelectIconYes = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_icon_yes, "field 'ivSelectIconYes'"), R.id.iv_select_icon_yes, "field 'ivSelectIconYes'");
        view = (View) finder.findRequiredView(source, R.id.ll_yes, "field 'llYes' and method 'onViewClicked'");
        target.llYes = (LinearLayout) finder.castView(view, R.id.ll_yes, "field 'llYes'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6040, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                target.onViewClicked(p0);
            }
        });
        target.ivSelectIconNo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_icon_no, "field 'ivSelectIconNo'"), R.id.iv_select_icon_no, "field 'ivSelectIconNo'");
        view = (View) finder.findRequiredView(source, R.id.ll_no, "field 'llNo' and method 'onViewClicked'");
        target.llNo = (LinearLayout) finder.castView(view, R.id.ll_no, "field 'llNo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 6041, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                target.onViewClicked(p0);
            }
        });
        // llIsNot is the last field bind fills. It has no listener, because the yes and no choices
        // are handled on llYes and llNo.
        target.llIsNot = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_is_not, "field 'llIsNot'"), R.id.ll_is_not, "field 'llIsNot'");
    }

    /**
     * Only the field references are cleared. The click listeners stay attached to the views, and
     * there is no patch hook here.
     */
    @Override
    public void unbind(T target) {
        target.rlBackButton = null;
        target.tvTitle = null;
        target.rlChargePerson = null;
        target.tvCheckObj = null;
        target.rlCheckObj = null;
        target.tvCheckObjValue = null;
        target.rlCheckObjValue = null;
        target.tvEventDate = null;
        target.rlEventDate = null;
        target.etReason = null;
        target.btnSubmit = null;
        target.tvChargePerson = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.ivSelectIconYes = null;
        target.llYes = null;
        target.ivSelectIconNo = null;
        target.llNo = null;
        target.llIsNot = null;
    }
}
