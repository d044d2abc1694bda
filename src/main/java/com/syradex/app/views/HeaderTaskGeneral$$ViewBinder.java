/*
 * Connects a HeaderTaskGeneral to the views of its inflated layout. ButterKnife.bind(this) in
 * HeaderTaskGeneral.initView finds this class by the target's class name plus the $$ViewBinder
 * suffix and calls bind. bind finds each id under the source, casts the view to the field's
 * declared type and assigns it. Seven of those views also get a click listener that forwards to
 * the target's onViewClicked, where the view id picks the action. unbind clears the same fields so
 * the target no longer holds the views.
 */
package com.syradex.app.views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

/**
 * T is bounded by HeaderTaskGeneral so the fields can be written directly; they are
 * package-private or public, which is why this class sits in the same package as the header.
 */
public class HeaderTaskGeneral$$ViewBinder<T extends HeaderTaskGeneral> implements ButterKnife.ViewBinder<T> {
  /**
   * For ButterKnife.bind(View) the source is the target itself, so the inflated layout must
   * already be a child of the header when this runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup pairs two calls. findRequiredView throws IllegalStateException naming the quoted
    // field when the id is absent under source. castView fails with the same description when the
    // found view is not of the field's type. So a layout without any one of these ids stops
    // construction of the header.
    target.mTvRecordNum = finder.castView(finder.findRequiredView(source, R.id.tv_record_num, "field 'mTvRecordNum'"), R.id.tv_record_num, "field 'mTvRecordNum'");
    target.mTvPriority = finder.castView(finder.findRequiredView(source, R.id.tv_priority, "field 'mTvPriority'"), R.id.tv_priority, "field 'mTvPriority'");
    target.mProgress = finder.castView(finder.findRequiredView(source, R.id.progress, "field 'mProgress'"), R.id.progress, "field 'mProgress'");
    target.mTvTaskState = finder.castView(finder.findRequiredView(source, R.id.tv_taskState, "field 'mTvTaskState'"), R.id.tv_taskState, "field 'mTvTaskState'");
    target.mLlRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'mLlRight'"), R.id.ll_right, "field 'mLlRight'");
    target.mTvProjectName = finder.castView(finder.findRequiredView(source, R.id.tv_project_name, "field 'mTvProjectName'"), R.id.tv_project_name, "field 'mTvProjectName'");
    target.mTvAdderDetail = finder.castView(finder.findRequiredView(source, R.id.tv_adder_detail, "field 'mTvAdderDetail'"), R.id.tv_adder_detail, "field 'mTvAdderDetail'");
    target.mTvAdder = finder.castView(finder.findRequiredView(source, R.id.tv_adder, "field 'mTvAdder'"), R.id.tv_adder, "field 'mTvAdder'");
    target.mTvTimeStartDetail = finder.castView(finder.findRequiredView(source, R.id.tv_time_start_detail, "field 'mTvTimeStartDetail'"), R.id.tv_time_start_detail, "field 'mTvTimeStartDetail'");
    target.mTvTimeMonthStart = finder.castView(finder.findRequiredView(source, R.id.tv_time_month_start, "field 'mTvTimeMonthStart'"), R.id.tv_time_month_start, "field 'mTvTimeMonthStart'");
    target.mTvTimeEndDetail = finder.castView(finder.findRequiredView(source, R.id.tv_time_end_detail, "field 'mTvTimeEndDetail'"), R.id.tv_time_end_detail, "field 'mTvTimeEndDetail'");
    target.mTvEndTime = finder.castView(finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'"), R.id.tv_end_time, "field 'mTvEndTime'");
    target.mLlFuJianView = finder.castView(finder.findRequiredView(source, R.id.ll_fu_jian_view, "field 'mLlFuJianView'"), R.id.ll_fu_jian_view, "field 'mLlFuJianView'");
    target.mIvStateIconOne = finder.castView(finder.findRequiredView(source, R.id.iv_state_icon_one, "field 'mIvStateIconOne'"), R.id.iv_state_icon_one, "field 'mIvStateIconOne'");
    target.mTvTaskContent = finder.castView(finder.findRequiredView(source, R.id.tv_taskContent, "field 'mTvTaskContent'"), R.id.tv_taskContent, "field 'mTvTaskContent'");
    target.mTvTaskContentDetail = finder.castView(finder.findRequiredView(source, R.id.tv_taskContent_detail, "field 'mTvTaskContentDetail'"), R.id.tv_taskContent_detail, "field 'mTvTaskContentDetail'");
    target.mIvStateIconTwo = finder.castView(finder.findRequiredView(source, R.id.iv_state_icon_two, "field 'mIvStateIconTwo'"), R.id.iv_state_icon_two, "field 'mIvStateIconTwo'");
    target.mTvResultDefinition = finder.castView(finder.findRequiredView(source, R.id.tv_result_definition, "field 'mTvResultDefinition'"), R.id.tv_result_definition, "field 'mTvResultDefinition'");
    target.mTvResultDefinitionDetail = finder.castView(finder.findRequiredView(source, R.id.tv_result_definition_detail, "field 'mTvResultDefinitionDetail'"), R.id.tv_result_definition_detail, "field 'mTvResultDefinitionDetail'");
    target.mTvCoordinateDepartment = finder.castView(finder.findRequiredView(source, R.id.tv_coordinate_department, "field 'mTvCoordinateDepartment'"), R.id.tv_coordinate_department, "field 'mTvCoordinateDepartment'");
    target.mTvRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'"), R.id.tv_remark, "field 'mTvRemark'");
    target.mTvBelong = finder.castView(finder.findRequiredView(source, R.id.tv_belong, "field 'mTvBelong'"), R.id.tv_belong, "field 'mTvBelong'");
    target.mLlButton = finder.castView(finder.findRequiredView(source, R.id.ll_button, "field 'mLlButton'"), R.id.ll_button, "field 'mLlButton'");
    // One local is reused for each view that is both bound and clicked, so the listener goes onto
    // the same view that was just cast and assigned.
    View view;
    // The description names onViewClicked too, so a lookup failure reports that both the field and
    // the handler lost their view.
    view = finder.findRequiredView(source, R.id.btn_add_result, "field 'mBtnAddResult' and method 'onViewClicked'");
    target.mBtnAddResult = finder.castView(view, R.id.btn_add_result, "field 'mBtnAddResult'");
    // DebouncingOnClickListener keeps one static flag for all its instances. After a click it
    // ignores further clicks on any such view until a posted task re-enables it on the main
    // thread, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged; onViewClicked switches on its id, so all
        // seven listeners share one handler.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_evaluate, "field 'mBtnEvaluate' and method 'onViewClicked'");
    target.mBtnEvaluate = finder.castView(view, R.id.btn_evaluate, "field 'mBtnEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_apply_disclaimeragain, "field 'mBtnApplyDisclaimeragain' and method 'onViewClicked'");
    target.mBtnApplyDisclaimeragain = finder.castView(view, R.id.btn_apply_disclaimeragain, "field 'mBtnApplyDisclaimeragain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_deleteagain, "field 'mBtnDeleteagain' and method 'onViewClicked'");
    target.mBtnDeleteagain = finder.castView(view, R.id.btn_deleteagain, "field 'mBtnDeleteagain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two title texts are wired the same way as the buttons; clicking either only changes the
    // target's tag field.
    view = finder.findRequiredView(source, R.id.tv_title_dynamic, "field 'mTvTitleDynamic' and method 'onViewClicked'");
    target.mTvTitleDynamic = finder.castView(view, R.id.tv_title_dynamic, "field 'mTvTitleDynamic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_evolve, "field 'mTvTitleEvolve' and method 'onViewClicked'");
    target.mTvTitleEvolve = finder.castView(view, R.id.tv_title_evolve, "field 'mTvTitleEvolve'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlStopEdit gets a field but no listener, even though it is bound among the clicked views.
    target.rlStopEdit = finder.castView(finder.findRequiredView(source, R.id.rl_stop_edit, "field 'rlStopEdit'"), R.id.rl_stop_edit, "field 'rlStopEdit'");
    view = finder.findRequiredView(source, R.id.iv_add_progress, "field 'ivAddProgress' and method 'onViewClicked'");
    target.ivAddProgress = finder.castView(view, R.id.iv_add_progress, "field 'ivAddProgress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last two fields hold the pass-time row, which setData shows only when the task has an
    // end time.
    target.tvPassTime = finder.castView(finder.findRequiredView(source, R.id.tv_pass_time, "field 'tvPassTime'"), R.id.tv_pass_time, "field 'tvPassTime'");
    target.llPassTimePart = finder.castView(finder.findRequiredView(source, R.id.ll_pass_time_part, "field 'llPassTimePart'"), R.id.ll_pass_time_part, "field 'llPassTimePart'");
  }

  /**
   * Sets to null exactly the 33 fields assigned in bind, in the same order; it does not touch the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.mTvRecordNum = null;
    target.mTvPriority = null;
    target.mProgress = null;
    target.mTvTaskState = null;
    target.mLlRight = null;
    target.mTvProjectName = null;
    target.mTvAdderDetail = null;
    target.mTvAdder = null;
    target.mTvTimeStartDetail = null;
    target.mTvTimeMonthStart = null;
    target.mTvTimeEndDetail = null;
    target.mTvEndTime = null;
    target.mLlFuJianView = null;
    target.mIvStateIconOne = null;
    target.mTvTaskContent = null;
    target.mTvTaskContentDetail = null;
    target.mIvStateIconTwo = null;
    target.mTvResultDefinition = null;
    target.mTvResultDefinitionDetail = null;
    target.mTvCoordinateDepartment = null;
    target.mTvRemark = null;
    target.mTvBelong = null;
    target.mLlButton = null;
    target.mBtnAddResult = null;
    target.mBtnEvaluate = null;
    target.mBtnApplyDisclaimeragain = null;
    target.mBtnDeleteagain = null;
    target.mTvTitleDynamic = null;
    target.mTvTitleEvolve = null;
    target.rlStopEdit = null;
    target.ivAddProgress = null;
    target.tvPassTime = null;
    target.llPassTimePart = null;
  }
}
