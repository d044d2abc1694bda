/*
 * Connects an AttenExaminScheduleActivity to its inflated layout. bind looks up the recycler view,
 * the back image and the title text by id in source, stores each in target's field and makes a
 * back-image click call onViewClicked. unbind clears the same three fields. bind has to run after
 * the layout is set, because every lookup is required.
 */
package com.syradex.app.activity.examin;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AttenExaminScheduleActivity$$ViewBinder<T extends AttenExaminScheduleActivity> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // If a hot patch is installed through changeQuickRedirect and PatchProxy reports the call as
    // supported, the patch has done the binding, so the lookups below are skipped.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3678, new Class[]{ButterKnife.Finder.class, AttenExaminScheduleActivity.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }

    View view;
    view = finder.findRequiredView(source, com.syradex.app.R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, com.syradex.app.R.id.x_recyclerview, "field 'xRecyclerview'");
    view = finder.findRequiredView(source, com.syradex.app.R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, com.syradex.app.R.id.img_back, "field 'imgBack'");
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession. target is
    // final so this anonymous listener can capture it and call back into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      public void doClick(
        View v
      ) {
        if (PatchProxy.proxy(new Object[]{v
            }, this, changeQuickRedirect, false, 3679, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }

        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, com.syradex.app.R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, com.syradex.app.R.id.tv_title, "field 'tvTitle'");
  }

  public void unbind(T target) {
    target.xRecyclerview = null;
    target.imgBack = null;
    target.tvTitle = null;
  }
}
