/*
 * Binds each view field of a TaskEvaluatePager to its view in the inflated layout, sends clicks
 * from eleven of those views to the pager's single onClick, and clears the fields again in unbind.
 * bind looks every view up by resource id through the ButterKnife Finder, casts it to the field's
 * declared type and writes it straight onto the target. Each clickable view gets a
 * DebouncingOnClickListener whose doClick forwards to target.onClick, so the pager tells the views
 * apart only by id. bind and every doClick first pass their call to PatchProxy.proxy with the
 * static changeQuickRedirect and run their own body only when the result is not isSupported.
 * unbind nulls the same 46 fields that bind fills.
 */
package com.syradex.app.pager;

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
import com.syradex.app.widget.roundImage.RoundedImageView;

/**
 * The bound type may be TaskEvaluatePager or a subclass; because fields are assigned directly
 * rather than through setters, every bound field in the pager must stay visible to this package,
 * and renaming a field there means renaming it here and in unbind too.
 */
public class TaskEvaluatePager$$ViewBinder<T extends TaskEvaluatePager> implements ButterKnife.ViewBinder<T> {
    /**
     * Static, so one value is shared by this binder and read by every PatchProxy.proxy call in
     * bind; each anonymous listener below declares its own separate field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds no state of its own, so a single instance can bind any number of targets.
     */
    public TaskEvaluatePager$$ViewBinder() {
    }

    /**
     * source is the root passed to the Finder, normally the layout the pager inflated in initView;
     * every lookup below searches inside it. The fields are written in a fixed order, and any
     * failed lookup stops bind part-way, leaving the fields after it unset.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When the proxy result reports isSupported, the whole body is skipped: no field is set
        // and no listener is attached, so the pager's views stay null.
        if(!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 7337, new Class[]{ButterKnife.Finder.class, TaskEvaluatePager.class, Object.class}, Void.TYPE).isSupported) {
            // findRequiredView throws when the id is missing from source, and castView throws when
            // the view is not of the requested class; both put the quoted description in the
            // message so the failing field is named. Every id in this method must therefore exist
            // in the layout with a compatible view type.
            target.llEmpty = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'");
            target.tvPoint = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'"), R.id.tv_point, "field 'tvPoint'");
            target.tvAchievement = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_achievement, "field 'tvAchievement'"), R.id.tv_achievement, "field 'tvAchievement'");
            // The field name and the layout id differ here; the binding follows the id
            // iv_avatar_monitor, so keep this id, the @Bind annotation in the pager and unbind in
            // step when changing either.
            target.ivIcon = (RoundedImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_avatar_monitor, "field 'ivIcon'"), R.id.iv_avatar_monitor, "field 'ivIcon'");
            target.tvName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
            target.tvDepartment = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'"), R.id.tv_department, "field 'tvDepartment'");
            target.tvTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
            target.tvDetail = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'"), R.id.tv_detail, "field 'tvDetail'");
            target.llExist = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_exist, "field 'llExist'"), R.id.ll_exist, "field 'llExist'");
            // Views that also take a click are looked up once into the local view, because the
            // same object both fills the field and receives the listener; the description names
            // the field and onClick so a missing view reports both.
            View view = (View)finder.findRequiredView(source, R.id.tv_check_result_not_trace, "field \'tvCheckResultNotTrace\' and method \'onClick\'");
            target.tvCheckResultNotTrace = (TextView)finder.castView(view, R.id.tv_check_result_not_trace, "field \'tvCheckResultNotTrace\'");
            // ButterKnife's debouncing listener drops clicks on any debounced view until the main
            // thread has run the re-enable step it posts, so a fast double tap reaches onClick
            // once; the pager's onClick relies on this when a tap starts a network submit.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View v) {
                    // Same gate as in bind: when the proxy reports the click as supported,
                    // target.onClick is not called.
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7338, new Class[]{View.class}, Void.TYPE).isSupported) {
                        // target is captured from bind's parameter, so each listener keeps a
                        // reference to the pager it was bound to, even after unbind has cleared
                        // the fields.
                        target.onClick(v);
                    }

                }
            });
            // The local view is reused for the next clickable view; this is only correct because
            // the listener for the previous view was attached before the reassignment.
            view = (View)finder.findRequiredView(source, R.id.tv_check_result_trace, "field \'tvCheckResultTrace\' and method \'onClick\'");
            target.tvCheckResultTrace = (TextView)finder.castView(view, R.id.tv_check_result_trace, "field \'tvCheckResultTrace\'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View v) {
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7341, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onClick(v);
                    }

                }
            });
            // Plain field bindings: these EditTexts carry no listener, and the pager reads their
            // text when it submits.
            target.etPoint = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_point, "field 'etPoint'"), R.id.et_point, "field 'etPoint'");
            target.etAchieve = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_achieve, "field 'etAchieve'"), R.id.et_achieve, "field 'etAchieve'");
            target.etAwardExplain = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_award_explain, "field 'etAwardExplain'"), R.id.et_award_explain, "field 'etAwardExplain'");
            // The submit button is bound both as a field and as a click source; its click reaches
            // onClick, which dispatches on R.id.submit_btn.
            view = (View)finder.findRequiredView(source, R.id.submit_btn, "field \'submitBtn\' and method \'onClick\'");
            target.submitBtn = (Button)finder.castView(view, R.id.submit_btn, "field \'submitBtn\'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View v) {
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7342, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onClick(v);
                    }

                }
            });
            // The pager toggles this container and the message below it when deciding whether the
            // current user may score the task.
            target.llLeader = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_leader, "field 'llLeader'"), R.id.ll_leader, "field 'llLeader'");
            target.tvNoCompleteMessage = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_no_complete_message, "field 'tvNoCompleteMessage'"), R.id.tv_no_complete_message, "field 'tvNoCompleteMessage'");
            // This text view acts as the third of the three sign options in the pager; like the
            // other two it is clickable.
            view = (View)finder.findRequiredView(source, R.id.tv_no_no, "field \'tvNoNo\' and method \'onClick\'");
            target.tvNoNo = (TextView)finder.castView(view, R.id.tv_no_no, "field \'tvNoNo\'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View v) {
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7343, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onClick(v);
                    }

                }
            });
            // Each selection icon is bound as a plain field, while the row around it (ll_yes,
            // ll_no) is what receives the click.
            target.ivSelectIconYes = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_select_icon_yes, "field 'ivSelectIconYes'"), R.id.iv_select_icon_yes, "field 'ivSelectIconYes'");
            view = (View)finder.findRequiredView(source, R.id.ll_yes, "field \'llYes\' and method \'onClick\'");
            target.llYes = (LinearLayout)finder.castView(view, R.id.ll_yes, "field \'llYes\'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View v) {
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7344, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onClick(v);
                    }

                }
            });
            target.ivSelectIconNo = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_select_icon_no, "field 'ivSelectIconNo'"), R.id.iv_select_icon_no, "field 'ivSelectIconNo'");
            view = (View)finder.findRequiredView(source, R.id.ll_no, "field \'llNo\' and method \'onClick\'");
            target.llNo = (LinearLayout)finder.castView(view, R.id.ll_no, "field \'llNo\'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View v) {
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7345, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onClick(v);
                    }

                }
            });
            // These three are plain fields; the pager shows or hides them, and tvStartTime's text
            // is read on submit when the task option is chosen.
            target.llAgreeToTask = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_agree_to_task, "field 'llAgreeToTask'"), R.id.ll_agree_to_task, "field 'llAgreeToTask'");
            target.llFaTaskView = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_fa_task_view, "field 'llFaTaskView'"), R.id.ll_fa_task_view, "field 'llFaTaskView'");
            target.tvStartTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'");
            // The start and end rows are clickable containers, separate from the text views that
            // hold the chosen dates.
            view = (View)finder.findRequiredView(source, R.id.rl_start_time, "field \'rlStartTime\' and method \'onClick\'");
            target.rlStartTime = (RelativeLayout)finder.castView(view, R.id.rl_start_time, "field \'rlStartTime\'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View v) {
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7346, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onClick(v);
                    }

                }
            });
            target.tvEndTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'");
            view = (View)finder.findRequiredView(source, R.id.rl_end_time, "field \'rlEndTime\' and method \'onClick\'");
            target.rlEndTime = (RelativeLayout)finder.castView(view, R.id.rl_end_time, "field \'rlEndTime\'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View v) {
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7347, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onClick(v);
                    }

                }
            });
            // Task content and result inputs, only checked by the pager when its isTask option is
            // 1.
            target.etTaskContent = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_task_content, "field 'etTaskContent'"), R.id.et_task_content, "field 'etTaskContent'");
            target.etResult = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_result, "field 'etResult'"), R.id.et_result, "field 'etResult'");
            target.tvIsReasonable = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_is_reasonable, "field 'tvIsReasonable'"), R.id.tv_is_reasonable, "field 'tvIsReasonable'");
            target.ivEvaluatorIcon = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_evaluator_icon, "field 'ivEvaluatorIcon'"), R.id.iv_evaluator_icon, "field 'ivEvaluatorIcon'");
            target.tvEvaluatorName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_evaluator_name, "field 'tvEvaluatorName'"), R.id.tv_evaluator_name, "field 'tvEvaluatorName'");
            target.tvEvaluateContent = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'"), R.id.tv_evaluate_content, "field 'tvEvaluateContent'");
            target.tvEvaluateDate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_evaluate_date, "field 'tvEvaluateDate'"), R.id.tv_evaluate_date, "field 'tvEvaluateDate'");
            target.llEvaluateContent = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_evaluate_content, "field 'llEvaluateContent'"), R.id.ll_evaluate_content, "field 'llEvaluateContent'");
            target.ivIsReasonable = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_is_reasonable, "field 'ivIsReasonable'"), R.id.iv_is_reasonable, "field 'ivIsReasonable'");
            // The two verdict rows are bound as click sources; the icons next to them are plain
            // fields the pager swaps when either row is tapped.
            view = (View)finder.findRequiredView(source, R.id.ll_is_reasonable, "field \'llIsReasonable\' and method \'onClick\'");
            target.llIsReasonable = (LinearLayout)finder.castView(view, R.id.ll_is_reasonable, "field \'llIsReasonable\'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View v) {
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7348, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onClick(v);
                    }

                }
            });
            target.ivNotReasonable = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_not_reasonable, "field 'ivNotReasonable'"), R.id.iv_not_reasonable, "field 'ivNotReasonable'");
            view = (View)finder.findRequiredView(source, R.id.ll_not_reasonable, "field \'llNotReasonable\' and method \'onClick\'");
            target.llNotReasonable = (LinearLayout)finder.castView(view, R.id.ll_not_reasonable, "field \'llNotReasonable\'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View v) {
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7339, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onClick(v);
                    }

                }
            });
            target.etEvaluateInfo = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_evaluate_info, "field 'etEvaluateInfo'"), R.id.et_evaluate_info, "field 'etEvaluateInfo'");
            // The evaluation submit button is the last click source; its click reaches the same
            // onClick, which dispatches on R.id.btn_evaluate_submit.
            view = (View)finder.findRequiredView(source, R.id.btn_evaluate_submit, "field \'btnEvaluateSubmit\' and method \'onClick\'");
            target.btnEvaluateSubmit = (Button)finder.castView(view, R.id.btn_evaluate_submit, "field \'btnEvaluateSubmit\'");
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View v) {
                    if(!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7340, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onClick(v);
                    }

                }
            });
            // The remaining four containers and labels are plain fields the pager shows, hides or
            // restyles after its network responses arrive.
            target.llRpEvaluate = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_rp_evaluate, "field 'llRpEvaluate'"), R.id.ll_rp_evaluate, "field 'llRpEvaluate'");
            target.tvRpEvaluate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_rp_evaluate, "field 'tvRpEvaluate'"), R.id.tv_rp_evaluate, "field 'tvRpEvaluate'");
            target.llJiangChengBg = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_jiang_cheng_bg, "field 'llJiangChengBg'"), R.id.ll_jiang_cheng_bg, "field 'llJiangChengBg'");
            target.llETScoreBlock = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_etscore_block, "field 'llETScoreBlock'"), R.id.ll_etscore_block, "field 'llETScoreBlock'");
        }

    }

    /**
     * Unlike bind, this runs with no PatchProxy gate. It clears only the fields; the click
     * listeners attached in bind stay on the views, and any later pager code that touches these
     * fields will see null.
     */
    public void unbind(T target) {
        // Cleared in the same order bind assigned them, one line per bound field, so adding a
        // binding in bind needs a matching line here.
        target.llEmpty = null;
        target.tvPoint = null;
        target.tvAchievement = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvDepartment = null;
        target.tvTime = null;
        target.tvDetail = null;
        target.llExist = null;
        target.tvCheckResultNotTrace = null;
        target.tvCheckResultTrace = null;
        target.etPoint = null;
        target.etAchieve = null;
        target.etAwardExplain = null;
        target.submitBtn = null;
        target.llLeader = null;
        target.tvNoCompleteMessage = null;
        target.tvNoNo = null;
        target.ivSelectIconYes = null;
        target.llYes = null;
        target.ivSelectIconNo = null;
        target.llNo = null;
        target.llAgreeToTask = null;
        target.llFaTaskView = null;
        target.tvStartTime = null;
        target.rlStartTime = null;
        target.tvEndTime = null;
        target.rlEndTime = null;
        target.etTaskContent = null;
        target.etResult = null;
        target.tvIsReasonable = null;
        target.ivEvaluatorIcon = null;
        target.tvEvaluatorName = null;
        target.tvEvaluateContent = null;
        target.tvEvaluateDate = null;
        target.llEvaluateContent = null;
        target.ivIsReasonable = null;
        target.llIsReasonable = null;
        target.ivNotReasonable = null;
        target.llNotReasonable = null;
        target.etEvaluateInfo = null;
        target.btnEvaluateSubmit = null;
        target.llRpEvaluate = null;
        target.tvRpEvaluate = null;
        target.llJiangChengBg = null;
        target.llETScoreBlock = null;
    }
}
