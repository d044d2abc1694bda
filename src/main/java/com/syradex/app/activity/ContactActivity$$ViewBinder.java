/*
 * Wires the contact screen's layout views into a ContactActivity. bind looks up each required
 * view, casts it into the target's field, and sends clicks from the back button and the search box
 * through debouncing listeners to the target's single onClick. unbind clears the four fields
 * again.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class ContactActivity$$ViewBinder<T extends ContactActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The description string is used only in the error message that findRequiredView raises
        // when the id is missing from the layout.
        view = finder.findRequiredView(source,R.id.rl_back_button,"field 'rlBackButton' and method 'onClick'");
        target.rlBackButton = finder.castView(view,R.id.rl_back_button,"field 'rlBackButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvTitle =  finder.castView(finder.findRequiredView(source,R.id.tv_title,"field 'tvTitle'"),R.id.tv_title,"field 'tvTitle'");
        target.indicator =  finder.castView(finder.findRequiredView(source,R.id.indicator,"field 'indicator'"),R.id.indicator,"field 'indicator'");
        target.pager =  finder.castView(finder.findRequiredView(source,R.id.pager,"field 'pager'"),R.id.pager,"field 'pager'");

         // The search view gets a click listener but no field, so unbind has nothing to clear for
         // it.
         view = finder.findRequiredView(source,R.id.et_search_person,"method 'onClick'");
         view.setOnClickListener(new DebouncingOnClickListener() {
             @Override
             public void doClick(View view) {
                  target.onClick(view);
             }
         });

    }

    @Override
    public void unbind(T target) {
        target.rlBackButton = null;
        target.tvTitle = null;
        target.indicator = null;
        target.pager = null;
    }
}
