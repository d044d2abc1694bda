/*
 * Binds the role-switch activity's views and clicks from a view source. bind looks up each
 * required view by resource id through the Finder, casts it into the target's field, and gives the
 * back image and the change button debouncing listeners that both call target.onViewClicked.
 * unbind clears the four view fields. bind and each click handler first ask PatchProxy whether a
 * replacement is supported and return at once if so, skipping their own body.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.views.ExpandListView;

public class MinePositionsSwitchActivity$$ViewBinder<T extends com.syradex.app.activity.MinePositionsSwitchActivity>
    implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When PatchProxy reports support, nothing below runs, so no field is assigned and no listener
    // is attached.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1720, new Class[]{ButterKnife.Finder.class, MinePositionsSwitchActivity.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }

    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.activity_mine_news, "field 'mActivityMineNews'");
    target.mActivityMineNews = finder.castView(view, R.id.activity_mine_news, "field 'mActivityMineNews'");
    view = finder.findRequiredView(source, R.id.exlv_list_view, "field 'mExlvListView'");
    target.mExlvListView = finder.castView(view, R.id.exlv_list_view, "field 'mExlvListView'");
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this view.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener filters rapid repeated clicks before doClick runs, so a double tap
    // does not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1721, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }

        target.onViewClicked(v);
      }
    });
    // change_btn has no field on the target, only a listener, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.change_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1722, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }

        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listeners set in bind stay on their views.
    target.mTvTitle = null;
    target.mActivityMineNews = null;
    target.mExlvListView = null;
    target.imgBack = null;
  }
}
