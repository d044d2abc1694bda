/*
 * Connects the annotated view fields of WorkTrackSelectPerson2Activity to the views of its layout,
 * and sends taps on the back image to onViewClicked. bind looks up each required view in source by
 * id, casts it to the field's type and stores it on target. unbind clears the same five fields.
 * bind must run after the layout is set, because findRequiredView fails for an id that is not in
 * source.
 */
package com.syradex.app.activity.worktrack;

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

public class WorkTrackSelectPerson2Activity$$ViewBinder<T extends WorkTrackSelectPerson2Activity> implements ButterKnife.ViewBinder<T> {
    /**
     * While this stays null, PatchProxy reports every call as unsupported and the normal body of
     * bind runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // If PatchProxy reports the call as supported, the whole block is skipped and no field is
        // set. Each quoted description is used only in the error message when a lookup or cast
        // fails.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5287, new Class[]{ButterKnife.Finder.class, WorkTrackSelectPerson2Activity.class, Object.class}, Void.TYPE).isSupported) {
            View view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
            target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
            // DebouncingOnClickListener ignores a click that arrives before the previous one has
            // been handed off, so a quick double tap on back reaches onViewClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5288, new Class[]{View.class}, Void.TYPE).isSupported) {
                        target.onViewClicked(view);
                    }
                }
            });
            target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
            target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field 'xRecyclerview'"), R.id.x_recyclerview, "field 'xRecyclerview'");
            target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
            target.llRecycleViewContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_recycle_view_content, "field 'llRecycleViewContent'"), R.id.ll_recycle_view_content, "field 'llRecycleViewContent'");
        }
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared, and the click listener stays on the back image. Any use of
        // these fields after unbind fails with a null reference.
        target.imgBack = null;
        target.tvTitle = null;
        target.xRecyclerview = null;
        target.emptyView = null;
        target.llRecycleViewContent = null;
    }
}
