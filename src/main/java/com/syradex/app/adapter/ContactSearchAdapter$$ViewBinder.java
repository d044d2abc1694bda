/*
 * ButterKnife binder that fills the six package-private view fields of a ContactSearchAdapter from
 * one row layout. ButterKnife.bind(adapter, rowView) runs bind, and unbind clears the same fields.
 */
package com.syradex.app.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class ContactSearchAdapter$$ViewBinder<T extends ContactSearchAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // Each lookup fails with an error naming the quoted field if the id is absent from source
        // or the view has the wrong type. So all six ids must be present in item_contact_my.
        target.ivIcon = finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvDept = finder.castView((View) finder.findRequiredView(source, R.id.tv_dept, "field 'tvDept'"), R.id.tv_dept, "field 'tvDept'");
        target.tvPost = finder.castView((View) finder.findRequiredView(source, R.id.tv_post, "field 'tvPost'"), R.id.tv_post, "field 'tvPost'");
        target.tvCompany = finder.castView((View) finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");
        target.btnCall = finder.castView((View) finder.findRequiredView(source, R.id.btn_call, "field 'btnCall'"), R.id.btn_call, "field 'btnCall'");

    }

    @Override
    public void unbind(T target) {
        // Nulls all six fields so the adapter no longer refers to the views of the last row it
        // bound.
        target.ivIcon = null;
        target.tvName = null;
        target.tvDept = null;
        target.tvPost = null;
        target.tvCompany = null;
        target.btnCall = null;
    }
}
