/*
 * Fills the adapter's eighteen row-view fields from a row's views by resource id and clears them
 * again in unbind, installing no listeners. MyAdapter calls ButterKnife.bind on itself with each
 * row's root view, so every bind repoints these shared fields at the row being bound and
 * overwrites the previous row's views. Any field read in MyAdapter therefore refers only to the
 * row from the most recent bind. line1 and line2 are declared as plain View, so they skip the cast
 * step the typed fields go through.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class ImproperClassActivity$MyAdapter$$ViewBinder<T extends ImproperClassActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Static slot passed to the PatchProxy.proxy call at the start of bind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // When a patch handles the call, this body reassigns no fields, so they keep pointing at
    // whatever row was bound before.
    if(PatchProxy.proxy(new Object[]{finder,target,source},this,changeQuickRedirect,false,3824,new Class[]{ButterKnife.Finder.class, ImproperClassActivity.MyAdapter.class, Object.class},Void.TYPE).isSupported)
      return;
    View view;
    // findRequiredView fails when the id is not in the inflated row, so every id listed here must
    // exist in that row layout.
    view = (View) finder.findRequiredView(source, R.id.line1, "field 'line1'");
    // Stored directly because the field's type is View and needs no cast.
    target.line1 = view;
    view = (View) finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line2 = view;
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    // castView checks the found view against the field's type and names the described field when
    // it does not match.
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = (View) finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek'");
    target.tvWeek = (TextView) finder.castView(view, R.id.tv_week, "field 'tvWeek'");
    view = (View) finder.findRequiredView(source, R.id.img_yichang, "field 'imgYichang'");
    target.imgYichang = (ImageView) finder.castView(view, R.id.img_yichang, "field 'imgYichang'");
    view = (View) finder.findRequiredView(source, R.id.tv_num1, "field 'tvNum1'");
    target.tvNum1 = (TextView) finder.castView(view, R.id.tv_num1, "field 'tvNum1'");
    view = (View) finder.findRequiredView(source, R.id.tv_is_all_day, "field 'tvIsAllDay'");
    target.tvIsAllDay = (TextView) finder.castView(view, R.id.tv_is_all_day, "field 'tvIsAllDay'");
    view = (View) finder.findRequiredView(source, R.id.img_jiantou, "field 'imgJiantou'");
    target.imgJiantou = (ImageView) finder.castView(view, R.id.img_jiantou, "field 'imgJiantou'");
    view = (View) finder.findRequiredView(source, R.id.ll_zhankai, "field 'llZhankai'");
    target.llZhankai = (LinearLayout) finder.castView(view, R.id.ll_zhankai, "field 'llZhankai'");
    view = (View) finder.findRequiredView(source, R.id.tv_time1, "field 'tvTime1'");
    target.tvTime1 = (TextView) finder.castView(view, R.id.tv_time1, "field 'tvTime1'");
    view = (View) finder.findRequiredView(source, R.id.tv_time2, "field 'tvTime2'");
    target.tvTime2 = (TextView) finder.castView(view, R.id.tv_time2, "field 'tvTime2'");
    view = (View) finder.findRequiredView(source, R.id.ll_am, "field 'llAm'");
    target.llAm = (LinearLayout) finder.castView(view, R.id.ll_am, "field 'llAm'");
    view = (View) finder.findRequiredView(source, R.id.tv_time3, "field 'tvTime3'");
    target.tvTime3 = (TextView) finder.castView(view, R.id.tv_time3, "field 'tvTime3'");
    view = (View) finder.findRequiredView(source, R.id.tv_time4, "field 'tvTime4'");
    target.tvTime4 = (TextView) finder.castView(view, R.id.tv_time4, "field 'tvTime4'");
    view = (View) finder.findRequiredView(source, R.id.ll_pm, "field 'llPm'");
    target.llPm = (LinearLayout) finder.castView(view, R.id.ll_pm, "field 'llPm'");
    view = (View) finder.findRequiredView(source, R.id.ll_zhankaiinfo, "field 'llZhankaiinfo'");
    target.llZhankaiinfo = (LinearLayout) finder.castView(view, R.id.ll_zhankaiinfo, "field 'llZhankaiinfo'");
    view = (View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = (LinearLayout) finder.castView(view, R.id.ll_item, "field 'llItem'");
    view = (View) finder.findRequiredView(source, R.id.tv_banci, "field 'tvBanci'");
    target.tvBanci = (TextView) finder.castView(view, R.id.tv_banci, "field 'tvBanci'");
  }

  @Override
  public void unbind(T target) {
    // Clearing drops the adapter's references to the views of the last row bound, in the same
    // field set that bind fills.
    target.line1 = null;
    target.line2 = null;
    target.tvDate = null;
    target.tvWeek = null;
    target.imgYichang = null;
    target.tvNum1 = null;
    target.tvIsAllDay = null;
    target.imgJiantou = null;
    target.llZhankai = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.llAm = null;
    target.tvTime3 = null;
    target.tvTime4 = null;
    target.llPm = null;
    target.llZhankaiinfo = null;
    target.llItem = null;
    target.tvBanci = null;
  }
}
