/*
 * Fills the four view fields of a ContactCompanyPager from the view passed as source, and clears
 * them in unbind. Each id is looked up as a required view, so a missing view fails with a message
 * naming the field. The result is cast to the field's type before it is assigned.
 */
package com.syradex.app.pager;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class ContactCompanyPager$$ViewBinder<T extends ContactCompanyPager> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.xRecyclerview = finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.etSearchPerson = finder.castView((View) finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson'"), R.id.et_search_person, "field 'etSearchPerson'");
        target.rlSearchView = finder.castView((View) finder.findRequiredView(source, R.id.rl_search_view, "field 'rlSearchView'"), R.id.rl_search_view, "field 'rlSearchView'");
    }

    @Override
    public void unbind(T target) {
        target.xRecyclerview = null;
        target.emptyView = null;
        target.etSearchPerson = null;
        target.rlSearchView = null;
    }
}
