/*
 * Connects the fragment to its two layout views for ButterKnife: bind finds x_recyclerview and
 * empty_view in source, casts them and stores them on the fragment, and unbind sets both back to
 * null, which the fragment's response runnables test for.
 */
package com.syradex.app.activity.evaluation;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class EvaluationGroupListFragment$$ViewBinder<T extends com.syradex.app.activity.evaluation.EvaluationGroupListFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3484, new Class[]{ButterKnife.Finder.class, EvaluationGroupListFragment.class, Object.class}, void.class).isSupported) {
      return;
    }
    // findRequiredView throws rather than returning null when the id is absent from the inflated
    // layout.
    target.xRecyclerview = finder.castView(finder.findRequiredView(source,R.id.x_recyclerview,"field 'xRecyclerview'"),R.id.x_recyclerview,"field 'xRecyclerview'");
    target.emptyView = finder.castView(finder.findRequiredView(source,R.id.empty_view,"field 'emptyView'"),R.id.empty_view,"field 'emptyView'");
  }

  @Override
  public void unbind(T target) {
    target.xRecyclerview = null;
    target.emptyView = null;
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
