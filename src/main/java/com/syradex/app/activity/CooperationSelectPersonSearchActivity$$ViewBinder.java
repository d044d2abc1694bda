/*
 * Connects CooperationSelectPersonSearchActivity to its layout through ButterKnife: bind looks up
 * six required views in source, stores them in the activity's fields and gives imgDelete and
 * tvQuxiao click listeners that both call the activity's onViewClicked, and unbind clears those
 * fields. bind has to run after the layout is set, because every lookup is a required one.
 */
package com.syradex.app.activity;

import android.view.View;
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

public class CooperationSelectPersonSearchActivity$$ViewBinder<T extends CooperationSelectPersonSearchActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Static hook that Robust's PatchProxy consults; while no patch is installed here, bind and
     * doClick run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * target is final so that the anonymous click listeners below can capture it and call back
     * into the activity.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // If PatchProxy reports the call as supported, a patch has handled it, and the method
        // returns before any view is bound.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 518, new Class[]{ButterKnife.Finder.class, CooperationSelectPersonSearchActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with the quoted description when the id is missing from source,
        // and castView fails when the view is not an EditText, so a layout mismatch shows up at
        // bind time.
        target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        // A single lookup serves both the imgDelete field and its click listener, which is why the
        // description names the field and the method.
        View view = (View) finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
        target.imgDelete = (ImageView) finder.castView(view, R.id.img_delete, "field 'imgDelete'");
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before they reach
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 519, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both listeners forward the clicked view, so onViewClicked has to tell imgDelete
                // and tvQuxiao apart by getId.
                target.onViewClicked(v);
            }
        });
        View view2 = (View) finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
        target.tvQuxiao = (TextView) finder.castView(view2, R.id.tv_quxiao, "field 'tvQuxiao'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 520, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(v);
            }
        });
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
        target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.llRecycleViewContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
    }

    /**
     * Only the field references are cleared here; the click listeners set in bind stay on their
     * views.
     */
    @Override
    public void unbind(T target) {
        target.etContent = null;
        target.imgDelete = null;
        target.tvQuxiao = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
    }
}
