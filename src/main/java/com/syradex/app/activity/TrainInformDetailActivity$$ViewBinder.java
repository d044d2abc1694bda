/*
 * Connects the detail activity's view fields to the views of its layout and sends their clicks
 * back to it. bind finds each view by resource id in source through the ButterKnife Finder, casts
 * it to the field's declared type and stores it on the target. Five of those views also get a
 * click listener that forwards to the one onViewClicked method. unbind later sets the same 23
 * fields back to null, so the views may only be used between bind and unbind.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

/**
 * T is bound to the activity type so the binder can write its package-visible fields directly; the
 * final parameters let the anonymous listeners below capture target.
 */
public class TrainInformDetailActivity$$ViewBinder<T extends TrainInformDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws, with the description string in its message, when the id is not
   * present under source, so binding stops at the first missing view and never leaves a field
   * silently null.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for the clickable views, which need the found view twice: once for the cast
    // and once to attach the listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
    target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // DebouncingOnClickListener drops a click that follows too soon after the previous one, so a
    // quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners forward the clicked view itself; onViewClicked tells them apart by getId,
        // so one handler serves the five views.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one expression, since nothing else needs
    // them afterwards.
    target.mTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mIvTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
    view = (View) finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton' and method 'onViewClicked'");
    target.mRlNextButton = finder.castView(view, R.id.rl_next_button, "field 'mRlNextButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitleBg = finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
    target.mTvTrainTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_trainTitle, "field 'mTvTrainTitle'"), R.id.tv_trainTitle, "field 'mTvTrainTitle'");
    target.mTvTrainTypeName = finder.castView((View) finder.findRequiredView(source, R.id.tv_trainTypeName, "field 'mTvTrainTypeName'"), R.id.tv_trainTypeName, "field 'mTvTrainTypeName'");
    target.mTvNeedAll = finder.castView((View) finder.findRequiredView(source, R.id.tv_needAll, "field 'mTvNeedAll'"), R.id.tv_needAll, "field 'mTvNeedAll'");
    target.mTvTrainGps = finder.castView((View) finder.findRequiredView(source, R.id.tv_trainGps, "field 'mTvTrainGps'"), R.id.tv_trainGps, "field 'mTvTrainGps'");
    target.mTvTeacherName = finder.castView((View) finder.findRequiredView(source, R.id.tv_teacherName, "field 'mTvTeacherName'"), R.id.tv_teacherName, "field 'mTvTeacherName'");
    target.mTvSubcourseTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_subcourse_time, "field 'mTvSubcourseTime'"), R.id.tv_subcourse_time, "field 'mTvSubcourseTime'");
    target.mTvAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'"), R.id.tv_address, "field 'mTvAddress'");
    target.mTvSubcourseContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_subcourseContent, "field 'mTvSubcourseContent'"), R.id.tv_subcourseContent, "field 'mTvSubcourseContent'");
    target.mExlvFileView = finder.castView((View) finder.findRequiredView(source, R.id.exlv_file_view, "field 'mExlvFileView'"), R.id.exlv_file_view, "field 'mExlvFileView'");
    target.mExlvListView = finder.castView((View) finder.findRequiredView(source, R.id.exlv_list_view, "field 'mExlvListView'"), R.id.exlv_list_view, "field 'mExlvListView'");
    target.mTvRemind = finder.castView((View) finder.findRequiredView(source, R.id.tv_remind, "field 'mTvRemind'"), R.id.tv_remind, "field 'mTvRemind'");
    // ll_remind and rl_next_button both end up in the same reminder branch of onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.ll_remind, "field 'mLlRemind' and method 'onViewClicked'");
    target.mLlRemind = finder.castView(view, R.id.ll_remind, "field 'mLlRemind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_apply_detail, "field 'mLlApplyDetail' and method 'onViewClicked'");
    target.mLlApplyDetail = finder.castView(view, R.id.ll_apply_detail, "field 'mLlApplyDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_apply, "field 'mTvApply' and method 'onViewClicked'");
    target.mTvApply = finder.castView(view, R.id.tv_apply, "field 'mTvApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottomButton = finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom_button, "field 'mLlBottomButton'"), R.id.ll_bottom_button, "field 'mLlBottomButton'");
    target.mActivityTrainInformDetail = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_inform_detail, "field 'mActivityTrainInformDetail'"), R.id.activity_train_inform_detail, "field 'mActivityTrainInformDetail'");
    target.mTvFijianName = finder.castView((View) finder.findRequiredView(source, R.id.tv_fijian_name, "field 'mTvFijianName'"), R.id.tv_fijian_name, "field 'mTvFijianName'");
  }

  /**
   * Nulls each field that bind set; listeners attached in bind stay on the views, so only the
   * target's references are released.
   */
  public void unbind(T target) {
    target.mRlBackButton = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;
    target.mRlNextButton = null;
    target.mRlTitleBg = null;
    target.mTvTrainTitle = null;
    target.mTvTrainTypeName = null;
    target.mTvNeedAll = null;
    target.mTvTrainGps = null;
    target.mTvTeacherName = null;
    target.mTvSubcourseTime = null;
    target.mTvAddress = null;
    target.mTvSubcourseContent = null;
    target.mExlvFileView = null;
    target.mExlvListView = null;
    target.mTvRemind = null;
    target.mLlRemind = null;
    target.mLlApplyDetail = null;
    target.mTvApply = null;
    target.mLlBottomButton = null;
    target.mActivityTrainInformDetail = null;
    target.mTvFijianName = null;
  }
}
