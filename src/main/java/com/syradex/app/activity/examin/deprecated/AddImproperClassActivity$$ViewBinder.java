/*
 * Connects the views of AddImproperClassActivity to its fields and click handler for ButterKnife's
 * @Bind and @OnClick annotations. bind looks up each required view by id in source and casts it
 * into the target's field. For the date, shift and submit views it also attaches a debouncing
 * listener that forwards to target.onViewClicked, which tells them apart by view id. unbind clears
 * the same seven fields so the activity stops holding the views.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * 补签
 */

public class AddImproperClassActivity$$ViewBinder<T extends AddImproperClassActivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when an id is missing from the layout, using the description
        // string to name the field and method in the error. castView likewise fails with that
        // description when the view has the wrong type.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3738, new Class[]{ButterKnife.Finder.class, AddImproperClassActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_banciriqi, "field 'tvBanciriqi' and method 'onViewClicked'");
        target.tvBanciriqi = (TextView) finder.castView(view, R.id.tv_banciriqi, "field 'tvBanciriqi'");
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous click is
        // handled, which keeps a fast double tap from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3739, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.llBanci = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_banci, "field 'llBanci'"), R.id.ll_banci, "field 'llBanci'");
        view = (View) finder.findRequiredView(source, R.id.tv_yingshangbanci, "field 'tvYingshangbanci' and method 'onViewClicked'");
        target.tvYingshangbanci = (TextView) finder.castView(view, R.id.tv_yingshangbanci, "field 'tvYingshangbanci'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3740, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.llQingjia = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_qingjia, "field 'llQingjia'"), R.id.ll_qingjia, "field 'llQingjia'");
        // tvReason and etContent get no handler; the activity reads etContent's text when
        // submitting.
        target.tvReason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'"), R.id.tv_reason, "field 'tvReason'");
        target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
        target.tvTijiao = (TextView) finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3741, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the seven field references are cleared; the listeners set in bind stay on their
        // views.
        target.tvBanciriqi = null;
        target.llBanci = null;
        target.tvYingshangbanci = null;
        target.llQingjia = null;
        target.tvReason = null;
        target.etContent = null;
        target.tvTijiao = null;
    }
}
