/*
 * Binds the views of IntegralSuborActivity's layout to its fields, and hooks three of them to its
 * single onClick. unbind clears those fields again. bind must run after the activity has set its
 * layout, because every lookup is required and fails at bind time if the id is missing. The static
 * changeQuickRedirect lets PatchProxy replace bind or any of the click handlers at run time.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class IntegralSuborActivity$$ViewBinder<T extends IntegralSuborActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * When PatchProxy.isSupport reports a replacement for one of the methods below, the call goes to
   * accessDispatchVoid and the body here is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
// If this is patched, the patched code does all the binding, and none of the field assignments
// below run.
if (PatchProxy.isSupport(new Object[]{finder,target,source},this,changeQuickRedirect,false,1606,new Class[]{ButterKnife.Finder.class,IntegralSuborActivity.class,Object.class},Void.TYPE)){
    PatchProxy.accessDispatchVoid(new Object[]{finder,target,source},this,changeQuickRedirect,false,1606,new Class[]{ButterKnife.Finder.class,IntegralSuborActivity.class,Object.class},Void.TYPE);
    return;
}
    View view;
    // The message names both the field and the method, so a failed lookup points at both uses of
    // the same view.
    view = finder.findRequiredView(source, R.id.rl_back_button, "field 'rlBackButton' and method 'onClick'");
    target.rlBackButton = finder.castView(view, R.id.rl_back_button, "field 'rlBackButton'");
    // ButterKnife's debouncing listener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
if (PatchProxy.isSupport(new Object[]{p0},this,changeQuickRedirect,false,1607,new Class[]{View.class},Void.TYPE)){
    PatchProxy.accessDispatchVoid(new Object[]{p0},this,changeQuickRedirect,false,1607,new Class[]{View.class},Void.TYPE);
    return;
}
        // All three clickable views forward to the same onClick, which tells them apart by view
        // id.
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step. castView fails at bind if
    // the view's type does not match the field.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
    target.ivTitleRight = finder.castView(finder.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight'"), R.id.iv_title_right, "field 'ivTitleRight'");
    target.rlNextButton = finder.castView(finder.findRequiredView(source, R.id.rl_next_button, "field 'rlNextButton'"), R.id.rl_next_button, "field 'rlNextButton'");
    target.rlTitleBg = finder.castView(finder.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'"), R.id.rl_title_bg, "field 'rlTitleBg'");
    // The same lookup result feeds both the field and the listener, so the view is found only
    // once.
    view = finder.findRequiredView(source, R.id.tv_sub_person, "field 'tvSubPerson' and method 'onClick'");
    target.tvSubPerson = finder.castView(view, R.id.tv_sub_person, "field 'tvSubPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
if (PatchProxy.isSupport(new Object[]{p0},this,changeQuickRedirect,false,1608,new Class[]{View.class},Void.TYPE)){
    PatchProxy.accessDispatchVoid(new Object[]{p0},this,changeQuickRedirect,false,1608,new Class[]{View.class},Void.TYPE);
    return;
}
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sub_dept, "field 'tvSubDept' and method 'onClick'");
    target.tvSubDept = finder.castView(view, R.id.tv_sub_dept, "field 'tvSubDept'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
if (PatchProxy.isSupport(new Object[]{p0},this,changeQuickRedirect,false,1609,new Class[]{View.class},Void.TYPE)){
    PatchProxy.accessDispatchVoid(new Object[]{p0},this,changeQuickRedirect,false,1609,new Class[]{View.class},Void.TYPE);
    return;
}
        target.onClick(p0);
      }
    });
    // Both lists must exist in the layout, even though the activity shows at most one of them at a
    // time.
    target.xRecyclerviewOne = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview_one, "field 'xRecyclerviewOne'"), R.id.x_recyclerview_one, "field 'xRecyclerviewOne'");
    target.xRecyclerviewTwo = finder.castView(finder.findRequiredView(source, R.id.x_recyclerview_two, "field 'xRecyclerviewTwo'"), R.id.x_recyclerview_two, "field 'xRecyclerviewTwo'");
    target.llPopView = finder.castView(finder.findRequiredView(source, R.id.ll_pop_view, "field 'llPopView'"), R.id.ll_pop_view, "field 'llPopView'");
  }

  /**
   * Nulls every field that bind set, so the activity keeps no view references after unbind. The
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.rlBackButton = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivTitleRight = null;
    target.rlNextButton = null;
    target.rlTitleBg = null;
    target.tvSubPerson = null;
    target.tvSubDept = null;
    target.xRecyclerviewOne = null;
    target.xRecyclerviewTwo = null;
    target.llPopView = null;
  }
}
