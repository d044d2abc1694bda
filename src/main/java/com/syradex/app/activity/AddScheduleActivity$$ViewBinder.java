/*
 * Binds the add-schedule screen's views to the activity's fields and wires its four clickable
 * views to one click handler, and clears those fields again on unbind. bind looks up each view by
 * id in the given source and casts it to the field's type. For the clickable views, the same
 * looked-up view also gets a debouncing listener that forwards to target.onViewClicked. unbind
 * nulls every field that bind set. Both methods assume bind runs before unbind on the same target.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class AddScheduleActivity$$ViewBinder<T extends AddScheduleActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Hook read by PatchProxy in every method of this class; each anonymous listener below
     * declares its own copy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;



    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // When PatchProxy reports the call as supported, bind returns at once and no field is
        // assigned. Each method passes its own distinct number here.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 162, new Class[]{ButterKnife.Finder.class, AddScheduleActivity.class, Object.class}, Void.TYPE).isSupported) {

            return;

        }

        // findRequiredView fails with an error quoting the given description if the id is missing
        // from the source, so a layout without any of these ids stops binding at that view.
        target.etTitle = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_title, "field \'etTitle\'"), R.id.et_title, "field \'etTitle\'");

        target.tvDateStart = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date_start, "field \'tvDateStart\'"), R.id.tv_date_start, "field \'tvDateStart\'");

        // The looked-up view is kept in a local so the same instance is both stored in the field
        // and given the click listener; the description names both uses.
        View view = (View) finder.findRequiredView(source, R.id.rl_date_start, "field \'rlDateStart\' and method \'onViewClicked\'");

        target.rlDateStart = (LinearLayout) finder.castView(view, R.id.rl_date_start, "field \'rlDateStart\'");

        // ButterKnife's debouncing listener drops a click that arrives right after another, so a
        // double tap on the date row opens only one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;



            @Override
            public void doClick(View v) {

                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 163, new Class[]{View.class}, Void.TYPE).isSupported) {

                    return;

                }

                // The listener captures only the final target, so reassigning the local view for
                // later ids does not change which handler runs.
                target.onViewClicked(v);

            }

        });

        target.tvDateEnd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date_end, "field \'tvDateEnd\'"), R.id.tv_date_end, "field \'tvDateEnd\'");

        view = (View) finder.findRequiredView(source, R.id.rl_date_end, "field \'rlDateEnd\' and method \'onViewClicked\'");

        target.rlDateEnd = (LinearLayout) finder.castView(view, R.id.rl_date_end, "field \'rlDateEnd\'");

        view.setOnClickListener(new DebouncingOnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;



            @Override
            public void doClick(View v) {

                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 164, new Class[]{View.class}, Void.TYPE).isSupported) {

                    return;

                }

                target.onViewClicked(v);

            }

        });

        target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field \'etContent\'"), R.id.et_content, "field \'etContent\'");

        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field \'btnSubmit\' and method \'onViewClicked\'");

        target.btnSubmit = (TextView) finder.castView(view, R.id.btn_submit, "field \'btnSubmit\'");

        view.setOnClickListener(new DebouncingOnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;



            @Override
            public void doClick(View v) {

                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 165, new Class[]{View.class}, Void.TYPE).isSupported) {

                    return;

                }

                target.onViewClicked(v);

            }

        });

        view = (View) finder.findRequiredView(source, R.id.img_back, "field \'imgBack\' and method \'onViewClicked\'");

        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field \'imgBack\'");

        view.setOnClickListener(new DebouncingOnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;



            @Override
            public void doClick(View v) {

                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 166, new Class[]{View.class}, Void.TYPE).isSupported) {

                    return;

                }

                target.onViewClicked(v);

            }

        });

        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'");

    }



    /**
     * Nulls the same nine fields bind assigns so the activity no longer holds views after
     * unbinding; the listeners set on the views are left in place.
     */
    @Override
    public void unbind(T target) {

        target.etTitle = null;

        target.tvDateStart = null;

        target.rlDateStart = null;

        target.tvDateEnd = null;

        target.rlDateEnd = null;

        target.etContent = null;

        target.btnSubmit = null;

        target.imgBack = null;

        target.tvTitle = null;

    }



}
