/*
 * Binds the selection screen's views and click handlers to their fields, and clears those fields
 * again. bind looks up each view by id in the source and casts it to the field's type. Three of
 * those views (back, search and submit) also get a click listener that forwards to the target's
 * onClick. unbind nulls the same thirteen fields that bind sets.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.pinyinRightBar.SideBar;

public class SelectSubordinateActivity$$ViewBinder<T extends SelectSubordinateActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * When a Robust patch is installed here, PatchProxy may run the patched code in place of bind
     * and the click bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // If the installed patch supports this method, PatchProxy has already run it and the
        // generated binding is skipped.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2850, new Class[]{ButterKnife.Finder.class, SelectSubordinateActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }

        // Reused for each view that needs both a field and a listener, so the listener goes on the
        // same instance stored in the field.
        View view;
        // findRequiredView fails with this description if the layout lacks the id, so a missing
        // view is caught at bind time rather than as a later null.
        view = (View) finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");

        target.rlBackButton = (RelativeLayout) finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // ButterKnife's debouncing listener drops rapid repeated taps, so one tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 2851, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All three listeners share the activity's single onClick, which tells them apart
                // by view id.
                target.onClick(clickedView);
            }
        });


        // These views are bound only as fields; no listener is attached to them here.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
        target.ivTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
        target.rlNextButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
        target.rlTitleBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
        // The search field also gets a click listener, so tapping it reaches onClick and opens a
        // separate search screen.
        view = (View) finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson' and method 'onClick'");

        target.etSearchPerson = (EditText) finder.castView(view, R.id.et_search_person, "field 'etSearchPerson'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 2852, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clickedView);
            }
        });


        target.tvDeptName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dept_name, "field 'tvDeptName'"), R.id.tv_dept_name, "field 'tvDeptName'");
        target.pinyinListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.pinyin_list_view, "field 'pinyinListView'"), R.id.pinyin_list_view, "field 'pinyinListView'");
        target.tvPinyinDialog = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pinyin_dialog, "field 'tvPinyinDialog'"), R.id.tv_pinyin_dialog, "field 'tvPinyinDialog'");
        target.pinyinSidebar = (SideBar) finder.castView((View) finder.findRequiredView(source, R.id.pinyin_sidebar, "field 'pinyinSidebar'"), R.id.pinyin_sidebar, "field 'pinyinSidebar'");
        target.pinyinView = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.pinyin_view, "field 'pinyinView'"), R.id.pinyin_view, "field 'pinyinView'");
        // The submit button is bound like the back button: field first, then a debounced listener
        // on the same view.
        view = (View) finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
        target.submitBtn = (Button) finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 2853, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(clickedView);
            }
        });

    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the listeners set in bind stay on the views
        // themselves.
        target.rlBackButton = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.rlNextButton = null;
        target.rlTitleBg = null;
        target.etSearchPerson = null;
        target.tvDeptName = null;
        target.pinyinListView = null;
        target.tvPinyinDialog = null;
        target.pinyinSidebar = null;
        target.pinyinView = null;
        target.submitBtn = null;

    }
}
