/*
 * Binds the back-button layout, title text and recycler view by resource id and clears all three
 * on unbind. findRequiredView fails if an id is missing from the layout. The fragment relies on
 * unbind nulling xRecyclerview to tell whether its view still exists.
 */
package com.syradex.app.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.syradex.app.R;

public class ResourceFragment$$ViewBinder<T extends ResourceFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.rlBackButton = finder.castView((View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton'"), R.id.rl_back_button, "field 'rlBackButton'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.xRecyclerview = finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
    }

    /**
     * After this runs, late network callbacks in the fragment find xRecyclerview null and skip
     * view updates.
     */
    @Override
    public void unbind(T target) {
        target.rlBackButton = null;
        target.tvTitle = null;
        target.xRecyclerview = null;
    }
}
