/*
 * Binds AddressListCallActivity2's tvPhone, tvCancle and llCall fields to their views in the
 * layout. Clicks on llCall go to onViewClicked through a debouncing listener, which ignores
 * repeated taps in quick succession. findRequiredView fails if an id is missing from the layout.
 * unbind only clears the fields and leaves the click listener on the view.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class AddressListCallActivity2$$ViewBinder<T extends AddressListCallActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.tvCancle = finder.castView(finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle'"), R.id.tv_cancle, "field 'tvCancle'");
    View view;
    view = finder.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'");
    target.llCall = finder.castView(view, R.id.ll_call, "field 'llCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvPhone = null;
    target.tvCancle = null;
    target.llCall = null;
  }
}
