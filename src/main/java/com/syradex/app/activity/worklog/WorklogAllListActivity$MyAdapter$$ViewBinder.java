/*
 * Fills the adapter's row-view fields from one inflated row layout, looking up ten views by id and
 * assigning each to the matching field. No click listener is attached here; the row click is set
 * by the adapter itself. unbind sets those ten fields back to null. bind first asks
 * PatchProxy.proxy and returns without touching any field when the answer reports isSupported.
 */
package com.syradex.app.activity.worklog;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class WorklogAllListActivity$MyAdapter$$ViewBinder<T extends WorklogAllListActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The target is the adapter rather than a view holder, so every call overwrites the same
        // ten fields with the views of whichever row is being bound.
        if (PatchProxy.proxy(new Object[]{finder,target,source},this, changeQuickRedirect,false,5113,new Class[]{ButterKnife.Finder.class, WorklogAllListActivity.MyAdapter.class, Object.class},Void.TYPE).isSupported) return;View view;
    // Each lookup is required: a row layout without one of these ids makes findRequiredView fail
    // and report the given field description.
    view = finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'");
    target.roundedImageView = finder.castView(view, R.id.roundedImageView, "field 'roundedImageView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.tv_kongbaishijian, "field 'tvKongbaishijian'");
    target.tvKongbaishijian = finder.castView(view, R.id.tv_kongbaishijian, "field 'tvKongbaishijian'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_gao, "field 'tvGao'");
    target.tvGao = finder.castView(view, R.id.tv_gao, "field 'tvGao'");
    view = finder.findRequiredView(source, R.id.tv_zhong, "field 'tvZhong'");
    target.tvZhong = finder.castView(view, R.id.tv_zhong, "field 'tvZhong'");
    view = finder.findRequiredView(source, R.id.tv_di, "field 'tvDi'");
    target.tvDi = finder.castView(view, R.id.tv_di, "field 'tvDi'");
    view = finder.findRequiredView(source, R.id.tv_jiabanshichang, "field 'tvJiabanshichang'");
    target.tvJiabanshichang = finder.castView(view, R.id.tv_jiabanshichang, "field 'tvJiabanshichang'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
  }

  /**
   * Nulls exactly the ten fields bind fills, in the same order; the views themselves are not
   * changed.
   */
  @Override
  public void unbind(T target) {
    target.roundedImageView = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvKongbaishijian = null;
    target.tvType = null;
    target.tvGao = null;
    target.tvZhong = null;
    target.tvDi = null;
    target.tvJiabanshichang = null;
    target.llItem = null;
  }
}
