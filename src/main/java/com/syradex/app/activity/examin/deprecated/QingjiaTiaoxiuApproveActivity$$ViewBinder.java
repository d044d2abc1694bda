/*
 * Binds the activity's views and click handling once its layout is inflated. bind looks up each
 * required view by resource id through the Finder and casts it into the matching field of the
 * target. Four of those views (back, delete, batch toggle and confirm) also get a debouncing
 * listener that forwards to the target's onViewClicked. unbind clears the same twelve fields. Both
 * the binder and each listener first offer their call to PatchProxy, and when a patch reports the
 * call as supported, the body is skipped.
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

public class QingjiaTiaoxiuApproveActivity$$ViewBinder<T extends QingjiaTiaoxiuApproveActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static, so one redirect slot is shared by every instance of this binder and is passed to
     * each PatchProxy call in bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * finder and t are final because the anonymous click listeners below capture t and call back
     * into it long after bind returns.
     */
    public void bind(final butterknife.ButterKnife.Finder finder, final T t, Object obj) {
        // The argument array and class array follow bind's own signature order. When a patch
        // handles the call, none of the fields below are assigned.
        if (PatchProxy.proxy(new Object[]{finder, t, obj}, this, changeQuickRedirect, false, 3999, new Class[]{ButterKnife.Finder.class, QingjiaTiaoxiuApproveActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with the given description when the id is absent, so a layout
        // missing any of these ids stops binding at that view.
        View view = (View) finder.findRequiredView(obj, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        t.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been let
        // through, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                // Each listener has its own redirect field and patch check. If a patch takes the
                // click, the activity never sees it.
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4000, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All four listeners call the same method, and the activity tells the views apart
                // by switching on view.getId().
                t.onViewClicked(view);
            }
        });
        // castView checks that the found view has the field's type, using the description in its
        // error, before the cast is stored.
        t.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        t.etContent = (EditText) finder.castView((View) finder.findRequiredView(obj, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        View view2 = (View) finder.findRequiredView(obj, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
        t.imgDelete = (ImageView) finder.castView(view2, R.id.img_delete, "field 'imgDelete'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4001, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                t.onViewClicked(view);
            }
        });
        t.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(obj, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        t.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        t.llRecycleViewContent = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
        View view3 = (View) finder.findRequiredView(obj, R.id.img_piliangshenpi, "field 'imgPiliangshenpi' and method 'onViewClicked'");
        t.imgPiliangshenpi = (ImageView) finder.castView(view3, R.id.img_piliangshenpi, "field 'imgPiliangshenpi'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4002, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                t.onViewClicked(view);
            }
        });
        t.rbSelectAll = (CheckBox) finder.castView((View) finder.findRequiredView(obj, R.id.rb_select_all, "field 'rbSelectAll'"), R.id.rb_select_all, "field 'rbSelectAll'");
        t.tvNum = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        View view4 = (View) finder.findRequiredView(obj, R.id.tv_queding, "field 'tvQueding' and method 'onViewClicked'");
        t.tvQueding = (TextView) finder.castView(view4, R.id.tv_queding, "field 'tvQueding'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4003, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                t.onViewClicked(view);
            }
        });
        t.llPiliangshenpi = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.ll_piliangshenpi, "field 'llPiliangshenpi'"), R.id.ll_piliangshenpi, "field 'llPiliangshenpi'");
    }

    /**
     * Nulls every field assigned in bind, with no patch check. The click listeners set on the
     * views are left in place.
     */
    public void unbind(T t) {
        t.imgBack = null;
        t.tvTitle = null;
        t.etContent = null;
        t.imgDelete = null;
        t.xRecyclerview = null;
        t.emptyView = null;
        t.llRecycleViewContent = null;
        t.imgPiliangshenpi = null;
        t.rbSelectAll = null;
        t.tvNum = null;
        t.tvQueding = null;
        t.llPiliangshenpi = null;
    }
}
