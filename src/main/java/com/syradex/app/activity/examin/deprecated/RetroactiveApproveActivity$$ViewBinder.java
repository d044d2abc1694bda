/*
 * Binds the approval screen's views to the activity's fields and wires four of them to the
 * activity's single click handler. bind looks up each required view in source, casts it to the
 * field's widget type and stores it on the target; unbind nulls the same twelve fields. Every
 * method first offers its call to the Robust patch proxy and skips its own body when a patch takes
 * it. The activity calls bind once the content view is set, so the lookups must come after
 * setContentView.
 */
package com.syradex.app.activity.examin.deprecated;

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
 * Typed on the activity so the same binder serves any subclass of it; T is the object whose
 * package-visible fields are filled.
 */
public class RetroactiveApproveActivity$$ViewBinder<T extends RetroactiveApproveActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Stays null unless a patch is loaded; PatchProxy reads it to decide whether a replacement
     * body should run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The finder resolves view ids against source, so the same code can bind from an activity or a
     * view, depending on the finder passed.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // When a patch reports this method as supported, the patched code has done the binding and
        // the body below must not run again.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4022, new Class[]{ButterKnife.Finder.class, RetroactiveApproveActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails instead of returning null when the id is missing, and the
        // description string names both the field and the method in that error.
        View view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so one quick double tap gives one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Each click listener has its own patch number, so a patch can replace one view's
            // click without touching the others.
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4023, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and cast in one expression; castView fails if the
        // view is not the declared widget type.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        // The clear-text icon goes to the same onViewClicked as the back button; the activity
        // tells them apart by view id.
        View view2 = (View) finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
        target.imgDelete = (ImageView) finder.castView(view2, R.id.img_delete, "field 'imgDelete'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4024, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.llRecycleViewContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
        // The batch-approval toggle icon is also routed through onViewClicked, where it switches
        // the screen into or out of multi-select.
        View view3 = (View) finder.findRequiredView(source, R.id.img_piliangshenpi, "field 'imgPiliangshenpi' and method 'onViewClicked'");
        target.imgPiliangshenpi = (ImageView) finder.castView(view3, R.id.img_piliangshenpi, "field 'imgPiliangshenpi'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4025, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.rbSelectAll = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.rb_select_all, "field 'rbSelectAll'"), R.id.rb_select_all, "field 'rbSelectAll'");
        target.tvNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        // The confirm button for batch approval shares the handler as well; it is the last of the
        // four clickable views.
        View view4 = (View) finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
        target.tvQueding = (TextView) finder.castView(view4, R.id.tv_queding, "field 'tvQueding'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4026, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.llPiliangshenpi = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_piliangshenpi, "field 'llPiliangshenpi'"), R.id.ll_piliangshenpi, "field 'llPiliangshenpi'");
    }

    /**
     * Clearing the fields drops the activity's references to its views; any code that touches them
     * afterwards would get null.
     */
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.etContent = null;
        target.imgDelete = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
        target.imgPiliangshenpi = null;
        target.rbSelectAll = null;
        target.tvNum = null;
        target.tvQueding = null;
        target.llPiliangshenpi = null;
    }
}
