/*
 * Binds the six row views of a TrainRegisteredPersonActivity.MyAdapter from a given view source,
 * and nulls them again on unbind. bind resolves each id with findRequiredView, casts the result to
 * the field's type with castView and stores it on the adapter. It does so only when
 * PatchProxy.proxy does not report the call as supported. Because the fields live on the adapter
 * rather than on a holder, each bind call overwrites the views written by the previous one.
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

public class TrainRegisteredPersonActivity$MyAdapter$$ViewBinder<T extends TrainRegisteredPersonActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3192, new Class[]{ButterKnife.Finder.class, TrainRegisteredPersonActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            // findRequiredView fails when the id is absent from the source, and castView fails
            // when the view is not a CircleImageView; the same holds for each line below with its
            // own type.
            target.roundedImageView = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
            target.tvPersonName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'"), R.id.tv_person_name, "field 'tvPersonName'");
            target.tvPosition = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'"), R.id.tv_position, "field 'tvPosition'");
            target.imgContact = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_contact, "field 'imgContact'"), R.id.img_contact, "field 'imgContact'");
            target.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
            target.imgZhiding = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_zhiding, "field 'imgZhiding'"), R.id.img_zhiding, "field 'imgZhiding'");
        }
    }

    @Override
    public void unbind(T target) {
        target.roundedImageView = null;
        target.tvPersonName = null;
        target.tvPosition = null;
        target.imgContact = null;
        target.llItem = null;
        target.imgZhiding = null;
    }
}
