/*
 * Binds MainActivity's tab views and splash overlay by resource id in bind, and clears the same
 * thirteen fields in unbind. Each lookup goes through the ButterKnife Finder, so the same code
 * works for whatever source object is passed in. bind first asks PatchProxy whether it should skip
 * its own body.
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

/**
 * The type bound lets bind and unbind write MainActivity's non-private view fields directly on any
 * subclass instance.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * This is static, so it is shared by every binder instance; bind passes it to PatchProxy.proxy
   * to decide whether its own assignments run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // When the proxy result reports isSupported, bind returns before assigning anything, so all
    // fields keep their previous values.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1318, new Class[]{ButterKnife.Finder.class, MainActivity.class, Object.class}, void.class).isSupported) {
        return;
    }
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source, and castView then checks the view against the field's type, so a layout change shows
    // up here at bind time.
    target.ivMain = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_main, "field 'ivMain'"), R.id.iv_main, "field 'ivMain'");
    target.tvMain = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_main, "field 'tvMain'"), R.id.tv_main, "field 'tvMain'");
    target.llMainBtn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_main_btn, "field 'llMainBtn'"), R.id.ll_main_btn, "field 'llMainBtn'");
    target.ivGongNeng = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_gong_neng, "field 'ivGongNeng'"), R.id.iv_gong_neng, "field 'ivGongNeng'");
    target.tvGongNeng = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_gong_neng, "field 'tvGongNeng'"), R.id.tv_gong_neng, "field 'tvGongNeng'");
    target.llGongNengBtn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_gong_neng_btn, "field 'llGongNengBtn'"), R.id.ll_gong_neng_btn, "field 'llGongNengBtn'");
    target.ivZiYuan = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_zi_yuan, "field 'ivZiYuan'"), R.id.iv_zi_yuan, "field 'ivZiYuan'");
    target.tvZiYuan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zi_yuan, "field 'tvZiYuan'"), R.id.tv_zi_yuan, "field 'tvZiYuan'");
    target.llZiYuanBtn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_zi_yuan_btn, "field 'llZiYuanBtn'"), R.id.ll_zi_yuan_btn, "field 'llZiYuanBtn'");
    target.ivMine = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_mine, "field 'ivMine'"), R.id.iv_mine, "field 'ivMine'");
    target.tvMine = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine'"), R.id.tv_mine, "field 'tvMine'");
    target.llMineBtn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_mine_btn, "field 'llMineBtn'"), R.id.ll_mine_btn, "field 'llMineBtn'");
    target.rlSplash = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlSplash, "field 'rlSplash'"), R.id.rlSplash, "field 'rlSplash'");
  }

  @Override
  public void unbind(T target) {
    // This nulls every field that bind sets, with no PatchProxy check first; any access to these
    // fields after unbind sees null.
    target.ivMain = null;
    target.tvMain = null;
    target.llMainBtn = null;
    target.ivGongNeng = null;
    target.tvGongNeng = null;
    target.llGongNengBtn = null;
    target.ivZiYuan = null;
    target.tvZiYuan = null;
    target.llZiYuanBtn = null;
    target.ivMine = null;
    target.tvMine = null;
    target.llMineBtn = null;
    target.rlSplash = null;
  }
}
