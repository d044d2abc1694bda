/*
 * Looks up each widget of the online study details layout by id and stores it in the matching
 * field of the activity, and routes clicks on the back image to the activity's onViewClicked. The
 * activity calls bind after its content view is set. Unbind clears the same fields again.
 */
package com.syradex.app.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class OnlineStudyDetailsActivity$$ViewBinder<T extends com.syradex.app.activity.OnlineStudyDetailsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // When a patch is loaded for this method, PatchProxy runs it and reports it as supported, so
    // the normal binding below is skipped. The same early-return check opens every method in both
    // files.
    if(PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 2153, new Class[]{butterknife.ButterKnife.Finder.class, com.syradex.app.activity.OnlineStudyDetailsActivity.class, Object.class}, Void.TYPE).isSupported){
        return;
    }
    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted description is used
    // in the error message. Any layout without one of these ids therefore fails at bind time
    // instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override public void doClick(View clickedView) {
          if(PatchProxy.proxy(new Object[]{clickedView}, this, changeQuickRedirect, false, 2154, new Class[]{View.class}, Void.TYPE).isSupported){
            return;
          }
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb1'");
    target.rb1 = finder.castView(view, R.id.rb_1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'rb2'");
    target.rb2 = finder.castView(view, R.id.rb_2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rb_3, "field 'rb3'");
    target.rb3 = finder.castView(view, R.id.rb_3, "field 'rb3'");
    view = finder.findRequiredView(source, R.id.rb_4, "field 'rb4'");
    target.rb4 = finder.castView(view, R.id.rb_4, "field 'rb4'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    // The four indicator views are stored as plain View fields, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view4 = view;
    view = finder.findRequiredView(source, R.id.ll_main, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.ll_main, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  /**
   * Clears exactly the thirteen fields set in bind, so the activity stops holding references to
   * its views; any field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.radioGroup = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.llMain = null;
    target.content = null;
  }
  /**
   * PatchProxy reads this static field; while it is null, no patch is active for these methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
