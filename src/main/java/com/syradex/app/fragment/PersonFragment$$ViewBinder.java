/*
 * Connects PersonFragment's @Bind fields to the views of its inflated layout, and clears those
 * fields again. ButterKnife calls bind when PersonFragment.onCreateView runs
 * ButterKnife.bind(this, view), and calls unbind from onDestroyView. Both methods list the same
 * fourteen fields, so every reference that bind sets is released by unbind.
 */
package com.syradex.app.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.pinyinRightBar.SideBar;

public class PersonFragment$$ViewBinder<T extends PersonFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Hook that PatchProxy.proxy consults. When the proxy reports isSupported, bind returns
     * without doing any of its own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public PersonFragment$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // If a patch handles this call, none of the fields below are assigned.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5908, new Class[]{ButterKnife.Finder.class, PersonFragment.class, Object.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // Each line looks up a view by id in source and fails with the quoted field
            // description if the layout lacks it. castView then checks the view's type and reports
            // the same description on a mismatch.
            target.tvCompany = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");
            target.llCompany = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_company, "field 'llCompany'"), R.id.ll_company, "field 'llCompany'");
            target.tvMenu = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_menu, "field 'tvMenu'"), R.id.tv_menu, "field 'tvMenu'");
            target.llMenu = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_menu, "field 'llMenu'"), R.id.ll_menu, "field 'llMenu'");
            target.pinyinListView = (ListView)finder.castView((View)finder.findRequiredView(source, R.id.pinyin_list_view, "field 'pinyinListView'"), R.id.pinyin_list_view, "field 'pinyinListView'");
            target.tvPinyinDialog = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_pinyin_dialog, "field 'tvPinyinDialog'"), R.id.tv_pinyin_dialog, "field 'tvPinyinDialog'");
            target.pinyinSidebar = (SideBar)finder.castView((View)finder.findRequiredView(source, R.id.pinyin_sidebar, "field 'pinyinSidebar'"), R.id.pinyin_sidebar, "field 'pinyinSidebar'");
            // include and include2 are plain View fields, so no cast is needed and only the
            // presence check applies.
            target.include = (View)finder.findRequiredView(source, R.id.include, "field 'include'");
            target.include2 = (View)finder.findRequiredView(source, R.id.include2, "field 'include2'");
            target.img1 = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_1, "field 'img1'"), R.id.img_1, "field 'img1'");
            target.img2 = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_2, "field 'img2'"), R.id.img_2, "field 'img2'");
            target.rbSelectAll = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.rb_select_all, "field 'rbSelectAll'"), R.id.rb_select_all, "field 'rbSelectAll'");
            target.tvNum = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
            target.tvQueding = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding'"), R.id.tv_queding, "field 'tvQueding'");
        }
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field drops the fragment's references to views that are being
        // destroyed. PersonFragment's posted network callbacks test pinyinListView for null to
        // detect this state.
        target.tvCompany = null;
        target.llCompany = null;
        target.tvMenu = null;
        target.llMenu = null;
        target.pinyinListView = null;
        target.tvPinyinDialog = null;
        target.pinyinSidebar = null;
        target.include = null;
        target.include2 = null;
        target.img1 = null;
        target.img2 = null;
        target.rbSelectAll = null;
        target.tvNum = null;
        target.tvQueding = null;
    }
}
