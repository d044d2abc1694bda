/*
 * Fills the four view fields of a ContactCommonPager from the view passed as source, and clears
 * them again in unbind. bind looks up each id as a required view, which fails with a message
 * naming the field if the view is missing, then casts it to the field's type; unbind sets the same
 * fields to null.
 */
package com.syradex.app.pager;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class ContactCommonPager$$ViewBinder<T extends ContactCommonPager> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.etSearchPerson = finder.castView((View) finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson'"), R.id.et_search_person, "field 'etSearchPerson'");
        target.xRecyclerview = finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.submitBtn = finder.castView((View) finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn'"), R.id.submit_btn, "field 'submitBtn'");
    }

    @Override
    public void unbind(T target) {
        target.etSearchPerson = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.submitBtn = null;
    }
}
