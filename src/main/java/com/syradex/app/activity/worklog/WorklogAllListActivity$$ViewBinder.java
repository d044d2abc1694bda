/*
 * Looks up the activity's back image, title, search text, list and empty view by id and stores
 * them in its fields. Clicks on the back image and the search text are sent to the activity's
 * onViewClicked. unbind clears the same five fields. Each method, and each click handler, first
 * asks PatchProxy.proxy and returns at once when the answer reports isSupported; otherwise it does
 * its normal work.
 */
package com.syradex.app.activity.worklog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class WorklogAllListActivity$$ViewBinder<T extends WorklogAllListActivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports the call as supported, no view is bound and the listeners are
        // never attached; the local view variable is then reused for each lookup below.
        if (PatchProxy.proxy(new Object[]{finder,target,source},this, changeQuickRedirect,false,5102,new Class[]{ButterKnife.Finder.class, WorklogAllListActivity.class, Object.class},Void.TYPE).isSupported) return;View view;
    // findRequiredView takes the description string for its error, naming both the field and the
    // click method tied to this id.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap cannot finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5103,
            new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    // Same handler as the back image; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 5104,
            new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  /**
   * Clears only the fields that bind set, so the activity no longer refers to its views; the click
   * listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.tvSearch = null;
    target.xRecyclerview = null;
    target.emptyView = null;
  }
}
