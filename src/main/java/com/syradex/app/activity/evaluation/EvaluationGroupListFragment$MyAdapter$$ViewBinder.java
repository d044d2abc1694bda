/*
 * Binds one list row's views onto the adapter for ButterKnife: bind looks up ten ids in source,
 * storing two as plain View and casting the other eight to the adapter's field types, and unbind
 * sets all ten to null. The adapter calls bind once per onBindViewHolder with that row's view, so
 * each call overwrites the fields left by the previous row.
 */
package com.syradex.app.activity.evaluation;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class EvaluationGroupListFragment$MyAdapter$$ViewBinder<T extends com.syradex.app.activity.evaluation.EvaluationGroupListFragment.MyAdapter>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When PatchProxy reports the call as supported, no field is assigned.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3493, new Class[]{ButterKnife.Finder.class, EvaluationGroupListFragment.MyAdapter.class, Object.class}, void.class).isSupported) {
      return;
    }
    // vLine and vLine1 are declared as View, so they need no cast.
    target.vLine = finder.findRequiredView(source,R.id.vLine,"field 'vLine'");
    target.vLine1 = finder.findRequiredView(source,R.id.vLine1,"field 'vLine1'");
    // findRequiredView throws when an id is missing from the row, and castView throws when the
    // found view does not match the field type.
    target.ivHead = finder.castView(finder.findRequiredView(source,R.id.ivHead,"field 'ivHead'"),R.id.ivHead,"field 'ivHead'");
    target.tvName = finder.castView(finder.findRequiredView(source,R.id.tvName,"field 'tvName'"),R.id.tvName,"field 'tvName'");
    target.tvLabel = finder.castView(finder.findRequiredView(source,R.id.tvLabel,"field 'tvLabel'"),R.id.tvLabel,"field 'tvLabel'");
    target.tvSkillSelf = finder.castView(finder.findRequiredView(source,R.id.tvSkillSelf,"field 'tvSkillSelf'"),R.id.tvSkillSelf,"field 'tvSkillSelf'");
    target.tvMannerSelf = finder.castView(finder.findRequiredView(source,R.id.tvMannerSelf,"field 'tvMannerSelf'"),R.id.tvMannerSelf,"field 'tvMannerSelf'");
    target.tvSkillBoss = finder.castView(finder.findRequiredView(source,R.id.tvSkillBoss,"field 'tvSkillBoss'"),R.id.tvSkillBoss,"field 'tvSkillBoss'");
    target.tvMannerBoss = finder.castView(finder.findRequiredView(source,R.id.tvMannerBoss,"field 'tvMannerBoss'"),R.id.tvMannerBoss,"field 'tvMannerBoss'");
    target.clItem = finder.castView(finder.findRequiredView(source,R.id.clItem,"field 'clItem'"),R.id.clItem,"field 'clItem'");
  }

  @Override
  public void unbind(T target) {
    target.vLine = null;
    target.vLine1 = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvLabel = null;
    target.tvSkillSelf = null;
    target.tvMannerSelf = null;
    target.tvSkillBoss = null;
    target.tvMannerBoss = null;
    target.clItem = null;
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
