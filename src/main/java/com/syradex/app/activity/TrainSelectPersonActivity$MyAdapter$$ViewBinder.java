/*
 * Fills the eight row-view fields of TrainSelectPersonActivity.MyAdapter from a row layout, and
 * clears them again. The adapter calls bind with a row's view as the source on every
 * onBindViewHolder, so the fields always point at the row bound most recently. unbind nulls the
 * same fields. No click listeners are attached here.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class  TrainSelectPersonActivity$MyAdapter$$ViewBinder<T extends TrainSelectPersonActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Null unless a Robust patch is loaded; while it is null, the normal binding below runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3239, new Class[]{ButterKnife.Finder.class, TrainSelectPersonActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }

        // Each lookup fails if the row layout lacks the id, and castView fails if the view does
        // not fit the field's type: rbYes must be an ImageView and roundedImageView a
        // CircleImageView.
        target.tvPost = finder.castView(finder.findRequiredView(source, R.id.tv_post, "field 'tvPost'"), R.id.tv_post, "field 'tvPost'");
        target.rbYes = finder.castView(finder.findRequiredView(source, R.id.rb_yes, "field 'rbYes'"), R.id.rb_yes, "field 'rbYes'");
        target.roundedImageView = finder.castView(finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
        target.tvPersonName = finder.castView(finder.findRequiredView(source, R.id.tv_personName, "field 'tvPersonName'"), R.id.tv_personName, "field 'tvPersonName'");
        target.tvJobNumber = finder.castView(finder.findRequiredView(source, R.id.tv_jobNumber, "field 'tvJobNumber'"), R.id.tv_jobNumber, "field 'tvJobNumber'");
        target.llItem = finder.castView(finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
        target.llTop = finder.castView(finder.findRequiredView(source, R.id.ll_top, "field 'llTop'"), R.id.ll_top, "field 'llTop'");
        target.imgZhiding = finder.castView(finder.findRequiredView(source, R.id.img_zhiding, "field 'imgZhiding'"), R.id.img_zhiding, "field 'imgZhiding'");
    }

    @Override public void unbind(T target) {
        target.tvPost = null;
        target.rbYes = null;
        target.roundedImageView = null;
        target.tvPersonName = null;
        target.tvJobNumber = null;
        target.llItem = null;
        target.llTop = null;
        target.imgZhiding = null;
    }
}
