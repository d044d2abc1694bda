/*
 * Binds the ten view fields of PerformanceApprovalMineView to views inside its inflated layout,
 * and clears them again. bind looks up each id through the ButterKnife Finder, casts the view to
 * the field's type and stores it on the target. unbind sets the same fields back to null. Before
 * any lookup, bind asks the Robust PatchProxy whether a patch takes over the call; if so, it
 * returns and no field is bound.
 */
package com.syradex.app.performanceView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.roundImage.RoundedImageView;

public class PerformanceApprovalMineView$$ViewBinder<T extends com.syradex.app.performanceView.PerformanceApprovalMineView>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Static, so one value serves every instance of this binder; it is handed to PatchProxy.proxy on
   * each bind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // When the proxy result reports isSupported, a patch has handled bind, so the method returns
    // and the target's fields keep their previous values.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 7409, new Class[]{ButterKnife.Finder.class, com.syradex.app.performanceView.PerformanceApprovalMineView.class, Object.class}, void.class).isSupported) {
      return;
    }
    // One local is reused for every lookup; each pair of lines finds a view by id and then casts
    // it into its field.
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from
    // source, so every one of these views must exist in the layout.
    view = (View) finder.findRequiredView(source, R.id.tv_from, "field 'tvFrom'");
    target.tvFrom = finder.castView(view, R.id.tv_from, "field 'tvFrom'");
    // castView converts the found View to the declared field type, TextView here; a view of
    // another type makes the cast fail with the quoted description.
    view = (View) finder.findRequiredView(source, R.id.item_right, "field 'itemRight'");
    target.itemRight = finder.castView(view, R.id.item_right, "field 'itemRight'");
    view = (View) finder.findRequiredView(source, R.id.ll_month_view, "field 'llMonthView'");
    target.llMonthView = finder.castView(view, R.id.ll_month_view, "field 'llMonthView'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = (View) finder.findRequiredView(source, R.id.ll_title_name, "field 'llTitleName'");
    target.llTitleName = finder.castView(view, R.id.ll_title_name, "field 'llTitleName'");
    view = (View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = (View) finder.findRequiredView(source, R.id.tv_is_pass, "field 'tvIsPass'");
    target.tvIsPass = finder.castView(view, R.id.tv_is_pass, "field 'tvIsPass'");
    view = (View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    // The avatar is cast to RoundedImageView, so the layout's iv_icon must be that widget or a
    // subclass of it.
    view = (View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
  }

  /**
   * Unlike bind, unbind has no patch check and always clears all ten fields, so the target stops
   * holding its views.
   */
  @Override
  public void unbind(T target) {
    target.tvFrom = null;
    target.itemRight = null;
    target.llMonthView = null;
    target.tvName = null;
    target.tvDate = null;
    target.llTitleName = null;
    target.tvStatus = null;
    target.tvIsPass = null;
    target.tvRemark = null;
    target.ivIcon = null;
  }
}
