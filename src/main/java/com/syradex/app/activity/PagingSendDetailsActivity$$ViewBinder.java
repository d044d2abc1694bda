/*
 * Connects PagingSendDetailsActivity's layout views to its fields and sends six clickable views to
 * its single onViewClicked handler. bind looks up each view by resource id in source through the
 * ButterKnife Finder, casts it to the field's type and stores it on target. For the back,
 * read-count, favourite, repost, delete and history views, bind also installs a debouncing
 * listener that forwards the tap. unbind clears the same fifteen fields so the activity no longer
 * holds its views. bind and each click callback first ask the Robust PatchProxy hook and return
 * early when an installed patch handles the call.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.qzb.richeditor.RichEditor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.MyListView;

public class PagingSendDetailsActivity$$ViewBinder<T extends PagingSendDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust patch slot shared by bind and every listener below. When a patch assigns it,
     * PatchProxy.proxy can divert those calls to the patched implementation.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If the installed patch reports this call as supported, it has already done the binding,
        // so the body below must not run a second time.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2283, new Class[]{ButterKnife.Finder.class, PagingSendDetailsActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // view is reused for each view that needs both a field and a listener, so the listener is
        // attached to the same instance that was cast into the field.
        View view;
        // findRequiredView fails with this description string when the id is absent from the
        // layout. Removing a bound id from the layout therefore breaks bind instead of leaving a
        // null field.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener ignores a repeat tap that arrives before the first one is
        // handled, so a quick double tap on back does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2284, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All six listeners call the same handler, and onViewClicked tells them apart by
                // view.getId().
                target.onViewClicked(view);
            }

        });
        // Views that are only displayed are bound without listeners, in a single find-and-cast
        // expression.
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvPagingTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_paging_title, "field 'tvPagingTitle'"), R.id.tv_paging_title, "field 'tvPagingTitle'");
        target.tvPersons = finder.castView((View) finder.findRequiredView(source, R.id.tv_persons, "field 'tvPersons'"), R.id.tv_persons, "field 'tvPersons'");
        view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2285, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }

        });
        target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        // myListView is the attachment list that the activity fills with its MyAdapter after the
        // message loads.
        target.myListView = finder.castView((View) finder.findRequiredView(source, R.id.myListView, "field 'myListView'"), R.id.myListView, "field 'myListView'");
        view = (View) finder.findRequiredView(source, R.id.img_shoucang, "field 'imgShoucang' and method 'onViewClicked'");
        target.imgShoucang = finder.castView(view, R.id.img_shoucang, "field 'imgShoucang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2286, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }

        });
        view = (View) finder.findRequiredView(source, R.id.img_zhuanfa, "field 'imgZhuanfa' and method 'onViewClicked'");
        target.imgZhuanfa = finder.castView(view, R.id.img_zhuanfa, "field 'imgZhuanfa'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2287, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }

        });
        view = (View) finder.findRequiredView(source, R.id.img_shanchu, "field 'imgShanchu' and method 'onViewClicked'");
        target.imgShanchu = finder.castView(view, R.id.img_shanchu, "field 'imgShanchu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2288, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }

        });
        // editor is the RichEditor that the activity makes read-only and fills with the message
        // HTML.
        target.editor = finder.castView((View) finder.findRequiredView(source, R.id.editor, "field 'editor'"), R.id.editor, "field 'editor'");
        target.llBottom = finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
        target.tvCopy = finder.castView((View) finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy'"), R.id.tv_copy, "field 'tvCopy'");
        target.llCopy = finder.castView((View) finder.findRequiredView(source, R.id.ll_copy, "field 'llCopy'"), R.id.ll_copy, "field 'llCopy'");
        view = (View) finder.findRequiredView(source, R.id.ll_history, "field 'llHistory' and method 'onViewClicked'");
        target.llHistory = finder.castView(view, R.id.ll_history, "field 'llHistory'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2289, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }

        });
    }

    @Override
    public void unbind(T target) {
        // unbind nulls exactly the fields that bind set, in the same order. A field added to bind
        // needs a matching line here, or the activity keeps holding that view.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvPagingTitle = null;
        target.tvPersons = null;
        target.tvNum = null;
        target.tvTime = null;
        target.myListView = null;
        target.imgShoucang = null;
        target.imgZhuanfa = null;
        target.imgShanchu = null;
        target.editor = null;
        target.llBottom = null;
        target.tvCopy = null;
        target.llCopy = null;
        target.llHistory = null;
    }
}
