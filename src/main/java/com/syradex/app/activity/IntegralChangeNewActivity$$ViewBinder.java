/*
 * Looks up each of the eleven views that IntegralChangeNewActivity uses in the source passed to
 * bind, and stores each one in the matching field of the target. unbind clears those same fields.
 * Before any lookup, bind asks PatchProxy whether the call is redirected, and if it is, bind
 * returns at once.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.MyGridView;

public class IntegralChangeNewActivity$$ViewBinder<T extends IntegralChangeNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Static, so one redirect setting is shared by every binder instance; PatchProxy.proxy reads it
   * at the top of bind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When PatchProxy reports the call as supported, none of the lookups below run, and the
    // target's fields keep whatever they held before.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1139, new Class[]{ButterKnife.Finder.class, IntegralChangeNewActivity.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    View view;
    // In ButterKnife, findRequiredView fails when the id is missing from the source, and castView
    // converts the view to the field's declared type. The quoted field name is used only in their
    // error messages.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.myGridView, "field 'myGridView'");
    target.myGridView = finder.castView(view, R.id.myGridView, "field 'myGridView'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.rl_fenzhi, "field 'rlFenzhi'");
    target.rlFenzhi = finder.castView(view, R.id.rl_fenzhi, "field 'rlFenzhi'");
    view = finder.findRequiredView(source, R.id.tv_jifenshiyou, "field 'tvJifenshiyou'");
    target.tvJifenshiyou = finder.castView(view, R.id.tv_jifenshiyou, "field 'tvJifenshiyou'");
    view = finder.findRequiredView(source, R.id.rl_jifenshiyou, "field 'rlJifenshiyou'");
    target.rlJifenshiyou = finder.castView(view, R.id.rl_jifenshiyou, "field 'rlJifenshiyou'");
    view = finder.findRequiredView(source, R.id.tv_shijianriqi, "field 'tvShijianriqi'");
    target.tvShijianriqi = finder.castView(view, R.id.tv_shijianriqi, "field 'tvShijianriqi'");
    view = finder.findRequiredView(source, R.id.rl_shijianriqi, "field 'rlShijianriqi'");
    target.rlShijianriqi = finder.castView(view, R.id.rl_shijianriqi, "field 'rlShijianriqi'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind sets, so the activity no longer holds its views after unbinding.
    // Any field added to bind needs a matching line here.
    target.imgBack = null;
    target.tvTitle = null;
    target.myGridView = null;
    target.tvScore = null;
    target.rlFenzhi = null;
    target.tvJifenshiyou = null;
    target.rlJifenshiyou = null;
    target.tvShijianriqi = null;
    target.rlShijianriqi = null;
    target.etContent = null;
    target.btnSubmit = null;
  }
}
