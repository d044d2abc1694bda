/*
 * Fills the target's six view fields from the given view and routes icon clicks to onViewClicked
 * through a debouncing listener. unbind sets the same six fields back to null.
 */
package com.syradex.app.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class InnovationHonorAdapter$$ViewBinder<T extends InnovationHonorAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The icon is both a field and a click target, so it is looked up once and the same view
        // is used for both.
        view = (View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
        // castView converts the view to the field's declared type and fails with the quoted
        // description if the type does not match.
        target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // The remaining fields are bound only for display and get no listeners.
        target.tvFaName = finder.castView((View) finder.findRequiredView(source, R.id.tv_fa_name, "field 'tvFaName'"), R.id.tv_fa_name, "field 'tvFaName'");
        target.tvType = finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
        target.tvLevel = finder.castView((View) finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'"), R.id.tv_level, "field 'tvLevel'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the adapter stop holding on to the row's views.
        target.ivIcon = null;
        target.tvFaName = null;
        target.tvType = null;
        target.tvLevel = null;
        target.tvTitle = null;
        target.tvDate = null;
    }
}
