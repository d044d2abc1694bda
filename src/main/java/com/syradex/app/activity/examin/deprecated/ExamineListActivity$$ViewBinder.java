/*
 * Generated binding code: bind looks up the recycler view, empty view and title view by their
 * layout ids in the source and assigns each to the matching activity field, and unbind clears the
 * same three fields.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class ExamineListActivity$$ViewBinder<T extends ExamineListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.xRecyclerview = finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    target.m_emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'm_emptyView'"), R.id.empty_view, "field 'm_emptyView'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the bound views.
    target.xRecyclerview = null;
    target.m_emptyView = null;
    target.tvTitle = null;
  }
}
