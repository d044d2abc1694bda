/*
 * Binds the sixteen view fields of DisclaimerDetailActivity2 to their views by resource id and
 * clears them again. bind looks each id up in source through the Finder, casts the view to the
 * field's declared type and assigns it to target. findRequiredView fails when an id is absent from
 * the layout, and the "field '…'" text names the field in that error. unbind sets the same sixteen
 * fields back to null, so the activity no longer holds references to its views. ButterKnife.bind
 * on the activity finds this class by its $$ViewBinder name suffix.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DisclaimerDetailActivity2$$ViewBinder<T extends com.syradex.app.activity.DisclaimerDetailActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * Hot-fix hook read by PatchProxy; while it holds no patch, bind runs its normal body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind( final ButterKnife.Finder finder, final T target, Object source ) {
    // PatchProxy.proxy offers the call to any installed patch first. When the result reports
    // isSupported, the patch has handled binding and this body is skipped entirely, so none of the
    // fields below are set here.
    if (PatchProxy.proxy(new Object[]{finder,target,source}, this, changeQuickRedirect, false, 596, new Class[]{ButterKnife.Finder.class,com.syradex.app.activity.DisclaimerDetailActivity2.class,Object.class}, Void.TYPE).isSupported) return;
    // include is declared as a plain View, so no castView step is needed; the other fields are
    // cast to their own widget types.
    target.include = (View) finder.findRequiredView(source, R.id.include, "field 'include'");
    target.imgBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.roundedImageView = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'"), R.id.roundedImageView, "field 'roundedImageView'");
    target.tvPersonName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName'"), R.id.tv_person_name, "field 'tvPersonName'");
    target.tvPosition = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'"), R.id.tv_position, "field 'tvPosition'");
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_, "field 'll'"), R.id.ll_, "field 'll'");
    target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
    target.tvMianzeneirong = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_mianzeneirong, "field 'tvMianzeneirong'"), R.id.tv_mianzeneirong, "field 'tvMianzeneirong'");
    target.tvMianzeyuanyin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_mianzeyuanyin, "field 'tvMianzeyuanyin'"), R.id.tv_mianzeyuanyin, "field 'tvMianzeyuanyin'");
    target.imgState = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_state, "field 'imgState'"), R.id.img_state, "field 'imgState'");
    target.myListView = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.myListView, "field 'myListView'"), R.id.myListView, "field 'myListView'");
    target.tvshenpishuoming = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvshenpishuoming, "field 'tvshenpishuoming'"), R.id.tvshenpishuoming, "field 'tvshenpishuoming'");
    // The field imgMianzeshenpi is declared as a TextView, so the cast is to TextView; a different
    // widget under this id would fail in castView.
    target.imgMianzeshenpi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.img_mianzeshenpi, "field 'imgMianzeshenpi'"), R.id.img_mianzeshenpi, "field 'imgMianzeshenpi'");
    target.llMianzeshenpi = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_mianzeshenpi, "field 'llMianzeshenpi'"), R.id.ll_mianzeshenpi, "field 'llMianzeshenpi'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind assigned, in the same order; it should be called only
    // after a bind on the same target.
    target.include = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.roundedImageView = null;
    target.tvPersonName = null;
    target.tvPosition = null;
    target.tvTime = null;
    target.ll = null;
    target.tvType = null;
    target.tvMianzeneirong = null;
    target.tvMianzeyuanyin = null;
    target.imgState = null;
    target.myListView = null;
    target.tvshenpishuoming = null;
    target.imgMianzeshenpi = null;
    target.llMianzeshenpi = null;
  }
}
