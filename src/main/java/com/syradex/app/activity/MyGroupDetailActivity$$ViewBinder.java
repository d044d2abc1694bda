/*
 * Binds the views of the group-detail screen into the target activity's fields and wires its
 * clicks. bind looks up each required view in the source by resource id and casts it into the
 * matching field. For the back button, the select-all row and the confirm button, it also attaches
 * a listener that forwards to the target's onClick. unbind nulls the same ten fields so the
 * activity stops holding view references. bind must run before any field is read, and unbind
 * clears only the fields, not the listeners already set on the views.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syradex.app.R;

public class MyGroupDetailActivity$$ViewBinder<T extends MyGroupDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method for that error. The looked-up view is kept in view so the
        // listener below goes on that same instance.
        view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
        target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
        // A debouncing listener drops repeated clicks arriving in quick succession, so one tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.lvListView = finder.castView(finder.findRequiredView(source, R.id.lv_list_view, "field 'lvListView'"), R.id.lv_list_view, "field 'lvListView'");
        // view is reused here, so each listener must be attached before view is reassigned for the
        // next clickable id.
        view = finder.findRequiredView(source, R.id.ll_quan_xuan, "field 'llQuanXuan' and method 'onClick'");
        target.llQuanXuan = finder.castView(view, R.id.ll_quan_xuan, "field 'llQuanXuan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSelectCount = finder.castView(finder.findRequiredView(source, R.id.tv_select_count, "field 'tvSelectCount'"), R.id.tv_select_count, "field 'tvSelectCount'");
        view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
        target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlSelectType = finder.castView(finder.findRequiredView(source, R.id.rl_select_type, "field 'rlSelectType'"), R.id.rl_select_type, "field 'rlSelectType'");
        target.rlSureView = finder.castView(finder.findRequiredView(source, R.id.rl_sure_view, "field 'rlSureView'"), R.id.rl_sure_view, "field 'rlSureView'");
        target.ivSelectAll = finder.castView(finder.findRequiredView(source, R.id.iv_select_All, "field 'ivSelectAll'"), R.id.iv_select_All, "field 'ivSelectAll'");
        target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind(T target) {
        target.rlBackButton = null;
        target.tvTitle = null;
        target.lvListView = null;
        target.llQuanXuan = null;
        target.tvSelectCount = null;
        target.btnSure = null;
        target.rlSelectType = null;
        target.rlSureView = null;
        target.ivSelectAll = null;
        target.emptyView = null;
    }
}
