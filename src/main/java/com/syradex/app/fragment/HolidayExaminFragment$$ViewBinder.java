/*
 * Binds the fragment's recycler view and empty-state layout by resource id and sets both fields
 * back to null on unbind. findRequiredView fails if either id is missing from the inflated layout.
 */
package com.syradex.app.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class HolidayExaminFragment$$ViewBinder<T extends HolidayExaminFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each field is looked up in the source view and cast to the field's declared type; the
        // quoted text names the field in the failure message.
        target.xRecyclerview = finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.m_emptyView = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'm_emptyView'"), R.id.empty_view, "field 'm_emptyView'");
    }

    @Override public void unbind(T target) {
        target.xRecyclerview = null;
        target.m_emptyView = null;
    }
}
