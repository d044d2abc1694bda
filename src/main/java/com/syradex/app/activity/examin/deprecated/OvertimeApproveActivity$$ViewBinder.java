/*
 * Connects OvertimeApproveActivity's view fields to its layout and routes four kinds of click into
 * it. bind looks up each required view by resource ID in source, casts it to the field's type and
 * stores it on the target. For the back, clear, batch-toggle and confirm views it also attaches a
 * debouncing listener that calls target.onViewClicked. unbind nulls the same twelve fields. bind
 * and every listener's doClick run their bodies only after PatchProxy.proxy reports that no patch
 * handled the call, and bind must run before the activity touches any of these fields.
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
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;

public class OvertimeApproveActivity$$ViewBinder<T extends OvertimeApproveActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook handed to PatchProxy.proxy by bind; each listener class below declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When an installed patch reports the call as supported, the patch has done the work and
        // all lookups below are skipped, leaving the twelve fields unset.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3976, new Class[]{ButterKnife.Finder.class, OvertimeApproveActivity.class, Object.class}, Void.TYPE);
        if (!proxy.isSupported) {
            // findRequiredView throws, naming the description string, when source has no view with
            // this ID, so a layout missing any of these views fails here and not at first use.
            View view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
            target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
            // DebouncingOnClickListener shares one enabled flag across all its instances, so after
            // one tap, further taps on any of the four views are ignored until the main thread
            // posts the re-enable.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View view) {
                    // Each click also passes through the patch check before it can reach
                    // onViewClicked.
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3977, new Class[]{View.class}, Void.TYPE);
                    if (!proxy.isSupported) {
                        target.onViewClicked(view);
                    }
                }
            });
            // castView throws if the found view is not of the given class, so a type change in the
            // layout surfaces at bind time.
            target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
            target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
            View view2 = (View) finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
            target.imgDelete = (ImageView) finder.castView(view2, R.id.img_delete, "field 'imgDelete'");
            view2.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View view) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3978, new Class[]{View.class}, Void.TYPE);
                    if (!proxy.isSupported) {
                        target.onViewClicked(view);
                    }
                }
            });
            target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
            target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
            target.llRecycleViewContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
            View view3 = (View) finder.findRequiredView(source, R.id.img_piliangshenpi, "field 'imgPiliangshenpi' and method 'onViewClicked'");
            target.imgPiliangshenpi = (ImageView) finder.castView(view3, R.id.img_piliangshenpi, "field 'imgPiliangshenpi'");
            view3.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View view) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3979, new Class[]{View.class}, Void.TYPE);
                    if (!proxy.isSupported) {
                        target.onViewClicked(view);
                    }
                }
            });
            target.rbSelectAll = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.rb_select_all, "field 'rbSelectAll'"), R.id.rb_select_all, "field 'rbSelectAll'");
            target.tvNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
            View view4 = (View) finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
            target.tvQueding = (TextView) finder.castView(view4, R.id.tv_queding, "field 'tvQueding'");
            view4.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void doClick(View view) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3980, new Class[]{View.class}, Void.TYPE);
                    if (!proxy.isSupported) {
                        target.onViewClicked(view);
                    }
                }
            });
            target.llPiliangshenpi = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_piliangshenpi, "field 'llPiliangshenpi'"), R.id.ll_piliangshenpi, "field 'llPiliangshenpi'");
        }
    }

    /**
     * Clears only the references; the click listeners set in bind stay on the views. Unlike bind,
     * no patch check runs here.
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
