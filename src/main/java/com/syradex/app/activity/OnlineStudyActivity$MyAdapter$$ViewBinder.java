/*
 * Binds the six views of one study list row, found in source, into the fields of a MyAdapter and
 * clears them again. Each lookup is required and cast to the field's type, so a row layout missing
 * an id, or holding a view of another type, fails with the quoted field name. There are no click
 * bindings here; the adapter sets its own listeners.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class OnlineStudyActivity$MyAdapter$$ViewBinder<T extends OnlineStudyActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title,
                "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvType = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
        target.tvDate = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.tvDate2 = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_date2, "field 'tvDate2'"), R.id.tv_date2, "field 'tvDate2'");
        target.imgLook = finder.castView((View) finder.findRequiredView(source,
                R.id.img_look, "field 'imgLook'"), R.id.img_look, "field 'imgLook'");
        target.llItem = finder.castView((View) finder.findRequiredView(source,
                R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
    }

    /**
     * Nulling the fields drops the adapter's references to the last bound row.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvType = null;
        target.tvDate = null;
        target.tvDate2 = null;
        target.imgLook = null;
        target.llItem = null;
    }
}
