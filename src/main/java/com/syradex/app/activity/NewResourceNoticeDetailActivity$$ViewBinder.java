/*
 * Binds the notice detail screen's views to the activity's fields by resource id, and clears them
 * again on unbind. bind looks up each required view in the source and casts it to its field's
 * type. The include field is stored as a plain View, with no cast. unbind nulls the same seven
 * fields that bind sets, so the activity no longer holds the views.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.ImageTextView;
import com.syradex.app.widget.MyListView;

public class NewResourceNoticeDetailActivity$$ViewBinder<T extends NewResourceNoticeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Static patch hook that bind passes to the proxy check.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public void bind(ButterKnife.Finder finder, final T target, Object source){
    // When the proxy reports the call as handled, bind returns before any field is set.
    if (PatchProxy.proxy(new Object[]{finder,target,source}, this, changeQuickRedirect, false, 2081, new Class[]{ButterKnife.Finder.class,NewResourceNoticeDetailActivity.class,Object.class},Void.TYPE).isSupported) {
      return;
    }
    // findRequiredView throws when the id is missing from the source, and the quoted field text
    // names the field in the error; castView then checks the view against the field's type.
    target.imgBack = (ImageView) finder.castView((View) finder.findRequiredView(source,R.id.img_back,"field 'imgBack'"),R.id.img_back,"field 'imgBack'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_title,"field 'tvTitle'"),R.id.tv_title,"field 'tvTitle'");
    target.tvName = (ImageTextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_name,"field 'tvName'"),R.id.tv_name,"field 'tvName'");
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_time,"field 'tvTime'"),R.id.tv_time,"field 'tvTime'");
    target.myListView = (MyListView) finder.castView((View) finder.findRequiredView(source,R.id.myListView,"field 'myListView'"),R.id.myListView,"field 'myListView'");
    target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source,R.id.tv_content,"field 'tvContent'"),R.id.tv_content,"field 'tvContent'");
    // include needs no cast because its field is declared as View.
    target.include = (View) finder.findRequiredView(source,R.id.include,"field 'include'");
  }
  /**
   * Must clear exactly the fields bind sets; a field added to bind but not here stays referenced
   * after unbind.
   */
  public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.myListView = null;
    target.tvContent = null;
    target.include = null;
  }
}
