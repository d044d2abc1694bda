/*
 * Binds the views of one list row onto fields of MyAttenActivity.MyAdapter. onBindViewHolder calls
 * it with the row's root view every time a row is shown, so these fields always refer to the most
 * recently bound row. unbind nulls the same nine fields. No click listeners are set here; the
 * adapter attaches its own.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * target is the adapter instance, not a view holder, so all rows share this one set of fields.
 */
public class MyAttenActivity$MyAdapter$$ViewBinder<T extends MyAttenActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A supported PatchProxy call skips every lookup and leaves the fields as they were.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3951, new Class[] {ButterKnife.Finder.class, MyAttenActivity.MyAdapter.class, Object.class}, void.class).isSupported) {
      return;
    }

    // Each of the nine ids must exist in all three row layouts the adapter inflates (head, normal
    // and bottom), because findRequiredView throws when one is missing.
    target.ivType = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_type, "field 'ivType'"), R.id.iv_type, "field 'ivType'");
    target.tvSignTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_time, "field 'tvSignTime'"), R.id.tv_sign_time, "field 'tvSignTime'");
    target.tvLine = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_line, "field 'tvLine'"), R.id.tv_line, "field 'tvLine'");
    target.ivState = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_state, "field 'ivState'"), R.id.iv_state, "field 'ivState'");
    target.tvBtnDealWith = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_btn_deal_with, "field 'tvBtnDealWith'"), R.id.tv_btn_deal_with, "field 'tvBtnDealWith'");
    target.tvBtnAppeal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_btn_appeal, "field 'tvBtnAppeal'"), R.id.tv_btn_appeal, "field 'tvBtnAppeal'");
    target.tvBtnIgnore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_btn_ignore, "field 'tvBtnIgnore'"), R.id.tv_btn_ignore, "field 'tvBtnIgnore'");
    target.tvWorkTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_work_time, "field 'tvWorkTime'"), R.id.tv_work_time, "field 'tvWorkTime'");
    target.tvAppealContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_appeal_content, "field 'tvAppealContent'"), R.id.tv_appeal_content, "field 'tvAppealContent'");
  }

  /**
   * Unlike bind, unbind has no PatchProxy check and only clears references.
   */
  @Override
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
