/*
 * Connects each view in a PlanPager layout to the matching PlanPager field and routes eleven
 * clickable views to PlanPager.onClick. bind walks the layout once, looking up every ID in source
 * through the ButterKnife Finder, casting the view to the field's declared type and storing it on
 * target. For the clickable views it also installs a debouncing listener that forwards to
 * target.onClick(v), which then switches on the view ID. unbind nulls the same fields, so bind
 * must run on an inflated view before any field is read. bind and every listener first offer the
 * call to PatchProxy and skip their own work when it reports isSupported.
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

/**
 * Generic over T so one binder serves PlanPager or any subclass; the fields are written directly
 * on target, which works because they are package-private in PlanPager and this class sits in the
 * same package.
 */
public class PlanPager$$ViewBinder<T extends PlanPager> implements ButterKnife.ViewBinder<T> {
  /**
   * Static and public, so one value is shared by every binder instance and by every listener
   * created in bind, each of which passes it to PatchProxy.proxy before doing its own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * source is the root view handed to ButterKnife.bind(this, view) in PlanPager.initView, and
     * finder resolves IDs against it. Fields are assigned in the order written here, so a missing
     * or mistyped view throws partway through and leaves every later field null while earlier ones
     * stay set.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports isSupported the method returns before any lookup, so no field of
        // target is set and no listener is installed; the argument and class arrays mirror bind's
        // parameters in order.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 7277, new Class[]{ButterKnife.Finder.class, PlanPager.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // One local is reused for every lookup and each lookup overwrites it, so a listener
        // statement has to come right after its own lookup to land on the right view.
        View view;
        // findRequiredView throws instead of returning null when the ID is absent from source, and
        // the quoted description names the field in that error; castView then checks the view
        // against the field type, e.g. ll_empty must be a LinearLayout because llEmpty is declared
        // as one.
        view = (View) finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
        target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
        view = (View) finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
        target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
        view = (View) finder.findRequiredView(source, R.id.tv_achievement, "field 'tvAchievement'");
        target.tvAchievement = finder.castView(view, R.id.tv_achievement, "field 'tvAchievement'");
        view = (View) finder.findRequiredView(source, R.id.iv_avatar_monitor, "field 'ivAvatarMonitor'");
        target.ivAvatarMonitor = finder.castView(view, R.id.iv_avatar_monitor, "field 'ivAvatarMonitor'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'");
        target.tvDepartment = finder.castView(view, R.id.tv_department, "field 'tvDepartment'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
        target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
        view = (View) finder.findRequiredView(source, R.id.ll_exist, "field 'llExist'");
        target.llExist = finder.castView(view, R.id.ll_exist, "field 'llExist'");
        // The description names method 'onClick' as well as the field because this view also gets
        // a listener; that listener calls target.onClick(v), whose switch treats
        // tv_check_result_not_trace as choosing the plus sign for the reward scores.
        view = (View) finder.findRequiredView(source, R.id.tv_check_result_not_trace, "field 'tvCheckResultNotTrace' and method 'onClick'");
        // The cast uses a shorter description without the method, since a cast failure concerns
        // only the field.
        target.tvCheckResultNotTrace = finder.castView(view, R.id.tv_check_result_not_trace, "field 'tvCheckResultNotTrace'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) {if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7278, new Class[]{View.class}, Void.TYPE).isSupported) {return;} target.onClick(v);}} );
        // Same pattern as the view above; PlanPager.onClick maps tv_check_result_trace to the
        // minus sign. Inside each listener, this in the PatchProxy call is the listener object,
        // while changeQuickRedirect is the binder's static field.
        view = (View) finder.findRequiredView(source, R.id.tv_check_result_trace, "field 'tvCheckResultTrace' and method 'onClick'");
        target.tvCheckResultTrace = finder.castView(view, R.id.tv_check_result_trace, "field 'tvCheckResultTrace'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) {if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7281, new Class[]{View.class}, Void.TYPE).isSupported) {return;} target.onClick(v);}} );
        view = (View) finder.findRequiredView(source, R.id.et_point, "field 'etPoint'");
        target.etPoint = finder.castView(view, R.id.et_point, "field 'etPoint'");
        view = (View) finder.findRequiredView(source, R.id.et_achieve, "field 'etAchieve'");
        target.etAchieve = finder.castView(view, R.id.et_achieve, "field 'etAchieve'");
        view = (View) finder.findRequiredView(source, R.id.et_award_explain, "field 'etAwardExplain'");
        target.etAwardExplain = finder.castView(view, R.id.et_award_explain, "field 'etAwardExplain'");
        // submit_btn reaches PlanPager.submitData through onClick. The debounce in
        // DebouncingOnClickListener ignores taps that arrive before it re-enables itself, and that
        // state is shared by all such listeners, so a tap on another bound view within that moment
        // is ignored as well.
        view = (View) finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
        target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) {if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7282, new Class[]{View.class}, Void.TYPE).isSupported) {return;} target.onClick(v);}} );
        view = (View) finder.findRequiredView(source, R.id.ll_leader, "field 'llLeader'");
        target.llLeader = finder.castView(view, R.id.ll_leader, "field 'llLeader'");
        view = (View) finder.findRequiredView(source, R.id.tv_no_complete_message, "field 'tvNoCompleteMessage'");
        target.tvNoCompleteMessage = finder.castView(view, R.id.tv_no_complete_message, "field 'tvNoCompleteMessage'");
        // tv_no_no is the third of the reward-sign choices; onClick clears the sign, writes 0 into
        // both score inputs and disables them.
        view = (View) finder.findRequiredView(source, R.id.tv_no_no, "field 'tvNoNo' and method 'onClick'");
        target.tvNoNo = finder.castView(view, R.id.tv_no_no, "field 'tvNoNo'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) {if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7283, new Class[]{View.class}, Void.TYPE).isSupported) {return;} target.onClick(v);}} );
        view = (View) finder.findRequiredView(source, R.id.iv_select_icon_yes, "field 'ivSelectIconYes'");
        target.ivSelectIconYes = finder.castView(view, R.id.iv_select_icon_yes, "field 'ivSelectIconYes'");
        // ll_yes and the later ll_no form a pair whose onClick cases set PlanPager.isTask to 1 or
        // 0 and show or hide llFaTaskView; the image view bound just before each is the one whose
        // icon onClick swaps.
        view = (View) finder.findRequiredView(source, R.id.ll_yes, "field 'llYes' and method 'onClick'");
        target.llYes = finder.castView(view, R.id.ll_yes, "field 'llYes'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) {if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7284, new Class[]{View.class}, Void.TYPE).isSupported) {return;} target.onClick(v);}} );
        view = (View) finder.findRequiredView(source, R.id.iv_select_icon_no, "field 'ivSelectIconNo'");
        target.ivSelectIconNo = finder.castView(view, R.id.iv_select_icon_no, "field 'ivSelectIconNo'");
        view = (View) finder.findRequiredView(source, R.id.ll_no, "field 'llNo' and method 'onClick'");
        target.llNo = finder.castView(view, R.id.ll_no, "field 'llNo'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) {if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7285, new Class[]{View.class}, Void.TYPE).isSupported) {return;} target.onClick(v);}} );
        view = (View) finder.findRequiredView(source, R.id.ll_agree_to_task, "field 'llAgreeToTask'");
        target.llAgreeToTask = finder.castView(view, R.id.ll_agree_to_task, "field 'llAgreeToTask'");
        view = (View) finder.findRequiredView(source, R.id.ll_fa_task_view, "field 'llFaTaskView'");
        target.llFaTaskView = finder.castView(view, R.id.ll_fa_task_view, "field 'llFaTaskView'");
        view = (View) finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
        target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        // rl_start_time and rl_end_time are the clickable containers while tv_start_time and
        // tv_end_time hold the text; submitData reads the TextViews, and onClick only calls
        // selectTime for the containers.
        view = (View) finder.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onClick'");
        target.rlStartTime = finder.castView(view, R.id.rl_start_time, "field 'rlStartTime'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) {if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7286, new Class[]{View.class}, Void.TYPE).isSupported) {return;} target.onClick(v);}} );
        view = (View) finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
        target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
        view = (View) finder.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onClick'");
        target.rlEndTime = finder.castView(view, R.id.rl_end_time, "field 'rlEndTime'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) {if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7287, new Class[]{View.class}, Void.TYPE).isSupported) {return;} target.onClick(v);}} );
        view = (View) finder.findRequiredView(source, R.id.et_task_content, "field 'etTaskContent'");
        target.etTaskContent = finder.castView(view, R.id.et_task_content, "field 'etTaskContent'");
        view = (View) finder.findRequiredView(source, R.id.et_result, "field 'etResult'");
        target.etResult = finder.castView(view, R.id.et_result, "field 'etResult'");
        view = (View) finder.findRequiredView(source, R.id.tv_is_reasonable, "field 'tvIsReasonable'");
        target.tvIsReasonable = finder.castView(view, R.id.tv_is_reasonable, "field 'tvIsReasonable'");
        view = (View) finder.findRequiredView(source, R.id.tv_evaluator_name, "field 'tvEvaluatorName'");
        target.tvEvaluatorName = finder.castView(view, R.id.tv_evaluator_name, "field 'tvEvaluatorName'");
        view = (View) finder.findRequiredView(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'");
        target.tvEvaluateContent = finder.castView(view, R.id.tv_evaluate_content, "field 'tvEvaluateContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_evaluate_date, "field 'tvEvaluateDate'");
        target.tvEvaluateDate = finder.castView(view, R.id.tv_evaluate_date, "field 'tvEvaluateDate'");
        view = (View) finder.findRequiredView(source, R.id.ll_evaluate_content, "field 'llEvaluateContent'");
        target.llEvaluateContent = finder.castView(view, R.id.ll_evaluate_content, "field 'llEvaluateContent'");
        view = (View) finder.findRequiredView(source, R.id.iv_is_reasonable, "field 'ivIsReasonable'");
        target.ivIsReasonable = finder.castView(view, R.id.iv_is_reasonable, "field 'ivIsReasonable'");
        // ll_is_reasonable and ll_not_reasonable set PlanPager.isReasonable to 1 and 2 through
        // onClick, and submitEvaluateData sends that number.
        view = (View) finder.findRequiredView(source, R.id.ll_is_reasonable, "field 'llIsReasonable' and method 'onClick'");
        target.llIsReasonable = finder.castView(view, R.id.ll_is_reasonable, "field 'llIsReasonable'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) {if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7288, new Class[]{View.class}, Void.TYPE).isSupported) {return;} target.onClick(v);}} );
        view = (View) finder.findRequiredView(source, R.id.iv_not_reasonable, "field 'ivNotReasonable'");
        target.ivNotReasonable = finder.castView(view, R.id.iv_not_reasonable, "field 'ivNotReasonable'");
        view = (View) finder.findRequiredView(source, R.id.ll_not_reasonable, "field 'llNotReasonable' and method 'onClick'");
        target.llNotReasonable = finder.castView(view, R.id.ll_not_reasonable, "field 'llNotReasonable'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) {if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7279, new Class[]{View.class}, Void.TYPE).isSupported) {return;} target.onClick(v);}} );
        view = (View) finder.findRequiredView(source, R.id.et_evaluate_info, "field 'etEvaluateInfo'");
        target.etEvaluateInfo = finder.castView(view, R.id.et_evaluate_info, "field 'etEvaluateInfo'");
        // btn_evaluate_submit is the last clickable view and reaches submitEvaluateData through
        // onClick.
        view = (View) finder.findRequiredView(source, R.id.btn_evaluate_submit, "field 'btnEvaluateSubmit' and method 'onClick'");
        target.btnEvaluateSubmit = finder.castView(view, R.id.btn_evaluate_submit, "field 'btnEvaluateSubmit'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) {if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7280, new Class[]{View.class}, Void.TYPE).isSupported) {return;} target.onClick(v);}} );
        view = (View) finder.findRequiredView(source, R.id.ll_rp_evaluate, "field 'llRpEvaluate'");
        target.llRpEvaluate = finder.castView(view, R.id.ll_rp_evaluate, "field 'llRpEvaluate'");
        view = (View) finder.findRequiredView(source, R.id.iv_evaluator_icon, "field 'ivEvaluatorIcon'");
        target.ivEvaluatorIcon = finder.castView(view, R.id.iv_evaluator_icon, "field 'ivEvaluatorIcon'");
        view = (View) finder.findRequiredView(source, R.id.tv_rp_evaluate, "field 'tvRpEvaluate'");
        target.tvRpEvaluate = finder.castView(view, R.id.tv_rp_evaluate, "field 'tvRpEvaluate'");
        // The last two lookups bind plain containers with no listener; setData swaps
        // llJiangChengBg's background when both scores are negative.
        view = (View) finder.findRequiredView(source, R.id.ll_jiang_cheng_bg, "field 'llJiangChengBg'");
        target.llJiangChengBg = finder.castView(view, R.id.ll_jiang_cheng_bg, "field 'llJiangChengBg'");
        view = (View) finder.findRequiredView(source, R.id.ll_etscore_block, "field 'llETScoreBlock'");
        target.llETScoreBlock = finder.castView(view, R.id.ll_etscore_block, "field 'llETScoreBlock'");
    }

 /**
  * Nulls each field that bind assigned, in the same order, so the pager no longer holds the
  * inflated views. It has no PatchProxy guard, and it removes no click listeners, so those stay on
  * the views and keep their reference to target. If bind returned early, this only writes nulls
  * over fields that were never set.
  */
 public void unbind(T target) {
    target.llEmpty = null;
    target.tvPoint = null;
    target.tvAchievement = null;
    target.ivAvatarMonitor = null;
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
    target.ivEvaluatorIcon = null;
    target.tvRpEvaluate = null;
    target.llJiangChengBg = null;
    target.llETScoreBlock = null;
    }
}
