/*
 * Connects WorkTrackToDoActivity's seven annotated fields to the views of its layout. bind finds
 * each view by id, casts it and assigns it to the target. It attaches a debounced listener that
 * calls onViewClicked to the back row and to the right-hand title row. unbind sets the same seven
 * fields back to null.
 */
package com.syradex.app.activity.worktrack.deprecate;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class WorkTrackToDoActivity$$ViewBinder<T extends com.syradex.app.activity.worktrack.deprecate.WorkTrackToDoActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If this id is missing, findRequiredView fails with this description, which names both
        // the field and the click method.
        view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onViewClicked'");
        target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        
        
        // The listener is attached before view is reassigned, so it lands on the back row itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        
        
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        
        
        view = (View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        
        
        view = (View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'");
        target.ivTitleRight = finder.castView(view, R.id.iv_title_right, "field 'ivTitleRight'");
        
        
        // In onViewClicked, rl_next_button opens the full tracking list; the activity makes it
        // visible, not this binder.
        view = (View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton' and method 'onViewClicked'");
        target.rlNextButton = finder.castView(view, R.id.rl_next_button, "field 'rlNextButton'");
        
        
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        
        
        // The list and its empty-state layout are bound without click handling; the activity wires
        // them through the adapter and setEmptyView.
        view = (View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'");
        target.xRecyclerview = finder.castView(view, R.id.x_recyclerview, "field 'xRecyclerview'");
        
        
        view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
        
    }
    
    public void unbind(T target) {
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.xRecyclerview = null;
        target.emptyView = null;
    }
}
