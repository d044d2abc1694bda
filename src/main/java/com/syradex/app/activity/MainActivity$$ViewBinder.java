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

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1318, new Class[]{ButterKnife.Finder.class, MainActivity.class, Object.class}, void.class).isSupported) {
        return;
    }
    target.ivMain = (ImageView) finder.castView((View) finder.findRequiredView(source, R.ViewId.iv_main, "field 'ivMain'"), R.ViewId.iv_main, "field 'ivMain'");
    target.tvMain = (TextView) finder.castView((View) finder.findRequiredView(source, R.ViewId.tv_main, "field 'tvMain'"), R.ViewId.tv_main, "field 'tvMain'");
    target.llMainBtn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.ViewId.ll_main_btn, "field 'llMainBtn'"), R.ViewId.ll_main_btn, "field 'llMainBtn'");
    target.ivGongNeng = (ImageView) finder.castView((View) finder.findRequiredView(source, R.ViewId.iv_gong_neng, "field 'ivGongNeng'"), R.ViewId.iv_gong_neng, "field 'ivGongNeng'");
    target.tvGongNeng = (TextView) finder.castView((View) finder.findRequiredView(source, R.ViewId.tv_gong_neng, "field 'tvGongNeng'"), R.ViewId.tv_gong_neng, "field 'tvGongNeng'");
    target.llGongNengBtn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.ViewId.ll_gong_neng_btn, "field 'llGongNengBtn'"), R.ViewId.ll_gong_neng_btn, "field 'llGongNengBtn'");
    target.ivZiYuan = (ImageView) finder.castView((View) finder.findRequiredView(source, R.ViewId.iv_zi_yuan, "field 'ivZiYuan'"), R.ViewId.iv_zi_yuan, "field 'ivZiYuan'");
    target.tvZiYuan = (TextView) finder.castView((View) finder.findRequiredView(source, R.ViewId.tv_zi_yuan, "field 'tvZiYuan'"), R.ViewId.tv_zi_yuan, "field 'tvZiYuan'");
    target.llZiYuanBtn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.ViewId.ll_zi_yuan_btn, "field 'llZiYuanBtn'"), R.ViewId.ll_zi_yuan_btn, "field 'llZiYuanBtn'");
    target.ivMine = (ImageView) finder.castView((View) finder.findRequiredView(source, R.ViewId.iv_mine, "field 'ivMine'"), R.ViewId.iv_mine, "field 'ivMine'");
    target.tvMine = (TextView) finder.castView((View) finder.findRequiredView(source, R.ViewId.tv_mine, "field 'tvMine'"), R.ViewId.tv_mine, "field 'tvMine'");
    target.llMineBtn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.ViewId.ll_mine_btn, "field 'llMineBtn'"), R.ViewId.ll_mine_btn, "field 'llMineBtn'");
    target.rlSplash = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.ViewId.rlSplash, "field 'rlSplash'"), R.ViewId.rlSplash, "field 'rlSplash'");
  }

  @Override
  public void unbind(T target) {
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
