/*
 * Binds IntegralReasonActivity's title, search field, search row, list and empty view to its
 * fields, and sends clicks on the search field, the search row and the back button to its one
 * onViewClicked method. bind has to run after the activity's layout is set, or the required views
 * cannot be found.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class IntegralReasonActivity$$ViewBinder<T extends IntegralReasonActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given description if the id is absent from the layout,
        // and castView then converts the view to the field's type.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        View view;
        // Every view here that has a listener is looked up once into view, so it gets both its
        // field and its click handler.
        view = finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson' and method 'onViewClicked'");
        target.etSearchPerson = finder.castView(view, R.id.et_search_person, "field 'etSearchPerson'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
             target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.rl_input_search, "field 'rlInputSearch' and method 'onViewClicked'");
        target.rlInputSearch = finder.castView(view, R.id.rl_input_search, "field 'rlInputSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
             target.onViewClicked(p0);
          }
        });
        target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        // The back button gets a click handler but no field, so unbind has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.rl_back_button, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
             target.onViewClicked(p0);
          }
        });
  }

  @Override
  public void unbind(T target) {
      // unbind only nulls the fields; the click listeners stay attached to the views.
      target.tvTitle = null;
      target.etSearchPerson = null;
      target.rlInputSearch = null;
      target.xRecyclerview = null;
      target.emptyView = null;
  }
}
