/*
 * Connects the inventory list screen's layout to its fields. Each view is looked up by id, cast to
 * the field's type and stored on the target. The five clickable views (back, clear, QR, floating
 * button and text button) all go to the target's single onViewClicked, which tells them apart by
 * view id. unbind nulls every field that bind set, so afterwards the target holds no views.
 */
package com.syradex.app.activity.inventory2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syradex.app.R;
import com.syradex.app.views.DragFloatActionButton;

public class Inventory2MultipleActivity$$ViewBinder<T extends Inventory2MultipleActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * The string passed with each lookup only names the field and method in the error raised when
     * a required view is absent from source or has the wrong type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
        // DebouncingOnClickListener forwards to doClick while filtering rapid repeat clicks, so a
        // quick double tap does not, for example, open two QR screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // etSearch, xRecyclerview and emptyView get no click listener, so each is looked up and
        // cast in one expression without keeping the view in the local.
        target.etSearch = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'");
        view = (View) finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = (ImageView) finder.castView(view, R.id.ivClear, "field 'ivClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ivQr, "field 'ivQr' and method 'onViewClicked'");
        target.ivQr = (ImageView) finder.castView(view, R.id.ivQr, "field 'ivQr'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        view = (View) finder.findRequiredView(source, R.id.ivBtn, "field 'ivBtn' and method 'onViewClicked'");
        target.ivBtn = (DragFloatActionButton) finder.castView(view, R.id.ivBtn, "field 'ivBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = (TextView) finder.castView(view, R.id.tvBtn, "field 'tvBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the same eight fields that bind assigned. The click listeners stay on the views and
     * still hold target.
     */
    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.etSearch = null;
        target.ivClear = null;
        target.ivQr = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.ivBtn = null;
        target.tvBtn = null;
    }
}
