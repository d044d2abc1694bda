/*
 * Binds MonthCheckSelectActivity's title, search field, search container, list and empty view into
 * its fields. It also routes clicks on the search field, the search container and the back button
 * to the activity's onViewClicked. bind fetches each required view from source, casts it to the
 * field's type and assigns it, and unbind clears the five fields it set.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MonthCheckSelectActivity$$ViewBinder<T extends com.syradex.app.activity.MonthCheckSelectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Robust hook checked at the start of bind and of each click callback; when a patch handles the
   * call, the code after the check does not run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2492, new Class[]{ButterKnife.Finder.class, com.syradex.app.activity.MonthCheckSelectActivity.class, Object.class}, void.class).isSupported) {
      return;
    }
    View view;
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // The search field gets both its field and its click listener from a single lookup, and the
    // message names both uses.
    view = (View) finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson' and method 'onViewClicked'");
    target.etSearchPerson = (EditText) finder.castView(view, R.id.et_search_person, "field 'etSearchPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2493, new Class[]{View.class}, void.class).isSupported) {
          return;
      }
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_input_search, "field 'rlInputSearch' and method 'onViewClicked'");
    target.rlInputSearch = (RelativeLayout) finder.castView(view, R.id.rl_input_search, "field 'rlInputSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2494, new Class[]{View.class}, void.class).isSupported) {
          return;
      }
        target.onViewClicked(p0);
      }
    });
    target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    // The back button has no field on the target and is looked up only to attach a listener, so
    // unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.rl_back_button, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2495, new Class[]{View.class}, void.class).isSupported) {
          return;
      }
        // For this id, onViewClicked finishes the activity without setting a result.
        target.onViewClicked(p0);
      }
    });
  }

  public void unbind(T target) {
    target.tvTitle = null;
    target.etSearchPerson = null;
    target.rlInputSearch = null;
    target.xRecyclerview = null;
    target.emptyView = null;
  }
}
