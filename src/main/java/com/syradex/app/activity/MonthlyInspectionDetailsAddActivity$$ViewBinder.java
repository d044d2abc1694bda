/*
 * Connects the inspection-add screen's views to its fields and its click handling. bind looks up
 * each view by resource id in source, casts it to the field's type and stores it on target. The
 * back button, the clear-text icon and the select-all box also get a debounced listener that
 * forwards to target.onViewClicked, which tells them apart by view id. When a Robust patch
 * applies, bind and each click handler hand the call to the patch and skip their own body. unbind
 * clears every field that bind set.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

/**
 * Generic over the activity type, so bind and unbind accept MonthlyInspectionDetailsAddActivity or
 * a subclass of it.
 */
public class MonthlyInspectionDetailsAddActivity$$ViewBinder<T extends MonthlyInspectionDetailsAddActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Handle that PatchProxy consults to decide whether a patched body replaces the methods of
     * this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If a patch covers bind, the whole call is forwarded to it and none of the lookups below
        // run, so the target's view fields are left as the patch sets them.
        if (PatchProxy.isSupport(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1795, new Class[]{ButterKnife.Finder.class, MonthlyInspectionDetailsAddActivity.class, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1795, new Class[]{ButterKnife.Finder.class, MonthlyInspectionDetailsAddActivity.class, Object.class}, Void.TYPE);
            return;
        }
        View view;
        // findRequiredView throws, with the description string in its message, when the id is
        // missing from the layout, so a layout without img_back stops binding here.
        view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        // castView checks the found view against the field's type and uses the same description in
        // its error if the cast fails.
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been handled, so a quick double tap forwards only one click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void doClick(View clicked) {
                if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 1796, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{clicked}, this, changeQuickRedirect, false, 1796, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // All three listeners forward to the same onViewClicked, and the clicked view's id
                // picks the branch there.
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are found and cast in one expression, because no listener
        // needs the plain View.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        view = (View) finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
        target.imgDelete = (ImageView) finder.castView(view, R.id.img_delete, "field 'imgDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void doClick(View clicked) {
                if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 1797, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{clicked}, this, changeQuickRedirect, false, 1797, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        // The activity reads these fields only after bind returns, so the order of the lookups
        // does not matter to it.
        target.xRecyclerview = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.llRecycleViewContent = finder.castView(finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
        // rb_select_all is stored as a CheckBox, and its click runs the select-all toggle in the
        // activity.
        view = (View) finder.findRequiredView(source, R.id.rb_select_all, "field 'rbSelectAll' and method 'onViewClicked'");
        target.rbSelectAll = (CheckBox) finder.castView(view, R.id.rb_select_all, "field 'rbSelectAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void doClick(View clicked) {
                if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 1798, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{clicked}, this, changeQuickRedirect, false, 1798, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onViewClicked(clicked);
            }
        });
        target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        target.tvQueding = finder.castView(finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding'"), R.id.tv_queding, "field 'tvQueding'");
        target.llBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
    }
    /**
     * Nulls each field that bind set, so the target no longer refers to views of the released
     * layout; the click listeners are not removed here.
     */
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.etContent = null;
        target.imgDelete = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
        target.rbSelectAll = null;
        target.tvNum = null;
        target.tvQueding = null;
        target.llBottom = null;
    }
}
