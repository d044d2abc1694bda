/*
 * Binds three views of an AttenQueryActivity layout to its fields; bind looks each id up in source
 * and casts it, and unbind nulls the same fields.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syradex.app.R;

public class AttenQueryActivity$$ViewBinder<T extends AttenQueryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView reports the quoted field name when the id is missing, so a layout lacking
    // any of these ids fails at bind time.
    target.mtvTitle = finder.<TextView>castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'mtvTitle'"), R.id.tv_title, "field 'mtvTitle'");
    target.mtvCurrent = finder.<TextView>castView((View)finder.findRequiredView(source, R.id.tv_current, "field 'mtvCurrent'"), R.id.tv_current, "field 'mtvCurrent'");
    target.mxRecyclerview = finder.<XRecyclerView>castView((View)finder.findRequiredView(source, R.id.x_recyclerview, "field 'mxRecyclerview'"), R.id.x_recyclerview, "field 'mxRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.mtvTitle = null;
    target.mtvCurrent = null;
    target.mxRecyclerview = null;
  }
}
