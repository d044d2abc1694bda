/*
 * Generated ButterKnife binder that connects TrainDetailActivity's annotated fields to views in
 * its layout. ButterKnife.bind on the activity reaches this class by its name. bind looks up each
 * view by id through the given Finder, casts it to the field's type, stores it on the target and
 * wires the back button to onViewClicked. unbind clears every field that bind assigned. bind must
 * run after the content view is set, because each lookup needs the views to exist.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;
import com.syradex.app.views.ExpandListView;

/**
 * The type bound lets one binder serve any subclass of the activity. It writes the fields
 * directly, so they must stay non-private on the activity, which shares this package.
 */
public class TrainDetailActivity$$ViewBinder<T extends TrainDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches, here the activity. Each lookup carries a description
   * string that goes into the Finder's error when an id is absent or the view has another type. A
   * layout missing any of these ids therefore fails here rather than leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back button is kept in a local because it is used twice: once for the field and once to
    // attach the click listener, which no other view here gets.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
    target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-loop post. A quick double tap on back therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The remaining views are fields only. Each line finds and casts in one step, so an id that
    // holds a view of a different type from the field throws, naming that field.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
    target.mIvTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
    target.mRlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'"), R.id.rl_next_button, "field 'mRlNextButton'");
    target.mRlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
    target.mTvSubcourseName = finder.castView(finder.findRequiredView(source, R.id.tv_subcourseName, "field 'mTvSubcourseName'"), R.id.tv_subcourseName, "field 'mTvSubcourseName'");
    target.mTvTrainTypeName = finder.castView(finder.findRequiredView(source, R.id.tv_trainTypeName, "field 'mTvTrainTypeName'"), R.id.tv_trainTypeName, "field 'mTvTrainTypeName'");
    target.mTvTrainTypeName1 = finder.castView(finder.findRequiredView(source, R.id.tv_trainTypeName1, "field 'mTvTrainTypeName1'"), R.id.tv_trainTypeName1, "field 'mTvTrainTypeName1'");
    target.mTvTrainTypeName2 = finder.castView(finder.findRequiredView(source, R.id.tv_trainTypeName2, "field 'mTvTrainTypeName2'"), R.id.tv_trainTypeName2, "field 'mTvTrainTypeName2'");
    target.mTvSubcourseContent = finder.castView(finder.findRequiredView(source, R.id.tv_subcourseContent, "field 'mTvSubcourseContent'"), R.id.tv_subcourseContent, "field 'mTvSubcourseContent'");
    target.mTvTeacherName = finder.castView(finder.findRequiredView(source, R.id.tv_teacherName, "field 'mTvTeacherName'"), R.id.tv_teacherName, "field 'mTvTeacherName'");
    target.mTvSubcourseTime = finder.castView(finder.findRequiredView(source, R.id.tv_subcourse_time, "field 'mTvSubcourseTime'"), R.id.tv_subcourse_time, "field 'mTvSubcourseTime'");
    target.mTvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'"), R.id.tv_address, "field 'mTvAddress'");
    target.mTvFilePerson = finder.castView(finder.findRequiredView(source, R.id.tv_file_person, "field 'mTvFilePerson'"), R.id.tv_file_person, "field 'mTvFilePerson'");
    target.mLlFilePerson = finder.castView(finder.findRequiredView(source, R.id.ll_file_person, "field 'mLlFilePerson'"), R.id.ll_file_person, "field 'mLlFilePerson'");
    target.mTvFileName = finder.castView(finder.findRequiredView(source, R.id.tv_file_name, "field 'mTvFileName'"), R.id.tv_file_name, "field 'mTvFileName'");
    // Cast to the app's ExpandListView, so the layout must declare that class at this id, not a
    // plain ListView.
    target.mExlvListView = finder.castView(finder.findRequiredView(source, R.id.exlv_list_view, "field 'mExlvListView'"), R.id.exlv_list_view, "field 'mExlvListView'");
    target.mLlPersonJion = finder.castView(finder.findRequiredView(source, R.id.ll_person_jion, "field 'mLlPersonJion'"), R.id.ll_person_jion, "field 'mLlPersonJion'");
    // A view id that shares its name with the layout resource, bound as a LinearLayout.
    target.mActivityTrainDetail = finder.castView(finder.findRequiredView(source, R.id.activity_train_detail, "field 'mActivityTrainDetail'"), R.id.activity_train_detail, "field 'mActivityTrainDetail'");
    target.mLlFileTakePerson = finder.castView(finder.findRequiredView(source, R.id.ll_file_take_person, "field 'mLlFileTakePerson'"), R.id.ll_file_take_person, "field 'mLlFileTakePerson'");
    target.mTvMyMark = finder.castView(finder.findRequiredView(source, R.id.tv_myMark, "field 'mTvMyMark'"), R.id.tv_myMark, "field 'mTvMyMark'");
    target.mTvMyAccumulatePoints = finder.castView(finder.findRequiredView(source, R.id.tv_myAccumulatePoints, "field 'mTvMyAccumulatePoints'"), R.id.tv_myAccumulatePoints, "field 'mTvMyAccumulatePoints'");
    target.mTvIstrain = finder.castView(finder.findRequiredView(source, R.id.tv_istrain, "field 'mTvIstrain'"), R.id.tv_istrain, "field 'mTvIstrain'");
    target.mTvBz = finder.castView(finder.findRequiredView(source, R.id.tv_bz, "field 'mTvBz'"), R.id.tv_bz, "field 'mTvBz'");
  }

  /**
   * Clears each of the 25 fields that bind assigned, in the same order, so the activity no longer
   * refers to its views. The click listener attached in bind stays on the back button view; only
   * the activity's references are dropped.
   */
  @Override
  public void unbind(T target) {
    target.mRlBackButton = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvTitleRight = null;
    target.mRlNextButton = null;
    target.mRlTitleBg = null;
    target.mTvSubcourseName = null;
    target.mTvTrainTypeName = null;
    target.mTvTrainTypeName1 = null;
    target.mTvTrainTypeName2 = null;
    target.mTvSubcourseContent = null;
    target.mTvTeacherName = null;
    target.mTvSubcourseTime = null;
    target.mTvAddress = null;
    target.mTvFilePerson = null;
    target.mLlFilePerson = null;
    target.mTvFileName = null;
    target.mExlvListView = null;
    target.mLlPersonJion = null;
    target.mActivityTrainDetail = null;
    target.mLlFileTakePerson = null;
    target.mTvMyMark = null;
    target.mTvMyAccumulatePoints = null;
    target.mTvIstrain = null;
    target.mTvBz = null;
  }
}
