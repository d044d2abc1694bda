/*
 * Fills the row-view fields of InnovateQueryActivity.MyAdapter from whatever view is passed as
 * source, and unbind nulls the same ten fields. The fields live on the adapter rather than on a
 * holder. Each bind call therefore points all of them at the latest source view and drops the
 * previous row's views.
 */
package com.syradex.app.activity;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class InnovateQueryActivity$MyAdapter$$ViewBinder<T extends InnovateQueryActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Static slot that PatchProxy reads on each bind call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A supported result from PatchProxy returns before any field is assigned.
    if(PatchProxy.proxy(new Object[]{finder,target,source},this,changeQuickRedirect,false,1007,new Class[]{ButterKnife.Finder.class,InnovateQueryActivity.MyAdapter.class,Object.class},Void.TYPE).isSupported){
      return;
    }
    // Every lookup is required, so a source view lacking any of these ids makes bind fail instead
    // of leaving a field null.
    target.imgLevel = finder.castView(finder.findRequiredView(source, R.id.img_level, "field 'imgLevel'"), R.id.img_level, "field 'imgLevel'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.roundedImageView = finder.castView(finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvInfo = finder.castView(finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'");
    target.tvState = finder.castView(finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
    target.tvType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
    target.tvShejibumen = finder.castView(finder.findRequiredView(source, R.id.tv_shejibumen, "field 'tvShejibumen'"), R.id.tv_shejibumen, "field 'tvShejibumen'");
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.llItem = finder.castView(finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
  }

  /**
   * Clears all ten fields, the same set bind assigns, so the adapter no longer references any row
   * view.
   */
  @Override
  public void unbind(T target) {
    target.imgLevel = null;
    target.tvTitle = null;
    target.roundedImageView = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvState = null;
    target.tvType = null;
    target.tvShejibumen = null;
    target.tvTime = null;
    target.llItem = null;
  }
}
