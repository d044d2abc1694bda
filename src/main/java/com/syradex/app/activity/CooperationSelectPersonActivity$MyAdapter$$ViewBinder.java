/*
 * Looks up the required tv_name view in the row it is given and stores it on the adapter, then
 * nulls it on unbind; the field holds whichever row was bound last.
 */
package com.syradex.app.activity;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class CooperationSelectPersonActivity$MyAdapter$$ViewBinder<T extends CooperationSelectPersonActivity.MyAdapter> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    }

    @Override
    public void unbind(T target)
    {
        target.tvName = null;
    }
}
