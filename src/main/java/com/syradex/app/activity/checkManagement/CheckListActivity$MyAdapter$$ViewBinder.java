/*
 * Fills the four row views of CheckListActivity.MyAdapter (title, date, state and the clickable
 * item container) from source by id. The adapter calls this once for each row it binds, so the
 * fields always point at the row currently being bound. unbind nulls the same four fields.
 */
package com.syradex.app.activity.checkManagement;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.syradex.app.R;

public class CheckListActivity$MyAdapter$$ViewBinder<T extends com.syradex.app.activity.checkManagement.CheckListActivity.MyAdapter> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

  Object localObject ;

        // findRequiredView fails with the quoted field description if the row layout lacks this
        // id, so each field is non-null after bind returns.
        localObject = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");

        target.tvTitle = finder.castView((TextView) localObject, R.id.tv_title, "field 'tvTitle'");

        localObject = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");

        target.tvDate = finder.castView((TextView) localObject, R.id.tv_date, "field 'tvDate'");

        localObject = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");

        target.tvState = finder.castView((TextView) localObject, R.id.tv_state, "field 'tvState'");

        localObject = finder.findRequiredView(source, R.id.item, "field 'item'");

        target.item = finder.castView((LinearLayout) localObject, R.id.item, "field 'item'");
  }

  /**
   * Sets all four fields back to null. The adapter must be bound again before its fields are read.
   */
  @Override public void unbind(T target) {

        target.tvTitle = null;

        target.tvDate = null;

        target.tvState = null;

        target.item = null;

  }
}
