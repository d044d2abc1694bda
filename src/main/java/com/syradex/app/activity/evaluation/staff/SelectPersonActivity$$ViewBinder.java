/*
 * Wires the views of a SelectPersonActivity layout into the activity's fields and routes three of
 * them to its click handler. ButterKnife calls bind once the layout has been inflated. bind looks
 * each id up in source, checks its type and stores it on the target. The back, clear and confirm
 * views get listeners that forward to onViewClicked. unbind clears the same fields afterwards, so
 * bind has to run before any of them is read.
 */
package com.syradex.app.activity.evaluation.staff;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.pinyinRightBar.SideBar;

/**
 * Generic over T, so the same binder serves SelectPersonActivity and any subclass of it that keeps
 * these fields.
 */
public class SelectPersonActivity$$ViewBinder<T extends SelectPersonActivity> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports the call as supported through changeQuickRedirect, bind returns
        // at once and none of the fields below are set.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3611, new Class[]{ButterKnife.Finder.class, SelectPersonActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with the quoted description if the layout has no such id, and
        // castView fails the same way if the view is not of the field's type. The raw view is kept
        // in a local so the click listener can be attached to it.
        View view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener drops clicks that arrive before the current one has been
        // handled, so a quick double tap on back reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view2) {
                if (PatchProxy.proxy(new Object[]{view2}, this, changeQuickRedirect, false, 3612, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The view itself is passed on so onViewClicked can tell the three buttons apart
                // by id.
                target.onViewClicked(view2);
            }
        });
        // The fields without a listener are looked up and cast in a single expression each.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        View view2 = (View) finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
        target.imgDelete = (ImageView) finder.castView(view2, R.id.img_delete, "field 'imgDelete'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view3) {
                if (PatchProxy.proxy(new Object[]{view3}, this, changeQuickRedirect, false, 3613, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view3);
            }
        });
        target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.listView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
        target.tvPinyinDialog = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pinyin_dialog, "field 'tvPinyinDialog'"), R.id.tv_pinyin_dialog, "field 'tvPinyinDialog'");
        target.pinyinSidebar = (SideBar) finder.castView((View) finder.findRequiredView(source, R.id.pinyin_sidebar, "field 'pinyinSidebar'"), R.id.pinyin_sidebar, "field 'pinyinSidebar'");
        target.rbSelectAll = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.rb_select_all, "field 'rbSelectAll'"), R.id.rb_select_all, "field 'rbSelectAll'");
        target.tvNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        View view3 = (View) finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
        target.tvQueding = (ImageView) finder.castView(view3, R.id.tv_queding, "field 'tvQueding'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view4) {
                if (PatchProxy.proxy(new Object[]{view4}, this, changeQuickRedirect, false, 3614, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view4);
            }
        });
        // include is stored as a plain View with no cast; the activity uses it as the list's empty
        // view.
        target.include = (View) finder.findRequiredView(source, R.id.include, "field 'include'");
    }

    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.etContent = null;
        target.imgDelete = null;
        target.emptyView = null;
        target.listView = null;
        target.tvPinyinDialog = null;
        target.pinyinSidebar = null;
        target.rbSelectAll = null;
        target.tvNum = null;
        target.tvQueding = null;
        target.include = null;
    }
}
