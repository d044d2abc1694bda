/*
 * Binds the fields of PlanDetailExemptionActivity to the views of its inflated layout and routes
 * clicks on eleven of those views to the activity's onViewClicked method. bind looks up each view
 * by resource id in source, casts it to the field's type and stores it on the target. For the
 * clickable views it then attaches a debouncing listener that passes the clicked view back to the
 * activity. unbind sets the same 37 fields back to null. bind must therefore run before the
 * activity reads any of these fields, and the fields must not be read after unbind.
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
 * Assigns the activity's fields directly, so it has to stay in com.syradex.app.activity, because
 * those fields are declared without an access modifier and are package-private.
 */
public class PlanDetailExemptionActivity$$ViewBinder<T extends PlanDetailExemptionActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Robust Init
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Called once per binding, with source being the object whose view hierarchy holds the ids,
     * normally the activity itself after setContentView. If any one of the 37 ids cannot be found,
     * the lookup throws and the fields after it are left unset.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If an installed patch handles this call, the patched version has already done the
        // binding, so the original body is skipped entirely. Otherwise binding continues below.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2431,
                new Class[]{ButterKnife.Finder.class, PlanDetailExemptionActivity.class, Object.class}, void.class).isSupported) {
            return;
        }
        // One local variable is reused for every lookup. A listener must therefore be attached to
        // view before the next findRequiredView call replaces it; moving a setOnClickListener
        // below the next lookup would put it on the wrong view.
        View view;
        // findRequiredView fails with an error when the id is absent from the hierarchy. The
        // quoted description names the field and the click method, so that error tells which
        // binding broke.
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
        // castView fails if the found view is not a RelativeLayout, the declared type of
        // rlBackButton. The description is reused in that error message.
        target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // The debouncing base class drops a repeat click that arrives before the previous click
        // has been dispatched, so a double tap on back calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    // Each listener consults the same static redirect but passes itself as the
                    // receiver and its own constant, which is 2432 here and different in every
                    // other handler. A patch can therefore replace one click handler without
                    // affecting the others.
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2432,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    // Every clickable view forwards to the same activity method, which decides
                    // what to do by switching on view.getId().
                    target.onViewClicked(view);
                }    });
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
        view = finder.findRequiredView(source, R.id.ll_apply, "field 'llApply'");
        target.llApply = finder.castView(view, R.id.ll_apply, "field 'llApply'");
        // The start, end and final time rows and the plan finish time row all get listeners. The
        // activity handles each of them in its own case of onViewClicked.
        view = finder.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onViewClicked'");
        target.rlStartTime = finder.castView(view, R.id.rl_start_time, "field 'rlStartTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2435,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    target.onViewClicked(view);
                }    });
        view = finder.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
        target.rlEndTime = finder.castView(view, R.id.rl_end_time, "field 'rlEndTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2436,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    target.onViewClicked(view);
                }    });
        view = finder.findRequiredView(source, R.id.rl_percentage_complete, "field 'rlPercentageComplete' and method 'onViewClicked'");
        target.rlPercentageComplete = finder.castView(view, R.id.rl_percentage_complete, "field 'rlPercentageComplete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2437,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    target.onViewClicked(view);
                }    });
        view = finder.findRequiredView(source, R.id.et_work_describe, "field 'etWorkDescribe'");
        target.etWorkDescribe = finder.castView(view, R.id.et_work_describe, "field 'etWorkDescribe'");
        view = finder.findRequiredView(source, R.id.et_work_state, "field 'etWorkState'");
        target.etWorkState = finder.castView(view, R.id.et_work_state, "field 'etWorkState'");
        view = finder.findRequiredView(source, R.id.et_work_resolve, "field 'etWorkResolve'");
        target.etWorkResolve = finder.castView(view, R.id.et_work_resolve, "field 'etWorkResolve'");
        view = finder.findRequiredView(source, R.id.ll_add_record, "field 'llAddRecord'");
        target.llAddRecord = finder.castView(view, R.id.ll_add_record, "field 'llAddRecord'");
        // The submit button's click leads into the activity's per-tag validation and network
        // submission.
        view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2438,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    target.onViewClicked(view);
                }    });
        // The root layout of the screen is bound like any other view, so a changed root id in the
        // layout would also make bind fail.
        view = finder.findRequiredView(source, R.id.activity_plan_detail_exemption, "field 'activityPlanDetailExemption'");
        target.activityPlanDetailExemption = finder.castView(view, R.id.activity_plan_detail_exemption, "field 'activityPlanDetailExemption'");
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
        target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
        target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view = finder.findRequiredView(source, R.id.et_complete_rate, "field 'etCompleteRate'");
        target.etCompleteRate = finder.castView(view, R.id.et_complete_rate, "field 'etCompleteRate'");
        view = finder.findRequiredView(source, R.id.et_free_reason, "field 'etFreeReason'");
        target.etFreeReason = finder.castView(view, R.id.et_free_reason, "field 'etFreeReason'");
        view = finder.findRequiredView(source, R.id.iv_select_icon_yes, "field 'ivSelectIconYes'");
        target.ivSelectIconYes = finder.castView(view, R.id.iv_select_icon_yes, "field 'ivSelectIconYes'");
        // ll_yes and ll_no are the two halves of the continue-or-not choice shown in the
        // disclaimer form. Both are clickable rows, while their icons below are bound only as
        // plain fields.
        view = finder.findRequiredView(source, R.id.ll_yes, "field 'llYes' and method 'onViewClicked'");
        target.llYes = finder.castView(view, R.id.ll_yes, "field 'llYes'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2439,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    target.onViewClicked(view);
                }    });
        view = finder.findRequiredView(source, R.id.iv_select_icon_no, "field 'ivSelectIconNo'");
        target.ivSelectIconNo = finder.castView(view, R.id.iv_select_icon_no, "field 'ivSelectIconNo'");
        view = finder.findRequiredView(source, R.id.ll_no, "field 'llNo' and method 'onViewClicked'");
        target.llNo = finder.castView(view, R.id.ll_no, "field 'llNo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2440,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    target.onViewClicked(view);
                }    });
        view = finder.findRequiredView(source, R.id.tv_final_time, "field 'tvFinalTime'");
        target.tvFinalTime = finder.castView(view, R.id.tv_final_time, "field 'tvFinalTime'");
        view = finder.findRequiredView(source, R.id.rl_final_time, "field 'rlFinalTime' and method 'onViewClicked'");
        target.rlFinalTime = finder.castView(view, R.id.rl_final_time, "field 'rlFinalTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2441,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    target.onViewClicked(view);
                }    });
        view = finder.findRequiredView(source, R.id.ll_is_continue, "field 'llIsContinue'");
        target.llIsContinue = finder.castView(view, R.id.ll_is_continue, "field 'llIsContinue'");
        view = finder.findRequiredView(source, R.id.tv_et_title, "field 'tvEtTitle'");
        target.tvEtTitle = finder.castView(view, R.id.tv_et_title, "field 'tvEtTitle'");
        view = finder.findRequiredView(source, R.id.ll_plan_continue, "field 'llPlanContinue'");
        target.llPlanContinue = finder.castView(view, R.id.ll_plan_continue, "field 'llPlanContinue'");
        // ll_uncontinue and ll_continue form the second yes/no pair, used by the pass and reject
        // forms. Their icons, ivUncontinueIcon and ivContinueIcon, are bound without listeners.
        view = finder.findRequiredView(source, R.id.ll_uncontinue, "field 'llUncontinue' and method 'onViewClicked'");
        target.llUncontinue = finder.castView(view, R.id.ll_uncontinue, "field 'llUncontinue'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2442,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    target.onViewClicked(view);
                }    });
        view = finder.findRequiredView(source, R.id.iv_uncontinue_icon, "field 'ivUncontinueIcon'");
        target.ivUncontinueIcon = finder.castView(view, R.id.iv_uncontinue_icon, "field 'ivUncontinueIcon'");
        view = finder.findRequiredView(source, R.id.ll_continue, "field 'llContinue' and method 'onViewClicked'");
        target.llContinue = finder.castView(view, R.id.ll_continue, "field 'llContinue'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2433,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    target.onViewClicked(view);
                }    });
        view = finder.findRequiredView(source, R.id.iv_continue_icon, "field 'ivContinueIcon'");
        target.ivContinueIcon = finder.castView(view, R.id.iv_continue_icon, "field 'ivContinueIcon'");
        // The field name differs from the id: ll_plan_task is stored in llPlanTaskView, which is
        // the name the description string and unbind use.
        view = finder.findRequiredView(source, R.id.ll_plan_task, "field 'llPlanTaskView'");
        target.llPlanTaskView = finder.castView(view, R.id.ll_plan_task, "field 'llPlanTaskView'");
        view = finder.findRequiredView(source, R.id.rl_plan_finish_time, "field 'rlPlanFinishTime' and method 'onViewClicked'");
        target.rlPlanFinishTime = finder.castView(view, R.id.rl_plan_finish_time, "field 'rlPlanFinishTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2434,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    target.onViewClicked(view);
                }    });
        view = finder.findRequiredView(source, R.id.tv_plan_finish_time, "field 'tvPlanFinishTime'");
        target.tvPlanFinishTime = finder.castView(view, R.id.tv_plan_finish_time, "field 'tvPlanFinishTime'");
        view = finder.findRequiredView(source, R.id.et_plan_result, "field 'etPlanResult'");
        target.etPlanResult = finder.castView(view, R.id.et_plan_result, "field 'etPlanResult'");
    }

    /**
     * Clears every field that bind assigned, in the same order. No patch check is made here. After
     * this call, any use of these fields by the activity throws a NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.llApply = null;
        target.rlStartTime = null;
        target.rlEndTime = null;
        target.rlPercentageComplete = null;
        target.etWorkDescribe = null;
        target.etWorkState = null;
        target.etWorkResolve = null;
        target.llAddRecord = null;
        target.submitBtn = null;
        target.activityPlanDetailExemption = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.etCompleteRate = null;
        target.etFreeReason = null;
        target.ivSelectIconYes = null;
        target.llYes = null;
        target.ivSelectIconNo = null;
        target.llNo = null;
        target.tvFinalTime = null;
        target.rlFinalTime = null;
        target.llIsContinue = null;
        target.tvEtTitle = null;
        target.llPlanContinue = null;
        target.llUncontinue = null;
        target.ivUncontinueIcon = null;
        target.llContinue = null;
        target.ivContinueIcon = null;
        target.llPlanTaskView = null;
        target.rlPlanFinishTime = null;
        target.tvPlanFinishTime = null;
        target.etPlanResult = null;
    }
}
