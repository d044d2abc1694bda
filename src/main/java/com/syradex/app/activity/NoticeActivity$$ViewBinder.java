/*
 * Wires the views of a NoticeActivity layout into that activity's fields and releases them again.
 * bind looks up seven required views by resource id in the given source and casts each into the
 * matching target field. unbind sets the same seven fields back to null. Before any lookup, a
 * PatchProxy check may take over the call, and bind then returns without binding anything.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class NoticeActivity$$ViewBinder<T extends com.syradex.app.activity.NoticeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Passed to PatchProxy.proxy together with bind's arguments and signature; the isSupported
   * result of that call decides whether bind runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
     if(PatchProxy.proxy(new Object[]{finder,target,source},this,changeQuickRedirect,false,2105,new Class[]{ButterKnife.Finder.class, NoticeActivity.class, Object.class},Void.TYPE).isSupported) {
         return;
    }
    View view;
    // Every lookup is required, so a layout missing any of these ids makes binding fail instead of
    // leaving a field null; the quoted field name is the text used in that failure.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
    target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    target.llRecycleViewContent = finder.castView(view, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the seven fields that bind set; listeners attached to those views elsewhere
    // are not touched here.
    target.imgBack = null;
    target.tvTitle = null;
    target.xRecyclerview = null;
    target.etContent = null;
    target.imgDelete = null;
    target.emptyView = null;
    target.llRecycleViewContent = null;
  }
}
