/*
 * Wires the record activity's views: bind looks up each view by id in the source, casts it to its
 * field's type and stores it on the target, and unbind clears the same six fields so the activity
 * stops holding the views. Only the back image and the date row get click listeners, and both
 * forward to onViewClicked.
 */
package com.syradex.app.activity.evaluation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class EvaluationGroupRecordActivity$$ViewBinder<T extends EvaluationGroupRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method for the error ButterKnife raises when this
    // id is not in the layout.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tabDate, "field 'tabDate'");
    target.tabDate = finder.castView(view, R.id.tabDate, "field 'tabDate'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.llDate, "field 'llDate' and method 'onViewClicked'");
    target.llDate = finder.castView(view, R.id.llDate, "field 'llDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
  }

  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.tabDate = null;
    target.tvDate = null;
    target.llDate = null;
    target.vp = null;
  }
}
