/*
 * Connects the views of CheckListActivity's layout to its fields and click handler. bind looks up
 * each required view by id in source, casts it to the field's type and stores it on target. Four
 * of the views (imgBack, btnAdd, tvTime1, tvTime2) also get a click listener that forwards to
 * target.onViewClicked, so one method handles all four taps. unbind clears the same eight fields
 * that bind fills.
 */
package com.syradex.app.activity.checkManagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syradex.app.R;

public class CheckListActivity$$ViewBinder<T extends com.syradex.app.activity.checkManagement.CheckListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * localObject is reused for each lookup in turn. Each view is fetched with findRequiredView,
     * so a layout lacking any of these ids fails here with the quoted field description instead of
     * leaving a null field.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

  Object localObject ;

        // This one lookup both fills imgBack and receives the click listener below, which is why
        // the description names the field and the method.
        localObject = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");

        target.imgBack = finder.castView((View) localObject, R.id.img_back, "field 'imgBack'");
        ((View) localObject).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
              android.view.View p0) {

              target.onViewClicked(p0);

      }
    });

        localObject = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");

        target.tvTitle = finder.castView((TextView) localObject, R.id.tv_title, "field 'tvTitle'");

        localObject = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");

        target.xRecyclerview = finder.castView((com.jcodecraeer.xrecyclerview.XRecyclerView) localObject, R.id.x_recyclerview, "field 'xRecyclerview'");

        localObject = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");

        target.emptyView = finder.castView((LinearLayout) localObject, R.id.empty_view, "field 'emptyView'");

        localObject = finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");

        target.llRecycleViewContent = finder.castView((LinearLayout) localObject, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");

        localObject = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");

        target.btnAdd = finder.castView((View) localObject, R.id.btn_add, "field 'btnAdd'");
        ((View) localObject).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
              android.view.View p0) {

              target.onViewClicked(p0);

      }
    });

        localObject = finder.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");

        target.tvTime1 = finder.castView((TextView) localObject, R.id.tv_time1, "field 'tvTime1'");
        ((View) localObject).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
              android.view.View p0) {

              target.onViewClicked(p0);

      }
    });

        localObject = finder.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");

        target.tvTime2 = finder.castView((TextView) localObject, R.id.tv_time2, "field 'tvTime2'");
        ((View) localObject).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
              android.view.View p0) {

              target.onViewClicked(p0);

      }
    });
  }

  /**
   * Nulling the fields drops the activity's references to its views. Any use of these fields after
   * unbind sees null.
   */
  @Override public void unbind(T target) {

        target.imgBack = null;

        target.tvTitle = null;

        target.xRecyclerview = null;

        target.emptyView = null;

        target.llRecycleViewContent = null;

        target.btnAdd = null;

        target.tvTime1 = null;

        target.tvTime2 = null;

  }
}
