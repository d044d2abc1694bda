/*
 * Wires the monthly inspection screen's views into the activity's fields for ButterKnife and sends
 * clicks on the back and clear icons to the activity's onViewClicked. bind looks up each view by
 * id in the source, casts it to the field's type and stores it. unbind nulls the same seven
 * fields.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;
import com.syradex.app.widget.NoScrollViewPager;
import com.syradex.app.widget.horizontallistview.HorizontalListView;

public class MonthlyInspectionManagementActivity$$ViewBinder<T extends com.syradex.app.activity.MonthlyInspectionManagementActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView throws an exception naming the quoted field if the layout lacks the id,
        // so every bound view must exist. The same View is reused so that the listener below
        // attaches to it.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing listener ignores a further click that comes before the first one has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
        target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        target.horizontalListView = finder.castView(finder.findRequiredView(source, R.id.horizontalListView, "field 'horizontalListView'"), R.id.horizontalListView, "field 'horizontalListView'");
        target.llNames = finder.castView(finder.findRequiredView(source, R.id.ll_names, "field 'llNames'"), R.id.ll_names, "field 'llNames'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared. The click listeners set in bind stay on the views.
        target.imgBack = null;
        target.tvTitle = null;
        target.etContent = null;
        target.imgDelete = null;
        target.viewPager = null;
        target.horizontalListView = null;
        target.llNames = null;
    }
}
