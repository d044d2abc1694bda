/*
 * Connects the search-colleague screen's views to TrainSearchConstantActivity for ButterKnife.
 * bind looks up each required view by resource id in the given source, casts it to the field's
 * type and stores it on the target. The cancel text, the select-all row and the confirm button
 * each get a debounced click listener that forwards to target.onClick. unbind nulls the same nine
 * fields, so the activity stops holding the views. bind must run after the layout is set, because
 * every lookup is required and fails with its description string when the id is absent.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class TrainSearchConstantActivity$$ViewBinder<T extends TrainSearchConstantActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust redirect hook shared by bind and unbind. While it is null, each PatchProxy.proxy call
     * here reports unsupported and the generated body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // If a redirect handles bind, its result stands and none of the fields below are set.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3212, new Class[]{ButterKnife.Finder.class, TrainSearchConstantActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.etSearchPerson = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search_person, "field 'etSearchPerson'"), R.id.et_search_person, "field 'etSearchPerson'");
        // One lookup serves both the field and the listener. The description names both, so a
        // missing view's error says which binding needed it.
        View view = (View) finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
        target.tvCancle = (TextView) finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
        // DebouncingOnClickListener ignores further clicks until its re-enable runnable has run on
        // the main thread, so a quick double tap on confirm reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3213, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All three listeners call the same target.onClick, which switches on the clicked
                // view's id to pick the action.
                target.onClick(v);
            }
        });
        target.lvListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_list_view, "field 'lvListView'"), R.id.lv_list_view, "field 'lvListView'");
        View view2 = (View) finder.findRequiredView(source, R.id.ll_quan_xuan, "field 'llQuanXuanBtn' and method 'onClick'");
        target.llQuanXuanBtn = (LinearLayout) finder.castView(view2, R.id.ll_quan_xuan, "field 'llQuanXuanBtn'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3214, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        target.tvSelectCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_select_count, "field 'tvSelectCount'"), R.id.tv_select_count, "field 'tvSelectCount'");
        View view3 = (View) finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
        target.btnSure = (Button) finder.castView(view3, R.id.btn_sure, "field 'btnSure'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3215, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onClick(v);
            }
        });
        target.rlSelectType = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_select_type, "field 'rlSelectType'"), R.id.rl_select_type, "field 'rlSelectType'");
        target.ivSelectAll = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select_All, "field 'ivSelectAll'"), R.id.iv_select_All, "field 'ivSelectAll'");
        // The activity shows this view in place of the list only when a search returns no rows.
        target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here. The listeners set in bind stay attached to
        // the views themselves.
        target.etSearchPerson = null;
        target.tvCancle = null;
        target.lvListView = null;
        target.llQuanXuanBtn = null;
        target.tvSelectCount = null;
        target.btnSure = null;
        target.rlSelectType = null;
        target.ivSelectAll = null;
        target.emptyView = null;
    }
}
