/*
 * Binds the person-selection activity's views to its fields and sends back-button clicks to its
 * onViewClicked handler. bind looks up each required view by id in source, casts it to the field's
 * type and stores it on target. unbind sets the same five fields back to null, so the activity no
 * longer holds those views. Each method first checks for a Robust patch and runs only when none
 * takes the call.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class CooperationSelectPerson2Activity$$ViewBinder<T extends CooperationSelectPerson2Activity> implements ButterKnife.ViewBinder<T> {
    /**
     * Robust patch hook shared by this binder's methods; while no patch is set here, PatchProxy
     * reports the call unsupported and the original bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public CooperationSelectPerson2Activity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // If a Robust patch handles this call, it has done the binding itself and the lookups
        // below are skipped.
        if(PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 486, new Class[]{ButterKnife.Finder.class, CooperationSelectPerson2Activity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // One lookup serves both the field and the click listener; findRequiredView throws with
        // this description instead of returning null when the id is missing from the layout.
        View view = (View)finder.findRequiredView(source, R.id.img_back, "field \'imgBack\' and method \'onViewClicked\'");
        target.imgBack = (ImageView)finder.castView(view, R.id.img_back, "field \'imgBack\'");
        // A DebouncingOnClickListener ignores a click that comes right after one it has just
        // handled, so a fast double tap on back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clickedView) {
                if(PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 487, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'");
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field \'xRecyclerview\'"), R.id.x_recyclerview, "field \'xRecyclerview\'");
        target.emptyView = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.empty_view, "field \'emptyView\'"), R.id.empty_view, "field \'emptyView\'");
        target.llRecycleViewContent = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_recycle_view_content, "field \'llRecycleViewContent\'"), R.id.ll_recycle_view_content, "field \'llRecycleViewContent\'");
    }

    /**
     * Clears exactly the fields bind assigned; the click listener set in bind is left on the view.
     */
    public void unbind(T target) {
        target.imgBack = null;
        target.tvTitle = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
    }
}
