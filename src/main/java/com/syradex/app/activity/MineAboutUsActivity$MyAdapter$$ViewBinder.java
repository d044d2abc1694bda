/*
 * Looks up the three text views of one version-history row and stores them on the adapter object
 * itself rather than on a view holder. Unbind nulls them again.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class MineAboutUsActivity$MyAdapter$$ViewBinder<T extends MineAboutUsActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup must succeed within the given source view; a missing id fails with the quoted
    // field name.
    view = finder.findRequiredView(source, R.id.tv_versionNumber, "field 'tvVersionNumber'");
    target.tvVersionNumber = finder.castView(view, R.id.tv_versionNumber, "field 'tvVersionNumber'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_versionExplain, "field 'tvVersionExplain'");
    target.tvVersionExplain = finder.castView(view, R.id.tv_versionExplain, "field 'tvVersionExplain'");
  }

  @Override public void unbind(T target) {
    target.tvVersionNumber = null;
    target.tvDate = null;
    target.tvVersionExplain = null;
  }
}
