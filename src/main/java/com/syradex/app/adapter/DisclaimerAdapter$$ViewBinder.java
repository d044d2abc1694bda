/*
 * Wires the eleven views of an item_disclaimer row into DisclaimerAdapter's package-visible
 * fields, and releases them again. bind resolves every field from the source by resource id and
 * casts each one to its declared view type, including the CircleImageView for roundedImageView.
 * unbind nulls the same eleven fields. ButterKnife.bind reaches this class whenever
 * DisclaimerAdapter binds a row, so the fields set here must match the @Bind fields declared
 * there.
 */
package com.syradex.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DisclaimerAdapter$$ViewBinder<T extends com.syradex.app.adapter.DisclaimerAdapter> implements ButterKnife.ViewBinder<T> {
    /**
     * Handed to PatchProxy.proxy in bind; a supported proxy result makes bind return with no field
     * assigned.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6193, new Class[]{ButterKnife.Finder.class, com.syradex.app.adapter.DisclaimerAdapter.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView finds the view with the given id under source. The quoted text names
        // the field in the error raised when that view is missing, and castView checks the cast to
        // TextView using the same text.
        target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
        target.tvMianzeneirong = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_mianzeneirong, "field 'tvMianzeneirong'"), R.id.tv_mianzeneirong, "field 'tvMianzeneirong'");
        target.imgState = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_state, "field 'imgState'"), R.id.img_state, "field 'imgState'");
        target.tvMianzeyuanyin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_mianzeyuanyin, "field 'tvMianzeyuanyin'"), R.id.tv_mianzeyuanyin, "field 'tvMianzeyuanyin'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.llMianze = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_mianze, "field 'llMianze'"), R.id.ll_mianze, "field 'llMianze'");
        target.roundedImageView = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
        target.tvPersonName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'"), R.id.tv_person_name, "field 'tvPersonName'");
        target.tvPosition = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'"), R.id.tv_position, "field 'tvPosition'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        // The id is R.id.ll_ while the field is ll, so both sides must change together if either
        // one is renamed.
        target.ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_, "field 'll'"), R.id.ll_, "field 'll'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field means the adapter no longer holds the views of the last bound row
        // once unbind has run.
        target.tvType = null;
        target.tvMianzeneirong = null;
        target.imgState = null;
        target.tvMianzeyuanyin = null;
        target.tvDate = null;
        target.llMianze = null;
        target.roundedImageView = null;
        target.tvPersonName = null;
        target.tvPosition = null;
        target.tvTime = null;
        target.ll = null;
    }
}
