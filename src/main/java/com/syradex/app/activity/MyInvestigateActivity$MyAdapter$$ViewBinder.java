/*
 * Fills the row-view fields of MyInvestigateActivity.MyAdapter from the view given as source,
 * looking up each id as a required view and casting it to the field's type. The adapter reaches
 * this through ButterKnife.bind in onBindViewHolder, passing each row's root view. As a result,
 * the fields point at the row bound most recently. unbind clears all six fields.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MyInvestigateActivity$MyAdapter$$ViewBinder<T extends com.syradex.app.activity.MyInvestigateActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // If PatchProxy supports a patch registered through changeQuickRedirect, the patch
        // replaces the whole lookup.
        if(PatchProxy.isSupport(new Object[]{finder,target,source},this,changeQuickRedirect,false,1935,new Class[]{ButterKnife.Finder.class,com.syradex.app.activity.MyInvestigateActivity.MyAdapter.class,Object.class},void.class)){
            PatchProxy.accessDispatchVoid(new Object[]{finder,target,source},this,changeQuickRedirect,false,1935,new Class[]{ButterKnife.Finder.class,com.syradex.app.activity.MyInvestigateActivity.MyAdapter.class,Object.class},void.class);
            return;
        }
    // A missing id throws an error that names the quoted field. No listeners are set here; the
    // adapter attaches them itself.
    target.tvNumber = finder.castView((View)finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");
    target.tvRequire = finder.castView((View)finder.findRequiredView(source, R.id.tv_require, "field 'tvRequire'"), R.id.tv_require, "field 'tvRequire'");
    target.tvType = finder.castView((View)finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
    target.tvState = finder.castView((View)finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
    target.imgReply = finder.castView((View)finder.findRequiredView(source, R.id.img_reply, "field 'imgReply'"), R.id.img_reply, "field 'imgReply'");
    target.llLayout = finder.castView((View)finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'"), R.id.ll_layout, "field 'llLayout'");
  }

    @Override
    public void unbind(T target) {
    // Only the fields are cleared; the row views themselves are untouched.
    target.tvNumber = null;
    target.tvRequire = null;
    target.tvType = null;
    target.tvState = null;
    target.imgReply = null;
    target.llLayout = null;
  }
}
