/*
 * Copies view references out of one inflated approval to-do row into
 * PerformanceApprovalTodoAdapter's package-visible fields, so the adapter's bind code can use them
 * by name. bind looks up each view by its resource id under source and casts it to the field's
 * type. unbind sets the same sixteen fields back to null. The fields live on the adapter, not on a
 * holder, so each bind replaces the references left by the previous row.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.roundImage.RoundedImageView;

public class PerformanceApprovalTodoAdapter$$ViewBinder<T extends PerformanceApprovalTodoAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust patch hook. When a patch is installed here, the guard at the top of bind can hand the
     * whole call to the patch instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T adapter, Object source) {
        // If an installed patch reports it supports this method, the patch has done the work and
        // none of the lookups below run. With no patch the result is unsupported and binding goes
        // on.
        if (PatchProxy.proxy(new Object[]{finder, adapter, source}, this, changeQuickRedirect, false, 6455, new Class[]{ButterKnife.Finder.class, PerformanceApprovalTodoAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each line finds the view with the given id under source and casts it to the field's
        // type. The quoted field name goes into the error ButterKnife raises when the id is
        // missing or the view has another type, so all sixteen ids must exist in the row layout.
        adapter.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        adapter.tvShop = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'"), R.id.tv_shop, "field 'tvShop'");
        adapter.tvCompanyDept = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company_dept, "field 'tvCompanyDept'"), R.id.tv_company_dept, "field 'tvCompanyDept'");
        adapter.tvSubmitDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_submit_date, "field 'tvSubmitDate'"), R.id.tv_submit_date, "field 'tvSubmitDate'");
        adapter.llTitleName = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_name, "field 'llTitleName'"), R.id.ll_title_name, "field 'llTitleName'");
        adapter.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
        adapter.tvGsKpi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_gs_kpi, "field 'tvGsKpi'"), R.id.tv_gs_kpi, "field 'tvGsKpi'");
        adapter.ivTimeIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_time_icon, "field 'ivTimeIcon'"), R.id.iv_time_icon, "field 'ivTimeIcon'");
        adapter.tvChargeMan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_charge_man, "field 'tvChargeMan'"), R.id.tv_charge_man, "field 'tvChargeMan'");
        adapter.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
        adapter.llStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_status, "field 'llStatus'"), R.id.ll_status, "field 'llStatus'");
        // iv_icon must be a RoundedImageView in the layout, not just any ImageView, or the cast
        // fails.
        adapter.ivIcon = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
        adapter.tvCreateDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_create_date, "field 'tvCreateDate'"), R.id.tv_create_date, "field 'tvCreateDate'");
        adapter.tvGs = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_gs, "field 'tvGs'"), R.id.tv_gs, "field 'tvGs'");
        adapter.tvKpi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_kpi, "field 'tvKpi'"), R.id.tv_kpi, "field 'tvKpi'");
        adapter.tvOtherScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_other_score, "field 'tvOtherScore'"), R.id.tv_other_score, "field 'tvOtherScore'");
    }

    @Override
    public void unbind(T adapter) {
        // Clears exactly the sixteen fields bind set, so the adapter no longer refers to the row's
        // views. Any use of them before the next bind sees null.
        adapter.tvName = null;
        adapter.tvShop = null;
        adapter.tvCompanyDept = null;
        adapter.tvSubmitDate = null;
        adapter.llTitleName = null;
        adapter.tvStatus = null;
        adapter.tvGsKpi = null;
        adapter.ivTimeIcon = null;
        adapter.tvChargeMan = null;
        adapter.tvState = null;
        adapter.llStatus = null;
        adapter.ivIcon = null;
        adapter.tvCreateDate = null;
        adapter.tvGs = null;
        adapter.tvKpi = null;
        adapter.tvOtherScore = null;
    }

}
