/*
 * Connects the seven widget fields of MeetingSearchActivity to views in its inflated layout, and
 * releases them again. ButterKnife.bind on the activity drives bind, so the layout must already be
 * set for the ids to resolve. unbind clears the same fields so the binder leaves no view
 * references behind.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MeetingSearchActivity$$ViewBinder<T extends MeetingSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Static hot-fix redirect shared by every instance; bind asks PatchProxy whether a patch handles
   * the call before doing its own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Each lookup uses findRequiredView, which fails with the quoted field description when the id
   * is absent. castView then checks the found view against the field's widget type before it is
   * assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) { if(PatchProxy.proxy(new Object[]{finder,target,source},this,changeQuickRedirect,false,1567,new Class[]{ButterKnife.Finder.class,MeetingSearchActivity.class,Object.class},Void.TYPE).isSupported){return;}

    target.etContent = (android.widget.EditText) finder.castView((View)finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    target.imgDelete = (android.widget.ImageView) finder.castView((View)finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'");
    target.tvQuxiao = (android.widget.TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao'"), R.id.tv_quxiao, "field 'tvQuxiao'");
    target.tvJiebie = (android.widget.TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_jiebie, "field 'tvJiebie'"), R.id.tv_jiebie, "field 'tvJiebie'");
    target.tvDate = (android.widget.TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.tvChongzhi = (android.widget.TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_chongzhi, "field 'tvChongzhi'"), R.id.tv_chongzhi, "field 'tvChongzhi'");
    target.tvQueding = (android.widget.TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_queding, "field 'tvQueding'"), R.id.tv_queding, "field 'tvQueding'");
  }

  /**
   * Sets every field assigned in bind back to null, in the same order, so the views can be
   * collected along with the activity.
   */
  @Override public void unbind(T target) {
    target.etContent = null;
    target.imgDelete = null;
    target.tvQuxiao = null;
    target.tvJiebie = null;
    target.tvDate = null;
    target.tvChongzhi = null;
    target.tvQueding = null;
  }
}
