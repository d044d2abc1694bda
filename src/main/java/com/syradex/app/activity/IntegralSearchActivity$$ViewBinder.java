/*
 * Binds IntegralSearchActivity's back button, title, search field, list and empty view to its
 * fields, and sends back-button clicks to onClick. The search field has id et_search but is stored
 * in the field etSearchPerson.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class IntegralSearchActivity$$ViewBinder<T extends IntegralSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The back button is both kept as a field and given a debounced click handler that calls
        // onClick.
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
             target.onClick(p0);
          }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        // findRequiredView fails with the given description if et_search is missing from the
        // layout.
        target.etSearchPerson = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'etSearchPerson'"), R.id.et_search, "field 'etSearchPerson'");
        target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind(T target) {
      // Only the fields are cleared; the back button's listener stays in place.
      target.rlBackButton = null;
      target.tvTitle = null;
      target.etSearchPerson = null;
      target.xRecyclerview = null;
      target.emptyView = null;
  }
}
