/*
 * Wires the views of the course list screen into the matching fields of a CourseOnLineActivity,
 * then clears them again. bind looks up each required view by its resource id, casts it to the
 * field's type and stores it on the target. The back button, the type selector row and the search
 * row also get click listeners, and all three forward to the target's onViewClicked. unbind is
 * meant to run after bind, once the target no longer needs its views.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class CourseOnLineActivity$$ViewBinder<T extends CourseOnLineActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local holds each view that needs both a field and a listener, so that view is looked
        // up once and used for both the cast and the listener.
        View view;
        // The description strings given to findRequiredView and castView only name the field and
        // method in the error ButterKnife raises when a view is missing or has the wrong type.
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'mRlBackButton' and method 'onViewClicked'");
        target.mRlBackButton = finder.castView(view, R.id.rl_back_button, "field 'mRlBackButton'");
        // DebouncingOnClickListener swallows repeat clicks that arrive right after one is handled,
        // so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'"), R.id.tv_title_right, "field 'mTvTitleRight'");
        target.mIvTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight'"), R.id.iv_title_right, "field 'mIvTitleRight'");
        target.mRlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'mRlNextButton'"), R.id.rl_next_button, "field 'mRlNextButton'");
        target.mRlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'mRlTitleBg'"), R.id.rl_title_bg, "field 'mRlTitleBg'");
        target.mTvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'"), R.id.tv_date, "field 'mTvDate'");
        view = finder.findRequiredView(source, R.id.rl_data, "field 'mRlData' and method 'onViewClicked'");
        target.mRlData = finder.castView(view, R.id.rl_data, "field 'mRlData'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtSearchPerson = finder.castView(finder.findRequiredView(source, R.id.et_search_person, "field 'mEtSearchPerson'"), R.id.et_search_person, "field 'mEtSearchPerson'");
        view = finder.findRequiredView(source, R.id.rl_input_search, "field 'mRlInputSearch' and method 'onViewClicked'");
        target.mRlInputSearch = finder.castView(view, R.id.rl_input_search, "field 'mRlInputSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.mActivityCourseOnLine = finder.castView(finder.findRequiredView(source, R.id.activity_course_on_line, "field 'mActivityCourseOnLine'"), R.id.activity_course_on_line, "field 'mActivityCourseOnLine'");
        target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    }
    @Override
    public void unbind(T target) {
        target.mRlBackButton = null;
        target.mTvTitle = null;
        target.mTvTitleRight = null;
        target.mIvTitleRight = null;
        target.mRlNextButton = null;
        target.mRlTitleBg = null;
        target.mTvDate = null;
        target.mRlData = null;
        target.mEtSearchPerson = null;
        target.mRlInputSearch = null;
        target.xRecyclerview = null;
        target.mActivityCourseOnLine = null;
        target.emptyView = null;
    }
}
