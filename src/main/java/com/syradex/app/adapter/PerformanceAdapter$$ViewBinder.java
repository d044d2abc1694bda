/*
 * Binds the PerformanceAdapter's view fields to the views of one row and releases them again. bind
 * looks up 26 view ids under the given source, casts each result to the declared type of its field
 * and assigns it directly into the target. unbind sets the same 26 fields back to null.
 * ButterKnife uses this binder when the adapter calls ButterKnife.bind(this, view) for a row.
 * After that call the target's fields refer to the views of that row only.
 */
package com.syradex.app.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

/**
 * The generic bound lets bind and unbind accept any PerformanceAdapter type. The fields are
 * written directly from this class in the same package, so none of them can be private without
 * breaking these assignments.
 */
public class PerformanceAdapter$$ViewBinder<T extends com.syradex.app.adapter.PerformanceAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * Each line does two steps. First, findRequiredView searches source for the id and fails with
   * the quoted field description when the view is absent. Then castView converts the View to the
   * field's type and reports the same description if the cast does not fit. A layout missing any
   * of these ids stops bind at the first missing one, and the fields assigned before it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The field's declared type decides the cast: tvName is a TextView, so the view found under
    // tv_name must be a TextView or a subclass of it.
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvCompany = finder.castView((View) finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");
    target.tvDept = finder.castView((View) finder.findRequiredView(source, R.id.tv_dept, "field 'tvDept'"), R.id.tv_dept, "field 'tvDept'");
    target.tvShop = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'"), R.id.tv_shop, "field 'tvShop'");
    target.llTitleName = finder.castView((View) finder.findRequiredView(source, R.id.ll_title_name, "field 'llTitleName'"), R.id.ll_title_name, "field 'llTitleName'");
    target.tvStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
    target.tvGsKpi = finder.castView((View) finder.findRequiredView(source, R.id.tv_gs_kpi, "field 'tvGsKpi'"), R.id.tv_gs_kpi, "field 'tvGsKpi'");
    target.tvDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.tvPerformanceScore = finder.castView((View) finder.findRequiredView(source, R.id.tv_performance_score, "field 'tvPerformanceScore'"), R.id.tv_performance_score, "field 'tvPerformanceScore'");
    target.tvJianZhiPerformanceScore = finder.castView((View) finder.findRequiredView(source, R.id.tv_jianzhi_performance_score, "field 'tvJianZhiPerformanceScore'"), R.id.tv_jianzhi_performance_score, "field 'tvJianZhiPerformanceScore'");
    target.tvPoint = finder.castView((View) finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'"), R.id.tv_point, "field 'tvPoint'");
    target.tvJianZhiPoint = finder.castView((View) finder.findRequiredView(source, R.id.tv_jianzhi_point, "field 'tvJianZhiPoint'"), R.id.tv_jianzhi_point, "field 'tvJianZhiPoint'");
    target.tvDate2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_date2, "field 'tvDate2'"), R.id.tv_date2, "field 'tvDate2'");
    target.llPerformanceScore = finder.castView((View) finder.findRequiredView(source, R.id.ll_performance_score, "field 'llPerformanceScore'"), R.id.ll_performance_score, "field 'llPerformanceScore'");
    target.llJianZhiPerformanceScore = finder.castView((View) finder.findRequiredView(source, R.id.ll_jianzhi_performance_score, "field 'llJianZhiPerformanceScore'"), R.id.ll_jianzhi_performance_score, "field 'llJianZhiPerformanceScore'");
    // ivIcon is declared as RoundedImageView, so the iv_icon view in the row layout must be that
    // widget, not a plain ImageView.
    target.ivIcon = finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
    target.tvCreateDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_create_date, "field 'tvCreateDate'"), R.id.tv_create_date, "field 'tvCreateDate'");
    target.tvJianZhiCreateDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_jianzhi_create_date, "field 'tvJianZhiCreateDate'"), R.id.tv_jianzhi_create_date, "field 'tvJianZhiCreateDate'");
    target.tvGs = finder.castView((View) finder.findRequiredView(source, R.id.tv_gs, "field 'tvGs'"), R.id.tv_gs, "field 'tvGs'");
    target.tvJianZhiGs = finder.castView((View) finder.findRequiredView(source, R.id.tv_jianzhi_gs, "field 'tvJianZhiGs'"), R.id.tv_jianzhi_gs, "field 'tvJianZhiGs'");
    target.tvKpi = finder.castView((View) finder.findRequiredView(source, R.id.tv_kpi, "field 'tvKpi'"), R.id.tv_kpi, "field 'tvKpi'");
    target.tvJianZhiKpi = finder.castView((View) finder.findRequiredView(source, R.id.tv_jianzhi_kpi, "field 'tvJianZhiKpi'"), R.id.tv_jianzhi_kpi, "field 'tvJianZhiKpi'");
    target.tvOtherScore = finder.castView((View) finder.findRequiredView(source, R.id.tv_other_score, "field 'tvOtherScore'"), R.id.tv_other_score, "field 'tvOtherScore'");
    target.tvJianZhiOtherScore = finder.castView((View) finder.findRequiredView(source, R.id.tv_jianzhi_other_score, "field 'tvJianZhiOtherScore'"), R.id.tv_jianzhi_other_score, "field 'tvJianZhiOtherScore'");
    target.tvTotalPerformance = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_performance, "field 'tvTotalPerformance'"), R.id.tv_total_performance, "field 'tvTotalPerformance'");
    // This is the last lookup; once it succeeds, every one of the 26 fields refers to a view
    // inside source.
    target.ll_JianZhiPerformanceContent = finder.castView((View) finder.findRequiredView(source, R.id.ll_jianzhi_performance_content, "field 'll_JianZhiPerformanceContent'"), R.id.ll_jianzhi_performance_content, "field 'll_JianZhiPerformanceContent'");
  }

  /**
   * Clears exactly the fields that bind sets, so the adapter no longer holds the row's views. The
   * adapter reads these fields without null checks, so they must be bound again before any later
   * use.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvCompany = null;
    target.tvDept = null;
    target.tvShop = null;
    target.llTitleName = null;
    target.tvStatus = null;
    target.tvGsKpi = null;
    target.tvDate = null;
    target.tvPerformanceScore = null;
    target.tvJianZhiPerformanceScore = null;
    target.tvPoint = null;
    target.tvJianZhiPoint = null;
    target.tvDate2 = null;
    target.llPerformanceScore = null;
    target.llJianZhiPerformanceScore = null;
    target.ivIcon = null;
    target.tvCreateDate = null;
    target.tvJianZhiCreateDate = null;
    target.tvGs = null;
    target.tvJianZhiGs = null;
    target.tvKpi = null;
    target.tvJianZhiKpi = null;
    target.tvOtherScore = null;
    target.tvJianZhiOtherScore = null;
    target.tvTotalPerformance = null;
    target.ll_JianZhiPerformanceContent = null;
  }
}
