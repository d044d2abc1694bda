/*
 * Binds the activity's header, search box, goods list and empty-state views from the finder source
 * onto its fields. It also sends clicks on the back and QR icons to the activity's onViewClicked.
 * bind must run before any of these fields are read, and unbind clears each one so the activity
 * stops holding the views.
 */
package com.syradex.app.activity.inventory;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class InventoryListActivity$$ViewBinder<T extends InventoryListActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent from the source, so a
    // layout missing any of these ids stops binding here.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.etSearch = finder.castView(finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.ivQr, "field 'ivQr' and method 'onViewClicked'");
    target.ivQr = finder.castView(view, R.id.ivQr, "field 'ivQr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = finder.castView(finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
    target.llEmpty = finder.castView(finder.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'"), R.id.llEmpty, "field 'llEmpty'");
  }

  @Override
  public void unbind(T target) {
    // The same six fields set in bind are cleared here, in the same order.
    target.imgBack = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.ivQr = null;
    target.rv = null;
    target.llEmpty = null;
  }
}
