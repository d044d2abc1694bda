/*
 * Binds the row views of one day record to the fields of an AttenExaminScheduleActivity.MyAdapter.
 * bind finds nine required views by id inside source, casts each one and assigns it to the adapter
 * field of the same role. unbind nulls all nine. The adapter calls ButterKnife.bind with itself
 * and the row view on every onBindViewHolder, so after each call the fields point only at the row
 * being bound.
 */
package com.syradex.app.activity.examin;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AttenExaminScheduleActivity$MyAdapter$$ViewBinder<T extends AttenExaminScheduleActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A supported PatchProxy result means a hot patch has already handled the binding, so the
    // lookups are skipped.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3696, new Class[]{ButterKnife.Finder.class, AttenExaminScheduleActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }

    View view;
    // findRequiredView fails with the quoted field description when source has no view with that
    // id. The adapter inflates three different row layouts, and each of them must contain all nine
    // ids.
    view = finder.findRequiredView(source, com.syradex.app.R.id.iv_type, "field 'ivType'");
    target.ivType = finder.castView(view, com.syradex.app.R.id.iv_type, "field 'ivType'");
    view = finder.findRequiredView(source, com.syradex.app.R.id.tv_sign_time, "field 'tvSignTime'");
    target.tvSignTime = finder.castView(view, com.syradex.app.R.id.tv_sign_time, "field 'tvSignTime'");
    view = finder.findRequiredView(source, com.syradex.app.R.id.tv_line, "field 'tvLine'");
    target.tvLine = finder.castView(view, com.syradex.app.R.id.tv_line, "field 'tvLine'");
    view = finder.findRequiredView(source, com.syradex.app.R.id.iv_state, "field 'ivState'");
    target.ivState = finder.castView(view, com.syradex.app.R.id.iv_state, "field 'ivState'");
    view = finder.findRequiredView(source, com.syradex.app.R.id.tv_btn_deal_with, "field 'tvBtnDealWith'");
    target.tvBtnDealWith = finder.castView(view, com.syradex.app.R.id.tv_btn_deal_with, "field 'tvBtnDealWith'");
    view = finder.findRequiredView(source, com.syradex.app.R.id.tv_btn_appeal, "field 'tvBtnAppeal'");
    target.tvBtnAppeal = finder.castView(view, com.syradex.app.R.id.tv_btn_appeal, "field 'tvBtnAppeal'");
    view = finder.findRequiredView(source, com.syradex.app.R.id.tv_btn_ignore, "field 'tvBtnIgnore'");
    target.tvBtnIgnore = finder.castView(view, com.syradex.app.R.id.tv_btn_ignore, "field 'tvBtnIgnore'");
    view = finder.findRequiredView(source, com.syradex.app.R.id.tv_work_time, "field 'tvWorkTime'");
    target.tvWorkTime = finder.castView(view, com.syradex.app.R.id.tv_work_time, "field 'tvWorkTime'");
    view = finder.findRequiredView(source, com.syradex.app.R.id.tv_appeal_content, "field 'tvAppealContent'");
    target.tvAppealContent = finder.castView(view, com.syradex.app.R.id.tv_appeal_content, "field 'tvAppealContent'");
  }

  /**
   * This drops the references to the last bound row's views. A later bind call sets them again.
   */
  public void unbind(T target) {
    target.ivType = null;
    target.tvSignTime = null;
    target.tvLine = null;
    target.ivState = null;
    target.tvBtnDealWith = null;
    target.tvBtnAppeal = null;
    target.tvBtnIgnore = null;
    target.tvWorkTime = null;
    target.tvAppealContent = null;
  }
}
