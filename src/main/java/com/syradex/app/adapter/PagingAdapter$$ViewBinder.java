package com.syradex.app.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class PagingAdapter$$ViewBinder<T extends PagingAdapter> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;
  public PagingAdapter$$ViewBinder() {
  }

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect,false, 6443, new Class[]{ButterKnife.Finder.class, PagingAdapter.class, Object.class}, void.class).isSupported) return;
    target.tvNoRead = finder.castView((View)finder.findRequiredView(source, R.id.tv_no_read, "field 'tvNoRead'"), R.id.tv_no_read, "field 'tvNoRead'");
    target.tvLookAll = finder.castView((View)finder.findRequiredView(source, R.id.tv_look_all, "field 'tvLookAll'"), R.id.tv_look_all, "field 'tvLookAll'");
    target.rlPagingNoReadView = finder.castView((View)finder.findRequiredView(source, R.id.rl_paging_no_read_view, "field 'rlPagingNoReadView'"), R.id.rl_paging_no_read_view, "field 'rlPagingNoReadView'");
    target.ivIcon = finder.castView((View)finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
    target.ivRead = finder.castView((View)finder.findRequiredView(source, R.id.iv_read, "field 'ivRead'"), R.id.iv_read, "field 'ivRead'");
    target.tvPagingName = finder.castView((View)finder.findRequiredView(source, R.id.tv_paging_name, "field 'tvPagingName'"), R.id.tv_paging_name, "field 'tvPagingName'");
    target.tvTime = finder.castView((View)finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.tvPagingContent = finder.castView((View)finder.findRequiredView(source, R.id.tv_paging_content, "field 'tvPagingContent'"), R.id.tv_paging_content, "field 'tvPagingContent'");
    target.llBacklog = finder.castView((View)finder.findRequiredView(source, R.id.ll_backlog, "field 'llBacklog'"), R.id.ll_backlog, "field 'llBacklog'");
    target.ivStar = finder.castView((View)finder.findRequiredView(source, R.id.iv_star, "field 'ivStar'"), R.id.iv_star, "field 'ivStar'");
    target.llLookAll = finder.castView((View)finder.findRequiredView(source, R.id.ll_look_all, "field 'llLookAll'"), R.id.ll_look_all, "field 'llLookAll'");
  }

  public void unbind(T target) {
    target.tvNoRead = null;
    target.tvLookAll = null;
    target.rlPagingNoReadView = null;
    target.ivIcon = null;
    target.ivRead = null;
    target.tvPagingName = null;
    target.tvTime = null;
    target.tvPagingContent = null;
    target.llBacklog = null;
    target.ivStar = null;
    target.llLookAll = null;
  }
}
