/*
 * Attaches one row of the details list to the fields of
 * MonthlyInspectionDetailsActivity.MyAdapter: bind takes the row's root view as source, finds
 * thirteen required views in it and stores each in the adapter field of the same name, and unbind
 * nulls them all. Because the fields live on the adapter rather than on a holder, each bind
 * overwrites the previous row's references, so onBindViewHolder must call bind first and use the
 * fields only within that call. A patch set in changeQuickRedirect can take over bind before any
 * lookup runs.
 */
package com.syradex.app.activity;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MonthlyInspectionDetailsActivity$MyAdapter$$ViewBinder<T extends com.syradex.app.activity.MonthlyInspectionDetailsActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Shared by all instances; when set, PatchProxy may run a patched bind instead of this one.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    if (PatchProxy.proxy(new Object[]{finder,target,source},this,changeQuickRedirect,false,1784,new Class[]{ButterKnife.Finder.class,com.syradex.app.activity.MonthlyInspectionDetailsActivity.MyAdapter.class,Object.class},void.class).isSupported){
      return;
    }
    // Every lookup is required: a row layout missing any of these IDs makes findRequiredView
    // throw, and a view of the wrong class makes castView fail, before the remaining fields are
    // set.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvFenzhi = finder.castView(finder.findRequiredView(source, R.id.tv_fenzhi, "field 'tvFenzhi'"), R.id.tv_fenzhi, "field 'tvFenzhi'");
    target.tvJieguomiaoshu = finder.castView(finder.findRequiredView(source, R.id.tv_jieguomiaoshu, "field 'tvJieguomiaoshu'"), R.id.tv_jieguomiaoshu, "field 'tvJieguomiaoshu'");
    target.line = finder.castView(finder.findRequiredView(source, R.id.line, "field 'line'"), R.id.line, "field 'line'");
    target.tvJiancharen = finder.castView(finder.findRequiredView(source, R.id.tv_jiancharen, "field 'tvJiancharen'"), R.id.tv_jiancharen, "field 'tvJiancharen'");
    target.tvJianchariqi = finder.castView(finder.findRequiredView(source, R.id.tv_jianchariqi, "field 'tvJianchariqi'"), R.id.tv_jianchariqi, "field 'tvJianchariqi'");
    target.tvAddType = finder.castView(finder.findRequiredView(source, R.id.tv_add_type, "field 'tvAddType'"), R.id.tv_add_type, "field 'tvAddType'");
    target.imgState = finder.castView(finder.findRequiredView(source, R.id.img_state, "field 'imgState'"), R.id.img_state, "field 'imgState'");
    target.imgAdd = finder.castView(finder.findRequiredView(source, R.id.img_add, "field 'imgAdd'"), R.id.img_add, "field 'imgAdd'");
    target.imgApply = finder.castView(finder.findRequiredView(source, R.id.img_apply, "field 'imgApply'"), R.id.img_apply, "field 'imgApply'");
    target.llOperation = finder.castView(finder.findRequiredView(source, R.id.ll_operation, "field 'llOperation'"), R.id.ll_operation, "field 'llOperation'");
    target.imgCheck = finder.castView(finder.findRequiredView(source, R.id.img_check, "field 'imgCheck'"), R.id.img_check, "field 'imgCheck'");
    target.llItem = finder.castView(finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
  }

  /**
   * No patch check here; the fields are simply released.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvFenzhi = null;
    target.tvJieguomiaoshu = null;
    target.line = null;
    target.tvJiancharen = null;
    target.tvJianchariqi = null;
    target.tvAddType = null;
    target.imgState = null;
    target.imgAdd = null;
    target.imgApply = null;
    target.llOperation = null;
    target.imgCheck = null;
    target.llItem = null;
  }
}
