/*
 * Fills the adapter's annotated row fields from the views found in the given source. Each of the
 * eight views is required and is cast to its field's type. The target is the adapter itself, not a
 * view holder, so every bind overwrites the same fields and they refer to whichever row was bound
 * last. unbind sets all eight fields back to null, and bind can first be taken over by Robust's
 * PatchProxy.
 */
package com.syradex.app.activity.worklog;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class WorklogDetailedListActivity$MyAdapter$$ViewBinder<T extends com.syradex.app.activity.worklog.WorklogDetailedListActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A redirect that PatchProxy reports as supported replaces the whole binding, and none of the
    // fields are assigned.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5176, new Class[]{ButterKnife.Finder.class, WorklogDetailedListActivity.MyAdapter.class, Object.class}, void.class).isSupported) return;
    // findRequiredView fails with the given description when the row layout has no view with this
    // id, so each id must exist in the inflated row.
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.tvKongbaishijian = finder.castView(finder.findRequiredView(source, R.id.tv_kongbaishijian, "field 'tvKongbaishijian'"), R.id.tv_kongbaishijian, "field 'tvKongbaishijian'");
    target.imgIstijiao = finder.castView(finder.findRequiredView(source, R.id.img_istijiao, "field 'imgIstijiao'"), R.id.img_istijiao, "field 'imgIstijiao'");
    target.tvIstijiao = finder.castView(finder.findRequiredView(source, R.id.tv_istijiao, "field 'tvIstijiao'"), R.id.tv_istijiao, "field 'tvIstijiao'");
    target.tvGao = finder.castView(finder.findRequiredView(source, R.id.tv_gao, "field 'tvGao'"), R.id.tv_gao, "field 'tvGao'");
    target.tvZhong = finder.castView(finder.findRequiredView(source, R.id.tv_zhong, "field 'tvZhong'"), R.id.tv_zhong, "field 'tvZhong'");
    target.tvDi = finder.castView(finder.findRequiredView(source, R.id.tv_di, "field 'tvDi'"), R.id.tv_di, "field 'tvDi'");
    target.llItem = finder.castView(finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
  }

  @Override
  public void unbind(T target) {
    // Releases the references that the most recent bind left on the adapter.
    target.tvDate = null;
    target.tvKongbaishijian = null;
    target.imgIstijiao = null;
    target.tvIstijiao = null;
    target.tvGao = null;
    target.tvZhong = null;
    target.tvDi = null;
    target.llItem = null;
  }
}
