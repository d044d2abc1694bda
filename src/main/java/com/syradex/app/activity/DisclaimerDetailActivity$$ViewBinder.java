/*
 * Binds the detail screen's layout views to the activity's fields and later clears them. bind
 * looks up each view id in the given source, checks its type and stores it in the matching target
 * field; unbind sets those same fields back to null. bind must run after the layout is in place,
 * because every lookup is required and a missing view stops binding with an error.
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

public class DisclaimerDetailActivity$$ViewBinder<T extends com.syradex.app.activity.DisclaimerDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Static hook handed to PatchProxy on every bind call; the proxy's answer decides whether the
   * binding body below runs at all.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    	// The field lookups run only when the proxy reports the call as not supported; if it
    	// reports the call as handled, none of the target's fields are assigned here.
    	if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 587,
				new Class[]{ButterKnife.Finder.class, DisclaimerDetailActivity.class, Object.class},
				Void.TYPE).isSupported) {
					View view;
					// findRequiredView throws when the id is absent from the source, and the
					// quoted description names the field in that error so the failing binding can
					// be found.
					view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
					// The result of castView is discarded: it serves only as a type check, and the
					// plain cast on the next line does the actual assignment.
					finder.castView(view, R.id.img_back, "field 'imgBack'");
					target.imgBack = (ImageView) view;
					view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
					finder.castView(view, R.id.tv_title, "field 'tvTitle'");
					target.tvTitle = (TextView) view;
					view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
					finder.castView(view, R.id.tv_type, "field 'tvType'");
					target.tvType = (TextView) view;
					view = (View) finder.findRequiredView(source, R.id.tv_mianzeneirong, "field 'tvMianzeneirong'");
					finder.castView(view, R.id.tv_mianzeneirong, "field 'tvMianzeneirong'");
					target.tvMianzeneirong = (TextView) view;
					view = (View) finder.findRequiredView(source, R.id.tv_mianzeyuanyin, "field 'tvMianzeyuanyin'");
					finder.castView(view, R.id.tv_mianzeyuanyin, "field 'tvMianzeyuanyin'");
					target.tvMianzeyuanyin = (TextView) view;
					view = (View) finder.findRequiredView(source, R.id.img_state, "field 'imgState'");
					finder.castView(view, R.id.img_state, "field 'imgState'");
					target.imgState = (ImageView) view;
					view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
					finder.castView(view, R.id.tv_time, "field 'tvTime'");
					target.tvTime = (TextView) view;
					view = (View) finder.findRequiredView(source, R.id.tv_shenpiren, "field 'tvShenpiren'");
					finder.castView(view, R.id.tv_shenpiren, "field 'tvShenpiren'");
					target.tvShenpiren = (TextView) view;
					view = (View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'");
					finder.castView(view, R.id.roundedImageView, "field 'roundedImageView'");
					target.roundedImageView = (CircleImageView) view;
					view = (View) finder.findRequiredView(source, R.id.tvshenpishuoming, "field 'tvshenpishuoming'");
					finder.castView(view, R.id.tvshenpishuoming, "field 'tvshenpishuoming'");
					target.tvshenpishuoming = (TextView) view;
					view = (View) finder.findRequiredView(source, R.id.img_person_info, "field 'imgPersonInfo'");
					finder.castView(view, R.id.img_person_info, "field 'imgPersonInfo'");
					target.imgPersonInfo = (ImageView) view;
					view = (View) finder.findRequiredView(source, R.id.tv_person_info, "field 'tvPersonInfo'");
					finder.castView(view, R.id.tv_person_info, "field 'tvPersonInfo'");
					target.tvPersonInfo = (TextView) view;
					view = (View) finder.findRequiredView(source, R.id.ll_person_info, "field 'llPersonInfo'");
					finder.castView(view, R.id.ll_person_info, "field 'llPersonInfo'");
					target.llPersonInfo = (LinearLayout) view;
					// include is a plain View field, so any view type fits and no castView check
					// is done before assigning it.
					view = (View) finder.findRequiredView(source, R.id.include, "field 'include'");
					target.include = (View) view;
		}
	}

  /**
   * Unlike bind, unbind does not go through PatchProxy; it nulls each of the fourteen fields that
   * bind assigns, so the activity stops holding its views.
   */
  @Override
  public void unbind(T target) {
					target.imgBack = null;
					target.tvTitle = null;
					target.tvType = null;
					target.tvMianzeneirong = null;
					target.tvMianzeyuanyin = null;
					target.imgState = null;
					target.tvTime = null;
					target.tvShenpiren = null;
					target.roundedImageView = null;
					target.tvshenpishuoming = null;
					target.imgPersonInfo = null;
					target.tvPersonInfo = null;
					target.llPersonInfo = null;
					target.include = null;
  }

}
