/*
 * Wires the activity's views into its fields: each view is looked up by id and cast into the
 * target's field, and the back and confirm views get a debouncing listener that forwards to
 * onViewClicked. unbind clears the same three fields.
 */
package com.syradex.app.activity.expiring;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class ExpiringManageActivity$$ViewBinder<T extends ExpiringManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a failed lookup says which binding
    // needed this view.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // etMonth gets no listener, so only the two clickable views reach onViewClicked.
    target.etMonth = finder.castView(finder.findRequiredView(source, R.id.etMonth, "field 'etMonth'"), R.id.etMonth, "field 'etMonth'");
    view = finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = finder.castView(view, R.id.tvBtn, "field 'tvBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the target's view references once it is unbound.
    target.ivBack = null;
    target.etMonth = null;
    target.tvBtn = null;
  }
}
