/*
 * Binds MyGroupActivity's five views by id and casts each to its field type; the back button also
 * gets a click listener that calls target.onClick with no argument. unbind sets those five fields
 * back to null.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MyGroupActivity$$ViewBinder<T extends com.syradex.app.activity.MyGroupActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // If the patch check is supported, bind returns with nothing looked up or assigned.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2694, new Class[]{ButterKnife.Finder.class, MyGroupActivity.class, Object.class}, Void.TYPE).isSupported) {
        return;
    }
    View view;
    // A missing id makes findRequiredView throw, naming the field from the description string.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
    if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2695, new Class[]{View.class}, Void.TYPE).isSupported) {
        return;
    }
          // The target's handler takes no View, so the clicked view p0 is not passed on.
          target.onClick();
        }
      });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.lvListView = finder.castView(finder.findRequiredView(source, R.id.lv_list_view, "field 'lvListView'"), R.id.lv_list_view, "field 'lvListView'");
    target.rlSureView = finder.castView(finder.findRequiredView(source, R.id.rl_sure_view, "field 'rlSureView'"), R.id.rl_sure_view, "field 'rlSureView'");
    target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind(T target) {
    target.rlBackButton = null;
    target.tvTitle = null;
    target.lvListView = null;
    target.rlSureView = null;
    target.emptyView = null;
    }
}
